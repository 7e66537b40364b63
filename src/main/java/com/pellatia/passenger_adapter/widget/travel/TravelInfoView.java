/*
 * Builds the in-trip panel for a ride order and rebuilds it each time an order is handed in.
 * setTravleOrderResp is the entry point: it drops pending tip runnables and the tip popup, stores
 * the order, and picks the older-mode or standard layout from isOldManMode. The standard path
 * clears its containers and, by order status, adds child views (call bar, prepay button, pay,
 * balance, pay button, evaluate, complain, complete). These are created lazily by getters, cached
 * in fields and re-bound to the current order on reuse. Most getters wire onClickListener and
 * cancelOnClickListener only when they create a view, so both listeners must be set before the
 * first order is shown.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.TotalFourQyConfig;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.CharteredBusFristPackageInfo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleGuideTipBack;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_adapter.widget.popwindow.TipPopUpWindow;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程view的容器
 */

public class TravelInfoView extends LinearLayout {
    /**
     * Shared click listener handed to nearly every child view, set through setAllOnClickListener.
     * Views that already exist keep whatever listener they were given when created.
     */
    public View.OnClickListener onClickListener;
    public Context mContext;
    /**
     * ll_travel_info holds the pre-trip and in-trip content, and ll_pay_evaluate_info holds the
     * pay and evaluate content. Every layout path makes one of them VISIBLE and the other GONE.
     */
    public LinearLayout ll_travel_info, ll_pay_evaluate_info;

    /**
     * Call bar, header and content container of the pay/evaluate section. They are filled by
     * travelPay and travelEvaluate, and view_pay_evaluate_content is emptied by setTravelUI before
     * each rebuild.
     */
    public TravelCallView view_pay_evaluate_call;
    public TravelHeadView view_pay_evaluate_head;
    public LinearLayout view_pay_evaluate_content;
    public LinearLayout llDriverInfo;
    //行程中
    public TravelHeadView travelHead;
    /**
     * Container for the standard and older-mode content. It is emptied by setTravelUI,
     * setOlderTravelUI and olderCarConfirmAddress before cached child views are added back.
     */
    public LinearLayout travelContennt;
    /**
     * Cached child views, created on first use by the get...View methods and reused for later
     * orders. A cached view can only be added again once its previous parent container has been
     * emptied.
     */
    public TravelCallView travelCallView;
    public TravelEvaluateView travelEvaluateView;
    public TravelPayView travelPayView;
    public TravelPayInfoView travelPayInfoView;
    public TravelPayButtonView travelPayButtonView;
    public TravelBalancePayButtonView travelBalancePayButtonView;
    public TravelComplainView travelComplainView;
    public TravelEndView travelEndView;
    public TravelCompleteView travelCompleteView;
    public TravelPrePayButtonView travelPrePayButtonView;
    //老人模式
    private OlderDriverArriveView driverArriveView;
    /**
     * Older-mode stage views. setOlderTravelUI clears waitDriverView or travleView so that
     * refreshOlderDistanceTime updates the view for the current stage.
     */
    private OlderWaitDriverView waitDriverView;
    private OlderTravleView travleView;
    private OlderPayView olderPayView;
    private AlwaysMarqueeTextView mTravelThisTripText;
    /**
     * The single tip popup. Any existing one is dismissed before a new one is built, and it is
     * also dismissed when a new order is set or closePop runs.
     */
    private TipPopUpWindow popWindow;

    public LinearLayout ll_Info;
    public LinearLayout llAllInfo;
    public LinearLayout rlAddress;
    public TextView txtAddressDriver;
    public TextView txtAddress;
    public TextView tvRenewTips;//续约套餐提醒
    public RelativeLayout viewPackageRenew;//续约套餐视图
    public TextView tvPackageRenew;//续约套餐按钮
    public LinearLayout packageBackRenewView;//包车返程续约视图
    public TextView tvBackRenewTip;//包车返程续约提醒
    public TextView tvBackRenewPay;//包车返程续约支付
    public TextView tvBackPay;//包车返程支付
    public RelativeLayout packageNotPayView;//包车套餐未支付视图
    public TextView tvPackageDesc;//包车套餐未支付提醒
    public TextView tvPackagePay;//包车套餐支付
    /**
     * Current order. Most layout methods read it without a null check, so they depend on
     * setTravleOrderResp having stored a non-null order first.
     */
    public TravleOrderResp travleOrderResp;
    /**
     * Type given to the last setTipVisible call. initPopWindow passes it to TipPopUpWindow when
     * the delayed tip actually shows.
     */
    private int mTipType;
    private View popupView;
    public RecyclerView rvBanner;
    /**
     * Backing list shared with serviceAdapter. setAdvertiseList changes it in place, so the
     * adapter sees new items once it is notified.
     */
    List<AdvertisementResp> homeBannerBeanList = new ArrayList<>();
    HomeAdvertisementAdapter serviceAdapter;
    private OnBannerAdvertiseItemClickListener bannerItemClickListener;
    /**
     * Main-looper handler that only carries the delayed tip runnables. Its queue is cleared on
     * every new order and when the view is detached.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Listener for cancel actions, given to the call bar and the older wait view only when they
     * are first created.
     */
    public View.OnClickListener cancelOnClickListener;

