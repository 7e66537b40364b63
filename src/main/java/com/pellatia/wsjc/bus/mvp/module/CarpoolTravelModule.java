/*
 * Sends the trip screen's carpool requests. Most methods fill a request bean with an endpoint
 * path, a progress flag and the caller's listener, then pass it to the shared HttpManager
 * singleton's post or upload. Results come back only through the HttpOnNextListener or Observer
 * the caller supplies, and the class keeps no state of its own. Some methods build a new request
 * from an order response plus the current location read from DeviceManager. Others take a bean the
 * caller has already filled and add only the routing fields, changing that object.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.req.ConfirmArriveReq;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.req.StationAttentionReq;
import com.pellatia.passenger_adapter.bean.req.StationInfoReq;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.entity.reqbean.ConfirmInCarReq;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolTravelContract;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model side of CarpoolTravelContract. It has no fields, so calls do not depend on each other and
 * may come in any order.
 */
public class CarpoolTravelModule implements CarpoolTravelContract.Model {

    @Override
    public void getAnonymousSurveyData(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        // No progress flag is set here, unlike the other OrderIdReq calls, so the bean's default
        // applies.
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/riskAppeal/anonymousSurveyList");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener) {
        PointReq req = new PointReq();
        req.setOrderId(resp.getOrderId());
        req.setPoint();
        req.setUrl("/carOrder/buscar/passengerCancel");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void orderRefund(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/refund");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, orderIdReq);
    }

    @Override
    public void confirmInCar(Context context, TravleOrderResp resp ,int isConfirm , HttpOnNextListener httpOnNextListener) {
        ConfirmInCarReq req = new ConfirmInCarReq();
        // Empty or null ids and address are left unset rather than sent as empty strings, so the
        // request bean keeps its defaults for them.
        if(!TextUtils.isEmpty(resp.getDriverOrderId())){
            req.setDriverOrderId(resp.getDriverOrderId());
        }
        if(!TextUtils.isEmpty(resp.getOrderId())){
            req.setPassengerOrderId(resp.getOrderId());
        }
        if(!TextUtils.isEmpty(resp.getStartAddr())) {
            req.setAddr(resp.getStartAddr());
        }
        // The location is read when the method is called, through the DeviceManager chain, not
        // taken from the order response.
        req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setIsConfirm(isConfirm);
        req.setUrl("/carOrder/buscar/confirmInCar");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getVirtualPhone(Context context, TravleOrderResp orderBaseBean, HttpOnNextListener httpOnNextListener) {
        if (orderBaseBean == null) {
            return;
        }
        // When offline, a toast is shown and nothing is sent.
        if (!NetWorkUtils.isNetWorkEnable(context)) {
            ToastUtils.showToast("网络异常，请检查网络");
            return;
        }
        String orderId = orderBaseBean.getOrderId();
        String driverPhone = orderBaseBean.getDriverPhone();
        // Direct dialing happens only when the order id is empty and a driver phone exists. For
        // example, with orderId "" and a phone set, the phone is dialed. With any orderId set, a
        // virtual number is requested even if a phone is present. The cast means context must be
        // an Activity on the dialing path.
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)) {
            SettingUtils.callPhone((Activity) context, driverPhone);
        } else {
            // Without a login token the virtual-number request is dropped silently.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                return;
            }
            VirtualPhoneReq virtualPhoneReq = new VirtualPhoneReq();
            virtualPhoneReq.setOrderId(orderId);
            String driverId = orderBaseBean.getDriverId();
            // driverId is optional, so it is added only when present.
            if (!TextUtils.isEmpty(driverId)) {
                virtualPhoneReq.setDriverId(driverId);
            }
            virtualPhoneReq.setShowProgress(true);
            virtualPhoneReq.setUrl("/safeCenter/virtualNum/getVirtualPhone");
            virtualPhoneReq.setHttpOnNextListener(httpOnNextListener);
            HttpManager.getInstance().post(context, virtualPhoneReq);
        }
    }

    @Override
    public void riskManageComplain(Context context, RiskManageComplainReq riskManageComplainReq ,HttpOnNextListener httpOnNextListener) {
        riskManageComplainReq.setUrl("/carOrder/riskAppeal/driverAndCarInconsistent/add");
        riskManageComplainReq.setShowProgress(true);
        riskManageComplainReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, riskManageComplainReq);
    }

    @Override
    public void imgUpload(Context context, File file, String api, Observer observer, UploadProgressListener listener) {
        UploadApi uploadApi = new UploadApi();

        JsonObject jsonObject = new JsonObject();
        DataBase<JsonObject> dataDataBase = new DataBase<>(jsonObject.toString());
        Gson gson = new Gson();
        String packet = gson.toJson(dataDataBase);
        String url = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            url = "/passenger/file/uploadPhoto?packet=" + URLEncoder.encode(packet, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        uploadApi.setShowProgress(true);
        uploadApi.setUrl(url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Wrapping the file body reports byte progress to listener while OkHttp writes the body.
        UploadProgressRequestBody uploadProgressRequestBody = new UploadProgressRequestBody(requestBody, listener);
        // The server receives the file under form field "file" with the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), uploadProgressRequestBody);
        uploadApi.setPart(part);
        // Unlike the post calls, this result goes to the RxJava Observer, not an
        // HttpOnNextListener.
        uploadApi.onObserverResponse(observer);
        HttpManager.getInstance().upload(context,uploadApi);
    }

    @Override
    public void requestFocusDriver(Context context, FocusBlackReq focusBlackReq, HttpOnNextListener httpOnNextListener) {
        // Mutates the caller's FocusBlackReq by adding routing fields to it, then posts it.
        focusBlackReq.setUrl("/passenger/focus/driver/save");
        focusBlackReq.setShowProgress(true);
        focusBlackReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, focusBlackReq);
    }

    @Override
    public void goAttentionModel(Context context, String idNumber, HttpOnNextListener httpOnNextListener) {
        // Follows a station by idNumber. cancelAttentionModel builds the same request and differs
        // only in its path.
        StationAttentionReq req = new StationAttentionReq();
        req.setIdNumber(idNumber);
        req.setUrl("/passenger/station/focus");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelAttentionModel(Context context, String idNumber, HttpOnNextListener httpOnNextListener) {
        StationAttentionReq req = new StationAttentionReq();
        req.setIdNumber(idNumber);
        req.setUrl("/passenger/station/unsubscribe");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean, HttpOnNextListener httpOnNextListener) {
        // The evaluation bean is itself the request, so the caller fills in the rating content
        // before calling.
        evaluateInfoBean.setUrl("/carOrder/passenger/comment/add");
        evaluateInfoBean.setShowProgress(true);
        evaluateInfoBean.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, evaluateInfoBean);
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp resp, Integer orderRiskType, HttpOnNextListener httpOnNextListener) {
        PointReq req = new PointReq();
        req.setOrderId(resp.getOrderId());
        // A null orderRiskType leaves the bean's risk type unset instead of sending a value.
        if (orderRiskType != null) {
            req.setOrderRiskType(orderRiskType);
        }

        req.setPoint();
        String url = "/carOrder/exp/userCancel";
        // Order types are compared with == against each enum's getValue(), and the first match
        // wins.
        if (resp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/userCancel";
        } else if (resp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/userCancel";
        } else if (resp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            url = "/carOrder/expappoint/userCancel";
        }else if (resp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            url = "/carOrder/charteredbus/userCancel";
        }
        req.setUrl(url);
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/comment/status");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void getTravelPath(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/passenger/trail/getTrail");
        orderIdReq.setShowProgress(true);
        orderIdReq.setShowToast(false);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void getTravelEvaluateSelect(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/comment/select");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void getStationInfo(Context context, String driverId, HttpOnNextListener httpOnNextListener) {
        StationInfoReq stationInfoReq=new StationInfoReq();
        stationInfoReq.setDriverId(driverId);
        stationInfoReq.setUrl("/passenger/station/orderDetailReCommendStationList");
        stationInfoReq.setShowProgress(false);
        stationInfoReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,stationInfoReq);
    }

    @Override
    public void requestGrowthValueByOrder(Context context, GrowthValueReq obj, HttpOnNextListener listener) {
        obj.setUrl("/passenger/growth/growthValueByOrder");
        obj.setShowProgress(false);
        obj.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,obj);
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req, HttpOnNextListener listener) {
        // Fetches the page configuration for the order status screen, using whatever fields the
        // caller put in TravelOptionReq.
        req.setUrl("/passenger/orderStatusPageConfig/getOrderStatusPageConfig");
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener) {
        ConfirmArriveReq req = new ConfirmArriveReq();
        if(!TextUtils.isEmpty(resp.getDriverOrderId())){
            req.setDriverOrderId(resp.getDriverOrderId());
        }
        if(!TextUtils.isEmpty(resp.getOrderId())){
            req.setPassengerOrderId(resp.getOrderId());
        }
        if(!TextUtils.isEmpty(resp.getStartAddr())) {
            req.setAddr(resp.getStartAddr());
        }
        // Leaving a null location unset keeps the bean's default point.
        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation()!=null) {
            req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        }
        req.setUrl("/carOrder/buscar/confirmArrive");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

}
