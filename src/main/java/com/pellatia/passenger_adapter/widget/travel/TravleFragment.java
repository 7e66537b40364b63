package com.pellatia.passenger_adapter.widget.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.demo.common_rx.RxJavaUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.req.ShareReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.ITravleGuideTipBack;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.WeChateUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.behavior.TravelNewBottomSheetBehavior;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class TravleFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> implements View.OnClickListener, ITravleGuideTipBack {

    LinearLayout llGuideTip;
    public LinearLayout ll_info;
    public TravelInfoView travelInfoView;
    TextView txtStartMsg;
    CoordinatorLayout coordinatorLayout;
    public TravelNewBottomSheetBehavior mBehavior;
    NestedScrollView nestedScrollView;
    public SecurityCenterView security_centter_view;
    private Disposable mdDisposable, mDisposable;
    private long downTime;
    private long waitTime;
    //是否显示提示文字
    private boolean isShowGuideTip;
    public IWXAPI api;
    public AlertDialog prePayDialog;
    public AlertDialog prePayConfigDialog;
    public TravleOrderResp travleOrderResp;
    private AlertDialog healthCodeDialog;
    private AlertDialog healthCodeAndVipDialog;
    private AlertDialog vipDialog;
    protected String upTipMsg;
    public List<AdvertisementResp> advertisementRespList;


    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_travle;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        travelInfoView = view.findViewById(R.id.adapter_view_TravelInfo);
        ll_info = view.findViewById(R.id.adapter_travel_ll_info_all);
        coordinatorLayout = view.findViewById(R.id.travel_coordinatorLayout);
        llGuideTip = view.findViewById(R.id.adapter_travel_top_ll_guide_tips);
        txtStartMsg = view.findViewById(R.id.adapter_travel_top_txt_start_msg);
        txtStartMsg.getPaint().setFakeBoldText(true);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.travel_footer_NestedScrollView);
        security_centter_view = (SecurityCenterView) view.findViewById(R.id.travel_footer_securityCenterView);
        travelInfoView.setCancelOnClickListener(cancelOnClickListener());
        travelInfoView.setAllOnClickListener(this);
        travelInfoView.setiTravleGuideTipBack(this);
        travelInfoView.setBannerItemClickListener(new OnBannerAdvertiseItemClickListener() {
            @Override
            public void onItemClick(MessageBean messageBean) {
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getJumpUrl())&&messageBean.getJumpType()!=1) {
                    AppJumpLinkUtils.getInstance().jumpLink(mContext,messageBean.getJumpUrl());
                }
            }
        });
        initCashierPayListenser();
        initBehavior();

        initAlarmSos();
        initTitle();
    }

    protected void initAlarmSos(){};

    public void initCashierPayListenser() {
        CashierManage.getInstance().setmCashierPayListenser(new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean bean) {
                LogUtil.w("");
                if (travleOrderResp != null && travleOrderResp.getOrderStatus() >= UserStateEnum.END_TRAVELING.getValue()) {
                    BalancePayResp balancepayresp = bean.getBalancePayResp();
                    completeOrderPay(balancepayresp);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    public void completeOrderPay(BalancePayResp balancepayresp) {

    }

    protected abstract void startAdvanceAgreementActivity();

    //初始化标题
    public void initTitle() {
        rootView.findViewById(R.id.fast_travel_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TravelActivity) mContext).finishActivitys("TravleFragment back");
            }
        });
    }

    public String getTitle() {
        if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() && (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()
                || travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue())) {
            return "";
        }
        return UserStateEnum.valueof(travleOrderResp.getOrderStatus()).getName();
    }

    public void setTravleOrderResp() {
        int unReadCount = IMManage.getInstance().queryUnReadMessageByChatId(String.valueOf(travleOrderResp.getDriverId()));
        travleOrderResp.setUnReadCount(unReadCount);
        travelInfoView.setTravleOrderResp(travleOrderResp);
        setPeekHeight(false);
    }

    public abstract void callDriverPhone();

    public abstract View.OnClickListener cancelOnClickListener();

    public abstract String feedBackUrl();

    public abstract String webUrl();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.adapter_travel_head_rl_headportrait) {
            //该接单类型不展示司机详情
            if(travleOrderResp.getDriverRideType()==50){
                return;
            }
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(getDriverDetailWebUrl()).setTitle("");
            ARouterManager.startWebActivityWithSerializable(webUrl(), webConfigInfo);
        } else if (id == R.id.adapter_travel_call_txt_call_shape) { //分享
            if (!Utils.enableClick(1000)) {
                return;
            }

            if(mContext==null || travleOrderResp==null||TextUtils.isEmpty(travleOrderResp.getOrderId())){
                Toast.makeText(mContext,"",Toast.LENGTH_SHORT).show();
                return;
            }
            DialogUtil.shareDialog((Activity) mContext, travleOrderResp.getOrderId(), new DialogUtil.OnWxAppletsClickOnClick() {
                @Override
                public void OnWxAppletsClick() {
                    shareWX();
                }
            });
        } else if (id == R.id.adapter_travel_call_ll_im_message) { //消息
            if (!Utils.enableClick(1000)) {
                return;
            }
            IMManage.getInstance().startTIM(getIMBean());
        } else if (id == R.id.adapter_travel_call_txt_call_service) { //客服中心

            if (!Utils.enableClick(1000)) {
                return;
            }
            SettingUtils.callPhoneNumber((Activity) mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (id == R.id.adapter_travel_feedback) { //反馈

            if (!Utils.enableClick(1000)) {
                return;
            }

            //跳转H5页面
            ARouterManager.startActivityWithString(feedBackUrl(), "orderId", travleOrderResp.getOrderId());
        } else if (id == R.id.adapter_travel_call_txt_call_driver //呼叫司机
                || id == R.id.older_driver_phone //呼叫司机
                || id == R.id.older_call) { //呼叫司机
            if (!Utils.enableClick(1000)) {
                return;
            }
            callDriverPhone();
        } else if (id == R.id.adapter_travel_call_img_travel_remark) { //提示备注
            if (!Utils.enableClick(1000)) {
                return;
            }
            if (travleOrderResp == null || travleOrderResp.getRemarks() == null) {
                return;
            }
            DialogUtil.showCarRemarkDialog(mContext, travleOrderResp.getRemarks()).show();
        } else if (id == R.id.adapter_travel_pay_tv_detailed //费用明细
                || id == R.id.older_detailed) { //费用明细
            WebConfigInfo webcofing = new WebConfigInfo().setWebUrl(getDxpensesDetailWebutl()).setTitle("");
            ARouterManager.startWebActivityWithSerializable(webUrl(), webcofing);
        } else if (id == R.id.adapter_travel_pay_txt_coupon //优惠券
                || id == R.id.older_discount) { //优惠券
            if (travleOrderResp.isExclusive()) {
                ToastUtils.showToast("\u4f18\u60e0\u5238\u4e0d\u53ef\u7528");
                return;
            }
            WebConfigInfo webcofingCouons = new WebConfigInfo().setWebUrl(getCouponsWebutl()).setTitle("");
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, webUrl(), "WebConfigInfo", webcofingCouons, 10002);
        }
    }

    public IWXAPI getWXApi() {
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("");
        api.registerApp("");
        api.registerApp("");
        return api;
    }


    public void shareWX() {
        IWXAPI api = getWXApi();
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.userName = "";      // 小程序原始id ID
        object.miniprogramType = 0;
        //若小程序向下兼容
        object.webpageUrl=LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/shareTrip?orderId="+travleOrderResp.getOrderId();

        if(travleOrderResp.isAggerageOrder()){
            object.path = "module/transport/pages/shareTrip/shareTrip?orderId="+StringUtils.KL(travleOrderResp.getOrderId());
        }else{
            object.path = "module/elderly/pages/shareTrip/shareTrip?orderId="+StringUtils.KL(travleOrderResp.getOrderId());
        }


        WXMediaMessage msg = new WXMediaMessage(object);
        String firstName="";
        if(!TextUtils.isEmpty(travleOrderResp.getDriverName())&&travleOrderResp.getDriverName().length()>0){
            firstName=travleOrderResp.getDriverName().substring(0,1)+"";
        }
        msg.title = "\u6211\u6b63\u5728\u4f7f\u7528\u793a\u4f8b\u51fa\u884c\uff0c\u8f66\u724c\uff1a" + travleOrderResp.getCarNum()+""+firstName;
        msg.description = "\u6211\u6b63\u5728\u4f7f\u7528\u793a\u4f8b\u51fa\u884c\uff0c\u8f66\u724c\uff1a" +  travleOrderResp.getCarNum()+""+firstName;

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.fast_share_order_bg);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 160, true);
        bitmap.recycle();
        msg.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
        SensorsDataPutMange.sensorShare(2, ShareUtils.WECHATE_MINI, object.path);
        shareCallback(travleOrderResp.getOrderId());
    }

    private void shareCallback(String orderId) {
        if (!NetWorkUtils.isNetWorkEnable(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        ShareReq shareReq = new ShareReq();
        shareReq.setOrderId(orderId);
        shareReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon() + "," + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        shareReq.setShowProgress(false);
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            shareReq.setOrderId(UpdateInfoUtils.kl(orderId));
            shareReq.setUrl("/transport/passenger/order/shardOrderDetail");
        } else {
            shareReq.setUrl("/passenger/trips/share");
        }
        shareReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                LogUtil.d("\u8ba2\u5355\u884c\u7a0b\u5206\u4eab\uff1a", httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        HttpManager.getInstance().post(getActivity(), shareReq);
    }


    @Override
    public void showGuideTip(boolean isShowGuide, String guideTips) {
        this.isShowGuideTip = isShowGuide;

        if (CarTypeManage.getInstance().serviceType==ServiceType.SUB_DRIVE.getValue()){
            return;
        }

        if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() && travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            return;
        }

        if (!isShowGuideTip || TextUtils.isEmpty(guideTips) || DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng) {
            llGuideTip.setVisibility(View.GONE);
            if (mdDisposable != null) {
                mdDisposable.dispose();
            }
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            return;
        }
        llGuideTip.setVisibility(View.VISIBLE);


        if (getActivity() == null || getActivity().getResources() == null) {
            return;
        }

        if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue() && travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {

            long downTime = (System.currentTimeMillis() - TimeUtils.dateToMs(travleOrderResp.getDriverArriveTime())) / 1000;
            if (travleOrderResp.getFreeWaitTimes() > 0) {
                long freeWaitTimes = travleOrderResp.getFreeWaitTimes() + (travleOrderResp.isDelayedWaiting() ? DeviceManager.getInstance().getUserBaseInfo().getUserDelayedTime() : 0);
                if (downTime > freeWaitTimes) {
                    onTimer(false, downTime - freeWaitTimes);
                    return;
                }
                downCount(freeWaitTimes - downTime);
                return;
            }
            onTimer(true, downTime<=0 ? 0 : downTime);
            return;
        }


        txtStartMsg.setText(com.pellatia.wsutils.StringUtils.getColorText("" + guideTips + "", getActivity().getResources().getColor(R.color.wsres_user_theme), 3, 2));

    }

    /**
     * 倒计时
     */
    public void downCount(long time) {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }

        downTime = time;
        mdDisposable = Flowable.intervalRange(0,
                downTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        downTime--;
                        if (downTime < 0)
                            return;
                        String timeString = DateUtils.getTimeHMS(downTime);
                        String content = TextUtils.isEmpty(upTipMsg)?"":upTipMsg;
                        txtStartMsg.setText(com.pellatia.wsutils.StringUtils.getColorText(content + timeString, getActivity().getResources().getColor(R.color.wsres_user_theme), content.length(), 0));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mdDisposable != null) {
                            mdDisposable.dispose();
                        }
                        onTimer(false, 0);
                    }
                }).subscribe();

    }


    private void onTimer(boolean isStartInfo, long time) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        waitTime = time;
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())               //子线程运行
                .observeOn(AndroidSchedulers.mainThread())  //最后在主线程中执行
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        waitTime++;
                        String timeString = DateUtils.getTimeHMS(waitTime);
                        String content = isStartInfo ? "" : "";
                        content = TextUtils.isEmpty(upTipMsg)? content :upTipMsg;
                        txtStartMsg.setText(com.pellatia.wsutils.StringUtils.getColorText(content + timeString, getActivity().getResources().getColor(R.color.wsres_user_theme), content.length(), 0));
                        travelInfoView.endWait();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public IMBean getIMBean() {
        IMBean imBean = new IMBean();
        imBean.setId(travleOrderResp.getDriverId());
        imBean.setName(travleOrderResp.getDriverName());
        imBean.setDriverId(travleOrderResp.getDriverId());
        imBean.setChatName(travleOrderResp.getDriverName());
        imBean.setOrderId(travleOrderResp.getOrderId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        imBean.setOrderType(travleOrderResp.getOrderType());
        imBean.setDriverPhone(travleOrderResp.getDriverPhone());
        return imBean;
    }


    public void getOrderDetails(String orderId) {

    }

    public CashierBean getCashierBean(boolean isPreCharge, int areaCode, int paySceneType) {
        CashierBean cashierBean = getCashierBean();
        cashierBean.setPrePay(isPreCharge);
        cashierBean.setAreaCode(areaCode);
        cashierBean.setPaySceneType(paySceneType);
        if (isPreCharge) {
            cashierBean.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
            cashierBean.setOrderPrice(travleOrderResp.getPrePayPrice());
            cashierBean.setOrderMoney(travleOrderResp.getPrePayPrice());
            cashierBean.setDeductionFee(travleOrderResp.getDeductionFee());
        }
        return cashierBean;
    }

    public CashierBean getCashierBean() {
        int typeScene = 0;
        int areaCode;
        if (ServiceType.equals(travleOrderResp.getOrderType(), ServiceType.FAST)) {
            if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                typeScene = 19;
            }else {
                typeScene = 5;
            }
        } else if (ServiceType.equals(travleOrderResp.getOrderType(), ServiceType.SPECIAL)) {
            typeScene = 6;
        } else if (ServiceType.equals(travleOrderResp.getOrderType(), ServiceType.TAXI)) {
            typeScene = 7;
        } else if (ServiceType.equals(travleOrderResp.getOrderType(), ServiceType.BUS)) {
            typeScene = 8;
        }

        travleOrderResp.setPaySceneType(typeScene);
        travleOrderResp.setPrePay(false);

        TalkingDataManage.getInstace().setEvent("c_pay", "");

        if (travleOrderResp.getStartPoint() != null) {
            areaCode = Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode());
        } else {
            areaCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }

        CashierBean cashierBean = new CashierBean(typeScene, areaCode, Long.valueOf(travleOrderResp.getOrderPrice()));
        cashierBean.setOrderId(travleOrderResp.getOrderId());
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderPrice((long) travleOrderResp.getOrderPrice());
        cashierBean.setOrderType(travleOrderResp.getOrderType());
        if (!TextUtils.isEmpty(travleOrderResp.getDriverId())) {
            cashierBean.setDriverId(travleOrderResp.getDriverId());
        }
        if (travleOrderResp.getLevel() != 0) {
            cashierBean.setLevel(travleOrderResp.getLevel());
        }
        return cashierBean;
    }


    /******************************** H5 path ****************************************/

    /**
     * 获取费用明细
     */
    public String getDxpensesDetailWebutl() {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("role", 1);
        h5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        h5ParamsReq.append("createTime", travleOrderResp.getCreateTime());
        h5ParamsReq.append("orderType", travleOrderResp.getOrderType());
        h5ParamsReq.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String requestWebUrl=LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        String path=requestWebUrl+ "/static/html/estimatePrice.html?";

        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() || travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue() || travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
             path=requestWebUrl+"/static/html/CarFareDetail.html?";
        }
        String strUrl = path + h5ParamsReq.build();

        LogUtil.w("getDxpensesDetailWebutl", strUrl);
        return strUrl;
    }

    public String getCouponsWebutl() {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("isEdit", "true");
        h5ParamsReq.append("", travleOrderResp.getOrderId());
        h5ParamsReq.append("", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String strUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + h5ParamsReq.build();
        LogUtil.w("getCouponsWebutl", strUrl);
        return strUrl;
    }

    //获取司机详情页面
    public String getDriverDetailWebUrl(){
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("driverId", StringUtils.KL(travleOrderResp.getDriverId()));
        String strUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/driverDetail?"+h5ParamsReq.build();
        LogUtil.w("getCouponsWebutl", strUrl);
        return strUrl;
    }


    /**
     * 获取可定制红包内容
     */
    public String getConsumptionWebUrl(BalancePayResp.PassengerPayActivityVoEntity bean, TravleOrderResp orderBean) {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("orderNo", orderBean.getOrderId());
        h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("areaCode", bean.getActivityAreaCode());
        h5ParamsReq.append("businessType", CarTypeManage.getInstance().serviceType);
        h5ParamsReq.append("payMoney", bean.getActivityMoney());
        h5ParamsReq.append("orderType", bean.getOrderActivityType());
        h5ParamsReq.append("payDate", bean.getPayDate());
        h5ParamsReq.append("orderEndDate", bean.getOrderEndDate());
        h5ParamsReq.append("sendGift", bean.isHasActivity() + "");
        h5ParamsReq.append("activeChannel", orderBean.getChannel().intValue());
        String strUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume?" + h5ParamsReq.build();
        LogUtil.w("getConsumptionWebutl", strUrl);
        return strUrl;
    }

    /**
     * 跳转评价页面
     */
    public String getEvaluateWebUrl() {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        h5ParamsReq.append("type", "passenger");
        String strUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/evaluation?" + h5ParamsReq.build();
        LogUtil.w("getEvaluateWebutl", strUrl);
        return strUrl;
    }

    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "IM_NEW_MESSAGE_NUMBER":
                int count = msg.getValue();
                if (travelInfoView != null) {
                    travelInfoView.setUnReadCount(count);
                }
                break;
            case "IM_NEW_MESSAGE":
            case "IM_RED_MESSAGE":
                RxJavaUtils.delay(1L, aLong -> {
                    int unReadCount = IMManage.getInstance().queryUnReadMessageByChatId(String.valueOf(travleOrderResp.getDriverId()));
                    travleOrderResp.setUnReadCount(unReadCount);
                    travelInfoView.setUnReadCount(unReadCount);
                });
                break;
            case "/carOrder/exp/calculate":
            case "/carOrder/specialCar/calculate":
            case "/carOrder/expreserve/calculate":
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity != null && !TextUtils.isEmpty(picketEntity.getData())) {
                    JSONObject dataObj = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                    if (dataObj != null) {
                        String orderId = dataObj.optString("orderId");
                        getOrderDetails(orderId);
                    }
                }
                break;
            case "REFUND_ERROR"://退款失败
            case "PAY_FAILED"://支付失败
                TravleOrderResp orderResp = (TravleOrderResp) msg.getObject();
                getOrderDetails(orderResp.getOrderId());
                break;
            case "SELECT_COUPONCS": //选择优惠券
                JSONObject resultObj = FileUtils.getJsonObject(msg.getMessage().getBytes());
                if (resultObj != null) {
                    getOrderDetails(travleOrderResp.getOrderId());
                }
                break;
            case "PAY_SUCCESS":
            case "BALANCE_PAY_SUCCESS":
                initCashierPayListenser();
                break;
            case "/passenger/feeePay/open/success": //免密支付开通成功
                PicketEntity bean = (PicketEntity) msg.getObject();
                if (bean.isSuccess()) {
                    getAdvertiseList();
                    JSONObject jsonObject = FileUtils.getJsonObject(bean.getData().getBytes());
                    if (jsonObject != null) {
                        int payChannel = jsonObject.optInt("payChannel");
                        String msgContent = "";
                        if (payChannel == 2) {
                            msgContent = "\u5fae\u4fe1\u5148\u4eab\u540e\u4ed8\u5f00\u901a\u6210\u529f";
                        } else if (payChannel == 3) {
                            msgContent = "\u4f59\u989d\u514d\u5bc6\u652f\u4ed8\u5f00\u901a\u6210\u529f";
                        }
                        ToastUtils.showToast(msgContent);
                        LogUtil.e("PayModeActivity", bean.getUrl() + "\u5fae\u4fe1\u652f\u4ed8\u5206\u5f00\u901a\u6210\u529f=payChannel=" + payChannel);
                    }
                }
                break;
        }
    }

    public void showPrepayConfig() {
        prePayConfigDialog = DialogCommon.Builder(mContext)
                .setTitle("")
                .setDismissAllDialog(true)
                .setAddStack(true)
                .setMsg("\u56e0\u4e3a\u8ba2\u5355\u884c\u7a0b\u8f83\u8fdc\u3001\u8d39\u7528\u5927\uff0c\u9700\u8981\u4e58\u5ba2\u8fdb\u884c\u9884\u4ed8\u8d39\uff0c\u5426\u5219\u53f8\u673a\u65e0\u6cd5\u5f00\u59cb\u8ba1\u8d39")
                .setCancelText("")
                .setConfirmClickListener("", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        showPrepayDialog();
                    }
                })
                .show();
    }

    public void showPrepayDialog() {
        if (travleOrderResp == null) {
            return;
        }
        if (prePayDialog != null) {
            prePayDialog.dismiss();
            prePayDialog = null;
        }
        prePayDialog = DialogUtil.showPrepayConfig((Activity) mContext, true, travleOrderResp.getPrePayPrice(), new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                startAdvanceAgreementActivity();
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                int areaCode = Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode());
                CashierBean cashierBean = getCashierBean(true, areaCode, 10);

                if(travleOrderResp.getOrderType()==OrderTypeEnum.RESERVE_CHARTERBUS.getValue()){
                    cashierBean.setRequestUrl("/carOrder/charteredbus/pay");
                }else {
                    cashierBean.setRequestUrl("/carOrder/passenger/prePay");
                }

                CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                    @Override
                    public void onSuccess(MqttBean bean) {
                        travelInfoView.showRenewFee(false);
                        if (prePayDialog != null && prePayDialog.isShowing()) {
                            prePayDialog.dismiss();
                        }
                        if (prePayConfigDialog != null) {
                            prePayConfigDialog.dismiss();
                        }
                        travleOrderResp.setHasPrePay(true);
                        setAdvancePaymentVisibility();
                        initCashierPayListenser();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showToast(code == -20220709 ? msg : "");
                    }
                });
            }
        }, null);

    }

    private void initBehavior() {
        if (nestedScrollView == null) {
            return;
        }
        mBehavior = (TravelNewBottomSheetBehavior) TravelNewBottomSheetBehavior.from(nestedScrollView);

        setAllowUserDragging(false);
        mBehavior.setStateSlide(BottomSheetBehavior.STATE_EXPANDED);
        travelInfoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContext == null || !isAdded() || travelInfoView == null) {
                    return;
                }
                int height = ll_info.getHeight();
                if (getShowBanner()) {
                    height += getResources().getDimensionPixelOffset(R.dimen.wsresx112);
                }
                mBehavior.setPeekHeight(height);
            }
        });
    }

    protected void setPeekHeight(boolean peekHeight) {
        setAllowUserDragging(peekHeight);
        mBehavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void setAdvancePaymentVisibility() {
        travelInfoView.getPrePayButtonView();
    }

    public void moveToCenter() {
        if (travleOrderResp != null && travleOrderResp.getStartPoint() != null) {
            MapPositionEntity endPoint = travleOrderResp.getEndPoint();
            if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue() || endPoint == null) {
                baseMapDelegate.moveToCenter(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon());
                return;
            }
            if (travleOrderResp.getEndPoint().getLat() != 0) {
                baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon(), travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon(), getMapPadding());
            } else {
                baseMapDelegate.moveToCenter(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon());
            }

        }
    }

    public MapPadding getMapPadding() {
        MapPadding mapPadding = new MapPadding();
        int paddingLeft = CoorUtils.dp2px(getContext(), 90.0F);
        int paddingRight = CoorUtils.dp2px(getContext(), 90.0F);
        int paddingTop = SystemUtils.height / 10 * 2;
        int paddingBottom = SystemUtils.height / 5 * 2;
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.END_TRAVELING.getValue()) {
            paddingBottom = SystemUtils.height / 5 * 4;
        }
        if (travleOrderResp.getIsOldManMode() == 1) {
            paddingBottom = SystemUtils.height / 5 * 3;
            paddingTop = SystemUtils.height / 4;
        }
        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingBottom(paddingBottom);
        baseMapDelegate.setNavigationLineMargin(paddingLeft, paddingRight,
                paddingTop, paddingBottom);
        return mapPadding;
    }

    public boolean getShowBanner() {
        if (advertisementRespList == null) {
            return false;
        }
        return advertisementRespList.size() > 0;
    }

    public void setAllowUserDragging(boolean allowUserDragging) {
        Log.d("TAG", "setAllowUserDragging" + allowUserDragging);
        if (mBehavior != null) {
            mBehavior.setAllowUserDragging(allowUserDragging);
        }
        if (nestedScrollView != null) {
            nestedScrollView.setNestedScrollingEnabled(allowUserDragging);
        }
    }

    public void getAdvertiseList() {

    }

    /**
     * 显示健康码dialog
     */
    public void showHealthCodeDialog() {
        dismissHealthCodeAndVipDialog();
        if (healthCodeDialog == null) {
            healthCodeDialog = DialogUtil.showHealthCodeDialog(mContext);
        }
        if (!healthCodeDialog.isShowing()) {
            healthCodeDialog.show();
        }
    }

    /**
     * 显示健康码和vipdialog
     */
    public void showHealthCodeAndVipDialog() {
        dismissHealthCodeAndVipDialog();
        if (healthCodeAndVipDialog == null) {
            healthCodeAndVipDialog = DialogUtil.showHealthCodeAndVipDialog(mContext);
        }
        if (!healthCodeAndVipDialog.isShowing()) {
            healthCodeAndVipDialog.show();
        }
    }

    /**
     * 显示vipdialog
     */
    public void showVipDialog() {
        dismissHealthCodeAndVipDialog();
        if (vipDialog == null) {
            vipDialog = DialogUtil.showVipDialog(mContext);
        }
        if (!vipDialog.isShowing()) {
            vipDialog.show();
        }
    }

    /**
     * 隐藏健康码和vipdialog
     */
    public void dismissHealthCodeAndVipDialog() {
        if (healthCodeDialog != null) {
            healthCodeDialog.dismiss();
            healthCodeDialog = null;
        }
        if (healthCodeAndVipDialog != null) {
            healthCodeAndVipDialog.dismiss();
            healthCodeAndVipDialog = null;
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
    }



}
