/*
 * Binds GlobalDialogFragment's four views by id into its fields on construction and clears them on
 * unbind. Each lookup is required, so a missing id or a wrong view type throws at bind time, with
 * the field name in the message.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class GlobalDialogFragment_ViewBinding implements Unbinder {
    private GlobalDialogFragment target;

    @UiThread
    public GlobalDialogFragment_ViewBinding(GlobalDialogFragment target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    public void unbind() {
        GlobalDialogFragment target = this.target;
        // Unbind may run only once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivPoster = null;
        target.tvLeft = null;
        target.tvRight = null;
    }
}
