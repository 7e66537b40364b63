/*
 * Binds PhotoPreviewActivity's zoomable image field and wires the top and bottom labels to
 * onViewClicked through debouncing listeners. It keeps those two views so that unbind can detach
 * them. unbind nulls the image field, clears both listeners and throws if called a second time.
 * The one-argument constructor needs the content view to be set already.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.ZoomImageView;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
    private PhotoPreviewActivity target;

    private View view2920;
    private View view2921;

    public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
        this.target = target;

        View view;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ZoomImageView.class);
        // These labels are bound only for clicks, so no activity field receives them, but a
        // missing id still throws during construction.
        view = Utils.findRequiredView(source, R.id.tv_top, "method 'onViewClicked'");
        view2920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onViewClicked'");
        view2921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoPreviewActivity target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;

        view2920.setOnClickListener(null);
        view2920 = null;
        view2921.setOnClickListener(null);
        view2921 = null;
    }
}
