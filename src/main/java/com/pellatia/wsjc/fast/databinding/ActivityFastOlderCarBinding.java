/*
 * Gives typed, non-null references to the views of the activity_fast_older_car layout, among them
 * a SecurityCenterView, a SwitchTextView and a WaterWaveView alongside plain layouts, images and
 * text views. Both inflate overloads end in bind. bind looks up each required id under the root in
 * a fixed order and builds the object only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find. Every field is final and set once, so a binding reflects the
 * view tree as it stood at bind time and holds no other state.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.SwitchTextView;
import com.pellatia.wsjc.fast.view.WaterWaveView;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public fields and the root through getRoot.
 */
public final class ActivityFastOlderCarBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose covariant override returns it as a
     * ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is non-null once the object exists, because bind refuses to construct
     * it if any lookup returned null.
     */
    @NonNull
    public final ConstraintLayout clCallCar;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ConstraintLayout clRealNameAudit;

    @NonNull
    public final SecurityCenterView fastOlderCarSecurityCenterView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRedMark;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llAddAppWidgetTip;

    @NonNull
    public final LinearLayout llCallCar;

    @NonNull
    public final LinearLayout llRealNameAuditTip;

    @NonNull
    public final LinearLayout llRuningOrder;

    @NonNull
    public final LinearLayout llStartAddress;

    @NonNull
    public final RelativeLayout rlLayoutAddress;

    @NonNull
    public final RelativeLayout rlRuningTip;

    @NonNull
    public final TextView tvAddAppWidget;

    @NonNull
    public final TextView tvCallCar;

    @NonNull
    public final TextView tvChangeEnd;

    @NonNull
    public final TextView tvPhoneEndNumber;

    @NonNull
    public final TextView tvRealNameAudit;

    @NonNull
    public final TextView tvRealNameAuditTip;

    @NonNull
    public final SwitchTextView tvRollTip;

    @NonNull
    public final TextView tvRuningOrder;

    @NonNull
    public final TextView tvRuningTip;

    @NonNull
    public final TextView tvSetFamilyNumber;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvStatusBar;

    @NonNull
    public final WaterWaveView viewWaterwave;

    /**
     * Only stores its arguments and checks nothing itself, so the non-null guarantee on the fields
     * rests on bind being its sole caller.
     */
    private ActivityFastOlderCarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCallCar,
                                        @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clRealNameAudit,
                                        @NonNull SecurityCenterView fastOlderCarSecurityCenterView,
                                        @NonNull ImageView ivBack, @NonNull ImageView ivRedMark,
                                        @NonNull ImageView ivRight, @NonNull LinearLayout llAddAppWidgetTip,
                                        @NonNull LinearLayout llCallCar, @NonNull LinearLayout llRealNameAuditTip,
                                        @NonNull LinearLayout llRuningOrder, @NonNull LinearLayout llStartAddress,
                                        @NonNull RelativeLayout rlLayoutAddress, @NonNull RelativeLayout rlRuningTip,
                                        @NonNull TextView tvAddAppWidget, @NonNull TextView tvCallCar,
                                        @NonNull TextView tvChangeEnd, @NonNull TextView tvPhoneEndNumber,
                                        @NonNull TextView tvRealNameAudit, @NonNull TextView tvRealNameAuditTip,
                                        @NonNull SwitchTextView tvRollTip, @NonNull TextView tvRuningOrder,
                                        @NonNull TextView tvRuningTip, @NonNull TextView tvSetFamilyNumber,
                                        @NonNull TextView tvStartAddress, @NonNull TextView tvStatusBar,
                                        @NonNull WaterWaveView viewWaterwave) {
        this.rootView = rootView;
        this.clCallCar = clCallCar;
        this.clHead = clHead;
        this.clRealNameAudit = clRealNameAudit;
        this.fastOlderCarSecurityCenterView = fastOlderCarSecurityCenterView;
        this.ivBack = ivBack;
        this.ivRedMark = ivRedMark;
        this.ivRight = ivRight;
        this.llAddAppWidgetTip = llAddAppWidgetTip;
        this.llCallCar = llCallCar;
        this.llRealNameAuditTip = llRealNameAuditTip;
        this.llRuningOrder = llRuningOrder;
        this.llStartAddress = llStartAddress;
        this.rlLayoutAddress = rlLayoutAddress;
        this.rlRuningTip = rlRuningTip;
        this.tvAddAppWidget = tvAddAppWidget;
        this.tvCallCar = tvCallCar;
        this.tvChangeEnd = tvChangeEnd;
        this.tvPhoneEndNumber = tvPhoneEndNumber;
        this.tvRealNameAudit = tvRealNameAudit;
        this.tvRealNameAuditTip = tvRealNameAuditTip;
        this.tvRollTip = tvRollTip;
        this.tvRuningOrder = tvRuningOrder;
        this.tvRuningTip = tvRuningTip;
        this.tvSetFamilyNumber = tvSetFamilyNumber;
        this.tvStartAddress = tvStartAddress;
        this.tvStatusBar = tvStatusBar;
        this.viewWaterwave = viewWaterwave;
    }

    /**
     * Returns the same object on every call: the view passed to bind, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no parent-derived layout
     * params and is not yet in any view hierarchy.
     */
    @NonNull
    public static ActivityFastOlderCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityFastOlderCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while still returning the inflated root itself. With attach set to true,
        // LayoutInflater would return parent instead, and bind would then search from the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_fast_older_car, parent, false);
        // Attaching is done by hand after inflation, so root keeps its parent-derived layout
        // params and the same view object can be handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required id absent from the inflated layout surfaces here as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose tree carries these ids, not only one made by
     * inflate. The ids are searched for beneath rootView, and rootView itself must be a
     * ConstraintLayout or the final cast fails.
     */
    @NonNull
    public static ActivityFastOlderCarBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        // The labeled block gives all failures a single exit: each null lookup breaks out with id
        // still holding the failing resource id, and only full success reaches the return inside
        // the block.
        missingId:
        {
            // The check order decides which id the error names. If both cl_head and tv_call_car
            // were absent, the break at cl_head comes first and tv_call_car is never looked up.
            id = R.id.cl_call_car;
            ConstraintLayout clCallCar = ViewBindings.findChildViewById(rootView, id);
            if (clCallCar == null) {
                break missingId;
            }

            id = R.id.cl_head;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.cl_real_name_audit;
            ConstraintLayout clRealNameAudit = ViewBindings.findChildViewById(rootView, id);
            if (clRealNameAudit == null) {
                break missingId;
            }

            id = R.id.fast_older_car_securityCenterView;
            SecurityCenterView fastOlderCarSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
            if (fastOlderCarSecurityCenterView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_red_mark;
            ImageView ivRedMark = ViewBindings.findChildViewById(rootView, id);
            if (ivRedMark == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_add_app_widget_tip;
            LinearLayout llAddAppWidgetTip = ViewBindings.findChildViewById(rootView, id);
            if (llAddAppWidgetTip == null) {
                break missingId;
            }

            id = R.id.ll_call_car;
            LinearLayout llCallCar = ViewBindings.findChildViewById(rootView, id);
            if (llCallCar == null) {
                break missingId;
            }

            id = R.id.ll_real_name_audit_tip;
            LinearLayout llRealNameAuditTip = ViewBindings.findChildViewById(rootView, id);
            if (llRealNameAuditTip == null) {
                break missingId;
            }

            id = R.id.ll_runing_order;
            LinearLayout llRuningOrder = ViewBindings.findChildViewById(rootView, id);
            if (llRuningOrder == null) {
                break missingId;
            }

            id = R.id.ll_start_address;
            LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (llStartAddress == null) {
                break missingId;
            }

            id = R.id.rl_layout_address;
            RelativeLayout rlLayoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutAddress == null) {
                break missingId;
            }

            id = R.id.rl_runing_tip;
            RelativeLayout rlRuningTip = ViewBindings.findChildViewById(rootView, id);
            if (rlRuningTip == null) {
                break missingId;
            }

            id = R.id.tv_add_app_widget;
            TextView tvAddAppWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAppWidget == null) {
                break missingId;
            }

            id = R.id.tv_call_car;
            TextView tvCallCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCallCar == null) {
                break missingId;
            }

            id = R.id.tv_change_end;
            TextView tvChangeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeEnd == null) {
                break missingId;
            }

            id = R.id.tv_phone_end_number;
            TextView tvPhoneEndNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneEndNumber == null) {
                break missingId;
            }

            id = R.id.tv_real_name_audit;
            TextView tvRealNameAudit = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameAudit == null) {
                break missingId;
            }

            id = R.id.tv_real_name_audit_tip;
            TextView tvRealNameAuditTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameAuditTip == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type here acts as an unchecked cast. A
            // view with this id that is not a SwitchTextView fails with ClassCastException at this
            // assignment instead of taking the null break.
            id = R.id.tv_roll_tip;
            SwitchTextView tvRollTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRollTip == null) {
                break missingId;
            }

            id = R.id.tv_runing_order;
            TextView tvRuningOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvRuningOrder == null) {
                break missingId;
            }

            id = R.id.tv_runing_tip;
            TextView tvRuningTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRuningTip == null) {
                break missingId;
            }

            id = R.id.tv_set_family_number;
            TextView tvSetFamilyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSetFamilyNumber == null) {
                break missingId;
            }

            id = R.id.tv_start_address;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBar == null) {
                break missingId;
            }

            // Last required view; reaching the return below means all twenty-seven lookups
            // returned non-null.
            id = R.id.view_waterwave;
            WaterWaveView viewWaterwave = ViewBindings.findChildViewById(rootView, id);
            if (viewWaterwave == null) {
                break missingId;
            }

            // rootView is cast rather than type-checked, so a root of any other class throws
            // ClassCastException here even after every id was found.
            return new ActivityFastOlderCarBinding((ConstraintLayout) rootView, clCallCar, clHead,
                    clRealNameAudit, fastOlderCarSecurityCenterView, ivBack, ivRedMark,
                    ivRight, llAddAppWidgetTip, llCallCar, llRealNameAuditTip,
                    llRuningOrder, llStartAddress, rlLayoutAddress, rlRuningTip,
                    tvAddAppWidget, tvCallCar, tvChangeEnd, tvPhoneEndNumber,
                    tvRealNameAudit, tvRealNameAuditTip, tvRollTip, tvRuningOrder,
                    tvRuningTip, tvSetFamilyNumber, tvStartAddress, tvStatusBar,
                    viewWaterwave);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry; for example, the name ends in id/iv_back when the back
        // image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with an unset field;
        // the message appends the resource name to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
