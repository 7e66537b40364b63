/*
 * Shows a passenger's hitch order while it waits for a car owner, together with recommended owners
 * to invite and the owners already invited. The order id comes from a link's orderId parameter, a
 * serialized response extra or a plain id extra. Presenter calls are made per backend path; every
 * reply returns through requestSuccess or requestFail, which branch on that same path string. A
 * repeating timer re-polls the recommended list, and bus events refresh the lists or leave for the
 * map screen once the order moves on. Position fields and attentionType record which row a pending
 * request is about, so they must be set before the request and are read when its reply arrives.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.passenger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.listener.AppBarStateChangeListener;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.business2.utils.WSShareUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.CarAcceptMan;
import com.pellatia.wsjc.hitch.bean.CarOwnerInfoVos;
import com.pellatia.wsjc.hitch.bean.CarOwnerInvitedBean;
import com.pellatia.wsjc.hitch.bean.CarOwnerInvitedData;
import com.pellatia.wsjc.hitch.bean.SmartSortDataBean;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CancelOrderReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.ShareTravelReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.LabelResp;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.RecommendCarOwnerBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.TripRemindActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.RecommendCarOwnersAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CarRefuseDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.PayWaySelectDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.TipDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.common.WaitAwardFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.popup.SmartSortPopupWindow;
import com.pellatia.wsjc.hitch.mvp.ui.view.LineTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchOrderStatusTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.ThanksFeeDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.hitch.utils.HitchViewUtils;
import com.pellatia.wsjc.hitch.utils.SysNotificationsUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchNewCommonDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * @desc 等待接单页面
 */
