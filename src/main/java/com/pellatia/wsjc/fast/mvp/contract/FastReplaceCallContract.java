/*
 * Declares an MVP contract whose Presenter and Model have no methods of their own; only the View
 * declares a callback, for security hint results.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;

import java.util.List;

public interface FastReplaceCallContract {
    /**
     * Although it is empty, the presenter still binds BasePresenter to this contract's View and
     * Model types.
     */
    abstract class Presenter extends BasePresenter<FastReplaceCallContract.View, FastReplaceCallContract.Model> {

    }
    interface Model  extends BaseModel {


    }

    interface View extends BaseView {

        void querySecurityHintConfComplete(List<SecurityHintResp> list);//加载安全提示语

    }
}
