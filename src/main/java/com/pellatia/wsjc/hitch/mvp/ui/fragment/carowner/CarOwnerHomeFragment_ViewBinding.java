/*
 * Binds the views of CarOwnerHomeFragment by resource id and later releases them. The constructor
 * first lets the base binding run through super, then looks up each required view in source and
 * stores it in a field of target. Views that take clicks are also kept in the private view fields,
 * and each gets a DebouncingOnClickListener that forwards to target.onClick. unbind undoes this in
 * reverse: it clears target's fields, detaches and drops the kept views, then calls the base
 * unbind. A binding is built once and may be unbound once; a second unbind throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.BaseHomeFragment_ViewBinding;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;

public class CarOwnerHomeFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
    /**
     * Held until unbind; a null value marks the bindings as cleared, which unbind checks before
     * doing anything.
     */
    private CarOwnerHomeFragment target;

    /**
     * These view fields exist only so unbind can detach the click listeners set in the
     * constructor; each holds the exact instance that received a listener.
     */
    private View view7f0a0418;

    private View view7f0a0495;

    private View view7f0a067e;

    private View view7f0a0536;

    private View view7f0a06f3;

    private View view7f0a06f4;

    private View view7f0a0474;

    private View view7f0a047a;

    public CarOwnerHomeFragment_ViewBinding(final CarOwnerHomeFragment target, View source) {
        // The base binding runs first, so its fields are set before this subclass's; unbind calls
        // the base last, mirroring this order.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is absent from source or the
        // view is not of the given class; the quoted string names the field in that error.
        target.llChildTitle = Utils.findRequiredViewAsType(source, R.id.ll_home_car_owner_child_title, "field 'llChildTitle'", ConstraintLayout.class);
        target.clCarOwnerConfirm = Utils.findRequiredViewAsType(source, R.id.cl_car_owner_confirm, "field 'clCarOwnerConfirm'", ConstraintLayout.class);
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", SwitchTextView.class);
        target.clApproximateNow = Utils.findRequiredViewAsType(source, R.id.hitch_ll_approximate_now, "field 'clApproximateNow'", CardView.class);
        target.bannerViewPlaceIV = Utils.findRequiredViewAsType(source, R.id.banner_view_place, "field 'bannerViewPlaceIV'", ImageView.class);
        target.runningOrderGroup = Utils.findRequiredViewAsType(source, R.id.running_order_group, "field 'runningOrderGroup'", Group.class);
        // A view that is both a field and a click target is looked up once with findRequiredView,
        // then castView types it for the field, so the field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.tv_status_text_fold, "field 'statusTextFoldTV' and method 'onClick'");
        target.statusTextFoldTV = Utils.castView(view, R.id.tv_status_text_fold, "field 'statusTextFoldTV'", TextView.class);
        view7f0a0418 = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards to the same target.onClick, which has to tell the
                // sources apart by the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_notify, "field 'orderNotifyTV' and method 'onClick'");
        target.orderNotifyTV = Utils.castView(view, R.id.tv_order_notify, "field 'orderNotifyTV'", TextView.class);
        view7f0a0495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.OrderInfoTwoLL = Utils.findRequiredViewAsType(source, R.id.ll_order_info_two, "field 'OrderInfoTwoLL'", ConstraintLayout.class);
        target.runningOrderStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'runningOrderStatusText'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTV'", TextView.class);
        target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
        target.startAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_start_address, "field 'startAddressTV'", TextView.class);
        target.endAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_end_address, "field 'endAddressTV'", TextView.class);
        target.runningOrderPayStatusTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_pay_status, "field 'runningOrderPayStatusTV'", TextView.class);
        target.timeTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'timeTwoTV'", TextView.class);
        target.statusTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'statusTwoTV'", TextView.class);
        target.startAddressTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_start_address_two, "field 'startAddressTwoTV'", TextView.class);
        target.endAddressTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_end_address_two, "field 'endAddressTwoTV'", TextView.class);
        target.runningOrderPayStatusTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_pay_status_two, "field 'runningOrderPayStatusTwoTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_order, "field 'searchOrder' and method 'onClick'");
        target.searchOrder = Utils.castView(view, R.id.iv_search_order, "field 'searchOrder'", ImageView.class);
        view7f0a0474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These click targets have no field on target; only the listener is wired and the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.view_item_click, "method 'onClick'");
        view7f0a0536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_address, "method 'onClick'");
        view7f0a06f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_address, "method 'onClick'");
        view7f0a06f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_car_owner_confirm, "method 'onClick'");
        view7f0a047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_notification_broadcast, "method 'onClick'");
        view7f0a067e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarOwnerHomeFragment target = this.target;
        // Because target is nulled on the first call, any later call lands here and throws instead
        // of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the old view hierarchy be collected once the
        // fragment's view is destroyed.
        target.llChildTitle = null;
        target.clCarOwnerConfirm = null;
        target.tvAd = null;
        target.clApproximateNow = null;
        target.bannerViewPlaceIV = null;
        target.runningOrderGroup = null;
        target.statusTextFoldTV = null;
        target.orderNotifyTV = null;
        target.OrderInfoTwoLL = null;
        target.runningOrderStatusText = null;
        target.timeTV = null;
        target.statusTV = null;
        target.startAddressTV = null;
        target.endAddressTV = null;
        target.runningOrderPayStatusTV = null;
        target.timeTwoTV = null;
        target.statusTwoTV = null;
        target.startAddressTwoTV = null;
        target.endAddressTwoTV = null;
        target.runningOrderPayStatusTwoTV = null;
        target.searchOrder = null;

        // Removing the listeners matters because each anonymous listener captures target, which
        // would otherwise stay reachable from the views.
        view7f0a0418.setOnClickListener(null);
        view7f0a0418 = null;
        view7f0a0495.setOnClickListener(null);
        view7f0a0495 = null;
        view7f0a0474.setOnClickListener(null);
        view7f0a0474 = null;
        view7f0a0536.setOnClickListener(null);
        view7f0a0536 = null;
        view7f0a06f3.setOnClickListener(null);
        view7f0a06f3 = null;
        view7f0a06f4.setOnClickListener(null);
        view7f0a06f4 = null;
        view7f0a047a.setOnClickListener(null);
        view7f0a047a = null;
        view7f0a067e.setOnClickListener(null);
        view7f0a067e = null;

        // The base class is unbound last, after this subclass has released its own views.
        super.unbind();
    }
}
