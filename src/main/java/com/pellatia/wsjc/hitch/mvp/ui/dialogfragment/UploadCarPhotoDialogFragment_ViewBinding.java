/*
 * Routes clicks on the tv_upload and iv_cancel_popup views to the target's onClicks. Both
 * listeners are debounced, and unbind detaches them again. The constructor must run once against
 * the inflated source view before unbind is called.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class UploadCarPhotoDialogFragment_ViewBinding implements Unbinder {
    private UploadCarPhotoDialogFragment target;

    private View view2131822800;
    private View view2131822801;

    public UploadCarPhotoDialogFragment_ViewBinding(final UploadCarPhotoDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so the layout must contain both
        // views. The string names the handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClicks'");
        view2131822800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel_popup, "method 'onClicks'");
        view2131822801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131822800.setOnClickListener(null);
        view2131822800 = null;
        view2131822801.setOnClickListener(null);
        view2131822801 = null;
    }
}
