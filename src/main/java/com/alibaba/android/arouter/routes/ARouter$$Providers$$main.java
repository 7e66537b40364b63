package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate2;
import com.pellatia.wsjc.main.manage.UpdateApkImplDelegate;
import com.pellatia.wsjc.main.service.BannerItemClickImpl;

import java.util.Map;

/**
 * Providers of the "main" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.passenger_adapter.provider.IBannerItemClickDelegate", RouteMeta.build(RouteType.PROVIDER, BannerItemClickImpl.class, "/main/banner/itemclick", "main", null, -1, -2147483648));
    providers.put("com.pellatia.wsjc.main.export.service.IPickMapDialogDelegate", RouteMeta.build(RouteType.PROVIDER, PickMapDialogDelegate.class, "/main/pickmapdialog", "main", null, -1, -2147483648));
    providers.put("com.pellatia.wsjc.main.export.service.IPickMapDialogDelegate", RouteMeta.build(RouteType.PROVIDER, PickMapDialogDelegate2.class, "/main/pickmapdialog/bike", "main", null, -1, -2147483648));
    providers.put("com.pellatia.wsjc.main.export.service.IUpdateApkDelegate", RouteMeta.build(RouteType.PROVIDER, UpdateApkImplDelegate.class, "/main/updateapk", "main", null, -1, -2147483648));
  }
}
