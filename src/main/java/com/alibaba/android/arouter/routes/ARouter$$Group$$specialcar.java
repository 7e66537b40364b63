/*
 * Adds the two "specialcar" group routes, an activity and a home fragment, to the map handed to
 * loadInto. Neither declares extras, and both keys are already lower-case, so each key equals its
 * stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.specialcar.mvp.ui.activity.SpecialcarActivity;
import com.pellatia.wsjc.specialcar.mvp.ui.fragment.SpecialcarHomeFragment;

import java.util.Map;

public class ARouter$$Group$$specialcar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/specialcar/activity", RouteMeta.build(RouteType.ACTIVITY, SpecialcarActivity.class, "/specialcar/activity", "specialcar", null, -1, Integer.MIN_VALUE));
    atlas.put("/specialcar/home", RouteMeta.build(RouteType.FRAGMENT, SpecialcarHomeFragment.class, "/specialcar/home", "specialcar", null, -1, Integer.MIN_VALUE));
  }
}
