package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.wsjc.wallet.service.CashierStartActivityDelegate;

import java.util.Map;

/**
 * Providers of the "wallet" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$wallet implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.cashier.service.ICashierStartActivityDelegate", RouteMeta.build(RouteType.PROVIDER, CashierStartActivityDelegate.class, "/wallet/user/cashierwebview", "wallet", null, -1, -2147483648));
  }
}
