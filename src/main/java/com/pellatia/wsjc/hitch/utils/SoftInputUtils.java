/*
 * Shows and hides the soft keyboard for an activity, judging whether it is open by comparing the
 * window's visible frame with the decor view height. The toggle-based show and hide act only when
 * that check says the keyboard is in the opposite state, because toggleSoftInput flips whatever
 * state is current. The EditText variants target that view directly.
 */
package com.pellatia.wsjc.hitch.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class SoftInputUtils {
    public static void showSoftInput(Activity activity) {
        // Without this guard the toggle would close a keyboard that is already open.
        if (isSoftShowing(activity)) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftInput(Activity activity, AppCompatEditText editText) {
        if (isSoftShowing(activity)) {
            return;
        }
        // The input method only shows for a focused view, so focus is requested before asking it
        // to show.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Clearing focus after hiding keeps the field from reopening the keyboard on its own focus
        // handling.
        editText.clearFocus();
    }

    public static void hideSoftInput(Activity activity) {
        // Runs the toggle only when the keyboard is judged open, so the flip always closes it.
        if (!isSoftShowing(activity)) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕内容的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可视区域的bottom
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown when the visible frame ends above two-thirds of the decor
        // height; e.g. decor 2400 px with frame bottom 1500 gives 1600 > 1500, so true.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Height of the system navigation bar, taken as the real display height minus the usable
     * height; e.g. 2400 real and 2280 usable give 120, and 0 when the real height is not larger.
     */
    private static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }
}
