/*
 * Shows a car owner's saved routes in a horizontal strip and, for the selected route, a list of
 * nearby passenger trips fetched from the server, with actions to publish a trip, confirm a
 * passenger's route or follow a passenger. request() loads the routes. The route reply sets
 * listSize and the shared mTogetherRoute, then asks for the passenger list, which a timer callback
 * started in initDatas also requests. Every server reply comes back through requestSuccess, which
 * branches on the request URL. Actions that need a verified driver go ahead only when the audit
 * type is 4, and otherwise hand off to carOwnerAuditStatus.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;
import com.pellatia.wsjc.hitch.bean.TogetherRouteBean;
import com.pellatia.wsjc.hitch.bean.request.AKeyCounterOrderReq;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerRelTripReq;
import com.pellatia.wsjc.hitch.bean.request.NearOrderReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerReleaseTripRes;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.TogetherAddressResp;
import com.pellatia.wsjc.hitch.callback.IOnPassListListener;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerRouteAddActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerRouteListActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.OrderHomeRouteAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.RelTripDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.popup.ManageRoutePopup;
import com.pellatia.wsjc.hitch.mvp.ui.view.HRecyclerView;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.OcrUtils;
import com.pellatia.wsjc.hitch.utils.RoundDataUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own listener for the route menu popup, the route adapter's clicks, the passenger
 * list's item actions and pull-to-refresh, so every user action ends up as a presenter request or
 * an activity launch from this class.
 */
public class CommonRouteFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements ManageRoutePopup.ManageRouteCallBack, OrderHomeRouteAdapter.onItemClickCallback, IOnPassListListener, OnRefreshListener {

