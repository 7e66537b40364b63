/*
 * Wraps the inflated main_activity_message_immap layout, holding its root RelativeLayout and ten
 * descendant views as typed public fields. Both inflate overloads end in bind: the one-argument
 * form delegates with no parent, and the three-argument form inflates the layout, optionally
 * attaches it, then passes the root to bind. bind resolves every child by id in a fixed order and
 * builds the instance only when all ten exist, so no field is null after construction. Instances
 * come only from bind through the private constructor, and all fields are final.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityMessageImmapBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMovecenter;

    @NonNull
    public final ImageView ivPin;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutList;

    @NonNull
    public final ListView recyclerMap;

    @NonNull
    public final RelativeLayout rlMapMsg;

    @NonNull
    public final FrameLayout rlMessageMap;

    @NonNull
    public final EditText tvSearch;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final View viewZw;

    /**
     * Private, so every instance passes through bind, whose lookups have already confirmed each
     * argument is non-null.
     */
    private MainActivityMessageImmapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMovecenter,
            @NonNull ImageView ivPin, @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutList,
            @NonNull ListView recyclerMap, @NonNull RelativeLayout rlMapMsg, @NonNull FrameLayout rlMessageMap,
            @NonNull EditText tvSearch, @NonNull TextView tvSend, @NonNull View viewZw) {
        this.rootView = rootView;
        this.ivMovecenter = ivMovecenter;
        this.ivPin = ivPin;
        this.layoutBottom = layoutBottom;
        this.layoutList = layoutList;
        this.recyclerMap = recyclerMap;
        this.rlMapMsg = rlMapMsg;
        this.rlMessageMap = rlMessageMap;
        this.tvSearch = tvSearch;
        this.tvSend = tvSend;
        this.viewZw = viewZw;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityMessageImmapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, so the
        // root's own layout attributes go unresolved until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityMessageImmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false still lets the parent supply layout
        // parameters, while inflate returns the layout's own root instead of the parent; attaching
        // separately keeps bind working on that root either way.
        View root = inflater.inflate(R.layout.main_activity_message_immap, parent, false);
        if (attachToParent) {
            // An attachToParent of true needs a non-null parent; with null this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityMessageImmapBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // id is set before every lookup, so a break leaves it holding the first id that was not
        // found and the remaining checks are skipped; e.g. with both iv_pin and tv_send absent,
        // only iv_pin is reported.
        missingId: {
            id = R.id.iv_movecenter;
            ImageView ivMovecenter = ViewBindings.findChildViewById(rootView, id);
            if (ivMovecenter == null) {
                break missingId;
            }

            id = R.id.iv_pin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_list;
            FrameLayout layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.recycler_map;
            ListView recyclerMap = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMap == null) {
                break missingId;
            }

            id = R.id.rl_map_msg;
            RelativeLayout rlMapMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlMapMsg == null) {
                break missingId;
            }

            id = R.id.rl_message_map;
            FrameLayout rlMessageMap = ViewBindings.findChildViewById(rootView, id);
            if (rlMessageMap == null) {
                break missingId;
            }

            id = R.id.tv_search;
            EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.view_zw;
            View viewZw = ViewBindings.findChildViewById(rootView, id);
            if (viewZw == null) {
                break missingId;
            }

            // Reached only if all ten lookups succeeded; the cast throws ClassCastException when
            // the root is not a RelativeLayout.
            return new MainActivityMessageImmapBinding((RelativeLayout) rootView, ivMovecenter, ivPin, layoutBottom,
                    layoutList, recyclerMap, rlMapMsg, rlMessageMap, tvSearch, tvSend, viewZw);
        }
        // Converts the numeric id to its full resource name so the message names the view, for
        // example ending in id/iv_pin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
