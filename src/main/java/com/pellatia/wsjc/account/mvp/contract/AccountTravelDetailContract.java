/*
 * Declares the MVP contract for the travel detail screen. It covers the order itself, path and
 * station points, evaluation query, submit and status, driver attention and focus, expiry time,
 * arrival confirmation, image upload, advertisements, risk complaints and security hints. Several
 * View callbacks expect parsed types such as TravleOrderResp or a list of MapLocation.Location,
 * while the Model replies with raw HttpResponse objects, so the parsing sits between Model and
 * View.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.ExpireBean;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public interface AccountTravelDetailContract {

    /**
     * Every Model call takes an HttpOnNextListener<HttpResponse> except imgUpload, which takes an
     * RxJava Observer and an UploadProgressListener. getOrderDetails alone takes an Activity
     * rather than a Context; since an Activity is a Context, it can also serve the other calls.
     */
    interface Model extends BaseModel {
        //订单详情
        void getOrderDetails(Activity activity, String orderNo,HttpOnNextListener<HttpResponse> listener);
        //关注司机
        void goAttentionModel(Context context, String orderNo, HttpOnNextListener<HttpResponse> listener);
        //取消关注司机
        void cancelAttentionModel(Context context, String orderNo, HttpOnNextListener<HttpResponse> listener);
        //获取行程轨迹
        void getTravelPath(Context context, String orderNo, HttpOnNextListener<HttpResponse> listener);
        //行程结束后评价结果回显
        void getTravelEvaluateSelect(Context context, String orderNo, HttpOnNextListener<HttpResponse> listener);
        //行程结束后评价服务
        void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean, HttpOnNextListener<HttpResponse> listener);
        //行程结束后评价状态查询
        void getTravelEvaluateStatus(Context context, String orderNo, HttpOnNextListener<HttpResponse> listener);
        //听单费过期信息
        void getExpireTime(Context context, HttpOnNextListener<HttpResponse> listener);
        //订单确认达到
        void confirmArrive(Context context,TravleOrderResp order, HttpOnNextListener<HttpResponse> listener);
        //附加分享信息Img上传
        void imgUpload(Context context, File file, String reqType, Observer baseSubscriber, UploadProgressListener uploadProgressListener);
        //行程轨迹点
        void getStationInfo(Context context, String orderNo, HttpOnNextListener<HttpResponse> listener);

        /**
         * Sends a FocusBlackReq rather than an orderNo, unlike the attention calls; the View's
         * focusDriver takes the raw HttpResponse unparsed.
         */
        void requestFocusDriver(Context context , FocusBlackReq focusReq, HttpOnNextListener<HttpResponse> listener);

        /**
         * The matching View callback receives only type and label, so nothing from the complaint
         * reply body reaches the screen through it.
         */
        void riskManageComplain(Context context, RiskManageComplainReq req, HttpOnNextListener<HttpResponse> listener);
    }

    interface View extends BaseView{
        /**
         * Receives the parsed TravleOrderResp, the same type confirmArrive takes, so a loaded
         * order can be handed back for arrival confirmation.
         */
        void orderDetailsComplete(TravleOrderResp orderResp,int type,String label);
        /**
         * The three evaluation callbacks return different shapes: select and add give an
         * EvaluateInfoBean, status gives a TravelEvaluateStatusResp, and each also carries type
         * and label.
         */
        void getTravelEvaluateSelect(EvaluateInfoBean evaluateInfoBean, int type, String label);
        void getTravelEvaluateAdd(EvaluateInfoBean evaluateInfoBean, int type, String label);
        void getTravelEvaluateStatus(TravelEvaluateStatusResp travelEvaluateStatusResp,int type,String label);
        /**
         * Receives the path already turned into MapLocation.Location points, plus type and label.
         */
        void getTravelPath(List<MapLocation.Location> list,int type,String label);
        /**
         * Carries only the ExpireBean, with no type or label, unlike the order and evaluation
         * callbacks.
         */
        void getExpireTime(ExpireBean expireBean);
        void cancelAttentionSuccess(boolean isGo);
        void attentionSuccess(boolean isGo);
        void confirmArriveComplete(int type,String label);
        /**
         * Delivers the AdvertisementResp items for the Presenter's getAdvertisement, which takes
         * only a Context.
         */
        void getAdvertisementComplete(List<AdvertisementResp> list);

        /**
         * Reports bytes sent so far against the total: for example, 512000 of 2048000 is one
         * quarter done. imgUploadSuccess receives the response with the uploaded image URL.
         */
        void imgUploadProgress(long currentBytesCount, long totalBytesCount);
        void imgUploadSuccess(HttpResponse httpResponse, String imgUrl);

        /**
         * Receives a parsed StationInfoVo for the station points fetched by the Model's
         * getStationInfo.
         */
        void stationInfoToView(StationInfoVo stationInfoVo);

        void focusDriver(HttpResponse httpResponse);

        void riskManageComplain(int type,String label);
        /**
         * Receives a list of SecurityHintResp with no type or label.
         */
        void querySecurityHintConfComplete(List<SecurityHintResp> list);
    }

    /**
     * These methods take the Model's inputs without a listener and return void, so each outcome
     * has to reach the screen through a View callback.
     */
    abstract class  Presenter extends BasePresenter<View,Model>{
        public abstract void getOrderDetails(Activity activity,String orderNo);
        public abstract void goAttention(Context context, String orderNo);
        public abstract void cancelAttention(Context context, String orderNo);
        public abstract void getTravelPath(Context context, String orderNo);
        public abstract void getTravelEvaluateSelect(Context context, String orderNo);
        public abstract void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean);
        public abstract void getTravelEvaluateStatus(Context context, String orderNo);
        public abstract void getExpireTime(Context context);
        /**
         * A final modifier on an abstract method's parameter has no effect on overriding methods,
         * which declare their own parameter modifiers.
         */
        public abstract void confirmArrive(Context context, final TravleOrderResp order);

        public abstract void getAdvertisement(Context context);

        /**
         * Takes only a context and a file; the reqType, Observer and progress listener that the
         * Model's imgUpload needs are chosen inside the implementation.
         */
        public abstract void imgUpload(Context context , File file);

        /**
         * Named differently from the Model's getStationInfo but takes the same orderNo; results
         * arrive through stationInfoToView.
         */
        public abstract void getStationInfoPath(Context context ,String orderNo);

        public abstract void requestFocusDriver(Context context ,FocusBlackReq focusReq);

        public abstract void riskManageComplain(Context context , RiskManageComplainReq req);

    }
}
