/*
 * Runs the screen where a passenger confirms a taxi call. initData reads an OrderLocation from the
 * arguments and calls resetRouteSearch. That draws the start marker and asks the map delegate for
 * a route; when the route arrives, it adds the end marker and schedules a price estimate through a
 * Handler. The presenter reports back through estimatePriceComplete, which fills the price panel,
 * and through callOrderComplete, which decides what follows a call request by its result code. The
 * fields orderLocation, estimateResp, routeMsgEntitys, mapBean and payType are shared across these
 * steps. onActivityResult rewrites them after the start, end, pay-type or unlock pages return,
 * then reruns the route, the estimate or the call.
 */
package com.pellatia.wsjc.taxi.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.AdapterDialogUtils;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiCallContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiCallModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiCallPresenter;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Acts as the view side of TaxiCallContract: the presenter calls the four ...Complete methods, and
 * the fragment holds the order state those callbacks read and replace.
 */
public class TaxiCallFragment extends AbsBasePassengerFragment<TaxiCallModule, TaxiCallPresenter> implements TaxiCallContract.View, View.OnClickListener {
    private String TAG = "TaxiCallFragment";

    /**
     * ButterKnife fills these view fields from the inflated layout using the numeric ids given, so
     * code touching them must run after binding.
     */
    @BindView(13040)
    TextView about_map_number;
    @BindView(15273)
    ImageView footerMapFlagIV;
    @BindView(17925)
    LinearLayout ll_back;
    @BindView(16308)
    LinearLayout ll_fast_retry;
    @BindView(18798)
    TextView txt_fast_retry;
    @BindView(17924)
    LinearLayout ll_confirm_SweepCode;
    /**
     * Shown only when the incoming order already carries a driver id, as decided in initData.
     */
    @BindView(17919)
    DriverAndCarInfoView sweepCodeCarView;

    @BindView(15148)
    TextView mItemCarName;
    @BindView(15150)
    ImageView mItemCaryImage;
    @BindView(15180)
    TextView mItemTxtDiscountMoney;
    @BindView(15183)
    TextView mItemTxtEventTitle;
    @BindView(15181)
    TextView mItemTxtEstimate;//预估价
    /**
     * Enabled only after a successful estimate and disabled again when an estimate fails.
     */
    @BindView(13847)
    TextView mbtnCall;//呼叫
    @BindView(17453)
    RelativeLayout mEnterprisePayLayout;//支付方式布局
    @BindView(18330)
    TextView mTvCallMileage;

    /**
     * Child 0 holds the estimate details shown on success; child 1 is displayed when the estimate
     * fails.
     */
    @BindView(18974)
    ViewSwitcher mViewSwitcherView;
    /**
     * Made visible on the first estimate result, whether it succeeded or not.
     */
    @BindView(16359)
    LinearLayout mViewTaxiView;
    @BindView(17937)
    SuspendAdView taxiSuspendAdView;

    /**
     * Opens the pay-type picker on click; its text is switched between personal and enterprise
     * labels when the picker returns with request code 107.
     */
    @BindView(18795)
    TextView mEnterprisePersonalPay;
    @BindView(18948)
    SecurityCenterView view_security_center_call;

    //预估数据
    private EstimateResp estimateResp;
    //下订单参数
    private OrderLocation orderLocation;
    //路由计算参数
    private MapRouteMsgEntity routeMsgEntitys;

    /**
     * Kept in a field so onDestroyView can dismiss a dialog that is still open.
     */
    private AlertDialog callTipDialog;
    /**
     * Page type passed to the presenter's advertisement request in initData.
     */
    private int adPageType = 8;

    /**
     * Replaced with a fresh bean by getMapBean on every route reset; the route callback then adds
     * the estimated time to it.
     */
    MapBean mapBean;
    /**
     * Starts as BALANCE_PAY in initView, changes only through the request-107 result, and is sent
     * to the detail page only when it equals ENTERPRISE_VEHICLE_PAY.
     */
    private int payType;

    /**
     * The callback receives the order after a successful call; when it is left null,
     * callOrderComplete skips forwarding the order.
     */
    public void setiTravleOrderCallBack(ITravleOrderCallBack iTravleOrderCallBack) {
        this.iTravleOrderCallBack = iTravleOrderCallBack;
    }

    private ITravleOrderCallBack iTravleOrderCallBack;

