/*
 * A screen for one-tap ride hailing that builds a single fast-ride order request and sends it
 * through the presenter, with the request flagged as old-man mode. The start point comes from the
 * device's current location or from the search screen. An end point, if chosen, triggers the order
 * at once. On every resume it asks the presenter for security hints, running orders, an order hint
 * and real-name status. The answers come back through the contract callbacks, which update banners
 * or open the waiting, detail or unlock pages. Two fields carry state between these paths:
 * callOrderReq accumulates start and end data, and mOngoingOrderBean holds the last running-order
 * result read by initEvent and the click handler.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.resp.VerifyJudgeResp;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderContract;
import com.pellatia.wsjc.fast.mvp.module.FastOlderModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastOlderPresenter;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.fast.view.SwitchTextView;
import com.pellatia.wsjc.fast.view.WaterWaveView;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view: user actions go to FastOlderPresenter, and its asynchronous results return through the
 * FastOlderContract.View methods implemented below.
 */
public class FastOlderCarActivity extends AbsMVPActivity<FastOlderModule, FastOlderPresenter> implements FastOlderContract.View {

    /**
     * Views are bound by ButterKnife once the layout from getLayoutId is set, so they are null
     * before binding.
     */
    @BindView(15601)
    ImageView ivBack;
    @BindView(16668)
    LinearLayout llCallCar;
    @BindView(15738)
    ImageView ivRight;
    @BindView(19216)
    TextView tvRuningOrder;
    @BindView(15065)
    SecurityCenterView mSecurityCenterView;
    @BindView(16758)
    LinearLayout llRuningOrder;
    @BindView(18869)
    TextView tvChangeEnd;
    @BindView(19241)
    TextView tvStartAddress;
    @BindView(19217)
    TextView tvRuningTip;
    @BindView(14112)
    ConstraintLayout clRealNameAudit;
    @BindView(19161)
    TextView tvRealNameAuditTip;
    @BindView(19591)
    WaterWaveView viewWaterwave;
    @BindView(19205)
    SwitchTextView tv_roll_tip;
    @BindView(16650)
    LinearLayout ll_add_app_widget_tip;

    @BindView(18783)
    TextView tv_add_app_widget;
    @BindView(19142)
    TextView tvPhoneEndNumber;
    @BindView(19261)
    TextView tv_status_bar;

