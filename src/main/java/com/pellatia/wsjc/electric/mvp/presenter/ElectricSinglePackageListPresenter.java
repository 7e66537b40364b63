/*
 * Handles four package operations: listing the packages for an order, loading one package,
 * cancelling an order bill and requesting a refund. Each calls the model with a listener that
 * reports back to the view, but each reports failure differently. The list has its own fail
 * callback, and the single package reuses myPackageSuccess with null. Cancel shows a Toast with
 * the server message, and refund passes the code and message to refundFail. Every callback checks
 * getView() for null before acting.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSinglePackageListContract;

import java.util.List;

public class ElectricSinglePackageListPresenter extends ElectricSinglePackageListContract.Presenter {
    @Override
    public void myOncePackageList(Context context, String orderNo) {
        mModel.myOncePackageList(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<ElectricSinglePackageListResp> list = response.getDataListBean(ElectricSinglePackageListResp.class);
                if (getView() != null)
                    getView().myOncePackageList(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Neither the code nor the message reaches the view here; the view learns only
                // that the request failed.
                if (getView() != null)
                    getView().myOncePackageListFail();
            }
        });
    }

    @Override
    public void getPackageDetail(Context context, String id) {
        mModel.getPackageDetail(context, id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                ElectricSinglePackageListResp d = response.getDataBean(ElectricSinglePackageListResp.class);
                if (getView() != null)
                    getView().myPackageSuccess(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is signalled as a null package through the success method, so
                // myPackageSuccess must accept null.
                if (getView() != null)
                    getView().myPackageSuccess(null);
            }
        });
    }

    @Override
    public void getOrderCancel(Context context, String orderBillNo) {
        mModel.getOrderCancel(context, orderBillNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null)
                    getView().onCancelSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The Toast uses the context passed into this method rather than the view, yet it
                // still appears only while a view is attached.
                if (getView() != null)
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getRefund(Context context, String packageId) {
        mModel.getRefund(context, packageId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The refund response body is not parsed; the view is told only that the refund
                // succeeded.
                if (getView() != null)
                    getView().refundSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().refundFail(code, msg);
            }
        });
    }
}
