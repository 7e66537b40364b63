/*
 * Fills the caller's map with the four "hitch" routes: a web-view activity, a home fragment, a
 * main activity and a service provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.hitch.mvp.service.HitchServiceProvider;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchHomeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hitch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps an uppercase "H5" while the path argument is "/hitch/h5". The one declared
    // parameter, "HITCH_H5", carries code 8.
    atlas.put("/hitch/H5", RouteMeta.build(RouteType.ACTIVITY, HitchWebViewActivity.class, "/hitch/h5", "hitch", new HashMap<String, Integer>() {{put("HITCH_H5", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hitch/home", RouteMeta.build(RouteType.FRAGMENT, HitchFragment.class, "/hitch/home", "hitch", null, -1, Integer.MIN_VALUE));
    atlas.put("/hitch/main", RouteMeta.build(RouteType.ACTIVITY, HitchHomeActivity.class, "/hitch/main", "hitch", null, -1, Integer.MIN_VALUE));
    // PROVIDER marks HitchServiceProvider as a service object rather than a screen.
    atlas.put("/hitch/service", RouteMeta.build(RouteType.PROVIDER, HitchServiceProvider.class, "/hitch/service", "hitch", null, -1, Integer.MIN_VALUE));
  }
}
