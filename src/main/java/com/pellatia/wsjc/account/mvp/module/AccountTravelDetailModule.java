/*
 * Builds the requests behind the trip-detail screen and posts each through HttpManager, with the
 * caller's listener receiving the response. Most methods create a request bean, set a fixed path,
 * enable the progress indicator and post. Three reuse a bean the caller already filled
 * (evaluation, driver focus and risk complaint) and only add path, progress and listener to it.
 * confirmArrive copies only the non-empty trip fields plus the device's stored location, and
 * getTravelPath picks between two trail paths by order id. imgUpload sends a multipart photo whose
 * query string carries an encoded JSON packet, and it reports to an RxJava Observer instead of a
 * listener.
 */
package com.pellatia.wsjc.account.mvp.module;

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
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.req.StationAttentionReq;
import com.pellatia.passenger_adapter.bean.req.StationInfoReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.mvp.contract.AccountTravelDetailContract;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountTravelDetailModule implements AccountTravelDetailContract.Model{

    @Override
    public void getOrderDetails(Activity context, String orderId, HttpOnNextListener listener) {

        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        // Each field is copied only when present. An empty driver order id, order id or start
        // address therefore leaves that request field at its default instead of sending an empty
        // string.
        ConfirmArriveReq req = new ConfirmArriveReq();

        if(!TextUtils.isEmpty(travleOrderResp.getDriverOrderId())){
            req.setDriverOrderId(travleOrderResp.getDriverOrderId());
        }
        if(!TextUtils.isEmpty(travleOrderResp.getOrderId())){
            req.setPassengerOrderId(travleOrderResp.getOrderId());
        }
        if(!TextUtils.isEmpty(travleOrderResp.getStartAddr())){
            req.setAddr(travleOrderResp.getStartAddr());
        }
        // The location comes from the shared DeviceManager map info at the moment of the call.
        // When none is stored, the point is left unset and the request still goes out.
        if(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation() != null){
            req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        }
        req.setUrl("/carOrder/buscar/confirmArrive");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);

    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/comment/status");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getTravelEvaluateSelect(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/comment/select");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean, HttpOnNextListener listener) {
        // The caller's bean is itself the request, so this changes the passed evaluateInfoBean;
        // reusing it later carries over the path and listener set here.
        evaluateInfoBean.setUrl("/carOrder/passenger/comment/add");
        evaluateInfoBean.setShowProgress(true);
        evaluateInfoBean.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,evaluateInfoBean);
    }

    @Override
    public void getTravelPath(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // Ids that UpdateInfoUtils.isAggerageOrder accepts go to the transport trail path, and
        // every other id goes to the passenger trail path. The request body is the same either
        // way.
        if (UpdateInfoUtils.isAggerageOrder(orderId)){//是否为拼车
            req.setUrl("/transport/passenger/map/getOrderTrail");
        }else {
            req.setUrl("/passenger/trail/getTrail");
        }
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void requestFocusDriver(Context context, FocusBlackReq req, HttpOnNextListener listener) {
        req.setUrl("/passenger/focus/driver/save");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getStationInfo(Context context, String id, HttpOnNextListener listener) {
        StationInfoReq req = new StationInfoReq();
        // The id parameter is sent in the request's driver id field.
        req.setDriverId(id);
        req.setUrl("/passenger/station/orderDetailReCommendStationList");
        // This request loads recommended stations without the progress indicator, unlike the
        // others in this class.
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void riskManageComplain(Context context, RiskManageComplainReq req, HttpOnNextListener listener) {
        req.setUrl("/carOrder/riskAppeal/driverAndCarInconsistent/add");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void imgUpload(Context context, File file, String url, Observer listener,
                          UploadProgressListener progressListener) {
        UploadApi<DataBase> uploadApi = new UploadApi<DataBase>();
        JsonObject jsonObject = new JsonObject();

        // An empty JsonObject is wrapped in DataBase and serialised with Gson. The result is then
        // URL-encoded as UTF-8 into the packet query parameter of the upload path.
        DataBase dataBase = new DataBase(jsonObject.toString());

        String dataContent = new Gson().toJson(dataBase);
        String urlStr = null;
        try {
            // Every Java platform must support UTF-8, so the catch branch is not expected to run.
            urlStr = "/passenger/file/uploadPhoto?packet=" + URLEncoder.encode(dataContent, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        uploadApi.setShowProgress(true);
        uploadApi.setUrl(urlStr);//图片上传接口
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Same multipart shape as the log upload: one part named "file" whose body reports written
        // bytes to progressListener.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), new UploadProgressRequestBody(fileBody,progressListener));
        uploadApi.setPart(part);
        // Results go to the Observer supplied by the caller, with no wrapping subscriber in
        // between.
        uploadApi.onObserverResponse(listener);
        HttpManager.getInstance().upload(context, uploadApi);
    }

    @Override
    public void goAttentionModel(Context context, String id, HttpOnNextListener listener) {
        // Focusing on a station and unsubscribing from it build the same request from the id and
        // differ only in path.
        StationAttentionReq req = new StationAttentionReq();
        req.setIdNumber(id);
        req.setUrl("/passenger/station/focus");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelAttentionModel(Context context, String id, HttpOnNextListener listener) {
        StationAttentionReq req = new StationAttentionReq();
        req.setIdNumber(id);
        req.setUrl("/passenger/station/unsubscribe");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getExpireTime(Context context, HttpOnNextListener listener) {
        // Only the path is set, so the driver-focus expiry time is fetched without any request
        // fields.
        EcarRequestApi requestApi =new EcarRequestApi();
        requestApi.setUrl("/passenger/focus/driver/expireTime");
        requestApi.setShowProgress(true);
        requestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, requestApi);
    }
}
