/*
 * Static helpers that wrap ARouter to open a page by route path, optionally with one extra of a
 * given type, either without a result or for a result delivered to a calling Activity. Several
 * helpers resolve a route to its Activity class through LogisticsCenter.completion and the
 * postcard's destination. They use that class to build an explicit Intent, to close the running
 * Activity through AppManager, or to return the class to the caller. The class is abstract and has
 * only static methods.
 */
package com.pellatia.passenger_base_adapter.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_base_adapter.manager.AppManager;

import java.io.Serializable;

/**
 * @Description 路由管理
 */

public abstract class ARouterManager {

    /**
     * 页面跳转
     */
    public static void startActivity(String routerUrl) {
        // navigation() without a context lets ARouter use its own context to start the page.
        ARouter.getInstance().build(routerUrl).navigation();
    }

    /**
     * 携带String型参数
     *
     * @param key   key值
     * @param value String型参数
     */
    public static void startActivityWithString(String routerUrl,String key, String value) {
        ARouter.getInstance().build(routerUrl).withString(key, value).navigation();
    }

    /**
     * 携带Int型参数
     *
     * @param key   key值
     * @param value Int型参数
     */
    public static void startActivitywithInt(String routerUrl,String key, int value) {
        ARouter.getInstance().build(routerUrl).withInt(key, value).navigation();
    }

    /**
     * 携带Serializable型参数
     * @param key key值
     * @param value Serializable型参数
     */
    public static void startActivityWithSerializable(String routerUrl,String key, Serializable value) {
        ARouter.getInstance().build(routerUrl).withSerializable(key,value).navigation();
    }

    /**
     * 携带Bundle型参数
     * @param key   key值
     * @param value Bundle型参数
     */
    public static void startActivityWithBundle(String routerUrl,String key, Bundle value) {
        ARouter.getInstance().build(routerUrl).withBundle(key,value).navigation();
    }

    public static void startActivityWithBundleAndAction(String routerUrl,String key, Bundle value,String actionKey) {
        // actionKey is used as the Intent action, not as an extra key.
        ARouter.getInstance().build(routerUrl).withBundle(key,value).withAction(actionKey).navigation();
    }

    public static void startActivityWithParcelable(String routerUrl,String key, Parcelable value) {
        ARouter.getInstance().build(routerUrl).withParcelable(key,value).navigation();
    }

    /**
     * 携带Serializable型参数
     *
     * @param activity    返回接收当前对象
     * @param requestCode 请求码
     * @param key         key值
     * @param value       Serializable型参数
     */
    public static void startActivityForResultWithSerializable(Activity activity,String routerUrl, String key, Serializable value, int requestCode) {

        Postcard postcard = ARouter.getInstance().build(routerUrl).
                withSerializable(key, value).
                withFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // completion resolves the route into the postcard, so getDestination and getExtras below
        // return the target class and the added extra.
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        // The Intent is started directly from the given activity, so the result returns to that
        // activity with requestCode.
        Intent intent = new Intent(activity, destination);
        intent.putExtras(postcard.getExtras());
        // Only the extras are copied from the postcard, so the flag is set again on the Intent
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResultWithSerializableSingleTop(Activity activity,String routerUrl, String key, Serializable value, int requestCode) {

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and closes the
        // activities above it.
        ARouter.getInstance().build(routerUrl).
                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).
                withSerializable(key, value).
                navigation(activity, requestCode);
    }

    /**
     * 跳转到Activity且需要接收结果
     *
     * @param activity    返回接收当前对象
     * @param requestCode 请求码
     * @param key         key值
     * @param value       Int型参数
     */
    public static void startActivityForResultWithInt(Activity activity,String routerUrl, String key, int value, int requestCode) {
        // Passing the activity and requestCode makes ARouter start the page for a result.
        ARouter.getInstance().build(routerUrl).withInt(key, value).navigation(activity, requestCode);
    }

    public static void startActivityForResultWithBundle(Activity activity,String routerUrl, String key, Bundle value, int requestCode) {
        ARouter.getInstance().build(routerUrl).withBundle(key, value).navigation(activity, requestCode);
    }

    public static void startActivityForResult(Activity activity,String routerUrl, int requestCode) {
        ARouter.getInstance().build(routerUrl).navigation(activity, requestCode);
    }

    public static void startWebActivityWithSerializable(String routerUrl, Serializable jsonData){
        // The web page data always travels under the fixed key "WebConfigInfo".
        startActivityWithSerializable(routerUrl,"WebConfigInfo",jsonData);
    }

    /**
     * 通过这种方式finish指定activity
     */
    public static void finishActivity(String routerUrl){
        // The route is resolved to its Activity class, and AppManager closes the running instance
        // of that class.
        Postcard postcard = ARouter.getInstance().build(routerUrl);
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        AppManager.getAppManager().killActivity(destination);
    }

    /**
     * 通过这种方式获取Activity类
     */
    public static Class getActivityClass(String routerUrl){
        // The route is resolved without navigating; the return is the target class from the
        // resolved postcard.
        Postcard postcard = ARouter.getInstance().build(routerUrl);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }
}
