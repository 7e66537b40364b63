/*
 * Loads the user's coupon list from the model with the caller's EcarRequestApi parameters and
 * hands the parsed ElectricCouponResp list to the view's myCouponList. Success and failure both
 * end in myCouponList, with failure passing null, so the view must accept a null list. When
 * getView() is null at reply time, nothing is delivered.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCouponListContract;

import java.util.List;

public class ElectricCouponListPresenter extends ElectricCouponListContract.Presenter {
    @Override
    public void myCouponList(Activity activity, EcarRequestApi apiParams) {
        mModel.myCouponList(activity, apiParams, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                List<ElectricCouponResp> list = result.getDataListBean(ElectricCouponResp.class);
                if (getView() != null) {
                    getView().myCouponList(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().myCouponList(null);
                }
            }
        });
    }
}
