/*
 * Gives typed, non-null references to six views of the activity_fast_replace_call_address layout,
 * including a SecurityCenterView and a MainSelectAddressView from the travel view package. The
 * root here is a RelativeLayout. inflate produces the tree and passes its root to bind. bind
 * checks each required id in order and either builds the binding or throws, naming the first id it
 * did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final.
 */
public final class ActivityFastReplaceCallAddressBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind and the covariant getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fastReplaceCallAddressImgBack;

    @NonNull
    public final LinearLayout fastReplaceCallAddressLlAddress;

    @NonNull
    public final SecurityCenterView fastReplaceCallAddressSecurityCenterView;

    @NonNull
    public final ImageView fastReplaceCallAddressTxtSetting;

    @NonNull
    public final TextView fastReplaceCallAddressTxtWelcome;

    @NonNull
    public final MainSelectAddressView fastReplaceCallHomeSelectAddressView;

    /**
     * Stores its arguments unchecked; bind has already rejected any null before calling it.
     */
    private ActivityFastReplaceCallAddressBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull ImageView fastReplaceCallAddressImgBack,
                                                  @NonNull LinearLayout fastReplaceCallAddressLlAddress,
                                                  @NonNull SecurityCenterView fastReplaceCallAddressSecurityCenterView,
                                                  @NonNull ImageView fastReplaceCallAddressTxtSetting,
                                                  @NonNull TextView fastReplaceCallAddressTxtWelcome,
                                                  @NonNull MainSelectAddressView fastReplaceCallHomeSelectAddressView) {
        this.rootView = rootView;
        this.fastReplaceCallAddressImgBack = fastReplaceCallAddressImgBack;
        this.fastReplaceCallAddressLlAddress = fastReplaceCallAddressLlAddress;
        this.fastReplaceCallAddressSecurityCenterView = fastReplaceCallAddressSecurityCenterView;
        this.fastReplaceCallAddressTxtSetting = fastReplaceCallAddressTxtSetting;
        this.fastReplaceCallAddressTxtWelcome = fastReplaceCallAddressTxtWelcome;
        this.fastReplaceCallHomeSelectAddressView = fastReplaceCallHomeSelectAddressView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static ActivityFastReplaceCallAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since addView on a null parent
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityFastReplaceCallAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, which is
        // what bind must receive; attaching, when asked for, happens separately below.
        View root = inflater.inflate(R.layout.activity_fast_replace_call_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast at the end throws ClassCastException after
     * all lookups pass.
     */
    @NonNull
    public static ActivityFastReplaceCallAddressBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        // Any failed lookup leaves this block through a break with id naming the missing view;
        // only success reaches the return inside it.
        missingId:
        {
            // Checked first, so its absence is the one reported even if other ids are missing too.
            id = R.id.fast_replace_call_address_img_back;
            ImageView fastReplaceCallAddressImgBack = ViewBindings.findChildViewById(rootView, id);
            if (fastReplaceCallAddressImgBack == null) {
                break missingId;
            }

            id = R.id.fast_replace_call_address_ll_address;
            LinearLayout fastReplaceCallAddressLlAddress = ViewBindings.findChildViewById(rootView, id);
            if (fastReplaceCallAddressLlAddress == null) {
                break missingId;
            }

            id = R.id.fast_replace_call_address_securityCenterView;
            SecurityCenterView fastReplaceCallAddressSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
            if (fastReplaceCallAddressSecurityCenterView == null) {
                break missingId;
            }

            // Bound as an ImageView, so a view with this id of any other type throws
            // ClassCastException at this assignment.
            id = R.id.fast_replace_call_address_txt_setting;
            ImageView fastReplaceCallAddressTxtSetting = ViewBindings.findChildViewById(rootView, id);
            if (fastReplaceCallAddressTxtSetting == null) {
                break missingId;
            }

            id = R.id.fast_replace_call_address_txt_welcome;
            TextView fastReplaceCallAddressTxtWelcome = ViewBindings.findChildViewById(rootView, id);
            if (fastReplaceCallAddressTxtWelcome == null) {
                break missingId;
            }

            // Last of the six lookups; passing it means the constructor receives only non-null
            // views.
            id = R.id.fast_replace_call_homeSelectAddressView;
            MainSelectAddressView fastReplaceCallHomeSelectAddressView = ViewBindings.findChildViewById(rootView, id);
            if (fastReplaceCallHomeSelectAddressView == null) {
                break missingId;
            }

            return new ActivityFastReplaceCallAddressBinding((RelativeLayout) rootView,
                    fastReplaceCallAddressImgBack, fastReplaceCallAddressLlAddress,
                    fastReplaceCallAddressSecurityCenterView, fastReplaceCallAddressTxtSetting,
                    fastReplaceCallAddressTxtWelcome, fastReplaceCallHomeSelectAddressView);
        }
        // Reached only through a break; getResourceName gives a name such as
        // package:id/fast_replace_call_address_img_back for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so callers never see a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
