/*
 * Binds the main_item_servicetype layout, a RelativeLayout root with a TextView and a plain View
 * child. Besides getRoot, the root is also exposed through the public mainLlService field, so both
 * return the same object. inflate creates the layout and passes its root to bind, which looks up
 * the two children by id and throws naming the first one not found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemServicetypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout mainLlService;

    @NonNull
    public final TextView mainTxtServiceType;

    @NonNull
    public final View mainViewServiceType;

    private MainItemServicetypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLlService,
                                       @NonNull TextView mainTxtServiceType, @NonNull View mainViewServiceType) {
        this.rootView = rootView;
        this.mainLlService = mainLlService;
        this.mainTxtServiceType = mainTxtServiceType;
        this.mainViewServiceType = mainViewServiceType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemServicetypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemServicetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Keeping attach false makes the inflater return the layout root; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.main_item_servicetype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemServicetypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup and no id assignment happen here, so this step can never be the one
            // reported missing; a root of another type fails this cast with ClassCastException
            // before any search.
            RelativeLayout mainLlService = (RelativeLayout) rootView;

            id = R.id.main_txt_service_type;
            TextView mainTxtServiceType = ViewBindings.findChildViewById(rootView, id);
            if (mainTxtServiceType == null) {
                break missingId;
            }

            id = R.id.main_view_service_type;
            // Typed as plain View, so any view class with this id is accepted.
            View mainViewServiceType = ViewBindings.findChildViewById(rootView, id);
            if (mainViewServiceType == null) {
                break missingId;
            }

            return new MainItemServicetypeBinding((RelativeLayout) rootView, mainLlService, mainTxtServiceType,
                    mainViewServiceType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
