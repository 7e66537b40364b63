/*
 * Wires the phone button of SubdriveSweepCallDataView. The constructor finds img_phone under
 * source and sends its debounced clicks to target.onViewClicked, and unbind removes that listener.
 * It assigns no fields, because the view looks them up itself in init.
 */
package com.pellatia.wsjc.subdrive.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubdriveSweepCallDataView_ViewBinding implements Unbinder {
    private SubdriveSweepCallDataView target;

    private View imgPhoneView;

    public SubdriveSweepCallDataView_ViewBinding(SubdriveSweepCallDataView target) {
        this(target, target);
    }

    public SubdriveSweepCallDataView_ViewBinding(final SubdriveSweepCallDataView target, View source) {
        this.target = target;

        imgPhoneView = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
        imgPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding works once per binding; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        imgPhoneView.setOnClickListener(null);
        imgPhoneView = null;
    }
}
