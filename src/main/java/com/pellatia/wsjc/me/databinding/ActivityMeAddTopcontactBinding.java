/*
 * Binds the views of the activity_me_add_topcontact layout, whose root is a RelativeLayout, to
 * twelve typed public fields. It follows the same path as the other bindings here: inflate creates
 * the tree and calls bind, and bind looks up each child by id and either builds the instance or
 * throws, naming the first id it could not find. Because the constructor is private, a binding
 * always holds all twelve views.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
 * Unlike the address form binding, getRoot here returns a RelativeLayout, so code that treats the
 * root as a ConstraintLayout cannot be shared between the two.
 */
public final class ActivityMeAddTopcontactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clDefaultView;

    @NonNull
    public final EditText etContactNickName;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final FrameLayout flCommit;

    @NonNull
    public final ConstraintLayout layoutInput;

    @NonNull
    public final StatusLayout layoutNet;

    @NonNull
    public final SwitchButton sbAddress;

    @NonNull
    public final TextView tvDefaultAddress;

    @NonNull
    public final TextView tvDescTitle;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final TextView tvSaveContact;

    /**
     * This field is bound from R.id.tv_title_view, the underscored id, not from R.id.tvTitleView
     * as in the address form binding. The layout must use the underscored id for this lookup to
     * succeed.
     */
    @NonNull
    public final TitleView tvTitleView;

    /**
     * Only bind calls this, after confirming that each view is non-null, so the NonNull
     * annotations hold for every instance.
     */
    private ActivityMeAddTopcontactBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clDefaultView, @NonNull EditText etContactNickName,
            @NonNull EditText etInputPhone, @NonNull FrameLayout flCommit,
            @NonNull ConstraintLayout layoutInput, @NonNull StatusLayout layoutNet,
            @NonNull SwitchButton sbAddress, @NonNull TextView tvDefaultAddress,
            @NonNull TextView tvDescTitle, @NonNull TextView tvPhoneTitle,
            @NonNull TextView tvSaveContact, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.clDefaultView = clDefaultView;
        this.etContactNickName = etContactNickName;
        this.etInputPhone = etInputPhone;
        this.flCommit = flCommit;
        this.layoutInput = layoutInput;
        this.layoutNet = layoutNet;
        this.sbAddress = sbAddress;
        this.tvDefaultAddress = tvDefaultAddress;
        this.tvDescTitle = tvDescTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvSaveContact = tvSaveContact;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeAddTopcontactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeAddTopcontactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so that the returned root is the layout root; the parent, if
        // any, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_me_add_topcontact, parent, false);
        // A true flag with a null parent fails here, so callers that attach must also supply the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeAddTopcontactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_default_view;
            ConstraintLayout clDefaultView = ViewBindings.findChildViewById(rootView, id);
            if (clDefaultView == null) {
                break missingId;
            }

            id = R.id.etContactNickName;
            EditText etContactNickName = ViewBindings.findChildViewById(rootView, id);
            if (etContactNickName == null) {
                break missingId;
            }

            id = R.id.etInputPhone;
            EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }

            // The commit container uses the underscored id R.id.fl_commit, while the field name is
            // camel case. Renaming either the id or the field means changing this lookup as well.
            id = R.id.fl_commit;
            FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
            if (flCommit == null) {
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

            id = R.id.tvDefaultAddress;
            TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultAddress == null) {
                break missingId;
            }

            id = R.id.tvDescTitle;
            TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTitle == null) {
                break missingId;
            }

            id = R.id.tvPhoneTitle;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tvSaveContact;
            TextView tvSaveContact = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveContact == null) {
                break missingId;
            }

            id = R.id.tv_title_view;
            TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleView == null) {
                break missingId;
            }

            // The cast requires the passed root to be the RelativeLayout at the top of this
            // layout; any other root type throws ClassCastException here.
            return new ActivityMeAddTopcontactBinding((RelativeLayout) rootView, clDefaultView,
                    etContactNickName, etInputPhone, flCommit, layoutInput, layoutNet, sbAddress,
                    tvDefaultAddress, tvDescTitle, tvPhoneTitle, tvSaveContact, tvTitleView);
        }
        // Converts the numeric id of the failed lookup into its resource name, so the exception
        // names the view, for example ending in id/tvSaveContact.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
