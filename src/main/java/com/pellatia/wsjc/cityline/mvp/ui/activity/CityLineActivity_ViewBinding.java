/*
 * Connects the map container field of CityLineActivity to its view, and clears it on unbind.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineActivity_ViewBinding implements Unbinder {
    private CityLineActivity target;

    public CityLineActivity_ViewBinding(CityLineActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }


    public CityLineActivity_ViewBinding(CityLineActivity target, View source) {
        this.target = target;
        // An optional lookup leaves the field null, instead of throwing, when the id is missing.
        target.ll_map_fragment = Utils.findOptionalViewAsType(source, R.id.city_line_ll_map_fragment, "field 'll_map_fragment'", LinearLayout.class);

    }


    @Override
    public void unbind() {
        CityLineActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ll_map_fragment = null;
    }
}
