/*
 * Drives the screen a car owner sees while a posted trip waits for matching passengers. It loads
 * the order detail, the auto-match setting, the passenger list and the invited return-trip
 * passengers through the presenter, and a timer re-polls the passenger list until the activity is
 * destroyed. Every response comes back through requestSuccess, which routes it by request URL. The
 * order-id field must be set before any request is built. The detail response, event-bus messages
 * and MQTT pushes can each send the owner on to CarOwnerMapActivity or close the screen. Later
 * polls hold new passengers in passengerOrderBeans and raise a banner instead of redrawing the
 * list.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.listener.AppBarStateChangeListener;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.business2.utils.WSShareUtils;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.CarAcceptMan;
import com.pellatia.wsjc.hitch.bean.SmartSortDataBean;
import com.pellatia.wsjc.hitch.bean.custom.GrabSheet;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerCloseOrderReq;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerColleagueReq;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerCommonReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.ShareTravelReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.IOnPassListListener;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.TripRemindActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.DriverInvitedBackTripAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CancelOrderBottomFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.common.WaitAwardFragment;
import com.pellatia.wsjc.hitch.mvp.ui.popup.SmartSortPopupWindow;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.AutoGoSetDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.hitch.utils.HitchViewUtils;
import com.pellatia.wsjc.hitch.utils.SysNotificationsUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc 车主同行乡行程中
 */
