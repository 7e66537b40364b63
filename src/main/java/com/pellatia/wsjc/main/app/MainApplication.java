/*
 * Lifecycle hook for the host Application: onCreate stores the Application in a static field, then
 * sets up skinning and copies PassengerApplication's debug flag into ElectricApp. getApplication
 * reads that field, so it returns null until onCreate has run. attachBaseContext, onTerminate and
 * notify do nothing.
 */
package com.pellatia.wsjc.main.app;

import android.app.Application;
import android.content.Context;

import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.main.loader.CustomSDCardLoader;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

public class MainApplication implements AppLifecycles {

    /**
     * Written only by onCreate; static, so getApplication can return it without an instance of
     * this class.
     */
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void onCreate(Application application) {
        // Must run before initSkin, which reads getApplication(); reversing the two would hand
        // null to SkinCompatManager.withoutActivity.
        MainApplication.application = application;

        initSkin();
        ElectricApp.setDebugElectric(PassengerApplication.isDebug());
    }

    @Override
    public void onTerminate(
            Application application) {  //onTerminate()只调用在模拟环境，在真实机器中，进程直接被kill掉，并不会调用到此方法
        // !!!慎用onTerminate

    }

    @Override
    public void notify(String action, ApplicationNotifyData data) {
    }


    /**
     * 换肤
     */
    private void initSkin() {
        // The inflaters and the CustomSDCardLoader strategy are registered on the manager before
        // loadSkin, so the skin load uses them.
        SkinCompatManager.withoutActivity(getApplication())
                .addInflater(new SkinAppCompatViewInflater())           // 基础控件换肤初始化
                .addInflater(new SkinMaterialViewInflater())            // material design 控件换肤初始化
                .addInflater(new SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化
                .addInflater(new SkinCardViewInflater())                // CardView 控件换肤初始化
                .addStrategy(new CustomSDCardLoader())
                .setSkinStatusBarColorEnable(false)                     // 关闭状态栏换肤
                .setSkinWindowBackgroundEnable(false)                   // 关闭windowBackground换肤
                .loadSkin();
    }
}
