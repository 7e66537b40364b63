package com.pellatia.ws_citypicker.utils;

import com.pellatia.ws_citypicker.R;

/**
 * 城市选择页的默认样式：状态栏、导航栏、导航栏文字的颜色资源 id 和返回图标，页面未传入时使用
 */
public class CityPickerMange {

    private static volatile CityPickerMange instance;

    private int statusBarColor = R.color.wsres_color_ffffff;
    private int toolbarBarColor = R.color.wsres_color_ffffff;
    private int toolbarBarTextColor = R.color.wsres_color_333333;
    private int toolbarBarBackDrawable = R.mipmap.icon_back_black;

    private CityPickerMange() {
    }

    public static CityPickerMange getInstance() {
        if (instance == null) {
            synchronized (CityPickerMange.class) {
                if (instance == null) {
                    instance = new CityPickerMange();
                }
            }
        }
        return instance;
    }

    /**
     * 状态栏颜色资源是否为白色，白色状态栏需要深色的状态栏文字
     */
    public boolean isStatusBarColorFFF(int colorRes) {
        return colorRes == R.color.wsres_color_ffffff || colorRes == R.color.white;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolbarBarColor() {
        return toolbarBarColor;
    }

    public int getToolbarBarTextColor() {
        return toolbarBarTextColor;
    }

    public int getToolbarBarBackDrawable() {
        return toolbarBarBackDrawable;
    }
}
