/*
 * A full-screen screen meant to appear over the device lock screen. It shows a map fragment and a
 * slide control, and sliding turns off the keyguard and closes the screen. Window flags are set
 * when the base class asks for the layout. The back and menu keys are swallowed, and the system
 * bars are hidden again whenever they reappear. A login-success message on the "USER_INFO_KAY" bus
 * key also closes the screen.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.KeyguardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.passenger_adapter.widget.slide.SlideLockView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;

public class LockScreenActivity extends AbsMVPActivity {

    /**
     * 解锁偏移值
     */
    private final  int  LOCK_OPEN_OFFSET_VALUE = 50;


    /**
     * 屏幕宽度
     */
    private int mDeviceWidth = 0;

    /**
     * 设备宽度的一半
     */
    private int mDevideDeviceWidth = 0;

    /**
     * 上一次button的x值
     */
    private float mLastLayoutX = 0;

    private int mServiceStartId = 0;


    private RelativeLayout mForgroundLayout = null;


    /**
     * Supplied by DeviceManager and may be null, in which case no map is added.
     */
    public BaseMapFragment baseMapFragment;

    @Override
    public int getLayoutId() {
        // The lock-screen window flags are applied here, inside the call that returns the layout.
        Window window = getWindow();
        setLockerWindow(window);
        return R.layout.main_activity_lock_screen;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and menu, so neither can leave this screen.
        int k =  event.getKeyCode();
        switch (k){
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isSlidrBack() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setDarkTheme();

        hideNavigationBar();

        //地图 fragment
        baseMapFragment = DeviceManager.getInstance().getIMMapFragment();
        if (baseMapFragment != null) {
            Bundle args = new Bundle();
            // The fragment gets a mapType argument of 1. commitAllowingStateLoss lets the replace
            // go through even after the activity's state has been saved.
            args.putInt("mapType", 1);
            baseMapFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_lock_screen_map, baseMapFragment).commitAllowingStateLoss();
        }

        SlideLockView slideLockView = findViewById(R.id.main_lockscreen_slide_rail);
        slideLockView.setCallback(new SlideLockView.Callback() {
            @Override
            public void onUnlock() {

                // The keyguard is turned off through a lock with an empty tag before the activity
                // finishes.
                KeyguardManager keyguardManager = (KeyguardManager) mActivity.getSystemService(KEYGUARD_SERVICE);
                KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("");
                keyguardLock.disableKeyguard();
                finish();
            }
        });

    }


    public void hideNavigationBar() {//隐藏状态栏&底部导航栏

        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int uiOptions_low = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE;

        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older devices get
        // LOW_PROFILE in its place.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(uiOptions_low);
        }

        // Reapplies the flags on every visibility change, so bars brought back by the system are
        // hidden again. Each call replaces the previous listener.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideNavigationBar();
            }
        });
    }

    @Override
    protected BaseView getView() {
        // Returns null; this screen has no contract view.
        return null;
    }


    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle and stops when the activity is
        // destroyed.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });

    }

    /**
     * Null messages are ignored, and only the login-success tag closes the screen.
     */
    private void onEvent(EventBusMsg msg) {
        if (msg == null) {
            return;
        }
        if (msg.getTag() == "USER_LOGIN_SUCCESS") {//登录成功
            finish();
        }

    }

    private void setLockerWindow(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Above API 18 the status bar is made translucent.
        if (Build.VERSION.SDK_INT > 18) {

            layoutParams.flags = layoutParams.flags
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(layoutParams);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // FLAG_SHOW_WHEN_LOCKED lets the window appear over the lock screen, and
        // FLAG_DISMISS_KEYGUARD asks for a non-secure keyguard to be dismissed.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }
}