    public TravelInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this view, looks up the fixed child views and sets up the
     * advertisement list. Both constructors call it after storing mContext, because inflation uses
     * that context.
     */
    private void init(){
        View view = inflate(mContext, R.layout.adapter_view_travel_info, this);
        llAllInfo = view.findViewById(R.id.adapter_travel_ll_info_all);
        travelHead = view.findViewById(R.id.adapter_view_travel_head);
        travelContennt = view.findViewById(R.id.adapter_view_travel_contennt);
        llDriverInfo = view.findViewById(R.id.adapter_view_ll_driver_info);
        ll_Info = view.findViewById(R.id.adapter_travel_ll_info);
        mTravelThisTripText = view.findViewById(R.id.adapter_travel_this_trip_text);
        rvBanner = view.findViewById(R.id.adapter_travel_rv_banner);
        viewPackageRenew = view.findViewById(R.id.view_renew_package);
        tvPackageRenew = view.findViewById(R.id.tv_renew_package);
        tvPackageRenew.getPaint().setFakeBoldText(true);
        tvRenewTips = view.findViewById(R.id.tv_renew_tips);
        packageNotPayView = view.findViewById(R.id.adapter_view_rl_not_pay);
        tvPackageDesc = view.findViewById(R.id.adapter_view_tv_package_desc);
        tvPackagePay = view.findViewById(R.id.adapter_view_tv_package_pay);
        packageBackRenewView = view.findViewById(R.id.ll_back_package);
        tvBackRenewTip = view.findViewById(R.id.tv_back_renew_tips);
        tvBackRenewPay = view.findViewById(R.id.tv_back_renew_package);
        tvBackPay = view.findViewById(R.id.tv_back_pay);
        rlAddress = view.findViewById(R.id.adapter_view_rl_address);
        txtAddressDriver = view.findViewById(R.id.adapter_view_address_txt_driver);
        txtAddress = view.findViewById(R.id.adapter_view_address_txt_address);
        txtAddressDriver.getPaint().setFakeBoldText(true);
        // The banner list is vertical. Its item decoration takes the wsresx12 dimension as one of
        // its spacing arguments, with zero for the others.
        rvBanner.setLayoutManager(new LinearLayoutManagerWithScrollTop(mContext, LinearLayoutManager.VERTICAL, false));
        rvBanner.addItemDecoration(new SpaceItemDecoration(0, 0,
                0, (int) getResources().getDimension(R.dimen.wsresx12), 0));
        // The adapter gets the same homeBannerBeanList instance, so later edits to that list only
        // need notifyDataSetChanged.
        serviceAdapter = new HomeAdvertisementAdapter(mContext, homeBannerBeanList, "行程中");
        rvBanner.setAdapter(serviceAdapter);
        // Nested scrolling is turned off so the banner list does not join nested scrolling with
        // its parent.
        rvBanner.setNestedScrollingEnabled(false);
        // Registers the forwarding listener once here. The real target can be set later through
        // setBannerItemClickListener.
        setBannerItemClick();

        ll_travel_info = (LinearLayout) view.findViewById(R.id.adapter_travel_ll_travel_info);
        ll_pay_evaluate_info = (LinearLayout) view.findViewById(R.id.adapter_travel_ll_pay_evaluate_info);
        view_pay_evaluate_head = (TravelHeadView) view.findViewById(R.id.adapter_view_travel_pay_evaluate_head);
        view_pay_evaluate_call = (TravelCallView) view.findViewById(R.id.adapter_view_travel_pay_evaluate_call);
        view_pay_evaluate_content = (LinearLayout) view.findViewById(R.id.adapter_view_travel_pay_evaluate_content);
    }

    public void setTravleOrderResp(final TravleOrderResp travleOrderResp) {
        // Drops tip runnables posted for the previous order, so a delayed tip cannot appear over
        // the new layout.
        mHandler.removeCallbacksAndMessages(null);
        if (popWindow != null) {
            popWindow.dismiss();
        }
        // The order is stored even when it is null. With null, the method returns without
        // rebuilding, so the earlier child views stay on screen.
        this.travleOrderResp = travleOrderResp;
        if (travleOrderResp == null) {
            return;
        }
        // isOldManMode equal to 1 selects the large-print older layout. Any other value selects
        // the standard layout.
        if (travleOrderResp.getIsOldManMode() == 1) {//老人模式
            setOlderTravelUI();
        } else {
            setTravelUI();
        }
    }