public class CarOwnerSeaPasActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements OnRefreshListener, IOnPassListListener,
        ExpandableLayout.OnExpansionUpdateListener, SmartSortPopupWindow.SmartSortCallBack,DriverInvitedBackTripAdapter.OnSelectedResult{

    /**
     * Views are bound by ButterKnife from numeric resource ids, while onClicks branches on named
     * R.id constants, so a branch only fires when the bound id equals that named constant.
     */
    @BindView(15836)
    ImageView ivBg;//背景
    @BindView(15884)
    ImageView ivExpand;//展开/收起按钮
    @BindView(19720)
    TextView tvStartTime;//行程开始时间
    @BindView(14486)
    RelativeLayout rlSearchPass;//搜索中布局
    @BindView(19354)
    TextView tvHaveNewPassenger;//有新乘客提示
    /**
     * Also handed to the base class as the load view in initLoadView, so empty and loading states
     * are drawn over the passenger list.
     */
    @BindView(20056)
    PassengerListView mListView;//乘客列表
    @BindView(18365)
    RecyclerView invitedPassRV;//受邀乘客列表
    @BindView(16847)
    ConstraintLayout driveNotice;
    /**
     * Compact address row. showOrHidePlayer fades it and onExpansionUpdate toggles its visibility
     * as the expandable panel moves.
     */
    @BindView(14825)
    ConstraintLayout conHideAddress;
    @BindView(19718)
    TextView tvStartAddress;//开始位置
    @BindView(19299)
    TextView tvEndAddress;//结束位置
    @BindView(19713)
    TextView tvStartAddress1;//开始位置
    @BindView(19296)
    TextView tvEndAddress1;//结束位置
    @BindView(15277)
    ExpandableLayout expandableLayout;
    @BindView(18863)
    Toolbar toolbar;
    @BindView(18655)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(14056)
    AppBarLayout appBarLayout;
    @BindView(14782)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(19861)
    TextView tvInvitationNum;//邀请乘客个数
    @BindView(19497)
    TextView tvNearPassenger;//同行顺路乘客
    @BindView(19325)
    TextView tvFemale;//女士专享
    @BindView(14465)
    ConstraintLayout clFemale;//女士专享
    @BindView(16003)
    ImageView ivMore;
    @BindView(19675)
    TextView tvSeatNum;
    @BindView(19098)
    TextView tvAutoTitle;
    /**
     * Banner asking the owner to enable system notifications or message authorization.
     * showSysNotificationView decides which one it shows.
     */
    @BindView(18463)
    ConstraintLayout notificationContainer;
    @BindView(13559)
    TextView notificationText;
    @BindView(15592)
    ImageView actionClose;
    @BindView(13558)
    TextView actionGoOpen;

    /**
     * Set only by initOrderInfo, so it stays null until the detail response arrives. Several click
     * paths return early while it is null.
     */
    private CarOwnerOrderResp mCarOwnerOrderRes;//搜索中的订单信息bean
    /**
     * Comes from the URI query or an intent extra. The CAR_OWNER_SPELL_ORDER and
     * CAR_OWNER_CLOSE_ONE_ORDER events can replace it.
     */
    private String mCarOwnerOrderId;//车主订单id
    /**
     * Holds the most recently fetched passengers. After the first display, later polls update only
     * this list, and the view is refreshed only when the new-passenger banner is tapped.
     */
    private List<PassengerOrderBean> passengerOrderBeans;//乘客列表
    /**
     * showRouteStatus treats only 1 as enabled, so the default 2 shows the "turn on" label until
     * the detail or toggle response replaces it.
     */
    private int routeStatus = 2;//顺路开启状态
    private Animation mShowOrHideAnimation;//播放器显示隐藏动画
    private int rateValue = 80;//默认系数
    /**
     * Sent as the route ratio string by requestShareInfo. It is overwritten by the intent extra
     * (default 80) and by the rate chosen in the invite dialog.
     */
    private int hitchShareValue = 80;//默认系数
    /**
     * The intent extra CAROWNER_REFRESH sets this. initShareType requests share info at start-up
     * only when it equals 1.
     */
    private int shareType=0;//为1时需要获取分享信息
    /**
     * Set to 5 for the main passenger list and 6 for the return-trip adapter just before
     * requestAttention. The single updateAttention response branch reads it to choose which list
     * to update, so the last tap wins.
     */
    private int attentionType;//关注请求标记
    /**
     * Milliseconds of the last non-empty list display. showPassengerList converts it to seconds
     * before comparing it with passenger createTime values.
     */
    private long pollingTime = new Date().getTime();//用于显示最新乘客标记
    private TimerUtils timer;
    private List<String> mSeenOrderIdList;//已查看订单缓存
    /**
     * Starts true so app-bar expand and collapse drive the address panel. Collapsing by tapping
     * the expand icon sets it false, and nothing in this class sets it back to true.
     */
    private boolean isAutoCollapse = true;
    /**
     * Latest auto-match configuration. It is filled by the queryOrderAutoConfig response, replaced
     * by the dialog's open result, and set to null on close.
     */
    private GrabSheet grabSheet;
    /**
     * 1 means the banner is about the system notification permission, 2 means it is about message
     * authorization. Both click handlers reuse this value.
     */
    private int notificationType=0;
    /**
     * True while the more-menu icon should show its red dot. IM_NEW_MESSAGE sets it and opening
     * the message centre clears it.
     */
    private boolean isRead = false;
    /**
     * Built lazily in showMore. The message item copies isRead only when the popup is first
     * created.
     */
    private SmartSortPopupWindow smartSortPopup;//更多菜单

    private DriverInvitedBackTripAdapter mBackTripInvitedAdapter;//同行同程乘客
    private List<PassengerOrderBean> mBackTripPassList;//同行同程乘客
    /**
     * The position and prior follow state are captured in acceptAttention so the updateAttention
     * response can flip that exact item.
     */
    private int backTripAttentionPos;//同行同程乘客关注位置
    private boolean backTripIsAttention;//同行同程乘客关注状态

    /**
     * Passes only the order id, so CAROWNER_REFRESH defaults to 0 and no share request is made on
     * open.
     */
    public static void launch(FragmentActivity activity,String orderId) {
        Intent intent = new Intent(activity, CarOwnerSeaPasActivity.class);
        intent.putExtra("CAROWNER_ORDER_ID", orderId);
        activity.startActivity(intent);
    }

    /**
     * A type of 1 makes initView request share info straight away. The value becomes
     * hitchShareValue and is sent as the route ratio.
     */
    public static void launch(FragmentActivity activity,String orderId,int type,int value) {
        Intent intent = new Intent(activity, CarOwnerSeaPasActivity.class);
        intent.putExtra("CAROWNER_ORDER_ID", orderId);
        intent.putExtra("CAROWNER_REFRESH", type);//如果是1说明是详情分享出来的
        intent.putExtra("CAROWNER_VALUE_TONG", value);//同程分享系数
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_search_passenger1;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.hitch_color_theme;
    }

    /**
     * Ignores the supplied view and passes mListView instead, so the base class's load states
     * target the passenger list.
     */
    @Override
    protected void initLoadView(Object loadView) {
        super.initLoadView(mListView);
    }

    /**
     * Allocates the lists before any response can use them, then starts polling with
     * requestPassList as the timer callback. onDestroy stops the timer.
     */
    @Override
    protected void initDatas() {
        passengerOrderBeans = new ArrayList<>();
        mSeenOrderIdList = new ArrayList<>();
        mBackTripPassList = new ArrayList<>();
        getOrderIdFromIntent();
        timer = new TimerUtils(this::requestPassList);
        timer.startTimer();
    }

    /**
     * The URI query parameter orderId takes precedence and the CAROWNER_ORDER_ID extra is the
     * fallback. For example, a scheme URI with orderId=A and an extra of B gives A. A null intent
     * leaves all fields unchanged.
     */
    private void getOrderIdFromIntent() {
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        //首先区分哪个分支进来的
        Uri data = intent.getData(); //宿主传过来的值
        // Cleared first so an intent without an id cannot keep the previous order id.
        mCarOwnerOrderId = null;
        if (data != null){//分支一 ：scheme过来的值
            mCarOwnerOrderId = data.getQueryParameter("orderId");
        }
        if (TextUtils.isEmpty(mCarOwnerOrderId)) {
            mCarOwnerOrderId = getIntent().getStringExtra("CAROWNER_ORDER_ID");
        }
        // Re-read on every call with defaults 0 and 80, so a new intent without these extras
        // resets them.
        shareType=getIntent().getIntExtra("CAROWNER_REFRESH",0);
        hitchShareValue=getIntent().getIntExtra("CAROWNER_VALUE_TONG",80);

        // finish() does not end this method's caller, so callers such as onNewIntent carry on
        // after the toast.
        if (TextUtils.isEmpty(mCarOwnerOrderId)) {
            ToastUtils.showToast("车主订单ID不能为空");
            finish();
        }
    }

    /**
     * initDiscountFragment needs mCarOwnerOrderId to be set already and silently skips the
     * fragment if it is empty.
     */
    @Override
    protected void initView() {
        setStatusBarStateColor(true);
        HitchViewUtils.setBackgroundGradient(appBarLayout);
        initCollapsing();
        smartRefreshLayout.setOnRefreshListener(this);
        mListView.setOnPassListListener(this);
        initDiscountFragment();
        initInvitedPass();
        initShareType();
    }

    /**
     * Picks the banner to show. detailClosed is true when either banner was closed today, because
     * both share CLOSE_NOTIFICATION_TIME. If notifications are off and the banner was not closed
     * today, or sysClose is not 1, the permission banner (type 1) shows. Otherwise type 2 applies.
     * For example, with notifications off, closed today and sysClose 1, the code falls to type 2.
     * In that case it hides the banner only when wxClose is 2; otherwise it queries authorization
     * and shows the banner immediately.
     */
    private void showSysNotificationView(){
        boolean isNotificationEnabled = SysNotificationsUtils.isNotificationEnabled(CarOwnerSeaPasActivity.this);
        // The close time goes through the persistence store while the close types use the regular
        // store. Each read here must use the same store its key was written with in onClicks.
        boolean detailClosed = TimeUtils.isToday(SharedPreferencesUtils.getPersistenceLong("CLOSE_NOTIFICATION_TIME",0L));
        int sysClose = SharedPreferencesUtils.getInt("CLOSE_NOTIFICATION_TYPE_SYS",0);
        int wxClose = SharedPreferencesUtils.getInt("CLOSE_NOTIFICATION_TYPE_WX",0);
        //1：权限未打开  2：微信授权未打开
        if (!isNotificationEnabled && (!detailClosed || sysClose!=1)){
            notificationType =1;
            notificationContainer.setVisibility(View.VISIBLE);
            notificationText.setText("开启系统通知，顺路行程不错过");
        }else {
            notificationType =2;
            if (detailClosed && wxClose==2){
                notificationContainer.setVisibility(View.GONE);
            }else {
                // The banner is shown before the answer arrives. The queryWxMsgAuth response then
                // keeps it visible only when wxMsgAuth is 1.
                requestWxNotification();
                notificationContainer.setVisibility(View.VISIBLE);
                notificationText.setText("开启微信提醒，接收行程信息");
            }
        }
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    /**
     * Links app-bar state to the page. Pull-to-refresh is enabled only when fully expanded and
     * disabled when collapsed or in between. While isAutoCollapse holds, the expanded state opens
     * the address panel and runs the show animation on the compact row, and the collapsed state
     * closes the panel and runs the hide animation.
     */
    private void initCollapsing() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.hitch_color_text_black_1));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.hitch_color_text_black_1));
        collapsingToolbarLayout.setTitle("顺路行程");
        // The expand and collapse animation lasts 500 ms.
        expandableLayout.setDuration(500);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(final AppBarLayout appBarLayout, final State state) {
                if (state == State.EXPANDED) {
                    smartRefreshLayout.setEnableRefresh(true);
                    //展开状态
                    if (isAutoCollapse){
                        expandableLayout.expand();
                        showOrHidePlayer(false);
                    }
                } else if (state == State.COLLAPSED) {
                    smartRefreshLayout.setEnableRefresh(false);
                    //折叠状态
                    if (isAutoCollapse){
                        expandableLayout.collapse();
                        showOrHidePlayer(true);
                    }
                } else {
                    smartRefreshLayout.setEnableRefresh(false);
                    //中间状态
                }
            }
        });
        expandableLayout.setOnExpansionUpdateListener(this);
    }

    /**
     * setIntent is needed because getOrderIdFromIntent reads getIntent(). Without it, the id from
     * the first launch would be reused before the full reload.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getOrderIdFromIntent();
        request();
    }

    /**
     * The adapter is given the mBackTripPassList instance, and the passengerList response branch
     * refills that same list.
     */
    private void initInvitedPass() {
        mBackTripInvitedAdapter = new DriverInvitedBackTripAdapter(R.layout.hitch_layout_carowner_invited_pass, mBackTripPassList);
        invitedPassRV.setAdapter(mBackTripInvitedAdapter);
        invitedPassRV.setLayoutManager(new LinearLayoutManager(this));
        mBackTripInvitedAdapter.setOnSelectedResult(this);
    }

    /**
     * Skipped when there is no order id. replace keeps at most one WaitAwardFragment in the
     * container, built for this order with mode 2.
     */
    private void initDiscountFragment() {
        if (TextUtils.isEmpty(mCarOwnerOrderId)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.car_owner_discount_container, WaitAwardFragment.newInstance(mCarOwnerOrderId,2));
        ft.commitAllowingStateLoss();
    }

    private void initShareType(){
        if (shareType==1){//如果是从分享详情出来的话，就需要去获取分享数据了
            requestShareInfo();
        }
    }

    /**
     * Every branch sits behind Utils.enableClick(); when it returns false the click is dropped
     * before the id is checked.
     */
    @OnClick({16847, 19354, 15884, 16003, 15922, 19098, 13558, 15592})
    void onClicks(View view) {
        int id = view.getId();
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_right) {
            showMore();
        } else if (id == R.id.layout_drive_notice) {//已有同行订单
            // The detail response has not arrived yet, so there is no order info to pass on.
            if (mCarOwnerOrderRes==null){
                return;
            }
            CarOwnerNeaPasActivity.launch(this, mCarOwnerOrderRes.getCarOwnerOrderInfo());
        } else if (id == R.id.tv_auto_title) {//立即开启
            openAutoCondition();
        } else if (id == R.id.tv_have_new_passenger) {//查看新的乘客
            // Pushes the list gathered by background polls into the view and hides the banner.
            tvHaveNewPassenger.setVisibility(View.GONE);
            mListView.setNewListData(passengerOrderBeans);
        } else if (id == R.id.iv_expand) {
            // A manual collapse also turns off auto-collapse, so later app-bar state changes stop
            // moving the panel. A manual expand leaves the flag as it is.
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                showOrHidePlayer(true);
                isAutoCollapse = false;
            } else {
                showOrHidePlayer(false);
                expandableLayout.expand();
            }
        } else if (id == R.id.action_open) {
            // notificationType decides whether the tap opens the system notification settings or
            // launches the authorization mini program with the user's phone number.
            if (notificationType==1){
                SysNotificationsUtils.launchNotificationSetting(CarOwnerSeaPasActivity.this);
            }else {
                HitchUtils.launchWeChatMiniProgram(CarOwnerSeaPasActivity.this,"gh_f9ae064c1b54","/other/pages/authorize/authorize?type=2&phone="+ DeviceManager.getInstance().getUserBaseInfo().getPhone());
            }
        } else if (id == R.id.ic_action_close) {
            // Stores today's close time and the banner type. Type 1 goes to the SYS key and type 2
            // to the WX key, which are the values showSysNotificationView compares against.
            notificationContainer.setVisibility(View.GONE);
            SharedPreferencesUtils.savePersistence("CLOSE_NOTIFICATION_TIME",System.currentTimeMillis());
            if (notificationType==1){
                SharedPreferencesUtils.save("CLOSE_NOTIFICATION_TYPE_SYS",notificationType);
            }else {
                SharedPreferencesUtils.save("CLOSE_NOTIFICATION_TYPE_WX",notificationType);
            }
        }
    }

    /**
     * The ids 1 to 4 given to the items are the pos values smartSortCallback receives. A second
     * tap while the popup is showing dismisses it.
     */
    private void showMore() {
        if (smartSortPopup == null) {
            ArrayList<SmartSortDataBean> sortItems = new ArrayList<>();
            SmartSortDataBean messageBean = new SmartSortDataBean(1, R.drawable.hitch_ic_message, "我的消息");
            messageBean.setRead(isRead);
            sortItems.add(messageBean);
            sortItems.add(new SmartSortDataBean(2, R.drawable.hitch_ic_invite_pas, "邀请乘客"));
            sortItems.add(new SmartSortDataBean(3, R.drawable.hitch_svg_cancel, "取消行程"));
            sortItems.add(new SmartSortDataBean(4, R.drawable.hitch_svg_tip, "行程提醒"));
            smartSortPopup = new SmartSortPopupWindow(this, sortItems);
            smartSortPopup.setSortCallBack(this);
        }
        if (smartSortPopup.isShowing()) {
            smartSortPopup.dismiss();
        } else {
            smartSortPopup.showPopupWindow(ivMore);
        }
    }

    /**
     * Observers are bound to this activity's lifecycle. Travel and IM messages both go to onEvent,
     * and MQTT pushes go to onMQttEvent.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this,msg-> CarOwnerSeaPasActivity.this.onEvent(msg));
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this,msg-> CarOwnerSeaPasActivity.this.onMQttEvent(msg));
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this,msg-> CarOwnerSeaPasActivity.this.onEvent(msg));
    }

    /**
     * Refreshes auto-match, both passenger lists, the invitation badge and the banner when
     * returning to the foreground. The order detail is not re-fetched here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestAutoCondition();
        requestPassList();
        requestInvitedPassList();
        requestCommonRouteList();
        showSysNotificationView();
    }

    private void statusHandle(int code) {
        switch (code) {
            case 120:
                //订单成功执行
                startCarOwnerOrderDetail(true);
                break;
            case -10:
            case -101:
            case -20:
                finish();
                break;
            case 200:
                startCarOwnerOrderDetail(true);
                break;
        }
    }

    /**
     * 显示消息弹框
     *
     * @param message
     */
    private void showCustomDialog(String message) {
        CustomDialog.showCommonDialog(this, message);
    }

    //================================网络请求start================================
    //查询微信消息授权状态
    private void requestWxNotification() {
        String apiUrl = "/member/carowner/queryWxMsgAuth";
        mPresenter.request(apiUrl, CommonResp.class);
    }

    //请求分享信息
    private void requestShareInfo(){
        ShareTravelReq req=new ShareTravelReq();
        req.setIdentityType(2);
        req.setOrderId(mCarOwnerOrderId);
        req.setRouteRatio(String.valueOf(hitchShareValue));
        String apiUrl = "/config/general/appletShareInfo";
        mPresenter.request(apiUrl, req, ShareBean.class);
    }

    //请求自动同行详细条件
    private void requestAutoCondition() {
        CommonReq req = new CommonReq();
        req.setOrderId(mCarOwnerOrderId);
        String url = "/scheduleService/config/queryOrderAutoConfig";
        mPresenter.request(url,req,GrabSheet.class);
    }

    //取消行程请求
    private void cancelCarOwnerOrder() {
        CarOwnerCloseOrderReq req = new CarOwnerCloseOrderReq();

        AddressBean address = new AddressBean();
        address.setAddress(MapManager.getInstance().getLocation().getAddress());
        address.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        address.setLat(MapManager.getInstance().getLocation().getLat());
        address.setLon(MapManager.getInstance().getLocation().getLon());

        req.setCloseOrderAddr(address);

        req.setCarOwnerOrderId(mCarOwnerOrderId);
        req.setShowProgress(true);
        String url = "/carOrder/carOwnerOrder/release/closeCarOwnerOrder";
        mPresenter.request(url, req, Object.class, false);
    }

    //乘客列表请求
    public void requestPassList() {
        CarOwnerCommonReq req = new CarOwnerCommonReq();
        req.setCarOwnerOrderId(mCarOwnerOrderId);
        req.setLoadingHelper(loadingHelper);
        String url = "/carOrder/carOwnerOrder/getOnWayPassengerOrderListV2";
        mPresenter.request(url,req,CarOwnerOrderResp.class,false);
    }

    //同行乘客列表请求
    public void requestInvitedPassList() {
        CarOwnerCommonReq req = new CarOwnerCommonReq();
        req.setCarOwnerOrderId(mCarOwnerOrderId);
        String url = "/carOrder/returnTrip/passengerList";
        mPresenter.request(url,req,CommonResp.class,false);
    }

    //订单详情请求
    public void requestCarOwnerOrder() {
        CarOwnerCommonReq req = new CarOwnerCommonReq();
        req.setShowProgress(true);
        req.setCarOwnerOrderId(mCarOwnerOrderId);
        String url = "/carOrder/carOwnerOrder/getCarOwnerOrderLookingInfo";
        mPresenter.request(url,req,CarOwnerOrderResp.class);
    }

    //车主订单是否接单
    public void isAcceptManRequest(int type, int flag) {
        CarAcceptMan acceptMan = new CarAcceptMan();
        acceptMan.setAccept(type);
        acceptMan.setOrderId(mCarOwnerOrderRes.getCarOwnerOrderInfo().getCarOwnerOrderId());
        acceptMan.setType(flag);
        String url = "/carOrder/acceptMan/isAcceptMan";
        mPresenter.request(url,acceptMan,Object.class);
    }

    //车主行程的乘客列表
    private void requestCommonRouteList() {
        CarOwnerCommonReq req = new CarOwnerCommonReq();
        req.setCarOwnerOrderId(mCarOwnerOrderId);
        String url = "/carOrder/carOwnerOrder/invitePassengerOrderList";
        mPresenter.request(url,req,CarOwnerOrderResp.class);
    }

    /**
     * Held so each new accept prompt first dismisses the previous one. Repeated 1001 codes from
     * polling therefore replace the dialog instead of stacking it.
     */
    HitchDialogFragment dialogFragment;
    public void acceptDialog(String title) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            dialogFragment = null;
        }
        dialogFragment = HitchDialogHelper.getInstance().getBottomBuilder()
                .setSubTitle(title)
                .setTxtRight("接受", v ->{
                    // Accept sends accept 1 and sets isNeedRefresh so a successful isAcceptMan
                    // reloads the whole page. "Wait" sends 2 and skips the reload.
                    isAcceptManRequest(1,2);
                    isNeedRefresh = true;
                } )
                .setTxtLeft("再等等", v ->{
                    isAcceptManRequest(2,2);
                    isNeedRefresh = false;
                } )
                .show(getSupportFragmentManager());
    }

    //================================网络请求end================================

    /**
     * 请求页面数据
     */
    @Override
    protected void request() {
        super.request();
        requestCarOwnerOrder();
        requestAutoCondition();
        requestPassList();
        requestInvitedPassList();
    }

    private boolean isFinishThis;

    /**
     * 跳转行程中界面
     */
    private void startCarOwnerOrderDetail(boolean finish) {
        isFinishThis = finish;
        CarOwnerMapActivity.launchData(this,mCarOwnerOrderId);
        if (finish){
            finish();
        }
    }

    /**
     * Routes each response by comparing url with the literal path used when the request was built,
     * so a path must change in both places together. finishRefresh runs for every successful
     * response.
     */
    @Override
    public void requestSuccess(String url, Object resp) {
        super.requestSuccess(url, resp);
        smartRefreshLayout.finishRefresh();
        if (url.equals("/carOrder/carOwnerOrder/getCarOwnerOrderLookingInfo")){//详情
            initOrderInfo(resp);
        } else if (url.equals("/carOrder/carOwnerOrder/getOnWayPassengerOrderListV2")){//乘客列表
            CarOwnerOrderResp carOwnerOrderResp = (CarOwnerOrderResp) resp;
            // sysCode 1001 triggers the accept prompt. Its text is kept in acceptTitle so a failed
            // isAcceptMan call can show the prompt again.
            if (carOwnerOrderResp.getSysCode() == 1001) {
                acceptTitle = carOwnerOrderResp.getSysMsg();
                acceptDialog(acceptTitle);
            }
            showPassengerList(carOwnerOrderResp);
        } else if (url.equals("/carOrder/status/carOwnerConfirmRoute")){//确认同行
            CarOwnerOrderBean carOwnerOrderBean =  (CarOwnerOrderBean) resp;
            // A non-zero sysCode shows the server message. A zero code, or a null bean, goes on to
            // the map screen.
            if (carOwnerOrderBean != null && carOwnerOrderBean.getSysCode() != 0) {
                showCustomDialog(carOwnerOrderBean.getSysMsg());
            } else {
                startCarOwnerOrderDetail(true);
            }
        } else if (url.equals("/carOrder/carOwnerOrder/release/closeCarOwnerOrder")){//取消行程
            ToastUtils.showToast("订单已关闭！");
            // Posted on the channel this activity also observes, so onEvent receives
            // CAR_OWNER_CLOSE_ORDER as well.
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("CAR_OWNER_CLOSE_ORDER"));
            onBackPressed();
        } else if (url.equals("/carOrder/carOwnerOrder/openCloseSameRouteByRate")){//开启、关闭自动同行条件
            GrabSheet bean= (GrabSheet) resp;
            // Takes the confirmed status from the response, then broadcasts it and updates the
            // label.
            routeStatus = bean.getRouteStatus();
            //通知列表界面自动接单状态发生改变
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("FLAG_CAR_OWNER_GRAB_SHEET"));
            showRouteStatus();
        } else if (url.equals("/config/general/appletShareInfo")){
            ShareBean shareBean= (ShareBean) resp;
            if (shareBean!=null){
                // More than one platform opens the chooser dialog, exactly one shares directly,
                // and a null or empty list does nothing.
                if (shareBean.getSharePlatformList() != null && shareBean.getSharePlatformList().size() > 1){
                    ShareDialogFragment.showDialog(getSupportFragmentManager(), shareBean);
                }else {
                    List<ShareBean.Platform> platformList = shareBean.getSharePlatformList();
                    if (platformList != null && platformList.size() > 0){
                        ShareBean.Platform platform = platformList.get(0);
                        WSShareUtils.getInstance().wsShare(CarOwnerSeaPasActivity.this, platform.getPlatformTag(), platform.getShareType(), shareBean);
                    }
                }
            }
        } else if ("/carOrder/returnTrip/passengerList".equals(url)) {
            CommonResp commonResp = (CommonResp) resp;
            if (commonResp == null) {
                return;
            }
            List<PassengerOrderBean> list = commonResp.getRpcReturnTripPassengerListVos();
            // A non-empty list replaces the adapter's backing list and shows the section. A null
            // or empty list clears it and hides the header and the list.
            if (list != null && list.size() > 0) {
                mBackTripPassList.clear();
                mBackTripPassList.addAll(list);
                mBackTripInvitedAdapter.setNewData(mBackTripPassList);
                tvNearPassenger.setVisibility(View.VISIBLE);
                invitedPassRV.setVisibility(View.VISIBLE);
            } else {
                mBackTripPassList.clear();
                mBackTripInvitedAdapter.notifyDataSetChanged();
                tvNearPassenger.setVisibility(View.GONE);
                invitedPassRV.setVisibility(View.GONE);
            }
        }else if (url.equals("/carOrder/acceptMan/isAcceptMan")) {
            if (isNeedRefresh) {
                request();
            }
        } else if ("/member/userattention/updateAttention".equals(url)) {//关注
            if (attentionType==5) {
                mListView.notifyListPositionData();
            }else if (attentionType==6)   {//同行同程乘客
                // The follow flag is set to the opposite of the state captured before the request.
                // For example, a followed passenger (true) sends type 2, becomes false, and shows
                // the failure tip string.
                mBackTripInvitedAdapter.getData().get(backTripAttentionPos).setFollow(!backTripIsAttention);
                mBackTripInvitedAdapter.notifyItemChanged(backTripAttentionPos);
                if (mBackTripInvitedAdapter.getData().get(backTripAttentionPos).isFollow()){
                    ToastUtils.showToast(getString(R.string.hitch_attention_tip_suc));
                }else{
                    ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
                }
            }
        } else if ("/member/carowner/queryWxMsgAuth".equals(url)) {//是否开启微信系统通知
            CommonResp commonResp = (CommonResp) resp;
            if (commonResp.getWxMsgAuth() == 1){
                notificationContainer.setVisibility(View.VISIBLE);
            }else {
                notificationContainer.setVisibility(View.GONE);
            }
        } else if ("/carOrder/carOwnerOrder/invitePassengerOrderList".equals(url)) {//邀请乘客列表
            CarOwnerOrderResp commonResp = (CarOwnerOrderResp) resp;
            // The badge shows the passenger count as text, so 3 entries show "3". A null response
            // or an empty list hides it.
            if (commonResp!=null&&commonResp.getPassengerInfo() != null && commonResp.getPassengerInfo().size() >0){
                tvInvitationNum.setVisibility(View.VISIBLE);
                tvInvitationNum.setText(""+commonResp.getPassengerInfo().size());
            }else {
                tvInvitationNum.setVisibility(View.GONE);
            }
        } else if ("/scheduleService/config/queryOrderAutoConfig".equals(url)) {
            // Stored as returned, which may be null. openAutoCondition replaces a null value with
            // a new GrabSheet.
            grabSheet= (GrabSheet) resp;
        }
    }

    /**
     * 显示乘客列表
     * @param resp
     */
    private void showPassengerList(CarOwnerOrderResp resp) {
        if (resp == null){
            return;
        }
        List<PassengerOrderBean> passengerList = resp.getPassengerInfo();
        // passengerOrderBeans is emptied here along with the view. A later non-empty response
        // therefore takes the first-display branch rather than the banner branch.
        if (passengerList == null || passengerList.size() == 0) {//乘客列表为空时,展示暂无乘客界面
            passengerOrderBeans.clear();
            mListView.clearListData();
            LoadViewHelper.getInstance().getCustomBuilder().setObjIllus(R.drawable.hitch_img_look_pass).setTitle("正在匹配顺路乘客...").show(loadingHelper);
            return;
        }

        if (passengerOrderBeans.size() != 0) { //第二次展示列表，需要进行其他状态操作
            for (PassengerOrderBean bean : passengerList) {
                if (bean.getCreateTime() > HitchTimeUtils.millis2Seconds(pollingTime)) {
                    tvHaveNewPassenger.setVisibility(View.VISIBLE);
                    break;
                }
            }
            passengerOrderBeans.clear();
            passengerOrderBeans.addAll(passengerList);
        } else { //第一次展示列表
            passengerOrderBeans.addAll(passengerList);
            mListView.setNewListData(passengerOrderBeans);
        }
        // Advanced only after a non-empty response, because the empty case returns earlier.
        pollingTime = new Date().getTime();
    }

    private void showRouteStatus() {
        if (routeStatus == 1) {
            tvAutoTitle.setText("已开启自动同行");
        } else {
            tvAutoTitle.setText("开启自动同行");
        }
    }

    /**
     * Opens the auto-match dialog with the current sheet, using a rate of 80 when the stored rate
     * is 0. Opening keeps the returned sheet and sends status 1. Closing drops it and sends status
     * 2.
     */
    public void openAutoCondition(){
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null){
            return;
        }
        AutoGoSetDialogFragment dialogFragment = new AutoGoSetDialogFragment();
        Bundle bundle = new Bundle();
        if (grabSheet == null){
            grabSheet= new GrabSheet();
        }
        if (grabSheet.getRate() == 0){
            grabSheet.setRate(80);
        }
        bundle.putSerializable("GRAB_SHEET",grabSheet);
        bundle.putInt("LAYOUT_TYPE",1);//车主端的布局
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnResultListener(new AutoGoSetDialogFragment.OnResultListener() {
            @Override
            public void onAutoGoOpen(GrabSheet grabSheet) {
                CarOwnerSeaPasActivity.this.grabSheet = grabSheet;
                requestGrabSheet(1);
            }
            @Override
            public void onAutoGoClose() {
                grabSheet=null;
                requestGrabSheet(2);
            }
        });
        dialogFragment.show(fm,"AutoGoSetDialogFragment");
    }

    /**
     * Creates a blank sheet when the close path has cleared it, then stamps the order id and
     * status before sending. The response updates routeStatus.
     */
    private void requestGrabSheet(int routeStatus) {
        if (grabSheet==null){
            grabSheet=new GrabSheet();
        }
        grabSheet.setCarOwnerOrderId(mCarOwnerOrderId);
        grabSheet.setRouteStatus(routeStatus);
        grabSheet.setShowProgress(true);
        String url = "/carOrder/carOwnerOrder/openCloseSameRouteByRate";
        mPresenter.request(url,grabSheet,GrabSheet.class,false);
    }

    /**
     * isFollow is the current follow state. A followed user sends type 2 and an unfollowed one
     * sends type 1. followPosition carries attentionType.
     */
    private void requestAttention(String attIdentityId, boolean isFollow) {//关注
        AttentionReq req = new AttentionReq();
        req.setUserType(2);
        if (isFollow){
            req.setType(2);
        }else {
            req.setType(1);
        }
        req.setAttentionId(attIdentityId);
        req.setFollowPosition(attentionType);
        req.setShowProgress(true);
        String url = "/member/userattention/updateAttention";
        mPresenter.request(url,req,Object.class,false);
    }

    /**
     * 处理详情请求结果
     * @param resp
     */
    private void initOrderInfo(Object resp) {
        mCarOwnerOrderRes = (CarOwnerOrderResp) resp;
        if (mCarOwnerOrderRes != null && mCarOwnerOrderRes.getCarOwnerOrderInfo() != null) {
            CarOwnerOrderBean info = mCarOwnerOrderRes.getCarOwnerOrderInfo();
            boolean isImplement = info.getCrowdOrderStatus() == 4;
            boolean isCarConfirmRoute = info.getCrowdOrderStatus() == 2;
            int orderStatus = info.getOrderStatus();
            if (isImplement || isCarConfirmRoute || orderStatus == -10 || orderStatus == -20 || orderStatus == -30){
                CarOwnerMapActivity.launchData(CarOwnerSeaPasActivity.this,info.getCarOwnerOrderId());
                finish();
                return;
            }
            if (info != null) {
                // Shows the existing-companion notice and fetches the invitation count only when
                // isInvited is 1.
                if (info.getIsInvited() == 1 ) {//已有同行订单
                    driveNotice.setVisibility(View.VISIBLE);
                    requestCommonRouteList();
                }else {
                    driveNotice.setVisibility(View.GONE);
                }
                routeStatus = info.getRouteStatus();
                showRouteStatus();
                String passStatus;
                // For example, 3 seats with a friend aboard shows "3座·有亲友同行", and without one just
                // "3座".
                if(info.getIsHaveFriend() == 1){
                    passStatus = info.getSeatNum() + "座·有亲友同行";
                }else{
                    passStatus = info.getSeatNum() + "座";
                }
                tvSeatNum.setText(passStatus);
                // The start time arrives in seconds and is converted to milliseconds before
                // formatting.
                String startTime = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(info.getEtdStartTime()));
                tvStartTime.setText(startTime);
                if (info.getStartAddr() != null) {
                    tvStartAddress.setText(info.getStartAddr().getPoiName());
                    tvStartAddress1.setText(info.getStartAddr().getPoiName());
                }
                if (info.getEndAddr() != null) {
                    tvEndAddress.setText(info.getEndAddr().getPoiName());
                    tvEndAddress1.setText(info.getEndAddr().getPoiName());
                }
                //女士专享文本
                String femaleText = HitchUtils.getCarOwnerFemaleText(info.getParticular());
                // An empty label hides both the container and its text.
                if (TextUtils.isEmpty(femaleText)) {
                    clFemale.setVisibility(View.GONE);
                    tvFemale.setVisibility(View.GONE);
                } else {
                    clFemale.setVisibility(View.VISIBLE);
                    tvFemale.setVisibility(View.VISIBLE);
                    tvFemale.setText(femaleText);
                }
                // Runs after every detail response that did not redirect, so the banner choice is
                // re-evaluated with each detail load.
                showSysNotificationView();
            }
        }
    }

    //=======================请求失败回调=====================
    @Override
    public void requestFail(String url, int code, String reason) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        super.requestFail(url, code, reason);
        if (url.equals("/carOrder/acceptMan/isAcceptMan")) {
            acceptDialog(acceptTitle);
        }
    }

    private boolean isNeedRefresh;
    String acceptTitle = "";

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        tvHaveNewPassenger.setVisibility(View.GONE);
        passengerOrderBeans.clear();
        mListView.clearListData();
        requestPassList();
        requestInvitedPassList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Ignored until the order detail is loaded, because the map screen needs the owner's order
     * info.
     */
    @Override
    public void itemClick(PassengerOrderBean bean) {
        if (mCarOwnerOrderRes == null) {
            return;
        }
        HitchOrderMapActivity.launchData(this, bean, mCarOwnerOrderRes.getCarOwnerOrderInfo(), 3, false);
    }

    /**
     * Sends the confirmation with inviteStatus 1 and sceneType 2. The analytics event is recorded
     * only when the order detail is available.
     */
    @Override
    public void confirmRoute(PassengerOrderBean bean) {
        CarOwnerColleagueReq req = new CarOwnerColleagueReq();
        req.setPassengerOrderId(bean.getPassengerOrderId());
        req.setCarOwnerOrderId(mCarOwnerOrderId);
        req.setInviteStatus(1);
        req.setPassengerId(bean.getPassengerId());
        req.setShowProgress(true);
        req.setSceneType(2);
        String url = "/carOrder/status/carOwnerConfirmRoute";
        mPresenter.request(url,req,CarOwnerOrderBean.class,false);
        //接单埋点
        if (this.mCarOwnerOrderRes != null && this.mCarOwnerOrderRes.getCarOwnerOrderInfo() != null) {
            SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(bean, this.mCarOwnerOrderRes.getCarOwnerOrderInfo());
        }
    }

    @Override
    public void attention(String attIdentityId, boolean isFollow) {
        attentionType=5;
        requestAttention(attIdentityId, isFollow);
    }

    /**
     * Stops the polling timer so requestPassList is no longer called after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.stopTimer();
        }
    }

    /**
     * State 0 shows the down arrow and 3 the up arrow. State 1 shows the compact address row and
     * state 2 makes it INVISIBLE, which keeps its space in the layout.
     */
    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        if (state == 0) {
            ivExpand.setImageResource(R.drawable.hitch_svg_expand_down);
        } else if (state == 1) {
            if (conHideAddress != null) {
                conHideAddress.setVisibility(View.VISIBLE);
            }
        } else if (state == 3) {
            ivExpand.setImageResource(R.drawable.hitch_svg_expand_up);
        } else if (state == 2) {
            if (conHideAddress != null) {
                conHideAddress.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * pos 1 clears the red dot and opens the message centre. pos 2 reuses the auto-match dialog in
     * layout 2 with a blank sheet, and its chosen rate becomes the share ratio. pos 3 asks for
     * confirmation before cancelling. Any other pos opens trip reminders.
     */
    @Override
    public void smartSortCallback(int pos, String title) {
        if (pos == 1) {//我的消息
            isRead = false;
            ARouterManager.startActivity("/main/activity/message_center");
            showMessageRedHot();
        } else if (pos == 2) {//邀请乘客
            FragmentManager fm = getSupportFragmentManager();
            if (fm == null){
                return;
            }
            AutoGoSetDialogFragment dialogFragment = new AutoGoSetDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("GRAB_SHEET",new GrabSheet());
            bundle.putInt("LAYOUT_TYPE",2);
            dialogFragment.setArguments(bundle);
            dialogFragment.setOnResultListener(new AutoGoSetDialogFragment.OnResultListener() {
                @Override
                public void onAutoGoOpen(GrabSheet grabSheet) {
                    hitchShareValue = grabSheet.getRate();
                    requestShareInfo();
                }
                @Override
                public void onAutoGoClose() {
                }
            });
            dialogFragment.show(fm,"AutoGoSetDialogFragment");
        } else if (pos == 3) {//取消行程
            CancelOrderBottomFragment.getInstance(new CancelOrderBottomFragment.Listener() {
                @Override
                public void onCancelClick() {
                    cancelCarOwnerOrder();
                }

                @Override
                public void onContinueClick() {

                }
            }).show(getSupportFragmentManager(), "CancelOrderBottomFragment");
        } else {//行程提醒
            TripRemindActivity.launch(this,2);
        }
    }

    /**
     * Positions beyond the adapter data are ignored. The position and prior state are saved for
     * the response, and attentionType 6 routes that response to this adapter.
     */
    @Override
    public void acceptAttention(int position) {
        if (mBackTripInvitedAdapter.getData().size() <= position) {
            return;
        }
        PassengerOrderBean bean = mBackTripInvitedAdapter.getData().get(position);
        backTripAttentionPos = position;
        backTripIsAttention = bean.isFollow();
        attentionType = 6;
        requestAttention(bean.getPassengerId(), backTripIsAttention);
    }

    /**
     * Two tags replace the order id and reload everything. Three close tags finish the screen.
     * REFRESH_ATTENTION_LIST empties and re-fetches both lists but leaves the new-passenger banner
     * as it is. IM_NEW_MESSAGE turns on the red dot. Other tags are ignored.
     */
    private void onEvent(EventBusMsg msg) {
        String s = msg.getTag();
        switch (s){
            case "CAR_OWNER_SPELL_ORDER"://车主进入顺路
                mCarOwnerOrderId = msg.getMessage();
                request();
                break;
            case "CAR_OWNER_CLOSE_TIP":
            case "CAR_OWNER_CLOSE_TIP1":
            case "CAR_OWNER_CLOSE_ORDER"://车主取消行程
                finish();
                break;
            case "CAR_OWNER_CLOSE_ONE_ORDER":
                mCarOwnerOrderId = msg.getMessage();
                request();
                break;
            case "REFRESH_ATTENTION_LIST":
                passengerOrderBeans.clear();
                mListView.clearListData();
                requestPassList();
                requestInvitedPassList();
                break;
            case "IM_NEW_MESSAGE":
                isRead = true;
                showMessageRedHot();
                break;

        }
    }

    /**
     * Chooses the more-menu icon from isRead: the red-dot version when true, the plain one
     * otherwise.
     */
    private void showMessageRedHot(){
        if (isRead){
            ivMore.setImageResource(R.mipmap.hitch_ic_more_red);
        }else {
            ivMore.setImageResource(R.drawable.hitch_svg_more2);
        }
    }

    private void onMQttEvent(EventBusMsg msg) {
        String s = msg.getTag();
        switch (s){
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus"://车主订单状态推送
                PicketEntity entity = (PicketEntity) msg.getObject();
                if (entity != null) {
                    MqttResp bean = entity.getDataBean(MqttResp.class);
                    if (bean != null){
                        // Pushes for other orders are ignored, so only this screen's order changes
                        // its state.
                        if (!TextUtils.equals(bean.getCarOwnerOrderId(),mCarOwnerOrderId)){
                            return;
                        }
                        if (bean.getInviteStatus() == 1) {//已有同行订单
                            driveNotice.setVisibility(View.VISIBLE);
                            requestCommonRouteList();
                        }
                        // -10 and -101 close the screen, 120 and 200 move to the map, and -20
                        // shows a dialog whose button finishes. Other values change nothing beyond
                        // the invite notice.
                        switch (bean.getOrderStatus()){
                            case -10:
                            case -101:
                                finish();
                                break;
                            case 120:
                            case 200:
                                //进入行程中界面
                                startCarOwnerOrderDetail(true);
                                break;
                            case -20:
                                //订单超时
                                HitchDialogHelper.getInstance().getBottomBuilder()
                                        .setSubTitle("订单已超时，请您重新下单！")
                                        .setIsBottom(true)
                                        .setTxtRight("我知道了", v ->finish())
                                        .show(getSupportFragmentManager());
                                break;
                        }
                    }
                }
                break;
            case "/carpool/carOwnerOrder/getPassengerRejectReturnOrder"://乘客驳回、取消订单（邀请同行中）
                PicketEntity entity2 = (PicketEntity) msg.getObject();
                if (entity2 != null) {
                    MqttResp bean2 = entity2.getDataBean(MqttResp.class);
                    if (bean2 != null) {
                        HitchDialogHelper.getInstance().getBottomBuilder()
                            .setSubTitle(bean2.getOrderStatusMsg())
                            .setIsBottom(true)
                            .setTxtRight("我知道了")
                            .show(getSupportFragmentManager());
                    }
                }
                // Runs even when the payload is missing, so both lists are re-fetched after every
                // reject push.
                onRefresh(null);

                break;
        }
    }

    /**
     * true loads the hide animation and false loads the show animation. Either one runs on the
     * compact address row, and the field keeps the last animation loaded.
     */
    public void showOrHidePlayer(boolean isPlayer) {
        if (isPlayer) {//播放器内容缩下去显示item
            mShowOrHideAnimation = AnimationUtils.loadAnimation(this, R.anim.hitch_anim_alpha_hide);
        } else {//item 缩下去显示播放器，item播放结束动画
            mShowOrHideAnimation = AnimationUtils.loadAnimation(this, R.anim.hitch_anim_alpha_show);
        }
        conHideAddress.startAnimation(mShowOrHideAnimation);
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

}
