/*
 * Drives the my-battery screen: it loads the user's battery info, the running order and the
 * pending payment, and it binds a virtual number for a battery and a phone. Each method forwards
 * to mModel with an anonymous listener that parses the HttpResponse data into the matching bean
 * and calls the view only while getView() is non-null. Except for the battery-info error callback,
 * failures are reported by passing null to the success callback.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyBatteryContract;

public class ElectricMyBatteryPresenter extends ElectricMyBatteryContract.Presenter {
    @Override
    public void getMyBatteryInfo(Context context) {
        // This is the only call here whose failure keeps the server's code and message, which it
        // sends to getMyBatteryInfoError.
        mModel.getMyBatteryInfo(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricBatteryDetailResp bean = data.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null) {
                    getView().getMyBatteryInfo(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getMyBatteryInfoError(code, msg);
                }
            }
        });
    }

    @Override
    public void runningOrders(Context context) {
        mModel.runningOrders(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The data is parsed directly, with no empty-payload check first, and a failed
                // request yields runningOrderSuccess(null).
                ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().runningOrderSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().runningOrderSuccess(null);
                }
            }
        });
    }

    @Override
    public void waitingPayment(Context context) {
        mModel.waitingPayment(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Pending payment uses the same null-on-failure convention as the home screen's
                // waitingPayment.
                OrderPayResp bean = data.getDataBean(OrderPayResp.class);
                if (getView() != null) {
                    getView().waitingPaymentSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().waitingPaymentSuccess(null);
                }
            }
        });
    }

    @Override
    public void bindVirtualNumber(Context context, String aesBatteryNo, String phoneNo) {
        // aesBatteryNo and phoneNo are passed to the model as given. The parsed
        // BindVirtualNumberResp, or null on failure, goes to bindVirtualNumberSuccess.
        mModel.bindVirtualNumber(context, aesBatteryNo, phoneNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                BindVirtualNumberResp bean = data.getDataBean(BindVirtualNumberResp.class);
                if (getView() != null) {
                    getView().bindVirtualNumberSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().bindVirtualNumberSuccess(null);
                }
            }
        });
    }
}
