/*
 * Drives the passenger side of the hitch home screen: it asks the presenter for ads, running
 * orders, common routes, recent end addresses and return-trip invitations, and gets each answer
 * back in requestSuccess, which picks a branch by request path and passes the data on to a view
 * method. mPassengerOrderBean collects the start and end addresses the user picks through taps and
 * activity results. A tap first calls checkOrderStatus, and the success reply for that check hands
 * the bean to sendOrder, with orderSource telling which tap began it. Bus and MQTT events
 * re-request the affected sections. While isRefreshTime is set, the running-order card is
 * refreshed by a message posted to baseHandler 30 seconds later.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.adapter.HitchHomeGridAdapter;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsjc.hitch.bean.response.AdResp;
import com.pellatia.wsjc.hitch.bean.response.CityResp;
import com.pellatia.wsjc.hitch.bean.response.CommonRouteResp;
import com.pellatia.wsjc.hitch.bean.response.EndPoiResp;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.OrderAdResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerRunningOrderListBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerRunningOrderResp;
import com.pellatia.wsjc.hitch.bean.response.RedBagsResp;
import com.pellatia.wsjc.hitch.bean.response.ReturnTripOrderResp;
import com.pellatia.wsjc.hitch.mvp.contract.PassengerContract;
import com.pellatia.wsjc.hitch.mvp.presenter.PassengerPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute.CommonRouteAddActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute.CommonRouteListActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.PassInvitedActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.WaitingTakeOrderActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AddressAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.PosterAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.AnniversaryDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.BaseHomeFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PassengerHomeFragment extends BaseHomeFragment<BasePassengerModel, PassengerPresenter> implements PassengerContract.View {
    @BindView(14482)
    protected ConstraintLayout runningOrderCL;
    @BindView(14483)
    protected Group clRunningOrderGroup;
    @BindView(19670)
    protected TextView startAddressTV;
    @BindView(19666)
    protected TextView endAddressTV;
    @BindView(19762)
    protected TextView timeTV;
    @BindView(19728)
    protected TextView statusTV;
    @BindView(18351)
    protected Group runningOrderGroup;
    @BindView(19186)
    protected TextView codeTV;
    @BindView(15562)
    protected ConstraintLayout orderPassCodeCL;
    @BindView(19730)
    protected TextView runningOrderStatusText;
    @BindView(19731)
    protected TextView runningOrderStatusTextFold;
    @BindView(14458)
    protected ConstraintLayout clCommonRoute;
    @BindView(19199)
    protected TextView routeAdd;
    @BindView(18357)
    protected RecyclerView rvCommonRoute;
    @BindView(19657)
    protected TextView tvRouteManage;
    @BindView(19052)
    protected SwitchTextView tvAd;
    @BindView(14092)
    ImageView bannerViewPlaceIV;
    @BindView(19568)
    protected TextView payTV;
    @BindView(19296)
    TextView mOrderEndAddress;
    /**
     * Built in initCommonRouteView and backed by mCommonRouteList, so route changes must edit that
     * list in place and then notify the adapter.
     */
    private BaseQuickAdapter mCommonRouteAdapter;
    /**
     * Which tap began the pending order check, read by sendOrder after the check succeeds: 1 is
     * the end-address field, 2 a recent end-address item and 3 a common-route item.
     */
    private int orderSource;
    /**
     * Route chosen by the last common-route tap, passed to sendOrder; it is kept after later taps
     * of other kinds.
     */
    private CommonRouteResp.CommonRouteBean commonRouteBean;
    /**
     * Gates the 30-second running-order refresh; it is cleared once an unpaid order's departure
     * time has passed and set again when such an order is shown with time left.
     */
    private boolean isRefreshTime = true;
    /**
     * Last ad template reply, kept so the red-packet reply can see whether a homepage ad is
     * already being shown.
     */
    private AdResp mAdResp;

    /**
     * The list the route adapter draws. refreshCommonRoute rebuilds it from mCommonRouteListAll
     * each time.
     */
    private List<CommonRouteResp.CommonRouteBean> mCommonRouteList = new ArrayList<>();
    private List<CommonRouteResp.CommonRouteBean> mCommonRouteListAll = new ArrayList<>();
    /**
     * Replaced on every running-list reply, and cleared when the card is reset; one entry gives
     * the detailed card, more give a folded count.
     */
    private List<PassengerRunningOrderListBean> mRunningOrderList = new ArrayList<>();
    /**
     * Order being built on this screen, created in initDatas so it exists before any address
     * callback writes into it.
     */
    private PassengerOrderBean mPassengerOrderBean;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_home_passenger;
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        mPassengerOrderBean = new PassengerOrderBean();
    }

    @Override
    protected void initView() {
        super.initView();
        initCommonRouteView();
        initHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the ad ticker run again while the fragment is visible; onPause stops it.
        tvAd.isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        tvAd.isPause = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void loadBaseMap(String url) {
        super.loadBaseMap(url);
        // The same placeholder image is used when the URL is null (fallback) and when loading
        // fails (error).
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.hitch_img_pass_home_place)
                .error(R.mipmap.hitch_img_pass_home_place);
        Glide.with(this).load(url).apply(options).into(bannerViewPlaceIV);
    }

    @Override
    protected void setStartAddress() {
        // Without a geocoded start address there is nothing to put in the order, so the field
        // keeps its previous text.
        if (mapGeocoderEntity == null || TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            return;
        }
        AddressBean bean = new AddressBean();
        bean.setAddressMapGeocoderEntity(mapGeocoderEntity);
        mPassengerOrderBean.setStartAddr(bean);
        mPassengerOrderBean.setStartCityName(mapGeocoderEntity.getStartCity());
        if (tvEndAddress != null) {
            tvStartAddress.setText(HitchUtils.getStartAddressTextStyle(getResources().getColor(R.color.hitch_color_theme), bean.getPoiName()));
        }
        // The city-open check is made here only while the city is still the default one.
        if (isCityDefault && mPresenter != null) {
            mPresenter.requestCityOpen(this, loadingHelper);
        }
    }

    @Override
    protected void initRunningOrderView() {
        initRunningOrderViewStatus();
    }

    @Override
    public void initRunningOrderViewStatus() {
        // Clearing the list makes a later card click see no orders and reset the card again rather
        // than open a stale order.
        if (mRunningOrderList != null) {
            mRunningOrderList.clear();
        }
        clRunningOrderGroup.setVisibility(View.GONE);
        orderPassCodeCL.setVisibility(View.GONE);
        payTV.setVisibility(View.GONE);
    }

    /**
     * The reply arrives in requestSuccess under the running-list path, which fills
     * mRunningOrderList and calls refreshRunningOrder.
     */
    private void requestRunningOrderInfo() {
        mPresenter.requestRunningList();
    }

    @Override
    protected void refreshRunningOrder() {
        // With at least one order the card is shown and, when isRefreshTime is set, message 10 is
        // posted to baseHandler after 30 000 ms. This happens before showRunningOrderCardView, so
        // an order found past its departure time is still rescheduled once before the flag clears.
        if (mRunningOrderList != null && mRunningOrderList.size() > 0) {
            if (isRefreshTime) {
                HandlerUtils.sendMessageDelay(baseHandler, 10, 30000);
            }
            showRunningOrderCardView(mRunningOrderList);
        } else {
            initRunningOrderView();
        }
    }

    @Override
    protected void requestRunningOrderFailure() {
        initRunningOrderView();
    }

    @Override
    protected void requestRedBags() {
        mPresenter.requestRedBags();
    }

    /**
     * One order opens directly: status 110 goes to the waiting screen, and any other status opens
     * the order map screen with mode 7. Several orders are passed as JSON to a chooser dialog.
     */
    private void onRunningOrderItemClick() {
        if (mRunningOrderList == null || mRunningOrderList.size() <= 0) {
            initRunningOrderView();
            return;
        }
        if (mRunningOrderList.size() == 1) {
            PassengerRunningOrderListBean runningOrderListBean = mRunningOrderList.get(0);
            PassengerOrderBean selfPassengerOrderInfo = runningOrderListBean.getSelfPassengerOrderInfo();
            if (selfPassengerOrderInfo.getOrderStatus() == 110) {
                WaitingTakeOrderActivity.launch(getActivity(), selfPassengerOrderInfo.getPassengerOrderId());
                return;
            }
            HitchOrderMapActivity.launchData(getActivity(), selfPassengerOrderInfo.getPassengerOrderId(), 7);
        } else {
            // The TypeToken keeps the element type of the generic list, which Gson would lose with
            // a plain List class.
            Type type = new TypeToken<List<PassengerRunningOrderListBean>>() {
            }.getType();
            PassRunningOrderDialogFragment.showDialog(getFragmentManager(), "PassRunningOrder", GsonUtils.toJson(mRunningOrderList, type));
        }
    }

    /**
     * For one order it fills the detailed card (status text, addresses, time, share type and
     * boarding code). For more than one it hides those parts and shows only the count on a
     * different background.
     */
    private void showRunningOrderCardView(List<PassengerRunningOrderListBean> runningOrderList) {
        clRunningOrderGroup.setVisibility(View.VISIBLE);
        int orderNumber = runningOrderList.size();
        if (orderNumber == 1) {
            runningOrderGroup.setVisibility(View.VISIBLE);
            runningOrderStatusTextFold.setVisibility(View.GONE);
            runningOrderCL.setBackground(getResources().getDrawable(R.mipmap.hitch_img_running_order_bg));
            PassengerRunningOrderListBean runningOrderListBean = runningOrderList.get(0);
            PassengerOrderBean orderBean = runningOrderListBean.getSelfPassengerOrderInfo();
            int orderStatus = orderBean.getOrderStatus();
            // Seconds left until the appointed departure time
            long timeDiff = orderBean.getAppointTime() - System.currentTimeMillis() / 1000L;
            // Status 110 shows the published-and-matching text. Status 120 is the unpaid state:
            // the pay button appears and the text counts down to departure.
            if (orderStatus == 110) {
                runningOrderStatusText.setText("发布成功，正在匹配顺路行程...");
            } else if (orderStatus == 120) {
                payTV.setVisibility(View.VISIBLE);
                // Restarts the refresh loop that an earlier past-due 120 order stopped, so the
                // countdown keeps updating when such an order reappears with time left.
                if (!isRefreshTime) {
                    isRefreshTime = true;
                    HandlerUtils.sendMessageDelay(baseHandler, 10, 30000);
                }
                // Above 900 seconds left the plain awaiting-payment text shows. From 61 to 900 it
                // shows whole minutes, from 1 to 60 the under-one-minute text, and at 0 or below
                // the departure-reached text, which also stops the timed refresh.
                if (timeDiff > 60 * 15) {
                    runningOrderStatusText.setText("预约成功，等待付款");
                } else if (timeDiff > 60) {
                    // The figure rounds up to whole minutes: 600 seconds left shows 10, and 61
                    // seconds shows 2.
                    String s = "距离出发还剩 " + ((timeDiff + 59) / 60) + " 分钟，请尽快支付预付费";
                    SpannableString spannableString = new SpannableString(s);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.hitch_color_fa6400));
                    // The fixed prefix plus its trailing space is 7 characters, so the span runs
                    // from index 7 to the space before the minute unit and colours only the
                    // number; with 10 minutes it colours characters 7 to 9.
                    spannableString.setSpan(colorSpan, 7, s.indexOf(" 分"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    runningOrderStatusText.setText(spannableString);
                } else if (timeDiff <= 60 && timeDiff > 0) {
                    String s = "距出发不足 1 分钟，请尽快支付预付费";
                    SpannableString spannableString = new SpannableString(s);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.hitch_color_fa6400));
                    // Characters 6 to 7 are the digit 1 in this fixed text, the only part
                    // coloured.
                    spannableString.setSpan(colorSpan, 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    runningOrderStatusText.setText(spannableString);
                } else {
                    isRefreshTime = false;
                    runningOrderStatusText.setText("出发时间已到，请尽快支付预付款");
                }
            } else if (orderStatus == 200) {
                runningOrderStatusText.setText("待出发，请提前联系车主做好出行准备");
                // Status 200 also hides the pay button, in case a view still showing it from
                // status 120 is reused for this order.
                payTV.setVisibility(View.GONE);
            } else if (orderStatus == 210) {
                runningOrderStatusText.setText("车主已出发，请及时赶往上车点");
            } else if (orderStatus == 220 || orderStatus == 221) {
                runningOrderStatusText.setText("车主已到达，请尽快联系乘车");
            } else if (orderStatus == 230) {
                runningOrderStatusText.setText("正在前往目的地");
            }
            startAddressTV.setText(orderBean.getStartAddr().getPoiName());
            endAddressTV.setText(orderBean.getEndAddr().getPoiName());
            // appointTime is held in seconds, as the timeDiff arithmetic above shows, so it is
            // turned into milliseconds before formatting.
            timeTV.setText(HitchTimeUtils.getHitchAdapterMDHm(HitchTimeUtils.seconds2Millis(orderBean.getAppointTime())));
            // Share types 1 to 4 each pick a label. Any other value keeps the previous label.
            int carShare = orderBean.getCarShare();
            if (carShare == 2) {
                statusTV.setText("独享");
            } else if (carShare == 1) {
                statusTV.setText("拼车");
            } else if (carShare == 3) {
                statusTV.setText("已拼成");
            } else if (carShare == 4) {
                statusTV.setText("未拼成");
            }
            // The boarding code appears only for statuses strictly between 120 and 230, so among
            // the handled ones for 200, 210, 220 and 221, and only when the order carries a
            // non-empty code.
            if (orderStatus < 230 && orderStatus > 120) {
                String code = orderBean.getBusCode();
                if (TextUtils.isEmpty(code)) {
                    orderPassCodeCL.setVisibility(View.GONE);
                } else {
                    orderPassCodeCL.setVisibility(View.VISIBLE);
                    codeTV.setText(code);
                }
            } else {
                orderPassCodeCL.setVisibility(View.GONE);
            }
        } else {
            payTV.setVisibility(View.GONE);
            orderPassCodeCL.setVisibility(View.GONE);
            runningOrderGroup.setVisibility(View.GONE);
            runningOrderStatusTextFold.setVisibility(View.VISIBLE);
            runningOrderStatusTextFold.setText("你有" + orderNumber + "个进行中的行程");
            runningOrderCL.setBackground(getResources().getDrawable(R.drawable.hitch_bg_f2f5ff_e0e8ff));
        }
    }

    protected void initCommonRouteView() {
        (mCommonRouteAdapter = new BaseQuickAdapter<CommonRouteResp.CommonRouteBean, BaseViewHolder>(R.layout.hitch_item_common_route_data_new, mCommonRouteList) {
            @Override
            protected void convert(BaseViewHolder helper, CommonRouteResp.CommonRouteBean item) {
                String routeName = item.getRouteName();
                if (!TextUtils.isEmpty(routeName)) {
                    helper.setText(R.id.tv_route_name, routeName);
                }
            }
        }).setOnItemClickListener(this::onItemClickCommonRoute);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Routes scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommonRoute.setLayoutManager(manager);
        rvCommonRoute.setAdapter(mCommonRouteAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Two user and travel channels go to onEvent, and the MQTT channel to onMQTTEvent. All
        // three are tied to this fragment's lifecycle.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }

    private void onEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "FLAG_USER_INFO_UPDATE_REFRESH_VIEW":
                // The view is rebuilt during a pull-to-refresh, or when the event's flag is false.
                if (srlHome.getState() == RefreshState.Refreshing || !event.isFlag()) {
                    refreshView();
                }
                break;
            case "COMMON_ROUTE_OPERATE":
                mPresenter.requestCommonRoute();
                break;
            case "REFRESH_PASSENGER_HOME_RUNNING_ORDER":
            // A passenger cancel reply is handled like an explicit refresh request: the running
            // list is loaded again.
            case "/carOrder/passengerOrder/cancelPassengerOrder":
                requestRunningOrderInfo();
                break;
            default:
                break;
        }
    }

    private void onMQTTEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "/carpool/passengerOrder/getCarOwnerReturnOrder":
            case "/carpool/passengerOrder/getCarOwnerRejectReturnOrder":
                // Both the invitation and rejection pushes change the invitation count, so the
                // list is reloaded, and its reply updates the top notification.
                mPresenter.requestCarOwnerReturnInvitationList();
                break;
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                // The running list is reloaded before the payload is read, so a push with no
                // usable payload still refreshes the card.
                requestRunningOrderInfo();
                PicketEntity entity = (PicketEntity) event.getObject();
                if (entity == null) {
                    return;
                }
                MqttResp mqttResp = entity.getDataBean(MqttResp.class);
                if (mqttResp == null) {
                    return;
                }
                // Status 240 triggers a reload of the recent end addresses shown in
                // rvCommonAddress.
                if (mqttResp.getOrderStatus() == 240) {
                    //请求常用地址
                    mPresenter.requestEndList(rvCommonAddress);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateHomeView() {
        // The top notification is drawn first from the state already held, then each section is
        // requested; every reply arrives through requestSuccess or requestFail.
        showTopNotification();
        mPresenter.requestAd();
        mPresenter.requestOrderAd(tvAd);
        requestRunningOrderInfo();
        mPresenter.requestCommonRoute();
        mPresenter.requestEndList(rvCommonAddress);
        mPresenter.requestCarOwnerReturnInvitationList();
    }

    @Override
    protected void request() {
        super.request();
        mPresenter.requestCityOpen(this, loadingHelper);
    }

    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        // Any successful reply ends a running pull-to-refresh.
        srlHome.finishRefresh();
        if (url.equals("/carOrder/running/getRunningOrderList")) {
            // The list is cleared before copying, so a reply with no orders or a null body empties
            // the card instead of keeping old entries.
            mRunningOrderList.clear();
            PassengerRunningOrderResp orderResp = (PassengerRunningOrderResp) result;
            if (orderResp != null) {
                List<PassengerRunningOrderListBean> orderList = orderResp.getRunningOrderList();
                if (orderList != null) {
                    mRunningOrderList.addAll(orderList);
                }
            }
            refreshRunningOrder();
            // While invitations are pending, the list is fetched again after each running-order
            // reply so the count stays current.
            if (numberOfInvitedOrders != 0) {
                mPresenter.requestCarOwnerReturnInvitationList();
            }
        } else if (url.equals("/carOrder/common/checkUserCommitOrder")) {
            // The order check passed, so the order is sent using the source and route recorded by
            // the tap that started the check.
            mPresenter.sendOrder(result, commonRouteBean, mPassengerOrderBean, orderSource);
        } else if (url.equals("/config/templateConfig/getTemplateAll")) {
            // The template reply feeds the homepage ad dialog, the broadcast list behind the top
            // notification, the banner with its base map, the pit grid and the poster row.
            mAdResp = (AdResp) result;
            showHomepageAdDialog(mAdResp.getAdvertising());
            broadcastAdBeans = mAdResp.getBroadcast();
            showTopNotification();
            showTopBanner(mAdResp.getBannerAdvertising(), mAdResp.getBaseMapIcon());
            showPit(mAdResp.getPit());
            showPoster(mAdResp.getCrossbar());
        } else if (url.equals("/config/backgroundImage/BackgroundImageList")) {
            CityResp cityResp = (CityResp) result;
            checkCityOpen(cityResp);
        } else if (url.equals("/member/commonRoute/getRouteList")) {
            List<CommonRouteResp.CommonRouteBean> list = (List<CommonRouteResp.CommonRouteBean>) result;
            refreshCommonRoute(list);
        } else if (url.equals("/carOrder/orderPoi/orderEndPoiList")) {
            EndPoiResp endPoiResp = (EndPoiResp) result;
            showCommonAddress(endPoiResp.getList(), false);
        } else if (url.equals("/config/advertising/queryAdvertising")) {
            OrderAdResp orderAdResp = (OrderAdResp) result;
            if (orderAdResp == null) {
                return;
            }
            tvAd.startPlay(orderAdResp.getIcon(), getIdentityType());
        } else if (url.equals("/carOrder/returnTrip/carOwnerOrderlist")) {
            ReturnTripOrderResp orderResp = (ReturnTripOrderResp) result;
            if (orderResp != null && orderResp.getRpcReturnTripVoList() != null) {
                // The count of invitations decides, in showTopNotification, whether the invitation
                // banner replaces the broadcast.
                numberOfInvitedOrders = orderResp.getRpcReturnTripVoList().size();
            } else {
                numberOfInvitedOrders = 0;
            }
            showTopNotification();
        } else if (url.equals("/config/advertising/activity")) {
            RedBagsResp redBagsResp = (RedBagsResp) result;
            boolean isPassengerAd = SharedPreferencesUtils.getBoolean("PASSENGER_AD_BOOLEAN");
            // The red-packet dialog is skipped when the template held homepage ads and the stored
            // passenger-ad flag is true, so the two popups do not both appear.
            if (mAdResp != null && mAdResp.getAdvertising() != null && mAdResp.getAdvertising().size() > 0 && isPassengerAd) {
                return;
            }
            if (redBagsResp != null && !TextUtils.isEmpty(redBagsResp.getLink())) {
                // The role is set to the passenger label before the dialog shows.
                redBagsResp.setRole("乘客");
                AnniversaryDialogFragment.showDialog(getChildFragmentManager(), redBagsResp);
            }
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        // A failed request hides only its own section and leaves the other sections as they are.
        if (url.equals("/member/commonRoute/getRouteList")) {
            clCommonRoute.setVisibility(View.GONE);
        } else if (url.equals("/carOrder/orderPoi/orderEndPoiList")) {
            rvCommonAddress.setVisibility(View.GONE);
        } else if (url.equals("/config/advertising/queryAdvertising")) {
            tvAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshCommonRoute(List<CommonRouteResp.CommonRouteBean> list) {
        // Both lists are rebuilt in place, and a null list leaves both empty.
        mCommonRouteListAll.clear();
        if (list != null) {
            mCommonRouteListAll.addAll(list);
        }
        mCommonRouteList.clear();
        mCommonRouteList.addAll(mCommonRouteListAll);
        // With no routes the row is made INVISIBLE rather than GONE, so it still holds its space
        // in the layout.
        rvCommonRoute.setVisibility(mCommonRouteListAll.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // More than five saved routes disables the add button and gives it its default look: 6
        // routes disable it and 5 keep it enabled.
        if (mCommonRouteListAll.size() > 5) {
            routeAdd.setEnabled(false);
            routeAdd.setTextColor(getResources().getColor(R.color.hitch_color_FFFFFF));
            routeAdd.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_hitch_svg_route_manage_add_default), null, null, null);
        } else {
            routeAdd.setEnabled(true);
            routeAdd.setTextColor(getResources().getColor(R.color.hitch_color_8E9ED9));
            routeAdd.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_hitch_svg_route_manage_add), null, null, null);
        }
        if (mCommonRouteListAll.size() == 0) {
            tvRouteManage.setVisibility(View.GONE);
        } else {
            tvRouteManage.setVisibility(View.VISIBLE);
        }
        mCommonRouteAdapter.notifyDataSetChanged();
    }

    /**
     * Decides the top notification in order: logged out shows the safety-task prompt; no audit
     * info shows nothing; an unfinished safety task shows the same prompt; pending invitations
     * show the invitation prompt; otherwise the broadcast list.
     */
    private void showTopNotification() {
        if (HitchUtils.isLogout(mContext, false, getIdentityType())) {
            AdBean adBean = new AdBean();
            adBean.setCopywriting("为保证您的安全，请先完成安全任务");
            adBean.setJumpType(5);
            adBean.setJumpAddress(ApiUtils.H5_HOME_BASE_URL + "/travelAgreement");
            adBean.setIconMipmap(R.mipmap.hitch_ic_top_security);
            showAuditNotificationBroadcast(null, adBean);
            return;
        }
        if (HitchFragment.getAuditInfo() == null) {
            return;
        }
        if (!HitchFragment.getAuditInfo().isSafetyTask()) {
            AdBean adBean = new AdBean();
            adBean.setCopywriting("为保证您的安全，请先完成安全任务");
            adBean.setJumpType(5);
            adBean.setJumpAddress(ApiUtils.H5_HOME_BASE_URL + "/travelAgreement");
            adBean.setIconMipmap(R.mipmap.hitch_ic_top_security);
            showAuditNotificationBroadcast(null, adBean);
        } else {
            if (numberOfInvitedOrders != 0) {
                AdBean adBean = new AdBean();
                adBean.setCopywriting("收到车主同行邀请，点击查看");
                adBean.setJumpType(3);
                // This marker address is matched in onClick, which opens the invitation screen
                // instead of the usual jump.
                adBean.setJumpAddress("car_owner_return_invitation_url");
                showAuditNotificationBroadcast(null, adBean);
            } else {
                showAuditNotificationBroadcast(broadcastAdBeans, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 returns a start address picked on the map and 101 an end address from search;
        // both reset the appointment time to 0. Code 108 reloads the invitation list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data == null) return;
                Serializable extra = data.getSerializableExtra("SearchBean");
                if (extra == null) return;
                MapGeocoderEntity entity = (MapGeocoderEntity) extra;
                AddressBean bean = new AddressBean();
                bean.setAddressMapGeocoderEntity(entity);
                mPassengerOrderBean.setStartAddr(bean);
                mPassengerOrderBean.setAppointTime(0);
                mPassengerOrderBean.setStartCityName(entity.getStartCity());
                tvStartAddress.setText(HitchUtils.getStartAddressTextStyle(getResources().getColor(R.color.hitch_color_theme), entity.getStartAddress()));
                // The recent end-address list is drawn again, with the second argument true, after
                // the start point changes.
                showCommonAddress(mAddressList, true);
            } else if (requestCode == 101) {
                if (data == null) return;
                Serializable extra = data.getSerializableExtra("SearchBean");
                if (extra == null) return;
                SearchBean searchBean = (SearchBean) extra;
                AddressBean bean = new AddressBean();
                bean.setAddressSearchBean(searchBean);
                mPassengerOrderBean.setEndAddr(bean);
                mPassengerOrderBean.setAppointTime(0);
                mPassengerOrderBean.setEndCityName(searchBean.getCity());
                // With both ends now set, the order release screen opens with the bean, using mode
                // 5.
                HitchOrderBgActivity.launchReleaseOrder(getActivity(), mPassengerOrderBean, 5);
            } else if (requestCode == 108) {
                mPresenter.requestCarOwnerReturnInvitationList();
            }
        }
    }

    @OnClick({14482, 19713, 19296, 17046, 19657, 19199})
    void onClick(View v) {
        // Taps are first throttled, then need a logged-in user. Missing audit info asks for a
        // user-info update and drops the tap.
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchUtils.isLogout(mContext, true, getIdentityType())) {
            return;
        }
        if (HitchFragment.getAuditInfo() == null) {
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
            return;
        }
        if (v.getId() == R.id.tv_start_address) {
            // The flag is true when no start address has been chosen, and then the map opens at
            // latitude and longitude 0.
            boolean isGoodAddress = mPassengerOrderBean.getStartAddr() == null;
            HitchPointFrMapActivity.launchActivity(getActivity(), isGoodAddress ? 0 : mPassengerOrderBean.getStartAddr().getLat(), isGoodAddress ? 0 : mPassengerOrderBean.getStartAddr().getLon());
        } else if (v.getId() == R.id.tv_end_address) {
            orderSource = 1;
            mPresenter.checkOrderStatus(mPassengerOrderBean);
        } else if (v.getId() == R.id.cl_running_order) {
            onRunningOrderItemClick();
        } else if (v.getId() == R.id.ll_top_notification_broadcast) {
            // A position of -1 is treated as the first broadcast item, and a position past the
            // list end ignores the tap.
            if (broadcastPosition == -1) {
                broadcastPosition = 0;
            }
            if (mBroadcastList.size() <= broadcastPosition) {
                return;
            }
            AdBean adBean = mBroadcastList.get(broadcastPosition);
            if (TextUtils.isEmpty(adBean.getJumpAddress())) {
                return;
            }
            if (adBean.getJumpType() == 3 && adBean.getJumpAddress().equals("car_owner_return_invitation_url")) {
                PassInvitedActivity.launch(getActivity());
                return;
            }
            HitchUtils.jumpType(mContext, adBean.getJumpType(), adBean.getJumpAddress());
        } else if (v.getId() == R.id.tv_route_manage) {
            CommonRouteListActivity.launch(getActivity());
        } else if (v.getId() == R.id.tv_common_route_add) {
            CommonRouteAddActivity.launch(getActivity(), 2);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchUtils.isLogout(mContext, true, getIdentityType())) {
            return;
        }
        if (adapter instanceof HitchHomeGridAdapter) {
            HitchHomeGridAdapter mGridAdapter = (HitchHomeGridAdapter) adapter;
            AdBean adBean = mGridAdapter.getItem(position);
            if (TextUtils.isEmpty(adBean.getJumpAddress())) {
                LogUtil.d("PassengerHomeFragment", "跳转地址为空");
                return;
            }
            HitchUtils.jumpType(mContext, adBean.getJumpType(), adBean.getJumpAddress());
        } else if (adapter instanceof PosterAdapter) {
            if (mPosterList.size() <= position) {
                adapter.notifyDataSetChanged();
                return;
            }
            AdBean adBean = mPosterList.get(position);
            if (TextUtils.isEmpty(adBean.getJumpAddress())) {
                return;
            }
            HitchUtils.jumpType(mContext, adBean.getJumpType(), adBean.getJumpAddress());
        } else if (adapter instanceof AddressAdapter) {
            if (mAddressList.size() <= position) {
                adapter.notifyDataSetChanged();
                return;
            }
            AddressBean addressBean = mAddressList.get(position);
            // A recent end address becomes the order's end point, and the order check starts with
            // source 2.
            orderSource = 2;
            mPassengerOrderBean.setEndAddr(addressBean);
            mPresenter.checkOrderStatus(mPassengerOrderBean);
        }
    }

    private void onItemClickCommonRoute(BaseQuickAdapter adapter, View view, int position) {
        // A position past the list means the adapter is out of step with the list, so it is
        // redrawn and the tap is dropped.
        if (mCommonRouteList.size() <= position) {
            adapter.notifyDataSetChanged();
            return;
        }
        CommonRouteResp.CommonRouteBean bean = mCommonRouteList.get(position);
        // A route without a start address opens the add-route screen in mode 2. Otherwise the
        // route is kept for sendOrder and the order check starts with source 3.
        if (bean.getStartAddr() == null) {
            CommonRouteAddActivity.launch(getActivity(), 2);
        } else {
            orderSource = 3;
            commonRouteBean = bean;
            mPresenter.checkOrderStatus(mPassengerOrderBean);
        }
    }

    @Override
    protected int getIdentityType() {
        return 1;
    }
}
