package com.pellatia.wsjc.hitch.mvp.ui.widget.activityanim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

/**
 * 从点击的 View 位置放大打开页面。startActivity 把 View 在屏幕上的位置放进 Intent，
 * 新页面在 onCreate 里调 animScaleUp：有位置时用系统的放大转场，没有时不做动画。
 */
public class ActivityAnimHelp {

    private static final String EXTRA_ANIM_RECT = "activity_anim_help_rect";

    public static void startActivity(Activity activity, Intent intent, View view) {
        if (view == null) {
            activity.startActivity(intent);
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        intent.putExtra(EXTRA_ANIM_RECT, rect);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * 新页面调用：Intent 里没有起点位置（不是经 startActivity 打开的）时不做转场动画
     */
    public static void animScaleUp(Activity activity, Intent intent) {
        if (intent == null || intent.getParcelableExtra(EXTRA_ANIM_RECT) == null) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
