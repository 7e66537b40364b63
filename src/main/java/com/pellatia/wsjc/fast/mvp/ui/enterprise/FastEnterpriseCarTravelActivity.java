/*
 * Shows an enterprise car order that is in progress. It takes the order from the launching intent,
 * draws its start, end and waypoints on a map fragment, and switches the bottom panel between a
 * waiting layout and an on-trip layout. The confirm button asks the presenter to start or end the
 * trip based on the order status. The presenter's callbacks either update the panel or pass an
 * order to the confirm screen through the router and finish. A cancel message arriving on the
 * event bus leads to that same screen. setMap uses baseMapDelegate, so the map must be set up in
 * initView before initData draws the route.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.popwindow.MapNaviPop;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelContract;
import com.pellatia.wsjc.fast.mvp.module.FastEnterpriseCarTravelModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastEnterpriseCarTravelPresenter;
import com.pellatia.wsjc.fast.view.pop.EnterpriseMidWaysNaviaPopWindow;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FastEnterpriseCarTravelActivity extends AbsMVPActivity<FastEnterpriseCarTravelModule, FastEnterpriseCarTravelPresenter> implements FastEnterpriseCarTravelContract.View {

    /**
     * Fields filled by ButterKnife from R2 ids; they are only usable after binding.
     */
    @BindView(R2.id.fast_enterprise_car_travel_rl_kilometre_time)
    RelativeLayout rl_kilometre_time;
    @BindView(R2.id.fast_enterprise_car_travel_rl_time)
    RelativeLayout rl_time;
    @BindView(R2.id.fast_enterprise_car_travel_tv_time)
    TextView tv_time;
    @BindView(R2.id.fast_enterprise_car_travel_tv_go)
    TextView tv_go;
    @BindView(R2.id.fast_enterprise_car_travel_tv_start)
    TextView tv_start;
    @BindView(R2.id.fast_enterprise_car_travel_tv_kilometre_time)
    TextView tv_kilometre_time;
    @BindView(R2.id.fast_enterprise_car_travel_tv_confirm)
    TextView tv_confirm;

    @BindView(R2.id.fast_enterprise_car_travel_txt_cancel)
    TextView txt_cancel;
    @BindView(R2.id.fast_enterprise_car_travel_img_navigation)
    ImageView img_navigation;
    @BindView(R2.id.fast_enterprise_car_travel_safety_center)
    SecurityCenterView securityCenterView;

    /**
     * Created in initView; setMap and moveToCenter call through baseMapDelegate.
     */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;

    /**
     * Read from the intent bundle in initData; it stays null if no bundle was passed, and then no
     * text or map is set up.
     */
    public EnterpriseTravleOrderResp enterpriseTravleOrderResp;
    /**
     * Waypoints copied from the order in initData; selectAddressToMapDialog copies this list on
     * every navigation tap.
     */
    private List<MapPositionEntity> sourceWaysList = null;
    /**
     * Rebuilt on each navigation tap as the waypoints followed by the end point.
     */
    private List<MapPositionEntity> tempWaysList = new ArrayList<>();
    public MapBean mapBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_enterprise_car_travel;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        tv_time.getPaint().setFakeBoldText(true);
        tv_go.getPaint().setFakeBoldText(true);
        tv_start.getPaint().setFakeBoldText(true);
        tv_kilometre_time.getPaint().setFakeBoldText(true);
        tv_confirm.getPaint().setFakeBoldText(true);
        // The map fragment is created at the start coordinates held by DeviceManager's geocoder
        // info.
        MapGeocoderEntity SearchBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        mapFragment = DeviceManager.getInstance().getMapFragment(SearchBean.getStartLat(), SearchBean.getStartLon());
        mapFragment.initMapService(MapDelegate.MAP_UTILS);
        mapFragment.setMoveCentral(false);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.showUserLocation(false);
        if (mapFragment != null) {
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved, instead of throwing IllegalStateException.
            getSupportFragmentManager().beginTransaction().replace(R.id.fast_enterprise_car_travel_map, mapFragment).commitAllowingStateLoss();
        }
        securityCenterView.setStatus(3);
    }

    @Override
    public void initData() {
        // The same key names both the bundle extra and the serializable inside it, and every
        // forward to the confirm screen reuses it.
        Bundle bundle = getIntent().getBundleExtra("TravleOrderResp");
        if (bundle != null) {
            enterpriseTravleOrderResp = (EnterpriseTravleOrderResp) bundle.getSerializable("TravleOrderResp");
        }

        if (enterpriseTravleOrderResp != null) {
            tv_time.setText(enterpriseTravleOrderResp.getReceiveTimeStr());
            // The CALLING status gets the "depart now" label and any other status gets "arrive at
            // destination". onClick uses the same test to choose between startChange and
            // endChange.
            tv_confirm.setText(enterpriseTravleOrderResp.getStatus() == EnterpriseStateEnum.CALLING.getValue() ? "现在出发" : "到达目的地");

            updateButtomViewByStatus(enterpriseTravleOrderResp.getStatus());
            // Always non-null once an order exists; it is empty when the order has no waypoints.
            sourceWaysList = new ArrayList<>();
            if (enterpriseTravleOrderResp.getWaypoints() != null && enterpriseTravleOrderResp.getWaypoints().size() > 0) {
                sourceWaysList.addAll(enterpriseTravleOrderResp.getWaypoints());
            }

            setMap();
        }
    }

    /**
     * TRAVEL_START shows the distance/time row and the navigation button and hides cancel. Every
     * other status, CALLING included, shows the waiting-time row and cancel instead.
     * tv_kilometre_time is only hidden in the first branch.
     */
    private void updateButtomViewByStatus(int status) {
        if (status == EnterpriseStateEnum.TRAVEL_START.getValue()) {
            rl_kilometre_time.setVisibility(View.VISIBLE);
            tv_kilometre_time.setVisibility(View.GONE);
            rl_time.setVisibility(View.GONE);
            txt_cancel.setVisibility(View.GONE);
            img_navigation.setVisibility(View.VISIBLE);
        } else {
            rl_time.setVisibility(View.VISIBLE);
            rl_kilometre_time.setVisibility(View.GONE);
            txt_cancel.setVisibility(View.VISIBLE);
            img_navigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        // Observing with this activity as lifecycle owner ties the subscription to the activity's
        // lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }

    public void onEvent(EventBusMsg msg) {
        LogUtil.i("onEventMsg:  " + activityState + "=====>" + msg.getTag());
        switch (msg.getTag()) {
            // Only the cancel-order tag is handled; every other tag on this bus key is ignored.
            case "/enterprise/fareOrder/cancelOrder":
                DialogCommon.Builder(mActivity).setMsg("系统已为您取消订单")
                        .setConfirmClickListener("知道了", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog alertDialog, View view) {
                                alertDialog.dismiss();
                                // Marks the order the same way cancelOrderComplete does, then
                                // hands it to the confirm screen and closes this one.
                                enterpriseTravleOrderResp.setRequest(true);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("TravleOrderResp", enterpriseTravleOrderResp);
                                ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel_confirm", "TravleOrderResp", bundle);
                                finish();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Optional
    @OnClick({R2.id.fast_enterprise_car_travel_txt_cancel, R2.id.fast_enterprise_car_travel_img_navigation, R2.id.fast_enterprise_car_travel_tv_confirm, R2.id.fast_enterprise_car_travel_img_back, R2.id.adapter_security_center_imgBtn_location})
    void onClick(View view) {
        // Drops the tap entirely whenever Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.fast_enterprise_car_travel_img_back) {
            finish();
        } else if (view.getId() == R.id.fast_enterprise_car_travel_txt_cancel) {
            showCancelDialog();
        } else if (view.getId() == R.id.fast_enterprise_car_travel_img_navigation) {
            selectAddressToMapDialog();
        } else if (view.getId() == R.id.fast_enterprise_car_travel_tv_confirm) {
            if (enterpriseTravleOrderResp != null) {
                // Example: a CALLING order calls startChange. Once startChangeComplete sets
                // TRAVEL_START, the next tap calls endChange.
                if (enterpriseTravleOrderResp.getStatus() == EnterpriseStateEnum.CALLING.getValue()) {// 等待用车
                    mPresenter.startChange(mActivity, enterpriseTravleOrderResp.getOrderId());
                } else {
                    mPresenter.endChange(mActivity, enterpriseTravleOrderResp.getOrderId());
                }
            }
        } else if (view.getId() == R.id.adapter_security_center_imgBtn_location) {
            moveToCenter();
        }

    }

    /**
     * mapBean is created before the null check, so it is non-null even when there is no order, and
     * moveToCenter will not call setMap again.
     */
    private void setMap() {
        mapBean = new MapBean();
        if(enterpriseTravleOrderResp == null){
            return;
        }
        mapBean.setMapState(70);
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setStartPoint(enterpriseTravleOrderResp.getStartPoint());
        mapBean.setStartAddr(enterpriseTravleOrderResp.getStartAddr());
        mapBean.setEndPoint(enterpriseTravleOrderResp.getEndPoint());
        mapBean.setEndAddr(enterpriseTravleOrderResp.getEndAddr());
        mapBean.setPassingPointList(enterpriseTravleOrderResp.getWaypoints());
        mapBean.setShowMyLocation(false);
        baseMapDelegate.setMapBean(mapBean);
        baseMapDelegate.showStartAndEndMarkWithPassingMark(mapBean);
        baseMapDelegate.showMapInScreen(mapBean);
        // Centring only runs when both endpoints exist, because the padded fit needs a route to
        // frame.
        if (mapBean.getStartPoint() != null && mapBean.getEndPoint() != null) {
            moveToCenter();
        }
    }

    /**
     * Builds the map data on demand if setMap has not run, then fits the route inside the padded
     * area.
     */
    public void moveToCenter() {
        if (mapBean == null) {
            setMap();
        }
        baseMapDelegate.showMapInScreen(mapBean, getMapPadding());
    }

    /**
     * Integer division on the screen size. Example: 1080x1920 gives left and right 216, top 192
     * and bottom 768, so the route is framed in the upper part of the screen.
     */
    private MapPadding getMapPadding() {
        MapPadding bean = new MapPadding();
        bean.setPaddingLeft(SystemUtils.width / 5);
        bean.setPaddingRight(SystemUtils.width / 5);
        bean.setPaddingTop(SystemUtils.height / 10);
        bean.setPaddingBottom(SystemUtils.height * 2 / 5);
        return bean;
    }

    @Override
    public void cancelOrderComplete(int code, String msg) {// 取消成功
        // Only code 1 counts as success; any other code is ignored with no message shown.
        if (code == 1) {
            ToastUtils.showToast("订单取消成功！");
            enterpriseTravleOrderResp.setRequest(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", enterpriseTravleOrderResp);
            ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel_confirm", "TravleOrderResp", bundle);
            finish();
        }
    }

    @Override
    public void startChangeComplete(int code, String msg) {
        // Applies the same visibility as the TRAVEL_START branch of updateButtomViewByStatus, and
        // updates the local status so the next confirm tap ends the trip.
        if (code == 1) {
            rl_time.setVisibility(View.GONE);
            rl_kilometre_time.setVisibility(View.VISIBLE);
            tv_kilometre_time.setVisibility(View.GONE);
            img_navigation.setVisibility(View.VISIBLE);
            txt_cancel.setVisibility(View.GONE);
            tv_confirm.setText("到达目的地");
            enterpriseTravleOrderResp.setStatus(EnterpriseStateEnum.TRAVEL_START.getValue());
        }
    }

    @Override
    public void endChangeComplete(EnterpriseTravleOrderResp resp, int code, String msg) {
        // The code is not checked here; a non-null response alone triggers the forward, and the
        // server-returned order is passed on instead of the local one.
        if (resp == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TravleOrderResp", resp);
        ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel_confirm", "TravleOrderResp", bundle);
        finish();
    }

    private void selectAddressToMapDialog() {
        if (tempWaysList != null && tempWaysList.size() > 0) {
            tempWaysList.clear();
        }
        // With no waypoints, navigation goes straight to the order's end. Otherwise the end point
        // is appended, so two waypoints give a three-entry list to pick from.
        tempWaysList = new ArrayList<>(sourceWaysList);
        if (tempWaysList.size() == 0) {
            showMapNaviDialog(enterpriseTravleOrderResp);
        } else {
            // 途经点之后追加终点
            MapPositionEntity point = enterpriseTravleOrderResp.getEndPoint();
            tempWaysList.add(point);

            EnterpriseMidWaysNaviaPopWindow naviaPopWindow = new EnterpriseMidWaysNaviaPopWindow(FastEnterpriseCarTravelActivity.this, tempWaysList, new EnterpriseMidWaysNaviaPopWindow.ConfirmPayListener() {
                @Override
                public void onConfirmPay(MapPositionEntity endPoint) {
                    MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
                    // A latitude or longitude of exactly 0 is treated as having no location fix.
                    if (location == null || location.getLat() == 0 || location.getLon() == 0) {
                        ToastUtils.showToast("需要开启定位获取当前位置去导航");
                        return;
                    }
                    MapPositionEntity startPoint = new MapPositionEntity();
                    startPoint.setLat(location.getLat());
                    startPoint.setLon(location.getLon());

                    // A throwaway order that carries only the start and end fields, from the
                    // current location to the chosen point, for the navigation popup.
                    EnterpriseTravleOrderResp temp = new EnterpriseTravleOrderResp();
                    temp.setStartPoint(startPoint);
                    temp.setStartAddr(location.getAddress());
                    temp.setEndAddr(endPoint.getAddress());
                    temp.setEndPoint(endPoint);

                    showMapNaviDialog(temp);
                }
            });
            naviaPopWindow.showPopAnimation();
        }
    }

    /**
     * checkMapVersion shows a notice that names the outdated map app; endNavi does nothing.
     */
    private void showMapNaviDialog(EnterpriseTravleOrderResp resp) {
        MapNaviPop mapNaviPop = new MapNaviPop(mActivity);
        mapNaviPop.initData(resp);
        mapNaviPop.showPop();
        mapNaviPop.setOnMapNaviPopListener(new MapNaviPop.OnMapNaviPopListener() {
            @Override
            public void checkMapVersion(String msg) {
                DialogCommon.Builder(mActivity).setMsg("当前" + msg + "地图版本过低，请先更新").setConfirmText("确认").show();
            }

            @Override
            public void endNavi() {

            }
        });
    }

    // 显示取消用车确认框
    private void showCancelDialog() {
        // The shared USER_CANCEL constant gets this screen's texts before the dialog is shown.
        // Only the confirm button has a listener; the presenter's result comes back through
        // cancelOrderComplete.
        MsgDialogEnum mde = MsgDialogEnum.USER_CANCEL;
        mde.setMsg("是否确认取消用车");
        mde.setCancelMsg("继续用车");
        mde.setConfirmMsg("取消用车");
        DialogUtil.showCancelDialog(mActivity, mde, null, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                alertDialog.dismiss();
                mPresenter.cancelOrder(mActivity, enterpriseTravleOrderResp.getOrderId());
            }
        });
    }

    /**
     * Returns this activity as the view that the MVP base pairs with the presenter.
     */
    @Override
    protected BaseView getView() {
        return this;
    }

}
