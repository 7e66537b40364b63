/*
 * Pages through withdrawal records. The Presenter requests one pageIndex for a queryDate string,
 * and the Model takes the same pair plus an HttpOnNextListener.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;

import java.util.List;

public interface EnterpriseWidthDrawRecordContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestWidthDrawRecordList(Context context, int pageIndex, String queryDate);
    }

    interface Model extends BaseModel {
        void requestWidthDrawRecordList(Context context, int pageIndex, String queryDate, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * Success delivers a list of EnterpriceWithDrawRecordResp; failure carries only a code and
         * message.
         */
        void callBackWidthDrawRecordList(List<EnterpriceWithDrawRecordResp> EnterpriceWithDrawRecordRespList);
        void callBackWidthDrawRecordFaile(int code, String message);
    }
}
