/*
 * Wraps the LinearLayout root of the adapter_view_travel_prepay_button layout and its single text
 * view. inflate builds the tree, and bind returns an instance only once that view is found;
 * otherwise it throws with the id's resource name.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewTravelPrepayButtonBinding implements ViewBinding {
    @NonNull
    public final TextView adapterTravelPayTvPrepay;

    @NonNull
    private final LinearLayout rootView;

    private AdapterViewTravelPrepayButtonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterTravelPayTvPrepay) {
        this.rootView = rootView;
        this.adapterTravelPayTvPrepay = adapterTravelPayTvPrepay;
    }

    /**
     * Does one lookup among the descendants of view. With nothing to nest, a miss goes straight to
     * the throw, and view itself must be a LinearLayout for the cast.
     */
    @NonNull
    public static AdapterViewTravelPrepayButtonBinding bind(@NonNull View view) {
        int id = R.id.adapter_travel_pay_tv_prepay;
        TextView adapterTravelPayTvPrepay = (TextView) ViewBindings.findChildViewById(view, id);
        if (adapterTravelPayTvPrepay != null) {
            return new AdapterViewTravelPrepayButtonBinding((LinearLayout) view, adapterTravelPayTvPrepay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     * Inflation itself never attaches, so the returned view is the layout root.
     */
    @NonNull
    public static AdapterViewTravelPrepayButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_view_travel_prepay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewTravelPrepayButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
