/*
 * Connects HitchOrderBgActivity to its layout: the constructor looks up three views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to the
 * background image and the back icon, and both listeners call the activity's onClick. unbind
 * reverses this by clearing the fields and listeners, and a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class HitchOrderBgActivity_ViewBinding implements Unbinder {
    private HitchOrderBgActivity target;

    /**
     * Kept only so unbind can detach the listeners.
     */
    private View ivBgView;
    private View ivLeftView;

    @UiThread
    public HitchOrderBgActivity_ViewBinding(HitchOrderBgActivity target) {
        // Searches the whole window decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HitchOrderBgActivity_ViewBinding(final HitchOrderBgActivity target, View source) {
        this.target = target;

        target.rlOrderBg = Utils.findRequiredViewAsType(source, R.id.rl_order_bg, "field 'rlOrderBg'", RelativeLayout.class);

        View iv_bgView = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBG' and method 'onClick'");
        target.ivBG = Utils.castView(iv_bgView, R.id.iv_bg, "field 'ivBG'", ImageView.class);
        this.ivBgView = iv_bgView;
        // The debouncing listener ignores further clicks until the main thread has finished
        // handling the current one.
        iv_bgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");

        View iv_leftView = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        this.ivLeftView = iv_leftView;
        iv_leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HitchOrderBgActivity target = this.target;
        // target is cleared just below, so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlOrderBg = null;
        target.ivBG = null;
        target.viewBg = null;

        this.ivBgView.setOnClickListener(null);
        this.ivBgView = null;

        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
    }
}
