/*
 * Sets up the @BindView fields of SubdriveSweepAddressView by looking each id up in a source view,
 * and nulls them on unbind. An instance can be unbound only once.
 */
package com.pellatia.wsjc.subdrive.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.widget.RadiusConstraintLayout;

public class SubdriveSweepAddressView_ViewBinding implements Unbinder {
    private SubdriveSweepAddressView target;

    @UiThread
    public SubdriveSweepAddressView_ViewBinding(SubdriveSweepAddressView target) {
        // Uses the target as its own source view, so lookups search the target's inflated
        // children.
        this(target, target);
    }

    @UiThread
    public SubdriveSweepAddressView_ViewBinding(SubdriveSweepAddressView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the error
        // names the field in quotes.
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.layoutStartAddress = Utils.findRequiredViewAsType(source, R.id.layout_start_address, "field 'layoutStartAddress'", LinearLayout.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.layoutEndAddress = Utils.findRequiredViewAsType(source, R.id.layout_end_address, "field 'layoutEndAddress'", RadiusConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubdriveSweepAddressView target = this.target;
        // A second unbind call fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binding no longer holds
        // the view.
        this.target = null;

        target.tvStartAddress = null;
        target.layoutStartAddress = null;
        target.tvEndAddress = null;
        target.layoutEndAddress = null;
    }
}
