/*
 * Handles the in-trip order screen: cancelling, refunding, loading details, confirming arrival,
 * checking whether an order can still be rated, fetching a virtual phone number for the driver,
 * and paying an enterprise order. Each method sends one request through the model or the shared
 * payment manager. The reply becomes a view callback, a toast, or, for the virtual phone, a
 * hand-off to SettingUtils.callVirtualPhone. The presenter keeps no state of its own; every call
 * works from the order object or id the caller passes.
 */
package com.pellatia.wsjc.specialcar.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarTravleContract;
import com.pellatia.wsutils.ToastUtils;

public class SpecialcarTravlePresenter extends SpecialcarTravleContract.Presenter {

    @Override
    public void cancelOrder(Context activity, TravleOrderResp travlesOrderResp) {
        // With no context the request is not sent and the view gets no callback.
        if (activity == null) {
            return;
        }
        mModel.cancelOrder(activity, travlesOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only codes -17001 and -17004 complete the cancel; any other failure code gets
                // neither a toast nor a view callback.
                if (code == -17001) {
                    getView().cancelOrderComplete();
                } else if (code == -17004) {
                    getView().cancelOrderComplete();
                }
            }
        });
    }

    @Override
    public void orderRefund(Context activity,TravleOrderResp travleOrderResp) {
        // A null or empty stored token counts as logged out, and TextUtils.isEmpty covers both; in
        // that case nothing is sent and the view is not called.
        boolean isLogin = !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken());
        if(!isLogin){//未登录
            return;
        }
        // Only the order id goes to the server, and travleOrderResp must be non-null here.
        String orderId = travleOrderResp.getOrderId();
        mModel.orderRefund(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo = resp.getDataBean(BalancePayResp.PassengerPayActivityVoEntity.class);
                // The payment activity entity may be null if the reply has no body, so the view
                // can get null on both the success and failure paths.
                getView().orderRefundComplete(passengerPayActivityVo, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderRefundComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getOrderDetails(Context activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            public void onNext(HttpResponse resp) {
                TravleOrderResp travlesOrderResp = resp.getDataBean(TravleOrderResp.class);
                // A success reply with no order body is reported by toast only; the view is not
                // called.
                if (travlesOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(travlesOrderResp, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void confirmArrive(Context activity, TravleOrderResp travlesOrderResp) {
        mModel.confirmArrive(activity, travlesOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Only a successful reply reaches the view. A failed confirm shows its message and
                // leaves the arrive button for another try.
                getView().confirmArriveComplete(httpResponse.getCode(),httpResponse.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderNo) {
        mModel.getTravelEvaluateStatus(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            public void onNext(HttpResponse resp) {
                if (resp == null) {
                    return;
                }
                TravelEvaluateStatusResp travlesOrderResp = resp.getDataBean(TravelEvaluateStatusResp.class);
                // Only status 0 or 1 reaches the view; any other status, a missing body, or a
                // failed request all end in the same expired-rating toast.
                if (travlesOrderResp != null && (travlesOrderResp.getStatus() == 0 || travlesOrderResp.getStatus() == 1)) {
                    getView().getTravelEvaluateStatus(travlesOrderResp, resp.getCode(), resp.getMsg());
                } else {
                    ToastUtils.showToast("评价已过期");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast("评价已过期");
            }
        });
    }

    @Override
    public void getVirtualPhone(Context activity, TravleOrderResp travleOrderResp) {
        travleOrderResp.getDriverPhone();
        // The anonymous listener reads travleOrderResp, so the parameter must stay effectively
        // final and cannot be reassigned in this method.
        mModel.getVirtualPhone(activity, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                VirtualPhoneResp virtualPhoneResp = resp.getDataBean(VirtualPhoneResp.class);
                if (virtualPhoneResp == null) {
                    return;
                }
                // Order id, driver phone and driver id are filled in from the passed order,
                // replacing whatever the reply held, before the result goes to SettingUtils.
                virtualPhoneResp.setOrderId(travleOrderResp.getOrderId());
                virtualPhoneResp.setDriverPhone(travleOrderResp.getDriverPhone());
                virtualPhoneResp.setDriverId(travleOrderResp.getDriverId());
                // The context is cast to Activity, so callers must pass an Activity or this line
                // throws ClassCastException.
                SettingUtils.callVirtualPhone((Activity)activity,virtualPhoneResp,travleOrderResp.isOldManMode());
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 企业版支付
     */
    public void enterprisePayment(Context activity, TravleOrderResp travleOrderResp){
        // Builds the payment request from the order; the mch id is filled from the partner number,
        // the same value used for the partner no.
        OrderBalancePayReq orderBalancePayReq = new OrderBalancePayReq();
        orderBalancePayReq.setOrderId(travleOrderResp.getOrderId());
        orderBalancePayReq.setPayType(travleOrderResp.getPayType());
        orderBalancePayReq.setAppId(travleOrderResp.getAppId());
        orderBalancePayReq.setPartnerNo(travleOrderResp.getPartnerNo());
        orderBalancePayReq.setMchId(travleOrderResp.getPartnerNo());
        orderBalancePayReq.setPrePay(travleOrderResp.isPrePay());
        orderBalancePayReq.setOrderType(travleOrderResp.getOrderType());
        // The prepay price is set only for prepaid orders and is narrowed to int by the cast; a
        // fractional value such as 12.9 becomes 12.
        if (travleOrderResp.isPrePay()){
            orderBalancePayReq.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
        }
        // A prepaid order always uses the prePay path. Otherwise BUS orders use buscarPay and
        // every other service type uses pay; for example, a non-prepaid BUS order goes to
        // /carOrder/passenger/buscarPay.
        ServiceType serviceType = ServiceType.valueType(travleOrderResp.getOrderType());
        String payUrl= serviceType==ServiceType.BUS ? "/carOrder/passenger/buscarPay" : "/carOrder/passenger/pay";
        orderBalancePayReq.setUrl(travleOrderResp.isPrePay() ?
                "/carOrder/passenger/prePay" : payUrl);

        // The pay type travels both inside the request and as a separate argument to the payment
        // manager.
        PayManage.getInstance().pay(activity, orderBalancePayReq, travleOrderResp.getPayType(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                BalancePayResp balancePayResp = httpResponse.getDataBean(BalancePayResp.class);
                // The view is notified even when the reply reports failure; in that case the
                // message is also shown as a toast after the callback.
                getView().enterprisePaymentComplete(balancePayResp, httpResponse.getCode(), httpResponse.getMsg());
                if (!httpResponse.isSuccess()) {
                    ToastUtils.showToast(httpResponse.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed payment call gives the view a null result with the failure code and
                // message.
                getView().enterprisePaymentComplete(null, code, msg);
            }
        });
    }

}
