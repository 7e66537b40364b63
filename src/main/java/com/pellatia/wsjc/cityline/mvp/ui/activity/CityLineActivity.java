/*
 * Runs the city line trip screen for a passenger: a map fragment, plus one of three content
 * fragments (call, instant, travel) that is picked from the order state. An intent or an event-bus
 * refresh either starts a call from an OrderLocation or passes an order to travelOrderConfirm.
 * That method filters out orders from other services and conflicting orders, and sends city line
 * orders to travleOrders. travleOrders maps the order status to a fragment and to a MapBean, whose
 * mapState selects the drawing steps in setMapState. Presenter results come back through
 * orderDetailsComplete and re-enter travleOrders. getData relies on the fragments built in
 * initView.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.IFragmentCreated;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLinePresenter;
import com.pellatia.wsjc.cityline.mvp.ui.fragment.CityLineCallFragment;
import com.pellatia.wsjc.cityline.mvp.ui.fragment.CityLineInstantFragment;
import com.pellatia.wsjc.cityline.mvp.ui.fragment.CityLineTravelFragment;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class CityLineActivity extends TravelActivity<CityLineModule, CityLinePresenter>
        implements CityLineContract.View, ITravleOrderCallBack {

    /**
     * Container whose bottom margin travleOrders adjusts. The generated binding looks it up as
     * optional, so a layout without this id leaves it null.
     */
    @BindView(R2.id.city_line_ll_map_fragment)
    LinearLayout ll_map_fragment;
    private static final String TAG = "CityLineHomeFragment";
    CityLineCallFragment fastNewCallFragment;
    CityLineInstantFragment fastInstantFragment;
    /**
     * Declared with the base type but cast to CityLineTravelFragment in the END_TRAVELING branch,
     * so it must stay that concrete class.
     */
    AbsBasePassengerFragment fastTravleFragment;

    /**
     * The last fragment given to switchFragment. It drives the 100 ms repeat check, back handling
     * and result forwarding, and is cleared in onDestroy.
     */
    AbsBasePassengerFragment currentFragment;
    boolean isBackVisibility = true;

    /**
     * Set to true by the instant fragment's created callback and reset by every changeTravle.
     * setResearchMsg forwards directly only while it is true.
     */
    private boolean fastInstantFragmentCreat;
    /**
     * The most recent value from setResearchMsg. It is kept so the created callback can replay it
     * to an instant fragment whose view did not exist yet.
     */
    private PicketEntity researchPicketEntity;

    /**
     * Registered on the instant fragment in initView. Once that fragment reports creation, it
     * flags the fragment as ready and hands over any stored research message, so a message
     * received earlier is not lost.
     */
    IFragmentCreated iFragmentCreated = new IFragmentCreated() {
        @Override
        public void onFragmentCreated(String name) {
            if (fastInstantFragment != null) {
                fastInstantFragmentCreat = true;
                Log.i("快车", "快车司机取消自动改派  onFragmentCreated");
                fastInstantFragment.setResearchMsg(researchPicketEntity);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Supplies the skin-aware delegate from SkinAppCompatDelegateImpl in place of the default
        // AppCompat delegate.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();

        // When no map fragment is available, nothing is drawn, and setMapState later returns early
        // because mapFragment is null.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (mapFragment != null) {
            // commitAllowingStateLoss lets the swap go through even after the activity state has
            // been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.city_line_map_fragment, mapFragment).commitAllowingStateLoss();
            mapFragment.setMoveCentral(false);
            mapFragment
                    .initMapService(MapDelegate.MAP_UTILS, MapDelegate.GEOCODE,
                            MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH,
                            MapDelegate.FENCE_UTILS);

            baseMapDelegate = mapFragment.getBaseMapDelegate();
            baseMapDelegate.setFastIcon(ServiceType.CITY_LINE.getValue());
            // Detaches listeners and clears overlays already on the delegate before this screen
            // draws its own markers.
            baseMapDelegate.unBindMapListener();
            baseMapDelegate.clearMap();
        }
        fragmentManager = getSupportFragmentManager();

        // The three fragments are created once and reused; each switch replaces them into the same
        // container, and a bundle carries the per-switch data.
        fastNewCallFragment = new CityLineCallFragment();
        fastNewCallFragment.setBaseMapDelegate(baseMapDelegate);
        // The call fragment reports a placed order back through travleOrder on this activity.
        fastNewCallFragment.setiTravleOrderCallBack(this);

        fastInstantFragment = new CityLineInstantFragment();
        fastInstantFragment.setBaseMapDelegate(baseMapDelegate);
        fastInstantFragment.setiFragmentCreated(iFragmentCreated);

        fastTravleFragment = new CityLineTravelFragment();
        fastTravleFragment.setBaseMapDelegate(baseMapDelegate);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Called when an existing instance is started again; the new intent's extras are processed
        // the same way as the first launch.
        Log.e(TAG, " onNewIntent() 第二次start");
        getData(intent);
    }

    @Override
    public void initData() {
        Log.e(TAG, " initData() 第一次start");
        getData(getIntent());
    }

    /**
     * An OrderLocation extra takes priority and starts a call. Otherwise the TravleOrderResp
     * extra, possibly null, goes to travelOrderConfirm, which ignores null. Missing extras do
     * nothing.
     */
    private void getData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        OrderLocation orderLocation = (OrderLocation) extras.getSerializable("OrderLocation");
        if (orderLocation != null) {
            startCall(orderLocation);
        } else {
            TravleOrderResp travleOrder = (TravleOrderResp) extras.getSerializable("TravleOrderResp");
            travelOrderConfirm(travleOrder);

        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // All three bus channels route to onEvent. Observing with this activity as lifecycle owner
        // ties delivery to the activity's lifecycle, as with LiveData.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    @Override
    public void onEvent(EventBusMsg msg) {
        super.onEvent(msg);
        // Only the background refresh tag is handled here; other tags are left to super. A payload
        // that is not a TravleOrderResp fails the cast and is only logged.
        if ("/passenger/refresh/order/data/of/background".equals(msg.getTag())) {
            try {
                TravleOrderResp travleOrder = (TravleOrderResp) msg.getData();
                travelOrderConfirm(travleOrder);

            } catch (Exception e) {
                Log.e(TAG, "background refresh order failed", e);
            }
        }
    }

    @Override
    public void travleOrder(TravleOrderResp travleOrder) {
        // Callback from the call fragment. Full details are fetched, and the result arrives in
        // orderDetailsComplete.
        mPresenter.getOrderDetails(mActivity, travleOrder.getOrderId());
    }

    /**
     * 行程确认
     * @param newTravleOrder
     */
    public void travelOrderConfirm(TravleOrderResp newTravleOrder) {

        if (newTravleOrder == null) {
            return;
        }

        //如果不是同一订单
        if (travleOrderResp != null && !TextUtils.equals(travleOrderResp.getOrderId(), newTravleOrder.getOrderId())) {
            // Reached when an order is already shown and the new one has a different id. If
            // MsgDialogEnum yields no dialog for that status and type, the new order is ignored;
            // otherwise the new order's details load only after the user confirms the dialog.
            MsgDialogEnum msgDialogEnum = MsgDialogEnum.valueState(newTravleOrder.getOrderStatus(), newTravleOrder.getOrderType());
            if (msgDialogEnum == null) {
                return;
            }
            DialogCommon.Builder(mActivity).setDismissAllDialog(true).setMsgDialogEnum(msgDialogEnum)
                    .setConfirmClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog alertDialog, View view) {
                            alertDialog.dismiss();
                            mPresenter.getOrderDetails(mActivity, newTravleOrder.getOrderId());
                        }
                    }).show();
            return;
        }

        // Orders of another service are not drawn here. Their details are fetched, and
        // orderDetailsComplete then posts CHANGE_STATE_ROCEVER_TRAVLE and closes this screen.
        if (ServiceType.valueType(newTravleOrder.getOrderType()) != ServiceType.CITY_LINE) {
            mPresenter.getOrderDetails(mActivity, newTravleOrder.getOrderId());
            return;
        }
        // A QR code fast order whose driver has arrived is re-fetched from the presenter instead
        // of being rendered from the pushed data.
        if (newTravleOrder.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue() && newTravleOrder.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            mPresenter.getOrderDetails(mActivity, newTravleOrder.getOrderId());
            return;
        }
        travleOrders(newTravleOrder);
    }


    private void travleOrders(TravleOrderResp travleOrderResp) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Statuses at or above DRIVER_COMING get a 190 dp bottom margin, converted to pixels by
        // DensityUtil, so the map stays clear of the travel panel; lower statuses get 0.
        layoutParams.setMargins(0, 0, 0, travleOrderResp.getOrderStatus() >= UserStateEnum.DRIVER_COMING.getValue() ? DensityUtil.dp2px(mActivity, 190.0F) : 0);

        ll_map_fragment.setLayoutParams(layoutParams);

        // Stored before any changeTravle call, because changeTravle reads this field to fill the
        // fragment's bundle. getOrderDetials and repeatCall also read it.
        this.travleOrderResp = travleOrderResp;
        LogUtil.e(TAG, " travleOrder（）start");
        DialogCommon.getInstance().cleanDialog();
        // Publishes the current status and type on the CarTypeManage singleton for code outside
        // this activity.
        CarTypeManage.getInstance().orderStatus = travleOrderResp.getOrderStatus();
        CarTypeManage.getInstance().orderType = travleOrderResp.getOrderType();
        MapBean mapBean = new MapBean();
        mapBean.setStartPoint(travleOrderResp.getStartPoint());
        mapBean.setStartAddr(travleOrderResp.getStartAddr());
        mapBean.setEndPoint(travleOrderResp.getEndPoint());
        mapBean.setEndAddr(travleOrderResp.getEndAddr());
        // The map gets the driver-side order id, while the passenger order id goes in pOrderId.
        mapBean.setOrderId(travleOrderResp.getDriverOrderId());
        mapBean.setServiceType(ServiceType.CITY_LINE.getValue());
        mapBean.setpOrderId(travleOrderResp.getOrderId());
        mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_city_line);
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setDeviceId(DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        isBackVisibility = true;
        // CALLING and CALL_WAIT draw the map before showing the instant fragment and return early,
        // so they post the order event themselves instead of using the shared tail.
        if (travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue() || travleOrderResp.getOrderStatus() == UserStateEnum.CALL_WAIT.getValue()) {
            mapBean.setMapState(11);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowStartBubbled(false);
            setMapState(mapBean);
            changeTravle(fastInstantFragment);
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("TRAVLE_ORDER", travleOrderResp));
            return;

        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
            changeTravle(fastTravleFragment);
            mapBean.setMapState(11);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowStartBubbled(false);
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
            changeTravle(fastTravleFragment);
            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(1);
            sctxBean.setCarsharing(true);
            mapBean.setSctxBean(sctxBean);
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            changeTravle(fastTravleFragment);
            mapBean.setEndPoint(travleOrderResp.getEndPoint());
            mapBean.setMapState(50);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(2);
            sctxBean.setCarsharing(true);
            mapBean.setSctxBean(sctxBean);
            mapBean.setBubbledMsg("车辆已到达");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue() || travleOrderResp.getOrderStatus() == UserStateEnum.TRAVEL_WAIT.getValue()) {
            changeTravle(fastTravleFragment);

            mapBean.setUpDateEndAddress(false);
            baseMapDelegate.showUserLocation(false);
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("TRAVLE_ORDER", travleOrderResp));
            return;
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {
            changeTravle(fastTravleFragment);
            mapBean.setMapState(70);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(4);
            sctxBean.setCarsharing(true);
            // In old man mode (value 1) the bubbles are suppressed, and the travel fragment
            // receives the SCTX messages instead.
            if (travleOrderResp.getIsOldManMode() == 1) {
                sctxBean.setShowBubble(false);
                sctxBean.setSctxMsgInterface((CityLineTravelFragment) fastTravleFragment);
                mapBean.setShowStartBubbled(false);
                mapBean.setShowEndBubbled(false);
            }
            mapBean.setSctxBean(sctxBean);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
            changeTravle(fastTravleFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putInt("ORDER_DETAILS_TYPE", 1);
            bundle.putSerializable("TravleOrderResp", this.travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
            finishActivitys("}else {");
            return;
        } else if (travleOrderResp.getOrderStatus() < UserStateEnum.CALLING.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putInt("ORDER_DETAILS_TYPE", 1);
            bundle.putSerializable("TravleOrderResp", this.travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
            finishActivitys("}else {");
            return;
        } else {
            LogUtil.e(TAG, "switchView(0)FastFragment=travleOrder()");
            CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
            finishActivitys("}else {");
            return;
        }

        // Shared tail for DRIVER_COMING, RESERVE_ROB, DRIVER_ARRIVE, END_TRAVELING and PAY: draw
        // the map, then notify listeners.
        LogUtil.e(TAG, " travleOrder=" + travleOrderResp.getOrderStatus());
        setMapState(mapBean);
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("TRAVLE_ORDER", travleOrderResp));
    }


    /**
     * The pickup location reaches the call fragment through its bundle before the swap.
     */
    private void startCall(OrderLocation location) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderLocation", location);
        fastNewCallFragment.setBundle(bundle);
        switchFragment(fastNewCallFragment);
    }


    /**
     * A null fragment, as after onDestroy, is ignored. The bundle holds the current order when
     * there is one and is otherwise empty. Clearing the ready flag makes research messages wait
     * for the next created callback.
     */
    public void changeTravle(AbsBasePassengerFragment view) {
        if (view == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (travleOrderResp != null) {
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
        }

        fastInstantFragmentCreat = false;

        view.setBundle(bundle);
        switchFragment(view);
    }

    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d(TAG, "switchView(fragment)" + " fragment=" + fragment.getClass().getSimpleName());

        // Skips a repeat of the same fragment within 100 ms. For example, two calls for
        // fastTravleFragment 50 ms apart swap once, while calls 150 ms apart replace it twice,
        // reloading it with the new bundle. currentTime is inherited state.
        if (currentFragment == fragment && System.currentTimeMillis() - currentTime <= 100) {
            return;
        }


        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.city_line_fragment, fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentTime = System.currentTimeMillis();

    }

    /**
     * Re-fetches the current order, so travleOrderResp must already be set.
     */
    @Override
    protected void getOrderDetials() {
        super.getOrderDetials();
        mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
    }

    @Override
    protected void repeatCall() {
        super.repeatCall();
        // Passes the whole current order to the presenter for a repeat call.
        mPresenter.repeatCall(mActivity, travleOrderResp);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setResearchMsg(PicketEntity picketEntity) {
        super.setResearchMsg(picketEntity);
        // Always stored; it is forwarded now only if the instant fragment has reported creation,
        // and otherwise the created callback delivers it.
        researchPicketEntity = picketEntity;
        if (fastInstantFragment != null && fastInstantFragmentCreat) {
            fastInstantFragment.setResearchMsg(researchPicketEntity);
        }
        Log.i("快车", "快车司机取消自动改派  setResearchMsg");
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp orderResp, int canRepeatOrder, String msg) {
        if (orderResp == null) {
            ToastUtils.showToast(msg);
            return;
        }
        if (ServiceType.valueType(orderResp.getOrderType()) != ServiceType.CITY_LINE) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", orderResp));
            finish();
            return;
        }

        if (orderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue() && orderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            travleOrders(orderResp);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", orderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results go to the visible fragment, for example from screens it started.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void finishActivitys(String msg) {
        super.finishActivitys("Fast finishActivitys");
        Log.e("Map", "finishActivitys");
    }

    @Override
    public void onBackPressed() {
        // The visible fragment can consume the back press; otherwise, or when no fragment is shown
        // yet, the screen closes.
        if (currentFragment == null || !currentFragment.onBackPressed()) {
            finishActivitys("onBackPressed");
        }
    }

    @Override
    public Resources getResources() {
        // 使用默认配置，避免系统字体缩放等影响布局
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        // setToDefaults resets every configuration field, not only the font scale to 1.0, and the
        // update runs on each getResources call.
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing these makes the null checks in changeTravle and setResearchMsg skip work after
        // destruction.
        currentFragment = null;
        fastInstantFragment = null;
        fastTravleFragment = null;
    }

    @Override
    public void setMapState(MapBean mapBean) {
        // A null bean or a missing map fragment leaves everything unchanged. Otherwise the bean is
        // stored and passed to the delegate before drawing, and mapState values not listed below
        // are only stored.
        if (mapBean == null || mapFragment == null) {
            return;
        }
        this.mapBean = mapBean;
        baseMapDelegate.setMapBean(mapBean);
        switch (mapBean.getMapState()) {
            case 10:
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;
            case 11:
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                break;
            case 20:
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;
            case 40:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                // With no SCTX bean, or one that shows its own markers and route, only text labels
                // are drawn and the view is framed; otherwise the view is framed and plain start
                // and end markers are added.
                if (mapBean.getSctxBean() == null || mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.showMapInScreen(mapBean);
                } else {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }
                break;
            case 50:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                // Frames the route before clearing POI markers; the first branch below frames it
                // again after the labels.
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.clearPoiMarkerMsg();
                if (mapBean.getSctxBean() == null || mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.showMapInScreen(mapBean);
                } else {
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }
                break;
            case 60:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.showUserLocation(false);
                if (mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                } else {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                }
                break;
            case 70:
                // Settled states (end of trip, pay) redraw from scratch: clear, frame, then place
                // start and end markers.
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.clearMap();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;

        }
    }

    @Override
    protected BaseView getView() {
        // The activity itself serves as the presenter's contract view.
        return this;
    }


    @Override
    public boolean isImmersiveStatusBar() {
        // Draws under the status bar, with no toolbar.
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
