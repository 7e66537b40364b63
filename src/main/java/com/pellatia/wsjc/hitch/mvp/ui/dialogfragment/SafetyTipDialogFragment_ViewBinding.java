/*
 * Binds SafetyTipDialogFragment's image view and forwards its debounced clicks to onClicks. unbind
 * nulls the field and removes the listener, and throws IllegalStateException if called again.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class SafetyTipDialogFragment_ViewBinding implements Unbinder {
    private SafetyTipDialogFragment target;

    /**
     * Kept separately so unbind can detach the listener after the fragment's field is cleared.
     */
    private View ivSafetyTipClickView;

    @UiThread
    public SafetyTipDialogFragment_ViewBinding(final SafetyTipDialogFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException, naming the field and method, if the layout lacks this id.
        View iv_safety_tip = Utils.findRequiredView(source, R.id.iv_safety_tip,
                "field 'ivSafetyTip' and method 'onClicks'");
        target.ivSafetyTip = Utils.castView(iv_safety_tip, R.id.iv_safety_tip,
                "field 'ivSafetyTip'", ImageView.class);
        ivSafetyTipClickView = iv_safety_tip;
        iv_safety_tip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SafetyTipDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already " +
                "cleared.");
        this.target = null;

        target.ivSafetyTip = null;

        ivSafetyTipClickView.setOnClickListener(null);
        ivSafetyTipClickView = null;
    }
}
