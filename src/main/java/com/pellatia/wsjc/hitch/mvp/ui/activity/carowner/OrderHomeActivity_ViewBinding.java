/*
 * Binds OrderHomeActivity's pager and indicator fields from its view tree and sends clicks on
 * title_close to the activity's OnClick; unbind clears both fields and the listener and throws if
 * called twice.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderHomeActivity_ViewBinding implements Unbinder {
    private OrderHomeActivity target;
    /**
     * Holds the title_close view, which has no field on the activity, so unbind can remove its
     * listener.
     */
    private View view7f090958;

    public OrderHomeActivity_ViewBinding(OrderHomeActivity orderHomeActivity) {
        this(orderHomeActivity, orderHomeActivity.getWindow().getDecorView());
    }

    public OrderHomeActivity_ViewBinding(final OrderHomeActivity orderHomeActivity, View view) {
        this.target = orderHomeActivity;
        orderHomeActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.fragment_container, "field 'mViewPager'", ViewPager.class);
        orderHomeActivity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // Throws IllegalStateException mentioning OnClick if the layout has no title_close view.
        View findRequiredView = Utils.findRequiredView(view, R.id.title_close, "method 'OnClick'");
        this.view7f090958 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                orderHomeActivity.OnClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        OrderHomeActivity orderHomeActivity = this.target;
        if (orderHomeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before anything else so a repeated unbind stops at the check above.
        this.target = null;
        orderHomeActivity.mViewPager = null;
        orderHomeActivity.magicIndicator = null;
        this.view7f090958.setOnClickListener(null);
        this.view7f090958 = null;
    }
}
