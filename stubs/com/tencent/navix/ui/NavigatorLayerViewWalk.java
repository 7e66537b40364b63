// Stand-in for Tencent navigation UI (com.tencent.navix.ui.NavigatorLayerViewWalk): the walking navigation
// panel; in place of the SDK's map rendering it shows the navigated route's length and time as text.
package com.tencent.navix.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.navix.api.layer.NavigatorLayer;
import com.tencent.navix.api.model.NavRoute;

public class NavigatorLayerViewWalk extends FrameLayout implements NavigatorLayer {
    private final TextView info;

    public NavigatorLayerViewWalk(Context context) {
        super(context);
        info = new TextView(context);
        addView(info, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public void onRouteChanged(NavRoute route) {
        if (route == null) {
            info.setText("");
            return;
        }
        int d = route.getDistance();
        String dist = d >= 1000 ? String.format(java.util.Locale.ROOT, "%.1f公里", d / 1000f) : d + "米";
        info.setText("步行导航 全程" + dist + " 约" + route.getTime() + "分钟");
    }
}
