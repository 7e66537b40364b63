/*
 * Lets a passenger compare alternative routes for an ongoing fast-car order on one or two map
 * fragments and switch to a different one. initData reads the order from the intent, shows the
 * change-limit tip and attaches the maps; each onStart calls drawMoreLine, which configures the
 * shared MapBean and asks the map delegate for candidate routes. The delegate's callback fills
 * routeInfos, which feeds the grid list and the fee request, and it keeps mSelectRouteId,
 * mSelectTracks and index in step with the route focused on the map. Confirming sends the choice
 * to the delegate first, and only its success callback triggers the server upload through the
 * presenter.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.amap.fragment.AmapFragment;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.RouteInfo;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.interfaces.OnPassengerRouteSelectResultCallback;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.SelectRouteInfoAdapter;
import com.pellatia.wsjc.fast.bean.FastRouteInfo;
import com.pellatia.wsjc.fast.bean.LineInfo;
import com.pellatia.wsjc.fast.bean.SelectRouteFeeReq;
import com.pellatia.wsjc.fast.bean.SelectRouteInfo;
import com.pellatia.wsjc.fast.bean.SelectedRouteFeeResp;
import com.pellatia.wsjc.fast.bean.SelectedRouteUpReq;
import com.pellatia.wsjc.fast.mvp.contract.FastSelectRouteContract;
import com.pellatia.wsjc.fast.mvp.module.FastSelectRouteModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastSelectRoutePresenter;
import com.pellatia.wsjc.fast.mvp.ui.fragmentdialog.SelectRouteSuccessDialog;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for route selection: the presenter answers fee requests through getSelectRouteFee and
 * route-change uploads through getResultUp.
 */
public class FastSelectRouteActivity extends AbsMVPActivity<FastSelectRouteModule, FastSelectRoutePresenter> implements FastSelectRouteContract.View {

    @BindView(R2.id.ll_tip)
    LinearLayout llTip;
    @BindView(R2.id.tv_tip_count)
    TextView tvTipCount;
    @BindView(R2.id.ll_sure)
    LinearLayout llSure;
    @BindView(R2.id.ry_route)
    RecyclerView mRyRoute;
    /**
     * Recreated by initRy on every route callback, so item clicks and notifyDataSetChanged always
     * act on the latest adapter.
     */
    private SelectRouteInfoAdapter mSelectRouteInfoAdapter;
    /**
     * Delegate of the main map fragment; it draws the route choices, reports focus changes and
     * receives the confirmed route.
     */
    public BaseMapDelegate baseMapDelegate;
    /**
     * Delegate of the second map, assigned only when the device map type is AMAP, so every use is
     * guarded by the same check.
     */
    public BaseMapDelegate baseMapDelegate1;

    public BaseMapFragment mapFragment;
    public BaseMapFragment mapFragment1;

    /**
     * Route id currently focused on the map, set from the route list in init and from the map in
     * onFocusRoute.
     */
    private String mSelectRouteId;

    /**
     * Track data of the focused route, sent to the server as the estimated tracks when a change is
     * uploaded.
     */
    private String mSelectTracks;

    /**
     * One entry per candidate route in delegate order; position 0 is the current route and also
     * serves as the fee line number.
     */
    private List<FastRouteInfo> routeInfos = new ArrayList<>();

    private SelectRouteInfo selectRouteInfo;

    /**
     * Position of the selected route in routeInfos; it survives repeated onStart redraws so the
     * same route stays selected when the list length allows.
     */
    private int index = 0;
    /**
     * Passed to addPassengerSelectRoute; setMapBean sets it to true only for the TRAVELING order
     * status.
     */
    private boolean isSendState;
    /**
     * Set when the user confirms, so that onRouteSelectSuccess uploads to the server only after an
     * explicit confirm and only once per confirm.
     */
    private boolean isOpen;

