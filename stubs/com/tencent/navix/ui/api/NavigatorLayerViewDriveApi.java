// Stand-in for Tencent navigation UI (com.tencent.navix.ui.api.NavigatorLayerViewDriveApi): the driving UI
// layer of a navigation view root: its configs, its components and the navigator it is bound to.
package com.tencent.navix.ui.api;

import android.view.View;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.layer.NavigatorLayer;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.NavMapVisionConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.navix.ui.api.config.ViewMarginConfig;

public interface NavigatorLayerViewDriveApi extends NavigatorLayer {
    void onViewBound(NavigatorDrive navigatorDrive);

    void onViewUnBound();

    void addViewCallback(ViewCallback callback);

    void removeViewCallback(ViewCallback callback);

    void closeEnlargedMap();

    <T extends NavUIComponent> T getUIComponent(Class<T> type);

    void setEnlargedMapUIConfig(EnlargedMapUIConfig config);

    EnlargedMapUIConfig getEnlargedMapUIConfig();

    void setNavMapVisionConfig(NavMapVisionConfig config);

    NavMapVisionConfig getNavMapVisionConfig();

    void setUIComponentConfig(UIComponentConfig config);

    UIComponentConfig getUIComponentConfig();

    void setViewMarginConfig(ViewMarginConfig config);

    boolean isEnlargedMapUIShowing();

    View getView();

    /** The root was bound to a driving navigator: the layer hears it through onViewBound. */
    @Override
    default void onLayerBound(Navigator navigator) {
        if (navigator instanceof NavigatorDrive) onViewBound((NavigatorDrive) navigator);
    }

    @Override
    default void onLayerUnBound() {
        onViewUnBound();
    }

    /** Told about changes of the layer's own views (the enlarged map shown or closed). */
    interface ViewCallback {
        void onEnlargedMapVisibilityChanged(boolean showing);
    }
}
