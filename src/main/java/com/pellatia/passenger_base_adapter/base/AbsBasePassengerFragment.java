/*
 * Base fragment for passenger screens built on the MVP fragment base. The host hands it data
 * through setters (service notices, geocoder result, map delegate, bundle, advert height
 * callback), and it logs lifecycle steps. It also wraps a progress dialog and activity navigation.
 * A setter called before onActivityCreated can queue a replay in mapMsgQueue, and
 * onActivityCreated runs every queued callback in order and then empties the list. mActivity is
 * captured in onAttach, so finish, startActivity, startActivityFinish and showProgressDialog need
 * the fragment to be attached first.
 */
package com.pellatia.passenger_base_adapter.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_base.mvp.AbsMVPFragment;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.interfaces.MapMsgQuque;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.passenger_base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基类
 */
public abstract class AbsBasePassengerFragment<M extends BaseModel, P extends BasePresenter> extends AbsMVPFragment<M, P> {
    /**
     * True from onPause until the next onResume.
     */
    public boolean isPause = false;
    public boolean isFragmentCreated;
    /**
     * Callbacks are added here only while isFragmentCreated is false, and each is run once after
     * creation.
     */
    public List<MapMsgQuque> mapMsgQueue = new ArrayList<>();//已到其他页面后的消息

    public ServiceNoticeBean serviceNoticeBean;
    public MapGeocoderEntity mapGeocoderEntity;
    private RxAppCompatActivity mActivity;
    ProgressDialogPassengerLoader progressDialogPassengerLoader;
    public BaseMapDelegate baseMapDelegate;
    public Bundle bundle;
    public IAdvertViewHeightCallBack iAdvertViewHeightCallBack;

    public void setiAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    public void setServiceNoticeBean(ServiceNoticeBean serviceNoticeBean) {
        this.serviceNoticeBean = serviceNoticeBean;
        // Before creation the bean is stored and a replay is queued. If the setter is called twice
        // early, with beans A then B, both replays run in order, so B is the final value. During
        // the replay isFragmentCreated is already true, so the replay does not queue itself again.
        if (!isFragmentCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setServiceNoticeBean(serviceNoticeBean);
                }
            });
        }
    }

    public void setBaseMapDelegate(BaseMapDelegate baseMapDelegate) {
        this.baseMapDelegate = baseMapDelegate;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderEntity) {
        this.mapGeocoderEntity = mapGeocoderEntity;
    }

    @Override
    protected void lazyFetchData() {
    }

    /**
     * 返回值
     *
     * @return 返回true将由其他页面进行处理 false BaseActivity处理
     */
    public boolean onBackPressed() {
        // The default of false leaves back handling to the host activity.
        return false;
    }

    /**
     * 页面打开和关闭前
     */
    public void switchFragmentBefore() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This flag is set before the queue is drained, so replayed setters do not add to the list
        // while it is being iterated.
        isFragmentCreated = true;
        Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        logger.info("onActivityCreated() -->{}", this.getClass().getSimpleName());
        //防止从其他页面返回消息遗漏
        for (MapMsgQuque mapMsgQueueEntity : mapMsgQueue) {
            mapMsgQueueEntity.onMapMsgQuque();
        }
        // Cleared so that the callbacks already run are not replayed on a later onActivityCreated.
        mapMsgQueue.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        logger.info("onResume() -->{}", this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        logger.info("onPause() -->{}", this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        logger.info("onStop() -->{}", this.getClass().getSimpleName());
    }

    public void finish() {
        // Goes through the host's back handling instead of Activity.finish, so the host decides
        // what closing this page means.
        mActivity.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an RxAppCompatActivity, or this cast throws ClassCastException.
        mActivity = (RxAppCompatActivity) context;
    }

    protected final <T extends Activity> void startActivity(Class<T> clz) {
        startActivity(new Intent(mActivity, clz));
    }

    protected final <T extends Activity> void startActivityFinish(Class<T> clz) {
        startActivity(new Intent(mActivity, clz));
        // Starts the new activity first and then finishes the host.
        mActivity.finish();
    }

    public void showProgressDialog(String msg) {
        // The loader is created on the first call and reused afterwards. A later call only
        // replaces its message and shows it again.
        if (progressDialogPassengerLoader == null) {
            progressDialogPassengerLoader = new ProgressDialogPassengerLoader(mActivity, msg);
            progressDialogPassengerLoader.showLoading();
        } else {
            progressDialogPassengerLoader.updateMessage(msg);
            progressDialogPassengerLoader.showLoading();
        }
    }

    public void dismissLoading() {
        if (progressDialogPassengerLoader != null) {
            progressDialogPassengerLoader.dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any showing dialog when the view is destroyed. The loader object is kept and
        // reused if the view is created again.
        dismissLoading();
        Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        logger.info("onDestroyView() -->{}", this.getClass().getSimpleName());
    }
}
