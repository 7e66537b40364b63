/*
 * Binds views from a layout root into fields of CityLineSeatFrequencyActivity and sends clicks on
 * three views to the activity's onClick. The constructor looks up each view by id. Required
 * lookups throw if the view is absent or has the wrong type. The seat list and the two image views
 * may be missing. The three click-target views are kept in fields so that unbind can detach their
 * listeners and null the activity's fields. Each instance can be unbound once, and a second unbind
 * throws.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineSeatFrequencyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first thing in unbind, so a null here marks the bindings
     * as already cleared.
     */
    private CityLineSeatFrequencyActivity target;

    /**
     * Kept only so unbind can remove the click listeners. viewConfirm is set whenever construction
     * succeeds. The other two stay null when the layout has no such id.
     */
    private View viewConfirm;
    private View viewSeatBack;
    private View viewMoveCenter;

    public CityLineSeatFrequencyActivity_ViewBinding(CityLineSeatFrequencyActivity target) {
        // Searches the window's decor view, so ids are resolved across the whole activity window.
        // The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CityLineSeatFrequencyActivity_ViewBinding(final CityLineSeatFrequencyActivity target, View source) {
        this.target = target;

        target.txt_seat_frequency_select = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_select, "field 'txt_seat_frequency_select'", TextView.class);
        target.txt_seat_frequency_select_time = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_select_time, "field 'txt_seat_frequency_select_time'", TextView.class);
        target.txt_seat_frequency_select_frequency = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_select_frequency, "field 'txt_seat_frequency_select_frequency'", TextView.class);
        target.txt_seat_frequency_no_data = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_no_data, "field 'txt_seat_frequency_no_data'", TextView.class);
        target.txt_start_address = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_start_address, "field 'txt_start_address'", TextView.class);
        target.txt_end_address = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_end_address, "field 'txt_end_address'", TextView.class);
        // Looked up as a plain View first so the same reference serves the typed field, the stored
        // listener target and the listener registration.
        View view = Utils.findRequiredView(source, R.id.city_line_txt_seat_frequency_confirm, "field 'txt_confirm'");
        target.txt_confirm = Utils.castView(view, R.id.city_line_txt_seat_frequency_confirm, "field 'txt_confirm'", TextView.class);
        viewConfirm = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // shared onClick, which must tell the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Optional lookup: the field is null when the layout lacks this id, so activity code using
        // rv_select_seat must null-check it.
        target.rv_select_seat = Utils.findOptionalViewAsType(source, R.id.city_line_txt_seat_frequency_rv_select_seat, "field 'rv_select_seat'", RecyclerView.class);
        target.rv_select_time = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_rv_select_time, "field 'rv_select_time'", RecyclerView.class);
        target.rv_select_frequency = Utils.findRequiredViewAsType(source, R.id.city_line_txt_seat_frequency_rv_select_frequency, "field 'rv_select_frequency'", RecyclerView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.city_line_ll_seat_frequency_no_data, "field 'll_no_data'", LinearLayout.class);
        target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
        target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.city_line_seat_frequency_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.city_line_seat_frequency_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Plain findViewById tolerates absence. The listener and the stored reference are set only
        // when the view exists, and unbind checks for that case.
        view = source.findViewById(R.id.city_line_img_seat_back);
        if (view != null) {
            viewSeatBack = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.city_line_img_seat_frequency_move_center);
        if (view != null) {
            viewMoveCenter = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        CityLineSeatFrequencyActivity target = this.target;
        // Guards against a second unbind on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails the check above.
        this.target = null;

        target.txt_seat_frequency_select = null;
        target.txt_seat_frequency_select_time = null;
        target.txt_seat_frequency_select_frequency = null;
        target.txt_seat_frequency_no_data = null;
        target.txt_start_address = null;
        target.txt_end_address = null;
        target.txt_confirm = null;
        target.rv_select_seat = null;
        target.rv_select_time = null;
        target.rv_select_frequency = null;
        target.ll_no_data = null;
        target.footerMapFlagIV = null;
        target.about_map_number = null;
        target.nestedScrollView = null;
        target.coordinatorLayout = null;

        // Dereferenced without a check because the constructor requires this view to exist.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        // These null checks mirror the optional lookups in the constructor.
        if (viewSeatBack != null) {
            viewSeatBack.setOnClickListener(null);
            viewSeatBack = null;
        }
        if (viewMoveCenter != null) {
            viewMoveCenter.setOnClickListener(null);
            viewMoveCenter = null;
        }
    }
}
