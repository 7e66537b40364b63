// Stand-in for Tencent navigation UI (com.tencent.navix.ui.component.NavTrafficBar): the traffic bar of the
// navigated route; it keeps the route traffic and the latest navigation data it is handed (nothing is drawn).
package com.tencent.navix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.ui.api.NavUIComponent;

import java.util.ArrayList;
import java.util.List;

public class NavTrafficBar extends View implements NavUIComponent {
    private final List<NavDriveRouteData> routeTraffic = new ArrayList<>();
    private NavDriveDataInfo dataInfo;
    /** Size in px of the car icon running along the bar. */
    public int carIconHeight;
    public int carIconWidth;

    public NavTrafficBar(Context context) {
        super(context);
    }

    public NavTrafficBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavTrafficBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onNavDataInfoUpdate(NavDriveDataInfo info) {
        dataInfo = info;
        invalidate();
    }

    public void updateRouteTraffic(List<NavDriveRouteData> traffic) {
        routeTraffic.clear();
        if (traffic != null) routeTraffic.addAll(traffic);
        invalidate();
    }

    public NavDriveDataInfo getNavDataInfo() { return dataInfo; }

    public List<NavDriveRouteData> getRouteTraffic() { return new ArrayList<>(routeTraffic); }
}
