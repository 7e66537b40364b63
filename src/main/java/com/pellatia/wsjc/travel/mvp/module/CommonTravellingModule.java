/*
 * Builds and sends the passenger-side requests used while an order is running or just finished:
 * cancelling, refunding, mixed payment checks, evaluations, virtual phone numbers, route trails,
 * address-change counts, driver and station follows, and a photo upload. Each method fills a
 * request bean, picks an endpoint path, sets whether the progress dialog and toast are shown,
 * attaches the caller's listener, and hands the bean to the HttpManager singleton; results come
 * back only through that listener or observer. Many methods choose between a /transport/... path
 * and a /carOrder/... or /passenger/... path by passing the order id to
 * UpdateInfoUtils.isAggerageOrder, while cancelOrder asks the order object itself. No state is
 * kept between calls.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.req.CommonReq;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.req.StationAttentionReq;
import com.pellatia.passenger_adapter.bean.req.StationInfoReq;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.ChangeCountReq;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.OrderPayMsgReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.req.WeiShangCheReq;
import com.pellatia.wsjc.travel.mvp.contract.CommonTravellingContract;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonTravellingModule implements CommonTravellingContract.Model {

    /**
     * Picks the cancel endpoint by order kind: the order's own isAggerageOrder flag is checked
     * first, then RESERVE_FAST, REALTIME_FAST, QRCODE_FAST and RESERVE_CHARTERBUS each map to a
     * path. Any other type keeps the /carOrder/exp default, so REALTIME_FAST and unmatched types
     * post to the same path. orderResp must be non-null because its id is read first.
     */
    @Override
    public void cancelOrder(Context mContext, TravleOrderResp orderResp, Integer safetyAuthenticateIdentity, HttpOnNextListener httpOnNextListener) {
        PointReq pointReq = new PointReq();
        pointReq.setOrderId(orderResp.getOrderId());
        // The risk type is sent only when the caller passes one; a null leaves the field unset by
        // this method.
        if (safetyAuthenticateIdentity != null) {
            pointReq.setOrderRiskType(safetyAuthenticateIdentity);
        }
        pointReq.setPoint();
        String url = "/carOrder/exp/userCancel";
        if (orderResp.isAggerageOrder()) {
            url = "/transport/passenger/order/userCancel";
        } else if (orderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/userCancel";
        } else if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/userCancel";
        } else if (orderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            url = "/carOrder/expappoint/userCancel";
        } else if (orderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            url = "/carOrder/charteredbus/userCancel";
        }
        pointReq.setUrl(url);
        pointReq.setHttpOnNextListener(httpOnNextListener);
        pointReq.setShowProgress(true);
        HttpManager.getInstance().post(mContext, pointReq);
    }

    @Override
    public void orderRefund(Context mContext, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/refund");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    /**
     * No progress flag is set here, so the request bean's default for that flag applies.
     */
    @Override
    public void getAnonymousSurveyData(Context mContext, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/riskAppeal/anonymousSurveyList");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void safetyAbnormalResultReport(Context mContext, Long caseNo, HttpOnNextListener httpOnNextListener) {
        // The request layer's toast is switched off while the progress dialog stays on.
        CommonReq commonReq = new CommonReq();
        commonReq.setCaseNo(caseNo);
        commonReq.setShowProgress(true);
        commonReq.setShowToast(false);
        commonReq.setUrl("/safeCenter/order/passengerUpdateSecurity");
        commonReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, commonReq);
    }

    @Override
    public void verifyMixedPayAndPayment(Context mContext, String orderId, int isCancel, HttpOnNextListener httpOnNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setPayRelatives(isCancel);
        req.setAppUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/carOrder/chartered/mixPayCheckOrBlancePay");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void verifyMixedPayAndPayment(Context mContext, String orderId, int isCancel, Integer balanceType, HttpOnNextListener httpOnNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setPayRelatives(isCancel);
        req.setBalanceType(balanceType);
        req.setAppUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/carOrder/chartered/mixPayCheckOrBlancePay");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void getTravelEvaluateStatus(Context mContext, String orderID, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderID);
        // Aggregated orders use the comment/select path, the same one getTravelEvaluateSelect uses
        // for them; other orders get a separate status path.
        if (UpdateInfoUtils.isAggerageOrder(orderID)) {
            orderIdReq.setUrl("/transport/passenger/order/comment/select");
        } else {
            orderIdReq.setUrl("/carOrder/passenger/comment/status");
        }
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void getVirtualPhone(Context mContext, TravleOrderResp travleOrderResp, HttpOnNextListener httpOnNextListener) {
        if (travleOrderResp == null) {
            return;
        }
        if (!NetWorkUtils.isNetWorkEnable(mContext)) {
            ToastUtils.showToast("网络异常，请检查网络");
            return;
        }
        String orderId = travleOrderResp.getOrderId();
        String driverPhone = travleOrderResp.getDriverPhone();
        // When both the order id and the driver phone are empty, this branch is skipped and the
        // request below still goes ahead if a token exists.
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)) {
            // The cast requires mContext to be an Activity on this path.
            SettingUtils.callPhone((Activity) mContext, driverPhone);
            return;
        }
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()))
            return;
        VirtualPhoneReq virtualPhoneReq = new VirtualPhoneReq();
        virtualPhoneReq.setOrderId(orderId);
        String driverId = travleOrderResp.getDriverId();
        // driverId is added only when non-empty, so an empty id is never sent.
        if (!TextUtils.isEmpty(driverId)) {
            virtualPhoneReq.setDriverId(driverId);
        }
        virtualPhoneReq.setShowProgress(true);
        virtualPhoneReq.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        virtualPhoneReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, virtualPhoneReq);
    }

    @Override
    public void passengerUpdateEndAddressTimes(Context mContext, String orderId, int orderType, HttpOnNextListener httpOnNextListener) {
        OrderPayMsgReq orderMsgReq = new OrderPayMsgReq(orderId);
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            orderMsgReq.setUrl("/transport/passenger/order/passengerUpdateEndAddressTimes");
        } else if (orderType == OrderTypeEnum.QRCODE_FAST.getValue()) {
            orderMsgReq.setUrl("/carOrder/expappoint/passengerUpdateEndAddressTimes");
        } else {
            orderMsgReq.setUrl("/carOrder/exp/passengerUpdateEndAddressTimes");
        }
        orderMsgReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderMsgReq);
    }

    @Override
    public void selectRenewCharging(Context mContext, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/chargingService/charteredBusOrder/selectRenewCharging");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void confirmAddress(Context mContext, String orderId, boolean isAgree, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // isAgree picks the confirm or the disagree endpoint; both send only the order id.
        if (isAgree) {
            orderIdReq.setUrl("/carOrder/oldManMode/confirmEndAddress");
        } else {
            orderIdReq.setUrl("/carOrder/oldManMode/disagreeEndAddress");
        }
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void getTravelPath(Context mContext, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // Aggregated orders read their trail from the map path, the rest from the passenger trail
        // path; the toast is off while the progress dialog stays on.
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            orderIdReq.setUrl("/transport/passenger/map/getOrderTrail");
        } else {
            orderIdReq.setUrl("/passenger/trail/getTrail");
        }
        orderIdReq.setShowProgress(true);
        orderIdReq.setShowToast(false);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void getOrderJudge(Context mContext, TravleOrderResp resp, Integer safetyAuthenticateIdentity, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(resp.getOrderId());
        if (safetyAuthenticateIdentity != null) {
            orderIdReq.setOrderRiskType(safetyAuthenticateIdentity);
        }
        orderIdReq.setUrl("/carOrder/exp/passenger/judge");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void startCharterRenewal(Context mContext, CashierBean streamCashierBean, HttpOnNextListener httpOnNextListener) {
        streamCashierBean.setPayType(PayEnum.ENTERPRISE_VEHICLE_PAY.getValue());
        streamCashierBean.setUrl(streamCashierBean.getRequestUrl());
        streamCashierBean.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, streamCashierBean);
    }

    @Override
    public void riskManageComplain(Context mContext, RiskManageComplainReq riskManageComplainReq, HttpOnNextListener httpOnNextListener) {
        riskManageComplainReq.setUrl("/carOrder/riskAppeal/driverAndCarInconsistent/add");
        riskManageComplainReq.setShowProgress(true);
        riskManageComplainReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, riskManageComplainReq);
    }

    @Override
    public void imgUpload(Context mContext, File file, String packHead, Observer observer, UploadProgressListener listener) {
        UploadApi uploadApi = new UploadApi();
        // The packet query parameter is an empty JsonObject wrapped in DataBase, serialised by
        // Gson, then URL-encoded as UTF-8 and appended to the upload path.
        JsonObject object = new JsonObject();
        DataBase dataBase = new DataBase(object.toString());
        Gson gson = new Gson();
        String msg = gson.toJson(dataBase);
        String packet;
        try {
            packet = "/passenger/file/uploadPhoto?packet=" + URLEncoder.encode(msg, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            packet = null;
        }
        uploadApi.setShowProgress(true);
        uploadApi.setUrl(packet);
        // The body is labelled multipart/form-data whatever the file's real content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file", keeps the file's own name, and wraps the body in
        // UploadProgressRequestBody together with listener.
        uploadApi.setPart(MultipartBody.Part.createFormData("file", file.getName(), new UploadProgressRequestBody(requestBody, listener)));
        uploadApi.onObserverResponse(observer);
        HttpManager.getInstance().upload(mContext, uploadApi);
    }

    @Override
    public void getChangeStartCount(Context mContext, ChangeCountReq changeCountReq, HttpOnNextListener httpOnNextListener) {
        // The path is chosen from the order id already in the bean; the progress dialog is off.
        if (UpdateInfoUtils.isAggerageOrder(changeCountReq.getOrderId())) {
            changeCountReq.setUrl("/transport/passenger/order/passengerUpdateStartAddressTimes");
        } else {
            changeCountReq.setUrl("/carOrder/passenger/passengerUpdateStartAddressTimes");
        }
        changeCountReq.setHttpOnNextListener(httpOnNextListener);
        changeCountReq.setShowProgress(false);
        HttpManager.getInstance().post(mContext, changeCountReq);
    }

    @Override
    public void requestFeeDetails(Context mContext, String orderId, HttpOnNextListener<HttpResponse> httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // The area code comes from the device's current location, so the map info, location base
        // info and location must all be present or this chain fails.
        orderIdReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        orderIdReq.setUrl("/carOrder/passenger/orderDetailAndFeeDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void getTransportOrderDetails(Activity mActivity, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // Same location-based area code as requestFeeDetails; the path is the transport
        // instant-order detail, chosen by the caller rather than by the aggregated check.
        orderIdReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        orderIdReq.setUrl("/transport/passenger/exp/instantOrderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mActivity, orderIdReq);
    }

    @Override
    public void getTravelEvaluateSelect(Context mContext, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // Both branches use a comment/select path, split only by the aggregated check on the order
        // id.
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            orderIdReq.setUrl("/transport/passenger/order/comment/select");
        } else {
            orderIdReq.setUrl("/carOrder/passenger/comment/select");
        }
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void getTravelEvaluateAdd(Context mContext, EvaluateInfoBean evaluateInfoBean, HttpOnNextListener httpOnNextListener) {
        // The caller fills the evaluation; this picks the add path from the bean's own order id.
        if (UpdateInfoUtils.isAggerageOrder(evaluateInfoBean.getOrderId())) {
            evaluateInfoBean.setUrl("/transport/passenger/order/comment/add");
        } else {
            evaluateInfoBean.setUrl("/carOrder/passenger/comment/add");
        }
        evaluateInfoBean.setShowProgress(true);
        evaluateInfoBean.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, evaluateInfoBean);
    }

    @Override
    public void getStationInfo(Context mContext, String driverId, HttpOnNextListener httpOnNextListener) {
        StationInfoReq stationInfoReq = new StationInfoReq();
        stationInfoReq.setDriverId(driverId);
        stationInfoReq.setUrl("/passenger/station/orderDetailReCommendStationList");
        stationInfoReq.setShowProgress(false);
        stationInfoReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, stationInfoReq);
    }

    @Override
    public void goAttentionModel(Context mContext, String driverId, HttpOnNextListener httpOnNextListener) {
        StationAttentionReq attentionReq = new StationAttentionReq();
        attentionReq.setIdNumber(driverId);
        attentionReq.setUrl("/passenger/station/focus");
        attentionReq.setShowProgress(true);
        attentionReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, attentionReq);
    }

    @Override
    public void cancelAttentionModel(Context mContext, String driverId, HttpOnNextListener httpOnNextListener) {
        StationAttentionReq stationAttentionReq = new StationAttentionReq();
        stationAttentionReq.setIdNumber(driverId);
        stationAttentionReq.setUrl("/passenger/station/unsubscribe");
        stationAttentionReq.setShowProgress(true);
        stationAttentionReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, stationAttentionReq);
    }

    @Override
    public void requestFocusDriver(Context mContext, FocusBlackReq focusBlackReq, HttpOnNextListener httpOnNextListener) {
        focusBlackReq.setUrl("/passenger/focus/driver/save");
        focusBlackReq.setShowProgress(true);
        focusBlackReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, focusBlackReq);
    }

    @Override
    public void requestGrowthValueByOrder(Context mContext, GrowthValueReq growthValueReq, HttpOnNextListener httpOnNextListener) {
        if (growthValueReq != null && !UpdateInfoUtils.isAggerageOrder(growthValueReq.getOrderId())) {
            growthValueReq.setUrl("/passenger/growth/growthValueByOrder");
            growthValueReq.setShowProgress(false);
            growthValueReq.setHttpOnNextListener(httpOnNextListener);
            HttpManager.getInstance().post(mContext, growthValueReq);
        }
    }

    @Override
    public void requestTravelOptionData(Context mContext, TravelOptionReq optionReq, HttpOnNextListener httpOnNextListener) {
        optionReq.setUrl("/passenger/orderStatusPageConfig/getOrderStatusPageConfig");
        optionReq.setShowProgress(false);
        optionReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, optionReq);
    }

    @Override
    public void requestWoWeiShangChe(Context mContext, String orderId, int type, HttpOnNextListener httpOnNextListener) {
        WeiShangCheReq weiShangCheReq = new WeiShangCheReq();
        weiShangCheReq.setOrderId(orderId);
        weiShangCheReq.setInCar(type);
        weiShangCheReq.setUrl("/carOrder/riskAppeal/passengerInCar");
        weiShangCheReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, weiShangCheReq);
    }
}
