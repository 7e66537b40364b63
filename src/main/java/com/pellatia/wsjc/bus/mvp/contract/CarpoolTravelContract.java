/*
 * Contract for the carpool in-trip screen and its follow-up steps. It covers image upload with
 * progress, cancelling, confirming boarding and arrival, evaluations, route path, station info,
 * driver follow and attention, growth value, refunds, virtual phone, risk complaints and anonymous
 * surveys. Model methods hand results to an HttpOnNextListener, except uploads, which use an
 * RxJava Observer and an UploadProgressListener. Presenter methods take no listener at all.
 * Several View hooks receive data with an int code and message.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public interface CarpoolTravelContract {

    interface Model extends BaseModel {

        /**
         * Observer is a raw type, so no element type is checked. Progress goes separately to the
         * UploadProgressListener, and path travels as a String beside the File.
         */
        void imgUpload(Context context, File file,String path, Observer observer, UploadProgressListener listener);

        void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq, HttpOnNextListener listener);

        void cancelOrder(Context context,TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        /**
         * cancelType is a boxed Integer, so besides any int it may be null.
         */
        void cancelOrder(Context context, TravleOrderResp bean, Integer cancelType, HttpOnNextListener listener);

        void confirmArrive(Context context, TravleOrderResp bean, HttpOnNextListener listener);

        /**
         * type is a primitive int, unlike cancelType. The View's confirmInCarComplete gets back
         * only a code and message, not the order.
         */
        void confirmInCar(Context context, TravleOrderResp bean, int type, HttpOnNextListener listener);

        void getTravelEvaluateSelect(Context context, String orderId, HttpOnNextListener mApiResponseListener);
        void getStationInfo(Context context, String stationId, HttpOnNextListener listener);

        void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean, HttpOnNextListener mApiResponseListener);

        void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener mApiResponseListener);

        void getTravelPath(Context context, String orderId, HttpOnNextListener listener);

        void requestFocusDriver(Context context, FocusBlackReq driverReq, HttpOnNextListener listener);

        void requestGrowthValueByOrder(Context context, GrowthValueReq bean, HttpOnNextListener listener);

        /**
         * Takes only an orderId, while the Presenter's orderRefund takes a whole TravleOrderResp.
         */
        void orderRefund(Context mContext,String orderId, HttpOnNextListener mApiResponseListener);

        void getVirtualPhone(Context context, TravleOrderResp bean, HttpOnNextListener listener);

        /**
         * Pairs with goAttentionModel: both take a carrierDriverId String, and the View's matching
         * hooks each receive a boolean.
         */
        void cancelAttentionModel(Context mContext, String carrierDriverId, HttpOnNextListener httpOnNextListener);
        void goAttentionModel(Context mContext, String carrierDriverId, HttpOnNextListener httpOnNextListener);

        void riskManageComplain(Context context, RiskManageComplainReq rmcBean, HttpOnNextListener mApiResponseListener);
        void getAnonymousSurveyData(Context mContext, String orderId, HttpOnNextListener mApiResponseListener);

    }

    interface View extends BaseView {
        /**
         * Takes the path beside the response, so a reply can be matched to its image. For
         * progress, 512 of 2048 means a quarter sent.
         */
        void imgUploadSuccess(HttpResponse response, String path);
        void imgUploadProgress(long currentLength, long totalLength);


        /**
         * Select and add both return an EvaluateInfoBean with code and message, so one bean type
         * serves reading and submitting.
         */
        void getTravelEvaluateSelect(EvaluateInfoBean evaluateInfoBean, int code, String msg);

        void getTravelEvaluateStatus(TravelEvaluateStatusResp evaluateStatus, int code, String msg);

        void getTravelOptionData(TravelOptionResp travelOptionResp);


        void getTravelPath(List<MapLocation.Location> locations_path1, int code, String msg);

        void cancelOrderComplete();
        void cancelOrderFailure();

        void confirmArriveComplete(int code, String msg);
        void confirmInCarComplete(int code, String msg);

        void getTravelEvaluateAdd(EvaluateInfoBean data, int code, String msg);

        void focusDriver(HttpResponse response, FocusBlackReq bean);
        void getGrowthValueByOrder(GrowthValueResp bean);

        void getAdvertisementComplete(List<AdvertisementResp> data);

        void enterprisePaymentComplete(BalancePayResp data, int errorCode, String errorMsg);

        void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity data, int code, String msg);

        void jumpToReCall(TravleOrderResp data);

        void cancelAttentionSuccess(boolean isSuc);
        void attentionSuccess(boolean isSuc);

        /**
         * 安全提示语
         */
        void querySecurityHintConfComplete(List<SecurityHintResp> data);

        /**
         * Takes only errorCode and errorMsg, so the View learns the outcome but gets no data back.
         */
        void riskManageComplain(int errorCode, String errorMsg);
        void stationInfoToView(StationInfoVo data);
        void getAnonymousSurveyDataComplete(AnonymousSurveyConfigBean data);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes only the File. When calling the Model, the Presenter has to provide the path,
         * Observer and UploadProgressListener itself.
         */
        public abstract void imgUpload(Context context, File file);

        public abstract void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq);

        public abstract void cancelOrder(Context context,TravleOrderResp travleOrderResp);
        /**
         * cancelOrder(ctx, bean, null) compiles and picks this overload with a null type.
         */
        public abstract void cancelOrder(Context context, TravleOrderResp bean, Integer cancelType);

        public abstract void confirmArrive(Context context, TravleOrderResp bean);
        public abstract void confirmInCar(Context context, TravleOrderResp bean, int type);
        public abstract void getTravelEvaluateSelect(Context context, String orderId);
        public abstract void getTravelEvaluateAdd(Context context, EvaluateInfoBean bean);
        public abstract void getTravelEvaluateStatus(Context context,String orderId);

        public abstract void getTravelPath(Context context, String orderId);
        /**
         * Same arguments as the Model's getStationInfo(stationId). The View's stationInfoToView
         * takes a StationInfoVo.
         */
        public abstract void getStationInfoPath(Context context, String stationId);

        public abstract void requestFocusDriver(Context context, FocusBlackReq driverReq);
        public abstract void requestGrowthValueByOrder(Context context, GrowthValueReq bean);
        public abstract void orderRefund(Context context, TravleOrderResp bean);

        public abstract void cancelAttention(Context context, String carrierDriverId);
        public abstract void goAttention(Context context, String carrierDriverId);
        public abstract void getVirtualPhone(Context context, TravleOrderResp bean);


        public abstract void riskManageComplain(Context context, RiskManageComplainReq bean);
        public abstract void getAdvertisement(Context context,int cancelAdverType);

        public abstract void getAnonymousSurveyData(Context context,String orderId);


    }
}
