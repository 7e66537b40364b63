/*
 * Confirmation screen for a call: it reads an OrderLocation from the intent extras, shows the
 * shared map fragment, and hosts one of two call fragments in the fast_fragment container.
 * getData, startCall and switchFragment use the fragments and fragmentManager set in initView, so
 * initView has to have run before initData or onNewIntent hands them an intent. The order type
 * decides the fragment: QRCODE_FAST goes to FastCallFragment, and any other type goes to
 * FastCallOrderFragment. When a fragment reports a created order through travleOrder, the activity
 * opens the order-details route, finishes the activity named by the FINISH_ACTIVITY_NAME extra,
 * and closes itself. Back presses and activity results are passed to the current fragment.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeContract;
import com.pellatia.wsjc.fast.mvp.module.FastHomeModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastHomePresenter;
import com.pellatia.wsjc.fast.mvp.ui.fragment.FastCallFragment;
import com.pellatia.wsjc.fast.mvp.ui.fragment.FastCallOrderFragment;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

/**
 * 调用系统打车的确认页面
 */
public class FastConfirmCallActivity extends TravelActivity<FastHomeModule, FastHomePresenter> implements
        FastHomeContract.View, ITravleOrderCallBack {
    private static final String TAG = "FastConfirmCallActivity";
    /**
     * Container whose content switchFragment replaces each time the shown call fragment changes.
     */
    @BindView(R.id.fast_fragment)
    FrameLayout fast_fragment;

    /**
     * Fragment from the last committed switchFragment call. It is null until the first call, and
     * it receives onActivityResult and onBackPressed.
     */
    AbsBasePassengerFragment currentFragment;
    /**
     * Time in milliseconds of the last committed switch, used for the 100 ms repeat guard in
     * switchFragment.
     */
    private long currentTime;
    FastCallFragment fastCallFragment;
    FastCallOrderFragment fastNewCallFragment;

    /**
     * Simple class name taken from the extras. travleOrder finishes each listed activity whose
     * simple name equals it. When the extra is absent it is null, and TextUtils.equals then
     * matches no class name.
     */
    private String finishActivityName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_confirm_call;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // The map fragment can be null. baseMapDelegate then keeps its inherited value, and the
        // two call fragments below still receive that value.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if(mapFragment!=null){
            getSupportFragmentManager().beginTransaction().replace(R.id.fast_map_fragment, mapFragment).commitAllowingStateLoss();
            mapFragment.setMoveCentral(false);
            mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE, MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH, MapDelegate.FENCE_UTILS);
            baseMapDelegate = mapFragment.getBaseMapDelegate();
            baseMapDelegate.unBindMapListener();
            baseMapDelegate.showUserLocation(true);
        }
        // Stored in the inherited field so switchFragment can start transactions later.
        fragmentManager = getSupportFragmentManager();
        // Both fragments are built here with the same map delegate and with this activity as their
        // order callback, so startCall only has to set a bundle and switch.
        fastCallFragment = new FastCallFragment();
        fastCallFragment.setBaseMapDelegate(baseMapDelegate);
        fastCallFragment.setiTravleOrderCallBack(this);

        fastNewCallFragment=new FastCallOrderFragment();
        fastNewCallFragment.setBaseMapDelegate(baseMapDelegate);
        fastNewCallFragment.setTravelOrderCallBack(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when a further start reaches this existing instance. The new intent's extras are
        // handled the same way, so a new OrderLocation starts a new call on the same fragment
        // objects.
        Log.e(TAG, " onNewIntent() 第二次start");
        getData(intent);
    }

    @Override
    public void initData() {
        Log.e(TAG, " initData() 第一次start");
        getData(getIntent());
    }

    /**
     * With no extras nothing changes. Otherwise finishActivityName is overwritten, possibly with
     * null, even when no OrderLocation is present. A call is started only when an OrderLocation
     * exists.
     */
    private void getData(Intent intent){
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        OrderLocation orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        finishActivityName = bundle.getString("FINISH_ACTIVITY_NAME");
        if (orderLocation != null) {
            startCall(orderLocation);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void travleOrder(TravleOrderResp travleOrderResp) {
        if (travleOrderResp == null) {
            return;
        }
        ARouterManager.startActivityWithSerializable("/travel/order/details", "TravleOrderResp", travleOrderResp);
        // The match uses the simple name only, so an activity of any class with that name is
        // finished, whatever its package.
        for (Activity activity : AppManager.getAppManager().getActivityList()) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), finishActivityName)) {
                activity.finish();
            }
        }
        finishActivitys();
    }

    /**
     * 开始呼叫
     *
     * @param orderLocation
     */
    private void startCall(OrderLocation orderLocation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderLocation", orderLocation);
        if(orderLocation.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()){
            fastCallFragment.setBundle(bundle);
            switchFragment(fastCallFragment);
        }else{
            fastNewCallFragment.setBundle(bundle);
            switchFragment(fastNewCallFragment);
        }
    }

    /**
     * The same fragment requested again within 100 ms is skipped. Example: switches at 1000 ms and
     * 1050 ms make one commit, and a request at 1200 ms replaces again. A different fragment is
     * committed every time, and commitAllowingStateLoss avoids an exception after state has been
     * saved.
     */
    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
        if (fragment == currentFragment && (System.currentTimeMillis() - currentTime <= 100)) {
            return;
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fast_fragment, fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentTime = System.currentTimeMillis();
    }

    //========重写父类接口start=======

    @Override
    protected void getOrderDetials() {
        super.getOrderDetials();
    }

    @Override
    protected void repeatCall() {
        super.repeatCall();
    }

    //========重写父类接口end=======
    //========重写结构方法start=======
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(currentFragment!=null){
            currentFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
    @Override
    public void onBackPressed() {
        if (currentFragment == null) {
            return;
        }
        boolean isInterceptBack = currentFragment.onBackPressed();
        if (!isInterceptBack) {
            finishActivitys("onBackPressed");
        }
    }


    @Override
    public Resources getResources() {//还原字体大小为100%
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentFragment=null;
        fastCallFragment=null;
    }
    //========重写结构方法end=======
    /*======================下列方法请勿修改======================*/

    @Override
    public void getFencesListComplete(List<MapPolygonBean> fencesList) {

    }

    /**
     * This and the other contract callbacks below have empty bodies, so presenter results that
     * reach this screen are dropped.
     */
    @Override
    public void getFencesPoiComplete(FencesResp fencesResp) {

    }

    /**
     * Gives the presenter this activity as its view.
     */
    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementList) {

    }

    @Override
    public void getAdvertiseListComplete(ServiceNoticeBean serviceNoticeBean, int pageNo, String isHaveNextPage) {
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int pageNo, String isHaveNextPage) {

    }

    @Override
    public void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp) {

    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean) {

    }

    @Override
    public void getRideCarComplete(FrontpageResp frontpageResp) {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList) {

    }

}