    /**
     * One MapBean reused across redraws; setMapBean overwrites its fields each time before it is
     * handed to the delegates.
     */
    MapBean mapBean = new MapBean();


    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_select_route;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        // Without the order info nothing can be drawn, so the tip, the maps and (in onStart) the
        // route drawing are all skipped.
        selectRouteInfo = (SelectRouteInfo) getIntent().getSerializableExtra("SELECT_ROUTE_KEY");
        if (selectRouteInfo == null) return;
        // Builds the tip text in three colored pieces, with the remaining change count from the
        // order info in its own color.
        SpannableStringBuilder stringBuilder = SpannableUtils.getInstance()
                .addTextSpannable("行程开始后仅支持修改", "#000D1D")
                .addTextSpannable(selectRouteInfo.getChanceCount(), "#DE3A38")
                .addTextSpannable("次路线", "#000D1D")
                .text2SpannableString();
        tvTipCount.setText(stringBuilder);
        // The maps must be attached here, before onStart, because drawMoreLine uses the delegates
        // that initMap obtains.
        initMap();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (selectRouteInfo == null) return;
        // Runs on every return to the foreground, so the markers and route choices are requested
        // again and routeInfos is rebuilt by the init callback.
        drawMoreLine();

    }


    private void initRy() {
        if (mRyRoute == null) return;
        mSelectRouteInfoAdapter = new SelectRouteInfoAdapter(routeInfos);
        // Column count follows the route count: one or two routes use two columns, three or more
        // use three.
        if (routeInfos.size() <= 2) {
            mRyRoute.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        } else {
            mRyRoute.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        }
        mRyRoute.setAdapter(mSelectRouteInfoAdapter);
        mSelectRouteInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected route does nothing. Otherwise the map is asked to
                // focus that route, and the list selection changes only when the delegate answers
                // through onFocusRoute.
                if (!routeInfos.get(position).getRouteInfo().getRouteId().equals(mSelectRouteId)) {
                    baseMapDelegate.setRouteSelected(routeInfos.get(position).getRouteInfo().getRouteId());
                }
            }
        });

    }

    private void initMap() {
        // Second map layer, only used with AMap
        mapFragment1 = DeviceManager.getInstance().getMapFragment();
        if (mapFragment1 != null) {
            if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.AMAP.getValue()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_map1, mapFragment1)
                        .commitAllowingStateLoss();
                mapFragment1.setMoveCentral(false);

                // Both maps request the same set of map services before their delegates are read.
                mapFragment1.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE,
                        MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH);

                baseMapDelegate1 = mapFragment1.getBaseMapDelegate();
            }
        }

        // Main map; Tencent uses the fl_map1 container
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (mapFragment != null) {
            // With the Tencent map the main fragment takes fl_map1, and no second map is attached
            // or given a delegate.
            if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_map1, mapFragment)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_map, mapFragment)
                        .commitAllowingStateLoss();
            }

            mapFragment.setMoveCentral(false);

            mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE,
                    MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH);


            baseMapDelegate = mapFragment.getBaseMapDelegate();
        }
    }

    @OnClick({R2.id.ll_sure, R2.id.iv_close})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_sure) {
            // The confirm button does nothing while no routes are loaded.
            if (routeInfos.size() <= 0) return;
                // Position 0 is always titled as the current route in init, so confirming it is
                // rejected with a toast instead of an upload.
                if (mSelectRouteId.equals(routeInfos.get(0).getRouteInfo().getRouteId())) {
                    ToastUtils.showToast("新路与当前路线一致");
                    return;
                }
                // The delegate applies the choice first; uploadSelectLine then runs from
                // onRouteSelectSuccess because isOpen is set here.
                baseMapDelegate.uploadRouteSelected(mSelectRouteId);
                isOpen = true;

        } else {
            finish();
        }
    }

    public void drawMoreLine() {
        // setMapBean must run first: it sets isSendState, which is passed to
        // addPassengerSelectRoute at the end of this method.
        setMapBean();
        if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.AMAP.getValue()) {
            // Registers the AMAP second map with AmapUtils; onDestroy clears it again with null.
            AmapUtils.setSecondMap(((AmapFragment) mapFragment1).getMap());
            baseMapDelegate1.addStartAndEndMark(mapBean);
        }
        baseMapDelegate.addStartAndEndMark(mapBean);
        baseMapDelegate.addPassengerSelectRoute(new OnPassengerRouteSelectResultCallback() {
            @Override
            public void init(List<RouteInfo> list) {
                // Keeps index within the new list. For example, with 3 routes and index 3, 3 - 1 <
                // 3 resets it to 0, while index 2 stays.
                if (list.size() - 1 < index) {
                    index = 0;
                }
                routeInfos.clear();
                List<LineInfo> lineInfos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    LogUtil.d("DTLX======>", "init_第" + i + "条的路线id=" + list.get(i).getRouteId());
                    LogUtil.save("DTLX======>", DeviceManager.getInstance().getMapEnum().getName()+"init_第" + i + "条的路线id=" + list.get(i).getRouteId(),"ws_data_log");
                    FastRouteInfo routeInfo = new FastRouteInfo();
                    // Route 0 is retitled on every pass of the loop, so the first delegate route
                    // is always labelled as the current route.
                    list.get(0).setTitle("当前路线");
                    routeInfo.setRouteInfo(list.get(i));
                    if (i == index) {
                        routeInfo.setSelect(true);
                    } else {
                        routeInfo.setSelect(false);
                    }
                    routeInfos.add(routeInfo);

                    LineInfo lineInfo = new LineInfo();
                    lineInfo.setDistance("" + list.get(i).getDistanceContent());
                    lineInfo.setCostTime("" + list.get(i).getTimeContent());
                    // The loop position becomes the fee line number, and getSelectRouteFee uses
                    // that number to write fees back into routeInfos.
                    lineInfo.setLine(i);
                    lineInfos.add(lineInfo);
                }
                initRy();
                // An empty list leaves the previous route id and tracks in place; viewGone then
                // hides the controls.
                if (!list.isEmpty()) {
                    mSelectRouteId = list.get(index).getRouteId();
                    mSelectTracks = list.get(index).getmRouteList();
                }
                requestFee(lineInfos);
                viewGone(list);
                moveCenterGao();
                LogUtil.d("DTLX======>初始化_mSelectRouteId=" + mSelectRouteId + "路线数量=" + list.size());
                LogUtil.save("DTLX======>初始化_mSelectRouteId=" + mSelectRouteId + "路线数量=" + list.size(),"ws_data_log");
            }

            @Override
            public void onFocusRoute(MapRouteMsgEntity entity, String selectRouteId, String otherRouteId) {
                for (int i = 0; i < routeInfos.size(); i++) {
                    if (routeInfos.get(i).getRouteInfo().getRouteId().equals(selectRouteId)) {
                        routeInfos.get(i).setSelect(true);
                        index = i;
                    } else {
                        routeInfos.get(i).setSelect(false);
                    }
                }
                // The adapter comes from initRy, so this callback relies on init having run first.
                mSelectRouteInfoAdapter.notifyDataSetChanged();
                mSelectRouteId = selectRouteId;
                mSelectTracks = entity.getSelectRoute();
                LogUtil.d("DTLX======>选择后初始化_mSelectRouteId=" + mSelectRouteId);
                LogUtil.save("DTLX======>选择后初始化_mSelectRouteId=" + mSelectRouteId,"ws_data_log");
            }

            @Override
            public void onError(int retCode, String errorMsg) {
                LogUtil.d("DTLX======>", "FastSelectRouteActivity_error=code=" + retCode + "msg=" + errorMsg);
                LogUtil.save("DTLX======>", "FastSelectRouteActivity_error=code=" + retCode + "msg=" + errorMsg,"ws_data_log");

            }

            @Override
            public void onRouteSelectSuccess() {
                // Clearing the flag before the upload means a later success report without a new
                // confirm does not upload again.
                if (isOpen) {
                    isOpen = false;
                    uploadSelectLine();
                    LogUtil.d("DTLX======>FastSelectRouteActivity_onRouteSelectSuccess");
                    LogUtil.save("DTLX======>FastSelectRouteActivity_onRouteSelectSuccess","ws_data_log");
                }

            }
        }, isSendState);

    }


    /**
     * Copies the order's addresses, points and id into the shared MapBean and picks the map and
     * SCTX states from the order status, then hands the bean to the main delegate.
     */
    public void setMapBean() {
        mapBean.setCarIcon(R.mipmap.car_fast);
        mapBean.setServiceType(ServiceType.FAST.getValue());
        mapBean.setStartAddr(selectRouteInfo.getStartAddress());
        mapBean.setStartPoint(selectRouteInfo.getMapPositionStart());
        mapBean.setEndAddr(selectRouteInfo.getEndAddress());
        mapBean.setEndPoint(selectRouteInfo.getMapPoiMsgEnd());
        mapBean.setOrderId(selectRouteInfo.getOrderId());
        mapBean.setShowEndBubbled(false);
        mapBean.setShowStartBubbled(false);
        mapBean.setShowEndHotMark(true);
        mapBean.setShowStartHotMark(true);
        MapBean.SCTXBean sctxBean = new MapBean.SCTXBean();
        sctxBean.setShowBubble(false);
        sctxBean.setShowEndMarker(false);
        sctxBean.setShowWalkLine(false);


        // Three statuses are handled: TRAVELING gives map state 60 with SCTX state 3 and turns
        // isSendState on; the DRIVER_COMING or RESERVE_ROB condition gives 40 and 1; DRIVER_ARRIVE
        // gives 50 and 2. Any other status leaves the previous states and isSendState unchanged.
        if (selectRouteInfo.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            isSendState = true;
            mapBean.setMapState(60);
            sctxBean.setSctxState(3);

        } else if (selectRouteInfo.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() || selectRouteInfo.getMapState() == UserStateEnum.RESERVE_ROB.getValue()) {
            isSendState = false;
            mapBean.setMapState(40);
            sctxBean.setSctxState(1);
        } else if (selectRouteInfo.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            isSendState = false;
            mapBean.setMapState(50);
            sctxBean.setSctxState(2);
        }

        mapBean.setSctxBean(sctxBean);
        // Integer division happens before the multiplication: on a 2340 px tall screen, 2340 / 5 *
        // 2 = 936 px bottom and 2340 / 10 = 234 px top.
        mapBean.setBottomPadding(SystemUtils.height / 5 * 2);
        mapBean.setTopPadding(SystemUtils.height / 10);
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setDeviceId(DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue()) {
            // The Tencent delegate gets its service keys from the cached CONFIG_INFO before
            // setMapBean, along with the debug flag.
            ConfigInfoBean configInfoBean = (ConfigInfoBean) SharedPreferencesUtils.getObject("CONFIG_INFO");
            baseMapDelegate.setMapConfigInfo(PassengerApplication.isDebug(), configInfoBean.getCommon().getLbsTencentKey(), configInfoBean.getCommon().getLbsTencentSecretKey());
        }

        baseMapDelegate.setMapBean(mapBean);
        LogUtil.d("DTLX====>", "FastSelectRouteActivity_orderId" + selectRouteInfo.getOrderId());
        LogUtil.save("DTLX====>", "FastSelectRouteActivity_orderId" + selectRouteInfo.getOrderId(),"ws_data_log");
        LogUtil.d("DTLX====>", "FastSelectRouteActivity_routeSelected");
        LogUtil.save("DTLX====>", "FastSelectRouteActivity_routeSelected","ws_data_log");

    }

    /**
     * Builds the route-change request from the focused route (id, tracks, fee, distance and time)
     * and the order's end point. The device's current location is the point where the change was
     * made, and the presenter reports the outcome through getResultUp.
     */
    public void uploadSelectLine() {
        SelectedRouteUpReq selectedRouteUpReq = new SelectedRouteUpReq();
        selectedRouteUpReq.setRouteId(mSelectRouteId);
        selectedRouteUpReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        selectedRouteUpReq.setOrderId(selectRouteInfo.getOrderId());
        selectedRouteUpReq.setEstimateTracks(mSelectTracks);
        // Sends the raw fee string kept in mBackFee, not the display value divided by 100.
        selectedRouteUpReq.setEstimatedPrice(routeInfos.get(index).getmBackFee());
        selectedRouteUpReq.setEstimatedMileage("" + (routeInfos.get(index).getRouteInfo().getDistanceContent()));
        selectedRouteUpReq.setEstimatedTime("" + (routeInfos.get(index).getRouteInfo().getTimeContent()));
        selectedRouteUpReq.setSelectedAddr(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());

        MapPositionEntity selectedPoint = new MapPositionEntity();
        selectedPoint.setLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        selectedPoint.setLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        selectedPoint.setAreaCode(selectRouteInfo.getAreaCode());

        MapPositionEntity endPoint = new MapPositionEntity();
        endPoint.setLat(selectRouteInfo.getMapPoiMsgEnd().getLat());
        endPoint.setLon(selectRouteInfo.getMapPoiMsgEnd().getLon());
        endPoint.setAreaCode(selectRouteInfo.getAreaCode());

        selectedRouteUpReq.setSelectedPoint(selectedPoint);
        selectedRouteUpReq.setOrderEndPoint(endPoint);
        selectedRouteUpReq.setOrderEndAddr(selectRouteInfo.getEndAddress());

        mPresenter.requestChangeRoute(this, selectedRouteUpReq);
    }



    /**
     * Asks for a fee for every candidate line between the order's start and end points. The list's
     * line numbers match routeInfos positions, and the presenter answers through
     * getSelectRouteFee.
     */
    public void requestFee(List<LineInfo> lineInfos) {
        SelectRouteFeeReq selectRouteFeeReq = new SelectRouteFeeReq();
        selectRouteFeeReq.setEndPoint(new MapLocation.Location(selectRouteInfo.getMapPoiMsgEnd().getLat(), selectRouteInfo.getMapPoiMsgEnd().getLon()));
        selectRouteFeeReq.setStartPoint(new MapLocation.Location(selectRouteInfo.getMapPositionStart().getLat(), selectRouteInfo.getMapPositionStart().getLon()));
        selectRouteFeeReq.setLineList(lineInfos);
        selectRouteFeeReq.setOrderId(selectRouteInfo.getOrderId());
        selectRouteFeeReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        selectRouteFeeReq.setOrderType(selectRouteInfo.getOrderType());
        selectRouteFeeReq.setOrderStatus(selectRouteInfo.getOrderStatus());
        mPresenter.requestFee(this, selectRouteFeeReq);
    }

    @Override
    public void getSelectRouteFee(SelectedRouteFeeResp data) {
        for (int i = 0; i < data.getData().size(); i++) {
            // Each returned line number selects the routeInfos entry to update, so entries the
            // response leaves out keep their previous fee.
            int index = data.getData().get(i).getLine();
            // Shown fee is the price divided by 100 and the raw price is kept for the upload. For
            // example, 1250 is shown as "12.5" and uploaded as "1250".
            routeInfos.get(index).setmFee((data.getData().get(i).getOrderPrice() / 100.0) + "");
            routeInfos.get(index).setmBackFee(data.getData().get(i).getOrderPrice() + "");
        }
        mSelectRouteInfoAdapter.notifyDataSetChanged();
        LogUtil.d("DTLX======>FastSelectRouteActivity_获取预估费接口刷新数据");
        LogUtil.save("DTLX======>FastSelectRouteActivity_获取预估费接口刷新数据","ws_data_log");
    }

    @Override
    public void getResultUp(int retCode) {
        // A success dialog is shown whatever retCode holds.
        SelectRouteSuccessDialog.newInstance().show(getSupportFragmentManager(), "");
    }



    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The second delegate exists only with AMAP, so it is released under the same check. The
        // static second-map reference is then cleared.
        baseMapDelegate.onDestroy();
        if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.AMAP.getValue()) {
            baseMapDelegate1.onDestroy();
        }
        AmapUtils.setSecondMap(null);


    }



    /**
     * With zero routes there is nothing to choose or confirm, so the tip, confirm button and list
     * are hidden together. Any route shows them again.
     */
    public void viewGone(List<RouteInfo> routeInfos) {
        if (routeInfos.size() == 0) {
            llTip.setVisibility(View.GONE);
            llSure.setVisibility(View.GONE);
            mRyRoute.setVisibility(View.GONE);
        } else {
            llTip.setVisibility(View.VISIBLE);
            llSure.setVisibility(View.VISIBLE);
            mRyRoute.setVisibility(View.VISIBLE);
        }
    }

    public void moveCenterGao() {
        // Waits 500 ms after the route list is built before moving the camera. Only the AMAP
        // layout is moved, and both of its maps are fitted to the order's start and end points.
        mRyRoute.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.AMAP.getValue()) {
                    baseMapDelegate1.moveToSpecifyPoint(selectRouteInfo.getMapPositionStart().getLat(),
                            selectRouteInfo.getMapPositionStart().getLon(),
                            selectRouteInfo.getMapPoiMsgEnd().getLat(),
                            selectRouteInfo.getMapPoiMsgEnd().getLon(), getMapPadding());
                    baseMapDelegate.moveToSpecifyPoint(selectRouteInfo.getMapPositionStart().getLat(),
                            selectRouteInfo.getMapPositionStart().getLon(),
                            selectRouteInfo.getMapPoiMsgEnd().getLat(),
                            selectRouteInfo.getMapPoiMsgEnd().getLon(), getMapPadding());

                }

            }
        }, 500);

    }

    /**
     * Keeps a fifth of the screen free on each side when framing the route. For example, a 1080 px
     * wide screen gives 216 px left and right.
     */
    private MapPadding getMapPadding() {
        MapPadding mapPadding = new MapPadding();
        mapPadding.setPaddingLeft(SystemUtils.width / 5);
        mapPadding.setPaddingRight(SystemUtils.width / 5);
        mapPadding.setPaddingTop(SystemUtils.height / 5);
        mapPadding.setPaddingBottom(SystemUtils.height / 5);
        return mapPadding;
    }





}
