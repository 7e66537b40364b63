/*
 * Wraps the fast_item_post_station_btn layout in an object that holds typed references to its
 * views. Both inflate methods end in bind, and a caller with an already inflated view can call
 * bind directly. bind looks up each child by resource ID in a fixed order and builds the instance
 * only if every lookup succeeds. So any returned object has all seven public view fields filled.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastItemPostStationBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAttention;

    /**
     * Points to the same object as rootView, because bind casts the root itself instead of
     * searching for a child with this ID.
     */
    @NonNull
    public final LinearLayout llChangeTabStation;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final TextView tvAtt;

    @NonNull
    public final TextView tvRecom;

    @NonNull
    public final TextView tvSubAtt;

    @NonNull
    public final TextView tvSubRecom;

    private FastItemPostStationBtnBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAttention, @NonNull LinearLayout llChangeTabStation,
            @NonNull LinearLayout llRecommend, @NonNull TextView tvAtt, @NonNull TextView tvRecom,
            @NonNull TextView tvSubAtt, @NonNull TextView tvSubRecom) {
        this.rootView = rootView;
        this.llAttention = llAttention;
        this.llChangeTabStation = llChangeTabStation;
        this.llRecommend = llRecommend;
        this.tvAtt = tvAtt;
        this.tvRecom = tvRecom;
        this.tvSubAtt = tvSubAtt;
        this.tvSubRecom = tvSubRecom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemPostStationBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout params are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemPostStationBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for the root, but
        // attaching always happens in the next step. A true attachToParent with a null parent
        // therefore fails with a NullPointerException from addView.
        View root = inflater.inflate(R.layout.fast_item_post_station_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemPostStationBtnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first and breaks out of this labeled block when the
        // result is null. After the block, id names the view that was not found. For example, a
        // missing tv_recom leaves id equal to R.id.tv_recom.
        missingId: {
            id = R.id.ll_attention;
            LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
            if (llAttention == null) {
                break missingId;
            }

            // There is no lookup here: the root is cast to LinearLayout, which throws
            // ClassCastException if the layout's root is another type.
            LinearLayout llChangeTabStation = (LinearLayout) rootView;

            id = R.id.ll_recommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.tv_att;
            TextView tvAtt = ViewBindings.findChildViewById(rootView, id);
            if (tvAtt == null) {
                break missingId;
            }

            id = R.id.tv_recom;
            TextView tvRecom = ViewBindings.findChildViewById(rootView, id);
            if (tvRecom == null) {
                break missingId;
            }

            id = R.id.tv_sub_att;
            TextView tvSubAtt = ViewBindings.findChildViewById(rootView, id);
            if (tvSubAtt == null) {
                break missingId;
            }

            id = R.id.tv_sub_recom;
            TextView tvSubRecom = ViewBindings.findChildViewById(rootView, id);
            if (tvSubRecom == null) {
                break missingId;
            }

            return new FastItemPostStationBtnBinding((LinearLayout) rootView, llAttention,
                    llChangeTabStation, llRecommend, tvAtt, tvRecom, tvSubAtt, tvSubRecom);
        }
        // Reached only through a break; it turns the failing ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
