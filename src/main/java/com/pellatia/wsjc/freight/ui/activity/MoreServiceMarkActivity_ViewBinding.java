/*
 * Binds the commit button, remark input, input tip and detail list of MoreServiceMarkActivity from
 * a view hierarchy, and clears them in unbind. With the one-argument constructor the activity's
 * content view must already be set, because the search starts at the window's decor view.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public final class MoreServiceMarkActivity_ViewBinding implements Unbinder {

    private MoreServiceMarkActivity target;

    public MoreServiceMarkActivity_ViewBinding(MoreServiceMarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreServiceMarkActivity_ViewBinding(MoreServiceMarkActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong type fails here and names the field, instead of
        // leaving it null.
        target.bt_other_commit = Utils.findRequiredViewAsType(source, R.id.bt_other_commit,  "field 'bt_other_commit'", Button.class);
        target.mEtUserMark = Utils.findRequiredViewAsType(source, R.id.et_user_mark,   "field 'mEtUserMark'", EditText.class);
        target.mTvInputTip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip,   "field 'mTvInputTip'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_more_details,   "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreServiceMarkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind throws above.
        this.target = null;
        target.bt_other_commit = null;
        target.mEtUserMark = null;
        target.mTvInputTip = null;
        target.mRecyclerView = null;
    }
}
