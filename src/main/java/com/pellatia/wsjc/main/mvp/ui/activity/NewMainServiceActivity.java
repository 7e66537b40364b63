/*
 * Drives the map home screen's fragments and routes active trip orders to the screen of their
 * service type. Fragments share one transaction pattern: the target is added or shown, and every
 * other added fragment except the map fragments is hidden with its lifecycle capped at STARTED. An
 * order enters through travelOrder, which merges pending fields from
 * NewMainMQTTActivity.orderDetailParam, stores the order and schedules a handler message. The
 * handler then calls recoveryTravel, which records type and status in CarTypeManage and hands off
 * to startTravelOrder. The fast fragment is created lazily through the router and refreshed with
 * front-page data, map delegate and advert callback on every fetch, while handler work runs on the
 * main looper and is dropped in onDestroy.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.interfaces.OnMapDragListener;
import com.pellatia.middleware.security.inter.RecordAuthListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.ForegroundCheck;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.fragment.ActionCenterFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.MainFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.PersonalCenterFragment;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.List;

/**
 * 新地图主页面--主要用于服务的选择、切换
 *
 */
public class NewMainServiceActivity<M extends BaseModel, P extends BasePresenter> extends NewMainMapActivity<M, P>
        implements IAdvertViewHeightCallBack, RecordAuthListener {

    public static final String TAG = "MainServiceActivity";
    /**
     * These are message what codes for handler: TRAVLE_ORDER leads to recoveryTravel and CHECKAPP
     * leads to checkAppVersion.
     */
    private static final int TRAVLE_ORDER = 2;
    private static final int CHECKAPP = 3;
    /**
     * Stays null until the first getFastFragment call, so methods such as setFrontpageResp and
     * upLoadMapDelegate check for null before using it.
     */
    public AbsBasePassengerFragment fastFragment;
    public MainFragment mainFragment;
    private AbsBasePassengerFragment actionCenterFragment; //活动页
    private AbsBasePassengerFragment personalCenterFragment; //我的页
    /**
     * Holds the latest order passed to travelOrder and is read by recoveryTravel when the delayed
     * message fires, so a newer order replaces a pending one.
     */
    public TravleOrderResp travleOrder;
    /**
     * Bound to the main looper so recoveryTravel and checkAppVersion run on the UI thread; its
     * queue is cleared in onDestroy.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TRAVLE_ORDER:
                    recoveryTravel();
                    break;
                case CHECKAPP:
                    checkAppVersion();
                    break;
            }
        }
    };
    protected int mServiceType;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registers for record-auth callbacks such as onRecordAuthSuccess; the same listener is
        // removed in onDestroy.
        BusinessMiddleHelper.getInstance().getSecurityHelper().addCurrentAllListener(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Stores a persistent true flag under the name of each of these four service types on
        // every initEvent call.
        SharedPreferencesUtils.savePersistence(ServiceType.FAST.getName(), true);
        SharedPreferencesUtils.savePersistence(ServiceType.TAXI.getName(), true);
        SharedPreferencesUtils.savePersistence(ServiceType.BUS.getName(), true);
        SharedPreferencesUtils.savePersistence(ServiceType.CITY_LINE.getName(),true);

    }

    @Override
    public void initData() {
        super.initData();

        // Puts the main fragment in the tab container and selects the home bottom tab before the
        // version check is scheduled.
        showHomeFragment(true);
        // The version check waits 1000 ms, until after the home fragment transaction has been
        // posted. MainHomeActivity runs this initData twice at its start (superInit and the base's
        // initData): one check is kept.
        handler.removeMessages(CHECKAPP);
        handler.sendEmptyMessageDelayed(CHECKAPP, 1000);
    }


    /**
     * 切换服务
     */
    @Override
    public void changeType(AbsBasePassengerFragment fragment, int locationId) {
        super.changeType(fragment, locationId);
        // With a null fragment the parent changeType still runs, but nothing in this method
        // changes.
        if (fragment == null) {
            return;
        }
        // Every call gives the fragment a new Bundle with the current serviceBean and the latest
        // geocoder result, even when that fragment is already on screen.
        bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);
        fragment.setBundle(bundle);
        fragment.setMapGeocoderBean(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean());
        // The comparison is by simple class name, so a different instance of the current
        // fragment's class counts as already shown and is not switched in.
        if (currentFragment != null && TextUtils.equals(fragment.getClass().getSimpleName(), currentFragment.getClass().getSimpleName())) {
            return;
        }

        switchFragment(fragment, locationId);
    }

    @Override
    public void showServiceHomeFragment() {
        // Runs 300 ms later and does nothing if the activity is finishing by then. Otherwise it
        // hides the bottom tab bar and adds or shows the fast fragment in main_fl_fast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

                if (tabLinearlayout != null) {
                    tabLinearlayout.setVisibility(View.GONE);
                }

                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // Each getFastFragment call reapplies the front-page data, map delegate and advert
                // callback, so both branches get them refreshed.
                if (getFastFragment().isAdded()) {
                    transaction.show(getFastFragment());

                } else {
                    // Geocoder data is pushed here only on the first add. Later results arrive
                    // through changeType or through setMapGeocoderBean while the fragment is
                    // visible.
                    transaction.add(R.id.main_fl_fast, getFastFragment());
                    MapGeocoderEntity mapGeocoderEntity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
                    getFastFragment().setMapGeocoderBean(mapGeocoderEntity);
                }
                // Records the fast fragment in onActivityResultFragment, as showFragment does for
                // whichever fragment becomes current.
                onActivityResultFragment = getFastFragment();
                // Commits even after the state has been saved: the change may be lost on restore,
                // but no IllegalStateException is thrown.
                transaction.commitAllowingStateLoss();
            }
        }, 300);
    }

    public void switchFragment(AbsBasePassengerFragment fragment, int locationId) {
        showFragment(fragment, locationId);
    }

    @Override
    public void setSubTraHub(boolean isHave, int val) {
        super.setSubTraHub(isHave, val);
        // The value is forwarded only once the main fragment exists; it is not kept here for a
        // fragment created later.
        if (mainFragment != null) {
            mainFragment.setSubTraHub(isHave, val);
        }
    }

    /**
     * 根据订单状态接驾或做其他操作
     *
     * @param travleOrder
     */
    public void travelOrder(TravleOrderResp travleOrder) {
        // Values in the static orderDetailParam map, keyed by setter name, override the order's
        // own fields. The map is then cleared so they apply to one order only.
        if (NewMainMQTTActivity.orderDetailParam != null) {

            Object objSetShowWalkDialog = NewMainMQTTActivity.orderDetailParam.get("setShowWalkDialog");
            Object objSetRideTypes = NewMainMQTTActivity.orderDetailParam.get("setRideTypes");
            Object objBindDriver = NewMainMQTTActivity.orderDetailParam.get("setBindDriver");
            Object objScenesType = NewMainMQTTActivity.orderDetailParam.get("setScenesType");
            Object objVoiceStatus = NewMainMQTTActivity.orderDetailParam.get("setVoiceStatus");

            // Each value is cast to its setter's type, so these keys must hold a Boolean, List,
            // String, Integer and Integer respectively.
            if (objSetShowWalkDialog != null) {
                travleOrder.setShowWalkDialog((Boolean) objSetShowWalkDialog);
            }
            if (objSetRideTypes != null) {
                travleOrder.setRideTypes((List) objSetRideTypes);
            }

            if (objBindDriver != null) {
                travleOrder.setBindDriver((String) objBindDriver);
            }

            if (objScenesType != null) {
                travleOrder.setScenesType((Integer) objScenesType);
            }

            if (objVoiceStatus != null) {
                travleOrder.setVoiceStatus((Integer) objVoiceStatus);
            }

            NewMainMQTTActivity.orderDetailParam = null;

        }

        // Removing any pending message first means several orders arriving within 100 ms lead to a
        // single recoveryTravel call, which uses the last order stored.
        handler.removeMessages(TRAVLE_ORDER);
        this.travleOrder = travleOrder;
        handler.sendEmptyMessageDelayed(TRAVLE_ORDER, 100);

        LogUtil.d("travleOrder", "message======travleOrder====>" + this.travleOrder.getOrderType());
        LogUtil.d("行程业务转换", ServiceType.valueType(this.travleOrder.getOrderType()).getName() + "====>" + this.travleOrder.getOrderStatus());
        // Looks up unread chat messages for this order's driver.
        IMManage.getInstance().queryUnReadMessageByChatId(travleOrder.getDriverId());
    }

    public void recoveryTravel() {

        // Covers the case where the message fires before any order has been stored.
        if (travleOrder == null) {
            return;
        }

        LogUtil.w(TAG, "mes.sage==========>recoveryTrvale" + travleOrder.getOrderStatus());
        // Type and status are written to the shared CarTypeManage singleton before navigation
        // starts.
        CarTypeManage.getInstance().orderType = travleOrder.getOrderType();
        CarTypeManage.getInstance().orderStatus = travleOrder.getOrderStatus();
        startTravelOrder(travleOrder.getOrderType(), travleOrder);
    }

    /**
     * 进入行程业务
     */
    public void startTravelOrder(int orderType, TravleOrderResp travle) {
        //判断订单是否是加价补缴，是，直接跳转到加价补缴界面
        if (travle.getOrderType() == OrderTypeEnum.JUDGE_ORDER.getValue()
                && (travle.getOrderStatus() == UserStateEnum.PAY.getValue() || travle.getOrderStatus() == UserStateEnum.EVALUATE.getValue())) { //支付
            // Extra-charge orders in PAY or EVALUATE status skip service routing and open the
            // expenses screen with BUSINESS_TYPE 2. The background refresh event below is not
            // posted for them.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travle);
            bundle.putInt("BUSINESS_TYPE", 2);
            ARouterManager.startActivityWithBundle("/fast/driving/expenses", "TravleOrderResp", bundle);
        } else {
            LogUtil.d("startTravelOrder","isChargeMqtt:"+NewMainMQTTActivity.isChargeMqtt+",getOrderStatus:"+travle.getOrderStatus());
            //计费相关特殊逻辑
            if(NewMainMQTTActivity.isChargeMqtt){
                NewMainMQTTActivity.isChargeMqtt=false;
                if (travle.getOrderStatus() >= UserStateEnum.PAY.getValue()) {
                    //判断当前页面是否是 普通订单详情 或者 快车的行程页面
                    Activity topActivity = AppManager.getAppManager().getTopActivity();
                    boolean isTravelActivity=topActivity instanceof CommonTravelActivity;
                    boolean isFastTravelActivity=topActivity instanceof TravelActivity;
                    if( !(isTravelActivity || isFastTravelActivity)){
                        LogUtil.d("startTravelOrder","跳转订单详情页面已拦截");
                        return;
                    }
                }
            }
                // Routing reads the orderType parameter, while the checks above read travle's own
                // type; recoveryTravel passes the same value for both.
                if (ServiceType.equals(orderType, ServiceType.FAST)) {//快车
                // Fast orders split three ways. Older-mode orders still in CALLING go to the older
                // wait screen, and any of the five cancel statuses open the cancel page with only
                // the order id. Every other status opens the order details for result with request
                // code 1000.
                if (travle.getIsOldManMode() == 1 && travle.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
                    ARouter.getInstance().build("/fast/older/wait").withSerializable("OLDER_ORDER_TRAVLE", travle).navigation(this);
                } else if (travle.getOrderStatus() == UserStateEnum.SYSTEM_CANCEL.getValue() ||
                        travle.getOrderStatus() == UserStateEnum.SYSTEMS_CANCEL.getValue() ||
                        travle.getOrderStatus() == UserStateEnum.USER_RESERVE_DEAD.getValue() ||
                        travle.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue() ||
                        travle.getOrderStatus() == UserStateEnum.DRIVER_CANCEL.getValue()) {
                    ARouterManager.startActivityWithString("/travel/order/cancel", "OrderId", travle.getOrderId());
                } else {
                    ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/travel/order/details", "TravleOrderResp", travle, 1000);
                }
            } else if (ServiceType.equals(orderType, ServiceType.TAXI)) {//出租
                // Each other service type opens its own trip screen with the whole order and
                // request code 1000. An order type not matched by any branch opens nothing but
                // still reaches the foreground check.
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/taxi/activity", "TravleOrderResp", travle, 1000);
            } else if (ServiceType.equals(orderType, ServiceType.SPECIAL)) {//专车
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/specialcar/activity", "TravleOrderResp", travle, 1000);
            } else if (ServiceType.equals(orderType, ServiceType.BUS)) {//巴士
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/bus/activity", "TravleOrderResp", travle, 1000);
            } else if (ServiceType.equals(orderType, ServiceType.CITY_LINE)) {//城际拼车
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/cityline/activity", "TravleOrderResp", travle, 1000);
            }

            // When the app is not in the foreground, the order is also posted as a refresh event
            // on the MQTT_EVENT_KAY bus.
            if (!ForegroundCheck.getInstance().isForeground()) {
                EventBusMsg eventBusMsg = new EventBusMsg("/passenger/refresh/order/data/of/background");
                eventBusMsg.setData(travle);
                LiveEventBus.get("MQTT_EVENT_KAY").post(eventBusMsg);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.w("onActivityResult", requestCode + "==============>" + resultCode);
    }


    /**
     * @param action 服务选择页面,底部视图
     */
    @Override
    public void viewChange(boolean action) {
        // Only false is handled: the tab bar returns, the fast fragment is hidden, the main
        // fragment becomes onActivityResultFragment, isNeedToPage is set and the map recenters.
        // True does nothing here.
        if (!action) {
            tabLinearlayout.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().hide(fastFragment).commitAllowingStateLoss();
            isNeedToPage = true;
            onActivityResultFragment = getMainFragment();

            //地图到中心
            moveToCenter();
        }
    }

    /**
     * @param isHome 首页页面
     */
    @Override
    public void showHomeFragment(boolean isHome) {
        super.showHomeFragment(isHome);
        // The switch to the main fragment happens only for the home case, while the map center
        // point is set in both cases.
        if (isHome) {
            changeType(getMainFragment(), R.id.main_fl_tab);
            setSelectBottomTab(getBottomNavigationPositionByLink("wsjc://app/home?intent=mainHome"));
        }
        // Uses integer division to place the map center at half the screen width and one third of
        // its height; a 1080 x 2340 screen gives (540, 780).
        baseMapFragment.setPointToCenter(SystemUtils.width / 2, SystemUtils.height / 3);
    }


    @Override
    public void setAllowUserDragging(boolean isAllow) {
    }

    /**
     * These front-page and notice hooks do nothing at this level.
     */
    public void getFrontpageFilter(String content) {

    }

    public void getFrontpage(String content) {

    }

    public void getNotice() {
    }

    @Override
    public void advertViewHeight(int rpx) {
    }

    @Override
    public void setPeekHeight(int durationInSeconds, int peekHeight) {
    }

    /**
     * 显示当前的Fragment
     *
     * @param fragment
     * @param locationId
     */
    @Override
    public void showFragment(Fragment fragment, int locationId) {
        // Builds one transaction that adds or shows the target and hides the rest, and commits it
        // once at the end.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            // A new fragment is added to locationId. An existing one is shown and allowed back up
            // to RESUMED, which lifts the STARTED cap it got when it was hidden.
            if (!fragment.isAdded()) { //判断是否添加了
                transaction.add(locationId, fragment);
            } else {
                transaction.show(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            }

            // With a null fragment the previous currentFragment stays current and is the one the
            // loop below leaves visible.
            currentFragment = fragment;
            onActivityResultFragment = currentFragment;
        }

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragmentItem : fragmentList) {
                // Map fragments, matched by simple class name, are skipped so the map stays
                // visible behind the panels.
                if (fragmentItem != null && (TextUtils.equals(fragmentItem.getClass().getSimpleName(), "AmapFragment")
                        || TextUtils.equals(fragmentItem.getClass().getSimpleName(), "TcMapFragment"))) {
                    continue;
                }
                try {
                    if (fragmentItem != currentFragment) {
                        if (fragmentItem.isAdded()) {
                            transaction.hide(fragmentItem);
                            // Hidden fragments are capped at STARTED so they are not resumed while
                            // out of sight.
                            transaction.setMaxLifecycle(fragmentItem, Lifecycle.State.STARTED);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        transaction.commitAllowingStateLoss();

    }

    /**
     * 设置首页初始化数据
     *
     * @param frontpageResp
     */
    public void setFrontpageResp(FrontpageResp frontpageResp) {
        if (fastFragment != null) {
            fastFragment.setFrontpageResp(frontpageResp);
        }
    }

    /**
     * 获取初始化页面
     *
     * @return
     */
    public AbsBasePassengerFragment getMainFragment() {
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            mainFragment.setBaseMapDelegate(baseMapDelegate);
        }
        // Passes frontpageResp to the fast fragment, if it exists, each time the main fragment is
        // fetched; the main fragment itself is not given it here.
        setFrontpageResp(frontpageResp);

        return mainFragment;
    }

    /**
     * 获取快车页面
     *
     * @return
     */
    public AbsBasePassengerFragment getFastFragment() {
        LogUtil.w("getFastFragment", (fastFragment == null) + "fastFragment == null==============>");
        if (fastFragment == null) {
            // Resolved through the router path /fast/home, cast to AbsBasePassengerFragment and
            // registered as the map drag listener, so the routed fragment must implement
            // OnMapDragListener.
            fastFragment = (AbsBasePassengerFragment) ARouter.getInstance()
                    .build("/fast/home").navigation();
            setOnMapDragListener((OnMapDragListener) fastFragment);
        }
        fastFragment.setFrontpageResp(frontpageResp);
        fastFragment.setBaseMapDelegate(baseMapDelegate);
        fastFragment.setiAdvertViewHeightCallBack(this);
        return fastFragment;
    }

    public void startTravelChangeService(int orderType, Uri uri) {
    }

    @Override
    public void upLoadMapDelegate(BaseMapDelegate baseMapDelegateNew) {
        // Only fragments that already exist get the new delegate; ones not yet created receive
        // baseMapDelegate when they are first fetched.
        if (mainFragment != null) {
            mainFragment.setBaseMapDelegate(baseMapDelegateNew);
        }

        if (fastFragment != null) {
            fastFragment.setBaseMapDelegate(baseMapDelegateNew);
        }
    }

    @Override
    public void setLocationStateFailed() {
        super.setLocationStateFailed();
        mainFragment.setLocationStateFails();
    }

    @Override
    public void setMapClick() {
        super.setMapClick();
        showServiceHomeFragment();
    }

    @Override
    public void setMapGeocoderBean() {
        super.setMapGeocoderBean();
        MapGeocoderEntity geocoderBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        if (mainFragment != null) {
            mainFragment.setMapGeocoderBean(geocoderBean);
        }
        // The fast fragment is updated only while it is visible, so a hidden one keeps its older
        // geocoder result.
        if (fastFragment != null && !fastFragment.isHidden()) {
            fastFragment.setMapGeocoderBean(geocoderBean);
        }

    }

    @Override
    public AbsBasePassengerFragment getActionCenterFragment() {
        LogUtil.w("ActionCenterFragment", (actionCenterFragment == null) + "actionCenterFragment == null==============>");
        // Created on first request and reused afterwards, as the personal center fragment is
        // below.
        if (actionCenterFragment == null) {
            actionCenterFragment = new ActionCenterFragment();
        }
        return actionCenterFragment;
    }

    @Override
    public AbsBasePassengerFragment getPersonalCenterFragment() {
        Log.w("PersonalCenterFragment", (personalCenterFragment == null) + "personalCenterFragment == null==============>");
        if (personalCenterFragment == null) {
            personalCenterFragment = new PersonalCenterFragment();
        }
        return personalCenterFragment;
    }

    @Override
    public void onRecordAuthSuccess() {
        // Stores 1 under IS_RECORD_AUTH when recording authorisation succeeds.
        SharedPreferencesUtils.save(BusinessMiddleHelper.IS_RECORD_AUTH, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(this);
        // The null token removes every pending message and posted runnable, so the version check,
        // order recovery and the 300 ms fast-fragment transaction cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
