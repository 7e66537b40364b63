/*
 * Connects PassengerHomeFragment's view fields to views found by id under the given root. Clicks
 * on six of those views are routed to the fragment's onClick through listeners that drop rapid
 * repeat taps. The constructor lets the base class bind its own fields first, then looks up each
 * view; a missing view or one of the wrong type throws, and the quoted field or method text
 * appears in the error. Each clickable view is also kept in its own field so unbind can detach its
 * listener. unbind reverses the binding: it fails on a second call, clears the fragment's fields
 * and the listeners, and then hands off to the base class.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.BaseHomeFragment_ViewBinding;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;

public class PassengerHomeFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already
     * cleared.
     */
    private PassengerHomeFragment target;

    /**
     * These six fields hold the clickable views so unbind can remove their listeners. Two of the
     * views, tv_start_address and ll_top_notification_broadcast, have no field in the fragment.
     */
    private View view2131296873;
    private View view2131297015;
    private View view2131297468;
    private View view2131297483;
    private View view2131297489;
    private View view2131297680;

    public PassengerHomeFragment_ViewBinding(final PassengerHomeFragment target, View source) {
        // The base class binds its own fields before this class binds the passenger-specific ones.
        super(target, source);

        this.target = target;

        // Reused as a scratch variable for each clickable lookup.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, and names the field in the message.
        target.rvCommonRoute = Utils.findRequiredViewAsType(source, R.id.rv_common_route, "field 'rvCommonRoute'", RecyclerView.class);
        target.clCommonRoute = Utils.findRequiredViewAsType(source, R.id.cl_common_route, "field 'clCommonRoute'", ConstraintLayout.class);
        // The lookup and the cast are separate steps so the same view can also get a listener; the
        // message names both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.tv_common_route_add, "field 'routeAdd' and method 'onClick'");
        target.routeAdd = Utils.castView(view, R.id.tv_common_route_add, "field 'routeAdd'", TextView.class);
        view2131297015 = view;
        // Taps that arrive within the debounce window after an accepted one are ignored. doClick
        // passes the view on, so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_manage, "field 'tvRouteManage' and method 'onClick'");
        target.tvRouteManage = Utils.castView(view, R.id.tv_route_manage, "field 'tvRouteManage'", TextView.class);
        view2131297483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvAd must be a SwitchTextView, or the typed lookup throws.
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", SwitchTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_running_order, "field 'runningOrderCL' and method 'onClick'");
        target.runningOrderCL = Utils.castView(view, R.id.cl_running_order, "field 'runningOrderCL'", ConstraintLayout.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both Group views are bound for the running-order section.
        target.clRunningOrderGroup = Utils.findRequiredViewAsType(source, R.id.cl_running_order_group, "field 'clRunningOrderGroup'", Group.class);
        target.runningOrderGroup = Utils.findRequiredViewAsType(source, R.id.running_order_Group, "field 'runningOrderGroup'", Group.class);
        target.runningOrderStatusTextFold = Utils.findRequiredViewAsType(source, R.id.tv_status_text_fold, "field 'runningOrderStatusTextFold'", TextView.class);
        target.orderPassCodeCL = Utils.findRequiredViewAsType(source, R.id.hitch_item_order_pas_code, "field 'orderPassCodeCL'", ConstraintLayout.class);
        target.runningOrderStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'runningOrderStatusText'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTV'", TextView.class);
        target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
        target.startAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_start_address, "field 'startAddressTV'", TextView.class);
        target.endAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_running_order_end_address, "field 'endAddressTV'", TextView.class);
        target.payTV = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'payTV'", TextView.class);
        target.codeTV = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeTV'", TextView.class);
        target.bannerViewPlaceIV = Utils.findRequiredViewAsType(source, R.id.banner_view_place, "field 'bannerViewPlaceIV'", ImageView.class);
        // mOrderEndAddress comes from tv_end_address, a different view from endAddressTV, which is
        // bound to tv_running_order_end_address.
        view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'mOrderEndAddress' and method 'onClick'");
        target.mOrderEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'mOrderEndAddress'", TextView.class);
        view2131297489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is attached; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_start_address, "method 'onClick'");
        view2131297680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Listener only, like tv_start_address.
        view = Utils.findRequiredView(source, R.id.ll_top_notification_broadcast, "method 'onClick'");
        view2131297468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and its field nulled before anything is cleared, so a second unbind
        // hits the exception instead of clearing twice.
        PassengerHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the bound view tree.
        target.rvCommonRoute = null;
        target.clCommonRoute = null;
        target.routeAdd = null;
        target.tvRouteManage = null;
        target.tvAd = null;
        target.runningOrderCL = null;
        target.clRunningOrderGroup = null;
        target.runningOrderGroup = null;

        target.runningOrderStatusTextFold = null;
        target.orderPassCodeCL = null;

        target.runningOrderStatusText = null;
        target.timeTV = null;
        target.statusTV = null;

        target.startAddressTV = null;
        target.endAddressTV = null;

        target.payTV = null;

        target.codeTV = null;
        target.bannerViewPlaceIV = null;
        target.mOrderEndAddress = null;
        // Each anonymous listener captures the fragment, so removing the listeners also drops the
        // views' references back to it.
        view2131297015.setOnClickListener(null);
        view2131297015 = null;
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131297489.setOnClickListener(null);
        view2131297489 = null;
        view2131297680.setOnClickListener(null);
        view2131297680 = null;
        view2131297468.setOnClickListener(null);
        view2131297468 = null;

        // The base class is cleared last, after every field this class bound.
        super.unbind();
    }
}
