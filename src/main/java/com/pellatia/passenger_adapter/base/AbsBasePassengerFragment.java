/*
 * Base fragment for the passenger screens that holds data pushed in from outside (front-page data,
 * service notice, geocoded location, weather, map delegate, bundle) and logs lifecycle steps.
 * Setters called before onActivityCreated store their value and queue a replay, and
 * onActivityCreated runs the queue once. It also shows a progress dialog, opens activities through
 * the attached host activity, and runs the location-permission flow. That flow asks for location
 * permission, falls back to a dialog that opens the system settings page, and rechecks the
 * permission in onActivityResult. A persisted "reject_location_permissions" flag links these
 * steps.
 */
package com.pellatia.passenger_adapter.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.amap.manage.AmapLocationManager;
import com.pellatia.common_base.mvp.AbsMVPFragment;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.interfaces.MapMsgQuque;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.passenger_base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.tcamap.manager.TcMapNaviLocationManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * 请先阅读基类再重写
 */
public abstract class AbsBasePassengerFragment<M extends BaseModel,P extends BasePresenter> extends AbsMVPFragment<M,P> {

    /**
     * Set false in onResume and true in onPause, so it tells whether the fragment is paused.
     */
    public boolean isPause = false; //是否处于onPause状态
    public FrontpageResp mFrontpageResp;

    public BaseMapDelegate baseMapDelegate;
    public Bundle bundle;

    public ServiceNoticeBean serviceNoticeBean;
    public IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    public WeatherInfoResp weatherInfoResp;
    public MapGeocoderEntity mapGeocoderEntity;
    /**
     * Replays queued by setters called before onActivityCreated; they run there in insertion order
     * and the list is then cleared.
     */
    public List<MapMsgQuque> mapMsgQueue = new ArrayList<>();
    /**
     * Becomes true in onActivityCreated and is never reset here; while false, the setters below
     * queue a replay of themselves.
     */
    public boolean isFragmentCreated;
    /**
     * Host activity captured in onAttach; finish, startActivity, startActivityFinish, the progress
     * dialog and the permission tip all use it.
     */
    private RxAppCompatActivity mActivity;
    /**
     * Created on the first showProgressDialog call and reused after that, so each fragment has at
     * most one loader.
     */
    ProgressDialogPassengerLoader progressDialogPassengerLoader;
    //申请权限
    protected int SETTINGS_REQUESTCODE = 200;