    /**
     * Wires the security-center callback, sets the default pay type and draws the map footer, all
     * before initData runs the route search.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // init alarm sos
        initAlarmSos();

        payType = PayEnum.BALANCE_PAY.getValue();//默认个人支付

        refreshMapFlag();
    }

    //刷新底部地图logo和审图号
    public void refreshMapFlag() {
        //底部logo
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? R.mipmap.adapter_ic_amap_flag : R.mipmap.adapter_ic_tcmap_flag);
        // The logo is hidden with GONE, while the approval number below uses INVISIBLE and so
        // keeps its space.
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        //底部审图号
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // The TENCENT map type gets a fixed approval text; any other type uses a persisted value,
        // with a fixed fallback when that value is missing or empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String approvalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(approvalNumber)) {
                about_map_number.setText("审图号：" + approvalNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the taxi module's R, while some ids read later come from the
        // passenger_adapter R.
        return com.pellatia.wsjc.taxi.R.layout.fragment_new_taxi_call;
    }

    @Override
    public void initData() {
        // Without arguments nothing is loaded: no route, no estimate and no ads, and orderLocation
        // stays null.
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }

        // Everything later depends on this object: the markers, the route, the estimate request
        // and the order request.
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        //订单已带有司机信息
        if (orderLocation.getTravleOrderResp() != null && !TextUtils.isEmpty(orderLocation.getTravleOrderResp().getDriverId())) {
            // Driver-assigned branch: shows the driver card, retitles the toolbar, swaps the back
            // icon and reveals the confirm layout; otherwise only the back layout is shown.
            sweepCodeCarView.setTravelOrderResp(orderLocation.getTravleOrderResp());
            sweepCodeCarView.setVisibility(View.VISIBLE);
            TextView titleTv = rootView.findViewById(com.pellatia.wsjc.taxi.R.id.base_toolbar_txt_title);
            titleTv.setText("确认呼叫");
            ImageButton backBtn = rootView.findViewById(R.id.base_toolbar_img_back);
            backBtn.setImageResource(R.mipmap.adapter_icon_back);
            ll_confirm_SweepCode.setVisibility(View.VISIBLE);
        } else {
            ll_back.setVisibility(View.VISIBLE);
        }

        //初始化起终点
        resetRouteSearch();
        //获取广告
        mPresenter.getAdvertisement(mContext, adPageType, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    /**
     * Security hints are requested again on every resume, and the answer arrives in
     * querySecurityHintConfComplete.
     */
    @Override
    public void onResume() {
        super.onResume();

        //报警中心初始化数据
        mPresenter.querySecurityHintConf(mContext);
    }

    @Override
    public void initEvent() {
        addEventListener();
    }

