/*
 * Binds the view_layout_order_query_dialog tree: a LinearLayout root holding a generic bottom
 * view, a RecyclerView and two text views. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all four children in order and builds the binding only if none is
 * missing. The first missing child ends the lookup with a NullPointerException naming its
 * resource.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class ViewLayoutOrderQueryDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind's cast requires it to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view type with the layout_bottom id passes the lookup.
     */
    public final View layoutBottom;

    public final RecyclerView rvQueryLabel;

    public final TextView tvOk;

    public final TextView tvReset;

    private ViewLayoutOrderQueryDialogBinding(LinearLayout rootView, View layoutBottom,
            RecyclerView rvQueryLabel, TextView tvOk, TextView tvReset) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.rvQueryLabel = rvQueryLabel;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLayoutOrderQueryDialogBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the tree is built detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewLayoutOrderQueryDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than the parent. The
        // parent still provides layout params, and a true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.view_layout_order_query_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLayoutOrderQueryDialogBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id stays in scope after the block so the error path can report it. If layout_bottom and
        // rvQueryLabel are found but tv_ok is not, id ends at R.id.tv_ok and tv_reset is skipped.
        missingId: {
            id = R.id.layout_bottom;
            View layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.rvQueryLabel;
            RecyclerView rvQueryLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvQueryLabel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ViewLayoutOrderQueryDialogBinding((LinearLayout) rootView, layoutBottom,
                    rvQueryLabel, tvOk, tvReset);
        }
        // Only a break reaches here; the resource name of the recorded id becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
