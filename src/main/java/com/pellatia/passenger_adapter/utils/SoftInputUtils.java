/*
 * Shows and hides the soft keyboard for an activity, judging whether it is open from how much of
 * the window's decor view stays visible. The show and hide helpers that take only an activity
 * toggle the keyboard and depend on isSoftShowing so they don't toggle it the wrong way. The
 * EditText variants work on the field directly.
 */
package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputUtils {


    /**
     * Returns early when the keyboard already seems open, because a toggle would close it.
     */
    public static void showSoftInput(Activity context) {
        if (isSoftShowing(context)) {
            return;
        }

        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftInput(Activity context, EditText editText) {
        if (isSoftShowing(context)) {
            return;
        }
        editText.requestFocus();
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(editText, 0);
    }


    /**
     * Hides the keyboard without checking isSoftShowing, then clears the field's focus.
     */
    public static void hideSoftInput(Activity context, EditText editText) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }


    public static void hideSoftInput(Activity context) {
        // Skips the toggle when the keyboard seems closed, because a toggle would open it.
        if (!isSoftShowing(context)) {
            return;
        }

        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    public static boolean isSoftShowing(Activity context) {

        //获取当屏幕内容的高度
        int screenHeight = context.getWindow().getDecorView().getHeight();

        //获取View可见区域的bottom
        Rect rect = new Rect();

        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // The keyboard counts as open when the visible bottom sits above two thirds of the decor
        // height. For a 1920-pixel height the threshold is 1280, so a visible bottom at 1100 means
        // open. Before layout the height is 0, so the result is false.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * 底部虚拟按键栏的高度
     */
    private static int getSoftButtonsBarHeight(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The bar height is the gap between the real and usable heights, for example 2340 - 2214 =
        // 126; equal heights give 0.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

}
