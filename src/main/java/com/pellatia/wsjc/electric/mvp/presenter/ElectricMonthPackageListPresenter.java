/*
 * Loads the user's monthly package list for an org value and the detail of a single package, and
 * relays the results to the view. Both calls go through mModel with a listener that parses the
 * HttpResponse data and checks getView() before calling back.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricMonthPackageListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMonthPackageListContract;

import java.util.List;

public class ElectricMonthPackageListPresenter extends ElectricMonthPackageListContract.Presenter {

    @Override
    public void myMonthPackageList(Context context, String org) {
        mModel.myMonthPackageList(context, org, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The list has a separate failure callback that takes no arguments, so an empty
                // list from the server and a failed request reach the view in different ways.
                List<ElectricMonthPackageListResp> dataList = data.getDataListBean(ElectricMonthPackageListResp.class);
                if (getView() != null) {
                    getView().myMonthPackageList(dataList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().myMonthPackageListFail();
                }
            }
        });
    }

    @Override
    public void getPackageDetail(Context context, String orderNo) {
        mModel.getPackageDetail(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The detail is parsed into the same type as the list items.
                ElectricMonthPackageListResp bean = data.getDataBean(ElectricMonthPackageListResp.class);
                if (getView() != null) {
                    getView().myPackageSuccess(bean);
                }
            }

            // A failed detail request is signalled by myPackageSuccess(null) rather than by a
            // separate callback.
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().myPackageSuccess(null);
                }
            }
        });
    }
}