    protected void setTravelUI() {
        // Resets shared state before the status switch: the header is shown and re-bound, both
        // containers are emptied and the renew views and guide tip are hidden. Each case then adds
        // only what its status needs.
        travelHead.setVisibility(VISIBLE);
        travelHead.setTravleOrderResp(travleOrderResp);
        travelHead.setHeadOnClickListener(onClickListener);
        // Emptying both containers comes first because cached child views are added again below.
        // Adding a view that still has a parent throws IllegalStateException in Android.
        travelContennt.removeAllViews();
        view_pay_evaluate_content.removeAllViews();
        // showRenewFee(false) hides the renew view, and also the back-trip renew view for
        // back-trip charter orders. A later showRenewFee(true) or setRenewFeeText call shows them
        // again.
        showRenewFee(false);
        if (iTravleGuideTipBack != null) {
            iTravleGuideTipBack.showGuideTip(false, null);
        }
        packageNotPayView.setVisibility(GONE);
        ll_travel_info.setVisibility(VISIBLE);
        ll_pay_evaluate_info.setVisibility(GONE);
        Log.e("------status-----", travleOrderResp.getOrderStatus() + "");
        // The three pre-trip statuses turn the guide tip back on with the start address and may
        // show the unpaid package strip. Trip, pay and evaluate statuses do not. Any status not
        // listed falls to travelComplete.
        switch (UserStateEnum.valueof(travleOrderResp.getOrderStatus())) {
            case RESERVE_ROB:
                if (iTravleGuideTipBack != null) {
                    iTravleGuideTipBack.showGuideTip(true, travleOrderResp.getStartAddr());
                }
                checkShowNotPayView();
                travelCall();
                break;
            case DRIVER_COMING:
                if (iTravleGuideTipBack != null) {
                    iTravleGuideTipBack.showGuideTip(true, travleOrderResp.getStartAddr());
                }
                checkShowNotPayView();
                // Realtime reservations take the normal travelCall path, which can offer
                // start-address change. Other reservations use travelCallWithReserve, which always
                // shows the service call button.
                if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                    travelCall();//立即单抢按普通单处理
                } else {
                    travelCallWithReserve();
                }
                break;
            case DRIVER_ARRIVE:
                if (iTravleGuideTipBack != null) {
                    iTravleGuideTipBack.showGuideTip(true, travleOrderResp.getStartAddr());
                }
                checkShowNotPayView();
                travelDriver();
                break;
            case TRAVELING:
                // true shows the change-address button. The bus path calls travelStart(false)
                // instead.
                travelStart(true);
                break;
            case END_TRAVELING:
                travelEnd();
                break;
            case PAY:
                travelPay();
                break;
            case EVALUATE:
                travelEvaluate();
                break;
            default:
                travelComplete();
                break;
        }
    }


    /**
     * Type 0 schedules the start-point tip and any other type schedules the route tip. Each tip
     * shows only until closePop saves its flag. The popup appears after 1000 ms and reads
     * travelCallView at that moment. Pending runnables are removed when a new order is set or the
     * view is detached.
     */
    public void setTipVisible(final int type) {
        // The type is stored now but only read when the delayed runnable builds the popup.
        mTipType = type;
        if (type == 0) {
            if (!SharedPreferencesUtils.getBoolean("select_start_point")) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // travelCall and travelDriver add travelCallView to the layout before they
                        // post this runnable.
                        initPopWindow(travelCallView.getChangeStartAddress(), "点击可在行程前修改起点");
                    }
                }, 1000);
            }
        } else {
            if (!SharedPreferencesUtils.getBoolean("select_route")) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initPopWindow(travelCallView.getLlCallSelectRoute(), "可以修改成自己喜欢的路线哦，试试看～");
                    }
                }, 1000);
            }
        }
    }

    /**
     * Adds or removes the complain view in the given container, based on order type, status and
     * configured text. QR-fast and city-line orders leave the container untouched, as do orders
     * whose ride types contain the taxi label.
     */
    public void checkShowRiskManageComplain(LinearLayout view) {
        if (travleOrderResp == null)
            return;
        if (travleOrderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            return;
        }
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CITY_LINE.getValue()) {
            return;
        }
        if (travleOrderResp.getRideTypes() != null && travleOrderResp.getRideTypes().contains("出租车")) {
            return;
        }
        try {
            // For bus orders the choice is made by the raw status number. For example, status 59
            // uses the traveling text and status 60 or above uses the evaluate text.
            if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_BUS.getValue()) {//班车
                if (travleOrderResp.getOrderStatus() < 60) {
                    checkComplainViewVisible(view, TotalFourQyConfig.getInstance().getTravelingDesc());
                } else {
                    checkComplainViewVisible(view, TotalFourQyConfig.getInstance().getEvaluateDesc());
                }
            } else {
                // For other order types, only arrive, traveling, pay and evaluate have text. Any
                // other status removes a complain view that is already there.
                if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                    checkComplainViewVisible(view, TotalFourQyConfig.getInstance().getArriveDesc());
                } else if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
                    checkComplainViewVisible(view, TotalFourQyConfig.getInstance().getTravelingDesc());
                } else if (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
                    checkComplainViewVisible(view, TotalFourQyConfig.getInstance().getPayDesc());
                } else if (travleOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
                    checkComplainViewVisible(view, TotalFourQyConfig.getInstance().getEvaluateDesc());
                } else {
                    if (travelComplainView != null) {
                        view.removeView(travelComplainView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkComplainViewVisible(LinearLayout view, String desc) {
        // The view is added only when the text is non-empty and the risk judgement is not 3.
        // Callers clear the container first, so the cached view has no parent when it is added.
        if (!TextUtils.isEmpty(desc) && travleOrderResp.getDriverAndCarRiskJudgement() != 3) {
            view.addView(getComplainView());
        } else {
            if (travelComplainView != null) {
                view.removeView(travelComplainView);
            }
        }
    }

    public TravelComplainView getComplainView() {
        // The listener is attached only when the view is created. On every call the view is
        // re-bound to the current order.
        if (travelComplainView == null) {
            travelComplainView = new TravelComplainView(mContext);
            travelComplainView.setTravleOrderResp(travleOrderResp);
            travelComplainView.setComplainOnClickListener(onClickListener);
        } else {
            travelComplainView.setTravleOrderResp(travleOrderResp);
        }
        return travelComplainView;
    }

    public void complainViewShow(boolean show) {
        if (travelComplainView != null) {
            if (show) {
                travelComplainView.startLoadGif();
            } else if (!show) {
                travelComplainView.setComplainNOShow();
            }
        }
    }

    public void hideBackPackagePay() {
        if (packageNotPayView != null) {
            packageNotPayView.setVisibility(GONE);
        }
    }

    private void checkShowNotPayView() {
        if (travleOrderResp == null) {
            return;
        }
        // Only a back-trip charter-bus order whose first package is not prepaid shows the unpaid
        // strip. Every other order hides it.
        if (travleOrderResp.isBackOrder() && travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            if (travleOrderResp.isPrePayFristPackage()) {
                packageNotPayView.setVisibility(GONE);
            } else {
                packageNotPayView.setVisibility(VISIBLE);
                CharteredBusFristPackageInfo packageInfo = travleOrderResp.getCharteredBusFristPackageInfo();
                // The strip is shown before this check. When the package info is null it keeps
                // whatever text it showed before.
                if (packageInfo != null) {
                    // The included distance comes from getPerKmFee and the price from getStartFee,
                    // both through StandardDataUtils formatting with the same first argument, 2.
                    String packageMile = StandardDataUtils.standardDistance(2, packageInfo.getPerKmFee());
                    String desc = "包车" + packageInfo.getName() + "，含" + packageMile + "公里";
                    tvPackageDesc.setText(desc);
                    String price = StandardDataUtils.standardPrice(2, packageInfo.getStartFee());
                    tvPackagePay.setText("支付" + price + "元");
                    tvPackagePay.setOnClickListener(onClickListener);
                }
            }
        } else {
            packageNotPayView.setVisibility(GONE);
        }
    }

    public void travelCall() {
        // The call bar goes in first and the prepay button below it. The order must be set on the
        // call bar after getCallView, because on reuse getCallView only updates the state type and
        // unread count.
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
        showTravelThisTrip();
        travelContennt.addView(getPrePayButtonView());
        // This overrides the service-call visibility that setTravelWaitingCallView just set. On
        // non-Tencent maps, for order types that allow route options, the service button is
        // swapped for the start-address button and the type-0 tip is scheduled.
        if (DeviceManager.getInstance().getMapEnum() != MapEnum.TENCENT && isShowMoreRoute()) {
            travelCallView.getCallService().setVisibility(GONE);
            travelCallView.getChangeStartAddress().setVisibility(VISIBLE);
            setTipVisible(0);
        } else {
            travelCallView.getCallService().setVisibility(VISIBLE);
        }
    }

    public void travelCallWithReserve() {
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
        showTravelThisTrip();
        travelContennt.addView(getPrePayButtonView());
        // Reservations never offer start-address change, so the service call button is always
        // shown here.
        travelCallView.getCallService().setVisibility(VISIBLE);
    }

    public void showTravelThisTrip() {
        // Depends on the numeric order of statuses: anything up to END_TRAVELING shows the address
        // strip, and later statuses hide it and return at once.
        if (travleOrderResp.getOrderStatus() <= UserStateEnum.END_TRAVELING.getValue()) {
            rlAddress.setVisibility(VISIBLE);
        } else {
            rlAddress.setVisibility(GONE);
            return;
        }
        UserStateEnum userStateEnum = UserStateEnum.valueof(travleOrderResp.getOrderStatus());
        switch (userStateEnum) {
            case RESERVE_ROB:
            case DRIVER_COMING:
                //预约单司机接驾中显示出发时间，其余显示司机赶来中
                if (userStateEnum == UserStateEnum.DRIVER_COMING
                        && !CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                    // Reservations whose driver is on the way show the start time. The highlight
                    // runs from index 5 to 5 plus the date length, and its start moves 2 further
                    // when the date contains 天. For an 11-character date that gives 5 to 16, or 7
                    // to 16.
                    String date = TimeUtils.getMDHm(travleOrderResp.getStartTime());
                    String satus = mContext.getString(R.string.adapter_travel_reserve_rob_status);
                    String status = String.format(satus, date);
                    String traveling = mContext.getString(R.string.adapter_travel_reserve_rob_address);
                    String traveText = String.format(traveling, travleOrderResp.getDriverRideName());
                    txtAddressDriver.setText(StringUtils.getSpannableString(mContext, status,
                            5 + (date.contains("天") ? 2 : 0), 5 + date.length(), R.color.wsres_color_de3a38));
                    // Driver ride name highlighted from offset 5. For example, a name of 4
                    // characters colors indices 5 to 9 of the formatted text.
                    txtAddress.setText(StringUtils.getSpannableString(mContext, traveText, 5,
                            5 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
                } else {
                    String comingStatus = mContext.getString(R.string.adapter_travel_driver_coming_status);
                    String comingText = String.format(mContext.getString(R.string.adapter_travel_driver_coming_address),
                            travleOrderResp.getDriverRideName());
                    txtAddressDriver.setText(comingStatus);
                    txtAddress.setText(StringUtils.getSpannableString(mContext, comingText, 5,
                            5 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
                }
                break;
            case DRIVER_ARRIVE:
                String arrive = mContext.getString(R.string.adapter_travel_driver_arrive_status);
                txtAddressDriver.setText(arrive);
                // QR-fast orders whose driver ride type differs from the charge ride type list
                // both types. This only applies when the charge type text is non-empty; otherwise
                // the plain traveling text is used.
                if (travleOrderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue() && travleOrderResp.getDriverRideType() != travleOrderResp.getChargeRideType()) {//扫码单计价车型和执行车型不一样的，行程中模块显示计价车型和执行车型
                    if (!TextUtils.isEmpty(travleOrderResp.getChargeRideTypeStr())) {
                        String traveling = mContext.getString(R.string.adapter_travel_traveling_address_scan_code);
                        String traveText = String.format(traveling, travleOrderResp.getDriverRideName(), travleOrderResp.getChargeRideTypeStr());
                        SpannableStringBuilder driverRideName = StringUtils.getSpannableString(mContext, traveText, 4,
                                 4 + travleOrderResp.getDriverRideName().length(),R.color.wsres_color_de3a38);
                        // The second highlight runs from just after the first 按 to two characters
                        // before the end. For example, with 按 at index 20 in a 30-character text
                        // it covers 21 to 28.
                        driverRideName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.wsres_color_de3a38)), traveText.indexOf("按") + 1,
                                traveText.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        txtAddress.setText(driverRideName);
                    } else {
                        String traveling = mContext.getString(R.string.adapter_travel_traveling_address);
                        String traveText = String.format(traveling, travleOrderResp.getDriverRideName());
                        txtAddress.setText(StringUtils.getSpannableString(mContext, traveText, 5,
                                5 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
                    }
                } else {
                    if (TextUtils.isEmpty(travleOrderResp.getDriverArriveTime())) {
                        String traveling = mContext.getString(R.string.adapter_travel_traveling_address);
                        String traveText = String.format(traveling, travleOrderResp.getDriverRideName());
                        txtAddress.setText(StringUtils.getSpannableString(mContext, traveText, 5,
                                5 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
                    } else {
                        // With an arrival time set, the text is chosen in order: VIP delayed
                        // waiting, then free waiting time, then the plain arrive text.
                        int vip = DeviceManager.getInstance().getUserBaseInfo().getUserDelayedTime();
                        if (travleOrderResp.isDelayedWaiting() && vip > 0) {
                            String vipString = DeviceManager.getInstance().getUserBaseInfo().getUserMember();
                            String traveling = mContext.getString(R.string.adapter_travel_vip_driver_coming_address);
                            String traveText = String.format(traveling, travleOrderResp.getDriverRideName(), vipString);
                            // The VIP name highlight starts 12 plus the ride-name length into the
                            // text. For a 3-character name it covers 15 to 15 plus the VIP string
                            // length.
                            int vipStartRange = 12 +  travleOrderResp.getDriverRideName().length();
                            SpannableStringBuilder span = StringUtils.getSpannableString(mContext, traveText, 4,
                                    4 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38);
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.wsres_color_de3a38)), vipStartRange,
                                    vipStartRange + vipString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            txtAddress.setText(span);
                        } else if (travleOrderResp.getFreeWaitTimes() > 0) {
                            // Integer division by 60: 300 becomes 5 and 90 becomes 1, followed by
                            // 分钟. The highlight then starts at 16 plus the ride-name length.
                            String minString = (travleOrderResp.getFreeWaitTimes() / 60) + "分钟";
                            String traveling = mContext.getString(R.string.adapter_travel_free_driver_coming_address);
                            String traveText = String.format(traveling, travleOrderResp.getDriverRideName(), minString);
                            int timeStartRange = 16 +  travleOrderResp.getDriverRideName().length();
                            SpannableStringBuilder span = StringUtils.getSpannableString(mContext, traveText, 4,
                                    4 + travleOrderResp.getDriverRideName().length(),R.color.wsres_color_de3a38);
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.wsres_color_de3a38)), timeStartRange,
                                    timeStartRange + minString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            txtAddress.setText(span);
                        } else {
                            String traveling = mContext.getString(R.string.adapter_travel_driver_arrive_address);
                            String traveText = String.format(traveling, travleOrderResp.getDriverRideName());
                            txtAddress.setText(StringUtils.getSpannableString(mContext, traveText, 4,
                                     4 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
                        }
                    }
                }
                break;
            case TRAVELING:
                String travelingStatus = mContext.getString(R.string.adapter_travel_traveling_status);
                String travelingText = mContext.getString(R.string.adapter_travel_traveling_address);
                String traveText = String.format(travelingText, travleOrderResp.getDriverRideName());
                txtAddressDriver.setText(travelingStatus);
                txtAddress.setText(StringUtils.getSpannableString(mContext, traveText, 5,
                        5 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
                break;
            case END_TRAVELING:
                String endStatus = mContext.getString(R.string.adapter_travel_end_traveling_status);
                String endAddress = mContext.getString(R.string.adapter_travel_end_traveling_address);
                txtAddressDriver.setText(endStatus);
                txtAddress.setText(endAddress);
                break;
            default:
                // Reached only for statuses up to END_TRAVELING that are not listed above. The
                // strip shown at the top of this method is hidden again.
                rlAddress.setVisibility(GONE);
                break;
        }
    }

    public void endWait() {
        // Swaps the driver-arrived text for the end-of-wait text, with the ride name highlighted
        // from offset 4. It reads travleOrderResp, so an order must be set.
        String arrive = mContext.getString(R.string.adapter_travel_driver_arrive_status);
        txtAddressDriver.setText(arrive);
        String endArriveTravel = mContext.getString(R.string.adapter_travel_end_driver_coming_address);
        String travelText = String.format(endArriveTravel, travleOrderResp.getDriverRideName());
        txtAddress.setText(StringUtils.getSpannableString(mContext, travelText, 4,
                4 + travleOrderResp.getDriverRideName().length(), R.color.wsres_color_de3a38));
    }

    public void travelDriver() {
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
        // Same start-address swap as travelCall, but QR-fast, QR-special and QR-subdrive orders
        // are also left out.
        if (DeviceManager.getInstance().getMapEnum() != MapEnum.TENCENT
                && travleOrderResp.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue()
                && travleOrderResp.getOrderType() != OrderTypeEnum.QRCODE_SPECIAL.getValue()
                && travleOrderResp.getOrderType() != OrderTypeEnum.QRCODE_SUBDRIVE.getValue()
                && isShowMoreRoute()) {
            travelCallView.getChangeStartAddress().setVisibility(VISIBLE);
            travelCallView.getCallService().setVisibility(GONE);
            setTipVisible(0);
        } else {
            travelCallView.getCallService().setVisibility(VISIBLE);
        }
        travelContennt.addView(getPrePayButtonView());
        // The complain view goes after the prepay button. The address strip is filled last.
        checkShowRiskManageComplain(travelContennt);
        showTravelThisTrip();
    }

    private void travelStart(boolean showChangeAddress) {
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        // setBtnGone resets the bar, then only shape, driver and service calls are turned back on.
        travelCallView.setBtnGone();
        travelCallView.getCallShape().setVisibility(VISIBLE);
        travelCallView.getCallDriver().setVisibility(VISIBLE);
        travelCallView.getCallService().setVisibility(VISIBLE);
        if (travleOrderResp.getFocusStatus() != 2) {  //状态为2时不显示
            travelCallView.getLlFocusService().setVisibility(VISIBLE);
            travelCallView.setImageHaveFocus(travleOrderResp.getFocusStatus());
        }
        // The change-address button is only made visible here, never hidden. It keeps its state
        // from the cached call bar only when this flag is true.
        if (showChangeAddress) {
            travelCallView.getChangeAddress().setVisibility(VISIBLE);
        }
        // The renew button gets the shared listener and the renew view is hidden. It appears only
        // through a later showRenewFee(true) or setRenewFeeText.
        tvPackageRenew.setOnClickListener(onClickListener);
        viewPackageRenew.setVisibility(GONE);
        travelContennt.addView(getPrePayButtonView());
        checkShowRiskManageComplain(travelContennt);
        showTravelThisTrip();
    }

    public void setChangeAddressVisibility(boolean isVisibility) {
        if (travelCallView == null) {
            return;
        }
        // The listener is set on every call, along with the visibility. Nothing happens before the
        // call bar exists.
        travelCallView.getChangeAddress().setVisibility(isVisibility ? VISIBLE : GONE);
        travelCallView.getChangeAddress().setOnClickListener(onClickListener);
    }

    public void travelEnd() {
        // Same bar as travelStart, without focus service, change address or the complain check.
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        travelCallView.setBtnGone();
        travelCallView.getCallShape().setVisibility(VISIBLE);
        travelCallView.getCallDriver().setVisibility(VISIBLE);
        travelCallView.getCallService().setVisibility(VISIBLE);
        tvPackageRenew.setOnClickListener(onClickListener);
        viewPackageRenew.setVisibility(GONE);
        travelContennt.addView(getPrePayButtonView());
        showTravelThisTrip();
    }


    //支付展示
    public void travelPay() {
        // Switches to the pay/evaluate section. The content order is pay view, balance view,
        // complain view, then pay button. The pay button comes after the balance view so
        // getPayButtonView can read the balance switch from it.
        ll_travel_info.setVisibility(GONE);
        ll_pay_evaluate_info.setVisibility(VISIBLE);
        view_pay_evaluate_head.setTravleOrderResp(travleOrderResp);
        view_pay_evaluate_head.setHeadOnClickListener(onClickListener);
        //代客下单中的会员不显示call和im
        if (travleOrderResp.getIsPayForOther() == 1) {
            view_pay_evaluate_call.setVisibility(GONE);
        } else {
            view_pay_evaluate_call.setVisibility(VISIBLE);
            view_pay_evaluate_call.setTravleOrderResp(travleOrderResp);
            view_pay_evaluate_call.setAllOnClickListener(onClickListener);
            view_pay_evaluate_call.setBtnGone();
            if (travleOrderResp.getFocusStatus() != 2) {  //状态为2时不显示
                view_pay_evaluate_call.getLlFocusService().setVisibility(VISIBLE);
                view_pay_evaluate_call.setImageHaveFocus(travleOrderResp.getFocusStatus());
            }
            view_pay_evaluate_call.getImMessage().setVisibility(VISIBLE);
            view_pay_evaluate_call.getCallDriver().setVisibility(VISIBLE);
            view_pay_evaluate_call.getCallService().setVisibility(VISIBLE);
        }
        view_pay_evaluate_content.addView(getPayView());
        //非政企支付方式显示余额抵扣相关模块
        if (travleOrderResp.getPayType() != PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            view_pay_evaluate_content.addView(getBalancePayButtonView());
        }
        checkRemarksMenuVisible();
        checkShowRiskManageComplain(view_pay_evaluate_content);
        view_pay_evaluate_content.addView(getPayButtonView());

        if (travleOrderResp.getIsPayForOther() != 1) {
            showTravelThisTrip();
        }

    }

    //评价展示
    public void travelEvaluate() {
        // Decides who rode from the order's passenger id. An empty passenger id, or one equal to
        // the logged-in user id, counts as the user's own trip. For example, user "u1" with
        // passenger "u2" is treated as paid for someone else.
        String passengerId;//乘车人id
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        passengerId = travleOrderResp.getPassengerId();
        boolean isPayForOther = false;
        if (TextUtils.isEmpty(passengerId) || userId.equals(passengerId)) {
            isPayForOther = false;
        } else {
            isPayForOther = true;
        }

        ll_travel_info.setVisibility(GONE);
        ll_pay_evaluate_info.setVisibility(VISIBLE);

        view_pay_evaluate_head.setTravleOrderResp(travleOrderResp);
        view_pay_evaluate_head.setHeadOnClickListener(onClickListener);
        //代客下单中的会员不显示call和im
        if (isPayForOther) {
            view_pay_evaluate_call.setVisibility(GONE);
        } else {
            view_pay_evaluate_call.setVisibility(VISIBLE);
            view_pay_evaluate_call.setTravleOrderResp(travleOrderResp);
            view_pay_evaluate_call.setAllOnClickListener(onClickListener);
            view_pay_evaluate_call.setBtnGone();
            if (travleOrderResp.getFocusStatus() != 2) {  //状态为2时不显示
                view_pay_evaluate_call.getLlFocusService().setVisibility(VISIBLE);
                view_pay_evaluate_call.setImageHaveFocus(travleOrderResp.getFocusStatus());
            }
            // City-line orders do not get the IM button. Everything else shows it, together with
            // driver call, service call and feedback.
            if (travleOrderResp.getOrderType() != OrderTypeEnum.RESERVE_CITY_LINE.getValue())
                view_pay_evaluate_call.getImMessage().setVisibility(VISIBLE);
            view_pay_evaluate_call.getCallDriver().setVisibility(VISIBLE);
            view_pay_evaluate_call.getCallService().setVisibility(VISIBLE);
            view_pay_evaluate_call.getFeedBack().setVisibility(VISIBLE);
            // The thanks-fee button is shown when either the maximum or the current reward is
            // above zero. It is never hidden here, so it keeps its state on a reused call bar.
            if (travleOrderResp.getMaxRewardMoney() > 0 || travleOrderResp.getRewardMoney() > 0) {
                view_pay_evaluate_call.getThanksFee().setVisibility(VISIBLE);
            }
        }
        // Pay info is always added. Evaluation and the address strip are added only for the user's
        // own trip.
        view_pay_evaluate_content.addView(getPayInfoView());          //添加支付信息View
        //代客下单的会员只显示支付内容
        if (!isPayForOther) {
            view_pay_evaluate_content.addView(getEvaluateView());     //添加评价View
            showTravelThisTrip();
        }
        checkRemarksMenuVisible();
        checkShowRiskManageComplain(view_pay_evaluate_content);
    }

    /**
     * 设置备注菜单是否显示
     */
    private void checkRemarksMenuVisible() {
        // A null or empty remarks list hides the remark menu. Otherwise the listener is attached
        // on every call before the menu is shown.
        if (travleOrderResp.getRemarks() == null || travleOrderResp.getRemarks().size() == 0) {
            view_pay_evaluate_call.getLlRemark().setVisibility(GONE);
        } else {
            view_pay_evaluate_call.setCarRemarkOnClickListener(onClickListener);
            view_pay_evaluate_call.getLlRemark().setVisibility(VISIBLE);
        }
    }

    //行程结束
    public void travelComplete() {
        // The header is hidden and only the complete view is added. Callers must have emptied
        // travelContennt first.
        travelHead.setVisibility(GONE);
        travelContennt.addView(getTravelCompleteView());
        travelCompleteView.setTravleOrderResp(travleOrderResp);
    }

    public void setOlderTravelUI() {
        // Clears the content and header, and turns off the guide tip. The stage is then picked:
        // pre-trip, trip, or pay/evaluate share one view each, and other statuses fall to
        // travelComplete.
        travelContennt.removeAllViews();
        travelHead.setVisibility(GONE);
        if (iTravleGuideTipBack != null) {
            iTravleGuideTipBack.showGuideTip(false, null);
        }
        ll_travel_info.setVisibility(VISIBLE);
        ll_pay_evaluate_info.setVisibility(GONE);
        switch (UserStateEnum.valueof(travleOrderResp.getOrderStatus())) {
            case RESERVE_ROB:
            case DRIVER_COMING:
            case DRIVER_ARRIVE: {
                //抢单、接驾、司机到达归为一类
                travleView = null;
                if (driverArriveView != null) {
                    driverArriveView.onDestoryDisposable();
                }
                // isDriverUpdate equal to 1 switches to the confirm-address screen, which empties
                // the content again and plays a voice prompt.
                if (travleOrderResp.getIsDriverUpdate() == 1) {
                    olderCarConfirmAddress();
                } else {
                    if (waitDriverView == null) {
                        waitDriverView = new OlderWaitDriverView(mContext);
                        waitDriverView.setcancelOrderOnClickListener(cancelOnClickListener);
                        waitDriverView.setCallDriverOnClickListener(onClickListener);
                    }
                    travelContennt.addView(waitDriverView);
                    waitDriverView.initData(travleOrderResp);
                }
            }

            break;
            case TRAVELING:
            case END_TRAVELING: {
                // Clearing waitDriverView sends distance and time updates to travleView from here
                // on.
                waitDriverView = null;
                if (travleView == null) {
                    travleView = new OlderTravleView(mContext);
                    travleView.setCallDriverOnClickListener(onClickListener);
                }
                travelContennt.addView(travleView);
                travleView.initData(travleOrderResp);
            }
            break;
            case PAY:
            case EVALUATE: {
                // Pay and evaluate share one older pay view, and its listeners are attached only
                // when it is created. Neither stage reference is cleared in this case.
                if (olderPayView == null) {
                    olderPayView = new OlderPayView(mContext);
                    olderPayView.setBenefitOnClickListener(onClickListener);
                    olderPayView.setCarFareDetailOnClickListener(onClickListener);
                    olderPayView.setPayOnClickListener(onClickListener);
                    olderPayView.setPreparePayListener(onClickListener);
                    olderPayView.setCallDriverOnClickListener(onClickListener);
                    olderPayView.setOtherPayDescListener(onClickListener);
                }
                travelContennt.addView(olderPayView);
                olderPayView.initData(travleOrderResp);
            }
            break;
            default:
                travelComplete();
                break;

        }
    }

    public void refreshOlderDistanceTime(SCTXMsgEntity msgEntity) {
        // The wait view takes priority. When neither stage view exists, the update is dropped.
        if (waitDriverView != null) {
            waitDriverView.refreshTime(msgEntity);
        } else {
            if (travleView != null) {
                travleView.refreshTime(msgEntity);
            }
        }
    }

    public void olderCarConfirmAddress() {
        travelContennt.removeAllViews();
        travelHead.setVisibility(GONE);
        if (iTravleGuideTipBack != null) {
            iTravleGuideTipBack.showGuideTip(false, null);
        }
        if (driverArriveView == null) {
            driverArriveView = new OlderDriverArriveView(mContext);
            driverArriveView.setOlderConfirmAddress(onClickListener);
        }
        travelContennt.addView(driverArriveView);
        driverArriveView.initData(travleOrderResp);
        // The voice prompt starts on every call, including each rebuild while isDriverUpdate stays
        // 1.
        VoicePlayer.getInstance().start(R.raw.older_confirm_address);
    }

    public void travelBusSuccessfulReservation() {
        // The address strip is filled before the call bar is added here, and no prepay button is
        // added.
        showTravelThisTrip();
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
    }

    public void travelBusWaiting() {
        travelContennt.addView(getCallView(travleOrderResp.getOrderType(), travleOrderResp.getOrderStatus()));
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
        showTravelThisTrip();
        // Unlike travelBusSuccessfulReservation, this also adds the prepay button below the call
        // bar.
        travelContennt.addView(getPrePayButtonView());
    }

    public void travelBusStrat() {
        travelStart(false);
    }

    public void travelBusEnd() {
        travelEnd();
    }

    public void setTravelWaitingCallView() {
        // Hides every bar button, then turns on the waiting set: shape, IM, driver call, service
        // call and more.
        travelCallView.setBtnGone();
        travelCallView.getCallShape().setVisibility(VISIBLE);
        travelCallView.getImMessage().setVisibility(VISIBLE);
        travelCallView.getCallDriver().setVisibility(VISIBLE);
        travelCallView.getCallService().setVisibility(VISIBLE);
        travelCallView.getMoreView().setVisibility(VISIBLE);
    }

    public TravelCallView getCallView(int orderType, int travelStatus) {
        // Order type and status go to the constructor only on creation, and all listeners are
        // attached only then. On reuse, the unread count and state type are refreshed instead.
        if (travelCallView == null) {
            travelCallView = new TravelCallView(mContext, orderType, travelStatus);
            travelCallView.setImMessageOnClickListener(onClickListener);
            travelCallView.setCancelOnClickListener(cancelOnClickListener);
            travelCallView.setCallServiceOnClickListener(onClickListener);
            travelCallView.setCallShapeOnClickListener(onClickListener);
            travelCallView.setCallDriverOnClickListener(onClickListener);
            travelCallView.setChangeAddressOnClickListener(onClickListener);   //行程中，修改地址
            travelCallView.setThanksFeeOnClickListener(onClickListener);    //修改感谢费
            travelCallView.setCancelReasonOnClickListener(onClickListener);    //选择取消理由
            travelCallView.setRouteSelectOnClickListener(onClickListener);
            travelCallView.setChangeStartAddressOnClickListener(onClickListener);
            travelCallView.setCarRemarkOnClickListener(onClickListener);
            travelCallView.setFocusOnClickListener(onClickListener);
        } else {
            travelCallView.setUnReadCount(travleOrderResp.getUnReadCount());
            travelCallView.setStateType(orderType, travelStatus);
        }
        return travelCallView;
    }

    public TravelEvaluateView getEvaluateView() {
        if (travelEvaluateView == null) {
            travelEvaluateView = new TravelEvaluateView(mContext);
            travelEvaluateView.setTravleOrderResp(travleOrderResp);
            travelEvaluateView.setArriveDestinationOnOnClickListener(onClickListener);
            travelEvaluateView.setEvaluateOnClickListener(onClickListener);
        } else {
            travelEvaluateView.setTravleOrderResp(travleOrderResp);
        }
        return travelEvaluateView;
    }

    public TravelEvaluateView getEvaluateViews() {
        // Creates the evaluate view if needed without adding it to any container. It then returns
        // the cached instance, which may be bound to an older order.
        if (travelEvaluateView == null) {
            getEvaluateView();
        }
        return travelEvaluateView;
    }

    public TravelPayInfoView getPayInfoView() {
        if (travelPayInfoView == null) {
            travelPayInfoView = new TravelPayInfoView(mContext);
            travelPayInfoView.setTravleOrderResp(travleOrderResp);
            travelPayInfoView.setCarFareDetailOnClickListener(onClickListener);
        } else {
            travelPayInfoView.setTravleOrderResp(travleOrderResp);
        }
        return travelPayInfoView;
    }

    public TravelPayView getPayView() {
        if (travelPayView == null) {
            travelPayView = new TravelPayView(mContext);
            travelPayView.setTravleOrderResp(travleOrderResp);
            travelPayView.setBenefitOnClickListener(onClickListener);
            travelPayView.setCarFareDetailOnClickListener(onClickListener);
        } else {
            travelPayView.setTravleOrderResp(travleOrderResp);
        }
        return travelPayView;
    }

    public TravelBalancePayButtonView getBalancePayButtonView() {
        if (travelBalancePayButtonView == null) {
            travelBalancePayButtonView = new TravelBalancePayButtonView(mContext);
            travelBalancePayButtonView.setTravelOrderResp(travleOrderResp);
            travelBalancePayButtonView.setBalancePayOnClickListener(onClickListener);
        } else {
            travelBalancePayButtonView.setTravelOrderResp(travleOrderResp);
        }
        return travelBalancePayButtonView;
    }

    /**
     * Both views must exist. As in getPayButtonView, this counts balance payment only when the
     * switch is on and the balance UI is shown.
     */
    public void refreshBalancePayStatusAndFinalPrice() {
        // Does nothing until both the balance view and the pay button view exist.
        if ((travelBalancePayButtonView == null) || (travelPayButtonView == null)){
            return;
        }
        boolean payBalanceStatus = (travelBalancePayButtonView.getBalancePayStatus())
                && (travelBalancePayButtonView.getIsShowBalancePay());
        travelPayButtonView.setTravelOrderResp(travleOrderResp, payBalanceStatus);
    }

    /**
     * olderPayView is checked last, so for an older-mode order its state overrides the standard
     * balance view.
     */
    public boolean getIsUseBalancePay() {
        // Returns false when neither view exists.
        boolean payBalanceStatus = false;
        if (travelBalancePayButtonView != null) {
            boolean isBalancePay = travelBalancePayButtonView.getBalancePayStatus();//余额抵扣开关
            boolean isShowBalancePayUI = travelBalancePayButtonView.getIsShowBalancePay();//是否出现余额抵扣相关UI
            payBalanceStatus = isBalancePay && isShowBalancePayUI;
        }
        if (olderPayView != null && travleOrderResp != null && travleOrderResp.getIsOldManMode() == 1) {
            boolean isBalancePay = olderPayView.getBalancePayStatus();//余额抵扣开关
            boolean isShowBalancePayUI = olderPayView.getIsShowBalancePay();//是否出现余额抵扣相关UI
            // For example, the standard view has its switch on, but the order is in older mode and
            // the older pay view's switch is off. The result is false.
            payBalanceStatus = isBalancePay && isShowBalancePayUI;
        }
        return payBalanceStatus;
    }

    /**
     * This counts balance payment only when the switch is on and the balance UI is shown, and
     * never for enterprise-vehicle payment. It is false when no balance view exists yet.
     */
    public TravelPayButtonView getPayButtonView() {
        // The balance flag is worked out on every call, so a reused pay button reflects the
        // current switch state.
        if (travelPayButtonView == null) {
            travelPayButtonView = new TravelPayButtonView(mContext);

            boolean payBalanceStatus = isPayButtonBalanceOn();
            travelPayButtonView.setTravelOrderResp(travleOrderResp, payBalanceStatus);
            travelPayButtonView.setPayOnClickListener(onClickListener);
        } else {
            boolean payBalanceStatus = isPayButtonBalanceOn();
            travelPayButtonView.setTravelOrderResp(travleOrderResp, payBalanceStatus);
        }
        return travelPayButtonView;
    }

    /**
     * All four conditions must hold. For example, with the switch on but the balance UI hidden the
     * result is false, and the same goes for enterprise-vehicle payment.
     */
    private boolean isPayButtonBalanceOn() {
        return travelBalancePayButtonView != null && travleOrderResp != null
                && travleOrderResp.getPayType() != PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()
                && travelBalancePayButtonView.getBalancePayStatus()
                && travelBalancePayButtonView.getIsShowBalancePay();
    }

    public TravelPrePayButtonView getPrePayButtonView() {
        if (travelPrePayButtonView == null) {
            travelPrePayButtonView = new TravelPrePayButtonView(mContext);
            travelPrePayButtonView.setTravleOrderResp(travleOrderResp);
            travelPrePayButtonView.setPayOnClickListener(onClickListener);
        } else {
            travelPrePayButtonView.setTravleOrderResp(travleOrderResp);
        }
        return travelPrePayButtonView;
    }

    public TravelCompleteView getTravelCompleteView() {
        if (travelCompleteView == null) {
            travelCompleteView = new TravelCompleteView(mContext);
            travelCompleteView.setAgainCallOnClickListener(onClickListener);
            travelCompleteView.setCancelReasonOnClickListener(onClickListener);
            travelCompleteView.setCallServiceOnClickListener(onClickListener);
            travelCompleteView.setAddBlackListOnClickListener(onClickListener);
        }
        // Listeners are attached only when the view is created. On every call the view is re-bound
        // to the current order.
        travelCompleteView.setTravleOrderResp(travleOrderResp);
        return travelCompleteView;
    }


    public void setUnReadCount(int count) {
        // Ignored until the call bar exists. getCallView also refreshes the count from the order
        // when it reuses the bar.
        if (travelCallView != null)
            travelCallView.setUnReadCount(count);
    }

    public void setAdvertiseList(List<AdvertisementResp> list) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // have no effect. Null just empties it.
        homeBannerBeanList.clear();
        if (list != null) {
            homeBannerBeanList.addAll(list);
        }
        // A non-empty list reserves a minimum height of screen height minus wsresx200. An empty or
        // null list drops the minimum to 0.
        rvBanner.setMinimumHeight((list != null && list.size() >= 1) ? getAdvertiseMinHeight() : 0);
        serviceAdapter.notifyDataSetChanged();
    }

    public List<AdvertisementResp> getAdvertiseList() {
        // Returns the live backing list. Changes made through it reach the adapter only after a
        // notify call.
        return homeBannerBeanList;
    }

    public void setAdvertiseListHeight(int height) {
        rvBanner.setMinimumHeight(height);
    }

    private int getAdvertiseMinHeight() {
        // Screen height from the device info, minus the wsresx200 dimension in pixels.
        return DeviceManager.getInstance().getDeviceBaseInfo().getHeight()
                - getResources().getDimensionPixelOffset(R.dimen.wsresx200);
    }

    public void setBannerItemClickListener(OnBannerAdvertiseItemClickListener itemClick) {
        this.bannerItemClickListener = itemClick;
    }

    public void setRenewFeeText(String text) {
        // Empty or null text hides both renew views. Otherwise the order must be set, because it
        // is read next.
        if (TextUtils.isEmpty(text)) {
            viewPackageRenew.setVisibility(GONE);
            packageBackRenewView.setVisibility(GONE);
            return;
        }
        // Back-trip charter orders with an unpaid first package show the back-trip renew view with
        // both pay buttons. Every other order shows the standard renew view with the text.
        if (travleOrderResp.isBackOrder() && travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()
                && !travleOrderResp.isPrePayFristPackage()) {
            packageBackRenewView.setVisibility(VISIBLE);
            tvBackRenewTip.setText(text);
            tvBackPay.setOnClickListener(onClickListener);
            tvBackRenewPay.setOnClickListener(onClickListener);
        } else {
            packageBackRenewView.setVisibility(GONE);
            viewPackageRenew.setVisibility(VISIBLE);
            tvRenewTips.setText(text);
        }
    }

    public void showRenewFee(boolean show) {
        // The standard renew view only appears during TRAVELING with show true. In that branch
        // show is true, so the button is always made visible.
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue() && show) {
            viewPackageRenew.setVisibility(VISIBLE);
            tvPackageRenew.setVisibility(show ? VISIBLE : GONE);
        } else {
            viewPackageRenew.setVisibility(GONE);
        }
        // For back-trip charter orders, a prepaid first package also hides the unpaid strip. An
        // unpaid one with show true swaps the standard renew view for the back-trip renew view.
        if (travleOrderResp.isBackOrder() && travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            if (travleOrderResp.isPrePayFristPackage()) {
                hideBackPackagePay();
            }
            if (show && !travleOrderResp.isPrePayFristPackage()) {
                viewPackageRenew.setVisibility(GONE);
                packageBackRenewView.setVisibility(VISIBLE);
                tvBackPay.setOnClickListener(onClickListener);
                tvBackRenewPay.setOnClickListener(onClickListener);
            } else {
                packageBackRenewView.setVisibility(GONE);
            }
        }
    }

    public void setCancelOnClickListener(View.OnClickListener listener) {
        this.cancelOnClickListener = listener;
    }

    public void setPackageRenewOnClickListener(View.OnClickListener listener) {
        // travelStart and travelEnd reset this button to the shared onClickListener, so a listener
        // set here lasts only until the next in-trip or end-trip rebuild.
        if (tvPackageRenew != null) {
            tvPackageRenew.setOnClickListener(listener);
        }
    }

    public int getLLInfoHeight() {
        if (ll_Info == null)
            return 0;
        // Returns 0 before the first layout pass, since getHeight is 0 until then.
        return ll_Info.getHeight();
    }

    public void setThanksFee(String fee) {
        if (travelCallView == null)
            return;
        // Ignored until the call bar has been created.
        travelCallView.getTxtThanksFeeText().setText(fee);
    }

    public void setSecurityTips(String date) {
        // Writes into tvRenewTips, the same TextView that setRenewFeeText fills, so whichever call
        // runs last decides the text.
        if (tvRenewTips != null) {
            tvRenewTips.setText(date);
        }
    }

    public LinearLayout getLlAllInfo() {
        return llAllInfo;
    }


    public void setAllOnClickListener(View.OnClickListener onClickListener) {

        // Only the field changes. Child views already created keep the listener they received when
        // they were built.
        this.onClickListener = onClickListener;
    }

    /**
     * Receives guide-tip show and hide calls. setTravelUI turns the tip on with the start address
     * only for pre-trip statuses, and both layout paths turn it off otherwise.
     */
    public ITravleGuideTipBack iTravleGuideTipBack;

    public void setiTravleGuideTipBack(ITravleGuideTipBack iTravleGuideTipBack) {
        this.iTravleGuideTipBack = iTravleGuideTipBack;
    }

    private void setBannerItemClick() {
        // bannerItemClickListener is read when a click happens, so a listener set after init still
        // receives clicks.
        serviceAdapter.setBannertemClickListener(new OnBannerAdvertiseItemClickListener() {
            @Override
            public void onItemClick(MessageBean messageBean) {
                if (bannerItemClickListener != null) {
                    bannerItemClickListener.onItemClick(messageBean);
                }
            }
        });
    }

    private void initPopWindow(View v, String tip) {
        // Only one tip is kept: the previous popup is dismissed before a new one anchored to v is
        // built.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        popWindow = new TipPopUpWindow(mContext, tip, mTipType);
        popWindow.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);//设置显示风格
        popWindow.linkTo(v);//设置依附的控件
        // The vertical offset is 8 dp, converted to pixels for the current screen density.
        popWindow.setOffsetY(DensityUtil.dp2px(mContext, 8));
        popWindow.showPopupWindow(v);
    }


    public void closePop(int type) {
        // Saving the flag for the type makes setTipVisible skip that tip from then on. Type 0 is
        // the start-point tip and any other value is the route tip.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        if (type == 0) {
            SharedPreferencesUtils.save("select_start_point", true);
        } else {
            SharedPreferencesUtils.save("select_route", true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending tip runnables from touching travelCallView or creating a popup once this
        // view is off screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean isShowMoreRoute(){
        // Charter bus, bus, city line and judge orders get no route or start-address options. The
        // order must be non-null.
        return travleOrderResp.getOrderType() != OrderTypeEnum.RESERVE_CHARTERBUS.getValue()
                && travleOrderResp.getOrderType() != OrderTypeEnum.RESERVE_BUS.getValue()
                && travleOrderResp.getOrderType() != OrderTypeEnum.RESERVE_CITY_LINE.getValue()
                && travleOrderResp.getOrderType() != OrderTypeEnum.JUDGE_ORDER.getValue();
    }
}
