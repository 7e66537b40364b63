/*
 * Polls the current location speed once a second, starting three seconds after startMonitor, and
 * counts consecutive ticks at zero speed. When the count passes the configured duration it calls
 * handleNext, which drives the BaseChecker flow for dialog 100. Requesting the dialog stops
 * polling; either button resets the counter and restarts it. While monitoring, the instance is
 * registered as a navigation view with the delegate, but its navigator-layer methods are empty or
 * return null or false.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.config.AutoFollowConfig;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.layer.NavigatorLayer;
import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavMode;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.map.synchro.TSLDExtendDelegate;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异常停留检查：速度为 0 持续超过配置时长时弹窗提示
 */
public class ErrorStopChecker extends BaseChecker implements NavigatorLayerRoot {

    private static final String TAG = "ErrorStopChecker";
    /**
     * Threshold in ticks, read once in init; null when there is no param bean or it holds none,
     * and then startMonitor returns without polling.
     */
    protected Integer prompToSpeedIsZeroDuration;
    /**
     * Last sampled speed cast to int, so the fraction is dropped: a speed of 0.8 becomes 0 and
     * counts as stopped.
     */
    private int speed;
    Disposable mDisposable;

    /**
     * Consecutive stopped ticks; created only in init when a param bean exists.
     */
    private AtomicInteger mSecond;

    public ErrorStopChecker(FragmentActivity mContext) {
        super(mContext);
        init();
    }

    public ErrorStopChecker(Fragment fragment) {
        super(fragment);
        init();
    }

    /**
     * Reads the configuration once at construction, so later changes in the data manager are not
     * seen by this instance.
     */
    private void init() {
        CompleteOrderParamBean paramBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if (paramBean == null) return;
        prompToSpeedIsZeroDuration = paramBean.getPrompToSpeedIsZeroDuration();
        mSecond = new AtomicInteger(0);
    }

    @Override
    protected boolean shouldHandle() {
        return speed == 0;
    }

    public void startMonitor() {
        LogUtil.save(TAG, "异常停留提示:开始监测异常停留提示逻辑" + prompToSpeedIsZeroDuration, "checker");
        if (prompToSpeedIsZeroDuration == null) {
            LogUtil.save(TAG, "异常停留提示：获取配置不存在", "checker");
            return;
        }
        // Disposes any earlier timer and unregisters first, so repeated starts never leave two
        // pollers running.
        stopMonitor();
        TSLDExtendDelegate.getInstance().addNavigationView(this);
        // First tick after 3 seconds, then one per second; ticks are delivered on the main thread,
        // so checkSpeed and the dialog code run there.
        mDisposable = Observable.interval(3, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        checkSpeed();
                    }
                });
    }

    private void checkSpeed() {
        speed = (int) MapManager.getInstance().getLocation().getSpeed();
        boolean shouldHandle = shouldHandle();
        // The counter rises on every tick and is reset only on a nonzero speed. Example: with a
        // duration of 5, the sixth stopped tick gives 6 > 5 and handleNext fires, about 8 seconds
        // after startMonitor; after that it fires again on every further stopped tick until the
        // monitor is stopped.
        mSecond.addAndGet(1);
        if (shouldHandle) {
            LogUtil.save("异常停留提示：", "已经停留了" + mSecond.get() + "秒", "checker");
            if (mSecond.get() > prompToSpeedIsZeroDuration) {
                handleNext();
            }
        } else {
            LogUtil.save("异常停留提示：", "已经停留了" + mSecond.get() + "秒,当前速度：" + speed, "checker");
            mSecond.set(0);
        }
    }

    @Override
    public int getDialogId() {
        return 100;
    }

    public void stopMonitor() {
        // Clears the disposable reference so the next startMonitor begins a new timer; the counter
        // is not reset here.
        TSLDExtendDelegate.getInstance().removeNavigationView(this);
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }


    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new BottomArrivalBuilder();
    }

    @Override
    protected void showDialog(CompleteOrderDialogBean dialogBean) {
        super.showDialog(dialogBean);
        // Polling stops after the show attempt, even when show threw and the chain already moved
        // on.
        stopMonitor();
    }

    @Override
    protected void okClick(CompleteOrderDialogBean bean) {
        super.okClick(bean);
        // Reset after the base click handling so the next stopped run counts from one again.
        mSecond.set(0);
        startMonitor();
    }

    @Override
    protected void cancelClick(CompleteOrderDialogBean bean) {
        super.cancelClick(bean);
        mSecond.set(0);
        startMonitor();
    }

    /**
     * This and the NavigatorLayerRoot methods below are empty or return null or false; the
     * instance is only handed to the delegate as a registered view.
     */
    @Override
    public void addViewLayer(NavigatorLayer navigatorLayer) {

    }

    @Override
    public void addNavModeChangeCallback(NavigatorLayerRoot.NavModeChangeCallback navModeChangeCallback) {

    }

    @Override
    public AutoFollowConfig getAutoFollowConfig() {
        return null;
    }

    @Override
    public LocatorStyleConfig getLocatorStyleConfig() {
        return null;
    }

    @Override
    public MapApi getMapApi() {
        return null;
    }

    @Override
    public NavMode getNavMode() {
        return null;
    }

    @Override
    public RouteMarkerStyleConfig getRouteMarkerStyleConfig() {
        return null;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public boolean isFollowed() {
        return false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onViewBound(Navigator navigator) {

    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void removeNavModeChangeCallback(NavigatorLayerRoot.NavModeChangeCallback navModeChangeCallback) {

    }

    @Override
    public void removeViewLayer(NavigatorLayer navigatorLayer) {

    }

    @Override
    public void setAutoFollowConfig(AutoFollowConfig autoFollowConfig) {

    }

    @Override
    public void setFollowed(boolean b) {

    }

    @Override
    public void setLocatorCompassEnable(boolean b) {

    }

    @Override
    public void setLocatorStyleConfig(LocatorStyleConfig locatorStyleConfig) {

    }

    @Override
    public void setMapStyle(int i) {

    }

    @Override
    public void setNavMode(NavMode navMode) {

    }

    @Override
    public void setRouteElementHidden(boolean b) {

    }

    @Override
    public void setRouteMarkerStyleConfig(RouteMarkerStyleConfig routeMarkerStyleConfig) {

    }

    @Override
    public void setTrafficEnabled(boolean b) {

    }
}
