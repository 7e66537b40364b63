/*
 * Shows one ride order in detail: a map with start and end markers and, for orders awaiting
 * evaluation, the travelled route, under a bottom sheet of driver, fee, evaluation,
 * follow/blacklist and complaint controls. The order comes from a bundle extra, an injected intent
 * extra or a deep link's orderId. initData either passes it straight to orderDetailsComplete or
 * asks the presenter to fetch it again, and orderDetailsComplete hands it to setDataView, which
 * stores it in myTravleResp and redraws the header and map. Payment events from the event bus,
 * results from launched screens and in-screen payments all fetch the order again. Several fields
 * carry state from a request to its callback: isFocus for follow versus blacklist, picPosition for
 * the photo slot an upload fills, and riskJudgeMent for the complaint view to show.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.bean.PicInfoBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.interfaces.IComplainCallback;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.behavior.TravelNewBottomSheetBehavior;
import com.pellatia.passenger_adapter.widget.dialog.CancelAttentionFragment;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.dialog.RiskManageComplainDialog;
import com.pellatia.passenger_adapter.widget.travel.TravelInfoView;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.bean.resp.ExpireBean;
import com.pellatia.wsjc.account.mvp.contract.AccountTravelDetailContract;
import com.pellatia.wsjc.account.mvp.module.AccountTravelDetailModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountTravelDetailPresenter;
import com.pellatia.wsjc.account.utils.DialogUtils;
import com.pellatia.wsjc.account.widget.camera.CameraProxy;
import com.pellatia.wsjc.account.widget.camera.CameraResult;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the MVP view contract, so presenter replies land in the callbacks below; it also
 * takes its own clicks, the cancel-follow confirmation and the complaint dialog's callbacks.
 */
