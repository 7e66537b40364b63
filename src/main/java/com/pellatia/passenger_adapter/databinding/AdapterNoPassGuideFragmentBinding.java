package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * Typed view references for adapter_no_pass_guide_fragment.
 */
public final class AdapterNoPassGuideFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group nopassWalletPayGroup;

    @NonNull
    public final TextView nopassWalletPayTextView;

    @NonNull
    public final TextView redBagTextView;

    @NonNull
    public final TextView redBagTextView2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleNext;

    @NonNull
    public final TextView wxDespTextView;

    @NonNull
    public final TextView wxDespTextView2;

    @NonNull
    public final LinearLayout wxNoPassLinearlayout;

    @NonNull
    public final Group wxNopassGroup;

    private AdapterNoPassGuideFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group nopassWalletPayGroup, @NonNull TextView nopassWalletPayTextView,
            @NonNull TextView redBagTextView, @NonNull TextView redBagTextView2,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleNext,
            @NonNull TextView wxDespTextView, @NonNull TextView wxDespTextView2,
            @NonNull LinearLayout wxNoPassLinearlayout, @NonNull Group wxNopassGroup) {
        this.rootView = rootView;
        this.nopassWalletPayGroup = nopassWalletPayGroup;
        this.nopassWalletPayTextView = nopassWalletPayTextView;
        this.redBagTextView = redBagTextView;
        this.redBagTextView2 = redBagTextView2;
        this.tvTitle = tvTitle;
        this.tvTitleNext = tvTitleNext;
        this.wxDespTextView = wxDespTextView;
        this.wxDespTextView2 = wxDespTextView2;
        this.wxNoPassLinearlayout = wxNoPassLinearlayout;
        this.wxNopassGroup = wxNopassGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNoPassGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNoPassGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_no_pass_guide_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNoPassGuideFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nopass_wallet_pay_group;
            Group nopassWalletPayGroup = ViewBindings.findChildViewById(rootView, id);
            if (nopassWalletPayGroup == null) {
                break missingId;
            }

            id = R.id.nopass_wallet_pay_text_view;
            TextView nopassWalletPayTextView = ViewBindings.findChildViewById(rootView, id);
            if (nopassWalletPayTextView == null) {
                break missingId;
            }

            id = R.id.red_bag_text_view;
            TextView redBagTextView = ViewBindings.findChildViewById(rootView, id);
            if (redBagTextView == null) {
                break missingId;
            }

            id = R.id.red_bag_text_view2;
            TextView redBagTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (redBagTextView2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_next;
            TextView tvTitleNext = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNext == null) {
                break missingId;
            }

            id = R.id.wx_desp_text_view;
            TextView wxDespTextView = ViewBindings.findChildViewById(rootView, id);
            if (wxDespTextView == null) {
                break missingId;
            }

            id = R.id.wx_desp_text_view2;
            TextView wxDespTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (wxDespTextView2 == null) {
                break missingId;
            }

            id = R.id.wx_no_pass_linearlayout;
            LinearLayout wxNoPassLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (wxNoPassLinearlayout == null) {
                break missingId;
            }

            id = R.id.wx_nopass_group;
            Group wxNopassGroup = ViewBindings.findChildViewById(rootView, id);
            if (wxNopassGroup == null) {
                break missingId;
            }

            return new AdapterNoPassGuideFragmentBinding((ConstraintLayout) rootView,
                    nopassWalletPayGroup, nopassWalletPayTextView, redBagTextView, redBagTextView2,
                    tvTitle, tvTitleNext, wxDespTextView, wxDespTextView2, wxNoPassLinearlayout,
                    wxNopassGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
