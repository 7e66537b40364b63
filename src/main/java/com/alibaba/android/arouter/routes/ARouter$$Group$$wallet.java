package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.wallet.mvp.ui.activity.CommonPayActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.OtherPayInfoActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.PaySuccessActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.SweepCodePaymentActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.ThanksFeeActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBindBankActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBindBankSuccessActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletCarBagActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletPayModeActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletRechargeResultActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletRechargesActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceDaiJiaTravelActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHomeActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceTravelActivity;
import com.pellatia.wsjc.wallet.service.CashierStartActivityDelegate;

import java.util.Map;

/**
 * Route group "wallet": the paths of WalletRouterUrl and the cashier's web-page provider, in the
 * form ARouter's compiler writes.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/user/mywallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/user/mywallet", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/Recharges", RouteMeta.build(RouteType.ACTIVITY, WalletRechargesActivity.class, "/wallet/user/recharges", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/recharge/result", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeResultActivity.class, "/wallet/recharge/result", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/payMode", RouteMeta.build(RouteType.ACTIVITY, WalletPayModeActivity.class, "/wallet/user/paymode", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/carBag", RouteMeta.build(RouteType.ACTIVITY, WalletCarBagActivity.class, "/wallet/user/carbag", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/bind_car", RouteMeta.build(RouteType.ACTIVITY, WalletBindBankActivity.class, "/wallet/user/bind_car", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/bind_car_info", RouteMeta.build(RouteType.ACTIVITY, WalletBindBankSuccessActivity.class, "/wallet/user/bind_car_info", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/invoce", RouteMeta.build(RouteType.ACTIVITY, WalletInvoiceHomeActivity.class, "/wallet/user/invoce", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/invoceTravel", RouteMeta.build(RouteType.ACTIVITY, WalletInvoiceTravelActivity.class, "/wallet/user/invocetravel", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/invoceDaiJiaTravel", RouteMeta.build(RouteType.ACTIVITY, WalletInvoiceDaiJiaTravelActivity.class, "/wallet/user/invocedaijiatravel", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/sweepcodepayment", RouteMeta.build(RouteType.ACTIVITY, SweepCodePaymentActivity.class, "/wallet/user/sweepcodepayment", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/paysuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/wallet/user/paysuccess", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/thanksfee", RouteMeta.build(RouteType.ACTIVITY, ThanksFeeActivity.class, "/wallet/user/thanksfee", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/account/buy_member", RouteMeta.build(RouteType.ACTIVITY, CommonPayActivity.class, "/wallet/user/account/buy_member", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/user/otherPayInfo", RouteMeta.build(RouteType.ACTIVITY, OtherPayInfoActivity.class, "/wallet/user/otherpayinfo", "wallet", null, -1, Integer.MIN_VALUE));
    // PROVIDER entries resolve to a service instance rather than being started as a screen.
    atlas.put("/wallet/user/cashierWebView", RouteMeta.build(RouteType.PROVIDER, CashierStartActivityDelegate.class, "/wallet/user/cashierwebview", "wallet", null, -1, Integer.MIN_VALUE));
  }
}
