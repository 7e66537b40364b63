package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.wsjc.account.service.QiYuInitServiceImpl;

import java.util.Map;

/**
 * Providers of the "account" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$account implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.wsjc.account.export.iprovider.IQiInitYuDelegate", RouteMeta.build(RouteType.PROVIDER, QiYuInitServiceImpl.class, "/account/user/qiyu", "account", null, -1, -2147483648));
  }
}
