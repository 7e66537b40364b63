/*
 * Wraps the LinearLayout root of the adapter_view_travel_pay_button layout and holds typed
 * references to seven of its descendants, so callers skip their own lookups. Either inflate
 * overload creates the view tree and passes its root to bind. bind checks every child and only
 * then calls the private constructor, after which the fields and root never change. A missing
 * child aborts bind with an exception, so no instance exists with a null field.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewTravelPayButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout adapterTravelClOtherPay;

    @NonNull
    public final TextView adapterTravelPayTvOtherPay;

    @NonNull
    public final TextView adapterTravelPayTvPay;

    @NonNull
    public final TextView adapterTravelPayTvRelativePay;

    @NonNull
    public final TextView adapterTravelTvOtherPayDesc;

    @NonNull
    public final TextView adapterTravelTvOtherPayTip;

    @NonNull
    public final ConstraintLayout clOtherPayRoot;

    @NonNull
    private final LinearLayout rootView;

    private AdapterViewTravelPayButtonBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout adapterTravelClOtherPay, @NonNull TextView adapterTravelPayTvOtherPay,
            @NonNull TextView adapterTravelPayTvPay, @NonNull TextView adapterTravelPayTvRelativePay, @NonNull TextView adapterTravelTvOtherPayDesc,
            @NonNull TextView adapterTravelTvOtherPayTip, @NonNull ConstraintLayout clOtherPayRoot) {
        this.rootView = rootView;
        this.adapterTravelClOtherPay = adapterTravelClOtherPay;
        this.adapterTravelPayTvOtherPay = adapterTravelPayTvOtherPay;
        this.adapterTravelPayTvPay = adapterTravelPayTvPay;
        this.adapterTravelPayTvRelativePay = adapterTravelPayTvRelativePay;
        this.adapterTravelTvOtherPayDesc = adapterTravelTvOtherPayDesc;
        this.adapterTravelTvOtherPayTip = adapterTravelTvOtherPayTip;
        this.clOtherPayRoot = clOtherPayRoot;
    }

    /**
     * Searches the descendants of view for each id in alphabetical order of resource name, with
     * one nested null check per lookup, so the first miss drops straight to the throw with id
     * still set to it. For example, if adapter_travel_pay_tv_pay is absent, the two lookups before
     * it succeed and the message names that resource. The casts assume each id sits on a view of
     * the matching class; any other class fails with ClassCastException instead.
     */
    @NonNull
    public static AdapterViewTravelPayButtonBinding bind(@NonNull View view) {
        int id = R.id.adapter_travel_cl_other_pay;
        ConstraintLayout adapterTravelClOtherPay = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (adapterTravelClOtherPay != null) {
            id = R.id.adapter_travel_pay_tv_other_pay;
            TextView adapterTravelPayTvOtherPay = (TextView) ViewBindings.findChildViewById(view, id);
            if (adapterTravelPayTvOtherPay != null) {
                id = R.id.adapter_travel_pay_tv_pay;
                TextView adapterTravelPayTvPay = (TextView) ViewBindings.findChildViewById(view, id);
                if (adapterTravelPayTvPay != null) {
                    id = R.id.adapter_travel_pay_tv_relative_pay;
                    TextView adapterTravelPayTvRelativePay = (TextView) ViewBindings.findChildViewById(view, id);
                    if (adapterTravelPayTvRelativePay != null) {
                        id = R.id.adapter_travel_tv_other_pay_desc;
                        TextView adapterTravelTvOtherPayDesc = (TextView) ViewBindings.findChildViewById(view, id);
                        if (adapterTravelTvOtherPayDesc != null) {
                            id = R.id.adapter_travel_tv_other_pay_tip;
                            TextView adapterTravelTvOtherPayTip = (TextView) ViewBindings.findChildViewById(view, id);
                            if (adapterTravelTvOtherPayTip != null) {
                                id = R.id.cl_other_pay_root;
                                ConstraintLayout clOtherPayRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (clOtherPayRoot != null) {
                                    // view itself must be a LinearLayout, the type getRoot
                                    // returns.
                                    return new AdapterViewTravelPayButtonBinding((LinearLayout) view, adapterTravelClOtherPay, adapterTravelPayTvOtherPay, adapterTravelPayTvPay, adapterTravelPayTvRelativePay, adapterTravelTvOtherPayDesc, adapterTravelTvOtherPayTip, clOtherPayRoot);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout's root, which
     * bind needs, while a non-null parent still yields layout params for it. Attaching is then
     * done by addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static AdapterViewTravelPayButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_view_travel_pay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root comes back detached and without layout params built from its layout
     * attributes.
     */
    @NonNull
    public static AdapterViewTravelPayButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