    @BindView(R.id.app_bar_coord)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.route_more)
    ImageView routeMore;
    @BindView(R.id.sort_name)
    TextView sortName;
    @BindView(R.id.sort_more)
    TextView sortMore;
    @BindView(R.id.recyclerview)
    HRecyclerView mHRecyclerView;
    @BindView(R.id.mListView)
    PassengerListView mListView;
    @BindView(R.id.tv_have_new_passenger)
    TextView tvHaveNewPassenger;


    /**
     * Created on the first tap of the menu button and reused after that; onDestroyView releases it
     * and sets it back to null.
     */
    private ManageRoutePopup manageRoutePopup;

    private OrderHomeRouteAdapter mCommonRouteAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    // 搜索当前路线时间
    private long pollingTime = new Date().getTime();
    /**
     * Built and started in initDatas and stopped in onDestroyView; its callback only calls
     * requestNearPassList.
     */
    private TimerUtils timer;
    // 允许下单时间
    private int afterMin = 30;
    // 未读的乘客订单的列表
    private List<PassengerOrderBean> newPassegerOrderBeans;
    // 已读的乘客订单的列表
    private List<PassengerOrderBean> passengerOrderBeans;
    /**
     * Nothing in this class assigns it, so the map screen opened from itemClick always receives
     * its initial value.
     */
    private boolean endIsNull = false;
    // 选择的常用路线
    private TogetherRouteBean mTogetherRoute;

    // 排序类型
    private Integer mSortType = 1;

    /**
     * Sent unchanged as the particular field of every trip published by releaseTravel.
     */
    private int carOwnerSelect = 3;

    // 路线匹配率
    private int mRouteRate = 80;
    //出发时间
    private int etdStartTime;

    // 车位数
    private int mSeatNum;

    /**
     * Holds the last nearby-passenger reply, which is handed straight to showPassengerList.
     */
    private CarOwnerOrderResp carOwnerOrderRes;

    /**
     * Filled from either the confirm-route reply or the publish reply, and passed as the order id
     * to the screen opened next.
     */
    private String mCarOwnerOrderId;

    // 发布订单区分(0普通发布行程,1发布并分享行程)
    private int mReleaseTripType = 0;

    // 常用路线数量
    private int listSize;

    /**
     * Inflates the layout that holds the app bar with the route strip, the refresh layout and the
     * passenger list.
     */
    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_car_owner_route;
    }

    /**
     * Hands the base class the passenger list view rather than the whole content view, so the
     * loading and empty views shown through loadingHelper are attached to the passenger list.
     */
    @Override
    protected void initLoadView(View contentView) {
        super.initLoadView(mListView);
    }

    /**
     * passengerOrderBeans must exist before the timer starts, because the timer callback reads its
     * size. Until routes arrive, listSize is 0 and requestNearPassList returns at once, so early
     * timer ticks send nothing.
     */
    @Override
    protected void initDatas() {
        mTogetherRoute = new TogetherRouteBean();
        passengerOrderBeans = new ArrayList<>();
        // Passes a null loading helper when passengers are already shown, so a background reload
        // does not cover the visible list; an empty list is reloaded with the loading helper.
        timer = new TimerUtils(() -> {
            if (passengerOrderBeans.size() > 0) {
                requestNearPassList(null);
            } else {
                requestNearPassList(loadingHelper);
            }
        });
        timer.startTimer();


        // afterMin has to be read from the config before the default departure time is computed
        // from it, and mSeatNum starts at the configured maximum seat count.
        afterMin = HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime();
        mSeatNum = HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount();

        //获取默认时间
        etdStartTime = HitchTimeUtils.millis2Seconds(RoundDataUtils.getTimeMill(afterMin));
    }

    @Override
    protected void initView() {
        // Starts with no data; the route reply in requestSuccess fills it.
        mCommonRouteAdapter = new OrderHomeRouteAdapter(null);
        mCommonRouteAdapter.setClickCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation gives the side-scrolling route strip held by mHRecyclerView.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHRecyclerView.setLayoutManager(linearLayoutManager);
        mHRecyclerView.setAdapter(mCommonRouteAdapter);
        mListView.setOnPassListListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both bus keys are observed with this fragment as lifecycle owner and feed the same
        // handler, so a tag is handled the same way whichever key posts it.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, this::onEvent);
    }

    /**
     * Ignores tags it does not list.
     */
    private void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "REFRESH_ATTENTION_LIST":
                // Clears the shown passengers first, so the reload is treated as a fresh list and
                // not as a poll.
                requestNearPassListClear();
                break;
            case "CAROWNER_ROUTE_OPERATE":
                // Scrolls back to the start because reloading the routes selects index 0 again.
                mHRecyclerView.smoothScrollToPosition(0);
                //刷新常用路线
                requestRoute();
                break;
            case "CAR_OWNER_CLOSE_TIP":
                finish();
                break;
        }
    }

    @OnClick({R.id.route_more, R.id.tv_have_new_passenger})
    public void OnClick(View v) {
        int id = v.getId();
        // When Utils.enableClick() returns false the tap is dropped before either branch runs.
        if (!Utils.enableClick()) return;
        if (id == R.id.route_more) {
            // The popup is created lazily, and the callback is set only once at creation.
            if (manageRoutePopup == null) {
                manageRoutePopup = new ManageRoutePopup(getContext());
                manageRoutePopup.setRouteCallBack(this);
            }
            if (manageRoutePopup.isShowing()) {
                manageRoutePopup.dismiss();
            } else {
                // The route count is refreshed on every open, so the popup sees the latest
                // listSize from the route reply.
                manageRoutePopup.setListSize(listSize);
                manageRoutePopup.showPopupWindow(routeMore);
            }
        } else if (id == R.id.tv_have_new_passenger) {
            // Swaps in the list kept by showPassengerList when newer passengers were detected, and
            // hides the banner that offered it.
            tvHaveNewPassenger.setVisibility(View.GONE);
            passengerOrderBeans.clear();
            passengerOrderBeans.addAll(newPassegerOrderBeans);
            mListView.setNewListData(passengerOrderBeans);
        }
    }

    @Override
    protected void request() {
        // Lets the base class run its own request step before the saved routes are fetched.
        super.request();
        //获取常用路线
        requestRoute();
    }

    private void requestRoute() {
        // The reply is handled in requestSuccess under the same URL.
        mPresenter.request("/member/address/getAddressByUserId", new HitchRequestApi(loadingHelper), TogetherAddressResp.class, false);
    }

    /**
     * The parameter shadows the loadingHelper field; null sends the request without a loading
     * view. Returns without a request when no routes exist or the selected route lacks either
     * address.
     */
    private void requestNearPassList(LoadingHelper loadingHelper) {
        if (listSize <= 0) {
            return;
        }
        AKeyCounterOrderReq req = new AKeyCounterOrderReq();
        if (mTogetherRoute == null || mTogetherRoute.getStartAddr() == null ||
                mTogetherRoute.getEndAddr() == null) {
            return;
        }

        // Area codes of both ends go through OcrUtils.changeCodeToCityCode before being sent as
        // city codes.
        req.setStartCityCode(OcrUtils.changeCodeToCityCode(mTogetherRoute.getStartAddr().getAreaCode()));
        req.setStartDriverLat(mTogetherRoute.getStartAddr().getLat());
        req.setStartDriverLon(mTogetherRoute.getStartAddr().getLon());

        req.setEndCityCode(OcrUtils.changeCodeToCityCode(mTogetherRoute.getEndAddr().getAreaCode()));
        req.setEndDriverLat(mTogetherRoute.getEndAddr().getLat());
        req.setEndDriverLon(mTogetherRoute.getEndAddr().getLon());
        // etdStartTime holds seconds, either the default from initDatas or the value last chosen
        // in the publish dialog.
        req.setStartDriverTime(String.valueOf(etdStartTime));
        req.setSeatNum(mSeatNum);
        req.setSortType(mSortType);
        req.setLoadingHelper(loadingHelper);
        mPresenter.request("/carOrder/nearBy/getNearByList", req, CarOwnerOrderResp.class);
    }

    /**
     * Called from the publish dialog callback after it has stored the chosen time and seat count,
     * so the request carries those values; the area code and coordinates come from the current map
     * location, not from the route.
     */
    private void releaseTravel(AddressBean startAddress, AddressBean endAddress) {
        if (startAddress == null || endAddress == null) {
            return;
        }
        CarOwnerRelTripReq req = new CarOwnerRelTripReq();
        req.setShowProgress(true);
        req.setSeatNum(mSeatNum);
        req.setEtdStartTime(etdStartTime);
        req.setStartAddr(startAddress);
        req.setEndAddr(endAddress);
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        req.setParticular(carOwnerSelect);
        mPresenter.request("/carOrder/carOwnerOrder/addCarOwnerOrder", req, CarOwnerReleaseTripRes.class);
    }


    /**
     * Emptying passengerOrderBeans makes showPassengerList take its first-load path, so the reply
     * replaces the list directly instead of only raising the new-passenger banner.
     */
    private void requestNearPassListClear() {
        passengerOrderBeans.clear();
        requestNearPassList(loadingHelper);
    }

    @Override
    public void requestSuccess(String url, Object response) {
        // The refresh spinner is stopped for every successful reply, whatever its URL.
        super.requestSuccess(url, response);
        smartRefreshLayout.finishRefresh();
        if (url.equals("/member/address/getAddressByUserId")) {
            //常用路线列表
            List<TogetherAddressBean> list = ((TogetherAddressResp) response).getList();
            // listSize is taken before any padding item is added, so one saved route still counts
            // as 1.
            listSize = list != null ? list.size() : 0;
            if (list != null && list.size() > 0) {
                changeAppbarState(true);
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableScrollContentWhenRefreshed(true);
                // A single route is padded with an empty TogetherAddressBean, so the adapter
                // always gets at least two items.
                if (list.size() == 1) {
                    list.add(new TogetherAddressBean());
                }
                mCommonRouteAdapter.setNewData(list);
                TogetherAddressBean together = list.get(0);
                // The first route becomes the search route only if its item type is 1 and it has
                // both addresses; otherwise mTogetherRoute keeps its earlier addresses and no
                // passenger request is sent.
                if (together != null && together.getItemType() == 1 &&
                        together.getStartAddr() != null && together.getEndAddr() != null) {
                    mTogetherRoute.setStartAddr(together.getStartAddr());
                    mTogetherRoute.setEndAddr(together.getEndAddr());
                    sortName.setText(together.getName() + "的乘客行程");
                    requestNearPassList(loadingHelper);
                }
                // Index 0 is marked selected even when the checks above failed.
                mCommonRouteAdapter.setSelectedIndex(0);

            } else {
                // With no routes, the app bar collapses to zero height, pull-to-refresh is
                // disabled and the empty view offers to add a route.
                changeAppbarState(false);
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.drawable.hitch_img_add_route)
                        .setSubtitle("可根据路线寻找同行乘客")
                        .setBtnTxt("添加常用路线", R.drawable.hitch_svg_add_5a68b7, view -> {
                            // The argument 2 is the same value manageRoute and clickAddRoute pass
                            // to this screen.
                            CarOwnerRouteAddActivity.launch(getActivity(), 2);
                        })
                        .show(loadingHelper);
            }
        } else if (url.equals("/carOrder/nearBy/getNearByList")) {
            // 乘客行程普配列表
            carOwnerOrderRes = (CarOwnerOrderResp) response;
            // Returns without changes when routes have since dropped to zero.
            showPassengerList(carOwnerOrderRes);

        } else if (url.equals("/carOrder/confirmRoute/updateConfirmRoute")) {
            CarOwnerOrderBean carOwnerOrderBean = (CarOwnerOrderBean) response;
            // A non-zero sysCode means the server refused, so its message is shown and the screen
            // stays open; on success the map screen for the order opens and this screen closes.
            if (carOwnerOrderBean == null) {
                return;
            }
            if (carOwnerOrderBean.getSysCode() != 0) {
                showCustomDialog(carOwnerOrderBean.getSysMsg());
                return;
            }
            mCarOwnerOrderId = carOwnerOrderBean.getCarOwnerOrderId();
            CarOwnerMapActivity.launchData(getActivity(), mCarOwnerOrderId);
            finish();
        } else if (url.equals("/carOrder/carOwnerOrder/addCarOwnerOrder")) {
            // 发布订单成功
            CarOwnerReleaseTripRes carOwnerReleaseTripRes = (CarOwnerReleaseTripRes) response;
            // A null reply is ignored. A non-zero sysCode shows the message. On success the bus is
            // notified, then release type 0 opens the passenger search screen with just the order
            // id, while type 1 also passes the type and route match rate.
            if (carOwnerReleaseTripRes != null) {
                if (carOwnerReleaseTripRes.getSysCode() != 0) {
                    showCustomDialog(carOwnerReleaseTripRes.getSysMsg());
                    return;
                }
                LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY")
                        .post(new EventBusMsg("/carOrder/carOwnerOrder/addCarOwnerOrder"));
                mCarOwnerOrderId = carOwnerReleaseTripRes.getCarOwnerOrderId();
                if (mReleaseTripType == 0) {
                    CarOwnerSeaPasActivity.launch(getActivity(), mCarOwnerOrderId);
                } else {
                    CarOwnerSeaPasActivity.launch(getActivity(), mCarOwnerOrderId, mReleaseTripType, mRouteRate);
                }
                // 关闭页面
                finish();
            }
        } else if ("/member/userattention/updateAttention".equals(url)) {
            // Refreshes the affected row once a follow or unfollow succeeds.
            mListView.notifyListPositionData();
        }
    }

    @Override
    public void requestFail(String url, int code, String errorMsg) {
        // Stops the spinner before the base class handles the failure, so a failed pull-to-refresh
        // does not stay stuck.
        smartRefreshLayout.finishRefresh();
        super.requestFail(url, code, errorMsg);
    }

    private void showPassengerList(CarOwnerOrderResp carOwnerOrderResp) {
        // Drops the reply if routes have since dropped to zero, so a late reply cannot fill an
        // empty screen.
        if (carOwnerOrderResp == null || listSize <= 0) {
            return;
        }
        List<PassengerOrderBean> list = carOwnerOrderResp.getPassengerInfo();
        // On an empty result the list view and passengerOrderBeans are cleared and the empty
        // state offers release-and-share. The share button sets release type 1 before the dialog
        // opens.
        if (list == null || list.size() == 0) {
            // 乘客行程为空页面
            passengerOrderBeans.clear();
            // This branch returns before pollingTime is updated, so the next poll still compares
            // against the older time.
            mListView.clearListData();
            LogUtil.i("---------------showPassengerList");
            LoadViewHelper.getInstance().getCustomBuilder()
                    .setObjIllus(R.drawable.hitch_img_no_pass)
                    .setTitle("暂无顺路乘客")
                    .setBtnTxt("邀请好友加入行程", R.drawable.hitch_svg_add_5a68b7, v -> {
                        mReleaseTripType = 1;
                        if (mTogetherRoute == null || mTogetherRoute.getStartAddr() == null ||
                                mTogetherRoute.getEndAddr() == null) {
                            return;
                        }
                        showReleaseTripDialog(mTogetherRoute.getStartAddr(), mTogetherRoute.getEndAddr(), "发布并分享行程", "发布并分享好友");
                    })
                    .show(loadingHelper);
            return;
        }
        // First load, or after a clear, shows the reply directly. A later reply is only cached,
        // and the banner is raised if any passenger was created after the last poll.
        if (passengerOrderBeans.size() == 0) {
            passengerOrderBeans.addAll(list);
            mListView.setNewListData(passengerOrderBeans);
        } else {
            for (PassengerOrderBean passengerOrderBean : list) {
                // createTime is in seconds and pollingTime in milliseconds, so pollingTime is
                // converted first. For example, pollingTime 5,000,000 ms becomes 5,000 s: a
                // createTime of 5,001 raises the banner, and 5,000 does not.
                if (passengerOrderBean.getCreateTime() > HitchTimeUtils.millis2Seconds(pollingTime)) {
                    //存在新的乘客
                    tvHaveNewPassenger.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // The reply is cached even when no newer passenger was found, and the banner click
            // swaps it in.
            newPassegerOrderBeans = list;
        }

        //获取当前时间点
        pollingTime = new Date().getTime();
    }


    @Override
    public void manageRoute(int type, String routeName) {
        // Type 1 opens the add-route screen; any other type opens the route list.
        if (type == 1) {
            CarOwnerRouteAddActivity.launch(getActivity(), 2);
        } else {
            CarOwnerRouteListActivity.launch(getActivity());
        }
    }

    @Override
    public void clickReleaseOrder(TogetherAddressBean routeData) {
        // With no audit info the tap is ignored. Audit type 4 may publish, and every other type
        // goes to carOwnerAuditStatus.
        if (HitchFragment.getAuditInfo() == null) {
            return;
        }
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            // Resetting to 0 makes the dialog use the plain publish view and makes the publish
            // reply open the search screen without share details.
            mReleaseTripType = 0;
            if (routeData != null && routeData.getStartAddr() != null && routeData.getEndAddr() != null) {
                showReleaseTripDialog(routeData.getStartAddr(), routeData.getEndAddr(), "发布行程", "一键发布行程");
            }
        } else {
            carOwnerAuditStatus();
        }
    }

    @Override
    public void clickItemOrder(TogetherAddressBean routeData, int position) {
        // The chosen route is copied into mTogetherRoute, which the timer and the empty-state
        // button also read. A null routeData leaves the previous addresses in place but still
        // reloads.
        mCommonRouteAdapter.setSelectedIndex(position);
        if (routeData != null) {
            mTogetherRoute.setStartAddr(routeData.getStartAddr());
            mTogetherRoute.setEndAddr(routeData.getEndAddr());
            sortName.setText(routeData.getName() + "的乘客行程");
        }
        // Hides any pending banner, because the cached newer list belongs to the previous route.
        tvHaveNewPassenger.setVisibility(View.GONE);
        requestNearPassListClear();
    }

    @Override
    public void clickAddRoute() {
        // Same screen and argument as the popup's add option.
        CarOwnerRouteAddActivity.launch(getActivity(), 2);
    }

    /**
     * Both addresses must be non-null, since their POI names are read immediately; every caller
     * checks them first. The dialog starts from the current time, seat count and match rate, and
     * its callback writes the user's choices back into the fields before publishing.
     */
    public void showReleaseTripDialog(AddressBean startAddress, AddressBean endAddress, String title, String btnText) {
        RelTripDialogFragment.getInstance(new RelTripDialogFragment.Builder()
                .setTitle(title)
                .setViewType(mReleaseTripType)
                .setStartAddress(startAddress.getPoiName())
                .setEndAddress(endAddress.getPoiName())
                .setSeatNum(mSeatNum)
                .setTime(etdStartTime)
                .setRouteRate(mRouteRate)
                .setBtnText(btnText))
                .setClickListener((etdStartTime, mSeatNum, mRouteRate) -> {
                    // The lambda parameters share the fields' names, so this. is needed to store
                    // them.
                    this.etdStartTime = etdStartTime;
                    this.mSeatNum = mSeatNum;
                    this.mRouteRate = mRouteRate;
                    releaseTravel(startAddress, endAddress);
                    // The bean built here carries only the two addresses, for the tracking call
                    // below.
                    CarOwnerOrderBean carOwnerOrderBean = new CarOwnerOrderBean();
                    carOwnerOrderBean.setStartAddr(startAddress);
                    carOwnerOrderBean.setEndAddr(endAddress);
                    SensorsDataPutMange.getHitchPushOrderDriverSensorsData(2, carOwnerOrderBean, etdStartTime);
                }).show(getChildFragmentManager(), "RelTripDialogFragment");
    }

    //点击乘客预览信息
    @Override
    public void itemClick(PassengerOrderBean passengerOrderBean) {
        // Double taps are dropped, and a null audit info makes the tap a no-op.
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchFragment.getAuditInfo() == null) {
            return;
        }
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            CarOwnerOrderBean carOwnerOrderBean = new CarOwnerOrderBean();
            carOwnerOrderBean.setCarOwnerPhone(DeviceManager.getInstance().
                    getUserBaseInfo().getPhone());
            // The car owner bean carries only the logged-in user's phone number.
            HitchOrderMapActivity.launchData(getActivity(), passengerOrderBean, carOwnerOrderBean, 9, endIsNull);
        } else {
            carOwnerAuditStatus();
        }
    }

    // 确认路线
    @Override
    public void confirmRoute(PassengerOrderBean passengerOrderBean) {
        // Same gating as itemClick: it needs non-null audit info and audit type 4.
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchFragment.getAuditInfo() == null) {
            return;
        }
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            // Sends the current location and the passenger's order id with source type 1; the
            // reply opens the map in requestSuccess.
            NearOrderReq updateConfirmRouteReq = new NearOrderReq();
            updateConfirmRouteReq.setShowProgress(true);
            updateConfirmRouteReq.setLat(MapManager.getInstance().getLocation().getLat());
            updateConfirmRouteReq.setLon(MapManager.getInstance().getLocation().getLon());
            updateConfirmRouteReq.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
            updateConfirmRouteReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            updateConfirmRouteReq.setSourceType(1);
            mPresenter.request("/carOrder/confirmRoute/updateConfirmRoute", updateConfirmRouteReq, CarOwnerOrderBean.class, false);
            SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(passengerOrderBean, null);
        } else {
            carOwnerAuditStatus();
        }

    }

    // 关注乘客
    @Override
    public void attention(String passengerId, boolean isFollow) {
        // isFollow true sends type 2, false sends type 1; user type 2 and follow position 9 are
        // fixed here.
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(2);
        if (isFollow) {
            attentionReq.setType(2);
        } else {
            attentionReq.setType(1);
        }
        attentionReq.setAttentionId(passengerId);
        attentionReq.setFollowPosition(9);
        attentionReq.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no routes there is nothing to load, so the spinner is stopped at once.
        if (listSize == 0) {
            smartRefreshLayout.finishRefresh();
        } else {
            requestNearPassListClear();
        }
    }

    // 自定义弹窗
    private void showCustomDialog(String message) {
        // Used for replies with a non-zero sysCode, showing the server's sysMsg under a fixed
        // title.
        HitchDialogHelper.getInstance().getCommonBuilder()
                .setTitle("提示")
                .setTxtRight("我知道了")
                .setSubTitle(message)
                .show();
    }

    // 车主认证判断
    private void carOwnerAuditStatus() {
        // Callers have already checked that getAuditInfo() is non-null. Types 1 and 7 open the
        // guide and close this screen. Types 2, 3, 5 and 6 open the progress screen with the
        // remark, or an empty string when there is none. Any other type does nothing.
        switch (HitchFragment.getAuditInfo().getAuditType()) {
            case 7:
            case 1:
                AuthGuideActivity.launch(getActivity());
                finish();
                break;
            case 2:
            case 5:
            case 6:
            case 3:
                AuthProgressActivity.launch(getActivity(), HitchFragment.getAuditInfo().getAuditType(),
                        !TextUtils.isEmpty(HitchFragment.getAuditInfo().getVerifyRemark()) ? HitchFragment.getAuditInfo().getVerifyRemark() : "");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each cleanup step is inside the try, so an exception is printed instead of escaping view
        // teardown. Stopping the timer here keeps its callback from requesting after the views are
        // gone.
        try {
            if (manageRoutePopup != null) {
                manageRoutePopup.onDestroy();
                manageRoutePopup = null;
            }
            if (timer != null) {
                timer.stopTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A height of 0 hides the route strip when there are no routes; WRAP_CONTENT shows it again.
     */
    public void changeAppbarState(boolean active) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        layoutParams.height = active ? CoordinatorLayout.LayoutParams.WRAP_CONTENT : 0;
        appBarLayout.requestLayout();
    }
}
