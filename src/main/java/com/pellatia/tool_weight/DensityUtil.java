package com.pellatia.tool_weight;

import android.content.Context;

/**
 * dp to px for the weight widgets.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
