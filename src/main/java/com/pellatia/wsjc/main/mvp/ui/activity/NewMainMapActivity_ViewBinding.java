/*
 * Binds two FrameLayouts from the layout onto NewMainMapActivity after the parent binding has
 * bound its own views, and clears them on unbind. Unbinding works once: the target reference is
 * nulled first, so a second call throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class NewMainMapActivity_ViewBinding extends NewMainActivity_ViewBinding {
    private NewMainMapActivity target;

    public NewMainMapActivity_ViewBinding(NewMainMapActivity target) {
        // The one-argument form searches the window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public NewMainMapActivity_ViewBinding(NewMainMapActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_fl_map_new, "field 'mapFrameLayout'", FrameLayout.class);
        target.mainFlAdLayout = Utils.findRequiredViewAsType(source, R.id.main_fl_ad_new, "field 'mainFlAdLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewMainMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapFrameLayout = null;
        target.mainFlAdLayout = null;

        super.unbind();
    }
}
