/*
 * Wraps the LinearLayout root of the adapter_view_travel_pay_info layout with typed references to
 * eleven descendants: text views, a RelativeLayout, a LinearLayout and one plain View. inflate
 * builds the tree from that layout and hands the root to bind. bind resolves every id and only
 * then calls the private constructor, so an instance never carries a null field. The references
 * are final and point at the found views themselves, so changes made through them show in the
 * inflated tree.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewTravelPayInfoBinding implements ViewBinding {
    @NonNull
    public final TextView adapterPayTxtEnd;

    @NonNull
    public final RelativeLayout adapterTravelEvaluateLlPrice;

    @NonNull
    public final TextView adapterTravelEvaluateTvDetailed;

    @NonNull
    public final TextView adapterTravelEvaluateTvDiscount;

    @NonNull
    public final TextView adapterTravelEvaluateTvTripMoney;

    @NonNull
    public final LinearLayout adapterTravelLlPayUserInfo;

    @NonNull
    public final TextView adapterTravelTvPayUserInfo;

    @NonNull
    public final TextView adapterTvChargerideType;

    @NonNull
    public final TextView adapterTvIsonePrice;

    @NonNull
    public final TextView adapterTvPaySuc;

    /**
     * Typed as View, so bind accepts whatever class the layout declares under this id, and callers
     * get only View methods.
     */
    @NonNull
    public final View bottomPlaceholder;

    /**
     * The same view object passed to bind, handed back by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order follows the alphabetical lookup order in bind. Several parameters share the
     * TextView type, so a swapped argument would still compile and would wire the wrong field.
     */
    private AdapterViewTravelPayInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterPayTxtEnd, @NonNull RelativeLayout adapterTravelEvaluateLlPrice,
            @NonNull TextView adapterTravelEvaluateTvDetailed, @NonNull TextView adapterTravelEvaluateTvDiscount, @NonNull TextView adapterTravelEvaluateTvTripMoney,
            @NonNull LinearLayout adapterTravelLlPayUserInfo, @NonNull TextView adapterTravelTvPayUserInfo,
            @NonNull TextView adapterTvChargerideType, @NonNull TextView adapterTvIsonePrice, @NonNull TextView adapterTvPaySuc,
            @NonNull View bottomPlaceholder) {
        this.rootView = rootView;
        this.adapterPayTxtEnd = adapterPayTxtEnd;
        this.adapterTravelEvaluateLlPrice = adapterTravelEvaluateLlPrice;
        this.adapterTravelEvaluateTvDetailed = adapterTravelEvaluateTvDetailed;
        this.adapterTravelEvaluateTvDiscount = adapterTravelEvaluateTvDiscount;
        this.adapterTravelEvaluateTvTripMoney = adapterTravelEvaluateTvTripMoney;
        this.adapterTravelLlPayUserInfo = adapterTravelLlPayUserInfo;
        this.adapterTravelTvPayUserInfo = adapterTravelTvPayUserInfo;
        this.adapterTvChargerideType = adapterTvChargerideType;
        this.adapterTvIsonePrice = adapterTvIsonePrice;
        this.adapterTvPaySuc = adapterTvPaySuc;
        this.bottomPlaceholder = bottomPlaceholder;
    }

    /**
     * Looks up each id among the descendants of view, sorted by resource name, nesting one null
     * check per step. The order decides which id the error names: if both adapter_tv_isone_price
     * and bottom_placeholder are missing, the search stops at the first and the message names
     * adapter_tv_isone_price, leaving the later one unchecked.
     */
    @NonNull
    public static AdapterViewTravelPayInfoBinding bind(@NonNull View view) {
        int id = R.id.adapter_pay_txt_end;
        TextView adapterPayTxtEnd = (TextView) ViewBindings.findChildViewById(view, id);
        if (adapterPayTxtEnd != null) {
            id = R.id.adapter_travel_evaluate_ll_price;
            RelativeLayout adapterTravelEvaluateLlPrice = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (adapterTravelEvaluateLlPrice != null) {
                id = R.id.adapter_travel_evaluate_tv_detailed;
                TextView adapterTravelEvaluateTvDetailed = (TextView) ViewBindings.findChildViewById(view, id);
                if (adapterTravelEvaluateTvDetailed != null) {
                    id = R.id.adapter_travel_evaluate_tv_discount;
                    TextView adapterTravelEvaluateTvDiscount = (TextView) ViewBindings.findChildViewById(view, id);
                    if (adapterTravelEvaluateTvDiscount != null) {
                        id = R.id.adapter_travel_evaluate_tv_trip_money;
                        TextView adapterTravelEvaluateTvTripMoney = (TextView) ViewBindings.findChildViewById(view, id);
                        if (adapterTravelEvaluateTvTripMoney != null) {
                            id = R.id.adapter_travel_ll_pay_user_info;
                            LinearLayout adapterTravelLlPayUserInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (adapterTravelLlPayUserInfo != null) {
                                id = R.id.adapter_travel_tv_pay_user_info;
                                TextView adapterTravelTvPayUserInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                if (adapterTravelTvPayUserInfo != null) {
                                    id = R.id.adapter_tv_chargeride_type;
                                    TextView adapterTvChargerideType = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (adapterTvChargerideType != null) {
                                        id = R.id.adapter_tv_isone_price;
                                        TextView adapterTvIsonePrice = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (adapterTvIsonePrice != null) {
                                            id = R.id.adapter_tv_pay_suc;
                                            TextView adapterTvPaySuc = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (adapterTvPaySuc != null) {
                                                id = R.id.bottom_placeholder;
                                                // No cast here, so this lookup fails only when the
                                                // id is absent, never because of the view's class.
                                                View bottomPlaceholder = ViewBindings.findChildViewById(view, id);
                                                if (bottomPlaceholder != null) {
                                                    // Every lookup succeeded, but view must still be a
                                                    // LinearLayout or this cast throws
                                                    // ClassCastException.
                                                    return new AdapterViewTravelPayInfoBinding((LinearLayout) view, adapterPayTxtEnd, adapterTravelEvaluateLlPrice, adapterTravelEvaluateTvDetailed, adapterTravelEvaluateTvDiscount, adapterTravelEvaluateTvTripMoney, adapterTravelLlPayUserInfo, adapterTravelTvPayUserInfo, adapterTvChargerideType, adapterTvIsonePrice, adapterTvPaySuc, bottomPlaceholder);
                                                }
                                            }
                                        }
                                    }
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
     * Inflating with attachToRoot false keeps the returned view equal to the layout's root instead
     * of the parent, and a given parent still supplies layout params. addView then attaches it,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static AdapterViewTravelPayInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_view_travel_pay_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Detached inflation: no parent means no layout params are built for the root, and the caller
     * attaches it later.
     */
    @NonNull
    public static AdapterViewTravelPayInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
