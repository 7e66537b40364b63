/*
 * Binds a city-line call fragment's views and click handlers from an inflated layout, and later
 * releases them. The constructor looks up each required view under the given source view, stores
 * it in a field of the fragment and, for tappable views, installs a click listener that forwards
 * to the fragment's single onClick method. The raw views that carry listeners are kept in view1 to
 * view8 so that unbind can detach them. unbind must be called at most once, after construction,
 * and it clears every field it set.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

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

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.cityline.R;

public class CityLineCallFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; becoming null is what marks the bindings as cleared.
     */
    private CityLineCallFragment target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners; view1
     * to view6 are always non-null after construction, while view7 and view8 may stay null.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;

    /**
     * Every findRequired call throws if its id is missing from source or has the wrong type, so a
     * layout change fails here with the quoted field name instead of causing a later null
     * dereference.
     */
    public CityLineCallFragment_ViewBinding(final CityLineCallFragment target, View source) {
        this.target = target;

        target.security_centter_view = Utils.findRequiredViewAsType(source, R.id.view_security_center_call, "field 'security_centter_view'", SecurityCenterView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fast_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fast_call_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fast_call_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);

        // Looked up as a plain View first so the same reference can be kept in view1 for listener
        // removal, then cast separately for the typed fragment field.
        view1 = Utils.findRequiredView(source, R.id.ll_fast_confirm_call, "field 'fastConfirmCall'");
        target.fastConfirmCall = Utils.castView(view1, R.id.ll_fast_confirm_call, "field 'fastConfirmCall'", LinearLayout.class);
        // All clickable views share target.onClick, so the fragment must tell them apart by the
        // clicked view's id; the debouncing listener filters rapid repeat taps.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Stored as a plain View with no cast, so any view type in the layout is accepted for this
        // id.
        target.view_call_mileage = Utils.findRequiredView(source, R.id.view_call_mileage, "field 'view_call_mileage'");
        view2 = Utils.findRequiredView(source, R.id.ll_fast_retry, "field 'll_fast_retry'");//重试
        target.ll_fast_retry = Utils.castView(view2, R.id.ll_fast_retry, "field 'll_fast_retry'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txt_fast_retry = Utils.findRequiredViewAsType(source, R.id.txt_fast_retry, "field 'txt_fast_retry'", TextView.class);
        target.txt_fast_call_start_address = Utils.findRequiredViewAsType(source, R.id.txt_fast_call_start_address, "field 'txt_fast_call_start_address'", TextView.class);
        target.txt_fast_call_end_address = Utils.findRequiredViewAsType(source, R.id.txt_fast_call_end_address, "field 'txt_fast_call_end_address'", TextView.class);

        target.txt_fast_appointment = Utils.findRequiredViewAsType(source, R.id.city_line_txt_call_fast_appointment, "field 'txt_fast_appointment'", TextView.class);//预约叫车
        view3 = Utils.findRequiredView(source, R.id.ll_fast_appointment, "field 'll_fast_appointment'");
        target.ll_fast_appointment = Utils.castView(view3, R.id.ll_fast_appointment, "field 'll_fast_appointment'", LinearLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.txt_fast_replace_call = Utils.findRequiredViewAsType(source, R.id.city_line_txt_fast_replace_call, "field 'txt_fast_replace_call'", TextView.class);//代人叫车
        view4 = Utils.findRequiredView(source, R.id.ll_fast_replace_call, "field 'll_fast_replace_call'");
        target.ll_fast_replace_call = Utils.castView(view4, R.id.ll_fast_replace_call, "field 'll_fast_replace_call'", LinearLayout.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txt_fast_enterprise_vehicle_personal = Utils.findRequiredViewAsType(source, R.id.txt_fast_enterprise_vehicle_personal, "field 'txt_fast_enterprise_vehicle_personal'", TextView.class);//切换企业/个人用车
        view5 = Utils.findRequiredView(source, R.id.ll_fast_enterprise_vehicle, "field 'll_fast_enterprise_vehicle'");
        target.ll_fast_enterprise_vehicle = Utils.castView(view5, R.id.ll_fast_enterprise_vehicle, "field 'll_fast_enterprise_vehicle'", LinearLayout.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Same find, cast and listen pattern as the other clickable rows; here the typed field is
        // a TextView rather than a LinearLayout.
        view6 = Utils.findRequiredView(source, R.id.city_line_btn_call, "field 'mBtCallTextView'");//马上叫车
        target.mBtCallTextView = Utils.castView(view6, R.id.city_line_btn_call, "field 'mBtCallTextView'", TextView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Kept untyped like view_call_mileage; the next two lookups are typed and will throw on a
        // type mismatch.
        target.fastRootview = Utils.findRequiredView(source, R.id.fast_rootview, "field 'fastRootview'");
        target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
        target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);

        // Optional lookup: unlike the required calls, findViewById returns null when the id is
        // absent, so no exception is thrown and only a listener is attached, with no fragment
        // field assigned.
        view7 = source.findViewById(R.id.adapter_security_center_imgBtn_location);
        if (view7 != null) {
            view7.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // Same optional handling as view7; a layout without this id simply gets no click handling
        // for it.
        view8 = source.findViewById(R.id.fast_call_img_back);
        if (view8 != null) {
            view8.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        CityLineCallFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a repeated unbind hits the null check above and
        // throws rather than running twice.
        this.target = null;

        target.security_centter_view = null;
        target.recyclerView = null;
        target.nestedScrollView = null;
        target.coordinatorLayout = null;

        target.fastConfirmCall = null;
        target.view_call_mileage = null;
        target.ll_fast_retry = null;
        target.txt_fast_retry = null;
        target.txt_fast_call_start_address = null;
        target.txt_fast_call_end_address = null;
        target.txt_fast_appointment = null;
        target.ll_fast_appointment = null;
        target.txt_fast_replace_call = null;
        target.ll_fast_replace_call = null;
        target.txt_fast_enterprise_vehicle_personal = null;
        target.ll_fast_enterprise_vehicle = null;
        target.mBtCallTextView = null;
        target.fastRootview = null;
        target.footerMapFlagIV = null;
        target.about_map_number = null;

        // view1 to view6 came from required lookups, so they are non-null here and are cleared
        // without checks.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        // Guarded because the optional lookups may have returned null; in that case the field is
        // already null and nothing needs detaching.
        if (view7 != null) {
            view7.setOnClickListener(null);
            view7 = null;
        }
        if (view8 != null) {
            view8.setOnClickListener(null);
            view8 = null;
        }
    }
}
