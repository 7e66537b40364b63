// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorLayerRoot): the navigation view
// root; it holds the added layers (views among them are shown in it) and passes the navigated route on.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.navix.api.model.NavRoute;

import java.util.ArrayList;
import java.util.List;

public abstract class NavigatorLayerRoot extends FrameLayout {
    private final List<NavigatorLayer> layers = new ArrayList<>();
    private NavRoute route;

    protected NavigatorLayerRoot(Context context) {
        super(context);
    }

    public void addViewLayer(NavigatorLayer layer) {
        if (layer == null || layers.contains(layer)) return;
        layers.add(layer);
        if (layer instanceof View && ((View) layer).getParent() == null) {
            addView((View) layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        layer.onRouteChanged(route);
    }

    public void removeViewLayer(NavigatorLayer layer) {
        if (layer == null || !layers.remove(layer)) return;
        if (layer instanceof View && ((View) layer).getParent() == this) removeView((View) layer);
    }

    /** Called by the bound navigator when navigation starts (route) or stops (null). */
    public void showRoute(NavRoute route) {
        this.route = route;
        for (NavigatorLayer l : new ArrayList<>(layers)) l.onRouteChanged(route);
    }

    public NavRoute getRoute() {
        return route;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        layers.clear();
        removeAllViews();
    }
}
