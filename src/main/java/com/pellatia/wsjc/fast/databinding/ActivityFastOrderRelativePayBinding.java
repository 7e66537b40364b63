/*
 * Gives typed, non-null references to the twelve views of the activity_fast_order_relative_pay
 * layout, including a CheckedTextView, a RecyclerView and a plain View. inflate creates the tree
 * and hands its root to bind. bind looks up each id in a fixed order and either constructs the
 * binding or throws with the name of the first id not found.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

/**
 * Built only by bind through the private constructor; all fields are final, so a binding never
 * changes after creation.
 */
public final class ActivityFastOrderRelativePayBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout; it is the view given to bind, not a view
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView ctvAllCheck;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout rlAllSelectBottom;

    @NonNull
    public final ConstraintLayout rlToolBar;

    @NonNull
    public final RecyclerView rvRelativeFriends;

    @NonNull
    public final TextView tvBottomPlace;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSelectTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechatPay;

    /**
     * Plain field assignment with no checks; the non-null guarantee comes from bind, its only
     * caller.
     */
    private ActivityFastOrderRelativePayBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull CheckedTextView ctvAllCheck, @NonNull ImageView ivBack,
                                                @NonNull ImageView ivWechat, @NonNull View line,
                                                @NonNull LinearLayout rlAllSelectBottom,
                                                @NonNull ConstraintLayout rlToolBar,
                                                @NonNull RecyclerView rvRelativeFriends,
                                                @NonNull TextView tvBottomPlace, @NonNull TextView tvConfirm,
                                                @NonNull TextView tvSelectTip, @NonNull TextView tvTitle,
                                                @NonNull TextView tvWechatPay) {
        this.rootView = rootView;
        this.ctvAllCheck = ctvAllCheck;
        this.ivBack = ivBack;
        this.ivWechat = ivWechat;
        this.line = line;
        this.rlAllSelectBottom = rlAllSelectBottom;
        this.rlToolBar = rlToolBar;
        this.rvRelativeFriends = rvRelativeFriends;
        this.tvBottomPlace = tvBottomPlace;
        this.tvConfirm = tvConfirm;
        this.tvSelectTip = tvSelectTip;
        this.tvTitle = tvTitle;
        this.tvWechatPay = tvWechatPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the caller must place
     * the returned root itself.
     */
    @NonNull
    public static ActivityFastOrderRelativePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the addView call below would otherwise
     * throw NullPointerException.
     */
    @NonNull
    public static ActivityFastOrderRelativePayBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout root rather than parent,
        // which is the view bind must receive; parent still supplies layout params when non-null.
        View root = inflater.inflate(R.layout.activity_fast_order_relative_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on the first missing id and never returns null; the root must be a
     * ConstraintLayout for the cast at the end.
     */
    @NonNull
    public static ActivityFastOrderRelativePayBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        // Every null lookup breaks out of this block with id still set to the failing resource,
        // skipping the return and reaching the throw.
        missingId:
        {
            // Lookups run in field order, which fixes which id is reported: with both iv_back and
            // tv_title absent, the error names iv_back.
            id = R.id.ctv_all_check;
            CheckedTextView ctvAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (ctvAllCheck == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            // Typed as a plain View, so any widget with this id passes; only its presence is
            // checked.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The declared type decides what is accepted: a view with this id that is not a
            // LinearLayout throws ClassCastException here instead of breaking out.
            id = R.id.rl_all_select_bottom;
            LinearLayout rlAllSelectBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlAllSelectBottom == null) {
                break missingId;
            }

            id = R.id.rl_tool_bar;
            ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolBar == null) {
                break missingId;
            }

            id = R.id.rv_relative_friends;
            RecyclerView rvRelativeFriends = ViewBindings.findChildViewById(rootView, id);
            if (rvRelativeFriends == null) {
                break missingId;
            }

            id = R.id.tv_bottom_place;
            TextView tvBottomPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPlace == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_select_tip;
            TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Twelfth and last lookup; passing it means every field for the constructor is
            // non-null.
            id = R.id.tv_wechat_pay;
            TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatPay == null) {
                break missingId;
            }

            // The unchecked cast makes a non-ConstraintLayout root fail here with
            // ClassCastException even after every id was found.
            return new ActivityFastOrderRelativePayBinding((ConstraintLayout) rootView, ctvAllCheck,
                    ivBack, ivWechat, line, rlAllSelectBottom, rlToolBar,
                    rvRelativeFriends, tvBottomPlace, tvConfirm, tvSelectTip, tvTitle,
                    tvWechatPay);
        }
        // Converts the failing numeric id into a name such as package:id/tv_confirm for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error carries the resource name, not the raw integer, so the layout's missing
        // element can be read directly from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