public class TravelDetailActivity extends AbsMVPActivity<AccountTravelDetailModule, AccountTravelDetailPresenter>
        implements AccountTravelDetailContract.View, View.OnClickListener, CancelAttentionFragment.OnSureListener, IComplainCallback{
    /**
     * Taken from DeviceManager in initView and placed into the account_travel_map container;
     * baseMapDelegate comes from it and draws markers, route and camera moves.
     */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    /**
     * Read from the "TravelDetail" bundle in initData and reset to 0 on each call; 1 makes back
     * navigation just finish, and any other value opens the home route instead.
     */
    public int detailsType;
    CoordinatorLayout coordinatorLayout;
    NestedScrollView nestedScrollView;
    @BindView(R2.id.account_travel_detail_driverHeadInfo)
    TravelInfoView driverHeadInfo;
    @BindView(R2.id.footer_map_flagIV)
    ImageView footerMapFlagIV;
    @BindView(R2.id.security_center_view)
    SecurityCenterView securityCenterView;

    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    /**
     * The order on screen. Injection fills it first, the bundle in initData may replace it, and
     * every setDataView replaces it again. Most click handlers dereference it without a check, so
     * it must be set before the views are used.
     */
    @Autowired(name = "TravleOrderResp")
    TravleOrderResp myTravleResp;
    /**
     * Stays null until getTravelEvaluateStatus runs; setPeekHeight reads it to decide whether the
     * evaluation area is taken off the peek height and whether dragging is allowed.
     */
    private TravelEvaluateStatusResp travelEvaluateStatusResp = null;
    /**
     * A non-empty list adds extra peek height and allows dragging in setPeekHeight.
     */
    private List<AdvertisementResp> advertisementRespList;
    public TravelNewBottomSheetBehavior mBehavior;
    /**
     * Thanks-fee amount already paid, from the order's reward money or from a reward-payment
     * event; above zero, the thanks-fee button only reports the amount instead of opening the
     * payment screen.
     */
    private long thanksPrice;
    /**
     * Station identifiers filled by stationInfoToView and used to open the station detail route
     * and to follow or unfollow the station; both stay null before that callback.
     */
    private String idNumber;
    private String agencyNumber;
    /**
     * Whether the station is followed; it decides if the follow button calls goAttention or shows
     * the cancel confirmation.
     */
    private boolean isAttention;
    /**
     * Set just before requestFocusDriver: true for a follow, false for a blacklist. focusDriver
     * reads it to choose the toast and the new focus status, 1 or 2.
     */
    private boolean isFocus;
    /**
     * Current order id, refreshed from the deep link, the bundle order and setDataView; the
     * security center callback returns it.
     */
    private String orderId;
    /**
     * Pixel size of the wsresx140 dimension, added back to the peek height whenever the evaluation
     * area is subtracted.
     */
    private int marginTop;
    /**
     * Created in initView; it takes or picks a photo, and its success path compresses the image
     * and uploads it through the presenter.
     */
    private CameraProxy cameraProxy;


    //***********************风控相关**************************
    private RiskManageComplainDialog manageComplainDialog;
    /**
     * URLs of uploaded complaint photos in upload order, handed to the complaint dialog after each
     * upload or delete.
     */
    private List<String> pathList = new ArrayList<>();// 图片路径列表
    /**
     * Rebuilt on each complaint that has text and photos, from the file ids of the non-empty
     * slots.
     */
    private List<String> picFileIdList = new ArrayList<>();// 图片文件ID列表

    /**
     * Three fixed photo slots for positions 0, 1 and 2; an upload fills the slot chosen by
     * picPosition, and a delete sets that slot's URL and id to empty strings.
     */
    private PicInfoBean firstPicInfo = new PicInfoBean();
    private PicInfoBean secPicInfo = new PicInfoBean();
    private PicInfoBean thirdPicInfo = new PicInfoBean();
    /**
     * Kept from the last anonymousEvaluate call, because riskManageComplain receives no such flag
     * but must tell the complaint view which answer was sent.
     */
    private boolean riskJudgeMent;
    /**
     * Slot index set by addPicListener before the photo flow starts and read later in
     * imgUploadSuccess; a value outside 0 to 2 still adds the URL to pathList but fills no slot.
     */
    private int picPosition = 0;
    //***********************风控相关**************************
    @Override
    public int getLayoutId() {
        return R.layout.account_activity_travel_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, so that initData and getDataFormLink read the new intent and
        // not the one that started the activity.
        setIntent(intent);
        initData();
        getDataFormLink();
    }

    /**
     * Handles a deep link: when the intent carries a URI, its orderId query parameter becomes
     * orderId and the order is fetched. A URI without that parameter passes null to the presenter.
     */
    private void getDataFormLink() {
        Uri data = getIntent().getData();
        if(data == null) return;
        orderId = data.getQueryParameter("orderId");
        mPresenter.getOrderDetails(mActivity,orderId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // Resolved once here because the layout listener in setPeekHeight uses it on every layout
        // pass.
        marginTop = getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx140);
        findViewById(R.id.fast_travel_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: type 1 returns to the previous screen, otherwise the
                // home route opens with FREE_STATE naming this screen.
                if(detailsType == 1){
                    finish();
                }else{
                    ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "TravelDetailActivity");
                }
            }
        });

        nestedScrollView = findViewById(R.id.account_travel_detail_footer_NestedScrollView);
        coordinatorLayout = findViewById(R.id.account_travel_detail_coordinatorLayout);
        // nestedScrollView must be found before initBehavior, which returns early when it is null
        // and leaves mBehavior unset.
        initBehavior();
        initDriverClick();

        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (mapFragment != null) {
            // commitAllowingStateLoss keeps the transaction from throwing if the activity state
            // has already been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.account_travel_map,mapFragment).commitAllowingStateLoss();
        }

        mapFragment.setMoveCentral(false);
        mapFragment.initMapService(MapDelegate.MAP_UTILS);
        baseMapDelegate =  mapFragment.getBaseMapDelegate();


        // The picked image is compressed into a file. A failed conversion is only logged and
        // nothing is uploaded; otherwise the file goes to imgUpload, and the result is expected in
        // imgUploadSuccess.
        cameraProxy = new CameraProxy(new CameraResult() {
            @Override
            public void onSuccess(String imagePath) {
                File file = null;
                try {
                    file = ImageUtils.bitmap2File(imagePath, "", 100, ImageUtils.compress(TravelDetailActivity.this, imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file == null) return;
                mPresenter.imgUpload(mActivity, file);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showToast(error);
            }
        }, this);

        refreshMapFlag();
    }

    /**
     * Shows the logo of the current map provider and the map approval-number text, each one gated
     * by a Constant.MapInfo flag.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        // Tencent maps use a fixed approval text. Other providers use a value saved in shared
        // preferences and fall back to a different fixed text when that value is empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT){
            about_map_number.setText("审图号：GS(2024)4454号");
        }else {
            String contentAppRovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(contentAppRovalNumber)){
                about_map_number.setText("审图号："+contentAppRovalNumber);
            }else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
        // INVISIBLE rather than GONE keeps the text's space in the layout when it is hidden.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Sends every clickable part of driverHeadInfo to this activity's onClick; a banner item opens
     * its jump URL only when the URL is non-empty and the jump type is not 1.
     */
    private void initDriverClick() {
        driverHeadInfo.setAllOnClickListener(TravelDetailActivity.this);
        driverHeadInfo.setBannerItemClickListener(new OnBannerAdvertiseItemClickListener() {
            @Override
            public void onItemClick(MessageBean messageBean) {
                if(messageBean !=null){
                    if(!TextUtils.isEmpty(messageBean.getJumpUrl())){
                        if(messageBean.getJumpType()!=1){
                            AppJumpLinkUtils.getInstance().jumpLink(mActivity,messageBean.getJumpUrl());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // enableClick(1000) gates every branch below; when it returns false the click is dropped.
        if(!Utils.enableClick(1000)) return;
        if (v.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_call_ll_thanks_fee) {
            // For example, a thanksPrice of 500 shows a notice with the amount formatted by
            // standardPrice. With zero, the thanks-fee screen opens, but only while the order's
            // reward money is not positive.
            if (thanksPrice > 0) {
                DialogCommon.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setMsg("您已给司机感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                        .setConfirmText("我知道了")
                        .show();
            } else {
                if (myTravleResp.getRewardMoney() > 0) return;
                // Request code 10003 brings the result back to onActivityResult, which fetches the
                // order again on RESULT_OK.
                ARouterManager.startActivityForResultWithSerializable(mActivity, "/wallet/user/thanksfee", "TravleOrderResp", myTravleResp, 10003);
            }

        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_call_ll_im_message) {
            IMManage.getInstance().startTIM(getIMBean());

        } else if (v.getId() == R.id.adapter_travel_call_txt_call_driver || v.getId() == R.id.older_driver_phone || v.getId() == R.id.older_call) {
            // All three view ids share one call action, which uses the order for the number.
            SettingUtils.callPhoneVirtual(mActivity, myTravleResp);

        }else if(v.getId()==com.pellatia.passenger_adapter.R.id.adapter_travel_call_txt_call_service){
            SettingUtils.callPhoneNumber(mActivity, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_feedback) {
            ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", myTravleResp.getOrderId());

        }else if(v.getId()==com.pellatia.passenger_adapter.R.id.adapter_travel_pay_tv_detailed){
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo()
                    .setWebUrl(getDxpensesDetailWebutl())
                    .setTitle("费用明细"));

        }else if(v.getId()==com.pellatia.passenger_adapter.R.id.adapter_travel_evaluate_txt_bus_arrive_destination){
            // 待支付，则进行支付
            if (myTravleResp.getPayStatusInt() == 10) {
                // A pay status of 10 leads to payment: the cashier bean is built from the order
                // and sent to the bus pay URL. On success the local status becomes 20 and the
                // order is fetched again.
                CashierBean cashierBean = getCashierBean();
                cashierBean.setRequestUrl("/carOrder/passenger/buscarPay");
                CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                    @Override
                    public void onSuccess(MqttBean mqttBean) {
                        myTravleResp.setPayStatus(String.valueOf(20));
                        mPresenter.getOrderDetails(mActivity,myTravleResp.getOrderId());
                    }

                    @Override
                    public void onFailed(int requestCode, String msg) {
                        ToastUtils.showToast("支付失败");
                    }
                });
                return;
            }

            // Any other pay status asks the user to confirm arrival instead.
            showArriveDestinationDialog();
        }else if (v.getId() == R.id.adapter_travel_evaluate_tv_detailed || v.getId() == com.pellatia.passenger_adapter.R.id.older_detailed) {
            // JUDGE_ORDER orders open the chargingRule page with orderId and type 1 appended by
            // H5ParamsReq; every other type uses the fee-detail URL from getDxpensesDetailWebutl.
            if(myTravleResp!=null && myTravleResp.getOrderType()== OrderTypeEnum.JUDGE_ORDER.getValue()){
                H5ParamsReq paramsReq = H5ParamsReq.create(false);
                paramsReq.append("orderId",myTravleResp.getOrderId());
                paramsReq.append("type",1);

                String BaseBunurl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/chargingRule?";
                String url = BaseBunurl + paramsReq.build();
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo()
                        .setWebUrl(url)
                        .setTitle("费用明细"));

            }else{
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo()
                        .setWebUrl(getDxpensesDetailWebutl())
                        .setTitle("费用明细"));
            }

        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.img_travel_evaluate_satisfied) {
            // 0 and 1 go to DialogUtils.showEvaluate as the evaluation code for the satisfied and
            // dissatisfied icons.
            showEvaluateDialog(0);
        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.img_travel_evaluate_dissatisfied) {
            showEvaluateDialog(1);

        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_call_txt_cancel_reason) {
            // Builds the cancel-reason page URL from the load-balanced web base plus orderId and
            // the order's isCancelReason string, then opens it on its own route with no close
            // button.
            H5ParamsReq paramsReq = H5ParamsReq.create(false);
            paramsReq.append("orderId",myTravleResp.getOrderId());
            paramsReq.append("isCancelReason",myTravleResp.isCancelReasonString());

            String BaseBunurl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/cancelOrderReason?";
            String url = BaseBunurl + paramsReq.build();
            ARouterManager.startWebActivityWithSerializable("/main/activity/cancelReason", new WebConfigInfo()
                    .setWebUrl(url)
                    .setTitle("取消原因").setShowClose(false));

        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_detail_txt_again) {
            // Builds a new order request from this order's start and end points so the same trip
            // can be booked again; each point's address text is used as both its name and its
            // address.
            OrderLocation orderLocation = new OrderLocation();
            orderLocation.setOrderType(myTravleResp.getOrderType());

            SearchBean startSearchBean = new SearchBean();
            startSearchBean.setPoiId(myTravleResp.getStartPoint().getPoiId());
            startSearchBean.setAdCode(myTravleResp.getStartPoint().getAreaCode());
            startSearchBean.setLat(myTravleResp.getStartPoint().getLat());
            startSearchBean.setLon(myTravleResp.getStartPoint().getLon());
            startSearchBean.setName(myTravleResp.getStartAddr());
            startSearchBean.setAddress(myTravleResp.getStartAddr());
            orderLocation.setStartSearchBean(startSearchBean);

            SearchBean endSearchBean = new SearchBean();
            endSearchBean.setPoiId(myTravleResp.getEndPoint().getPoiId());
            endSearchBean.setAdCode(myTravleResp.getEndPoint().getAreaCode());
            endSearchBean.setLat(myTravleResp.getEndPoint().getLat());
            endSearchBean.setLon(myTravleResp.getEndPoint().getLon());
            endSearchBean.setName(myTravleResp.getEndAddr());
            endSearchBean.setAddress(myTravleResp.getEndAddr());
            orderLocation.setEndSearchBean(endSearchBean);

            orderLocation.setRideChargingRuleMap(myTravleResp.getRideChargingRuleMap());
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            // The shared CarTypeManage status is set as well as the request's own state, so both
            // read READY_CALL.
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            String RouterPath = "/fast/confirm/call";
            // Only a ride-type list with exactly one entry, the taxi one, goes to the taxi route;
            // a list of two types that includes taxi still uses the confirm-call route.
            if(myTravleResp.getRideTypes() != null && myTravleResp.getRideTypes().contains("出租车") && myTravleResp.getRideTypes().size() == 1){
                RouterPath = "/taxi/activity";
            }
            // Launched single-top with request code 1000, which onActivityResult does not act on.
            ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, RouterPath, "OrderLocation",orderLocation,1000);

        }else if(v.getId()==com.pellatia.passenger_adapter.R.id.adapter_travel_head_rl_headportrait){
            // A driver ride type of 50 gets no profile page; initAlarmSos maps the same value to
            // TAXI.
            if(myTravleResp.getDriverRideType()==50) return;

            H5ParamsReq paramsReq = H5ParamsReq.create(true);
            paramsReq.append("driverId", StringUtils.KL(myTravleResp.getDriverId()));

            String BaseBunurl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/driverDetail?";
            String url = BaseBunurl + paramsReq.build();
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo()
                    .setWebUrl(url)
                    .setTitle(""));
        } else if (v.getId() == R.id.adapter_travel_call_txt_blacklist) {
            // The blacklist dialog must quote the blacklist duration, so the button fetches it
            // first and getExpireTime carries on the flow.
            mPresenter.getExpireTime(this);

        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_call_txt_focus_driver) {
            // Focus status 1 means the driver is already followed, so only a toast is shown;
            // otherwise a confirmation dialog sends a follow request with status 1.
            if (myTravleResp.getFocusStatus() == 1) {//关注
                ToastUtils.showToast("您已关注司机，预约单可指定司机下单");
                return;
            }
            CommonDialogFragment.newInstance(new CommonDialogBean("", "关注司机后\n下预约单可指定司机下单", "暂不关注", "确认关注"), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FocusBlackReq focusBlackReq = new FocusBlackReq();
                    focusBlackReq.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                    focusBlackReq.setDriverId(myTravleResp.getDriverId());
                    focusBlackReq.setStatus(1);
                    // Set before the request so that focusDriver reports a follow and not a
                    // blacklist.
                    isFocus = true;
                    mPresenter.requestFocusDriver(TravelDetailActivity.this, focusBlackReq);
                }
            }).show(getSupportFragmentManager(), "");

        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.shop_content){
            // idNumber and agencyNumber are filled only by stationInfoToView; before that the
            // station route receives nulls.
            ARouter.getInstance().build("/fast/station/detail")
                    .withString("SHOP_DETAIL_ID_NUMBER", idNumber)
                    .withString("STATION_AGENCY_NUMBER", agencyNumber)
                    .navigation();
        }else if (v.getId() == com.pellatia.passenger_adapter.R.id.attention_shop_ll){
            // Following needs no confirmation, but unfollowing goes through
            // CancelAttentionFragment, whose confirm button calls onSure.
            if (isAttention) {
                CancelAttentionFragment.showFragment(getSupportFragmentManager(), this);
            } else {
                mPresenter.goAttention(this, idNumber);
            }
        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.cl_travel_end_complain_yes) {
            // 发起匿名评价的接口
            anonymousEvaluate("", true);
        } else if (v.getId() == com.pellatia.passenger_adapter.R.id.cl_travel_end_complain_no) {// 弹出风控反馈的弹框
            // The "no" answer opens the complaint dialog, where text and photos are gathered; the
            // "yes" answer above sends an empty anonymous complaint with riskJudgeMent true.
            showComplainDialog();
        }
    }

    /**
     * Fetches the driver blacklist expire time first, because the evaluation dialog offers
     * blacklisting and quotes that duration; a missing or empty value becomes an empty string. On
     * failure no dialog appears.
     */
    private void showEvaluateDialog(int code){
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setShowProgress(false);
        requestApi.setUrl("/passenger/focus/driver/expireTime");
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) return;
                ExpireBean expireBean = response.getDataBean(ExpireBean.class);
                String time = "";
                if(expireBean!=null&&!TextUtils.isEmpty(expireBean.getBlockExpireTime())){
                    time = expireBean.getBlockExpireTime();
                }
                DialogUtils.showEvaluate(mActivity, code, new DialogUtils.IEvaluateCallBack() {
                    @Override
                    public void onEvaluate(EvaluateInfoBean bean) {
                        //评价
                        bean.setOrderId(myTravleResp.getOrderId());
                        mPresenter.getTravelEvaluateAdd(mActivity, bean);
                        // Once this is set, the layout listener in setPeekHeight stops resizing
                        // the bottom sheet after an evaluation is sent.
                        isSetPeekHeight = true;
                    }

                    @Override
                    public void onAddBlackSuccess() {
                        // Focus status 2 is the blacklisted state, the same value getExpireTime
                        // and focusDriver use.
                        myTravleResp.setFocusStatus(2);
                        driverHeadInfo.setTravleOrderResp(myTravleResp);
                    }
                }, myTravleResp.getFocusStatus(), myTravleResp.getDriverId(), time);
            }

            @Override
            public void onFailure(int ErrorCode, String failureMessage) {

            }
        });
        HttpManager.getInstance().post(mActivity, requestApi);
    }

    /**
     * Builds the chat target from the order; the driver id is also used as the chat id and the
     * driver name as the chat name.
     */
    private IMBean getIMBean() {
        IMBean imBean = new IMBean();
        imBean.setId(myTravleResp.getDriverId());
        imBean.setName(myTravleResp.getDriverName());
        imBean.setDriverId(myTravleResp.getDriverId());
        imBean.setChatName(myTravleResp.getDriverName());
        imBean.setOrderId(myTravleResp.getOrderId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setOrderType(myTravleResp.getOrderType());
        imBean.setDriverPhone(myTravleResp.getDriverPhone());
        imBean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        return imBean;
    }

    /**
     * Besides building the cashier request, this changes the order (pay scene 8, not prepay) and
     * logs a pay event, so each call has side effects.
     */
    public CashierBean getCashierBean(){
        myTravleResp.setPaySceneType(8);
        myTravleResp.setPrePay(false);
        TalkingDataManage.getInstace().setEvent("c_pay", "支付车费");

        // The area code comes from the order's start point when present, otherwise from the
        // device's current location; Integer.parseInt throws on a non-numeric code.
        int areaCode;
        if(myTravleResp.getStartPoint()!=null && !TextUtils.isEmpty(myTravleResp.getStartPoint().getAreaCode())){
            areaCode = Integer.parseInt(myTravleResp.getStartPoint().getAreaCode());
        }else{
            areaCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }
        CashierBean cashierBean =  new CashierBean(8, areaCode, (long) myTravleResp.getOrderPrice());
        cashierBean.setOrderId(myTravleResp.getOrderId());
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderPrice((long)myTravleResp.getOrderPrice());
        cashierBean.setOrderType(myTravleResp.getOrderType());
        // Driver id and driver order id are set only when non-empty, so the bean keeps its
        // defaults otherwise.
        if(!TextUtils.isEmpty(myTravleResp.getDriverId())){
            cashierBean.setDriverId(myTravleResp.getDriverId());
        }
        if(!TextUtils.isEmpty(myTravleResp.getDriverOrderId())){
            cashierBean.setDriverOrderId(myTravleResp.getDriverOrderId());
        }
        return cashierBean;

    }

    @Override
    public void initData() {
        // The deep link is checked first, and its fetch runs apart from the bundle path below.
        getDataFormLink();
        if(getIntent()==null) return;
        // Reset so that a new intent without a bundle falls back to type 0.
        detailsType = 0;
        Bundle bundle = getIntent().getBundleExtra("TravelDetail");
        if(bundle!=null){
            detailsType = bundle.getInt("ORDER_DETAILS_TYPE");
            // When a bundle exists, its order replaces the injected one, even when the bundle
            // holds none.
            myTravleResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        }
        if(myTravleResp == null) return;

        orderId = myTravleResp.getOrderId();
        // isRequest decides between fetching the order from the server and showing the passed
        // order as it is.
        if(myTravleResp.isRequest()){
            mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
        }else{
            orderDetailsComplete(myTravleResp, 0, "");
        }

        mPresenter.getAdvertisement(mActivity);
    }

    /**
     * Draws the start and end markers and fits them on screen; moveToCenter runs only when both
     * points exist.
     */
    private void setMap() {
        MapBean mapBean = new MapBean();
        mapBean.setMapState(70);
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setStartPoint(myTravleResp.getStartPoint());
        mapBean.setStartAddr(myTravleResp.getStartAddr());
        mapBean.setEndPoint(myTravleResp.getEndPoint());
        mapBean.setEndAddr(myTravleResp.getEndAddr());
        mapBean.setShowMyLocation(false);
        baseMapDelegate.setMapBean(mapBean);
        baseMapDelegate.addStartAndEndMark(mapBean);
        baseMapDelegate.showMapInScreen(mapBean);
        if (mapBean.getStartPoint() != null && mapBean.getEndPoint() != null) {
            moveToCenter();
        }
    }

    /**
     * Padding is a share of the screen: a 1080×2340 screen gives 216 left and right, 234 top and
     * 1560 bottom, which keeps the route in the upper part above the sheet.
     */
    private MapPadding getMapPadding(boolean isCollapsed){
        MapPadding mapPadding = new MapPadding();
        mapPadding.setPaddingLeft(SystemUtils.width/5);
        mapPadding.setPaddingRight(SystemUtils.width/5);
        mapPadding.setPaddingTop(SystemUtils.height/10);
        mapPadding.setPaddingBottom(SystemUtils.height*2/3);
        return mapPadding;
    }
    /**
     * Both event buses feed the same onEvent switch; this activity is the lifecycle owner for each
     * observer.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * The one place where a loaded order is applied: it becomes myTravleResp, its id becomes
     * orderId, and its reward money resets thanksPrice.
     */
    public void setDataView(TravleOrderResp travleOrderResp) {
        if(travleOrderResp == null) return;
        myTravleResp = travleOrderResp;
        orderId = myTravleResp.getOrderId();
        IMManage.getInstance().queryUnReadMessageByChatId(travleOrderResp.getPassengerId());

        thanksPrice = travleOrderResp.getRewardMoney();
        driverHeadInfo.setTravleOrderResp(travleOrderResp);
        // The thanks-fee label and the evaluation view are filled only for orders in the EVALUATE
        // state.
        if (travleOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
            driverHeadInfo.setThanksFee(thanksPrice > 0 ? ("感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元") : "感谢红包");
            driverHeadInfo.getEvaluateView().setTravleOrderResp(travleOrderResp);
        }
        setMap();

        initAlarmSos();
        securityCenterView.updateData(null);
    }

    /**
     * Confirming sends confirmArrive, whose result arrives in confirmArriveComplete; "need help"
     * opens the online customer-service link instead.
     */
    private void showArriveDestinationDialog() {
        DialogCommon.Builder(mActivity).setMsg("您已到达目的地？")
                .setConfirmClickListener("是的", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.confirmArrive(mActivity, myTravleResp);
                    }
                }).setCancelClickListener("需帮助？", new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                String onLineCustomLink = CallCenterUrlManager.getOnLineCustomLink();
                AppJumpLinkUtils.getInstance().startWebViewActivity(onLineCustomLink,null);
            }
        })
                .show();
    }

    /**
     * Builds the fee-detail page URL from role 1, order id, create time, order type and the
     * device's current area code. Charter-bus and both taxi order types use the CarFareDetail
     * page; every other type uses estimatePrice.
     */
    public String getDxpensesDetailWebutl() {
        H5ParamsReq paramsReq = H5ParamsReq.create(true);
        String role = "role";
        paramsReq.append(role,1);
        String orderId = "orderId";
        paramsReq.append(orderId,myTravleResp.getOrderId());
        String createTime = "createTime";
        paramsReq.append(createTime, myTravleResp.getCreateTime());
        String orderType = "orderType";
        paramsReq.append(orderType, myTravleResp.getOrderType());
        String areaCode = "areaCode";
        paramsReq.append(areaCode,DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String BaseBunurl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        if (myTravleResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()||
                myTravleResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()||
                myTravleResp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()){
            BaseBunurl += "/static/html/CarFareDetail.html?";
        }else{
            BaseBunurl += "/static/html/estimatePrice.html?";
        }
        String url = BaseBunurl + paramsReq.build();
        LogUtil.w("getDxpensesDetailWebutl", url);
        return url;
    }

    /**
     * The list is stored as well as shown, because setPeekHeight checks on later layout passes
     * whether any ads exist.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList) {
        this.advertisementRespList = advertisementRespList;
        driverHeadInfo.setAdvertiseList(advertisementRespList);
    }
    /**
     * Only orders in the EVALUATE state load the route, and non-bus ones also load the evaluation
     * status, whose callback decides dragging. Bus orders and all other states lock the sheet at
     * once.
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int code, String message) {
        if(travleOrderResp == null) return;
        setDataView(travleOrderResp);
        if (travleOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
            mPresenter.getTravelPath(mActivity, travleOrderResp.getOrderId());
            if( ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.BUS){
                mPresenter.getTravelEvaluateStatus(mActivity, travleOrderResp.getOrderId());
            }else{
                setAllowUserDragging(false);
            }

        }else{
            setAllowUserDragging(false);
        }
    }

    /**
     * Marks the arrive-destination button through setTextArriveDestintionOnClick(true) whatever
     * code comes back.
     */
    @Override
    public void confirmArriveComplete(int code, String msg) {
        if(driverHeadInfo.travelEvaluateView!=null){
            driverHeadInfo.travelEvaluateView.setTextArriveDestintionOnClick(true);
        }
    }

    /**
     * Status 0 shows the evaluate prompt, 1 fetches the saved evaluation, and any other value
     * shows the expired state; a null status shows expired and returns before any dragging change.
     */
    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int code, String message) {
        travelEvaluateStatusResp = resp;
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");

        if(resp == null){
            driverHeadInfo.getEvaluateViews().setEvaluateExpire();
            return;
        }else{
            if (resp.getStatus() == 0) {
                //去评价
                driverHeadInfo.getEvaluateViews().setEvaluate();
            } else if(resp.getStatus() == 1){
                mPresenter.getTravelEvaluateSelect(mActivity, myTravleResp.getOrderId());
            }else{
                //评价过期
                driverHeadInfo.getEvaluateViews().setEvaluateExpire();
            }
        }

        // Dragging is allowed only for a status that is not 2, on an EVALUATE order, when
        // getIsOldManMode is not 1.
        if(resp != null){
            if(myTravleResp.getIsOldManMode()==1){//老人模式不能拖拽
                setAllowUserDragging(false);
            }else{
                if(myTravleResp ==null || myTravleResp.getOrderStatus()!=UserStateEnum.EVALUATE.getValue()){
                    setAllowUserDragging(false);
                }else if(resp == null || resp.getStatus() == 2){//过期
                    setAllowUserDragging(false);
                }else{
                    setAllowUserDragging(true);
                }
            }

        }
        //该订单不是自己的 不可拖动
        if(myTravleResp!=null){
            // Whatever was decided above, an order whose passenger id differs from the logged-in
            // user's id cannot be dragged.
            if(!DeviceManager.getInstance().getUserBaseInfo().getUserId().equals(myTravleResp.getPassengerId())){
                setAllowUserDragging(false);
            }
        }
    }

    /**
     * A score of 3 or more also loads the driver's station info for stationInfoToView: a score of
     * 4 leads to the station card, a score of 2 does not.
     */
    @Override
    public void getTravelEvaluateSelect(EvaluateInfoBean resp, int code, String message) {
        driverHeadInfo.getEvaluateViews().setEvaluate(resp);
        if(resp.getScore()>=3){
            mPresenter.getStationInfoPath(this, myTravleResp.getDriverId());
        }
    }

    /**
     * After an evaluation is added, the saved one is fetched again so the view shows what the
     * server stored.
     */
    @Override
    public void getTravelEvaluateAdd(EvaluateInfoBean resp, int code, String message) {
        mPresenter.getTravelEvaluateSelect(mActivity, myTravleResp.getOrderId());
    }

    /**
     * A null station still goes to the view but leaves the ids and the follow flag from the
     * previous station unchanged.
     */
    @Override
    public void stationInfoToView(StationInfoVo stationInfo) {
        if(stationInfo != null){
            idNumber = stationInfo.getIdNumber();
            agencyNumber = stationInfo.getAgencyNumber();
            isAttention = stationInfo.getFocusStates() == 1;
        }
        driverHeadInfo.getEvaluateViews().setStationInfo(stationInfo);
    }

    @Override
    public void attentionSuccess(boolean isAttention) {
        this.isAttention = isAttention;
        driverHeadInfo.getEvaluateViews().attentionViewDraw(this.isAttention, false);
    }

    /**
     * The argument is inverted here, so true means the station is now unfollowed.
     */
    @Override
    public void cancelAttentionSuccess(boolean isAttention) {
        this.isAttention = !isAttention;
        driverHeadInfo.getEvaluateViews().attentionViewDraw(this.isAttention, false);
    }

    /**
     * An already blacklisted driver (status 2) gets only a toast. Otherwise the dialog quotes the
     * duration, so a time of "3" reads as three months, and confirming sends status 2 with isFocus
     * false.
     */
    @Override
    public void getExpireTime(ExpireBean resp) {
        String time = "";
        if(resp!=null&&!TextUtils.isEmpty(resp.getBlockExpireTime())){
            time = resp.getBlockExpireTime();
        }
        int focusStatus = myTravleResp.getFocusStatus();
        if (focusStatus == 2) {//拉黑
            ToastUtils.showToast("您已拉黑该司机，" + time + "个月内将不会为您指派该司机");
        } else {
            CommonDialogFragment.newInstance(new CommonDialogBean("将司机加入黑名单", "司机被加入黑名单后的" + time + "个月内，平台将不会为您指派该司机。", "暂不拉黑", "确认拉黑"), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FocusBlackReq focusBlackReq = new FocusBlackReq();
                    focusBlackReq.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                    focusBlackReq.setDriverId(myTravleResp.getDriverId());
                    focusBlackReq.setStatus(2);
                    isFocus = false;
                    mPresenter.requestFocusDriver(TravelDetailActivity.this, focusBlackReq);
                }
            }).show(getSupportFragmentManager(), "");

        }

    }

    /**
     * Draws the travelled route and recentres the map; a null list leaves only the markers.
     */
    @Override
    public void getTravelPath(List<MapLocation.Location> locations, int code, String message) {
        if(locations == null) return;
        baseMapDelegate.setPolyline(locations);
        moveToCenter();
    }

    /**
     * The response is not read; isFocus alone picks the toast and whether the status becomes 1
     * (followed) or 2 (blacklisted), then the header is redrawn.
     */
    @Override
    public void focusDriver(HttpResponse response) {
        if (isFocus) {
            ToastUtils.showToast("关注成功");
            myTravleResp.setFocusStatus(1);
        } else {
            ToastUtils.showToast("拉黑成功");
            myTravleResp.setFocusStatus(2);
        }
        driverHeadInfo.setTravleOrderResp(myTravleResp);
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintResps) {
        if(securityCenterView!=null){
            securityCenterView.updateData(securityHintResps);
        }
    }

    /**
     * Frames the start point together with the end point, or with the start point alone when there
     * is no end; without a start point nothing happens.
     */
    public void moveToCenter() {
        if (myTravleResp == null || myTravleResp.getStartPoint() == null) return;

        MapPositionEntity centerPosition = myTravleResp.getEndPoint();
        if(centerPosition == null){
            centerPosition = myTravleResp.getStartPoint();
        }

        baseMapDelegate.moveToSpecifyPoint(myTravleResp.getStartPoint().getLat(),
                myTravleResp.getStartPoint().getLon(),
                centerPosition.getLat(),
                centerPosition.getLon(),
                getMapPadding( mBehavior.getState() == 4));
    }

    /**
     * Payment-success tags from either bus fetch the order again. The reward tag instead reads
     * "money" from the event's JSON data and updates the thanks label without a fetch. A null tag
     * throws in the string switch.
     */
    public void onEvent(EventBusMsg msg) {
        String tag = msg.getTag();
        switch (tag) {
            case "PAY_SUCCESS":
            case "/carOrder/passenger/paySuccess":
                mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
                break;
            case "BALANCE_PAY_SUCCESS":
                mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
                break;
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                // A missing entity, empty data or a null parse result stops here and keeps the
                // previous thanksPrice.
                JSONObject jsonObject = picketEntity != null && !TextUtils.isEmpty(picketEntity.getData()) ? FileUtils.getJsonObject(picketEntity.getData().getBytes()) : null;
                if (jsonObject == null) {
                    break;
                }
                thanksPrice = jsonObject.optLong("money");
                driverHeadInfo.setThanksFee(thanksPrice > 0 ? ("感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元") : "感谢红包");

                break;
            case "/transport/order/passenger/paySuccess":
                mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
                break;
        }
    }

    /**
     * The camera proxy sees every result first, including cancelled ones; after that, only
     * RESULT_OK with data fetches the order again, and only for codes 10002 and 10003.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (cameraProxy != null){
            cameraProxy.onResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            case 10003:
            case 10002:
                mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
                break;
        }
    }


    /**
     * Attaches the custom bottom-sheet behaviour to the scroll view; the cast throws unless the
     * layout declares TravelNewBottomSheetBehavior on it.
     */
    private void initBehavior() {
        if(nestedScrollView==null) return;
        mBehavior = (TravelNewBottomSheetBehavior) TravelNewBottomSheetBehavior.from(nestedScrollView);
        setPeekHeight();

    }

    /**
     * Once true, the layout listener returns at once; only an evaluation being sent sets it, and
     * nothing here resets it.
     */
    boolean isSetPeekHeight = false;
    protected void setPeekHeight() {
        // The listener runs on every layout pass and is never removed, so the peek height is
        // recomputed whenever the header or its evaluation area changes size.
        driverHeadInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isSetPeekHeight) return;
                if(driverHeadInfo ==null){
                    driverHeadInfo = findViewById(R.id.account_travel_detail_driverHeadInfo);
                }
                if(driverHeadInfo !=null){
                    // For example, with a header of 900 px, an evaluation area of 400 px,
                    // marginTop of 140 px, a pending non-bus evaluation and a 112 px ad dimension,
                    // the peek height is 900 − 400 + 140 + 112 = 752.
                    int peekHeight = driverHeadInfo.getLlAllInfo().getHeight();
                    int evaluateHeight = 0;
                    if(driverHeadInfo.getEvaluateViews()!=null){
                        evaluateHeight = driverHeadInfo.getEvaluateViews().getHeight();
                    }
                    if(evaluateHeight!=0&&ServiceType.valueType(myTravleResp.getOrderType()) != ServiceType.BUS && travelEvaluateStatusResp!=null&&travelEvaluateStatusResp.getStatus()!=2){
                        peekHeight = peekHeight - evaluateHeight + marginTop;
                    }
                    if(advertisementRespList!=null&&advertisementRespList.size()>0){//有广告栏则额外增加高度
                        peekHeight += getResources().getDimensionPixelOffset(com.pellatia.passenger_adapter.R.dimen.wsresx112);
                    }
                    // An unchanged height skips both the resize and the dragging update.
                    if(mBehavior.getPeekHeight() == peekHeight) return;
                    mBehavior.setPeekHeight(peekHeight);
                    // Non-EVALUATE orders, a missing status or status 2 allow dragging only when
                    // ads exist, while any other status always allows it; these calls can override
                    // what getTravelEvaluateStatus set.
                    if((myTravleResp !=null && myTravleResp.getOrderStatus()!= UserStateEnum.EVALUATE.getValue())
                            || travelEvaluateStatusResp == null || travelEvaluateStatusResp.getStatus() == 2){//过期
                        if(advertisementRespList!=null&&advertisementRespList.size()>0){//有广告栏
                            setAllowUserDragging(true);
                        }else{
                            setAllowUserDragging(false);
                        }
                    }else{
                        setAllowUserDragging(true);
                    }
                }
            }
        });
    }

    /**
     * 设置 拖拽开关
     * @param allowUserDragging
     */
    public void setAllowUserDragging(boolean allowUserDragging) {
        Log.d("TAG","setAllowUserDragging"+allowUserDragging);
        // The behaviour and nested scrolling are switched together so the sheet and its content
        // agree on dragging.
        if(mBehavior!=null){
            mBehavior.setAllowUserDragging(allowUserDragging);
        }
        if(nestedScrollView!=null){
            nestedScrollView.setNestedScrollingEnabled(allowUserDragging);
        }

        // Enabling sets slide state 2 and makes the ad list as tall as the device height minus
        // wsresx200; disabling sets slide state 4 and collapses the ad list to 0.
        if(allowUserDragging){
            mBehavior.setStateSlide(2);
            int advertisePx = DeviceManager.getInstance().getDeviceBaseInfo().getHeight() - getResources().getDimensionPixelOffset(com.pellatia.passenger_adapter.R.dimen.wsresx200);
            driverHeadInfo.setAdvertiseListHeight(advertisePx);
        }else{
            mBehavior.setStateSlide(4);
            driverHeadInfo.setAdvertiseListHeight(0);
        }
        // Posted so the scroll to the top runs after the layout changes above have taken effect.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                //重置可拖拽都 滚动顶部
                nestedScrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }


    /**
     * City-line orders put the security view into status 3; the callback then supplies the current
     * orderId, a business type, and recentring on request.
     */
    private void initAlarmSos() {
        if(ServiceType.equals(myTravleResp.getOrderType(), ServiceType.CITY_LINE.getValue())){
            securityCenterView.setStatus(3);
        }

        //安心服务
        securityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return orderId;
            }

            @Override
            public int receiptBussinessType() {
                // Driver ride type 50 reports TAXI's value whatever the order type; with no order
                // the type is 0.
                if(myTravleResp!=null) {
                    ServiceType serviceType ;
                    if(myTravleResp.getDriverRideType() == 50){
                        serviceType = ServiceType.TAXI;
                    }else{
                        serviceType = ServiceType.valueType(myTravleResp.getOrderType());
                    }
                    return serviceType.getValue();
                }else{
                    return 0;
                }
            }

            @Override
            public void locationClick() {
                moveToCenter();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the security view's animations when the screen is destroyed.
        if(securityCenterView !=null){
            securityCenterView.clearAnim();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(detailsType == 1){
            finish();
        }else{
            ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "TravelDetailActivity");
        }
    }

    /**
     * Confirmation from CancelAttentionFragment; unfollows the station held in idNumber.
     */
    @Override
    public void onSure() {
        mPresenter.cancelAttention(this, idNumber);
    }


    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }


    /**
     * 风控：弹出弹窗
     */
    private void showComplainDialog() {
        // The dialog is created once and reused, and the callback is set again on every call; it
        // is shown only when not already added, visible or being removed, so repeated taps do not
        // stack dialogs.
        if (manageComplainDialog == null) {
            manageComplainDialog = new RiskManageComplainDialog();
        }
        manageComplainDialog.setIComplainCallback(this);
        if (!manageComplainDialog.isAdded() && !manageComplainDialog.isVisible() && !manageComplainDialog.isRemoving()) {
            manageComplainDialog.show(getFragmentManager(), "RiskManageComplainDialog");
        }

    }

    /**
     * Camera and storage permissions are checked first. When any is missing, an explanation
     * overlay stays up while the system request is pending and is removed when the result arrives;
     * a denial is only logged.
     */
    @Override
    public void addPicListener(int position) {
        this.picPosition = position;
        WSPermissionUtil permissionHelper = WSPermissionUtil.get(this);
        String[] permissions = {android.Manifest.permission.CAMERA,android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (permissionHelper.checkPermissions(permissions)) {
            showDialog();
        } else {
            PermissionTipBean permissionTipBean = new PermissionTipBean();
            permissionTipBean.setPermissionTitle("相机权限、存储权限使用说明");
            permissionTipBean.setPermissionDesc("1.相机权限：使用您的相机权限，以便您拍摄图片进行反馈\n2. 存储权限：使用您的相册权限，方便您上传截图进行反馈");

            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(this,permissionTipBean);
            permissionHelper.request(permissions).observe(this,permissionResults -> {
                if(windowManagerUtil!=null){
                    windowManagerUtil.cancel();
                }
                if(permissionResults.isGrant()){
                    showDialog();
                }else{//授权失败
                    LogUtil.e("授权失败--------");
                }
            });
        }

    }

    /**
     * Both choices create a new image file and pass its path to the camera proxy, one to take a
     * photo and one to pick from the album; if no file can be created, nothing happens.
     */
    private void showDialog() {
        DialogUtil.showTakePhotoSelestorDialog(this,
                (dialog, v) -> {
                    File tempFile = FileUtils.createImageFile();
                    if (cameraProxy != null && tempFile != null) {
                        cameraProxy.getPhoto2Camera(tempFile.getAbsolutePath());
                    }
                },
                (dialog, v) -> {
                    File tempFile = FileUtils.createImageFile();
                    if (cameraProxy != null && tempFile != null) {
                        cameraProxy.getPhoto2Album(tempFile.getAbsolutePath());
                    }
                }
        );
    }


    /**
     * Clears the slot at the given position, so a later complaint leaves its file id out, then
     * gives the dialog pathList again.
     */
    @Override
    public void deletePicListener(int deletePosition) {
        try {
            LogUtil.e("risk_list_delete", "deletePosition : " + deletePosition + "\n" + pathList.size());

            if (deletePosition == 0) {
                firstPicInfo.setFileUrl("");
                firstPicInfo.setFileId("");
            }else if (deletePosition == 1) {
                secPicInfo.setFileUrl("");
                secPicInfo.setFileId("");
            }else if (deletePosition == 2) {
                thirdPicInfo.setFileUrl("");
                thirdPicInfo.setFileId("");
            }
            if (manageComplainDialog != null) {
                manageComplainDialog.setPathList(pathList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The response data is parsed as JSON; its fileUrl is added to pathList and stored, together
     * with privateFileId, in the slot that picPosition chose. Without data, the second argument is
     * shown as a toast.
     */
    @Override
    public void imgUploadSuccess(HttpResponse response, String headImg) {
        if (response != null && response.getData() != null) {
            JSONObject jsonObject = FileUtils.getJsonObject(response.getData().getBytes());
            if (jsonObject != null) {
                String fileUrl = jsonObject.optString("fileUrl");
                String privateFileId = jsonObject.optString("privateFileId");
                pathList.add(fileUrl);
                if (picPosition == 0) {
                    firstPicInfo.setFileUrl(fileUrl);
                    firstPicInfo.setFileId(privateFileId);
                } else if (picPosition == 1) {
                    secPicInfo.setFileUrl(fileUrl);
                    secPicInfo.setFileId(privateFileId);
                }else if (picPosition == 2) {
                    thirdPicInfo.setFileUrl(fileUrl);
                    thirdPicInfo.setFileId(privateFileId);
                }
                LogUtil.e("risk_list_uoload", "position : " + picPosition + "\n" + pathList.size());
                if (manageComplainDialog != null) {
                    manageComplainDialog.setPathList(pathList);
                }
            }
        } else {
            ToastUtils.showToast(headImg);
        }

    }

    @Override
    public void imgUploadProgress(long percent, long all) {
    }


    /**
     * 风控：发起匿名评价请求
     *
     * @param content
     * @param riskJudgeMent
     */
    @Override
    public void anonymousEvaluate(String content, boolean riskJudgeMent) {
        // The flag is saved first so riskManageComplain can read it. With true, only the order and
        // driver ids are sent; with false, the text and the file ids of filled slots are added, so
        // filled slots 0 and 2 give a two-item list.
        this.riskJudgeMent = riskJudgeMent;
        RiskManageComplainReq riskManageComplainReq = new RiskManageComplainReq();
        if (myTravleResp != null) {
            if (!TextUtils.isEmpty(myTravleResp.getOrderId())) {
                riskManageComplainReq.setOrderId(myTravleResp.getOrderId());
            }
            if (!TextUtils.isEmpty(myTravleResp.getDriverId())) {
                riskManageComplainReq.setDriverId(myTravleResp.getDriverId());
            }
        }
        riskManageComplainReq.setRiskJudgement(riskJudgeMent);
        if (!riskJudgeMent) {
            riskManageComplainReq.setRiskDescription(content);
            picFileIdList.clear();
            if (!TextUtils.isEmpty(firstPicInfo.getFileId())) {
                picFileIdList.add(firstPicInfo.getFileId());
            }
            if (!TextUtils.isEmpty(secPicInfo.getFileId())) {
                picFileIdList.add(secPicInfo.getFileId());
            }
            if (!TextUtils.isEmpty(thirdPicInfo.getFileId())) {
                picFileIdList.add(thirdPicInfo.getFileId());
            }
            riskManageComplainReq.setImages(picFileIdList);
        }

        mPresenter.riskManageComplain(this, riskManageComplainReq);
    }

    /**
     * 风控反馈后， 通知界面更新
     *
     * @param code
     * @param message
     */
    @Override
    public void riskManageComplain(int code, String message) {
        // The complaint view follows the saved flag, not the code, so it updates the same way
        // whatever the result.
        LogUtil.e("riskManageComplain", "riskJudgeMent : " + riskJudgeMent);
        if (driverHeadInfo != null) {
            driverHeadInfo.complainViewShow(riskJudgeMent);
        }
    }


}
