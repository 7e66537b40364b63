/*
 * Wraps the adapter_view_travel_top layout and keeps typed references to its LinearLayout root and
 * its start-message TextView. Both inflate overloads build the view tree and pass it to bind, and
 * callers that already have the tree can call bind directly. bind checks the root's type and looks
 * up the one required child, so any instance returned holds only non-null views. The guide-tip
 * field and the root field point at the same LinearLayout.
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

public final class AdapterViewTravelTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adapterTravelTopLlGuideTip;

    @NonNull
    public final TextView adapterTravelTopTxtStartMsg;

    private AdapterViewTravelTopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adapterTravelTopLlGuideTip,
            @NonNull TextView adapterTravelTopTxtStartMsg) {
        this.rootView = rootView;
        this.adapterTravelTopLlGuideTip = adapterTravelTopLlGuideTip;
        this.adapterTravelTopTxtStartMsg = adapterTravelTopTxtStartMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewTravelTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewTravelTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done by the addView call below, so passing false here stops the view from being added
        // twice.
        View root = inflater.inflate(R.layout.adapter_view_travel_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewTravelTopBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // If the layout's root is not a LinearLayout, this cast throws ClassCastException
            // before any child lookup runs.
            LinearLayout adapterTravelTopLlGuideTip = (LinearLayout) rootView;

            id = R.id.adapter_travel_top_txt_start_msg;
            TextView adapterTravelTopTxtStartMsg = ViewBindings.findChildViewById(rootView, id);
            if (adapterTravelTopTxtStartMsg == null) {
                break missingId;
            }

            return new AdapterViewTravelTopBinding((LinearLayout) rootView,
                    adapterTravelTopLlGuideTip, adapterTravelTopTxtStartMsg);
        }
        // id still holds the lookup that failed, here always adapter_travel_top_txt_start_msg, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
