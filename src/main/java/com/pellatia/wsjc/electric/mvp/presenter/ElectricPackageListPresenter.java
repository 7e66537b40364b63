/*
 * Serves the package-history screen: it loads the user's packages filtered by status, loads a
 * single package's detail, and cancels an order. Each method calls mModel with an anonymous
 * listener that parses the HttpResponse and calls the view only when getView() is non-null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPackageListContract;

import java.util.List;

public class ElectricPackageListPresenter extends ElectricPackageListContract.Presenter {

    @Override
    public void myPackageHistory(Activity context, String status) {
        // The status string is passed through unchanged as the history filter.
        mModel.myPackageHistory(context, status, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The history list goes to myPackageHistorySuccess, and a failed request goes to
                // myPackageHistoryFail, which takes no arguments, rather than to a null list.
                List<ElectricPackageListResp> dataList = data.getDataListBean(ElectricPackageListResp.class);
                if (getView() != null) {
                    getView().myPackageHistorySuccess(dataList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().myPackageHistoryFail();
                }
            }
        });
    }

    @Override
    public void getPackageDetail(Activity context, String orderNo) {
        mModel.getPackageDetail(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricPackageListResp bean = data.getDataBean( ElectricPackageListResp.class);
                if (getView() != null) {
                    getView().myPackageSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed detail request is signalled by myPackageSuccess(null).
                if (getView() != null) {
                    getView().myPackageSuccess(null);
                }
            }
        });
    }

    @Override
    public void getOrderCancel(Activity context, String orderNo) {
        mModel.getOrderCancel(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            // The response body is not read, and success is signalled by onCancelSuccess alone,
            // without any order data.
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    getView().onCancelSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
