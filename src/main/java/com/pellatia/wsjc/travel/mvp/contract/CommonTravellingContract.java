/*
 * Contract for operations during a trip: cancellation and order checks, virtual phone numbers,
 * refunds, following a driver, route and station lookups, charter renewal and fee details, mixed
 * payment, evaluations, surveys, image upload, safety and risk reports, growth values and upgrade
 * options. Most Model calls report through an HttpOnNextListener, while imgUpload uses an RxJava
 * Observer plus an UploadProgressListener. The View declares a result method for each outcome. The
 * abstract Presenter, typed to these nested interfaces, exposes the operations without a listener
 * argument and sometimes under different names or argument types than the Model.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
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
import com.pellatia.passenger_adapter.bean.resp.MixedPayResultResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.ChangeCountReq;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.view.TravelPayDetailView;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public interface CommonTravellingContract {

    interface Model extends BaseModel {
        /**
         * advancedCancel is a boxed Integer, so null is a legal argument; the Presenter receives
         * this value under the name tagWithoutV72.
         */
        void cancelOrder(Context context, TravleOrderResp orderResp, Integer advancedCancel, final HttpOnNextListener listener);
        void getOrderJudge(Context context, TravleOrderResp orderResp, Integer advancedCancel,HttpOnNextListener listener);
        void getVirtualPhone(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);
        /**
         * Takes only the order number, while the Presenter's orderRefund receives the whole
         * TravleOrderResp, so the implementation has to derive the string from that object.
         */
        void orderRefund(Context context, String orderNo, HttpOnNextListener listener);
        /**
         * The Presenter names this pair goAttention and cancelAttention, and the View answers with
         * attentionSuccess and cancelAttentionSuccess.
         */
        void goAttentionModel(Context context, String bId, HttpOnNextListener listener);
        void cancelAttentionModel(Context context, String bId, HttpOnNextListener listener);

        void getTravelPath(Context context,String tag, final HttpOnNextListener listener);
        void getStationInfo(Context context,String stationId, final HttpOnNextListener listener);
        /**
         * Same name as the method on CommonTravelContract's Model, but here the Presenter's
         * version adds a TravelPayDetailView parameter that this Model call does not take.
         */
        void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);
        void selectRenewCharging(Context context,String orderNo, HttpOnNextListener listener);
        void startCharterRenewal(Context context, CashierBean cashierBean, HttpOnNextListener listener);
        /**
         * This is the only listener in this Model typed with a generic argument,
         * HttpOnNextListener<HttpResponse>; the others use the raw type.
         */
        void requestFeeDetails(Context context, String cashierParam, final HttpOnNextListener<HttpResponse> listener);
        void getChangeStartCount(Context context, ChangeCountReq changeCountReq, final HttpOnNextListener listener);
        void passengerUpdateEndAddressTimes(Context context, String orderId, int orderType, HttpOnNextListener listener);

        /**
         * The two overloads differ by a boxed Integer eCouponId that may be null. The Presenter's
         * pair instead takes an int eCouposId and, in the second, a boxed tagWithoutV72, so the
         * implementation decides how those map onto type and eCouponId.
         */
        void verifyMixedPayAndPayment(Context context, String tag, int type, final HttpOnNextListener listener);
        void verifyMixedPayAndPayment(Context context, String tag, int type, Integer eCouponId, final HttpOnNextListener listener);
        void confirmAddress(Context context, String eCouponIds, boolean flag, final HttpOnNextListener listener);
        void getAnonymousSurveyData(Context context, String tag,final HttpOnNextListener listener);
        void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean,final HttpOnNextListener listener);
        void getTravelEvaluateSelect(Context context,String orderId, final HttpOnNextListener listener);
        void getTravelEvaluateStatus(Context context, String orderId,final HttpOnNextListener listener);

        /**
         * Reports completion through an RxJava Observer rather than an HttpOnNextListener, and
         * progress through a separate UploadProgressListener. The View's imgUploadProgress and
         * imgUploadSuccess match these two channels, and the Presenter's imgUpload passes only the
         * File.
         */
        void imgUpload(Context context, File file, String imgUrl, final Observer listener, UploadProgressListener uploadProgressListener);
        // 安全异常结果上报
        void safetyAbnormalResultReport(Context context, Long orderId, HttpOnNextListener listener);
        // 风控投诉
        void riskManageComplain(Context context, RiskManageComplainReq riskManageComplainReq, HttpOnNextListener listener);
        // 关注司机功能
        void requestFocusDriver(Context context, FocusBlackReq request, HttpOnNextListener listener);

        // 增值服务 哪位上车
        void requestWoWeiShangChe(Context context, String orderId, int showPlace, HttpOnNextListener listener);
        // 成长值获取
        void requestGrowthValueByOrder(Context context, GrowthValueReq request, HttpOnNextListener listener);
        // 行程中展示升级入口
        void requestTravelOptionData(Context context, TravelOptionReq request, HttpOnNextListener listener);


    }

    interface View extends BaseView {
        void cancelOrderComplete();
        void cancelOrderFailure();
        /**
         * The remaining distance arrives next to the points as an int in lefttDistance, and the
         * time as a String in travelMinute.
         */
        void getTravelPath(List<MapLocation.Location> points,int lefttDistance,String travelMinute);
        void stationInfoToView(StationInfoVo stationInfoVo);
        void orderDetailsComplete(TravleOrderResp orderResp,int isPick,String driverStatus);
        void getSelectRouteCount(HttpResponse httpResponse);
        void getRenewalResult(HttpResponse httpResponse);
        /**
         * The order status and the isOnce flag come as separate arguments beside the payment bean.
         */
        void enterprisePaymentComplete(BalancePayResp balancePayResp,int orderStatus,String isOnce);

        /**
         * Gets the nested activity entity of BalancePayResp rather than the whole response, plus a
         * status code and a message.
         */
        void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVoEntity,int status,String message);
        void mixedPayComplete(MixedPayResultResp mixedPayResultResp, int eCouponId, String orderNo);
        void jumpToReCall(TravleOrderResp orderResp);
        void orderJudgeFailed(int status,String message);
        void getVirtualPhone(String virtualPhone,int bookStatus,String driverGuarantee);

        void attentionSuccess(boolean flag);
        void cancelAttentionSuccess(boolean flag);

        void getAnonymousSurveyDataComplete(AnonymousSurveyConfigBean anonymousSurveyConfigBean);
        /**
         * These three evaluation callbacks share the shape of bean, int status and String order;
         * the status one carries a TravelEvaluateStatusResp instead of an EvaluateInfoBean.
         */
        void getTravelEvaluateAdd(EvaluateInfoBean evaluateInfoBean,int status,String order);
        void getTravelEvaluateSelect(EvaluateInfoBean evaluateInfoBean,int status,String order);
        void getTravelEvaluateStatus(TravelEvaluateStatusResp travleOrderResp,int status,String order);

        /**
         * Progress can be computed as bytesWritten divided by contentLength, for example 512 of
         * 2048 bytes is 25 percent; a contentLength of zero gives no ratio.
         */
        void imgUploadProgress(long bytesWritten, long contentLength);
        /**
         * imgUrl comes with the response; the Model's imgUpload takes an imgUrl argument, while
         * the Presenter's imgUpload takes only the File.
         */
        void imgUploadSuccess(HttpResponse httpResponse, String imgUrl);
        void getChangeStartCount(HttpResponse httpResponse);
        void confirmAddress(boolean flag);
        void reportAbnormalResultComplete(boolean flag, String message);
        /**
         * The same security-hint list callback is also declared on WaitOrderContract's View.
         */
        void querySecurityHintConfComplete(List<SecurityHintResp> list);

        /**
         * Receives a status with the order number for the risk complaint, whose Model call takes a
         * RiskManageComplainReq.
         */
        void riskManageComplain(int status, String orderNo);
        void getGrowthValueByOrder(GrowthValueResp growthValueResp);
        /**
         * Matches the Presenter's getAdvertisement, which has no Model method in this contract.
         */
        void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList);
        void getTravelOptionData(TravelOptionResp optionResp);
        /**
         * Gets the raw response for the Model's passengerUpdateEndAddressTimes, whose int
         * orderType the Presenter calls type.
         */
        void passengerUpdateEndAddressTimesSuccess(HttpResponse httpResponse);

        /**
         * 包车可续租时间查询结果
         * @param timeResps
         * @param isSelect
         */
        void selectRenewChargingSuccess(List<CharterBusSelectTimeResp> timeResps, boolean isSelect);

        /**
         * 关注司机
         */
        void focusDriver(FocusBlackReq request, HttpResponse httpResponse);
    }

    /**
     * Typed to this contract's View and Model. Most methods drop the Model's listener argument,
     * and several differ from their Model counterpart in name or parameters, such as goAttention,
     * getStationInfoPath, orderRefund and reportSafetyAbnormalResult.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         *取消订单
         * @param context
         * @param orderResp
         */
        public abstract void cancelOrder(Context context, TravleOrderResp orderResp, Integer tagWithoutV72);
        /**
         *订单中心跳转等待页，查询订单详情
         * @param context
         * @param orderResp
         */
        public abstract void getOrderJudge(Context context, TravleOrderResp orderResp, Integer tagWithoutV72);

        /**
         * 行程中的虚拟电话
         * @param context
         * @param orderResp
         */
        public abstract void getVirtualPhone(Context context, TravleOrderResp orderResp);

        /**
         * 电子价格单金额退款
         * @param context
         * @param tag
         */
        public abstract void orderRefund(Context context, TravleOrderResp tag);

        /**
         * Pairs with the Model's goAttentionModel and takes the same String bId.
         */
        public abstract void goAttention(Context context, String bId);

        /**
         * Pairs with cancelAttentionModel; the View's cancelAttentionSuccess carries a boolean
         * outcome.
         */
        public abstract void cancelAttention(Context context, String bId);

        /**
         * 查询行程路径
         * @param context
         * @param tag
         */
        public abstract void getTravelPath(Context context, String tag);

        /**
         * Maps to the Model's getStationInfo, which names this argument stationId; the View's
         * stationInfoToView takes the resulting StationInfoVo.
         */
        public abstract void getStationInfoPath(Context context, String tag);
        /**
         * 客人上车后，行程中获取订单最新信息
         * @param activity
         * @param orderId
         */
        public abstract void getTransportOrderDetails(Activity activity, String orderId, final TravelPayDetailView travelPayDetailView);

        /**
         *行程中计价单，更新包车费用
         * @param context
         * @param cashierParam
         */
        public abstract void startCharterRenewal(Context context, CashierBean cashierParam);

        /**
         *行程中计价单，查询费用明细
         * @param context
         * @param tag
         */
        public abstract void requestFeeDetails(Context context, String tag, final TravelPayDetailView travelPayDetailView);

        /**
         * 根据订单号，查询包车订单可续租时间
         * @param context
         * @param tag
         */
        public abstract void selectRenewCharging(Context context, String tag, boolean updateRenew);
        /**
         * 途中加点
         * @param context
         * @param changeCountReq
         */
        public abstract void getChangeStartCount(Context context, ChangeCountReq changeCountReq);
        /**
         * 根据订单查询已享受的优惠券
         * @param context
         * @param tag
         */
        public abstract void verifyMixedPayAndPayment(Context context, String tag, int eCouposId);
        /**
         * Adds the nullable tagWithoutV72, the same name this Presenter uses for the Model's
         * advancedCancel in cancelOrder and getOrderJudge.
         */
        public abstract void verifyMixedPayAndPayment(Context context, String tag, int eCouposId, Integer tagWithoutV72);
        /**
         * 接驾失败未付款  是否接受判罚
         * @param context
         * @param tag
         */
        public abstract void confirmAddress(Context context, String tag, boolean flag);
        /**
         *乘客上车后，展示广告内容
         * @param context
         * @param packId
         */
        public abstract void getAdvertisement(Context context, int packId);

        /**
         * 匿名调研：获取配置的调研内容
         * @param context
         * @param tag
         */
        public abstract void getAnonymousSurveyData(Context context, String tag);

        /**
         * 评价标签 保存接口
         * @param context
         * @param evaluateInfoBean
         */
        public abstract void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean);
        /**
         * 评价标签 查询接口
         * @param context
         * @param orderNo
         */
        public abstract void getTravelEvaluateSelect(Context context, String orderNo);
        /**
         * 评价标签 状态查询
         * @param context
         * @param orderNo
         */
        public abstract void getTravelEvaluateStatus(Context context, String orderNo);
        /**
         * 图片上传
         * @param context
         * @param file
         */
        public abstract void imgUpload(Context context, File file);
        /**
         * 增值服务 哪位上车
         * @param context
         * @param orderId
         * @param showPlace
         */
        public abstract void requestWoWeiShangChe(Context context, String orderId, int showPlace);

        /**
         * 安全异常结果上报
         * @param context
         * @param orderId
         */
        public abstract void reportSafetyAbnormalResult(Context context, Long orderId);

        /**
         * 风控投诉
         * @param context
         * @param request
         */
        public abstract void riskManageComplain(Context context, RiskManageComplainReq request);

        /**
         * 关注司机
         * @param context
         * @param request
         */
        public abstract void requestFocusDriver(Context context, FocusBlackReq request);

        /**
         * 根据订单号，查询成长值任务
         * @param context
         * @param request
         */
        public abstract void requestGrowthValueByOrder(Context context, GrowthValueReq request);

        /**
         * 根据区域Code，查询提示服务列表
         * @param context
         * @param request
         */
        public abstract void requestTravelOptionData(Context context, TravelOptionReq request);
        /**
         * 查询乘客修改终点次数
         * @param context
         * @param orderId
         * @param type
         */
        public abstract void passengerUpdateEndAddressTimes(Context context, String orderId, int type);

    }
}
