/*
 * Registers the two "im" group activities under mixed-case keys, with lowercased path arguments
 * and no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.passenger_adapter.manager.imsupport.ui.ChooseCallTypeActivity;
import com.pellatia.passenger_adapter.manager.imsupport.ui.IMPhoneSupportActivity;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says "choosePhoneType", but the destination is ChooseCallTypeActivity. Only the key
    // string is used for lookup in this map.
    atlas.put("/im/choosePhoneType", RouteMeta.build(RouteType.ACTIVITY, ChooseCallTypeActivity.class, "/im/choosephonetype", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/phoneSupport", RouteMeta.build(RouteType.ACTIVITY, IMPhoneSupportActivity.class, "/im/phonesupport", "im", null, -1, Integer.MIN_VALUE));
  }
}
