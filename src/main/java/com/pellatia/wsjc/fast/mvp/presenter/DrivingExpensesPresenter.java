/*
 * Backs the trip-fee screen with three independent requests: the appeal state of an order, a
 * virtual phone number for calling its driver, and the itemised fee breakdown. Appeal state is
 * handed to the view on both success and failure, with null on failure. Fee details reach the view
 * only when they parse. The virtual phone reply goes straight to a dialing helper instead of the
 * view.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.fast.mvp.contract.DrivingExpensesContract;
import com.pellatia.wsjc.travel.bean.resp.OrderFeeDetailResp;
import com.pellatia.wsutils.ToastUtils;

public class DrivingExpensesPresenter extends DrivingExpensesContract.Presenter {

    @Override
    public void appealInfoState(Activity activity, String orderId) {
        mModel.appealInfoState(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The bean may be null when the reply has no data; the view receives it unchecked.
                AppealStateResp resp = httpResponse.getDataBean(AppealStateResp.class);
                if (getView() != null) {
                    getView().appealInfoState(resp);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().appealInfoState(null);
                }
            }
        });
    }

    @Override
    public void getVirtualPhone(Context activity, final TravleOrderResp travleOrderResp) {
        travleOrderResp.getDriverPhone();
        mModel.getVirtualPhone(activity, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Nothing happens when the reply carries no phone data, so the user gets no
                // feedback in that case.
                VirtualPhoneResp virtualPhoneResp = httpResponse.getDataBean(VirtualPhoneResp.class);
                if (virtualPhoneResp == null) {
                    return;
                }
                // The order's id, driver phone and driver id are copied onto the response before
                // dialing, so callVirtualPhone gets them together with whatever the reply held.
                virtualPhoneResp.setOrderId(travleOrderResp.getOrderId());
                virtualPhoneResp.setDriverPhone(travleOrderResp.getDriverPhone());
                virtualPhoneResp.setDriverId(travleOrderResp.getDriverId());
                // The context is cast to Activity, so callers must pass an Activity or this throws
                // ClassCastException. The order's isOldManMode flag is passed through.
                SettingUtils.callVirtualPhone((Activity) activity,virtualPhoneResp,travleOrderResp.isOldManMode());
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showToast(s);
            }
        });
    }

    @Override
    public void requestFeeDetails(Context context, String orderId) {
        mModel.requestFeeDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OrderFeeDetailResp orderFeeDetailResp = httpResponse.getDataBean(OrderFeeDetailResp.class);
                if (orderFeeDetailResp == null) {
                    return;
                } else {
                    if (getView() != null) {
                        getView().showFeeDetails(orderFeeDetailResp);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Blank messages are skipped so that no empty toast appears.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(s);
                }
            }
        });
    }
}
