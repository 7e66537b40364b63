/*
 * Requests a balance record list bounded by a start time and an end time, both given as strings.
 * The Model takes the same range plus an HttpOnNextListener.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBalanceRecordResp;

import java.util.List;

public interface EnterpriseBalanceContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void balanceRecordList(Context context, String startTime,String endTime);
    }

    interface Model extends BaseModel {
        void balanceRecordList(Context context, String startTime,String endTime,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * The success callback adds a page number and an isFirst flag to the entries; failures
         * arrive through balanceRecordListFaile with a code and message.
         */
        void balanceRecordList(int page, boolean isFirst, List<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos> list);
        void balanceRecordListFaile(int code, String message);
    }
}
