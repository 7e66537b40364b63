/*
 * Contract for the package list screen. It can fetch the list by storeId, load one package by
 * packageId, cancel its order, or request a refund. Each of the four Model requests takes an
 * HttpOnNextListener, and the Presenter declares the same four calls without it. The View pairs
 * the list and refund requests with both success and failure callbacks, while detail and cancel
 * have success callbacks only.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;

import java.util.List;

public interface ElectricSinglePackageListContract {

    interface View extends BaseView {
        void myOncePackageList(List<ElectricSinglePackageListResp> list);

        void myOncePackageListFail();

        void myPackageSuccess(ElectricSinglePackageListResp resp);

        void onCancelSuccess();

        void refundSuccess();

        /**
         * refundFail carries a code and message, whereas myOncePackageListFail carries nothing.
         */
        void refundFail(int code, String msg);
    }

    interface Model extends BaseModel {
        void myOncePackageList(Context context, String storeId, HttpOnNextListener listener);

        void getPackageDetail(Context context, String packageId, HttpOnNextListener listener);

        void getOrderCancel(Context context, String packageId, HttpOnNextListener listener);

        void getRefund(Context context, String packageId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void myOncePackageList(Context context, String storeId);

        public abstract void getPackageDetail(Context context, String packageId);

        public abstract void getOrderCancel(Context context, String packageId);

        public abstract void getRefund(Context context, String packageId);
    }


}
