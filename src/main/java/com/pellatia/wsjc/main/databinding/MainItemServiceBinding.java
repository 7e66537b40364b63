/*
 * Wraps the main_item_service layout, whose RelativeLayout root holds a single
 * HomeSelectAddressView that callers reach through one public field. Both inflate overloads end in
 * bind, which finds that view by id and returns the binding, or throws naming the id when the view
 * is absent.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.wsjc.main.R;

public final class MainItemServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HomeSelectAddressView mainItemViewHomeSelectAddress;

    private MainItemServiceBinding(@NonNull RelativeLayout rootView,
                                   @NonNull HomeSelectAddressView mainItemViewHomeSelectAddress) {
        this.rootView = rootView;
        this.mainItemViewHomeSelectAddress = mainItemViewHomeSelectAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root; with
        // attachToParent true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.main_item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemServiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one lookup is made, so a break here always means main_item_viewHomeSelectAddress is
        // missing, and id still holds that value for the message.
        missingId: {
            id = R.id.main_item_viewHomeSelectAddress;
            HomeSelectAddressView mainItemViewHomeSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (mainItemViewHomeSelectAddress == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a RelativeLayout.
            return new MainItemServiceBinding((RelativeLayout) rootView, mainItemViewHomeSelectAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
