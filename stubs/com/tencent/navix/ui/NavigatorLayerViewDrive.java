// Stand-in for Tencent navigation UI (com.tencent.navix.ui.NavigatorLayerViewDrive): the driving navigation
// panel; it keeps its configs and bound navigator as state and, in place of the SDK's rendering, shows the
// navigated route's length and time as text (hidden when all components are set invisible).
package com.tencent.navix.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.ui.api.NavUIComponent;
import com.tencent.navix.ui.api.NavigatorLayerViewDriveApi;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.NavMapVisionConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.navix.ui.api.config.ViewMarginConfig;

import java.util.ArrayList;
import java.util.List;

public class NavigatorLayerViewDrive extends FrameLayout implements NavigatorLayerViewDriveApi {
    private final TextView info;
    private final List<ViewCallback> callbacks = new ArrayList<>();
    private NavigatorDrive navigatorDrive;
    private EnlargedMapUIConfig enlargedMapUIConfig;
    private NavMapVisionConfig navMapVisionConfig;
    private UIComponentConfig uiComponentConfig;
    private ViewMarginConfig viewMarginConfig;

    public NavigatorLayerViewDrive(Context context) {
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
        info.setText("驾车导航 全程" + dist + " 约" + route.getTime() + "分钟");
    }

    @Override
    public void onViewBound(NavigatorDrive navigatorDrive) {
        this.navigatorDrive = navigatorDrive;
    }

    @Override
    public void onViewUnBound() {
        navigatorDrive = null;
    }

    public NavigatorDrive getNavigatorDrive() { return navigatorDrive; }

    @Override
    public void addViewCallback(ViewCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public void removeViewCallback(ViewCallback callback) {
        callbacks.remove(callback);
    }

    /** The stand-in never shows an enlarged map, so there is nothing to close. */
    @Override
    public void closeEnlargedMap() {
    }

    /** The components that are child views of this panel, by type. */
    @Override
    public <T extends NavUIComponent> T getUIComponent(Class<T> type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    @Override
    public void setEnlargedMapUIConfig(EnlargedMapUIConfig config) { enlargedMapUIConfig = config; }

    @Override
    public EnlargedMapUIConfig getEnlargedMapUIConfig() { return enlargedMapUIConfig; }

    @Override
    public void setNavMapVisionConfig(NavMapVisionConfig config) { navMapVisionConfig = config; }

    @Override
    public NavMapVisionConfig getNavMapVisionConfig() { return navMapVisionConfig; }

    @Override
    public void setUIComponentConfig(UIComponentConfig config) {
        uiComponentConfig = config;
        info.setVisibility(config == null || config.isAllComponentVisibility() ? VISIBLE : GONE);
    }

    @Override
    public UIComponentConfig getUIComponentConfig() { return uiComponentConfig; }

    @Override
    public void setViewMarginConfig(ViewMarginConfig config) { viewMarginConfig = config; }

    public ViewMarginConfig getViewMarginConfig() { return viewMarginConfig; }

    @Override
    public boolean isEnlargedMapUIShowing() { return false; }

    @Override
    public View getView() { return this; }
}