    /**
     * Null until the first getRunningOrderV2Complete; initEvent and the running-order click both
     * read it, and the click treats null or an empty order list as "no running order".
     */
    OngoingOrderBean mOngoingOrderBean;
    /**
     * One request object reused for every order call. Start fields come from initStartAddress or
     * search result 100, end fields from search result 101. callOrder(false) clears the end fields
     * so a previously chosen destination is not resent.
     */
    private CallOrderReq callOrderReq = new CallOrderReq();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_older_car;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Location display in the security widget is turned off, and its callback reports the FAST
        // service type value as the business type.
        mSecurityCenterView.setVisibleLocation(false);
        mSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }
        });
        // The activity is immersive with no toolbar, so a spacer view is sized to the status bar
        // before the rest of the header is shown.
        initToolBarHeight();
        initRoll();

        if (viewWaterwave != null) {
            viewWaterwave.start();
        }

        // Shown only when user info exists and the phone has more than two characters; substring
        // keeps the last two, e.g. "12345678" gives "78", drawn in the accent color at size 28.
        if (DeviceManager.getInstance().getUserBaseInfo() != null && DeviceManager.getInstance().getUserBaseInfo().getPhone().length() > 2) {
            String phone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
            phone = phone.substring(phone.length() - 2);
            SpannableStringBuilder showPhone = SpannableUtils.getInstance()
                    .addTextSpannable("上车请告知手机尾号：")
                    .addTextSpannable(phone, SpannableUtils.getColor(this, R.color.wsres_color_f55e1a), 28)
                    .text2SpannableString();

            tvPhoneEndNumber.setText(showPhone);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Link tracking and the spoken tip run only when the app status equals 1; otherwise
        // onCreate just does the base setup.
        if (AppStatusManager.getInstance().getAppStatus() == 1) {
            getLinkData(getIntent());
            startCallCarTipVoice();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new link; the tip voice replays for each
        // new intent, before the link is inspected.
        setIntent(intent);
        startCallCarTipVoice();
        getLinkData(intent);
    }

    private void getLinkData(Intent intent) {
        Uri uri = intent.getData();
        // The cheap contains check runs before parsing the query; only the values "10000" and
        // "10001" fire the mini-component tracking event.
        if (uri != null && uri.toString().contains("appWidgetClickType")) {
            String appWidgetClickType = uri.getQueryParameter("appWidgetClickType");
            if (appWidgetClickType.equals("10000") || appWidgetClickType.equals("10001")) {
                FastSensorsDataPutMange.clickMiniComponentWSTrackData();
            }
        }
    }

    private void initRoll() {
        // Three fixed tips that SwitchTextView cycles through.
        List<String> rollList = new ArrayList<>();
        rollList.add("一键叫车,上车后告诉司机你想去哪儿");
        rollList.add("可设置亲情号，使用亲友代付功能");
        rollList.add("手动输入终点，可精准叫车");
        tv_roll_tip.startPlay(rollList);
    }

    private void initToolBarHeight() {
        // If the spacer's params are not ConstraintLayout params, the cast throws; the exception
        // is logged and the spacer keeps its layout height.
        try {
            int statusHeight = StatusBarUtil.getStatusBarHeight(this);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tv_status_bar.getLayoutParams();
            params.height = statusHeight;
            tv_status_bar.setLayoutParams(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startCallCarTipVoice() {
        // The same raw clip is stopped in onPause and onDestroy, so it never keeps playing after
        // the screen is left.
        VoicePlayer.getInstance().start(R.raw.older_call_car_tip_1);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initData() {
        // The map type is set once here; initStartAddress then fills the start fields from the
        // device's cached location.
        callOrderReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        initStartAddress();
    }

    /**
     * Uses the location's name when it has one, else the geocoder's start address. If neither
     * exists, the label stays on the placeholder and the request's start address is left
     * unchanged, so callOrder later refuses with a toast until a start is picked.
     */
    public void initStartAddress() {
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        MapGeocoderEntity geocoderSearchBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        if (location == null || tvStartAddress == null) {
            tvStartAddress.setText("请选择起点");
        } else {
            tvStartAddress.setText("请选择起点");
            if(!TextUtils.isEmpty(location.getName())){
                tvStartAddress.setText(location.getName());
                callOrderReq.setStartAddress(location.getName());
            } else if (geocoderSearchBean != null && !TextUtils.isEmpty(geocoderSearchBean.getStartAddress())) {
                tvStartAddress.setText(geocoderSearchBean.getStartAddress());
                callOrderReq.setStartAddress(geocoderSearchBean.getStartAddress());
            }

            // An empty area code, or one equal to "0", is replaced with the geocoder's start ad
            // code, written into the location before it becomes the start and passenger point.
            if((TextUtils.isEmpty(location.getAreaCode()) || TextUtils.equals(location.getAreaCode(),"0"))
            && geocoderSearchBean != null){
                location.setAreaCode(geocoderSearchBean.getStartAdCode());
            }

            // The same location object serves as both start point and passenger point; picking a
            // new start later replaces only the start point.
            callOrderReq.setStartPoint(location);
            callOrderReq.setPassengerPoint(location);
            callOrderReq.setStartPoiID(location.getPoiId());
        }

        // The old-man flag is set whether or not a start location was found.
        callOrderReq.setIsOldManMode(1);
    }

    @Override
    public void initEvent() {
        // The running-order bar appears only when the bean reports a running order. The button
        // text falls back to "进入" when no instruction is given.
        if (mOngoingOrderBean != null && mOngoingOrderBean.isHaveRunningOrder()) {
            llRuningOrder.setVisibility(View.VISIBLE);
            tvRuningTip.setVisibility(View.VISIBLE);
            tvRuningOrder.setVisibility(View.VISIBLE);
            tvRuningTip.setText(mOngoingOrderBean.getTravelOrderDesc());
            tvRuningOrder.setText(TextUtils.isEmpty(mOngoingOrderBean.getInstruction()) ? "进入" : mOngoingOrderBean.getInstruction());
        } else {
            llRuningOrder.setVisibility(View.GONE);
            tvRuningTip.setVisibility(View.GONE);
            tvRuningOrder.setVisibility(View.GONE);
        }

        // Rechecked on every call so a dismissal persisted by a click is reflected.
        setAppWidgetTipVisible();

    }

    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Four requests go out on each resume and answer asynchronously through the callbacks
        // below; the keyboard is hidden between them so it does not stay open after returning from
        // the search screen.
        mPresenter.querySecurityHintConf(this);
        mPresenter.getRunningOrderV2(mActivity);
        mPresenter.runningOrderHint(this);
        hideSoftInputFromWindow();
        mPresenter.verifyJudge(mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the tip voice whenever the screen loses focus.
        VoicePlayer.getInstance().stop();
    }


    /**
     * 隐藏输入法键盘
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow is skipped when the input method is not active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1004 comes from the unlock page opened by checkUnlock. A successful result
        // simulates tapping the call-car button, which goes through onClick, including its
        // click-rate check, and calls callOrder(false).
        if (resultCode == RESULT_OK && requestCode == 1004) {
            llCallCar.performClick();
        }
        // Runs for any successful result that carries data; only request codes 100 and 101 act on
        // the SearchBean, and a missing bean ends processing.
        if (resultCode == RESULT_OK && data != null) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null)
                return;
            // Start picked: builds a location with city and full address and updates start point,
            // address, POI and label. The passenger point keeps its earlier value.
            if (requestCode == 100) {
                MapLocation.Location location = new MapLocation.Location();
                location.setAreaCode(searchBean.getAdCode());
                location.setLat(searchBean.getLat());
                location.setLon(searchBean.getLon());
                location.setPoiId(searchBean.getPoiId());
                location.setAddress(searchBean.getName());
                location.setCity(searchBean.getCity());
                location.setFullAddress(searchBean.getAddress());

                callOrderReq.setStartPoint(location);
                callOrderReq.setStartAddress(searchBean.getName());
                callOrderReq.setStartPoiID(searchBean.getPoiId());
                tvStartAddress.setText(searchBean.getName());
            } else if (requestCode == 101) {
                MapLocation.Location location = new MapLocation.Location();
                location.setAreaCode(searchBean.getAdCode());
                location.setLat(searchBean.getLat());
                location.setLon(searchBean.getLon());
                location.setPoiId(searchBean.getPoiId());
                location.setAddress(searchBean.getName());

                location.setFullAddress(searchBean.getAddress());
                callOrderReq.setEndPoint(location);
                callOrderReq.setEndAddress(searchBean.getName());
                callOrderReq.setEndPoiID(searchBean.getPoiId());
                callOrder(true);
            }
        }
    }

    @OnClick({R.id.tv_runing_order,
            R.id.ll_add_app_widget_tip,
            R.id.tv_start_address,
            R.id.ll_call_car,
            R.id.tv_change_end,
            R.id.iv_back,
            R.id.ll_real_name_audit_tip,
            R.id.tv_set_family_number,
            R.id.tv_add_app_widget})
    public void onClick(View view) {
        // Taps rejected by Utils.enableClick(1000) are dropped before any branch runs, so rapid
        // repeat taps do nothing.
        if (!Utils.enableClick(1000)) {
            return;
        }
        if (view.getId() == R.id.tv_runing_order) {
            // With no order data the bar is hidden instead of navigating, which clears a bar left
            // over from an earlier result.
            if (mOngoingOrderBean == null || mOngoingOrderBean.getOrder() == null || mOngoingOrderBean.getOrder().size() == 0) {
                llRuningOrder.setVisibility(View.GONE);
                tvRuningTip.setVisibility(View.GONE);
                tvRuningOrder.setVisibility(View.GONE);
                return;
            }

            // Several running orders open the list page. For a single order, hitch and sub-drive
            // orders open through the link utility, and any other type is fetched by the presenter
            // and handled in orderDetials.
            if (mOngoingOrderBean.getRunningOrderSize() > 1) {
                ARouterManager.startActivityWithSerializable("/main/activity/ongoingOrderList",
                        "NAME_ONGOING_ORDER_BEAN", mOngoingOrderBean);
            } else {
                OngoingOrderBean.OrderBean orderBean = mOngoingOrderBean.getOrder().get(0);
                if (ServiceType.equals(orderBean.getServiceType(), ServiceType.HITCH) ||
                        ServiceType.equals(orderBean.getServiceType(), ServiceType.SUB_DRIVE)) {
                    AppJumpLinkUtils.launchOrderDetail(mActivity, orderBean.getOrderId(), orderBean.getServiceType(), orderBean.getOrderType(), orderBean.getOrderStatus());
                } else {
                    mPresenter.orderDetials(mActivity, orderBean.getOrderId());
                }
            }
        } else if (view.getId() == R.id.tv_start_address) {
            // Request code 100 must match the start branch in onActivityResult.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 100)
                    .withBoolean("search_home", true)
                    .withBoolean("IS_OLDER_TYPE", true)
                    .navigation(this, 100);
        } else if (view.getId() == R.id.ll_call_car) {
            callOrder(false);
        } else if (view.getId() == R.id.tv_change_end) {
            // Request code 101 must match the end branch in onActivityResult, which places the
            // order immediately.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 101)
                    .withBoolean("IS_OLDER_TYPE", true)
                    .navigation(this, 101);
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.ll_real_name_audit_tip) {
            // Without a login token, checkToken has already opened login, so the auth page is not
            // opened.
            if (!checkToken())
                return;
            ARouterManager.startWebActivityWithSerializable("/main/activity/web",
                    new WebConfigInfo().setWebUrl(getAuthWebUrl()).setTitle("实名认证"));
        } else if (view.getId() == R.id.tv_set_family_number) {
            ARouter.getInstance().build("/account/user/settings/relativeNumber").navigation(this);
        } else if (view.getId() == R.id.tv_add_app_widget) {
            // Saving true hides the tip from then on. Both this button and tapping the tip itself
            // dismiss it, but only this one opens the add-widget page.
            SharedPreferencesUtils.savePersistence("sp_app_widget_tip", true);
            setAppWidgetTipVisible();
            ARouter.getInstance().build("/fast/older/add/appWidget").navigation(this);
        } else if (view.getId() == R.id.ll_add_app_widget_tip) {
            SharedPreferencesUtils.savePersistence("sp_app_widget_tip", true);
            setAppWidgetTipVisible();
        }
    }

    public void setAppWidgetTipVisible() {
        // A stored true means the tip was dismissed.
        boolean appWidgetTipShow = SharedPreferencesUtils.getPersistenceBoolean("sp_app_widget_tip");
        if (appWidgetTipShow) {
            ll_add_app_widget_tip.setVisibility(View.GONE);
        } else {
            ll_add_app_widget_tip.setVisibility(View.VISIBLE);
        }
    }

    public String getAuthWebUrl() {
        // The URL is the load balancer's web base, the fixed path and the query built by
        // H5ParamsReq.create(true).
        H5ParamsReq req = H5ParamsReq.create(true);
        return LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/elderlyAuthentication?" + req.build();
    }

    private void callOrder(boolean isAddrDestination) {
        // Order flow: require login, require a start point and start address, clear the
        // destination for a one-tap call, send the request, then report a tracking event. The
        // tracking event is sent right after the request is issued, not after its result.
        if (!checkToken())
            return;
        if (callOrderReq.getStartPoint() == null || TextUtils.isEmpty(callOrderReq.getStartAddress())) {
            ToastUtils.showToast("请选择起点");
            return;
        }
        // A one-tap call has no destination, so end point, address and POI are reset.
        if (isAddrDestination == false) {
            callOrderReq.setEndPoint(null);
            callOrderReq.setEndAddress("");
            callOrderReq.setEndPoiID("");
        }
        mPresenter.callOrder(this, callOrderReq);
        // The tracking record copies start and end address and city fields from the request,
        // skipping city data for a null point.
        OrderLocation location = new OrderLocation();
        location.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
        location.setIsOldManMode(1);
        if (callOrderReq != null) {
            location.setStartAddress(callOrderReq.getStartAddress());
            location.setEndAddress(callOrderReq.getEndAddress());
            if (callOrderReq.getStartPoint() != null) {
                location.setStartCity(callOrderReq.getStartPoint().getCity());
                location.setStartCityCode(callOrderReq.getStartPoint().getCityCode());
            }
            if (callOrderReq.getEndPoint() != null) {
                location.setEndCity(callOrderReq.getEndPoint().getCity());
                location.setEndCityCode(callOrderReq.getEndPoint().getCityCode());
            }
        }
        SensorsDataPutMange.callPageClickWSDataTrack(location, null);
    }

    private boolean checkToken() {
        // An empty token shows a login toast and opens the login service with source "助老模式"; it
        // returns false so every caller stops.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginService.userLogin(mActivity, 0, "助老模式");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void cancelOrder(int code, String message) {
    }

    @Override
    public void callOrderComplete(TravleOrderResp travleOrderResp, String orderId, int code, String message) {
        // A response opens the waiting page. Without one, code -17056 opens the unlock page,
        // -19910 shows a dialog with the server message, and any other code shows the message as a
        // toast.
        if (travleOrderResp != null) {
            ARouter.getInstance().build("/fast/older/wait")
                    .withSerializable("OLDER_ORDER_TRAVLE", travleOrderResp)
                    .navigation(this);
        } else {
            if (code == -17056) {
                checkUnlock();
            } else if (code == -19910) {
                DialogUtil.showEpidemicDialog(this, message);
            } else {
                ToastUtils.showToast(message);
            }
        }
    }

    private void checkUnlock() {
        // The unlock page shows a web URL built with H5ParamsReq.create(false) and no close
        // button. Its result returns as request 1004 and re-places the order in onActivityResult.
        WebConfigInfo afterSales = new WebConfigInfo();
        afterSales.setTitle("锁定下单").setShowClose(false);
        H5ParamsReq req = H5ParamsReq.create(false);
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/lockOrder?" + req.build();
        afterSales.setWebUrl(url);

        ARouterManager.startActivityForResultWithSerializable(this,
                "/main/activity/OrderUnLock",
                "WebConfigInfo", afterSales, 1004);
    }

    @Override
    public void orderDetials(TravleOrderResp travleOrderResp) {
        // A null response is ignored. Non-FAST orders are posted on the "ORDER_TRAVLE_EVENT_KEY"
        // bus for another screen to handle. FAST orders with a status from CALLING up to, but not
        // including, EVALUATE count as in progress. Any other status opens the trip detail page.
        if (travleOrderResp != null) {
            if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.FAST) {
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY")
                        .post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
            } else {//快享约车
                //进行中订单，跳转到进行中订单页面
                if (travleOrderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue()
                        && travleOrderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
                    // Only an old-man-mode order still in CALLING goes back to the waiting page,
                    // e.g. isOldManMode 1 with status CALLING. Other in-progress orders open the
                    // order details single-top with request 1000.
                    if (travleOrderResp.getIsOldManMode() == 1 && travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
                        ARouter.getInstance().build("/fast/older/wait")
                                .withSerializable("OLDER_ORDER_TRAVLE", travleOrderResp)
                                .navigation(this);
                    } else {
                        ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/travel/order/details",
                                "TravleOrderResp", travleOrderResp, 1000);
                    }
                } else {//历史订单，跳转到行程详情
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TravleOrderResp", travleOrderResp);
                    ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
                }
            }
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> data) {
        // Guarded because the widget may be unbound when the result arrives.
        if (mSecurityCenterView != null) {
            mSecurityCenterView.updateData(data);
        }
    }

    @Override
    public void setOrderHint(OrderHintResp resp) {

    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean) {
        // Stores the latest result and reruns initEvent so the running-order bar and widget tip
        // match it.
        mOngoingOrderBean = ongoingOrderBean;
        initEvent();
    }

    @Override
    public void verifyJudge(VerifyJudgeResp data) {
        // A null result leaves the banner as it is.
        if (data == null)
            return;

        // Verified users get the audit banner hidden, the right icon shown and true persisted. An
        // unverified result shows the banner but never writes false, so an earlier stored true
        // stays.
        if (data.isVerify()) {
            tvRealNameAuditTip.setText("您已完成实名认证，可点击查看修改实名信息");
            clRealNameAudit.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.savePersistence("OLDER_REALNAME_AUDIT", data.isVerify());
        } else {
            tvRealNameAuditTip.setText("点我实名认证,为您提供更好安全保障");
            clRealNameAudit.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void verifyJudgeFailed(int code, String msg) {

    }

    @Override
    public Resources getResources() {//默认使用正常字体大小
        // Each resource lookup overwrites the configuration with a default Configuration, whose
        // font scale is 1, so this screen's text ignores the system font size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        // The animations and tip voice are stopped before super.onDestroy, while the bound views
        // are still referenced.
        if (viewWaterwave != null) {
            viewWaterwave.stop();
        }
        if (mSecurityCenterView != null) {
            mSecurityCenterView.clearAnim();
        }
        VoicePlayer.getInstance().stop();
        super.onDestroy();
    }
}
