/*
 * Acts as the presenter for a carpool or bus trip screen. Each public method hands one request to
 * mModel, UpdateInfoUtils or PayManage along with an anonymous listener. That listener unpacks the
 * HttpResponse into a typed bean or list and reports it to the view returned by getView(). The
 * presenter keeps no state of its own between calls. Results go back only through the view's
 * callback methods, so the order of requests is set by whoever calls these methods.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoDetail;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolTravelContract;
import com.pellatia.wsjc.security.center.enums.FileType;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

public class CarpoolTravelPresenter extends CarpoolTravelContract.Presenter {

    @Override
    public void getAnonymousSurveyData(Context context, String orderID) {
        // On success the data is parsed into AnonymousSurveyConfigBean; on failure the same view
        // callback receives null, so the view has to read null as "no survey".
        mModel.getAnonymousSurveyData(context, orderID, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                AnonymousSurveyConfigBean bean = response.getDataBean(AnonymousSurveyConfigBean.class);
                if (getView() != null) {
                    getView().getAnonymousSurveyDataComplete(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAnonymousSurveyDataComplete(null);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp bean) {
        // A null context ends the call before any request is made, and the view gets no callback.
        if (context == null) {
            return;
        }
        mModel.cancelOrder(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Shows a fixed toast before telling the view, so the message appears whatever the
                // view does next.
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }
            @Override
            public void onFailure(int code, String msg) {
                // Only failure codes -17001 and -17004 reach cancelOrderFailure, and both branches
                // make the same call; any other failure code leaves the view without a callback.
                if (code == -17001) {
                    getView().cancelOrderFailure();
                }else if (code == -17004){
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void orderRefund(Context context, TravleOrderResp bean) {
        // TextUtils.isEmpty treats both a null and an empty token as absent, and then the refund
        // is skipped with no view callback.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        mModel.orderRefund(context,bean.getOrderId(),new HttpOnNextListener<HttpResponse>(){
            @Override
            public void onNext(HttpResponse response) {
                BalancePayResp.PassengerPayActivityVoEntity dataBean = response.getDataBean(BalancePayResp.PassengerPayActivityVoEntity.class);
                // The view receives the server code and message together with the parsed activity
                // entity, so it can tell a non-success response from a success; on failure the
                // entity is null.
                getView().orderRefundComplete(dataBean, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderRefundComplete(null, code, msg);
            }
        });
    }

    @Override
    public void confirmInCar(Context context, TravleOrderResp bean, int orderItemId) {
        mModel.confirmInCar(context, bean, orderItemId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The raw code and message are forwarded unchanged, and the view decides what
                // counts as success.
                getView().confirmInCarComplete(response.getCode(), response.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getVirtualPhone(Context activity, TravleOrderResp travleOrderResp) {
        travleOrderResp.getDriverPhone();
        mModel.getVirtualPhone(activity, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                VirtualPhoneResp virtualPhoneResp = response.getDataBean(VirtualPhoneResp.class);
                // A response with no data bean ends here, so no call is placed and nothing is
                // shown.
                if (virtualPhoneResp == null) {
                    return;
                }
                // The server's bean is filled with the order id, driver phone and driver id from
                // the order, so SettingUtils.callVirtualPhone gets them alongside the server data.
                virtualPhoneResp.setOrderId(travleOrderResp.getOrderId());
                virtualPhoneResp.setDriverPhone(travleOrderResp.getDriverPhone());
                virtualPhoneResp.setDriverId(travleOrderResp.getDriverId());
                // The cast requires the context passed in to be an Activity; any other Context
                // throws ClassCastException here.
                SettingUtils.callVirtualPhone((Activity) activity, virtualPhoneResp,travleOrderResp.isOldManMode());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure shows the server message as a toast instead of calling the view.
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Builds an OrderBalancePayReq from the order, chooses the endpoint path from the order's type
     * and prepay flag, and hands the request to PayManage with the order's pay type.
     */
    public void enterprisePayment(Context context, TravleOrderResp travleOrderResp) {
        //组装参数
        OrderBalancePayReq payReq = new OrderBalancePayReq();
        payReq.setOrderId(travleOrderResp.getOrderId());
        payReq.setPayType(travleOrderResp.getPayType());
        payReq.setAppId(travleOrderResp.getAppId());
        payReq.setPartnerNo(travleOrderResp.getPartnerNo());
        // The merchant id is set to the same value as the partner number.
        payReq.setMchId(travleOrderResp.getPartnerNo());
        payReq.setPrePay(travleOrderResp.isPrePay());
        payReq.setOrderType(travleOrderResp.getOrderType());
        if(travleOrderResp.isPrePay()) {
            // A prepay price is only set for prepaid orders, and it is narrowed to int by the
            // cast.
            payReq.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
        }
        // The prepay flag wins over the order type. For example, a BUS order with isPrePay false
        // goes to "/carOrder/passenger/buscarPay", any other type goes to
        // "/carOrder/passenger/pay", and any order with isPrePay true goes to
        // "/carOrder/passenger/prePay".
        String url = ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS ? "/carOrder/passenger/buscarPay" :
                "/carOrder/passenger/pay";
        payReq.setUrl(travleOrderResp.isPrePay() ? "/carOrder/passenger/prePay" : url);

        PayManage.getInstance().pay(context, payReq, travleOrderResp.getPayType(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                BalancePayResp balancePayResp = response.getDataBean(BalancePayResp.class);
                getView().enterprisePaymentComplete(balancePayResp, response.getCode(), response.getMsg() );
                // The view is always told first, with the parsed BalancePayResp and the code; a
                // toast of the message is added only when the response is not a success.
                if (!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A failed payment reaches the view with a null bean and the error code, the same
                // callback as success.
                getView().enterprisePaymentComplete(null, errorCode, msg);
            }
        });
    }

    public void querySecurityHintConf(Context context,int orderStatus,String passengerPhone) {
        // The service type is always BUS here, whatever the order's own type, and the order status
        // and phone are passed through as given.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.BUS.getValue(),orderStatus,passengerPhone,new HttpOnNextListener<List<SecurityHintResp>>() {

            @Override
            public void onNext(List<SecurityHintResp> securityHintLists) {
                if (getView() != null){
                    getView().querySecurityHintConfComplete(securityHintLists);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void riskManageComplain(Context context, RiskManageComplainReq bean) {
        mModel.riskManageComplain(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                // Only code 1 reaches the view. Any other code is routed to onFailure, whose body
                // is empty, so a non-success response produces no view callback.
                if (response.getCode() == 1) {
                    if (getView() != null) {
                        getView().riskManageComplain(response.getCode(), response.getMsg());
                    }
                } else {
                    onFailure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void imgUpload(Context context, File file) {
        // The file is uploaded tagged with FileType.GROUP_PHOTO's value as a string, and results
        // arrive through an Rx subscriber instead of HttpOnNextListener.
        mModel.imgUpload(
                context,
                file,
                String.valueOf(FileType.GROUP_PHOTO.getValue()),
                new BaseSubscriber<HttpResponse>() {
                    @Override
                    public void onError(RxException e) {
                        if (getView() != null) {
                            // An upload error is reported through the same success callback, with
                            // a null response and the RxException's message.
                            getView().imgUploadSuccess(null, e.message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse response) {
                        if (getView() != null) {
                            getView().imgUploadSuccess(response, response.getMsg());
                        }
                    }
                },
                new UploadProgressListener() {
                    @Override
                    public void onProgress(long total, long current) {
                        if (getView() != null) {
                            // The view takes the current count first and the total second, as an
                            // int. The cast keeps only the low 32 bits, so a total above
                            // Integer.MAX_VALUE would not survive it.
                            getView().imgUploadProgress(current, (int) total);
                        }
                    }
                }
        );
    }

    @Override
    public void requestFocusDriver(Context context, FocusBlackReq focusBlackBean) {
        mModel.requestFocusDriver(context, focusBlackBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The original request is passed back with the response, so the view can tell
                // which follow or block action this result belongs to.
                getView().focusDriver(response, focusBlackBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void goAttention(Context context, String driverId) {
        mModel.goAttentionModel(context, driverId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // The response is reduced to a boolean: code 1 is true and any other code is
                    // false, and a failed request also gives false.
                    getView().attentionSuccess(response.getCode() == 1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().attentionSuccess(false);
                }
            }
        });
    }

    @Override
    public void cancelAttention(Context context, String driverId) {
        mModel.cancelAttentionModel(context, driverId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // Uses the same reduction as goAttention: true only for code 1, and false for
                    // other codes and for failures.
                    getView().cancelAttentionSuccess(response.getCode() == 1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(false);
                }
            }
        });
    }

    @Override
    public void getTravelEvaluateAdd(Context context, EvaluateInfoBean bean) {
        mModel.getTravelEvaluateAdd(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                // Only code 1 is parsed into EvaluateInfoBean and reported. Other codes are passed
                // to onFailure, whose body is empty, so the view hears nothing.
                if (response.getCode() == 1) {
                    EvaluateInfoBean bean = response.getDataBean(EvaluateInfoBean.class);
                    if (getView() != null) {
                        getView().getTravelEvaluateAdd(bean, response.getCode(), response.getMsg());
                    }
                } else {
                    onFailure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    @Override
    public void getAdvertisement(Context context, int positionType) {
        // The context is cast to Activity, so any other Context throws. A fixed array of six
        // integers is passed along with positionType.
        UpdateInfoUtils.getAdvertisement((Activity) context, positionType,new Integer[]{3, 4, 5, 6, 7, 8}, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<AdvertisementResp> advertisement = response.getDataListBean(AdvertisementResp.class);
                if (getView() != null){
                    getView().getAdvertisementComplete(advertisement);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null){
                    getView().getAdvertisementComplete(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors thrown during the request are reported the same way as failure codes,
                // with a null list, after the base handler runs.
                super.onError(e);
                if (getView() != null){
                    getView().getAdvertisementComplete(null);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp, Integer orderRiskType) {
        if (context == null) {
            return;
        }
        // This overload differs from the two-argument cancelOrder only on success. A non-null
        // orderRiskType sends the view to jumpToReCall with the same order, and null gives the
        // ordinary cancelOrderComplete.
        mModel.cancelOrder(context, travleOrderResp, orderRiskType,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                ToastUtils.showToast("订单已取消");
                if (orderRiskType != null){
                    getView().jumpToReCall(travleOrderResp);
                }else {
                    getView().cancelOrderComplete();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (code == -17001) {
                    getView().cancelOrderFailure();
                }else if (code == -17004){
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void getTravelPath(Context context,String bean) {

        mModel.getTravelPath(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                // The response data is parsed as JSON only to extract the trailInfoVoList field.
                JSONObject jsonObject = FileUtils.getJsonObject(response.getData().getBytes());
                String data = jsonObject.optString("trailInfoVoList");
                // A JSON null value comes back from optString as the text "null", and then the
                // method returns with no view callback; a missing key gives an empty string, which
                // is not caught here.
                if (TextUtils.equals("null", data)) {
                    //没有，不走解析
                    return;
                }
                //修改data里面数据
                response.setData(data);
                List<MapLocation.Location> bean = response.getDataListBean(MapLocation.Location.class);
                getView().getTravelPath(bean, response.getCode(), response.getMsg());

            }
            @Override
            public void onFailure(int code, String msg) {
                // A failure reaches the same view method with a null list and the failure code.
                getView().getTravelPath(null, code, msg);
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String bean) {
        mModel.getTravelEvaluateStatus(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                TravelEvaluateStatusResp status = response.getDataBean(TravelEvaluateStatusResp.class);
                // The parsed status is reported with the code and message; a failure reaches the
                // same method with a null status.
                getView().getTravelEvaluateStatus(status, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getTravelEvaluateStatus(null, code, msg);
            }
        });
    }

    @Override
    public void getTravelEvaluateSelect(Context context, String bean) {
        mModel.getTravelEvaluateSelect(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                EvaluateInfoBean bean = response.getDataBean(EvaluateInfoBean.class);
                // Follows the same pattern as getTravelEvaluateStatus: the parsed EvaluateInfoBean
                // on success, and null with the code and message on failure.
                getView().getTravelEvaluateSelect(bean, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getTravelEvaluateSelect(null, code, msg);
            }
        });
    }

    @Override
    public void getStationInfoPath(Context context, String stationId) {
        mModel.getStationInfo(context, stationId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                StationInfoDetail infoDetail = response.getDataBean(StationInfoDetail.class);
                if (getView() != null){
                    // StationInfoDetail wraps the station data, and the view gets only the inner
                    // data, or null when that data is absent or the request failed.
                    if (infoDetail.getData() != null){
                        getView().stationInfoToView(infoDetail.getData());
                    }else {
                        getView().stationInfoToView(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null){
                    getView().stationInfoToView(null);
                }
            }
        });
    }

    @Override
    public void requestGrowthValueByOrder(Context context, GrowthValueReq req) {
        mModel.requestGrowthValueByOrder(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null) {
                    // The view gets the parsed GrowthValueResp only when a response arrives; a
                    // failure produces no callback.
                    getView().getGrowthValueByOrder(response.getDataBean(GrowthValueResp.class));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req) {
        mModel.requestTravelOptionData(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null) {
                    // Works like requestGrowthValueByOrder: the parsed TravelOptionResp goes to
                    // the view, and a failure leaves the view without a callback.
                    getView().getTravelOptionData(response.getDataBean(TravelOptionResp.class));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp orderResp) {
        mModel.confirmArrive(context, orderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The view receives the raw code and message; a failed request gives the view no
                // callback and shows its message.
                getView().confirmArriveComplete(response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
