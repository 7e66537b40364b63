/*
 * Runs the car owner's home screen: it shows the first in-progress trip as a card, builds a new
 * trip from start and end address picks or common-address taps, and renders ads, banners and top
 * notices. Presenter requests come back through requestSuccess and requestFail, which dispatch on
 * the request path and update the views. LiveEventBus and MQTT messages re-run those same
 * requests. mRunningOrderList is the shared trip state: requestSuccess refills it,
 * refreshRunningOrder renders it, and the click handlers read its first entry. The booking draft
 * mCarOwnerOrderBean collects a start and an end address, then goes through checkOrderStatus,
 * whose success reply leads to sendOrder with orderSource.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.adapter.HitchHomeGridAdapter;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsjc.hitch.bean.response.AdResp;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerRunningOrderListBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerRunningOrderResp;
import com.pellatia.wsjc.hitch.bean.response.CityResp;
import com.pellatia.wsjc.hitch.bean.response.EndPoiResp;
import com.pellatia.wsjc.hitch.bean.response.OrderAdResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerReturnTripOrderResp;
import com.pellatia.wsjc.hitch.enums.OrderStatus;
import com.pellatia.wsjc.hitch.helper.OrderStatusHelper;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.mvp.contract.CarOwnerContract;
import com.pellatia.wsjc.hitch.mvp.presenter.CarOwnerPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerInvitedActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerNeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.OrderHomeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AddressAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.PosterAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.BaseHomeFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.pellatia.wsjc.hitch.utils.GifUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment for identity type 2, as returned by getIdentityType; the base class supplies the
 * refresh layout, address views, ad lists and loading helper used throughout.
 */
public class CarOwnerHomeFragment extends BaseHomeFragment<BasePassengerModel, CarOwnerPresenter> implements CarOwnerContract.View {
    protected @BindView(R.id.tv_status_text) TextView statusTV;
    protected @BindView(19670) TextView startAddressTV;
    protected @BindView(19666) TextView endAddressTV;
    protected @BindView(R.id.tv_time) TextView timeTV;
    protected @BindView(19730) TextView runningOrderStatusText;
    protected @BindView(R.id.tv_status_text_fold) TextView statusTextFoldTV;
    protected @BindView(R.id.srl_hitch_banner) Group runningOrderGroup;
    protected @BindView(R.id.ll_order_info_two) ConstraintLayout OrderInfoTwoLL;
    protected @BindView(R.id.tv_status_two_text) TextView statusTwoTV;
    protected @BindView(19671) TextView startAddressTwoTV;
    protected @BindView(19667) TextView endAddressTwoTV;
    protected @BindView(R.id.tv_time_two) TextView timeTwoTV;
    protected @BindView(R.id.tv_running_order_pay_status_parent) TextView runningOrderPayStatusTV;
    protected @BindView(R.id.tv_running_order_pay_status_two_parent) TextView runningOrderPayStatusTwoTV;
    protected @BindView(R.id.tv_order_notify) TextView orderNotifyTV;
    @BindView(R.id.iv_search_order)
    protected ImageView searchOrder;
    @BindView(R.id.banner_view_place)
    ImageView bannerViewPlaceIV;
    @BindView(R.id.cs_car_onwer_confirm)
    ConstraintLayout clCarOwnerConfirm;
    /**
     * Booking draft, created once in initDatas and never replaced, so start and end addresses
     * persist from one booking to the next until overwritten.
     */
    public CarOwnerOrderBean mCarOwnerOrderBean;
    /**
     * Final in practice: it is only cleared and refilled, never reassigned, so every reader sees
     * the latest server list; only index 0 is rendered on the card.
     */
    private List<CarOwnerRunningOrderListBean> mRunningOrderList = new ArrayList<>();
    private boolean isShow = true;
    /**
     * Set to true by updateHomeView whenever the full home reload runs.
     */
    public boolean isCityOpen;
    // 1: order placed from the end address field, 2: order placed from a common address
    private int orderSource;

    @BindView(16989)
    ConstraintLayout llChildTitle;

    @BindView(R.id.tv_ad)
    protected SwitchTextView tvAd;
    @BindView(R.id.cv_approximate_now)
    CardView clApproximateNow;

