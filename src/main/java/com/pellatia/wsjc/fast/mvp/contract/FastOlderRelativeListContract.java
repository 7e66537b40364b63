/*
 * Declares the MVP contract for a list of relatives and for asking them to pay for an order.
 * Payment requests take an order number and a list of request id strings. Each Model method adds
 * an HttpOnNextListener and returns void, and both operations have separate success and failure
 * View callbacks.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.RelativeNumberInfo;

import java.util.List;

public interface FastOlderRelativeListContract {
    abstract class Presenter  extends BasePresenter<View, Model> {

        public abstract void relativesList(Activity context);

        /**
         * Model.relativesApplyPay takes the same order number and request-id list in the same
         * order.
         */
        public abstract void relativesApplyPay(Activity context,String orderNo,List<String> requestIds);

    }

    interface Model extends BaseModel {
        void relativesList(Activity context, HttpOnNextListener onNextListener);
        void relativesApplyPay(Activity context,String orderNo,List<String> requestIds, HttpOnNextListener onNextListener);

    }

    /**
     * Each operation has a success and a failure callback, and every failure callback carries an
     * int status and a message.
     */
    interface View extends BaseView {

        void relativesList(List<RelativeNumberInfo> responseBeans);

        void relativesListFaild(int status, String message);

        void relativesApplyPay(int status, String message);

        void relativesApplyPayFailed(int status, String message);

    }
}
