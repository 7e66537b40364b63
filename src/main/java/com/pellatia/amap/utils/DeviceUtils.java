/*
 * Keeps one lazily created instance that records the screen's pixel height and width once
 * initDeviceUtils receives a Context. getInstance creates it under a class-level lock with a
 * second null check, so concurrent first calls share one object.
 */
package com.pellatia.amap.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取设备信息帮助类
 *
 */
public class DeviceUtils {

    private Context mContext;
    private int height;//像素高度
    private int width;//像素宽度
    public static DeviceUtils deviceUtils;

    public static DeviceUtils getInstance() {
        if (deviceUtils == null) {
            synchronized (DeviceUtils.class) {
                if (deviceUtils == null) {
                    deviceUtils = new DeviceUtils();
                }
            }
        }
        return deviceUtils;
    }


    //初始化  必需配置
    public void initDeviceUtils(Context context){
        this.mContext = context;
        getDisplay();
    }


    /**
     * 返回屏幕尺寸，格式为 "短边*长边"
     */
    private String getDisplay() {
        // With no context, returns an empty string and leaves height and width unchanged.
        if(mContext==null)return "";
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowMgr = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowMgr.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        // The shorter side always comes first: a 1080x2340 portrait screen and a 2340x1080
        // landscape screen both give "1080*2340".
        if (width < height) {
            return dm.widthPixels + "*" + dm.heightPixels;
        } else {
            return dm.heightPixels + "*" + dm.widthPixels;
        }

    }


}