    // true once a start address has been taken from the located position
    public boolean isStartAddress;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_home_car_owner;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Built here, before any location or picker callback, so setStartAddress and
        // onActivityResult can write to it without a null check.
        mCarOwnerOrderBean = new CarOwnerOrderBean();
    }

    @Override
    protected void initView() {
        super.initView();
        // initHandler comes from the base class and must run after super.initView has bound the
        // views.
        initHandler();
        initGif();
    }


    private void initGif() {
        // Loads the animated search icon into the search-order button.
        GifUtils.loadGif(this, R.mipmap.hitch_home_search_order, searchOrder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders the cached list without a network call, so returning to the screen shows the
        // last known trips at once.
        refreshRunningOrder();
        // The ticker's isPause flag mirrors visibility: it is false between onResume and onPause,
        // and true otherwise.
        tvAd.isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        tvAd.isPause = true;
    }



    @Override
    protected void loadBaseMap(String path) {
        super.loadBaseMap(path);
        // Glide shows the fallback image when path is null and the error image when loading fails,
        // so the banner slot is never left empty.
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.hitch_img_car_owner_home_place)
                .error(R.mipmap.hitch_img_car_owner_home_place);
        Glide.with(this).load(path).apply(options).into(bannerViewPlaceIV);
    }

    @Override
    protected void initRunningOrderView() {
        // Resetting the running-trip view means clearing the cache and hiding the card group.
        initRunningOrderViewStatus();
    }

    @Override
    public void initRunningOrderViewStatus() {
        // Called on request failure and when the list is empty, so a stale trip card never stays
        // on screen.
        if (mRunningOrderList != null) {
            mRunningOrderList.clear();
        }
        runningOrderGroup.setVisibility(View.GONE);
    }

    private void requestRunningOrderInfo() {
        // The reply comes back in requestSuccess under the running-order-list path, and that
        // handler refills mRunningOrderList.
        mPresenter.requestRunningList();
    }

    @Override
    protected void requestRunningOrderFailure() {
        // A failed request clears the cached trips and hides the card, instead of showing the old
        // data.
        initRunningOrderView();
    }

    @Override
    protected void refreshRunningOrder() {
        // Shows the card for a non-empty list and hides it otherwise; the manager is handed the
        // list on every refresh, even when it is empty.
        if (mRunningOrderList != null && mRunningOrderList.size() > 0) {
            showRunningOrderCardView(mRunningOrderList);
        } else {
            initRunningOrderView();
        }
        HitchCompleteOrderDataManager.getInstance().handleRunningList(mRunningOrderList);
    }

    /**
     * Precondition: the list is non-empty, which refreshRunningOrder checks. Only entry 0 fills
     * the card; any other entries are reflected only in the count shown by the fold text.
     */
    private void showRunningOrderCardView(List<CarOwnerRunningOrderListBean> runningOrderList) {
        runningOrderGroup.setVisibility(View.VISIBLE);
        int runningOrderListSize = runningOrderList.size();
        CarOwnerRunningOrderListBean runnerOrder = runningOrderList.get(0);
        CarOwnerOrderBean carOwnerOrderInfo = runnerOrder.getCarOwnerOrderInfo();
        List<PassengerOrderBean> mPassengerList = runnerOrder.getPassengerOrderList();
        // Default status text, kept when no passenger has been matched to the first trip.
        String copywriter = "\u53d1\u5e03\u6210\u529f\uff0c\u6b63\u5728\u5339\u914d\u987a\u8def\u884c\u7a0b...";
        // With matched passengers, the card shows passenger routes. One passenger hides the second
        // row, and two passengers fill it.
        if (mPassengerList != null && mPassengerList.size() > 0) {

            statusTV.setVisibility(View.GONE);
            PassengerOrderBean firstPassengerOrder = mPassengerList.get(0);
            this.runningOrderPayStatusTV.setVisibility(View.VISIBLE);
            // OrderStatus.valueof maps the numeric status code to the label shown on the card.
            this.runningOrderPayStatusTV.setText(OrderStatus.valueof(firstPassengerOrder.getOrderStatus()).getOrderStatus());
            this.startAddressTV.setText(firstPassengerOrder.getStartAddr().getPoiName());
            this.endAddressTV.setText(firstPassengerOrder.getEndAddr().getPoiName());
            // appointTime is in seconds, so it is turned into milliseconds before it is formatted
            // as month, day, hour and minute.
            this.timeTV.setText(HitchTimeUtils.getHitchAdapterMDHm(HitchTimeUtils.seconds2Millis(firstPassengerOrder.getAppointTime())));
            if (mPassengerList.size() == 1) {
                this.OrderInfoTwoLL.setVisibility(View.GONE);
                // When carShare is 2 the status text gets an empty suffix; otherwise the suffix
                // holds the last digits of the passenger's phone, taken by getLastPhone.
                if (firstPassengerOrder.getCarShare() == 2) {
                    copywriter = OrderStatusHelper.getCopywriter(firstPassengerOrder.getOrderStatus(), "");
                } else {
                    copywriter = OrderStatusHelper.getCopywriter(firstPassengerOrder.getOrderStatus(),
                            "\uff08\u5c3e\u53f7" + SpannableStringBuilderUtils.getLastPhone(firstPassengerOrder.getPassengerPhone()) + "\uff09");
                }
            } else if (mPassengerList.size() == 2) {
                this.OrderInfoTwoLL.setVisibility(View.VISIBLE);
                PassengerOrderBean secondPassengerOrder = mPassengerList.get(1);
                // With two passengers, a single status text is built from both orders instead of
                // from the first order's status alone.
                copywriter = OrderStatusHelper.getCopywriter(firstPassengerOrder, secondPassengerOrder);
                this.statusTwoTV.setVisibility(View.GONE);
                this.runningOrderPayStatusTwoTV.setText(OrderStatus.valueof(secondPassengerOrder.getOrderStatus()).getOrderStatus());
                this.startAddressTwoTV.setText(secondPassengerOrder.getStartAddr().getPoiName());
                this.endAddressTwoTV.setText(secondPassengerOrder.getEndAddr().getPoiName());
                this.timeTwoTV.setText(HitchTimeUtils.getHitchAdapterMDHm(HitchTimeUtils.seconds2Millis(secondPassengerOrder.getAppointTime())));
            }
        } else {
            // No passenger matched yet: show the car owner's own route
            this.OrderInfoTwoLL.setVisibility(View.GONE);
            runningOrderPayStatusTV.setVisibility(View.GONE);
            // The owner's status label appears only when routeStatus is 1.
            statusTV.setVisibility(carOwnerOrderInfo.getRouteStatus() == 1 ? View.VISIBLE : View.GONE);
            this.startAddressTV.setText(carOwnerOrderInfo.getStartAddr().getPoiName());
            this.endAddressTV.setText(carOwnerOrderInfo.getEndAddr().getPoiName());
            // With no passenger, the time comes from the owner's estimated start time, again
            // converted from seconds.
            this.timeTV.setText(HitchTimeUtils.getHitchAdapterMDHm(HitchTimeUtils.seconds2Millis(carOwnerOrderInfo.getEstStartTime())));
        }

        runningOrderStatusText.setText(copywriter);

        // isInvited equal to 1 shows the invitation notice; tapping it opens the nearby-passenger
        // page for this trip.
        if (runnerOrder.getIsInvited() == 1) {
            orderNotifyTV.setVisibility(View.VISIBLE);
        } else {
            orderNotifyTV.setVisibility(View.GONE);
        }


        // Example: 3 running trips show the fold text with the count 3, and tapping it opens the
        // trip-list dialog. A single trip hides the fold text.
        if (runningOrderListSize > 1) {
            statusTextFoldTV.setVisibility(View.VISIBLE);
            statusTextFoldTV.setText("\u4f60\u6709" + runningOrderListSize + "\u4e2a\u8fdb\u884c\u4e2d\u7684\u884c\u7a0b");
        } else {
            statusTextFoldTV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setStartAddress() {
        // No geocoding result, or an empty start address, keeps whatever start address the draft
        // already holds.
        if (mapGeocoderEntity == null || TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            return;
        }
        AddressBean startAddr = new AddressBean();
        startAddr.setAddressMapGeocoderEntity(mapGeocoderEntity);
        mCarOwnerOrderBean.setStartAddr(startAddr);
        mCarOwnerOrderBean.setStartCityName(mapGeocoderEntity.getStartCity());
        if (tvEndAddress != null) {
            tvStartAddress.setText(HitchUtils.getStartAddressTextStyle(getResources().getColor(R.color.hitch_color_theme), startAddr.getPoiName()));
        }
        // Marks that the start address now comes from the located position.
        isStartAddress = true;
        // When the base class's isCityDefault flag is set, the presenter is asked again whether
        // the city is open, now using the new location.
        if (isCityDefault && mPresenter != null) {
            mPresenter.requestCityOpen(this, loadingHelper);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both app-level channels go to onEvent and the MQTT channel goes to onMQTTEvent;
        // observing with this fragment as owner ties delivery to its lifecycle.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }

    private void onEvent(EventBusMsg msg) {
        // Tags not listed here are ignored.
        switch (msg.getTag()) {
            case "CAR_OWNER_CLOSE_ORDER":
            // Closing, publishing or an explicit refresh can change both the running trips and the
            // recent end addresses, so both are reloaded.
            case "/carOrder/carOwnerOrder/addCarOwnerOrder":
            case "REFRESH_CAR_OWNER_HOME":
                requestRunningOrderInfo();
                mPresenter.requestEndList(rvCommonAddress);
                break;
            // Grabbing an order only changes the running trips, so the common addresses are not
            // reloaded.
            case "FLAG_CAR_OWNER_GRAB_SHEET":
                requestRunningOrderInfo();
                break;
            case "FLAG_USER_INFO_UPDATE_REFRESH_VIEW":
                // Skip the refresh only when not pulling to refresh and the flag is set
                if (srlHome.getState() == RefreshState.Refreshing || !msg.isFlag()) {
                    refreshView();
                }
                break;
        }
    }

    private void onMQTTEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            // A passenger accepting or rejecting a return-trip invitation reloads the invitation
            // list, which updates numberOfInvitedOrders and the top notice.
            case "/carpool/carOwnerOrder/getPassengerRejectReturnOrder":
            case "/carpool/carOwnerOrder/getPassengerReturnOrder":
                mPresenter.requestPassengerReturnInvitationList();
                break;
            // A server-side status change of the owner's order reloads the running trips.
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus":
                requestRunningOrderInfo();
                break;
        }
    }

    @Override
    protected void updateHomeView() {
        showTopNotification();
        mPresenter.requestAd();
        mPresenter.requestOrderAd(tvAd);
        requestRunningOrderInfo();
        mPresenter.requestEndList(rvCommonAddress);
        isCityOpen = true;
        mPresenter.requestPassengerReturnInvitationList();
    }

    @Override
    protected void request() {
        super.request();
        // Every base request is followed by a city-open check.
        mPresenter.requestCityOpen(this, loadingHelper);
    }

    @Override
    public void requestSuccess(String path, Object mData) {
        super.requestSuccess(path, mData);
        // Called for every successful path, so the pull-to-refresh indicator stops on whichever
        // reply arrives first.
        srlHome.finishRefresh();
        if (path.equals("/carOrder/running/getRunningOrderList")) {
            // Clearing before addAll replaces the list instead of appending to it. A null reply
            // leaves the list empty, and the refresh below then hides the card.
            mRunningOrderList.clear();
            CarOwnerRunningOrderResp mCarOwnerRunningOrderResp = (CarOwnerRunningOrderResp) mData;
            if (mCarOwnerRunningOrderResp != null) {
                List<CarOwnerRunningOrderListBean> runningOrderList = mCarOwnerRunningOrderResp.getRunningOrderList();
                mRunningOrderList.addAll(runningOrderList);
            }
            refreshRunningOrder();
            // Invitations are re-fetched only while a nonzero invitation count is known from an
            // earlier invitation reply.
            if (numberOfInvitedOrders != 0) {
                mPresenter.requestPassengerReturnInvitationList();
            }
        } else if (path.equals("/carOrder/common/checkUserCommitOrder")) {
            // Second step of booking: a tap calls checkOrderStatus, whose success arrives here,
            // and sendOrder then submits the draft with orderSource.
            mPresenter.sendOrder(mData, mCarOwnerOrderBean, orderSource);
        } else if (path.equals("/config/templateConfig/getTemplateAll")) {
            AdResp mAdResp = (AdResp) mData;
            showHomepageAdDialog(mAdResp.getAdvertising());
            // broadcastAdBeans is stored before showTopNotification, so the plain-broadcast branch
            // uses the new list.
            broadcastAdBeans = mAdResp.getBroadcast();
            showTopNotification();
            showTopBanner(mAdResp.getBannerAdvertising(), mAdResp.getBaseMapIcon());
            showPit(mAdResp.getPit());
            showPoster(mAdResp.getCrossbar());
        } else if (path.equals("/config/backgroundImage/BackgroundImageList")) {
            CityResp cityResp = (CityResp) mData;
            checkCityOpen(cityResp);
        } else if (path.equals("/carOrder/orderPoi/orderEndPoiList")) {
            EndPoiResp endPoiResp = (EndPoiResp) mData;
            // false here, while the start-address picker passes true when it re-renders the same
            // list.
            showCommonAddress(endPoiResp.getList(), false);
        } else if (path.equals("/config/advertising/queryAdvertising")) {
            OrderAdResp orderAd = (OrderAdResp) mData;
            // A null reply leaves the ticker as it was.
            if (orderAd == null) return;
            tvAd.startPlay(orderAd.getIcon(), getIdentityType());
        } else if(path.equals("/carOrder/carOwnerReturn/getReturnPassengerOrderList")){
            PassengerReturnTripOrderResp resp = (PassengerReturnTripOrderResp) mData;
            if(resp != null && resp.getPassengerOrderList() != null){
                // The count is the size of the returned list, and 0 when the reply or its list is
                // null; the top notice is then recomputed from the new count.
                numberOfInvitedOrders = resp.getPassengerOrderList().size();
            }else{
                numberOfInvitedOrders = 0;
            }
            showTopNotification();
        }
    }

    @Override
    public void requestFail(String path, int status, String text) {
        super.requestFail(path, status, text);
        // A failure hides the common-address list or the ad ticker; other paths get only the base
        // class's handling.
        if (path.equals("/carOrder/orderPoi/orderEndPoiList")) {
            rvCommonAddress.setVisibility(View.GONE);
        } else if (path.equals("/config/advertising/queryAdvertising")) {
            tvAd.setVisibility(View.GONE);
        }
    }

    // Priority: identity audit notice, then return-trip invitations, then regular broadcasts
    private void showTopNotification() {
        // The presenter checks identity status against the confirm layout; a non-null bean means
        // an audit notice must take the slot.
        AdBean bean = mPresenter.identityStatusNotification(clCarOwnerConfirm);
        if (bean != null) {
            showAuditNotificationBroadcast(null, bean);
        } else if (numberOfInvitedOrders != 0){
            AdBean statusAd = new AdBean();
            statusAd.setCopywriting("\u6536\u5230\u4e58\u5ba2\u540c\u884c\u9080\u8bf7\uff0c\u70b9\u51fb\u67e5\u770b");
            // jumpType 3 with this marker address is recognised in onClick, which opens the
            // invitation page instead of a generic jump.
            statusAd.setJumpType(3);
            statusAd.setJumpAddress("passenger_return_invitation_url");
            showAuditNotificationBroadcast(null, statusAd);
        } else {
            showAuditNotificationBroadcast(broadcastAdBeans, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the draft unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The start picker returns a MapGeocoderEntity under the "SearchBean" key, so the cast
            // must match that type.
            if (requestCode == 100) {// start address picked
                if (data == null) {
                    return;
                }
                Serializable xSerializable = data.getSerializableExtra("SearchBean");
                if (xSerializable == null) return;

                MapGeocoderEntity mSearchBean = (MapGeocoderEntity) xSerializable;
                AddressBean startAddr = new AddressBean();
                startAddr.setAddressMapGeocoderEntity(mSearchBean);
                mCarOwnerOrderBean.setStartAddr(startAddr);
                mCarOwnerOrderBean.setStartAreaCode(mSearchBean.getAreaCode());
                mCarOwnerOrderBean.setStartCityName(mSearchBean.getStartCity());
                tvStartAddress.setText(HitchUtils.getStartAddressTextStyle(getResources().getColor(R.color.hitch_color_theme), mSearchBean.getStartAddress()));
                // The common-address list is redrawn after the start changes, with the true flag.
                showCommonAddress(mAddressList, true);
            } else if (requestCode == 101) {// end address picked
                if (data == null) {
                    return;
                }
                Serializable xSerializable = data.getSerializableExtra("SearchBean");
                if (xSerializable == null) return;
                // The end picker returns a SearchBean, not the type the start picker returns, so
                // the end address is filled through a different setter.
                SearchBean mSearchBean = (SearchBean) xSerializable;
                AddressBean endAddr = new AddressBean();
                endAddr.setAddressSearchBean(mSearchBean);
                mCarOwnerOrderBean.setEndAddr(endAddr);
                mCarOwnerOrderBean.setEndAreaCode(mSearchBean.getAdCode());
                mCarOwnerOrderBean.setEndCityName(mSearchBean.getCity());
                // A picked end address goes straight to the release page with 6, without the
                // checkOrderStatus step used for taps.
                HitchOrderBgActivity.launchReleaseOrder(getActivity(), mCarOwnerOrderBean, 6);
            } else if (requestCode == 107) {// back from the invitation page
                // Returning from the invitation page refreshes the count, since invitations may
                // have been handled there.
                mPresenter.requestPassengerReturnInvitationList();
            }
        }
    }

    @OnClick({R.id.tv_order_notify, R.id.iv_search_order, R.id.tv_status_text_fold,
            R.id.tv_start_address, R.id.tv_end_address, R.id.btn_car_owner_confirm,
            R.id.ll_top_notification_broadcast, R.id.view_item_click})
    public void onClick(View view) {
        // The click throttle and logout check come first. Missing audit info asks for a user-info
        // reload and drops the click, so the branches below read audit info that was present at
        // this check.
        if (!Utils.enableClick()) return;
        if (HitchUtils.isLogout(mContext,true, getIdentityType())) return;
        if (HitchFragment.getAuditInfo() == null) {
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_start_address) {
            boolean isNowAddress;
            if (mCarOwnerOrderBean.getStartAddr() == null) {
                isNowAddress = true;
            } else {
                isNowAddress = false;
            }
            // Passes 0, 0 when the draft has no start address yet, and the draft's coordinates
            // otherwise.
            HitchPointFrMapActivity.launchActivity(getActivity(),
                    isNowAddress ? 0 : mCarOwnerOrderBean.getStartAddr().getLat(),
                    isNowAddress ? 0 : mCarOwnerOrderBean.getStartAddr().getLon());
        } else if (i == R.id.tv_end_address) {
            orderSource = 1;
            // The end field does not submit directly: checkOrderStatus runs first and its reply
            // continues in requestSuccess.
            mPresenter.checkOrderStatus(mCarOwnerOrderBean);
        } else if (i == R.id.btn_car_owner_confirm) {
            if (HitchFragment.getAuditInfo() == null) {
                return;
            }
            // Unverified users are sent to the verification guide; verified users go to whatever
            // target the presenter picks.
            if (!HitchFragment.getAuditInfo().isVerified()) {
                AuthGuideActivity.launch(getActivity());
            } else {
                mPresenter.launchTarget();
            }
        } else if (i == R.id.ll_top_notification_broadcast) {
            // -1 means no broadcast has been shown yet, so the first one is used; an out-of-range
            // index drops the click.
            if (broadcastPosition == -1) {
                broadcastPosition = 0;
            }
            if (mBroadcastList.size() <= broadcastPosition) return;
            AdBean itemAd = mBroadcastList.get(broadcastPosition);

            // A notice with jumpType 7 and no address is handled by the presenter instead of a
            // jump.
            if (TextUtils.isEmpty(itemAd.getJumpAddress()) && itemAd.getJumpType() == 7) {
                mPresenter.notificationClick(this);
                return;
            }
            // Any other notice without a jump address has nowhere to go.
            if (TextUtils.isEmpty(itemAd.getJumpAddress())) return;

            if (itemAd.getJumpType() == 3 && "passenger_return_invitation_url".equals(itemAd.getJumpAddress())) {
                CarOwnerInvitedActivity.launch(getActivity());
            } else {
                HitchUtils.jumpType(mContext, itemAd.getJumpType(), itemAd.getJumpAddress());
            }
        } else if (i == R.id.iv_search_order) {
            // Without owner certification the presenter chooses the target; with it, the order
            // hall opens, with the search icon passed along.
            if (!HitchFragment.getAuditInfo().isOwnerCertification()) {
                mPresenter.launchTarget();
            } else {
                OrderHomeActivity.launch(getActivity(), searchOrder);
            }
        } else if (i == R.id.tv_status_text_fold) {
            // The dialog needs at least two trips; with one, the card alone is enough.
            if(mRunningOrderList == null || mRunningOrderList.size() < 2){
                return;
            }

            // The TypeToken keeps the generic element type, so Gson writes each entry as a
            // CarOwnerRunningOrderListBean; the dialog receives the list as a JSON string.
            Type type = new TypeToken<List<CarOwnerRunningOrderListBean>>(){}.getType();
            CarOwnerRunningOrderDialogFragment.showDialog(getFragmentManager(),
                    "CarOwnerRunningOrder",
                    GsonUtils.toJson(mRunningOrderList, type));
        } else if (i == R.id.view_item_click) {
            boolean isHaveOrder;
            // A first trip with at least one passenger opens the trip map; one without passengers
            // opens the passenger search. An empty list does nothing.
            if (mRunningOrderList != null && mRunningOrderList.size() > 0) {
                List<PassengerOrderBean> orderList = mRunningOrderList.get(0).getPassengerOrderList();
                isHaveOrder = orderList != null && orderList.size() >= 1;

                if (isHaveOrder) {
                    CarOwnerMapActivity.launchData(getActivity(), mRunningOrderList.get(0).getCarOwnerOrderInfo().getCarOwnerOrderId());
                } else {
                    CarOwnerSeaPasActivity.launch(getActivity(), mRunningOrderList.get(0).getCarOwnerOrderInfo().getCarOwnerOrderId());
                }
            }
        } else if (i == R.id.tv_order_notify) {
            // Copies only the id, addresses and start time of the first trip into a new bean; the
            // estimated start time goes into the etd field.
            if(mRunningOrderList.size() > 0) {
                CarOwnerOrderBean info = mRunningOrderList.get(0).getCarOwnerOrderInfo();
                CarOwnerOrderBean bean = new CarOwnerOrderBean();
                bean.setCarOwnerOrderId(info.getCarOwnerOrderId());
                bean.setStartAddr(info.getStartAddr());
                bean.setEndAddr(info.getEndAddr());
                bean.setEtdStartTime(info.getEstStartTime());
                CarOwnerNeaPasActivity.launch(getActivity(), bean);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Utils.enableClick()) return;
        if (HitchUtils.isLogout(mContext,true, getIdentityType())) return;
        if (adapter instanceof HitchHomeGridAdapter) {
            if (mPitList.size() <= position) {
                adapter.notifyDataSetChanged();
                return;
            }
            AdBean itemAd = mPitList.get(position);

            if (TextUtils.isEmpty(itemAd.getJumpAddress())) return;

            HitchUtils.jumpType(mContext, itemAd.getJumpType(), itemAd.getJumpAddress());
        } else if (adapter instanceof PosterAdapter) {
            if (mPosterList.size() <= position) {
                adapter.notifyDataSetChanged();
                return;
            }
            AdBean itemAd = mPosterList.get(position);

            if (TextUtils.isEmpty(itemAd.getJumpAddress())) return;

            HitchUtils.jumpType(mContext, itemAd.getJumpType(), itemAd.getJumpAddress());
        } else if (adapter instanceof AddressAdapter) {
            if (mAddressList.size() <= position) {
                adapter.notifyDataSetChanged();
                return;
            }
            AddressBean addr = mAddressList.get(position);
            // A common address becomes the end address and then follows the same checkOrderStatus
            // path as the end field, with source 2.
            orderSource = 2;
            mCarOwnerOrderBean.setEndAddr(addr);
            mCarOwnerOrderBean.setEndAreaCode(addr.getAreaCode());
            mPresenter.checkOrderStatus(mCarOwnerOrderBean);
        }
    }

    @Override
    protected boolean isLoadView() {
        // Always true for this screen.
        return true;
    }

    @Override
    protected int getIdentityType() {
        // 2 is the identity value used here for the logout check and the ad ticker.
        return 2;
    }

    @Override
    protected void requestRedBags() {

    }
}
