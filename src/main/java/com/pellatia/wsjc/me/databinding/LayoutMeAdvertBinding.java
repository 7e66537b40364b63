/*
 * Wraps an inflated layout_me_advert view tree and keeps direct references to five of its child
 * views, so callers reach them without repeated lookups. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order and builds an instance only when all five are
 * found. Otherwise it throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class LayoutMeAdvertBinding implements ViewBinding {
    /**
     * Root of the inflated tree. getRoot hands it back typed as LinearLayout, so bind needs the
     * layout's root to be one.
     */
    private final LinearLayout rootView;

    public final LinearLayout llAlready;

    public final LinearLayout llAwait;

    public final LinearLayout llTui;

    public final TextView tvAccount;

    public final TextView tvBrokerage;

    private LayoutMeAdvertBinding(LinearLayout rootView, LinearLayout llAlready,
            LinearLayout llAwait, LinearLayout llTui, TextView tvAccount, TextView tvBrokerage) {
        this.rootView = rootView;
        this.llAlready = llAlready;
        this.llAwait = llAwait;
        this.llTui = llTui;
        this.tvAccount = tvAccount;
        this.tvBrokerage = tvBrokerage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMeAdvertBinding inflate(LayoutInflater inflater) {
        // A null parent means the tree is inflated without layout params from any parent and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    public static LayoutMeAdvertBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false means the inflated root itself comes back for bind,
        // while a non-null parent still supplies its layout params. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_me_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMeAdvertBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is declared outside the labeled block so it stays in scope after a break. For
        // example, if llAlready is found but llAwait is not, id holds R.id.llAwait and the llTui
        // lookup and later ones are skipped.
        missingId: {
            id = R.id.llAlready;
            LinearLayout llAlready = ViewBindings.findChildViewById(rootView, id);
            if (llAlready == null) {
                break missingId;
            }

            id = R.id.llAwait;
            LinearLayout llAwait = ViewBindings.findChildViewById(rootView, id);
            if (llAwait == null) {
                break missingId;
            }

            id = R.id.llTui;
            LinearLayout llTui = ViewBindings.findChildViewById(rootView, id);
            if (llTui == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvBrokerage;
            TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerage == null) {
                break missingId;
            }

            // The cast assumes the root view is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new LayoutMeAdvertBinding((LinearLayout) rootView, llAlready, llAwait, llTui,
                    tvAccount, tvBrokerage);
        }
        // This point is reached only through a break. It turns the failing id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
