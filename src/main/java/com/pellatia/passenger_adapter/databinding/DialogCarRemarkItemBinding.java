/*
 * Wraps the dialog_car_remark_item layout: a LinearLayout root with one required TextView. Both
 * inflate overloads pass the new tree to bind. bind looks up that child, casts the root, and
 * either returns a binding with both set or throws.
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

public final class DialogCarRemarkItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private DialogCarRemarkItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCarRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. false leaves attaching to the addView call
        // below.
        View root = inflater.inflate(R.layout.dialog_car_remark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCarRemarkItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.tv_content;
            // The lookup searches only the views under rootView, so the root carrying tv_content
            // would not count as a match.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a tree that has tv_content but whose root
            // is not a LinearLayout fails here with ClassCastException.
            return new DialogCarRemarkItemBinding((LinearLayout) rootView, tvContent);
        }
        // id is still R.id.tv_content, the only lookup, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
