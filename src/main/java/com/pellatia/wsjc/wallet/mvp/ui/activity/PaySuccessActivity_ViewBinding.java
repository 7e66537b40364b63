/*
 * Wires a PaySuccessActivity's view fields and click handling to views found by id under a source
 * view. The constructor looks up each required view and stores six of them in the activity's
 * fields. It also gives six views debounced click listeners that all forward to the activity's
 * single onClick method. The clickable views are kept in this object so that unbind can detach
 * their listeners later. unbind may run once; after it, the activity's bound fields are null and a
 * second call throws.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.travel.TravelHeadView;
import com.pellatia.wsjc.wallet.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private PaySuccessActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners; the tv_envelopes view
     * here is also the activity's tvEnvelopes field.
     */
    private View view7f0a29cf;
    private View view7f0a28bb;
    private View view7f0a27da;
    private View view7f0a1126;
    private View view7f0a13a0;
    private View view7f0a13a1;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text only feeds that error message.
        target.pay_success_travel_head = Utils.findRequiredViewAsType(source, R.id.wallet_pay_success_pay_success_travel_head, "field 'pay_success_travel_head'", TravelHeadView.class);
        target.txt_trip_money = Utils.findRequiredViewAsType(source, R.id.wallet_pay_success_txt_trip_money, "field 'txt_trip_money'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.wallet_pay_success_tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        // A single lookup serves both purposes: castView types it for the field and the same view
        // receives the listener below.
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_tv_envelopes, "field 'tvEnvelopes' and method 'onClick'");
        target.tvEnvelopes = Utils.castView(view, R.id.wallet_pay_success_tv_envelopes, "field 'tvEnvelopes'", TextView.class);
        view7f0a29cf = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick, so the activity must tell the views
                // apart by their id.
                target.onClick(p0);
            }
        });
        target.mTvIsOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_isone_price, "field 'mTvIsOnePrice'", TextView.class);
        target.tv_chargeRideType = Utils.findRequiredViewAsType(source, R.id.tv_chargeride_type, "field 'tv_chargeRideType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_tv_detailed, "method 'onClick'");
        view7f0a28bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_evaluate, "method 'onClick'");
        view7f0a27da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_back, "method 'onClick'");
        view7f0a1126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_call, "method 'onClick'");
        view7f0a13a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_call_driver, "method 'onClick'");
        view7f0a13a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any further unbind call fail at the null check above.
        this.target = null;

        target.pay_success_travel_head = null;
        target.txt_trip_money = null;
        target.tvDiscountPrice = null;
        target.tvEnvelopes = null;
        target.mTvIsOnePrice = null;
        target.tv_chargeRideType = null;

        // Removing each listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        view7f0a29cf.setOnClickListener(null);
        view7f0a29cf = null;
        view7f0a28bb.setOnClickListener(null);
        view7f0a28bb = null;
        view7f0a27da.setOnClickListener(null);
        view7f0a27da = null;
        view7f0a1126.setOnClickListener(null);
        view7f0a1126 = null;
        view7f0a13a0.setOnClickListener(null);
        view7f0a13a0 = null;
        view7f0a13a1.setOnClickListener(null);
        view7f0a13a1 = null;
    }
}
