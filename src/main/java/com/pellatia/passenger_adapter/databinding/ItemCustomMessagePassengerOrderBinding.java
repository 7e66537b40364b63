/*
 * Wraps the item_custom_message_passenger_order layout. Its FrameLayout root holds nine
 * LinearLayout containers and eleven TextViews covering car info, car number and type, addresses,
 * money, state, time, a hint, a follow area and a details link. The inflate overloads build the
 * tree and pass it to bind, and bind can also take a tree the caller already has. bind looks up
 * all twenty children by id in the same order as the fields and stops at the first one that is
 * missing. It then casts the root and passes everything to the private constructor, so no field of
 * a returned binding is null. Unlike some sibling bindings, no field here aliases the root.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class ItemCustomMessagePassengerOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutCarInfo;

    @NonNull
    public final LinearLayout layoutCarNum;

    @NonNull
    public final LinearLayout layoutEndAddress;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final LinearLayout layoutFollowCard;

    /**
     * This field is a TextView, not a LinearLayout. bind looks it up and types it as one.
     */
    @NonNull
    public final TextView layoutFollowText;

    @NonNull
    public final LinearLayout layoutOrderCard;

    @NonNull
    public final LinearLayout layoutOrderMoney;

    @NonNull
    public final LinearLayout layoutSelectedCarType;

    @NonNull
    public final LinearLayout layoutStartAddress;

    @NonNull
    public final TextView tvCarInfo;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvUseCarTime;

    @NonNull
    public final TextView tvViewDetails;

    /**
     * Takes the root plus twenty views in field order. Many neighbouring parameters share a type,
     * so a swapped pair in the call from bind would still compile but would put views on the wrong
     * fields.
     */
    private ItemCustomMessagePassengerOrderBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutCarInfo, @NonNull LinearLayout layoutCarNum,
            @NonNull LinearLayout layoutEndAddress, @NonNull LinearLayout layoutFollow,
            @NonNull LinearLayout layoutFollowCard, @NonNull TextView layoutFollowText,
            @NonNull LinearLayout layoutOrderCard, @NonNull LinearLayout layoutOrderMoney,
            @NonNull LinearLayout layoutSelectedCarType,
            @NonNull LinearLayout layoutStartAddress, @NonNull TextView tvCarInfo,
            @NonNull TextView tvCarNum, @NonNull TextView tvCarType,
            @NonNull TextView tvEndAddress, @NonNull TextView tvHint,
            @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderState,
            @NonNull TextView tvStartAddress, @NonNull TextView tvUseCarTime,
            @NonNull TextView tvViewDetails) {
        this.rootView = rootView;
        this.layoutCarInfo = layoutCarInfo;
        this.layoutCarNum = layoutCarNum;
        this.layoutEndAddress = layoutEndAddress;
        this.layoutFollow = layoutFollow;
        this.layoutFollowCard = layoutFollowCard;
        this.layoutFollowText = layoutFollowText;
        this.layoutOrderCard = layoutOrderCard;
        this.layoutOrderMoney = layoutOrderMoney;
        this.layoutSelectedCarType = layoutSelectedCarType;
        this.layoutStartAddress = layoutStartAddress;
        this.tvCarInfo = tvCarInfo;
        this.tvCarNum = tvCarNum;
        this.tvCarType = tvCarType;
        this.tvEndAddress = tvEndAddress;
        this.tvHint = tvHint;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderState = tvOrderState;
        this.tvStartAddress = tvStartAddress;
        this.tvUseCarTime = tvUseCarTime;
        this.tvViewDetails = tvViewDetails;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomMessagePassengerOrderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomMessagePassengerOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. false leaves attaching to the addView
        // call below, so the root is added at most once.
        View root = inflater.inflate(R.layout.item_custom_message_passenger_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomMessagePassengerOrderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // Each step sets id before the lookup, so when a step breaks out, id names the view
            // that was not found.
            id = R.id.layout_car_info;
            // findChildViewById returns the view typed to match the variable. If the view with
            // this id is not a LinearLayout, the assignment throws ClassCastException instead of
            // the missing-view error.
            LinearLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarInfo == null) {
                break missingId;
            }

            id = R.id.layout_car_num;
            LinearLayout layoutCarNum = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarNum == null) {
                break missingId;
            }

            id = R.id.layout_end_address;
            LinearLayout layoutEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndAddress == null) {
                break missingId;
            }

            id = R.id.layout_follow;
            LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollow == null) {
                break missingId;
            }

            id = R.id.layout_follow_card;
            LinearLayout layoutFollowCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollowCard == null) {
                break missingId;
            }

            // This id must sit on a TextView in the layout. Any other widget type fails at this
            // assignment with ClassCastException.
            id = R.id.layout_follow_text;
            TextView layoutFollowText = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollowText == null) {
                break missingId;
            }

            // Resource ids are case-sensitive, so the layout must declare layout_Order_card with
            // this exact capital O for the lookup to succeed.
            id = R.id.layout_Order_card;
            LinearLayout layoutOrderCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderCard == null) {
                break missingId;
            }

            id = R.id.layout_order_money;
            LinearLayout layoutOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderMoney == null) {
                break missingId;
            }

            id = R.id.layout_selected_car_type;
            LinearLayout layoutSelectedCarType = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectedCarType == null) {
                break missingId;
            }

            id = R.id.layout_start_address;
            LinearLayout layoutStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartAddress == null) {
                break missingId;
            }

            // The TextView lookups start here, after all ten layout-prefixed views have passed.
            id = R.id.tv_car_info;
            TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCarInfo == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_end_address;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            // tv_hint is the fifteenth of twenty lookups. If it fails, the fourteen before it have
            // succeeded and the five after it are skipped.
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tv_start_address;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_use_car_time;
            TextView tvUseCarTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCarTime == null) {
                break missingId;
            }

            // Last check: a tree missing only tv_view_details still runs every earlier lookup
            // before failing here.
            id = R.id.tv_view_details;
            TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetails == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all twenty lookups succeed. The arguments
            // follow the constructor's order exactly, and reordering same-typed neighbours would
            // compile but swap fields.
            return new ItemCustomMessagePassengerOrderBinding((FrameLayout) rootView, layoutCarInfo,
                    layoutCarNum, layoutEndAddress, layoutFollow, layoutFollowCard,
                    layoutFollowText, layoutOrderCard, layoutOrderMoney, layoutSelectedCarType,
                    layoutStartAddress, tvCarInfo, tvCarNum, tvCarType, tvEndAddress, tvHint,
                    tvOrderMoney, tvOrderState, tvStartAddress, tvUseCarTime, tvViewDetails);
        }
        // Example: if tv_car_type and tv_hint are both missing, the search stops at tv_car_type,
        // the thirteenth lookup, so only tv_car_type appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
