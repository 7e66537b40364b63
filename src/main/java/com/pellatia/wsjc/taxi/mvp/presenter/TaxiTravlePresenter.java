/*
 * Drives the steps of a taxi order during and after the ride: notices, cancellation, refund, order
 * details, evaluation status, a virtual phone lookup, enterprise payment, the travelled route and
 * safety hints. Most methods give an asynchronous model request a callback that turns the response
 * into a bean and passes it to the view. Some act directly instead. The phone lookup dials through
 * SettingUtils without calling the view, and payment goes through PayManage rather than the model.
 * Several paths show a toast in place of, or before, calling the view.
 */
package com.pellatia.wsjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiTravleContract;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

import java.util.List;

public class TaxiTravlePresenter extends TaxiTravleContract.Presenter {


    @Override
    public void getAdvertiseList(Activity activity, int type, String cityCode) {
        // All three outcomes reach the view. Success sends the bean, failure sends its code and
        // message, and error sends null with code 0 and an empty message.
        mModel.getAdvertiseList(activity, type, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ServiceNoticeBean data = httpResponse.getDataBean(ServiceNoticeBean.class);
                getView().getAdvertiseListComplete(data, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getAdvertiseListComplete(null, code, msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getAdvertiseListComplete(null, 0, "");
            }
        });
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp result) {
        // A null context returns before any request, so neither the toast nor any view hook runs.
        if (context == null) {
            return;
        }
        mModel.cancelOrder(context, result, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // As in the instant presenter, only codes -17001 and -17004 call the failure hook.
                // Other codes are ignored.
                if (code == -17001) {
                    getView().cancelOrderFailure();
                } else if (code == -17004) {
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void orderRefund(Context context, TravleOrderResp travleOrderResp) {
        // Without a stored login token the refund is skipped entirely, and the view gets no
        // callback.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        // Only the order id is sent, so travleOrderResp must be non-null at this point.
        mModel.orderRefund(context, travleOrderResp.getOrderId(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                BalancePayResp.PassengerPayActivityVoEntity payActivityVoEntity = httpResponse.getDataBean(BalancePayResp.PassengerPayActivityVoEntity.class);
                getView().orderRefundComplete(payActivityVoEntity, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderRefundComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp orderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if (orderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }

                if (getView() != null) {
                    getView().orderDetailsComplete(orderResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().orderDetailsComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp travleOrderResp) {

    }


    @Override
    public void getTravelEvaluateStatus(final Context context, String orderId) {
        mModel.getTravelEvaluateStatus(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response is ignored without a toast.
                if (httpResponse == null) return;
                TravelEvaluateStatusResp resp = httpResponse.getDataBean(TravelEvaluateStatusResp.class);
                // Only statuses 0 and 1 reach the view. A missing body or any other status, such
                // as 2, shows the same toast as a failed request and leaves the view uncalled.
                if (resp == null || (resp.getStatus() != 0 && resp.getStatus() != 1)) {
                    ToastUtils.showToast("评价已过期");
                } else {
                    getView().getTravelEvaluateStatus(resp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast("评价已过期");
            }
        });
    }

    @Override
    public void getVirtualPhone(Context activity, final TravleOrderResp travleOrderResp) {
        travleOrderResp.getDriverPhone();
        mModel.getVirtualPhone(activity, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                VirtualPhoneResp virtualPhoneResp = httpResponse.getDataBean(VirtualPhoneResp.class);
                // An empty body ends quietly. Only a failed request shows the server message.
                if (virtualPhoneResp == null) {
                    return;
                }
                // Copies the order id, driver phone and driver id from the order into the
                // looked-up response, so the dialling helper receives them in one object. The
                // context is cast to Activity for that helper.
                virtualPhoneResp.setOrderId(travleOrderResp.getOrderId());
                virtualPhoneResp.setDriverPhone(travleOrderResp.getDriverPhone());
                virtualPhoneResp.setDriverId(travleOrderResp.getDriverId());
                SettingUtils.callVirtualPhone((Activity) activity, virtualPhoneResp, travleOrderResp.isOldManMode());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Builds a balance payment request from the order and hands it to PayManage with the order's
     * pay type. The partner number fills both the partner and the merchant fields.
     */
    public void enterprisePayment(Context context, TravleOrderResp travleOrderResp) {
        OrderBalancePayReq orderBalancePayReq = new OrderBalancePayReq();
        orderBalancePayReq.setOrderId(travleOrderResp.getOrderId());
        orderBalancePayReq.setPayType(travleOrderResp.getPayType());
        orderBalancePayReq.setAppId(travleOrderResp.getAppId());
        orderBalancePayReq.setPartnerNo(travleOrderResp.getPartnerNo());
        orderBalancePayReq.setMchId(travleOrderResp.getPartnerNo());
        orderBalancePayReq.setPrePay(travleOrderResp.isPrePay());
        orderBalancePayReq.setOrderType(travleOrderResp.getOrderType());
        if (travleOrderResp.isPrePay()) {
            // The prepay price is set only for prepaid orders. It is cast to int, so a fractional
            // value such as 12.9 would become 12.
            orderBalancePayReq.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
        }

        String buspath = "/carOrder/passenger/buscarPay";
        String rapidCarpath = "/carOrder/passenger/pay";
        // Picks the endpoint: a BUS order type uses the bus pay path and any other type uses the
        // standard pay path. A prepaid order then overrides both with the prepay path, so a
        // prepaid BUS order is sent to the prepay path.
        String path = ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS ? buspath : rapidCarpath;
        path = travleOrderResp.isPrePay() ? "/carOrder/passenger/prePay" : path;

        orderBalancePayReq.setUrl(path);
        PayManage.getInstance().pay(context, orderBalancePayReq, travleOrderResp.getPayType(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // The view is told first with the parsed bean. If the response is not marked
                // successful, its message is then also shown as a toast. onFailed sends null with
                // the code.
                BalancePayResp balancePayResp = httpResponse.getDataBean(BalancePayResp.class);
                getView().enterprisePaymentComplete(balancePayResp, httpResponse.getCode(), httpResponse.getMsg());
                if (!httpResponse.isSuccess()) {
                    ToastUtils.showToast(httpResponse.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String message) {
                getView().enterprisePaymentComplete(null, code, message);
            }
        });

    }

    @Override
    public void getTravelPath(Context context, String orderId) {
        mModel.getTravelPath(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) return;
                // Parses the data string as JSON and keeps only its trailInfoVoList field, writing
                // it back as the response data so the list parser reads that array. If the field
                // is missing, optString returns an empty string.
                JSONObject jsonObject = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                String json = jsonObject.optString("trailInfoVoList");
                httpResponse.setData(json);
                List<MapLocation.Location> dataListBean = httpResponse.getDataListBean(MapLocation.Location.class);
                getView().getTravelPath(dataListBean, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getTravelPath(null, code, msg);
            }
        });
    }

    public void querySecurityHintConf(Context context, int serveType) {
        // The caller chooses the third argument, which the call and home presenters fix at 2 and
        // 1. Failures leave the view untouched.
        UpdateInfoUtils.getSecurityHintConf( context, ServiceType.TAXI.getValue(), serveType, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> list) {
                if (getView() != null) {
                    getView().querySecurityHintConfComplete(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
