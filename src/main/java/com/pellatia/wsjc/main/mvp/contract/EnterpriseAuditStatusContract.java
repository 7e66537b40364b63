/*
 * Queries an enterprise audit status by a uuid string. The Presenter's requestEnterpriseStatus
 * corresponds to the Model's doRequestEnterpriseStatus, which takes the same arguments plus an
 * HttpOnNextListener.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.resp.WithdrawFlowLogFrontVo;

import java.util.List;

/**
 * 获取审核状态
 */

public interface EnterpriseAuditStatusContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestEnterpriseStatus(Context context, String uuid);
    }

    interface Model extends BaseModel {
        void doRequestEnterpriseStatus(Context context, String uuid, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * A result carries a code and message along with a list of WithdrawFlowLogFrontVo; the
         * failure callback carries only the code and message.
         */
        void callBackEnterpriseAuditResult(int code, String message , List<WithdrawFlowLogFrontVo> withdrawFlowLogFrontVoList);
        void callBackEnterpriseAuditFaile(int code, String message);
    }
}
