/*
 * Binds the activity's views by resource id: each required view is looked up under the given root,
 * cast and stored in the activity field of the same role. Five of the views also get a debouncing
 * click listener that forwards to the activity's OnClick, and the route-name field is bound
 * without a listener. Those five views are kept in private fields only so that unbind can detach
 * their listeners. unbind may run once per binding; it nulls the activity's view fields, which is
 * why observableAllStatus checks them for null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CommonRouteAddActivity_ViewBinding implements Unbinder {
    private CommonRouteAddActivity target;

    /**
     * These references exist only so that unbind can clear the click listeners.
     */
    private View viewStartPlace;
    private View viewWorkTime;
    private View viewEndPlace;
    private View viewAddRoute;
    private View viewDeleteRoute;

    public CommonRouteAddActivity_ViewBinding(CommonRouteAddActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CommonRouteAddActivity_ViewBinding(final CommonRouteAddActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_time_add, "field 'tvWorkTime' and method 'OnClick'");
        target.tvWorkTime = Utils.castView(view, R.id.tv_time_add, "field 'tvWorkTime'", TextView.class);
        viewWorkTime = view;
        // The debouncing listener drops rapid repeat clicks before they reach OnClick, on top of
        // the activity's own enableClick check.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_place, "field 'tvStartPlace' and method 'OnClick'");
        target.tvStartPlace = Utils.castView(view, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
        viewStartPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvEndPlace' and method 'OnClick'");
        target.tvEndPlace = Utils.castView(view, R.id.tv_destination, "field 'tvEndPlace'", TextView.class);
        viewEndPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Finds and casts the view in one step; no listener is added because this field is not in
        // the activity's click set.
        target.etRouteName = Utils.findRequiredViewAsType(source, R.id.et_routes_name, "field 'etRouteName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add_common_route, "field 'btnAddRoute' and method 'OnClick'");
        target.btnAddRoute = Utils.castView(view, R.id.btn_add_common_route, "field 'btnAddRoute'", Button.class);
        viewAddRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_common_route, "field 'btnDeleteOrCancelRoute' and method 'OnClick'");
        target.btnDeleteOrCancelRoute = Utils.castView(view, R.id.btn_delete_common_route, "field 'btnDeleteOrCancelRoute'", Button.class);
        viewDeleteRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommonRouteAddActivity target = this.target;
        // A null target means this binding was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWorkTime = null;
        target.tvStartPlace = null;
        target.tvEndPlace = null;
        target.etRouteName = null;
        target.btnAddRoute = null;
        target.btnDeleteOrCancelRoute = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // holding on to it.
        viewWorkTime.setOnClickListener(null);
        viewWorkTime = null;
        viewStartPlace.setOnClickListener(null);
        viewStartPlace = null;
        viewEndPlace.setOnClickListener(null);
        viewEndPlace = null;
        viewAddRoute.setOnClickListener(null);
        viewAddRoute = null;
        viewDeleteRoute.setOnClickListener(null);
        viewDeleteRoute = null;
    }
}
