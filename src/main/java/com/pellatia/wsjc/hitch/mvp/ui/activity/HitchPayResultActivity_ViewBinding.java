/*
 * Connects HitchPayResultActivity to its layout: the constructor fills the activity's four view
 * fields by id. It also attaches debounced click listeners to the refresh text and the toolbar
 * back icon, and both listeners call onViewClicked. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class HitchPayResultActivity_ViewBinding implements Unbinder {
    private HitchPayResultActivity target;

    private View tvRefreshView;
    /**
     * Holds the toolbar back icon, which has no field in the activity and is kept only so unbind
     * can detach its listener.
     */
    private View toolbarBackView;

    @UiThread
    public HitchPayResultActivity_ViewBinding(HitchPayResultActivity target) {
        // Searches the whole window decor view, so any view in the window, the toolbar included,
        // can be matched by id; it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HitchPayResultActivity_ViewBinding(final HitchPayResultActivity target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_ic, "field 'imgIcon'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);

        // The required lookup throws if tv_refresh is missing, and the cast then checks that it is
        // a TextView.
        View tv_refreshView = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(tv_refreshView, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        this.tvRefreshView = tv_refreshView;
        tv_refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // base_toolbar_img_back must also be present in the window, or this constructor throws.
        View base_toolbar_img_backView = Utils.findRequiredView(source, R.id.base_toolbar_img_back, "method 'onViewClicked'");
        this.toolbarBackView = base_toolbar_img_backView;
        base_toolbar_img_backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HitchPayResultActivity target = this.target;
        // A cleared target marks the binding as spent, so repeated unbind calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvResult = null;
        target.tvResultTip = null;
        target.tvRefresh = null;

        this.tvRefreshView.setOnClickListener(null);
        this.tvRefreshView = null;

        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
    }
}
