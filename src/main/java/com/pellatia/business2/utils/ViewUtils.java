package com.pellatia.business2.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * View helpers shared by the business pages.
 */
public class ViewUtils {

    /**
     * Fills the view's background with a top-to-bottom linear gradient through the given colour
     * stops, in array order. A single colour gives a plain background.
     */
    public static void setBackgroundGradient(View view, int[] colors) {
        if (view == null || colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            view.setBackgroundColor(colors[0]);
            return;
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
    }
}
