/*
 * Drives the confirm-call screen for a fast-car order. It takes the OrderLocation from the
 * fragment bundle, draws start, end and waypoint markers, and asks the map delegate for a route;
 * from that route it asks the presenter for a price estimate. The estimate comes back through
 * estimatePriceComplete into setView, which fills ConfirmCallView and the end marker. The stored
 * estimateResp then becomes the request body once the call button passes its login, health, time
 * and distance checks. Results from the search, proxy-call and pay-type screens arrive through
 * onActivityResult, update orderLocation or payType, and rerun the route or estimate step;
 * presenter callbacks turn each response code into a dialog, a toast, the unlock screen or a call
 * to the host's ITravleOrderCallBack.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.CheckMqttStatusUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.AdapterDialogUtils;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.mvp.contract.FastCallContract;
import com.pellatia.wsjc.fast.mvp.module.FastCallModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastCallPresenter;
import com.pellatia.wsjc.fast.mvp.ui.activity.LockCallOrderActivity;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.travel.utils.NumberUtils;
import com.pellatia.wsjc.travel.view.ConfirmCallView;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * 确认用车
 */
public class FastCallFragment extends AbsBasePassengerFragment<FastCallModule, FastCallPresenter>
        implements FastCallContract.View {
    private String TAG = "FastCallFragment";
    @BindView(R2.id.view_fast_confirm_call)
    ConfirmCallView view_fast_confirm_call;
    @BindView(R2.id.fast_sweep_code_car_view)
    DriverAndCarInfoView fastSweepCodeCarView;
    @BindView(R2.id.scan_suspended_view)
    SuspendAdView scanSuspendedView;
    /**
     * Last route returned by the routeSearch callback. It stays null until the first non-null
     * route arrives, and both resetEstimatePrice and the early-return branches of setView read it.
     */
    private MapRouteMsgEntity routeMsgEntitys;
    /**
     * Order being confirmed, read from the bundle in initData. Activity results change it in
     * place: start and end points, contact, pay type and times.
     */
    private OrderLocation orderLocation;
    /**
     * Set only in setView, and it may be null there. callOrder sends this object, so an order can
     * only be placed after an estimate has been shown.
     */
    private EstimateResp estimateResp;
    /**
     * Starts as balance pay in initData and changes only through the pay-type result (request
     * 107). It picks the pay label, the button text, and whether the enterprise pay type is copied
     * onto a placed order.
     */
    private int payType;
    /**
     * Read from VehicleTypeConfig.orderPrompt in initView. Only the value 1, together with
     * enterprise pay, changes the button to the apply text and blocks an immediate call.
     */
    private int isApproval;//是否需要审批 0:否;1:是;

    /**
     * Page type passed with the advertisement request in initData; the result is shown by
     * getAdvertisementComplete.
     */
    private int adPageType = 8;

    /**
     * Rebuilt by getMapBean on every route reset and shared by the marker, route and nearby-car
     * calls, so setView always edits the current instance.
     */
    MapBean mapBean;
    /**
     * Receives the order after a successful call. It is cleared in onDestroyView, and every use
     * checks it for null.
     */
    private ITravleOrderCallBack iTravleOrderCallBack;

    public void setiTravleOrderCallBack(ITravleOrderCallBack iTravleOrderCallBack) {
        this.iTravleOrderCallBack = iTravleOrderCallBack;
    }

    /**
     * Besides the toolbar, registers the SOS callbacks and reads the approval flag. The back
     * button casts mContext to TravelActivity, so the host activity must be a TravelActivity.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        isApproval = VehicleTypeConfig.orderPrompt;
        initAlarmSos();
        TextView mTitleTv = rootView.findViewById(R.id.base_toolbar_txt_title);
        mTitleTv.setText("确认呼叫");
        ImageButton backIb = rootView.findViewById(com.pellatia.passenger_adapter.R.id.base_toolbar_img_back);
        backIb.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_icon_back);
        backIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TravelActivity) mContext).finishActivitys();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_call;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Without a bundle it returns before any route, estimate or advertisement request, and
     * orderLocation stays null.
     */
    @Override
    public void initData() {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        // Every fresh data load resets payment to personal balance pay.
        payType = PayEnum.BALANCE_PAY.getValue();
        // Starts the chain that runs route search, then estimatePrice, then estimatePriceComplete,
        // then setView.
        resetRouteSearchAndEstimatePrice();
        //获取广告
        mPresenter.getAdvertisement(mContext, adPageType,
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    /**
     * Queries the security-hint config on every resume, so the hints refresh each time the screen
     * returns to the foreground; the result arrives in querySecurityHintConfComplete.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.querySecurityHintConf(mContext);
    }

    @Override
    public void initEvent() {
        // The observer is bound to this fragment's lifecycle, so messages stop arriving once the
        // fragment is destroyed.
        LiveEventBus
                .get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg o) {
                        onEvent(o);
                    }
                });
    }

    /**
     * Only the HOME_SOS_CHANGE_VIEW tag resets the security-center view; any other tag is logged
     * and otherwise ignored.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        LogUtil.w(TAG, isHidden() + "==========FastCallFragment============>" + eventBusMsg.getTag());
        switch (eventBusMsg.getTag()) {
            case "HOME_SOS_CHANGE_VIEW":
                view_fast_confirm_call.resetSecurityCenterView();
                break;
        }
    }

    /**
     * Builds a new MapBean from orderLocation and also stores it in the mapBean field, which later
     * methods use. The appointment flag is true only when the order type equals RESERVE_FAST.
     */
    private MapBean getMapBean() {
        mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setIspAppointment(orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue());
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(),
                orderLocation.getStartAdCode(), orderLocation.getStartID()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(),
                orderLocation.getEndAdCode(), orderLocation.getEndID()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        mapBean.setPassingPointList(getWayPints());
        return mapBean;
    }

    /**
     * Returns null, not an empty list, when the passing-point map is null or empty. Otherwise it
     * makes one position per map entry, copying latitude, longitude, ad code and address, in the
     * order the map's iterator yields them; the keys are read but not used.
     */
    public List<MapPositionEntity> getWayPints() {
        if (orderLocation.getPassingPointMap() == null || orderLocation.getPassingPointMap().size() <= 0) {
            return null;
        }
        List<MapPositionEntity> wayPointList = new ArrayList<>();
        Iterator<Map.Entry<String, SearchBean>> iterator = orderLocation.getPassingPointMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SearchBean> next = iterator.next();
            String itemKey = next.getKey();
            SearchBean searchBean = next.getValue();
            MapPositionEntity mapPositionEntity = new MapPositionEntity(searchBean.getLat(), searchBean.getLon(),
                    searchBean.getAdCode());
            mapPositionEntity.setAddress(searchBean.getAddress());
            wayPointList.add(mapPositionEntity);
        }
        return wayPointList;
    }

    /**
     * Marker taps are debounced through Utils.enableClick. The start marker opens the search page
     * with request code 100, and the end marker passes search=101 with request code 101;
     * onActivityResult handles both results.
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        @Override
        public void onPoiMarkerClick(String markerName) {
            if (!Utils.enableClick()) {
                return;
            }
            if (markerName == "startMark") {
                ARouter.getInstance().build("/main/activity/search")
                        .navigation((Activity) mContext,
                                100);
            } else if (markerName == "endMark") {
                ARouter.getInstance().build("/main/activity/search")
                        .withInt("search", 101)
                        .navigation((Activity) mContext,
                                101);
            }
        }
    };

    /**
     * 重设路线和预估价
     */
    private void resetRouteSearchAndEstimatePrice() {
        // Needs orderLocation. When initData had no bundle, nothing is drawn or requested.
        if (orderLocation == null) {
            return;
        }
        // Must run first: every call below reads the mapBean field that getMapBean assigns.
        getMapBean();
        // Clearing first keeps markers and routes from a previous start or end point off the map
        // after a re-selection.
        baseMapDelegate.clearMap();
        showProgressDialog("加载中");
        //起点
        baseMapDelegate.poiMarkerMsg("startMark", mapBean, onPoiMarkerClickListener);
        //路线规划
        baseMapDelegate.routeSearch(mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity entity) {
                if (entity != null) {
                    routeMsgEntitys = entity;
                    //查询预估价格
                    mPresenter.estimatePrice((Activity) mContext, entity, orderLocation);
                    baseMapDelegate.moveToSpecifyPoint(
                            orderLocation.getStartLat(), orderLocation.getStartLon(),
                            orderLocation.getEndLat(), orderLocation.getEndLon()
                    );
                }
                // Runs for null routes too, so waypoints are drawn and the map is framed even when
                // no estimate was requested.
                if (null != baseMapDelegate && null != orderLocation) {
                    baseMapDelegate.addWayPointMarker(mapBean.getPassingPointList());
                    baseMapDelegate.moveToSpecifyPoint(
                            orderLocation.getStartLat(), orderLocation.getStartLon(),
                            orderLocation.getEndLat(), orderLocation.getEndLon()
                    );
                }
            }

        });
        // Set on the same mapBean object that routeSearch received and that nearCar uses below.
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        LogUtil.e(TAG, " mapBean=" + mapBean.getServiceType() + " orderLocation.getOrderType()=" + orderLocation.getOrderType());
        // QR-code orders skip the nearby-car layer; every other order type shows it with release
        // on and refresh off.
        if (orderLocation.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue()) {
            MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
            nearCarBean.setRelease(true);
            nearCarBean.setRefresh(false);
            nearCarBean.setShowNearCar(true);
            baseMapDelegate.nearCar(mapBean);
        }
    }

    private MapPadding getMapPadding(boolean isNearDriver) {
        MapPadding padding = new MapPadding();
        padding.setPaddingLeft(SystemUtils.width / 5);
        padding.setPaddingRight(SystemUtils.width / 5);
        padding.setPaddingTop(SystemUtils.height / 5);
        padding.setPaddingBottom(SystemUtils.height * 3 / 5 + DensityUtil.dp2px(getActivity(), 20));
        return padding;
    }

    /**
     * Reuses the saved route, so the estimate changes without a new route search. It is used after
     * a pay-type change and by the taxi-estimate tap.
     */
    private void resetEstimatePrice() {
        mPresenter.estimatePrice((Activity) mContext, routeMsgEntitys, orderLocation);

    }

    /**
     * 预估价格数据返回
     */
    @Override
    public void estimatePriceComplete(EstimateResp estimateResp, int code, String message) {
        // Saves the response under ESTIMATE_RESP before setView. A null response is passed on, and
        // setView handles it.
        dismissLoading();
        SharedPreferencesUtils.savePersistence("ESTIMATE_RESP", estimateResp);
        setView(estimateResp, code);
    }

    @Override
    public void getDriverNearListComplete(List<NearDriverResp> driverList, int code, final String message) {

    }

    @Override
    public void callOrderComplete(TravleOrderResp travleOrder, int code, String message) {
        // Codes 1, 1300 and 4000 all count as a placed order. The response gets the addresses and
        // start point from orderLocation, its status is stored in CarTypeManage, and an enterprise
        // pay type overrides the response's pay type.
        if (code == 1 || code == 1300
                || code == 4000) {
            if (null != orderLocation) {
                travleOrder.setStartAddr(orderLocation.getStartAddress());
                travleOrder.setEndAddr(orderLocation.getEndAddress());
                travleOrder.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(),
                        orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
            }
            CarTypeManage.getInstance().orderStatus = travleOrder.getOrderStatus();
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                travleOrder.setPayType(PayEnum.ENTERPRISE_VEHICLE_PAY.getValue());
            }

            // A cross-city value of "0" with a non-empty warning holds the order behind a dialog
            // until its button is tapped. A value of "0" with no warning, any other value, or an
            // empty value hands the order on at once. For example, crossCity "0" with a warning
            // text shows the dialog, while crossCity "1" calls travleOrder directly.
            if (!TextUtils.isEmpty(travleOrder.getCrossCity()) && TextUtils.equals("0", travleOrder.getCrossCity())) {
                if (!TextUtils.isEmpty(travleOrder.getCrossCityWarn())) {
                    DialogUtil.placeOrderDialog((Activity) mContext, "我知道了", travleOrder.getCrossCityWarn(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (iTravleOrderCallBack != null) {
                                        iTravleOrderCallBack.travleOrder(travleOrder);
                                    }
                                }
                            });
                } else {
                    if (iTravleOrderCallBack != null) {
                        iTravleOrderCallBack.travleOrder(travleOrder);
                    }
                }
            } else {
                if (iTravleOrderCallBack != null) {
                    iTravleOrderCallBack.travleOrder(travleOrder);
                }
            }
        } else if (code == 1001) {
            // Code 1001 shows only the enterprise-vehicle dialog; the order is not handed on.
            DialogUtil.enterpriseVehicleDialog((Activity) mContext);
        } else if (code == -189001003) {
            // Shown only for a non-empty message; its button closes the whole activity so that
            // start and end can be chosen again. An empty message shows nothing.
            if (!TextUtils.isEmpty(message)) {
                DialogUtil.placeOrderDialog((Activity) mContext, "重新选择起终点", message,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((Activity) mContext).finish();
                            }
                        }
                );
            }
        } else if (code == -17056) {//需解锁
            // Opens LockCallOrderActivity as a separate activity.
            checkUnlock();
        } else if (code == -19910) {
            DialogUtil.showEpidemicDialog(mContext, message);
        } else {
            // Any other code just shows the server message as a toast.
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList) {
        // The bound view may already be gone when the presenter answers, so the update is skipped
        // then.
        if (view_fast_confirm_call != null) {
            view_fast_confirm_call.updateData(securityHintRespList);
        }
    }

    @Override
    public void getFrontpageComplete(FrontpageResp frontpageResp) {
    }

    @Override
    public void getBasicCtrlComplete(int yellowStatus) {

    }


    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> adResp) {
        // Binds the suspended ad that AdvertisementHelper picks from the list under this screen's
        // label.
        scanSuspendedView.bindData(
                AdvertisementHelper.getSuspendAdvert(adResp),
                "确认叫车");
    }

    @Override
    public void otherEstimatePriceListComplete(OtherEstimateResp otherEstimateResp, int code, String message) {

    }

    @Override
    public void estimatePriceListFailure(int code, String message) {

    }

    @Override
    public void estimatePriceListComplete(List<EstimateResp> estimateResps, int code, String message) {

    }


    /**
     * 刷新UI
     *
     * @param estimateResp
     * @param code         小于0时不能使用用车按钮
     */
    public void setView(EstimateResp estimateResp, int code) {
        // Stored before the null check, so a null response also clears any earlier estimate and
        // callOrder cannot use it.
        this.estimateResp = estimateResp;
        view_fast_confirm_call.setEnterpriseVehicle(DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise());
        view_fast_confirm_call.setEnterpriseVehicleText(payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
        //是否申请用车
        if (isApproval == 1 && payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            view_fast_confirm_call.setCallOrderText("申请用车");
        } else {
            view_fast_confirm_call.setCallOrderText("立即用车");
        }


        // With no estimate, only the end marker is drawn, using the route's duration. It relies on
        // routeMsgEntitys, which the route callback sets before it asks for any estimate.
        if (estimateResp == null) {
            mapBean.setEstimateTime(routeMsgEntitys.getDuration());
            baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
            return;
        }

        // A negative presenter code leaves the call button disabled; zero and above enable it.
        view_fast_confirm_call.setEnableCall(code >= 0);
        // Shows the not-opened message and stops before any price is filled in. The marker still
        // shows the route duration.
        if (estimateResp.getCode() == -17005) {//城市未开通业务
            view_fast_confirm_call.setEstimateError("当前城市未开通服务，敬请期待");
            mapBean.setEstimateTime(routeMsgEntitys.getDuration());
            baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
            return;
        }
        estimateResp.setRequestRideType(orderLocation.getRequestRideType());//设置用车类型
        // Proxy calling is hidden for QR-code orders. The contact is cleared on every refresh, so
        // a new estimate drops any proxy contact chosen before.
        view_fast_confirm_call.setReplaceCallVisibility(orderLocation.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue());
        view_fast_confirm_call.setReplaceCall("");
        orderLocation.setContactPhone("");
        orderLocation.setContactName("");
        orderLocation.setPayType(payType);

        LogUtil.w(estimateResp.getDistance() + "=======时间转换======>" + estimateResp.getDuration());
        // Distance and duration come from the estimate, not the route; the duration is cast to int
        // before it is formatted.
        String fastKilometre = StandardDataUtils.standardDistance(1, estimateResp.getDistance());
        String fastMinute = StandardDataUtils.standardTime(1, (int) estimateResp.getDuration(), true);
        LogUtil.w(fastKilometre + "=======时间转换======>" + fastMinute);

        view_fast_confirm_call.setEstimateKilometreTimeText(fastKilometre, fastMinute);
        // Realtime orders show no time; other orders show the maker date as month, day, hour and
        // minute.
        view_fast_confirm_call.setAppointmentText(CarTypeManage.getInstance()
                .isRealtimeReserve(orderLocation.getOrderType()) ? "" : TimeUtils.getMDHm(orderLocation.getMakerDate()));
        // The price stays "--" unless the request succeeded. A concession amount of zero or less
        // is shown as 0.0.
        String fastPrice = "--";
        if (estimateResp.isRequestSuccessful()) {
            fastPrice = StandardDataUtils.standardPrice(2, (estimateResp != null && estimateResp.getConcessionarAmount() > 0) ? estimateResp.getConcessionarAmount() : 0.0);
        }
        //计价方式 10 预估价 20 一口价
        if (estimateResp.getEstimateType() == 10) {
            // The upper bound is appended with "~" only when it is greater than zero. The index
            // arguments run from the prefix length, 2, to one before the final character, so only
            // the amount between "预估" and "元" is styled. For example, with a price "10" and no
            // upper bound, "预估10元" has length 5 and the range is 2 to 4.
            String fastPriceText = "预估" + fastPrice + (estimateResp.getMaxEstimatedPrice() > 0 ? "~" + NumberUtils.KeepOneDecimal(estimateResp.getMaxEstimatedPrice(), 100) : "") + "元";
            view_fast_confirm_call.setEstimatePriceText(
                    StringUtils.setTextColorSize(fastPriceText,
                            ContextCompat.getColor(mContext, R.color.wsres_color_000D1D),
                            2, fastPriceText.length() - 1, 2f, 2, fastPriceText.length() - 1));
        } else if (estimateResp.getEstimateType() == 20) {
            // Fixed-price text uses a prefix of length 3 and the theme color, and it hides the
            // estimate description.
            String fastPriceText = "一口价" + fastPrice + "元";
            view_fast_confirm_call.setEstimatePriceText(
                    StringUtils.setTextColorSize(fastPriceText,
                            ContextCompat.getColor(mContext, R.color.wsres_user_theme),
                            3, fastPriceText.length() - 1, 1.8f, 3, fastPriceText.length() - 1));
            view_fast_confirm_call.setEstimateDescVisibility(false);
        } else {
            // Any other estimate type gets the one-character "约" prefix, so the styled range
            // starts at index 1.
            String fastPriceText = "约" + fastPrice + "元";
            view_fast_confirm_call.setEstimatePriceText(
                    StringUtils.setTextColorSize(fastPriceText,
                            ContextCompat.getColor(mContext, R.color.wsres_user_theme),
                            1, fastPriceText.length() - 1, 1.8f, 1, fastPriceText.length() - 1));
        }

        // The coupon line appears only for a positive discount; otherwise it is emptied.
        if (estimateResp.getDiscountMoney() > 0) {
            view_fast_confirm_call.setCouponPrice("券已减" + StandardDataUtils.standardPrice(2, estimateResp.getDiscountMoney()) + "元");
        } else {
            view_fast_confirm_call.setCouponPrice("");
        }

        // Unlike the early returns, the end marker here uses the estimate's duration.
        mapBean.setEstimateTime(estimateResp.getDuration());
        baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
        // The driver-and-car panel is shown only when the order already carries a driver id;
        // otherwise it is removed from layout.
        TravleOrderResp travleOrderResp = orderLocation.getTravleOrderResp();
        if (travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getDriverId())) {
            fastSweepCodeCarView.setTravelOrderResp(travleOrderResp);
        } else {
            fastSweepCodeCarView.setVisibility(View.GONE);
        }
    }


    private int[] getVipResId() {
        int[] array = new int[2];
        switch (estimateResp.getMemberLevel()) {
            case 1://普通会员
                array[0] = R.mipmap.fast_ic_vip_common_membe;
                array[1] = ContextCompat.getColor(mContext, R.color.wsres_color_0B298B);
                break;
            case 2://银卡会员
                array[0] = R.mipmap.fast_ic_vip_silver_member;
                array[1] = ContextCompat.getColor(mContext, R.color.wsres_color_364099);
                break;
            case 3://金卡会员
                array[0] = R.mipmap.fast_ic_vip_gold_member;
                array[1] = ContextCompat.getColor(mContext, R.color.wsres_color_A64000);
                break;
            case 4://铂金卡会员
                array[0] = R.mipmap.fast_ic_vip_platinum_member;
                array[1] = ContextCompat.getColor(mContext, R.color.wsres_color_6B0A00);
                break;
            case 5://钻石会员
                array[0] = R.mipmap.fast_ic_vip_masonry_member;
                array[1] = ContextCompat.getColor(mContext, R.color.wsres_color_1A1186);
                break;
            case 6://黑金卡会员
                array[0] = R.mipmap.fast_ic_vip_blackgold_member;
                array[1] = ContextCompat.getColor(mContext, R.color.wsres_color_FFDCC2);
                break;
            default:
                break;
        }
        return array;
    }


    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R2.id.btn_call, R2.id.txt_replace_call, R2.id.txt_enterprise_vehicle_personal, R2.id.tv_not_carpool_price,
            R2.id.iv_estimate_details, R2.id.txt_taxi_estimate, R2.id.txt_select_make_time, R2.id.adapter_security_center_imgBtn_location
    })
    @Optional
    public void onClick(View view) {
        // @Optional lets the handler bind even when some of the listed ids are missing from the
        // layout. The click debounce applies to every id.
        if (!Utils.enableClick()) {
            return;
        }
        // The checks run in order: the approval block, login, health code, stale time and
        // distance. Each one that returns true stops here; the health and distance checks may
        // later place the order from their own callbacks.
        if (view.getId() == R.id.btn_call) {
            //是否申请用车
            if (isApproval == 1 && payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                ToastUtils.showToast("暂仅支持申请预约用车");
                return;
            }
            //判断是否登录
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                // Opens login through the routed service and stops; the user has to tap again
                // after logging in.
                ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginService.userLogin(
                        mContext,
                        0,
                        "确认呼叫"
                );
                return;
            }

            // Returns true while the asynchronous health check is pending; its callback continues
            // with the distance check and the order.
            if (checkHealthy()) return;

            // A time that has gone stale reopens the date picker instead of calling.
            if (checkOverTime()) {
                return;
            }
            // Returns true while the distance dialog is up; its confirm button calls callOrder.
            if (checkDistance()) {
                return;
            }
            callOrder();
        } else if (view.getId() == R.id.txt_select_make_time) {
            LogUtil.w("onClick", "============点击事件");
            showDatePickerDialog();
        } else if (view.getId() == R.id.tv_not_carpool_price || view.getId() == R.id.iv_estimate_details) {
            startEstimateDetails();
        } else if (view.getId() == R.id.txt_taxi_estimate) {
            // Re-estimates with the saved route and the current pay type.
            resetEstimatePrice();
        } else if (view.getId() == R.id.txt_replace_call) {
            // Proxy calling needs a login; without a token it opens login under the proxy-call
            // label and stops.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginService.userLogin(mContext, 0, "代叫");
                return;
            }
            Bundle bundle = new Bundle();
            // Prefills the picker with the current contact, if one is set. The answer comes back
            // as request 106.
            if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
                bundle.putString("phone", orderLocation.getContactPhone());
                bundle.putString("name", orderLocation.getContactName());

            }
            bundle.putBoolean("isFromHome", false);
            ARouterManager.startActivityForResultWithBundle((Activity) mContext, "/fast/replaceCall", "replace_call", bundle, 106);
        } else if (view.getId() == R.id.txt_enterprise_vehicle_personal) {
            // The pay-type picker opens only when the configured order-type list contains 22. Its
            // answer comes back as request 107 with the current payType as input.
            if (VehicleTypeConfig.orderTypeList == null || !VehicleTypeConfig.orderTypeList.contains(22)) {
                return;
            }
            ARouterManager.startActivityForResultWithInt((Activity) mContext, "/app/system/SelectPayType", "payType", payType, 107);
        } else if (view.getId() == R.id.adapter_security_center_imgBtn_location) {
            // Requests location permission, then frames the start and end points on the map.
            requestLocationPermission();
            baseMapDelegate.moveToSpecifyPoint(
                    orderLocation.getStartLat(), orderLocation.getStartLon(),
                    orderLocation.getEndLat(), orderLocation.getEndLon()
            );
        }
    }

    /**
     * Copies channel and waypoints into the stored estimate, which then serves as the request
     * body, so estimateResp must already be set by setView. The MQTT connection is checked after
     * the request is sent.
     */
    private void callOrder() {
        estimateResp.setOrderChannel(orderLocation.getOrderChannel());
        estimateResp.setWaypointList(orderLocation.getWayPoints());
        mPresenter.callOrder((Activity) mContext, estimateResp);
        CheckMqttStatusUtils.checkMqtt(mContext);
        // Logging is wrapped so that a failure while building the log line cannot affect an order
        // that is already sent.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG)
                    .info("callOrder() 确认呼叫 -->{}", " orderLocation  address:  "
                            + StringUtils.isEmptys(orderLocation.getStartAddress()) +
                            "  latlng :" + orderLocation.getStartLat() + "," + orderLocation.getStartLon()
                            + ",Departure_input_way=" + StringUtils.isEmptys(orderLocation.getDeparture_input_way())
                            + ",getStartAdCode=" + StringUtils.isEmptys(orderLocation.getStartAdCode()));
        } catch (Exception e) {

        }
    }

    /**
     * 如果超过5分钟
     *
     * @return
     */
    private boolean checkOverTime() {
        // Realtime orders are never considered stale.
        if (CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())) {
            return false;
        }
        // The threshold is 1000 * 60 * 5 = 300000 ms. For example, a start time chosen six minutes
        // ago gives 360000 ms, which reaches it, so the picker opens and the call is stopped.
        if ((System.currentTimeMillis() - orderLocation.getStartDate()) >= 1000 * 60 * 5) {
            showDatePickerDialog();
            return true;
        }
        return false;
    }

    //弹窗
    private AlertDialog callTipDialog;

    private boolean checkDistance() {
        // Without an order there is nothing to compare, so the call is allowed to go on.
        if (orderLocation == null) {
            return false;
        }

        //计算经度纬度偏差
        int distance = baseMapDelegate.calculateLineDistance(0, 0, orderLocation.getStartLat(), orderLocation.getStartLon());

        // When the distance from calculateLineDistance exceeds
        // Constant.ConstantValue.DistanceLine, a dialog shows the start address and the distance
        // in km. Its first button reopens the start search (request 100); the second places the
        // order anyway.
        if (distance > Constant.ConstantValue.DistanceLine) {//计算距离差
            callTipDialog = AdapterDialogUtils.getInstance().createCallTipDialog(mContext, orderLocation.getStartAddress(),
                    StandardDataUtils.standardDistance(2, distance) + "km", (dialog, which) -> {
                        dialog.dismiss();
                        ARouter.getInstance().build("/main/activity/search")
                                .withInt("search",
                                        100)
                                .navigation((Activity) mContext, 100);

                    }, (dialog, which) -> {
                        dialog.dismiss();
                        callOrder();
                    });
            callTipDialog.show();
            return true;
        }
        return false;
    }

    /**
     * 跳转解锁界面
     */
    private void checkUnlock() {
        // Starts a plain activity with no result, so this fragment is not told when unlocking
        // ends.
        Intent intent = new Intent(getActivity(), LockCallOrderActivity.class);
        startActivity(intent);
    }

    /**
     * 检验健康码
     */
    private boolean checkHealthy() {
        // Needs no check when isNeedCheckPhone is false. Otherwise the request uses the geocoded
        // start ad code, and true tells onClick to wait for the callback.
        if (HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(),
                    DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), 1, new HzHealthyBizUtils.HzHealthyCallBack() {
                        @Override
                        public void healthAction() {
                            //检验距离
                            if (checkDistance()) {
                                return;
                            }
                            callOrder();
                        }

                        @Override
                        public void unhealthyAction(String webViewUrl) {
                            // An unhealthy result with no URL does nothing; otherwise the URL
                            // opens in the shared web page with an empty title.
                            if (TextUtils.isEmpty(webViewUrl)) return;
                            WebConfigInfo webConfigInfo = new WebConfigInfo();
                            webConfigInfo.setTitle("");
                            webConfigInfo.setWebUrl(webViewUrl);
                            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * 时间选择器调用
     */
    private DatePickerDialog datePickerDialog;

    private void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        // The dialog is made once and reused. Limits come from preferences, with defaults of 30
        // minutes plus one (31 is passed) and 3 days; a dialog already showing is left alone, and
        // a hidden one is reset to the current date.
        if (datePickerDialog == null) {
            int reserveTimeLimitMinute = SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30) + 1;
            int reserveTimeLimitDay = SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3);
            datePickerDialog = new DatePickerDialog(mContext, reserveTimeLimitDay, reserveTimeLimitMinute, true);
            datePickerDialog.show();
            //选择时间回调接口
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date startDate, Date referencesDate, String dateStr, boolean isNow) {
                    // The references time is stored through setMakerDate and the start time
                    // through setStartDate; choosing "now" sets both to 0. checkOverTime later
                    // compares the start date with the current time.
                    long requestDate = referencesDate.getTime();
                    long makerDate = startDate.getTime();
                    if (isNow) {
                        requestDate = 0;
                        makerDate = 0;
                    }
                    orderLocation.setMakerDate(requestDate);
                    orderLocation.setStartDate(makerDate);
                    view_fast_confirm_call.setAppointmentText(isNow ? "现在出发" : TimeUtils.getMDHm(referencesDate));
                }
            });
        } else if (datePickerDialog.isShowing()) {
            return;
        } else {
            datePickerDialog.reset(new Date());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves everything unchanged.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        // Read for every request code, though only 100 and 101 use it.
        SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
        if (requestCode == 100) {
            // A new start point moves the map's start selection, then the route and estimate are
            // rebuilt.
            orderLocation.setStartSearchBean(searchBean);
            baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
            resetRouteSearchAndEstimatePrice();
        } else if (requestCode == 101) {
            orderLocation.setEndSearchBean(searchBean);
            // A new end point sets the order state to READY_CALL before the route and estimate are
            // rebuilt.
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            // A previous estimate, if any, is updated; estimateResp is set only by setView.
            if (estimateResp != null) {
                estimateResp.setOrderLocation(orderLocation);
            }
            resetRouteSearchAndEstimatePrice();
        } else if (requestCode == 106) {//代叫
            // The contact is cleared first, so an empty or self phone leaves no proxy contact.
            orderLocation.setContactPhone("");
            orderLocation.setContactName("");
            String phone = data.getStringExtra("phone");
            if (TextUtils.isEmpty(phone)) {
                view_fast_confirm_call.setReplaceCall("");
                return;
            }
            String name = data.getStringExtra("name");
            // Picking the user's own phone shows the self-ride label and keeps the contact empty.
            // Any other phone is stored and shown by name, or by the phone when the name is empty.
            if (TextUtils.equals(phone, DeviceManager.getInstance().getUserBaseInfo().getPhone())) {
                view_fast_confirm_call.setReplaceCall("自己乘车");
            } else {
                orderLocation.setContactPhone(phone);
                orderLocation.setContactName(name);
                view_fast_confirm_call.setReplaceCall(TextUtils.isEmpty(name) ? phone : name);
            }

        } else if (requestCode == 107) {//支付方式
            // A missing extra falls back to balance pay. The new type is written to orderLocation
            // before the re-estimate, so the estimate request sees it.
            payType = data.getIntExtra("payType", PayEnum.BALANCE_PAY.getValue());
            view_fast_confirm_call.setEnterpriseVehicleText(payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
            if (orderLocation != null) {
                orderLocation.setPayType(payType);
            }

            resetEstimatePrice();
            //是否申请用车
            if (isApproval == 1 && payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                view_fast_confirm_call.setCallOrderText("申请用车");
            } else {
                view_fast_confirm_call.setCallOrderText("立即用车");
            }
        } else if (requestCode == 1004) {//重新下单
            // Result code 1004 places the order again with the current estimate.
            callOrder();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Uses the base class's back handling unchanged.
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the host callback and the marker listener, stops the call view's animations, and
        // dismisses both dialogs. Their fields are set to null so they are not reused after the
        // view is gone.
        iTravleOrderCallBack = null;
        onPoiMarkerClickListener = null;
        if (view_fast_confirm_call != null) {
            view_fast_confirm_call.clearAnim();
        }
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();//回收资源
            datePickerDialog = null;
        }
        if (callTipDialog != null) {
            callTipDialog.dismiss();
            callTipDialog = null;//释放资源
        }
    }


    private void startEstimateDetails() {
        // Builds the query for the estimate-detail page and opens it in the shared web activity.
        TalkingDataManage.getInstace().setEvent("c_accounting_rules", "点击快车预估明细");
        H5ParamsReq paramsReq = H5ParamsReq.create(true);
        // Estimate fields are added only when an estimate exists. The pay type is added only for
        // enterprise pay, the estimate type only when it is non-zero, and the estimate id only
        // when it is non-empty.
        if (estimateResp != null) {
            paramsReq.append("distance", estimateResp.getDistance());
            paramsReq.append("duration", estimateResp.getDuration());
            paramsReq.append("startDate", estimateResp.getEstimateStartTime() + "");
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue())
                paramsReq.append("payType", payType);

            if (estimateResp.getEstimateType() != 0) {
                paramsReq.append("estimateType", estimateResp.getEstimateType());
            }
            if (!TextUtils.isEmpty(estimateResp.getEstimateId())) {
                paramsReq.append("estimateId", estimateResp.getEstimateId());
            }
        }
        if (null != orderLocation) {
            paramsReq.append("areaCode", orderLocation.getStartAdCode());
            paramsReq.append("orderType", orderLocation.getOrderType());
            paramsReq.append("accountCategory", ServiceType.valueType(orderLocation.getOrderType()).getValue()); // 产品线分组
            // Scene type 2 maps to pickup, 3 to drop-off, and anything else to an empty value.
            // is_replace is "1" whenever a proxy contact phone is set.
            paramsReq.append("service_scene", orderLocation.getScenesType() == 2 ? "接机" : orderLocation.getScenesType() == 3 ? "送机" : "");//埋点 预估页
            paramsReq.append("is_replace", TextUtils.isEmpty(orderLocation.getContactPhone()) ? "0" : "1");  //是否代叫 1是，0不是
        }
        // Sends the first requested ride type, or 0 when the array is null or empty.
        paramsReq.append("rideType", (orderLocation.getRequestRideType() == null || orderLocation.getRequestRideType().length <= 0) ? 0 : orderLocation.getRequestRideType()[0]);  //埋点 预估页
        // Joins the balanced web base URL, the fixed page path and the built query string.
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                + "/static/html/estimatePrice.html?" + paramsReq.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("预估明细");
        webConfigInfo.setWebUrl(url);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }


    /**
     * 初始化 SOS
     */
    private void initAlarmSos() {
        // The security center reports the FAST service type. Its location button frames start and
        // end only while the map delegate exists.
        view_fast_confirm_call.getSecurityCentterView().setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }

            @Override
            public void locationClick() {
                if (baseMapDelegate != null) {
                    baseMapDelegate.moveToSpecifyPoint(
                            orderLocation.getStartLat(), orderLocation.getStartLon(),
                            orderLocation.getEndLat(), orderLocation.getEndLon()
                    );
                }
            }
        });
    }


}