public class WaitingTakeOrderActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {
    /**
     * ButterKnife fills the view fields below from the layout that getLayoutId returns.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_body)
    ConstraintLayout layoutBody;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_start_address_top)
    TextView tvStartAddressTop;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_end_address_top)
    TextView tvEndAddressTop;
    @BindView(R.id.tv_time_people_order)
    TextView tvTimePeopleOrder;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    /**
     * Shows the order money next to the real price; it is made visible only in the prepay branch
     * of showOrderDetail when the order has an activity id.
     */
    @BindView(R.id.tv_rebate_money)
    LineTextView tvRebateMoney;
    @BindView(R.id.tv_title_desc)
    TextView tvTitleDesc;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    /**
     * Detail panel; when its animation finishes, its listener calls passOrderStat to swap the
     * compact top summary for the full one and back.
     */
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    @BindView(R.id.ll_female)
    LinearLayout llFemale;
    @BindView(R.id.tv_money_stat)
    TextView tvMoneyStat;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_thank_fee_show)
    TextView tvThankFeeShow;
    @BindView(R.id.tv_thank_fee)
    TextView tvThankFee;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rv_invited_car)
    RecyclerView rvInvitedCar;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    /**
     * Which list a pending follow request came from: 1 for the recommended owners, 2 for the
     * invited owners. It is sent as the follow position and read back in the updateAttention
     * success branch to pick the adapter and row.
     */
    int attentionType;

    /**
     * Reads the id from the orderId query parameter of the intent's data URI. A null intent, a
     * missing URI or an empty parameter returns false, which leaves mPassengerOrderId as the
     * parameter value or unchanged. On success the id is stored as HitchFragment's last shown
     * order and all three loads start at once. The true result tells callers to skip the extras
     * path.
     */
    private boolean getOrderIdFormLink(Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        mPassengerOrderId = uri.getQueryParameter("orderId");
        if (TextUtils.isEmpty(mPassengerOrderId)) {
            return false;
        }
        // Static shared with HitchFragment; initDatas makes the same assignment for ids taken from
        // extras.
        HitchFragment.lastShowOrderId = mPassengerOrderId;
        getPassengerOrderDetail();
        getRecommendCarOwners();
        inviteCarOwnerList();
        return true;
    }

    @BindView(15563)
    ConstraintLayout notificationContainer;
    @BindView(13559)
    TextView notificationText;
    @BindView(R.id.action_open)
    TextView actionOpen;
    @BindView(R.id.ic_action_close)
    ImageView icActionClose;
    @BindView(R.id.atv_look_car_owners)
    AppCompatTextView atvLookCarOwners;
    /**
     * Poller for the recommended-owner list. initView creates and starts it, and onDestroy stops
     * it.
     */
    private TimerUtils timer;
    /**
     * Snapshot passed by the second launch overload. When it is present, request() renders its
     * passenger info directly instead of fetching detail first.
     */
    private PassengerOrderResp passengerOrderResp;

    /**
     * Opens the screen with only an order id, so request() has to fetch the detail before anything
     * is drawn.
     */
    public static void launch(Context context, String passengerOrderId) {
        Intent intent = new Intent();
        intent.setClass(context, WaitingTakeOrderActivity.class);
        intent.putExtra("PASSENGER_ORDER_ID", passengerOrderId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole response as a Serializable extra. initDatas takes the id from its passenger
     * info, and request() renders it with no detail call.
     */
    public static void launch(Context context, PassengerOrderResp passengerOrderResp) {
        Intent intent = new Intent();
        intent.setClass(context, WaitingTakeOrderActivity.class);
        intent.putExtra("PASSENGER_ORDER_RESP", passengerOrderResp);
        context.startActivity(intent);
    }

    /**
     * Adapter for recommended owner orders, fed through setNewData with mCarOwnerOrderBeanList.
     */
    private RecommendCarOwnersAdapter mCarOwnerOrderAdapter;
    /**
     * Order id that every request and every event check on this screen uses.
     */
    private String mPassengerOrderId;
    /**
     * Assigned only when showOrderDetail gets an order in status 110. It stays null until the
     * first such detail arrives, and the click handlers, dialogs and thank-fee logic read it.
     */
    private PassengerOrderBean mPassengerOrderBean;
    /**
     * Row index used by the inviteCarOwner success branch to mark that owner as invited. Item
     * clicks also overwrite it.
     */
    private int mInvitedPosition;
    /**
     * List that holds the latest poll result. When it is non-empty, a previous poll already filled
     * the screen, and showRecommendCarOwners then looks for owners newer than pollingTime.
     */
    private List<CarOwnerOrderBean> mCarOwnerOrderBeanList;
    /**
     * Thank-fee options, fetched once and then reused each time the dialog opens.
     */
    private List<LabelBean> mThankFeeList;
    /**
     * Amount picked in the thank-fee dialog. It is sent by addThankFee and added to the local
     * order when the call succeeds.
     */
    private int mNewThankFee;
    /**
     * Ids of owner orders the user has opened. Each poll brings fresh beans, so setSeen applies
     * these ids again after every refill.
     */
    private List<String> mSeenOrderIdList;

    @BindView(R.id.srl_recommend_car_owers)
    SmartRefreshLayout srlRecommendCarOwers;
    @BindView(R.id.rlv_recommend_car_owers)
    RecyclerView rlvRecommendCarOwers;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.btn_rebate)
    TextView btnRebate;
    @BindView(R.id.ll_btn_pay)
    LinearLayout llRebateBtn;
    /**
     * Kind of banner on show: 1 for the system-notification prompt, 2 for the mini-program
     * reminder. It decides what the open and close buttons do.
     */
    private int notificationType = 0;
    /**
     * Time in milliseconds of the last poll that returned owners. An owner order whose createTime
     * is later than this, after conversion with millis2Seconds, counts as new.
     */
    private long pollingTime = new Date().getTime();
    private BaseQuickAdapter<CarOwnerInvitedData, com.chad.library.adapter.base.BaseViewHolder> mRemarksAdapter;
    /**
     * Backing list of the invited-owner adapter. The reply handler changes it in place and then
     * calls notifyDataSetChanged, so the adapter always reads this same object.
     */
    private List<CarOwnerInvitedData> carDates = new ArrayList<>();
    /**
     * Recommended-list row of the pending follow request, read when the request succeeds.
     */
    private int backTripAttentionPos;
    /**
     * Invited-list row of the pending follow request, read when the request succeeds.
     */
    private int backTripAttentionPosInvite;
    /**
     * A new intent can only switch orders through the link parameter; an intent without one shows
     * a toast and closes the screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!getOrderIdFormLink(intent)) {
            ToastUtils.showToast("没有获取到订单信息～");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_waiting_take_order_2;
    }


    /**
     * Works out the banner again on return, for example after the open button sent the user to the
     * notification settings.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showSysNotificationView();
    }

    /**
     * The three lists are created before the link check, so later callbacks find them non-null on
     * every path.
     */
    @Override
    protected void initDatas() {

        mCarOwnerOrderBeanList = new ArrayList<>();
        mThankFeeList = new ArrayList<>();
        mSeenOrderIdList = new ArrayList<>();

        // A link id wins, and its loads have already started, so neither extra is read.
        if (getOrderIdFormLink(getIntent())) {
            return;
        }

        // Then the serialized response is tried, if it has passenger info, and last the plain id
        // extra.
        passengerOrderResp = (PassengerOrderResp) getIntent().getSerializableExtra("PASSENGER_ORDER_RESP");
        if (passengerOrderResp != null && passengerOrderResp.getPassengerInfo() != null) {
            mPassengerOrderId = passengerOrderResp.getPassengerInfo().getPassengerOrderId();
        } else {
            mPassengerOrderId = getIntent().getStringExtra("PASSENGER_ORDER_ID");
        }
        HitchFragment.lastShowOrderId = mPassengerOrderId;
    }

    @Override
    public void initView() {
        // Lets the layout draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        HitchViewUtils.setBackgroundGradient(appBarLayout);
        collapsingToolbarLayout.setTitle("正在通知顺路车主接单…");

        //顶部折叠还是展开的状态监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Pull-to-refresh is switched on only when the bar is fully expanded; collapsed
                // and in-between states switch it off.
                if (state == State.EXPANDED) {
                    //展开状态
                    srlRecommendCarOwers.setEnableRefresh(true);
                    // The bar drives the detail panel only while isAutoCollapse is still true; a
                    // manual collapse in onClicks clears it.
                    if (isAutoCollapse) {
                        expandableLayout.expand();
                    }
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    srlRecommendCarOwers.setEnableRefresh(false);
                    if (isAutoCollapse) {
                        expandableLayout.collapse();
                    }
                } else {
                    srlRecommendCarOwers.setEnableRefresh(false);
                }
            }
        });

        expandableLayout.setDuration(500);
        // In-between animation states are ignored, so the summary swaps only when the panel is
        // fully open or fully closed. Any exception here is printed and reported to the crash
        // reporter instead of reaching the caller.
        expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            try {
                // 0：已收起，3：已展开
                if (state == 0) {
                    ivExpand.setImageResource(R.drawable.hitch_svg_expand_down);
                    passOrderStat(false);
                    collapsing = false;
                } else if (state == 3) {
                    ivExpand.setImageResource(R.drawable.hitch_svg_expand_up);
                    passOrderStat(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        });
        initCarOwnerList();
        // Puts the wait-award fragment for this order, in mode 1, into its container.
        showWaitAward(WaitAwardFragment.newInstance(mPassengerOrderId, 1));
        // Each tick polls only the recommended list. The order detail and the invited list are
        // refreshed by events and pull-to-refresh.
        timer = new TimerUtils(() -> {
            getRecommendCarOwners();
        });
        timer.startTimer();
        initInvitedCar();
    }

    /**
     * true, used when the panel is expanded, hides the route line and the info toggle and shows
     * the time and people summary; false does the reverse.
     */
    private void passOrderStat(boolean isNormal) {
        if (isNormal) {
            tvStartAddressTop.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
            tvEndAddressTop.setVisibility(View.GONE);
            tvTimePeopleOrder.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.GONE);
        } else {
            tvStartAddressTop.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            tvEndAddressTop.setVisibility(View.VISIBLE);
            tvTimePeopleOrder.setVisibility(View.GONE);
            tvInfo.setVisibility(View.VISIBLE);
        }
    }

    private void initInvitedCar() {
        // The adapter binds straight to carDates, so the getInviteCarOwnerList branch only has to
        // change that list and notify.
        mRemarksAdapter = new BaseQuickAdapter<CarOwnerInvitedData, com.chad.library.adapter.base.BaseViewHolder>(R.layout.hitch_layout_wait_order_carowner, carDates) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CarOwnerInvitedData carOwnerInvitedData) {
                String phone = carOwnerInvitedData.getPhone();
                // The info line is written only when a phone is present. For phones longer than
                // four characters it starts with 尾号 and the last four digits, for example 尾号1234
                // for a number ending 1234. A phone of four characters or fewer gives an empty
                // prefix, so the line starts with "/". Brand, plate and colour follow, joined by
                // "/".
                if (!TextUtils.isEmpty(phone)) {
                    String tail = "";
                    if (phone.length() > 4) {
                        tail = "尾号" + phone.substring(phone.length() - 4);
                    }
                    helper.setText(R.id.hitch_info_tv, tail + "/" + carOwnerInvitedData.carBrand + "/" + carOwnerInvitedData.getCarNum() + "/" + carOwnerInvitedData.getCarColor());
                }
                // The credit score goes through Double.valueOf and intValue, so a score of 87.9
                // shows as 信任值87分.
                helper.setText(R.id.hitch_trust_value_tv, "信任值" + String.valueOf(Double.valueOf(carOwnerInvitedData.getCreditScore()).intValue()) + "分");
                helper.setText(R.id.tv_attention, carOwnerInvitedData.isFollow() ? "已关注" : "+ 关注");
                // Both the follow button and the avatar are registered, and the child listener
                // below handles them the same way.
                helper.addOnClickListener(R.id.tv_attention, R.id.iv_avatar);
                ImageUtils.glide(mContext, carOwnerInvitedData.getHeadIconUrl(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.hitch_svg_avatar, true, false, false);

                // The follow tip shows only while the FOLLOW_TIP preference is 0. The first row
                // bound then saves 1, so later rows and later visits hide it. The shown tip is
                // hidden again after 4000 ms.
                if (SharedPreferencesUtils.getInt("FOLLOW_TIP", 0) == 0) {
                    //第一次展示关注提示
                    helper.setGone(R.id.tv_attention_tip, true);
                    //保存已展示过关注提示的标识
                    SharedPreferencesUtils.save("FOLLOW_TIP", 1);
                    //4s消失
                    new HandlerUtils.HandlerHolder(msg -> {
                    }).postDelayed(() -> {
                        helper.setGone(R.id.tv_attention_tip, false);
                    }, 4000L);
                } else {
                    helper.setGone(R.id.tv_attention_tip, false);
                }
            }
        };
        // The position and attentionType are recorded before the request, because the success
        // branch uses them to find and flip this row.
        mRemarksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CarOwnerInvitedData carOwnerInvitedData = mRemarksAdapter.getData().get(position);
            backTripAttentionPosInvite = position;
            attentionType = 2;
            requestAttention(carOwnerInvitedData.getCarOwnerId(), carOwnerInvitedData.isFollow());
        });
        rvInvitedCar.setAdapter(mRemarksAdapter);
        rvInvitedCar.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initCarOwnerList() {
        mCarOwnerOrderAdapter = new RecommendCarOwnersAdapter(R.layout.hitch_item_order_car_owner);
        // The listener receives the owner order itself and an index. An invite state of 1 shows
        // the already-invited toast, 2 sends the invite, and any other value shows an error toast.
        // Sensor data is recorded in all three cases once the order detail has loaded.
        mCarOwnerOrderAdapter.setOnInviteTakeOrderListener((adapter, viewId) -> {
            if (!Utils.enableClick()) {
                return;
            }
            if (adapter.getInviteOrNot() == 1) {
                ToastUtils.showToast("您已向该车主发送了邀请，换个车主试试");
            } else if (adapter.getInviteOrNot() == 2) {
                inviteTakeOrder(viewId, adapter.getCarOwnerOrderId());
            } else {
                ToastUtils.showToast("邀请接单异常，请稍后再试试");
            }
            if (mPassengerOrderBean != null) {
                SensorsDataPutMange.getInviteDriverAcceptOrderSensorData(mPassengerOrderBean, adapter);
            }
        });
        // Opens the map comparison in mode 4. A first open marks the bean as seen and stores its
        // id, because the next poll replaces the beans and setSeen has to mark them again.
        mCarOwnerOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Utils.enableClick()) {
                return;
            }
            CarOwnerOrderBean ownerOrderBean = mCarOwnerOrderAdapter.getData().get(position);
            if (mPassengerOrderBean != null && ownerOrderBean != null) {
                mInvitedPosition = position;
                HitchOrderMapActivity.launchData(this, mPassengerOrderBean, ownerOrderBean, 4, false);
                if (!ownerOrderBean.isSeen()) {
                    ownerOrderBean.setSeen(true);
                    //这里储存的为了  app在前台的时候  轮询需要得到最新的数据。
                    mSeenOrderIdList.add(ownerOrderBean.getCarOwnerOrderId());
                }
                mCarOwnerOrderAdapter.notifyItemChanged(mInvitedPosition);
            }
        });
        // Any child click toggles the follow state of that recommended owner, with attentionType
        // 1.
        mCarOwnerOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CarOwnerOrderBean ownerOrderBean = mCarOwnerOrderAdapter.getData().get(position);
            backTripAttentionPos = position;
            attentionType = 1;
            requestAttention(ownerOrderBean.getCarOwnerId(), ownerOrderBean.isFollow());
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvRecommendCarOwers.setLayoutManager(layoutManager);
        rlvRecommendCarOwers.setAdapter(mCarOwnerOrderAdapter);
        // The loading layout doubles as the empty view, so it shows whenever the adapter data is
        // empty.
        mCarOwnerOrderAdapter.setEmptyView(R.layout.hitch_layout_load, rlvRecommendCarOwers);
        // A pull reloads the invited list and clears the recommended list before fetching it
        // again.
        srlRecommendCarOwers.setOnRefreshListener(refreshLayout -> {
            inviteCarOwnerList();
            getRecommendCarOwnersClear();
        });
    }

    /**
     * commitAllowingStateLoss does not throw when the activity state has already been saved; the
     * replacement can then be lost on restore.
     */
    private void showWaitAward(Fragment waitFragment) {
        FragmentTransaction waitTransaction = getSupportFragmentManager().beginTransaction();
        waitTransaction.replace(R.id.fragment_wait_award, waitFragment);
        waitTransaction.commitAllowingStateLoss();
    }

    /**
     * One handler for all bound clicks, branching on the view id; it returns at once when
     * Utils.enableClick refuses the click.
     */
    @OnClick({R.id.tv_order_money, R.id.tv_money, R.id.tv_rebate_money, R.id.atv_look_car_owners, R.id.tv_invite,
            R.id.tv_thank_fee, R.id.ll_btn_pay, R.id.iv_left, R.id.ic_action_close, R.id.action_open,
            R.id.iv_right, R.id.tv_info, R.id.iv_expand})
    void onClicks(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        int vId = view.getId();
        // The three price views open the fare-detail web page. Its parameters are a JSON object,
        // for example {"passengerOrderId":…,"cityCode":…,"type":1}, URL-encoded into the data
        // query parameter.
        if (vId == R.id.tv_order_money || vId == R.id.tv_money || vId == R.id.tv_rebate_money) {
            try {
                JsonObject params = new JsonObject();
                params.addProperty("passengerOrderId", mPassengerOrderBean.getPassengerOrderId());
                params.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                params.addProperty("type", 1);

                // Coupon fields are added when the order has an activity id or is marked active
                // (1).
                if (!TextUtils.isEmpty(mPassengerOrderBean.getActId()) || mPassengerOrderBean.getActive() == 1) {
                    params.addProperty("couponType", 4);
                    params.addProperty("couponId", mPassengerOrderBean.getActId());
                }
                HitchWebViewActivity.launch(this, ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(params), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (vId == R.id.atv_look_car_owners) {
            // Hides the new-owners hint and binds the list from the latest poll again.
            atvLookCarOwners.setVisibility(View.GONE);
            mCarOwnerOrderAdapter.setNewData(mCarOwnerOrderBeanList);
        } else if (vId == R.id.tv_invite) {
            shareTravel();
        } else if (vId == R.id.tv_thank_fee) {
            // 99 is the thank-fee ceiling; addThankFee and showOrderDetail check the same limit.
            if (mPassengerOrderBean.getThankFee() >= 99) {
                ToastUtils.showToast("已达感谢费上限，不可继续追加");
            } else {
                // The first tap fetches the options, and the getLabelList success branch then
                // opens the dialog.
                if (mThankFeeList.size() > 0) {
                    showThankFeeDialog();
                } else {
                    getThankFeeList();
                }
            }
        } else if (vId == R.id.ll_btn_pay) {
            PayWaySelectDialogFragment.newInstance(mPassengerOrderBean).show(getSupportFragmentManager(), "");
        } else if (vId == R.id.ic_action_close) {
            // The close time is saved persistently, and a flag is saved per banner kind (1 for
            // system, 2 for mini program). showSysNotificationView compares both to keep that
            // banner hidden for the rest of the day.
            notificationContainer.setVisibility(View.GONE);
            SharedPreferencesUtils.savePersistence("CLOSE_NOTIFICATION_TIME_PASS", System.currentTimeMillis());
            if (notificationType == 1) {
                SharedPreferencesUtils.save("CLOSE_NOTIFICATION_TYPE_SYS_PASS", notificationType);
            } else {
                SharedPreferencesUtils.save("CLOSE_NOTIFICATION_TYPE_WX_PASS", notificationType);
            }
        } else if (vId == R.id.action_open) {
            // Kind 1 opens the system notification settings. Otherwise the mini-program
            // authorization page opens, with the current user's phone in its query.
            if (notificationType == 1) {
                SysNotificationsUtils.launchNotificationSetting(this);
            } else {
                HitchUtils.launchWeChatMiniProgram(this, "YOUR_MINI_PROGRAM_ORIGINAL_ID", "/other/pages/authorize/authorize" + "?type=1&phone=" + DeviceManager.getInstance().getUserBaseInfo().getPhone());
            }
        } else if (vId == R.id.iv_right) {
            showMore();
        } else if (vId == R.id.iv_left) {
            // The toolbar back arrow follows the same prepay-reminder path as the system back
            // button.
            prepaidReminder();
        } else if (vId == R.id.tv_info || vId == R.id.iv_expand) {
            // A manual collapse stops the app bar from driving the panel. A manual expand does not
            // turn that back on.
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                isAutoCollapse = false;
            } else {
                expandableLayout.expand();
            }
        }
    }

    /**
     * Built on first use and then only toggled between shown and dismissed.
     */
    SmartSortPopupWindow smartSortPopup;

    private void showMore() {
        if (smartSortPopup == null) {
            ArrayList<SmartSortDataBean> list = new ArrayList<>();
            // The item type numbers 1 and 2 are the values the callback below switches on.
            list.add(new SmartSortDataBean(1, R.drawable.hitch_svg_cancel, "取消行程"));
            list.add(new SmartSortDataBean(2, R.drawable.hitch_svg_tip, "行程提醒"));

            smartSortPopup = new SmartSortPopupWindow(this, list);
            smartSortPopup.setSortCallBack((type, sortName) -> {
                if (type == 1) {
                    // The left button of the confirmation dialog cancels the order; the right
                    // button only closes the dialog.
                    HitchNewCommonDialogFragment.getInstance((BaseBuilder) new CommonBuilder()
                            .setTitle("确认要取消行程吗？")
                            .setTouchOutsideCancel(true)
                            .setSubTitle("临近出发时间更容易被接单，请耐心等待")
                            .setTxtLeft("确定取消", view -> {
                                cancelOrder();
                            })
                            .setTxtRight("再等等")).show(getSupportFragmentManager(), "HitchNewCommonDialogFragment");
                } else if (type == 2) {
                    TripRemindActivity.launch(this, 1);
                }
            });
        }

        if (smartSortPopup.isShowing()) {
            smartSortPopup.dismiss();
        } else {
            smartSortPopup.showPopupWindow(ivRight);
        }
    }

    /**
     * The system prompt is chosen when notifications are off, unless the system banner was already
     * closed today. Every other case falls through to the mini-program reminder, which is hidden
     * only if that banner was closed today. Example: notifications off and the system banner
     * closed today means the reminder is checked instead. The close time is a single value shared
     * by both kinds, so closing either banner counts as today's close in both checks.
     */
    private void showSysNotificationView() {
        boolean notificationsEnabled = SysNotificationsUtils.isNotificationEnabled(this);
        long closeTime = SharedPreferencesUtils.getPersistenceLong("CLOSE_NOTIFICATION_TIME_PASS", 0L);
        int sysCloseType = SharedPreferencesUtils.getInt("CLOSE_NOTIFICATION_TYPE_SYS_PASS", 0);
        int wxCloseType = SharedPreferencesUtils.getInt("CLOSE_NOTIFICATION_TYPE_WX_PASS", 0);

        if (!notificationsEnabled && (!TimeUtils.isToday(closeTime) || sysCloseType != 1)) {
            notificationType = 1;
            notificationContainer.setVisibility(View.VISIBLE);
            notificationText.setText("开启系统通知，顺路行程不错过");
        } else {
            notificationType = 2;
            if (TimeUtils.isToday(closeTime) && wxCloseType == 2) {
                notificationContainer.setVisibility(View.GONE);
            } else {
                // The banner is shown at once. The queryWxMsgAuth reply then keeps it or hides it,
                // based on the auth flag.
                requestWxNotification();
                notificationContainer.setVisibility(View.VISIBLE);
                notificationText.setText("开启微信提醒，接收行程信息");
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both observers are tied to this activity's lifecycle through LiveEventBus and forward to
        // the two handlers below.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg -> onMQttEvent(msg));
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
    }

    /**
     * Tags are backend paths. Order events for other orders are ignored, and a null payload ends
     * handling without any change.
     */
    public void onMQttEvent(EventBusMsg event) {
        String tag = event.getTag();
        switch (tag) {
            case "/carpool/passengerOrder/queryReadyPassengerOrder":
                PicketEntity dataEntity = (PicketEntity) event.getObject();
                if (dataEntity == null) {
                    return;
                }
                MqttResp mqttResp = dataEntity.getDataBean(MqttResp.class);
                // This event carries the id as orderId, while the status event below carries
                // passengerOrderId.
                if (mqttResp != null && mPassengerOrderId.equals(mqttResp.getOrderId())) {
                    atvLookCarOwners.setVisibility(View.VISIBLE);
                }
                break;
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                dataEntity = (PicketEntity) event.getObject();
                if (dataEntity == null) {
                    return;
                }
                mqttResp = dataEntity.getDataBean(MqttResp.class);
                if (mqttResp != null && mPassengerOrderId.equals(mqttResp.getPassengerOrderId())) {
                    // Status 120 or above leaves for the map screen in mode 7 and closes this one.
                    // -103 opens the status tip dialog of type 130.
                    if (mqttResp.getOrderStatus() >= 120) {
                        HitchOrderMapActivity.launchData(this, mPassengerOrderId, 7);
                        finish();
                    } else if (mqttResp.getOrderStatus() == -103) {
                        showTipDialog(130);
                    }
                }
                break;
            case "/carpool/passengerOrder/getCarOwnerRejectReturnOrder":
                // An owner turned the order back: the invited list is reloaded and the refuse
                // dialog is shown.
                inviteCarOwnerList();
                CarRefuseDialogFragment.newInstance().show(getSupportFragmentManager(), "refuse");
                break;
            default:
                break;
        }
    }

    /**
     * Both invite and follow changes reload both owner lists. The detail tag fetches the order
     * again. The cancel event this screen posts itself falls to default.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        String tag = eventBusMsg.getTag();
        switch (tag) {
            case "/carOrder/status/inviteCarOwner":
            case "/member/userattention/updateAttention":
                getRecommendCarOwnersClear();
                inviteCarOwnerList();
                break;
            case "/carOrder/passengerOrder/getPassengerOrderDetail":
                getPassengerOrderDetail();
                break;
            default:
                break;
        }

    }

    @Override
    protected void request() {
        super.request();
        // The snapshot from launch is used when present. Both owner lists are always fetched.
        if (passengerOrderResp == null) {
            getPassengerOrderDetail();
        } else {
            showOrderDetail(passengerOrderResp.getPassengerInfo());
        }
        getRecommendCarOwners();
        inviteCarOwnerList();
    }

    private void inviteCarOwnerList() {
        // Skipped when there is no order id; the reply arrives as CarOwnerInfoVos.
        if (!TextUtils.isEmpty(mPassengerOrderId)) {
            CarOwnerInvitedBean carOwnerInvitedBean = new CarOwnerInvitedBean();
            carOwnerInvitedBean.setPassengerOrderId(mPassengerOrderId);
            mPresenter.request("/carOrder/return/getInviteCarOwnerList", carOwnerInvitedBean, CarOwnerInfoVos.class);
        }
    }

    private void getPassengerOrderDetail() {
        CommonReq commonReq = new CommonReq();
        commonReq.setPassengerOrderId(mPassengerOrderId);
        // Asks for detail with isActive "1" and a progress indicator. The reply is handled in the
        // success branch for the same path.
        commonReq.setIsActive("1");
        commonReq.setShowProgress(true);
        mPresenter.request("/carOrder/passengerOrder/getPassengerOrderDetail", commonReq, PassengerOrderResp.class);
    }

    private void getRecommendCarOwnersClear() {
        // The cached list is emptied and the adapter notified before the refetch, so stale owners
        // do not stay on screen while the request runs.
        mCarOwnerOrderBeanList.clear();
        mCarOwnerOrderAdapter.notifyDataSetChanged();
        getRecommendCarOwners();
    }

    private void getRecommendCarOwners() {
        CommonReq commonReq = new CommonReq();
        commonReq.setPassengerOrderId(mPassengerOrderId);
        mPresenter.request("/carOrder/passengerOrder/getPassengerWaitingCarOwnerListV2", commonReq, RecommendCarOwnerBean.class, false);
    }

    private void inviteTakeOrder(int position, String carOwnerOrderId) {
        // The index is stored before the call, because the success branch uses it to index the
        // adapter data.
        mInvitedPosition = position;
        CommonReq commonReq = new CommonReq();
        commonReq.setShowProgress(true);
        commonReq.setPassengerOrderId(mPassengerOrderId);
        commonReq.setCarOwnerOrderId(carOwnerOrderId);
        mPresenter.request("/carOrder/status/inviteCarOwner", commonReq, CarOwnerOrderBean.class, false);
    }

    private void cancelOrder() {
        CancelOrderReq cancelOrderReq = new CancelOrderReq();
        AddressBean addressBean = new AddressBean();
        // The cancel address is the current location held by MapManager. The call has no reply
        // type; its success branch shows the refund notice or closes the screen.
        addressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        addressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
        addressBean.setLat(MapManager.getInstance().getLocation().getLat());
        addressBean.setLon(MapManager.getInstance().getLocation().getLon());
        cancelOrderReq.setCancelAddr(addressBean);
        cancelOrderReq.setPassengerOrderId(mPassengerOrderId);
        cancelOrderReq.setShowProgress(true);
        mPresenter.request("/carOrder/passengerOrder/cancelPassengerOrder", cancelOrderReq, null, false);
    }

    private void shareTravel() {
        ShareTravelReq shareTravelReq = new ShareTravelReq();
        shareTravelReq.setShowProgress(true);
        // identityType 1 is sent with the order id; the success branch picks the share path from
        // the platforms returned.
        shareTravelReq.setIdentityType(1);
        shareTravelReq.setOrderId(mPassengerOrderId);
        mPresenter.request("/config/general/appletShareInfo", shareTravelReq, ShareBean.class);
    }

    private void getThankFeeList() {
        CommonReq commonReq = new CommonReq();
        commonReq.setShowProgress(true);
        // Label type "8" is the list that the success branch stores as thank-fee options.
        commonReq.setLabelType("8");
        mPresenter.request("/config/Label/getLabelList", commonReq, LabelResp.class);
    }

    //对车主的关注
    private void requestAttention(String carOwnerId, boolean isFollowed) {
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(1);
        // Already followed sends type 2, not yet followed sends type 1. attentionType is read as
        // the follow position, so callers set it first.
        if (isFollowed) {
            attentionReq.setType(2);
        } else {
            attentionReq.setType(1);
        }
        attentionReq.setAttentionId(carOwnerId);
        attentionReq.setFollowPosition(this.attentionType);
        attentionReq.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }

    private void addThankFee() {
        // Zero or negative amounts do nothing. The running total must stay at or below 99: with 90
        // already paid, 9 is sent but 10 shows the limit toast.
        if (mNewThankFee > 0) {
            if (mPassengerOrderBean.getThankFee() + mNewThankFee <= 99) {
                CommonReq commonReq = new CommonReq();
                commonReq.setShowProgress(true);
                commonReq.setPassengerOrderId(mPassengerOrderId);
                commonReq.setThankFee(mNewThankFee);
                mPresenter.request("/carOrder/OrderFee/addThankFee", commonReq, CommonResp.class);
            } else {
                ToastUtils.showToast("感谢费总额不能大于99元");
            }
        }
    }

    private void requestWxNotification() {
        // Asks whether mini-program messages are allowed; the reply shows or hides the banner.
        mPresenter.request("/member/carowner/queryWxMsgAuth", CommonResp.class);
    }

    /**
     * isAccept is 1 from the accept button and 2 from the wait button of acceptDialog. The reply
     * path then reloads only if isNeedRefresh is set.
     */
    public void isAcceptManRequest(int isAccept, int type) {
        CarAcceptMan carAcceptMan = new CarAcceptMan();
        carAcceptMan.setAccept(isAccept);
        carAcceptMan.setOrderId(mPassengerOrderBean.getPassengerOrderId());
        carAcceptMan.setType(type);
        mPresenter.request("/carOrder/acceptMan/isAcceptMan", carAcceptMan, Object.class);
    }

    /**
     * Cleared by a manual collapse; while true, the app-bar listener expands and collapses the
     * panel.
     */
    boolean isAutoCollapse = true;
    boolean collapsing = true;
    /**
     * Set by the acceptDialog buttons; the isAcceptMan success branch calls request() only when it
     * is true.
     */
    private boolean isNeedRefresh;

    @Override
    public void requestSuccess(String tag, Object data) {
        super.requestSuccess(tag, data);
        // Each branch matches the backend path the request was sent with.
        if (tag.equals("/carOrder/passengerOrder/getPassengerOrderDetail")) {
            PassengerOrderResp passengerOrderResp = (PassengerOrderResp) data;
            // showOrderDetail can close the screen if the order has left the waiting state.
            showOrderDetail(passengerOrderResp.getPassengerInfo());
        } else if (tag.equals("/carOrder/passengerOrder/getPassengerWaitingCarOwnerListV2")) {
            // Both indicators are stopped first so a pull-to-refresh never spins forever.
            srlRecommendCarOwers.finishLoadMore();
            srlRecommendCarOwers.finishRefresh();
            RecommendCarOwnerBean recommendCarOwnerBean = (RecommendCarOwnerBean) data;
            // The accept prompt opens and the returned list is still shown.
            if (recommendCarOwnerBean.getSysCode() == 1002) {
                //车主接单
                acceptDialog(recommendCarOwnerBean.getSysMsg());
            }
            showRecommendCarOwners(recommendCarOwnerBean);
        } else if (tag.equals("/carOrder/status/inviteCarOwner")) {
            // Marks the row at mInvitedPosition as invited (1) and updates it with setData.
            CarOwnerOrderBean carOwnerOrderBean = mCarOwnerOrderAdapter.getData().get(mInvitedPosition);
            carOwnerOrderBean.setInviteOrNot(1);
            mCarOwnerOrderAdapter.setData(mInvitedPosition, carOwnerOrderBean);
            ToastUtils.showToast("已发送邀请");
        } else if (tag.equals("/carOrder/passengerOrder/cancelPassengerOrder")) {
            //行程已取消，返回并提示
            if (mPassengerOrderBean.getPayStatus() == 20) {
                TipDialogFragment tipDialogFragment = new TipDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("strTitle1Dialog", "行程已取消");
                if (mPassengerOrderBean.getThankFee() != 0) {
                    bundle.putString("strTitle2Dialog", "你支付的预付费" + mPassengerOrderBean.getRealMoney() + "元" + "（包含" + mPassengerOrderBean.getThankFee() + "元感谢费）将原路返还");
                } else {
                    bundle.putString("strTitle2Dialog", "你支付的预付费" + mPassengerOrderBean.getRealMoney() + "元将原路返还");
                }
                bundle.putString("strBtConfirmDialog", "我知道了");
                tipDialogFragment.setArguments(bundle);
                tipDialogFragment.setOnListener(new TipDialogFragment.OnListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
                tipDialogFragment.show(getSupportFragmentManager(), "CancelTripDialogFragment1");
            } else {
                ToastUtils.showToast("行程已取消");
                finish();
            }
            // finish only schedules the close, so this cancel event is still posted to the travel
            // bus in both cases.
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("/carOrder/passengerOrder/cancelPassengerOrder"));
        } else if (tag.equals("/config/general/appletShareInfo")) {
            ShareBean shareBean = (ShareBean) data;
            if (shareBean == null) return;
            List<ShareBean.Platform> sharePlatformList = shareBean.getSharePlatformList();
            // Several platforms open the picker, and exactly one is shared directly and tracked.
            // An empty or missing list shares with platform 3, type 2.
            if (sharePlatformList != null && sharePlatformList.size() > 0) {
                if (shareBean.getSharePlatformList().size() > 1) {
                    ShareDialogFragment.showDialog(getSupportFragmentManager(), shareBean);
                } else {
                    ShareBean.Platform platform = sharePlatformList.get(0);
                    WSShareUtils.getInstance().wsShare(this, platform.getPlatformTag(), platform.getShareType(), shareBean);
                    com.pellatia.passenger_adapter.manager.SensorsDataPutMange.sensorShare(2, platform.getPlatformTag(), shareBean.getUrl());
                }
            } else {
                WSShareUtils.getInstance().wsShare(this, 3, 2, shareBean);
                com.pellatia.passenger_adapter.manager.SensorsDataPutMange.sensorShare(2, 2, shareBean.getUrl());
            }
        } else if (tag.equals("/config/Label/getLabelList")) {
            LabelResp labelResp = (LabelResp) data;
            // The dialog opens only when options came back; an empty list does nothing.
            if (labelResp.getNoSatisfyInfo() != null && labelResp.getNoSatisfyInfo().size() > 0) {
                mThankFeeList = labelResp.getNoSatisfyInfo();
                showThankFeeDialog();
            }
        } else if (tag.equals("/carOrder/OrderFee/addThankFee")) {
            CommonResp resp = (CommonResp) data;
            // A null reply counts as success here and updates the order locally before redrawing.
            // Example: thankFee 5, orderMoney 30.0 and a new fee of 10 give 15 and 40.0. A
            // non-null reply shows its sysMsg.
            if (resp == null) {
                mPassengerOrderBean.setThankFee(mPassengerOrderBean.getThankFee() + mNewThankFee);
                mPassengerOrderBean.setOrderMoney(NumberFormatUtils.addDouble(mPassengerOrderBean.getOrderMoney(), mNewThankFee));
                showOrderDetail(mPassengerOrderBean);
            } else {
                ToastUtils.showToast(resp.getSysMsg());
            }
        } else if (tag.equals("/carOrder/return/getInviteCarOwnerList")) {
            CarOwnerInfoVos carDatas = (CarOwnerInfoVos) data;
            // carDates is replaced in place; an empty or missing list just clears it.
            if (carDatas != null && carDatas.getCarOwnerInfoVos() != null && carDatas.getCarOwnerInfoVos().size() != 0) {
                carDates.clear();
                carDates.addAll(carDatas.getCarOwnerInfoVos());
            } else {
                carDates.clear();
            }
            mRemarksAdapter.notifyDataSetChanged();
        } else if (tag.equals("/carOrder/acceptMan/isAcceptMan")) {
            if (isNeedRefresh) {
                request();
            }
        } else if ("/member/carowner/queryWxMsgAuth".equals(tag)) {
            CommonResp resp = (CommonResp) data;
            // Auth value 1 shows the banner; any other value hides it.
            if (resp.getWxMsgAuth() == 1) {
                notificationContainer.setVisibility(View.VISIBLE);
            } else {
                notificationContainer.setVisibility(View.GONE);
            }
        } else if ("/member/userattention/updateAttention".equals(tag)) {
            try {
                // The local follow flag flips only after the server succeeds. The same owner is
                // then synced in the other list: type 1 updates the invited rows and type 2
                // updates the recommended rows. Any exception, such as a stale index after a
                // refresh, is printed and ignored.
                if (this.attentionType == 1) {
                    CarOwnerOrderBean carOwnerOrderBean = mCarOwnerOrderAdapter.getData().get(backTripAttentionPos);
                    carOwnerOrderBean.setFollow(carOwnerOrderBean.isFollow() ? false : true);
                    mCarOwnerOrderAdapter.notifyItemChanged(backTripAttentionPos);
                    if (mCarOwnerOrderAdapter.getData().get(backTripAttentionPos).isFollow()) {
                        ToastUtils.showToast("关注成功，匹配行程时将为您优先展示该车主");
                    } else {
                        ToastUtils.showToast("已取消关注");
                    }

                    updateFocusBackData(carOwnerOrderBean.getCarOwnerId(), carOwnerOrderBean.isFollow());
                } else if (this.attentionType == 2) {
                    CarOwnerInvitedData carOwnerOrderBean = this.mRemarksAdapter.getData().get(backTripAttentionPosInvite);
                    carOwnerOrderBean.setFollow(carOwnerOrderBean.isFollow() ? false : true);
                    mRemarksAdapter.notifyItemChanged(backTripAttentionPosInvite);
                    if (mRemarksAdapter.getData().get(backTripAttentionPosInvite).isFollow()) {
                        ToastUtils.showToast("关注成功，匹配行程时将为您优先展示该车主");
                    } else {
                        ToastUtils.showToast("已取消关注");
                    }
                    updateFocusWayData(carOwnerOrderBean.getCarOwnerId(), carOwnerOrderBean.isFollow());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The helper's common builder is shared, so no second dialog opens while one is still held.
     * Accept sends 1 and sets isNeedRefresh; wait sends 2 and clears it.
     */
    public void acceptDialog(String message) {
        if (HitchDialogHelper.getInstance().getCommonBuilder().getDialogFragment() != null)
            return;

        HitchDialogHelper.getInstance().getCommonBuilder().setTitle("提示")
                .setSubTitle(message)
                .setTxtRight("接受", (View view) -> {
                    isAcceptManRequest(1, 1);
                    isNeedRefresh = true;
                }).setTxtLeft("再等等", (View view) -> {
            isAcceptManRequest(2, 1);
            isNeedRefresh = false;
        }).show(getSupportFragmentManager());
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        super.requestFail(tag, code, msg);
        // A failed poll empties the recommended list after stopping the refresh indicators.
        if (tag.equals("/carOrder/passengerOrder/getPassengerWaitingCarOwnerListV2")) {
            srlRecommendCarOwers.finishLoadMore();
            srlRecommendCarOwers.finishRefresh();
            if (mCarOwnerOrderAdapter != null && mCarOwnerOrderAdapter.getData() != null) {
                mCarOwnerOrderAdapter.getData().clear();
                mCarOwnerOrderAdapter.notifyDataSetChanged();
            }
        } else if (tag.equals("/config/Label/getLabelList")) {
            ToastUtils.showToast("暂不支持追加感谢费，请稍后重试");
        } else if (tag.equals("/carOrder/acceptMan/isAcceptMan")) {
            // A failed accept or wait call opens the prompt again with the server message, unless
            // one is already open.
            acceptDialog(msg);
        }
    }

    /**
     * null is ignored. Any status other than 110 leaves for the map screen in mode 7, and
     * mPassengerOrderBean stays unchanged. Otherwise the order is stored and every detail view is
     * redrawn, ending with the banner check.
     */
    private void showOrderDetail(PassengerOrderBean passengerOrderBean) {
        if (passengerOrderBean == null) return;
        if (passengerOrderBean.getOrderStatus() != 110) {
            HitchOrderMapActivity.launchData(this, mPassengerOrderId, 7);
            finish();
        } else {
            mPassengerOrderBean = passengerOrderBean;
            StringBuilder stringBuilder = new StringBuilder();
            //如果是预估等待时间，增加范围
            int appointTime = passengerOrderBean.getAppointTime();
            String timeText;
            // An estimated wait shows a 900-second window on each side of the appointment: getMDHm
            // formats the start and getTimeHM the end. Example: appointTime 36000 gives 35100 to
            // 36900.
            if (passengerOrderBean.getEstimateWaitTime() == 1) {
                int startTime = appointTime - 900;
                int endTime = appointTime + 900;
                timeText = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(startTime)) + "-" + TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(endTime));
            } else {
                timeText = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointTime));
            }
            stringBuilder.append(timeText);
            stringBuilder.append(" | ");
            // With two passengers sharing, the summary reads "<time> | 2人 | 拼车". Share values
            // other than 1 and 2 add nothing after the last " | ".
            stringBuilder.append(passengerOrderBean.getPassengerNum());
            stringBuilder.append("人");
            stringBuilder.append(" | ");

            tvStartAddress.setText(passengerOrderBean.getStartAddr().getPoiName());
            tvStartAddressTop.setText(passengerOrderBean.getStartAddr().getPoiName());
            tvEndAddress.setText(passengerOrderBean.getEndAddr().getPoiName());
            tvEndAddressTop.setText(passengerOrderBean.getEndAddr().getPoiName());

            if (passengerOrderBean.getCarShare() == 2) {
                stringBuilder.append("独享");
                tvReturnMoney.setVisibility(View.GONE);
            } else if (passengerOrderBean.getCarShare() == 1) {
                stringBuilder.append("拼车");
                tvReturnMoney.setVisibility(View.VISIBLE);
                tvReturnMoney.setText("拼成返 ¥" + passengerOrderBean.getReturnMoney());
            } else {
                tvReturnMoney.setVisibility(View.GONE);
            }

            tvTimePeopleOrder.setText(stringBuilder.toString());
            if (passengerOrderBean.getThankFee() > 0) {
                tvThankFeeShow.setVisibility(View.VISIBLE);
                tvThankFeeShow.setText("+感谢费" + passengerOrderBean.getThankFee() + "元");
            } else {
                tvThankFeeShow.setVisibility(View.GONE);
            }

            //感谢费未达上限且未完成支付时可以追加感谢费
            if (passengerOrderBean.getThankFee() < 99 && passengerOrderBean.getPayStatus() != 20) {
                tvThankFee.setEnabled(true);
            } else {
                tvThankFee.setEnabled(false);
            }

            String fPrice;
            //预支付
            if (passengerOrderBean.getPayStatus() == 10) {
                tvMoneyStat.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(passengerOrderBean.getActId())) {
                    fPrice = NumberFormatUtils.replace(passengerOrderBean.getRealMoney());
                    tvRebateMoney.setVisibility(View.VISIBLE);
                    tvRebateMoney.setText(passengerOrderBean.getOrderMoney() + "元");

                    btnRebate.setVisibility(View.VISIBLE);
                    btnRebate.setText("本单享" + NumberFormatUtils.replace(passengerOrderBean.getDiscount()) + "折惊喜价");
                } else {
                    fPrice = String.valueOf(passengerOrderBean.getOrderMoney());
                    tvRebateMoney.setVisibility(View.GONE);
                    btnRebate.setVisibility(View.GONE);
                }

                btnPay.setText("预支付 ¥ " + fPrice);
                llRebateBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.hitch_bg_r10_theme_enabled_true));
                llRebateBtn.setClickable(true);

                tvOrderMoney.setText(fPrice);

            } else {
                tvMoneyStat.setVisibility(View.VISIBLE);
                fPrice = NumberFormatUtils.replace(passengerOrderBean.getRealMoney());
                btnPay.setText("已支付 ¥ " + fPrice);
                llRebateBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.hitch_bg_r10_theme_enabled_false));
                llRebateBtn.setClickable(false);

                tvOrderMoney.setText(fPrice);
                tvRebateMoney.setVisibility(View.GONE);
                if (passengerOrderBean.getActive() == 1) {
                    btnRebate.setVisibility(View.VISIBLE);
                    btnRebate.setText("本单享" + NumberFormatUtils.replace(passengerOrderBean.getDiscount()) + "折惊喜价");
                } else {
                    btnRebate.setVisibility(View.GONE);
                }
            }

            // The female-related line stays hidden when HitchUtils returns empty text.
            String passengerFemaleText = HitchUtils.getPassengerFemaleText(mPassengerOrderBean.getParticular(), mPassengerOrderBean.getTradeParticular());
            if (TextUtils.isEmpty(passengerFemaleText)) {
                llFemale.setVisibility(View.GONE);
            } else {
                llFemale.setVisibility(View.VISIBLE);
                tvFemale.setText(passengerFemaleText);
            }

            // Remark chips: the other-fee rule comes first, then each comma part of the special
            // claim. For example otherFee 2 and claim "a,b" give three chips.
            List<String> list = new ArrayList<>();
            // 乘客备注(第一条) 其他费用的承担方
            if (passengerOrderBean.getOtherFee() == 1) {
                list.add("其他费用:" + "车主承担");
            } else if (passengerOrderBean.getOtherFee() == 2) {
                list.add("其他费用:" + "乘客承担");
            } else if (passengerOrderBean.getOtherFee() == 3) {
                list.add("其他费用:" + "双方协商");
            }
            //乘客备注(第二条)
            if (passengerOrderBean.getSpecialClaim() != null && passengerOrderBean.getSpecialClaim().length() != 0) {
                list.addAll(Arrays.asList(passengerOrderBean.getSpecialClaim().split(",")));
            }

            // A new adapter is built on each render from the fresh list.
            BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> remarkAdapter =
                    new BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.hitch_item_remark_result, list) {
                        @Override
                        protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, String item) {
                            TextView textView = holder.getView(R.id.remark_result_tv_name);
                            textView.setText(item);
                        }
                    };
            rvRemark.setAdapter(remarkAdapter);
            rvRemark.setLayoutManager(new FlowLayoutManager());

            tvTitleDesc.setText(SpannableUtils.getInstance()
                    .addTextSpannable("车主通常需要")
                    .addTextSpannable("10-15分钟", "#FF5A68B7")
                    .addTextSpannable("接单，请耐心等待")
                    .text2SpannableString());

            showSysNotificationView();
        }
    }

    /**
     * A null bean is ignored. An empty or missing list clears the adapter without moving
     * pollingTime. Otherwise the first fill hides the new-owners hint; later fills show it if any
     * order was created after the last poll, then replace the cached list. pollingTime then moves
     * to now and the seen marks are applied again.
     */
    private void showRecommendCarOwners(RecommendCarOwnerBean recommendCarOwnerBean) {
        if (recommendCarOwnerBean == null) {
            return;
        }
        List<CarOwnerOrderBean> list = recommendCarOwnerBean.getCarOwnerList();
        if (list == null || list.size() == 0) {
            mCarOwnerOrderAdapter.getData().clear();
            mCarOwnerOrderAdapter.notifyDataSetChanged();
        } else {
            //轮询得到的数据和之前自己浏览过的数据合并一下
            if (mCarOwnerOrderBeanList.size() != 0) {
                //判断是否有新单子
                for (CarOwnerOrderBean order : list) {
                    if (order.getCreateTime() > HitchTimeUtils.millis2Seconds(pollingTime)) {
                        atvLookCarOwners.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                mCarOwnerOrderBeanList.clear();
                mCarOwnerOrderBeanList.addAll(list);
                mCarOwnerOrderAdapter.setNewData(mCarOwnerOrderBeanList);
            } else {
                mCarOwnerOrderBeanList.addAll(list);
                mCarOwnerOrderAdapter.setNewData(mCarOwnerOrderBeanList);
                atvLookCarOwners.setVisibility(View.GONE);
            }

            pollingTime = new Date().getTime();
            setSeen();
        }
    }

    /**
     * Works on a copy so that mSeenOrderIdList keeps every id. Each matched id leaves the copy, so
     * it marks at most one order, and i-- keeps the index right after the removal. Example: seen
     * [A,B] against orders B, C, A marks B, then A, and leaves the copy empty.
     */
    private void setSeen() {
        if (mSeenOrderIdList.size() == 0) return;
        List<String> mSeenOrderIdListCopy = new ArrayList<>(mSeenOrderIdList);
        for (CarOwnerOrderBean orderBean : mCarOwnerOrderBeanList) {
            for (int i = 0; i < mSeenOrderIdListCopy.size(); i++) {
                if (TextUtils.equals(mSeenOrderIdListCopy.get(i), orderBean.getCarOwnerOrderId())) {
                    orderBean.setSeen(true);
                    mSeenOrderIdListCopy.remove(i);
                    i--;
                }
            }
        }
    }

    private void showThankFeeDialog() {
        ThanksFeeDialog thanksFeeDialog = new ThanksFeeDialog();
        // The dialog gets the current fee, the cached options and whether a fee already exists.
        // The chosen amount is stored and sent through addThankFee.
        thanksFeeDialog.showThanksFeeDialog(this, 2, mPassengerOrderBean.getThankFee(), null, mThankFeeList, mPassengerOrderBean.getThankFee() == 0 ? false : true, false, newThankFee -> {
            mNewThankFee = newThankFee;
            addThankFee();
        });
    }

    /**
     * The refund hint appears only for pay status 20. Left closes the screen. Right republishes
     * the order through HitchOrderBgActivity in mode 5, when the order is loaded, and then closes.
     */
    protected void showTipDialog(int type) {
        new HitchOrderStatusTipDialog(this).switchType(type).setHintText(mPassengerOrderBean != null && mPassengerOrderBean.getPayStatus() == 20 ? "已预支付车费，将按支付方式原路退回" : "").setOnClickLeftListener(() -> {
            finish();
        }).setOnClickRightListener(() -> {
            if (mPassengerOrderBean != null) {
                HitchOrderBgActivity.launchReleaseOrder(this, mPassengerOrderBean, 5);
            }
            finish();
        }).show();
    }

    /**
     * Only a loaded order in pay status 10 gets the prepay reminder. Confirm opens payment and
     * keeps the screen, while cancel closes it. Every other case closes at once.
     */
    public void prepaidReminder() {
        if (mPassengerOrderBean != null && mPassengerOrderBean.getPayStatus() == 10) {
            TipDialogFragment tipDialogFragment = new TipDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("strTitle1Dialog", "请及时支付预付费");
            bundle.putString("strTitle2Dialog", "及时支付预付费，车主更容易接单哦");
            bundle.putString("strBtConfirmDialog", "去支付");
            bundle.putString("strBtCancelDialog", "稍后再说");
            tipDialogFragment.setArguments(bundle);
            tipDialogFragment.setOnListener(new TipDialogFragment.OnListener() {
                @Override
                public void onConfirm() {
                    PayWaySelectDialogFragment.newInstance(mPassengerOrderBean).show(getSupportFragmentManager(), "");
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            tipDialogFragment.show(getSupportFragmentManager(), "TipDialogFragment2");
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving always goes through the prepay reminder.
        prepaidReminder();
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    /**
     * The timer is stopped so polling does not keep going after the screen is gone, and the panel
     * listener is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expandableLayout != null) {
            expandableLayout.setOnExpansionUpdateListener(null);
        }
        if (timer != null) {
            timer.stopTimer();
        }
    }

    float y = 0;

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * Sets the follow flag on every invited-owner row with this owner id and refreshes those rows.
     */
    public void updateFocusBackData(String carOwnerId, boolean follow) {
        for (int i = 0; i < mRemarksAdapter.getData().size(); i++) {
            if (mRemarksAdapter.getData().get(i).getCarOwnerId().equals(carOwnerId)) {
                mRemarksAdapter.getData().get(i).setFollow(follow);
                mRemarksAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Sets the follow flag on every recommended-owner row with this owner id and refreshes those
     * rows.
     */
    public void updateFocusWayData(String carOwnerId, boolean follow) {
        for (int i = 0; i < mCarOwnerOrderAdapter.getData().size(); i++) {
            if (mCarOwnerOrderAdapter.getData().get(i).getCarOwnerId().equals(carOwnerId)) {
                mCarOwnerOrderAdapter.getData().get(i).setFollow(follow);
                mCarOwnerOrderAdapter.notifyItemChanged(i);
            }
        }
    }
}
