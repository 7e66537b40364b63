/*
 * Handles the actions on one trip order, such as confirming, cancelling, refunding, loading
 * details, rating, calling the driver, changing the end address, loading the route and paying.
 * Each method gives its arguments to mModel with an HttpOnNextListener, reads the HttpResponse
 * data into a typed bean and passes it to the matching getView() callback, usually with the
 * response code and message. mModel and getView() come from CityLineTravleContract.Presenter and
 * are shared by every method. Some outcomes show only a toast and no view callback, so the view
 * cannot count on hearing back from each request. enterprisePayment goes through PayManage instead
 * of mModel.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineTravleContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class CityLineTravlePresenter extends CityLineTravleContract.Presenter {

    @Override
    public void confirmOrder(Activity activity, String orderId) {
        mModel.confirmOrder(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Runs only on success, and the response body is not read.
                getView().confirmComplete();
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void getAdvertiseList(Activity activity, int lineType, String cityCode) {
        mModel.getAdvertiseList(activity, lineType, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                ServiceNoticeBean dataBean = resp.getDataBean(ServiceNoticeBean.class);
                // The view receives the parsed notice with the response's own code and message.
                getView().getAdvertiseListComplete(dataBean, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                getView().getAdvertiseListComplete(null, errorCode, errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Success, failure and thrown errors each end in one getAdvertiseListComplete
                // call; an error passes a null bean with code 0 and an empty message.
                getView().getAdvertiseListComplete(null, 0, "");
            }
        });
    }

    @Override
    public void cancelOrder(Context context,TravleOrderResp travleOrderResp) {
        // With no context the request is not sent and the view gets no callback.
        if (context == null) {
            return;
        }
        mModel.cancelOrder(context, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // Only error codes -17001 and -17004 reach cancelOrderFailure; any other failure
                // code ends here with no view callback.
                if (errorCode == -17001) {
                    getView().cancelOrderFailure();
                } else if (errorCode == -17004) {
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void orderRefund(Context context, TravleOrderResp travleOrderResp) {
        // The refund is sent only when the stored user token is non-empty; otherwise the method
        // returns without any view callback.
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mModel.orderRefund(context, travleOrderResp.getOrderId(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                BalancePayResp.PassengerPayActivityVoEntity payVo =resp.getDataBean(BalancePayResp.PassengerPayActivityVoEntity.class);
                getView().orderRefundComplete(payVo, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // A failure gives the view a null entity with the failure code and message, so
                // both outcomes go through orderRefundComplete.
                getView().orderRefundComplete(null, errorCode, errMsg);
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp dataBean = resp.getDataBean(TravleOrderResp.class);
                // A missing order bean shows a toast and skips the view, so in this presenter only
                // onFailure passes a null order to orderDetailsComplete.
                if (dataBean == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(dataBean, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                getView().orderDetailsComplete(null, errorCode, errMsg);
            }
        });
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp travleOrderResp) {
        mModel.confirmArrive(context, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                getView().confirmArriveComplete(resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // A failed arrival confirmation only shows the server message as a toast;
                // confirmArriveComplete is called only on success.
                ToastUtils.showToast(errMsg);
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId) {
        mModel.getTravelEvaluateStatus(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // A null response ends the call with no toast and no view callback.
                if (resp == null) {
                    return;
                }
                TravelEvaluateStatusResp evaluateStatusResp = resp.getDataBean(TravelEvaluateStatusResp.class);
                if (evaluateStatusResp == null) {
                    // A missing status bean and a failed request show the same toast as an
                    // out-of-range status; only status 0 or 1 reaches the view.
                    ToastUtils.showToast("评价已过期");
                    return;
                }

                // Any status other than 0 or 1 is treated as expired
                if (evaluateStatusResp.getStatus() == 0 || evaluateStatusResp.getStatus() == 1)
                {
                    getView().getTravelEvaluateStatus(evaluateStatusResp, resp.getCode(), resp.getMsg());
                } else {
                    ToastUtils.showToast("评价已过期");
                }

            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                ToastUtils.showToast("评价已过期");
            }
        });
    }

    @Override
    public void getVirtualPhone(Context activity, final TravleOrderResp travleOrderResp) {
        String driverPhone = travleOrderResp.getDriverPhone();
        // The Context is later cast to Activity for dialing, so callers must pass an Activity
        // here.
        mModel.getVirtualPhone(activity, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                VirtualPhoneResp virtualPhoneResp = resp.getDataBean(VirtualPhoneResp.class);
                if (virtualPhoneResp == null) {
                    return;
                }
                // The order id, driver phone and driver id are copied from the order onto the
                // response before dialing, so callVirtualPhone gets them all in one object.
                virtualPhoneResp.setOrderId(travleOrderResp.getOrderId());
                virtualPhoneResp.setDriverPhone(travleOrderResp.getDriverPhone());
                virtualPhoneResp.setDriverId(travleOrderResp.getDriverId());
                // 唤醒拨打电话
                SettingUtils.callVirtualPhone((Activity) activity, virtualPhoneResp,travleOrderResp.isOldManMode());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void passengerUpdateEndAddress(Context context, String orderId, int usePersonCount, SearchBean searchBean) {
        mModel.passengerUpdateEndAddress(context, orderId, usePersonCount, searchBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                getView().passengerUpdateEndAddressSuccess();
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void passengerUpdateEndAddressTimes(Context context, String orderId, int times) {
        mModel.passengerUpdateEndAddressTimes(context, orderId, times, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // The whole HttpResponse goes to the view unparsed, so the view reads its data
                // itself.
                getView().passengerUpdateEndAddressTimesSuccess(resp);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void selectRenewCharging(Context context,String orderId) {
        mModel.selectRenewCharging(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // The data is read as a list of CharterBusSelectTimeResp and passed on as is.
                List<CharterBusSelectTimeResp> dataBean = resp.getDataListBean(CharterBusSelectTimeResp.class);
                getView().selectRenewChargingSuccess(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void confirmAddress(Context context, String orderId, boolean isConfirm) {
        mModel.confirmAddress(context, orderId, isConfirm, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // This callback checks that the view is non-null, and it echoes isConfirm back so
                // the view knows which choice the request carried.
                if (getView() != null) {
                    getView().confirmAddress(isConfirm);
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void getTravelPath(Context context, String orderId) {
        mModel.getTravelPath(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null) {
                    return;
                }
                // Empty data gives the view a null path with the response code and message, and
                // nothing is parsed.
                if (TextUtils.isEmpty(resp.getData())) {
                    getView().getTravelPath(null, resp.getCode(), resp.getMsg());
                    return;
                }
                // The data holds an object whose trailInfoVoList field is the array of points.
                // Data is replaced with that field's text so getDataListBean can read it as a list
                // of MapLocation.Location; for example {"trailInfoVoList":[p1,p2]} becomes
                // [p1,p2].
                resp.setData(FileUtils.getJsonObject(resp.getData().getBytes()).optString("trailInfoVoList"));
                List<MapLocation.Location> dataListBean = resp.getDataListBean(MapLocation.Location.class);
                getView().getTravelPath(dataListBean, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // A failure also reaches getTravelPath, with a null list.
                getView().getTravelPath(null, errorCode, errMsg);
            }
        });
    }

    /**
     * 企业余额支付
     */
    public void enterprisePayment(Context context, TravleOrderResp travleOrderResp) {
        // The balance-pay request is filled only from fields of the given order.
        OrderBalancePayReq orderBalancePayReq = new OrderBalancePayReq();
        orderBalancePayReq.setOrderId(travleOrderResp.getOrderId());
        orderBalancePayReq.setPayType(travleOrderResp.getPayType());
        orderBalancePayReq.setAppId(travleOrderResp.getAppId());
        orderBalancePayReq.setPartnerNo(travleOrderResp.getPartnerNo());
        orderBalancePayReq.setMchId(travleOrderResp.getPartnerNo());
        orderBalancePayReq.setPrePay(travleOrderResp.isPrePay());
        orderBalancePayReq.setOrderType(travleOrderResp.getOrderType());
        // A prepay price is set only for prepay orders and is cast to int when it is stored.
        if (travleOrderResp.isPrePay()) {
            orderBalancePayReq.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
        }
        orderBalancePayReq.setUrl("/carOrder/passenger/pay");
        // The payment runs through PayManage with the order's pay type unboxed to int, and its
        // OnPayListener takes the place of HttpOnNextListener.
        PayManage.getInstance().pay(context,orderBalancePayReq,travleOrderResp.getPayType().intValue(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse resp) {
                BalancePayResp balancePayResp = resp.getDataBean(BalancePayResp.class);
                // The view gets the parsed result before the success check, so
                // enterprisePaymentComplete runs even when resp reports failure, and in that case
                // a toast with the server message follows.
                getView().enterprisePaymentComplete(balancePayResp, resp.getCode(), resp.getMsg());
                if (!resp.isSuccess()){
                    ToastUtils.showToast(resp.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed payment gives the view a null result with the failure code and message.
                getView().enterprisePaymentComplete(null, code, msg);
            }
        });
    }
}
