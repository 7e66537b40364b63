/*
 * Wires ElectricStoreDetailActivity's store view and its four action buttons, and undoes that
 * wiring on unbind. The store view is required and binding fails if it is absent. Each button is
 * looked up with plain findViewById and gets a debouncing listener that calls target.onClick only
 * when it exists, so the held button fields may stay null and unbind checks each one before
 * clearing it.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricStoreView;

public class ElectricStoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind then throws.
     */
    private ElectricStoreDetailActivity target;

    /**
     * These stay null for any button the layout lacks.
     */
    private View view7f0b10bb;
    private View view7f0b10b9;
    private View view7f0b10bc;
    private View view7f0b10bd;

    public ElectricStoreDetailActivity_ViewBinding(ElectricStoreDetailActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricStoreDetailActivity_ViewBinding(final ElectricStoreDetailActivity target, View source) {
        this.target = target;

        View view;
        target.electric_store_ElectricStoreView = Utils.findRequiredViewAsType(source, R.id.electric_store_ElectricStoreView, "field 'electric_store_ElectricStoreView'", ElectricStoreView.class);
        // A missing button is skipped without error, matching the @Optional click method.
        view = source.findViewById(R.id.item_electric_store_txt_nav);
        if (view != null) {
            view7f0b10bb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.item_electric_store_txt_call);
        if (view != null) {
            view7f0b10b9 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.item_electric_store_txt_service);
        if (view != null) {
            view7f0b10bc = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.item_electric_store_txt_shop);
        if (view != null) {
            view7f0b10bd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ElectricStoreDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.electric_store_ElectricStoreView = null;

        // These null checks mirror the optional lookups in the constructor.
        if (view7f0b10bb != null) {
            view7f0b10bb.setOnClickListener(null);
            view7f0b10bb = null;
        }
        if (view7f0b10b9 != null) {
            view7f0b10b9.setOnClickListener(null);
            view7f0b10b9 = null;
        }
        if (view7f0b10bc != null) {
            view7f0b10bc.setOnClickListener(null);
            view7f0b10bc = null;
        }
        if (view7f0b10bd != null) {
            view7f0b10bd.setOnClickListener(null);
            view7f0b10bd = null;
        }
    }
}
