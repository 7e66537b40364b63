/*
 * Backs coupon selection with two model calls that follow one pattern: pass the caller's
 * parameters to the model, then report the reply to the view if getView() is non-null.
 * chooseCouponList parses the reply into a list of ElectricCouponResp. A failed request reaches
 * the same view method with null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCouponContract;

import java.util.List;

public class ElectricCouponPresenter extends ElectricCouponContract.Presenter {

    @Override
    public void chooseCouponList(Activity activity, EcarRequestApi apiParams) {
        mModel.chooseCouponList(activity, apiParams, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                List<ElectricCouponResp> list = result.getDataListBean(ElectricCouponResp.class);
                if (getView() != null) {
                    getView().chooseCouponList(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().chooseCouponList(null);
                }
            }
        });
    }

    @Override
    public void changeBindCoupon(Activity activity, EcarRequestApi apiParams) {
        // The reply body is not read on success, and changeBindCouponSuccess receives no data, so
        // the view is told only that the call succeeded.
        mModel.changeBindCoupon(activity, apiParams, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (getView() != null) {
                    getView().changeBindCouponSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
