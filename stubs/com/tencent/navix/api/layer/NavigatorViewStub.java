// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorViewStub): a placeholder in a
// layout that, on inflate, puts the navigation view root of its travel mode in its place.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.navix.api.model.NavRouteReqParam;

public class NavigatorViewStub extends FrameLayout {
    private NavRouteReqParam.TravelMode travelMode = NavRouteReqParam.TravelMode.TravelModeDriving;
    private BaseNavigatorLayerRoot navigatorView;

    public NavigatorViewStub(Context context) {
        super(context);
    }

    public NavigatorViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatorViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTravelMode(NavRouteReqParam.TravelMode mode) {
        if (navigatorView != null) throw new IllegalStateException("travel mode must be set before inflate");
        travelMode = mode;
    }

    public void inflate() {
        if (navigatorView != null) return;
        navigatorView = travelMode == NavRouteReqParam.TravelMode.TravelModeWalking
                ? new NavigatorLayerRootWalk(getContext()) : new NavigatorLayerRootDrive(getContext());
        addView(navigatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The root made by inflate; null before. */
    public NavigatorLayerRoot getNavigatorView() {
        return navigatorView;
    }
}
