/*
 * Named gradient presets: each method hands a fixed ARGB array to setBackgroundGradient(View,
 * int[]), inherited from ViewUtils. The mask preset starts fully transparent and darkens through
 * rising alpha values.
 */
package com.pellatia.wsjc.hitch.utils;

import android.view.View;

import com.pellatia.business2.utils.ViewUtils;

public class HitchViewUtils extends ViewUtils {

    public static void setBackgroundGradient(View view) {
        int[] colors = {0xFFD8E2FF, 0xFFFFFFFF};
        setBackgroundGradient(view, colors);
    }

    public static void setBackgroundGradientUsualRoute(View view) {
        int[] colors = {0xFFDDF4E6, 0xFFF5F7FB, 0xFFF5F7FB};
        setBackgroundGradient(view, colors);
    }
    public static void setMaskGradient(View view) {
        int[] colors = {0, 0x2216256A, 0x3F0A185A, 0x5D0A185A, 0x7D000D4C};
        setBackgroundGradient(view, colors);
    }

    public static void setOrderHomeGradient(View view) {
        int[] colors = {0xFFD8E1FF, 0xFFFFFFFF};
        setBackgroundGradient(view, colors);
    }
}
