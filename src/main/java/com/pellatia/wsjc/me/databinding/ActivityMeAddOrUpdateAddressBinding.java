/*
 * Binds the views of the address add-or-update layout to typed fields so screens can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated root straight to bind. bind
 * resolves the fifteen required children by id in a fixed order and passes them to the private
 * constructor, so an instance exists only when every child was found. The root stays private and
 * is reached through getRoot.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.lib_uikit.widget.SwitchButton;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

/**
 * Every view reference is final and set once by the constructor, so an instance stays tied to the
 * view tree it was built from; binding a new tree needs a new instance from bind or inflate.
 */
public final class ActivityMeAddOrUpdateAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentView;

    @NonNull
    public final EditText etInputName;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final ConstraintLayout layoutInput;

    @NonNull
    public final StatusLayout layoutNet;

    @NonNull
    public final SwitchButton sbAddress;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCommitAddress;

    @NonNull
    public final TextView tvDefaultAddress;

    /**
     * This field holds an EditText even though it shares the tv prefix with the title labels, and
     * bind looks it up with that type.
     */
    @NonNull
    public final EditText tvDetailAddress;

    @NonNull
    public final TextView tvDetailAddressTitle;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Private so that bind is the only way to build an instance, which means each argument has
     * already passed bind's null check.
     */
    private ActivityMeAddOrUpdateAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentView, @NonNull EditText etInputName,
            @NonNull EditText etInputPhone, @NonNull ConstraintLayout layoutInput,
            @NonNull StatusLayout layoutNet, @NonNull SwitchButton sbAddress,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
            @NonNull TextView tvCommitAddress, @NonNull TextView tvDefaultAddress,
            @NonNull EditText tvDetailAddress, @NonNull TextView tvDetailAddressTitle,
            @NonNull TextView tvNameTitle, @NonNull TextView tvPhoneTitle,
            @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.clContentView = clContentView;
        this.etInputName = etInputName;
        this.etInputPhone = etInputPhone;
        this.layoutInput = layoutInput;
        this.layoutNet = layoutNet;
        this.sbAddress = sbAddress;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCommitAddress = tvCommitAddress;
        this.tvDefaultAddress = tvDefaultAddress;
        this.tvDetailAddress = tvDetailAddress;
        this.tvDetailAddressTitle = tvDetailAddressTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeAddOrUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeAddOrUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachment is always false: the parent only supplies layout
        // params for the root, and attaching happens below through addView, so the value handed to
        // bind is the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_me_add_or_update_address, parent, false);
        // Callers passing true must also pass a non-null parent; the one-argument overload always
        // passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeAddOrUpdateAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_content_view;
            // findChildViewById searches the children of rootView, so every id below must belong
            // to a view inside this layout's tree.
            ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
            if (clContentView == null) {
                break missingId;
            }

            id = R.id.etInputName;
            EditText etInputName = ViewBindings.findChildViewById(rootView, id);
            if (etInputName == null) {
                break missingId;
            }

            id = R.id.etInputPhone;
            EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }

            id = R.id.layoutInput;
            ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.layoutNet;
            StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNet == null) {
                break missingId;
            }

            id = R.id.sbAddress;
            SwitchButton sbAddress = ViewBindings.findChildViewById(rootView, id);
            if (sbAddress == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressTitle;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvCommitAddress;
            TextView tvCommitAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitAddress == null) {
                break missingId;
            }

            id = R.id.tvDefaultAddress;
            TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultAddress == null) {
                break missingId;
            }

            id = R.id.tvDetailAddress;
            EditText tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddress == null) {
                break missingId;
            }

            id = R.id.tvDetailAddressTitle;
            TextView tvDetailAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvNameTitle;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tvPhoneTitle;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleView;
            TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleView == null) {
                break missingId;
            }

            // The cast expects the root of this layout to be a ConstraintLayout. A root of another
            // type fails here with ClassCastException, and that check runs only after all fifteen
            // lookups have succeeded.
            return new ActivityMeAddOrUpdateAddressBinding((ConstraintLayout) rootView, clContentView,
                    etInputName, etInputPhone, layoutInput, layoutNet, sbAddress, tvAddress,
                    tvAddressTitle, tvCommitAddress, tvDefaultAddress, tvDetailAddress,
                    tvDetailAddressTitle, tvNameTitle, tvPhoneTitle, tvTitleView);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry form. For example, a missing R.id.tvAddress gives a message ending in
        // id/tvAddress instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