    private void addEventListener() {
        // The observer is tied to this fragment's lifecycle, so events stop arriving once that
        // lifecycle ends.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg it) {
                onEvent(it);
            }
        });
    }

    /**
     * Only the HOME_SOS_CHANGE_VIEW tag has an effect, and it resets the security view; every
     * other tag is ignored.
     */
    public void onEvent(EventBusMsg messageEvent) {
        String tags = messageEvent.getTag();
        switch (tags) {
            case "HOME_SOS_CHANGE_VIEW": {
                view_security_center_call.resetData();
                break;
            }
        }
    }

    /**
     * The field is replaced before the null check, so even when there is no orderLocation the
     * previous bean is discarded. resetRouteSearch uses the field, not the return value.
     */
    private MapBean getMapBean() {
        mapBean = new MapBean();
        mapBean.setMapState(10);
        if (orderLocation == null) {
            return null;
        }
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndID()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        return mapBean;
    }

    /**
     * Clears the map, places the start marker, then starts an asynchronous route search.
     * Nearby-car handling follows at once, without waiting for the route.
     */
    private void resetRouteSearch() {
        if (orderLocation == null) {
            return;
        }
        getMapBean();

        /*
        地图初始化
         */
        baseMapDelegate.clearMap();
        // The start marker is drawn right away; the end marker waits for the route so it can carry
        // the estimated duration.
        baseMapDelegate.poiMarkerMsg("startMark", mapBean, onPoiMarkerClickListener);

        baseMapDelegate.routeSearch(mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity routeMsgEntity) {
                // A null route adds no end marker and schedules no estimate, so the price panel
                // keeps its previous state.
                if (routeMsgEntity != null) {
                    mapBean.setEstimateTime(routeMsgEntity.getDuration());
                    baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
                    // Fits the camera to the start and end points before the route is stored and
                    // the estimate is scheduled.
                    baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getEndLat(), orderLocation.getEndLon());

                    routeMsgEntitys = routeMsgEntity;
                    //发起预估请求
                    resetEstimatePrice();
                }
            }
        });

        // When a driver is already assigned, nearby cars are removed instead of shown, and the
        // method ends here.
        if (orderLocation.getTravleOrderResp() != null && !TextUtils.isEmpty(orderLocation.getTravleOrderResp().getDriverId())) {
            baseMapDelegate.onDestroyNearCar();
            return;
        }

        //查询附近车辆位置信息
        mapBean.setServiceType(ServiceType.TAXI.getValue());
        LogUtil.e(TAG, " mapBean=" + mapBean.getServiceType() + " orderLocation.getOrderType()=" + orderLocation.getOrderType());
        // The nearby-car flags are set on the same mapBean, after its service type is set to TAXI,
        // and then the bean is handed to nearCar.
        MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
        nearCarBean.setRelease(true);
        nearCarBean.setRefresh(false);
        nearCarBean.setShowNearCar(true);
        baseMapDelegate.nearCar(mapBean);
    }

    /**
     * 延迟发起预估请求
     */
    private void resetEstimatePrice() {
        // Each call queues its own message, and nothing removes earlier ones. For example, three
        // quick calls within 200 ms lead to three estimate requests.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(), 200);
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment.
     * handleMessage ignores the message and reads routeMsgEntitys and orderLocation when the
     * message is delivered, so changes made during the delay are used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPresenter.estimatePrice((Activity) mContext, routeMsgEntitys, orderLocation);
        }
    };

    /**
     * 保存预估数据
     *
     * @param resp
     */
    public void setView(EstimateResp resp) {
        // orderLocation is replaced by the copy carried in the estimate response, so later
        // markers, call requests and detail pages use the estimate's version.
        estimateResp = resp;
        orderLocation = resp.getOrderLocation();
    }

    /**
     * Leaves a fifth of the screen on the sides and top and two fifths at the bottom. For example,
     * 1080x2400 gives 216 left and right, 480 top and 960 bottom, using integer division.
     */
    private MapPadding getMapPadding() {
        MapPadding mapPadding = new MapPadding();
        mapPadding.setPaddingLeft(SystemUtils.width / 5);
        mapPadding.setPaddingRight(SystemUtils.width / 5);
        mapPadding.setPaddingTop(SystemUtils.height / 5);
        mapPadding.setPaddingBottom(SystemUtils.height * 2 / 5);
        return mapPadding;
    }


    /**
     * 地图点击回调
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        @Override
        public void onPoiMarkerClick(String type) {
            // Utils.enableClick throttles repeated taps before any page is opened.
            if (!Utils.enableClick()) {
                return;
            }
            // These type strings are the ones passed to poiMarkerMsg. The start marker opens the
            // fence-select page with request 100, the end marker opens search with 101, and
            // onActivityResult handles both results.
            if (type == "startMark") {
                SearchBean searchBean = new SearchBean();
                searchBean.setStartSearchBean(orderLocation);
                ARouter.getInstance().build("/fast/fenceselect").withInt("search", 100).withSerializable("SearchBean", searchBean).navigation((Activity) mContext, 100);
            } else if (type == "endMark") {
                ARouter.getInstance().build("/main/activity/search").withInt("search", 101).navigation((Activity) mContext, 101);
            }
        }
    };


    @OnClick({13847, 13162, 15165, 16308, 18795, 17925, 13655})
    @Optional
    @Override
    public void onClick(View view) {

        if (!Utils.enableClick()) {//防止快速多次点击
            return;
        }

        // The call path runs in a fixed order: report the click, require a login token, run the
        // health check, run the distance check, then call. A check that returns true has taken
        // over and calls later itself, if at all.
        if (view.getId() == com.pellatia.wsjc.taxi.R.id.btn_call) {
            //上报点击事件 --start
            SensorsDataPutMange.callPageClickWSDataTrack(orderLocation, estimateResp);
            //上报点击事件 --end

            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                // The login service is looked up by route; because this returns at once, the user
                // must tap call again after logging in.
                ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance()
                        .build("/login/service/loginservice").navigation();
                loginService.userLogin(mContext, 0, "确认呼叫");
                return;
            }

            //检测健康码 如果页面跳转 return true
            if (checkHealthy()) {
                return;
            }

            //校验距离
            if (checkDistance()) {
                return;
            }
            callOrder();
        } else if (view.getId() == com.pellatia.wsjc.taxi.R.id.item_ll_estimate) {//明细
            // estimateResp may still be null here; startEstimateDetails then sends only the
            // orderLocation fields.
            startEstimateDetails(estimateResp);
        } else if (view.getId() == com.pellatia.wsjc.taxi.R.id.ll_fast_retry) {//重新预估
            // Retries with the last stored route and order, after the same 200 ms delay.
            resetEstimatePrice();
        } else if (view.getId() == com.pellatia.wsjc.taxi.R.id.adapter_security_center_imgBtn_location) {
            //安全中心的起终点重置视野
            baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getEndLat(), orderLocation.getEndLon());
        } else if (view.getId() == com.pellatia.wsjc.taxi.R.id.txt_enterprise_vehicle_personal) {//支付方式切换
            // Opens the picker with the current payType preselected; the result comes back as
            // request 107.
            ARouterManager.startActivityForResultWithInt((Activity) mContext, "/app/system/SelectPayType", "payType", payType, 107);
        } else if (view.getId() == com.pellatia.wsjc.taxi.R.id.taxi_confirm_img_back || view.getId() == com.pellatia.wsjc.taxi.R.id.base_toolbar_img_back) {
            ((TravelActivity) mContext).finishActivitys();
        }
    }

    /**
     * Builds the query for the estimate-detail web page. payType is added only for enterprise pay,
     * estimateType only when it is nonzero and estimateId only when it is nonempty. startDate is
     * read from the field, which here is the same object passed in.
     */
    private void startEstimateDetails(EstimateResp item) {
        TalkingDataManage.getInstace().setEvent("c_accounting_rules", "点击快车预估明细");

        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        if (item != null) {
            h5ParamsReq.append("distance", item.getDistance());
            h5ParamsReq.append("duration", item.getDuration());
            h5ParamsReq.append("startDate", estimateResp.getEstimateStartTime() + "");
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                h5ParamsReq.append("payType", payType);
            }
            if (item.getEstimateType() != 0) {
                h5ParamsReq.append("estimateType", item.getEstimateType());
            }
            if (!TextUtils.isEmpty(item.getEstimateId())) {
                h5ParamsReq.append("estimateId", item.getEstimateId());
            }
            h5ParamsReq.append("rideType", item.getRideType());
        }
        if (orderLocation != null) {
            h5ParamsReq.append("areaCode", orderLocation.getStartAdCode());
            h5ParamsReq.append("orderType", orderLocation.getOrderType());
            h5ParamsReq.append("accountCategory", ServiceType.valueType(orderLocation.getOrderType()).getValue());
            String serviceTypeName = "";
            // Scene types 2 and 3 get the airport pickup and drop-off labels; any other type sends
            // an empty label.
            if (orderLocation.getScenesType() == 2) {
                serviceTypeName = "接机";
            } else if (orderLocation.getScenesType() == 3) {
                serviceTypeName = "送机";
            }
            h5ParamsReq.append("service_scene", serviceTypeName);
            // is_replace is "1" when the order has a contact phone and "0" when it does not.
            h5ParamsReq.append("is_replace", TextUtils.isEmpty(orderLocation.getContactPhone()) ? "0" : "1");

        }
        // The page URL is the web base address from LoadBalanceManager, a fixed path and the built
        // query.
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/estimatePrice.html?"
                + h5ParamsReq.build();

        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("预估明细");
        webConfigInfo.setWebUrl(url);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    /**
     * Returns true as soon as a check is needed, before the asynchronous answer arrives, so
     * onClick stops there. The healthy callback repeats the distance check and then calls; the
     * unhealthy callback opens the returned URL if one is given.
     */
    private boolean checkHealthy() {
        if (HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            // The area code comes from the device geocoder's start code, not from orderLocation.
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), 1, new HzHealthyBizUtils.HzHealthyCallBack() {
                @Override
                public void healthAction() {
                    if (checkDistance()) {
                        return;
                    }
                    callOrder();
                }

                @Override
                public void unhealthyAction(String url) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    webConfigInfo.setTitle("");
                    webConfigInfo.setWebUrl(url);
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Returns false when there is no order, so the call goes ahead. When the computed distance is
     * larger than Constant.ConstantValue.DistanceLine, it shows a dialog and returns true.
     */
    private boolean checkDistance() {
        if (orderLocation == null) {
            return false;
        }
        //起点和用户位置距离不能大于限定距离
        int distance = baseMapDelegate.calculateLineDistance(0.0, 0.0, orderLocation.getStartLat(), orderLocation.getStartLon());
        if (distance > Constant.ConstantValue.DistanceLine) {
            // First button: reopen the start search with request 100. Second button: place the
            // call anyway.
            callTipDialog = AdapterDialogUtils.getInstance().createCallTipDialog(mContext, orderLocation.getStartAddress(),
                    StandardDataUtils.standardDistance(2, distance) + "km", (dialog, which) -> {
                        dialog.dismiss();
                        ARouter.getInstance().build("/main/activity/search").withInt("search", 100).navigation((Activity) mContext, 100);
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
     * 调用叫车接口
     */
    private void callOrder() {
        // The request is sent first. The log that follows is wrapped in try/catch, so any
        // exception while building the log line cannot affect the call.
        mPresenter.callOrder(getActivity(), estimateResp);
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder() 确认呼叫 -->{}",
                    " orderLocation  address:  " + StringUtils.isEmptys(orderLocation.getStartAddress())
                            + "  latlng :" + orderLocation.getStartLat() + "," + orderLocation.getStartLon()
                            + ",Departure_input_way=" + StringUtils.isEmptys(orderLocation.getDeparture_input_way())
                            + ",getStartAdCode=" + StringUtils.isEmptys(orderLocation.getStartAdCode()));
        } catch (Exception e) {
        }
    }

    @Override
    public void estimatePriceComplete(EstimateResp resp, int code, String msg) {
        mViewTaxiView.setVisibility(View.VISIBLE);

        baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getEndLat(), orderLocation.getEndLon(), getMapPadding());

        if (resp != null) {//预估成功
            mbtnCall.setEnabled(true);

            setView(resp);

            mViewSwitcherView.setDisplayedChild(0);
            mItemCarName.setText(resp.getRideName());
            Glide.with(mContext).load(resp.getRideLcon()).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(mItemCaryImage);
            mItemTxtEstimate.setText(TextUtils.isEmpty(resp.getEstimateName()) ? "预估" : resp.getEstimateName());
            // Non-positive amounts are shown as 0.0. For example, -3.5 is displayed as 0.0
            // formatted to two decimals.
            mItemTxtEventTitle.setText(StandardDataUtils.standardPrice(2, resp.getConcessionarAmount() > 0 ? resp.getConcessionarAmount() : 0.0));

            //优惠金额
            if (resp.getDiscountMoney() != 0) {
                mItemTxtDiscountMoney.setVisibility(View.VISIBLE);
                String stringBuilder = "已优惠" + StandardDataUtils.standardPrice(2, resp.getDiscountMoney()) +
                        "元";
                mItemTxtDiscountMoney.setText(stringBuilder);
                mItemTxtDiscountMoney.getPaint().setFakeBoldText(true);
            } else {
                mItemTxtDiscountMoney.setVisibility(View.GONE);
            }

            //计时计程字段
            if (mTvCallMileage != null) {
                String distance = "全程" + StandardDataUtils.standardDistance(1, resp.getDistance()) + "公里，约行驶"
                        + StandardDataUtils.standardTime(1, (int) resp.getDuration(), true);
                mTvCallMileage.setText(distance);
            }
        } else {
            mViewSwitcherView.setDisplayedChild(1);
            mbtnCall.setEnabled(false);
        }
    }

    @Override
    public void callOrderComplete(TravleOrderResp orderResp, String origin, int code, String err) {
        // Codes 1, 1300 and 4000 all count as a placed order. The order gets the local addresses
        // and start point, is marked CALLING, and its status and type are copied into the
        // CarTypeManage singleton before it is forwarded.
        if (code == 1 || code == 1300 || code == 4000) {
            if (orderLocation != null) {
                orderResp.setStartAddr(orderLocation.getStartAddress());
                orderResp.setEndAddr(orderLocation.getEndAddress());
                orderResp.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
            }
            orderResp.setOrderStatus(UserStateEnum.CALLING.getValue());

            /*
            设置订单信息的全局状态
             */
            CarTypeManage.getInstance().orderStatus = orderResp.getOrderStatus();
            CarTypeManage.getInstance().orderType = orderResp.getOrderType();

            //跨城提醒
            if (!TextUtils.isEmpty(orderResp.getCrossCity()) && "0".equals(orderResp.getCrossCity())) {
                if (!TextUtils.isEmpty(orderResp.getCrossCityWarn())) {
                    DialogUtil.placeOrderDialog((Activity) mContext, "我知道了", orderResp.getCrossCityWarn(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (iTravleOrderCallBack != null) {
                                iTravleOrderCallBack.travleOrder(orderResp);
                            }
                        }
                    });
                } else {
                    if (iTravleOrderCallBack != null) {
                        iTravleOrderCallBack.travleOrder(orderResp);
                    }
                }

            } else {
                if (iTravleOrderCallBack != null) {
                    iTravleOrderCallBack.travleOrder(orderResp);
                }
            }
        } else if (code == 1001) {//企业用车
            DialogUtil.enterpriseVehicleDialog((Activity) mContext);
        } else if (code == -189001003) {
            // An empty error message for this code shows nothing.
            if (TextUtils.isEmpty(err)) {
                return;
            }

            // The dialog button finishes the hosting activity.
            DialogUtil.placeOrderDialog((Activity) mContext, "重新选择起终点", err, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) mContext).finish();
                }
            });
        } else if (code == -17056) {
            // Opens the unlock page with request 1004; a RESULT_OK return then calls callOrder
            // again.
            checkUnlock();
        } else if (code == -19910) {
            DialogUtil.showEpidemicDialog(mContext, err);
        } else {
            // Every code not listed above only shows err as a toast.
            ToastUtils.showToast(err);

        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {
        // Null-checked because the result can arrive after the views are released.
        if (view_security_center_call != null) {
            view_security_center_call.updateData(list);
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementResps) {
        // AdvertisementHelper picks the suspended ad from the list before it is bound with the
        // page label.
        taxiSuspendAdView.bindData(AdvertisementHelper.getSuspendAdvert(advertisementResps), "确认叫车");
    }

    /**
     * Null-checked so calling it before binding does nothing.
     */
    public void setEnterpriseVehicle(boolean enterpriseVehicle) {
        if (mEnterprisePayLayout != null) {
            mEnterprisePayLayout.setVisibility(enterpriseVehicle ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * init alarm sos
     */
    private void initAlarmSos() {
        // Reports TAXI as the business type. The location button reads orderLocation when clicked,
        // so it follows the latest start and end.
        view_security_center_call.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.TAXI.getValue();
            }

            @Override
            public void locationClick() {
                if (baseMapDelegate != null)
                    baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getEndLat(), orderLocation.getEndLon());
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Defers entirely to the base class.
        return super.onBackPressed();
    }


    //销毁
    @Override
    public void onDestroyView() {
        // Stops the security view's animation and dismisses any open distance dialog, clearing the
        // reference.
        super.onDestroyView();

        if (view_security_center_call != null) {
            view_security_center_call.clearAnim();
        }
        if (callTipDialog != null) {
            callTipDialog.dismiss();
            callTipDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (requestCode == 100) {//起点回填
                // The start marker is drawn from the picked result before the full route reset
                // clears and redraws the map.
                orderLocation.setStartSearchBean(searchBean);
                //渲染起点marker
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                //搜索路径并规划
                resetRouteSearch();
            } else if (requestCode == 101) {//终点回填
                orderLocation.setEndSearchBean(searchBean);
                // Picking a new end point also sets the order state back to READY_CALL.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                //搜索路径并规划
                resetRouteSearch();
            } else if (requestCode == 107) {
                // A missing extra falls back to BALANCE_PAY; any other value is labelled as
                // enterprise pay.
                payType = data.getIntExtra("payType", PayEnum.BALANCE_PAY.getValue());
                mEnterprisePersonalPay.setText(payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
                if (orderLocation != null) {
                    orderLocation.setPayType(payType);
                }
                resetEstimatePrice();
            } else if (requestCode == 1004) {
                callOrder();
            }
        }
    }

    /**
     * 重置锁单须知，去用户确认叫车
     */
    private void checkUnlock() {
        // Opens the lock-order web page without a close button; its result returns as request 1004
        // to onActivityResult.
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("锁定下单").setShowClose(false);
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
        webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/lockOrder?" + h5ParamsReq.build());
        ARouterManager.startActivityForResultWithSerializable((Activity) mContext, "/main/activity/OrderUnLock",
                "WebConfigInfo", webConfigInfo, 1004);
    }

    @Override
    protected BaseView getViewImp() {
        // Gives the base class this fragment as the contract view.
        return this;
    }
}