    /**
     * The coarse and fine location permissions, checked and requested together in the permission
     * flow.
     */
    private String[] wsjcPermission =new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                   Manifest.permission.ACCESS_FINE_LOCATION};


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before the loop so that the setters the replays call do not queue again;
        // otherwise they would add to mapMsgQueue while it is being iterated.
        isFragmentCreated = true;
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityCreated() -->{}",getClass().getSimpleName());
        for (MapMsgQuque quque:mapMsgQueue) {
            quque.onMapMsgQuque();
        }
        mapMsgQueue.clear();
    }

    /**
     * Empty default; subclasses override it to load data.
     */
    @Override
    protected void lazyFetchData() {

    }

    public void setiAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    public void setServiceNoticeBean(ServiceNoticeBean serviceNoticeBean) {
        this.serviceNoticeBean = serviceNoticeBean;
        // Before creation the value is stored and a replay is queued. After onActivityCreated the
        // replay calls this method again, so an override in a subclass receives the value once the
        // fragment is ready.
        if(!isFragmentCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                  // Replays the value captured by this call: two early calls with A then B replay
                  // A, then B.
                  setServiceNoticeBean(serviceNoticeBean);
                }
            });
        }
    }

    public void setFrontpageResp(FrontpageResp mFrontpageResp) {
        this.mFrontpageResp = mFrontpageResp;
        if(!isFragmentCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    // Unlike the other setters, this replay reads the field, so two early calls
                    // with A then B replay B twice.
                    setFrontpageResp(AbsBasePassengerFragment.this.mFrontpageResp);
                }
            });
        }
    }

    public void setBaseMapDelegate(BaseMapDelegate baseMapDelegate) {
        // Only stores the delegate; unlike the setters above, nothing is queued.
        this.baseMapDelegate = baseMapDelegate;
    }


    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * 定位信息获取
     * @param mapGeocoderEntity
     */
    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderEntity){
        this.mapGeocoderEntity = mapGeocoderEntity;
        if(!isFragmentCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    // Replays the entity captured by this call, in the same way as
                    // setServiceNoticeBean.
                    setMapGeocoderBean(mapGeocoderEntity);
                }
            });
        }
    }
    public void setWeather(WeatherInfoResp weatherInfoResp) {
        // Stored only; no replay is queued before creation.
        this.weatherInfoResp = weatherInfoResp;
    }


    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        LogUtil.d("TAG_FRAGMENT", getClass().getSimpleName());
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onResume() -->{}",getClass().getSimpleName());
    }
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        LogUtil.d("TAG_FRAGMENT", getClass().getSimpleName());

        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onPause() -->{}",getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("TAG_FRAGMENT", getClass().getSimpleName());
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onStop() -->{}",getClass().getSimpleName());
    }
    public boolean onBackPressed() {

        return false;
    }

    /**
     * 关闭页面
     */
    public void finish() {
        // Delegates to the activity's onBackPressed rather than finish(), so the host's own back
        // handling decides what closes.
        mActivity.onBackPressed();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an RxAppCompatActivity, because every
        // activity call here goes through mActivity.
        mActivity = (RxAppCompatActivity) context;
    }

    /**
     * 跳转页面
     */
    protected final <T extends Activity> void startActivity(Class<T> cls) {
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
    }

    /**
     * 关闭上一页面的同时跳转页面
     */
    protected final <T extends Activity> void startActivityFinish(Class<T> cls) {
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
        // Starts the new activity first, then finishes the host, so the host is removed from the
        // back stack.
        mActivity.finish();
    }

    public void showProgressDialog(String message) {
        // The first call builds the loader with the message; later calls update the message on the
        // same loader and show it again.
        if(progressDialogPassengerLoader==null){
            progressDialogPassengerLoader=new ProgressDialogPassengerLoader(mActivity,message);
            progressDialogPassengerLoader.showLoading();
        }else {
            progressDialogPassengerLoader.updateMessage(message);
            progressDialogPassengerLoader.showLoading();
        }
    }

    public void dismissLoading() {
        if (progressDialogPassengerLoader != null)
            progressDialogPassengerLoader.dismissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any loader still showing so the dialog does not outlive the fragment's view.
        dismissLoading();
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onDestroyView() -->{}",getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the settings page opened by showPermissionDialog match this code; the
        // permission is checked again on return from it.
        if(requestCode == SETTINGS_REQUESTCODE){
            //判断权限
            boolean isHavePermissionFlag = WSPermissionUtil.get(this)
                    .checkPermission(wsjcPermission);

            // Stores the inverse of the check, so granting permission in settings clears the
            // rejected state and the next requestLocationPermission goes through requestPermission
            // again.
            SharedPreferencesUtils.savePersistence("reject_location_permissions",!isHavePermissionFlag);

            LogUtil.d("TAG","isHavePermissionFlag"+isHavePermissionFlag);


            if(!isHavePermissionFlag){
                // Still missing, so the dialog is shown again; the settings round trip can repeat
                // until permission is granted or the dialog is declined.
                showPermissionDialog();
            }
        }
    }


    public void requestLocationPermission() {
        // Defaults to false, so the first call goes to requestPermission; after a recorded
        // rejection the system prompt is skipped and the settings dialog is shown.
        boolean isRejectPermission = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions",false);
        if(isRejectPermission){
            showPermissionDialog();
        }else {
            requestPermission();
        }

    }
    /**
     * 权限申请及处理流程
     */
    public void requestPermission() {

            //判断权限
            boolean isHavePermissionFlag = WSPermissionUtil.get(this)
                    .checkPermission(wsjcPermission);

            // When the check passes, nothing further happens; startLocation is called only from
            // the grant callback below.
            if(!isHavePermissionFlag){
                PermissionTipBean permissionTipBean = new PermissionTipBean();
                permissionTipBean.setPermissionTitle("位置权限使用说明");
                permissionTipBean.setPermissionDesc(getString(R.string.adapter_location_permission));
                // Shows an explanation overlay while the system prompt is up; the result callback
                // cancels it, and a null return is tolerated there.
                final WindowManagerUtil windowManagerUtil=PermissionDialogManager.showPermissionUseTip(mActivity,permissionTipBean);

                try {
                    // The result is delivered to an observer registered with this fragment as its
                    // lifecycle owner.
                    WSPermissionUtil.get(this).request(wsjcPermission)
                            .observe(this, results -> {
                                if(windowManagerUtil!=null)
                                    windowManagerUtil.cancel();
                                //回调结果
                                //多个权限的处理
                                if (!results.isGrant()) {
                                    // A denial is persisted so later requestLocationPermission
                                    // calls go straight to the settings dialog.
                                    SharedPreferencesUtils.savePersistence("reject_location_permissions",true);
                                    showPermissionDialog();
                                } else {
                                    startLocation();
                                    // After a grant, location starts on both managers, then the
                                    // empty deleteHomeLocationBar hook runs for subclasses.
                                    deleteHomeLocationBar();
                                }
                            });
                } catch (Exception e) {
                    // Exceptions from the request are only printed.
                    e.printStackTrace();
                }
            }
    }

    public void startLocation() {
        // Turns location on in both the AMap and TcMap managers.
        AmapLocationManager.getInstance().isLocation(true);
        TcMapNaviLocationManager.singleton.get().isLocation(true);
    }

    public void showPermissionDialog() {
        DialogCommon.Builder(getActivity())
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // Records that the user was sent to the settings page.
                        SharedPreferencesUtils.savePersistence("open_permissionS_back",true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" URI opens the details page of this app in particular.
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        // Started with SETTINGS_REQUESTCODE so onActivityResult rechecks the
                        // permission when the user comes back.
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                })
                .setCancelText("拒绝")
                .show();

    }

    /**
     * Empty hook called after location permission is granted; subclasses override it.
     */
    public void deleteHomeLocationBar() {

    }
}
