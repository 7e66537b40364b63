/*
 * Registers every route of the ARouter "main" group by adding entries to the path-to-RouteMeta map
 * that the router passes into loadInto. Each entry pairs a path key with the activity, fragment or
 * provider class to use for it. Each entry also records its route type, the group name, a stored
 * path, an optional table of extra keys with type codes, a priority and an extra flag value. The
 * class keeps no state of its own, so these routes exist only in whatever map loadInto has filled.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate2;
import com.pellatia.wsjc.main.manage.UpdateApkImplDelegate;
import com.pellatia.wsjc.main.mvp.ui.activity.CarRemarksActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.OngoingOrderListActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.ScanerQrcodeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.ServiceAllActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.FeedbackActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.InviteFriendsActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.SignInActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBalanceActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankAlPayAddActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankCardAddActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankCardListActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankCardMsgVerifyActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBindCarActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBindCarNumActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseWithdrawActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi.EnterpriseOrderListActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi.EnterpriseTakeHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi.EnterpriseTravelHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.AddressSearchActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.IMAmapActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.IMDetailAmapActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.MainFenceSelectActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.NewSearchActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.NewWayPointSearchActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.SearchAddressActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.message.MessageActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.message.MessageDetailsActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.CancelReasonWebActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.DSGoodsWebActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.LauncherWebActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.OrderUnLockWebActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.RedPacketWebActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.ServiceWebActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;
import com.pellatia.wsjc.main.mvp.ui.fragment.SearchFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.enterprisetravel.EnterpriseOrderListFragment;
import com.pellatia.wsjc.main.service.BannerItemClickImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so one instance can fill any number of maps. Running loadInto twice on the same
 * map just replaces each entry with a freshly built RouteMeta, because Map.put overwrites by key.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Adds 41 entries, all under distinct keys that start with "/main/", so no entry overwrites
   * another. Entries already in atlas under other keys are left alone. A null atlas throws
   * NullPointerException at the first put. The order of the puts has no effect on lookups.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's mixed case, while the third argument stores a lower-cased copy: key
    // "/main/activities/inviteFriends", stored path "/main/activities/invitefriends". A map that
    // compares String keys with equals only finds the exact mixed-case form. A null extras table
    // means the route declares no keys. The -1 priority and Integer.MIN_VALUE extra are the same
    // on every entry in these files.
    atlas.put("/main/activities/inviteFriends", RouteMeta.build(RouteType.ACTIVITY, InviteFriendsActivity.class, "/main/activities/invitefriends", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activities/signIn", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/main/activities/signin", "main", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap builds a new one-entry table on every loadInto call, mapping extra
    // key "WebConfigInfo" to type code 9. The same key and code appear on the cancelReason,
    // redpacket, web, web_Launcher and webgs routes, so a change to that extra has to be made on
    // all six entries.
    atlas.put("/main/activity/OrderUnLock", RouteMeta.build(RouteType.ACTIVITY, OrderUnLockWebActivity.class, "/main/activity/orderunlock", "main", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/ScanerQrcode", RouteMeta.build(RouteType.ACTIVITY, ScanerQrcodeActivity.class, "/main/activity/scanerqrcode", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/addrsearch", RouteMeta.build(RouteType.ACTIVITY, AddressSearchActivity.class, "/main/activity/addrsearch", "main", null, -1, Integer.MIN_VALUE));
    // Same case rule as above: a lookup must use "/main/activity/bankAlPay", while the RouteMeta
    // keeps "/main/activity/bankalpay".
    atlas.put("/main/activity/bankAlPay", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBankAlPayAddActivity.class, "/main/activity/bankalpay", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/bankcard", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBankCardAddActivity.class, "/main/activity/bankcard", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/bankcardlist", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBankCardListActivity.class, "/main/activity/bankcardlist", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/bindcar", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBindCarActivity.class, "/main/activity/bindcar", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/bindcarnum", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBindCarNumActivity.class, "/main/activity/bindcarnum", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/cancelReason", RouteMeta.build(RouteType.ACTIVITY, CancelReasonWebActivity.class, "/main/activity/cancelreason", "main", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/carRemarks", RouteMeta.build(RouteType.ACTIVITY, CarRemarksActivity.class, "/main/activity/carremarks", "main", null, -1, Integer.MIN_VALUE));
    // The group comes from the fourth argument, not from how deep the path goes. The nested
    // "/main/activity/enterprise/..." routes and the sibling "/main/activity/enterprise_balance"
    // all belong to "main".
    atlas.put("/main/activity/enterprise/msgcode", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBankCardMsgVerifyActivity.class, "/main/activity/enterprise/msgcode", "main", null, -1, Integer.MIN_VALUE));
    // "/main/activity/enterprise/order/list" and "/main/fragment/enterprise/order/list" share the
    // same tail. They are separate keys, one an activity and one a fragment, so both stay in the
    // map.
    atlas.put("/main/activity/enterprise/order/list", RouteMeta.build(RouteType.ACTIVITY, EnterpriseOrderListActivity.class, "/main/activity/enterprise/order/list", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/enterprise/takeorder/home", RouteMeta.build(RouteType.ACTIVITY, EnterpriseTakeHomeActivity.class, "/main/activity/enterprise/takeorder/home", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/enterprise/travel/home", RouteMeta.build(RouteType.ACTIVITY, EnterpriseTravelHomeActivity.class, "/main/activity/enterprise/travel/home", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/enterprise/withdrawal", RouteMeta.build(RouteType.ACTIVITY, EnterpriseWithdrawActivity.class, "/main/activity/enterprise/withdrawal", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/enterprise_balance", RouteMeta.build(RouteType.ACTIVITY, EnterpriseBalanceActivity.class, "/main/activity/enterprise_balance", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/feedBack", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/main/activity/feedback", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/fence", RouteMeta.build(RouteType.ACTIVITY, MainFenceSelectActivity.class, "/main/activity/fence", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/home", RouteMeta.build(RouteType.ACTIVITY, MainHomeActivity.class, "/main/activity/home", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/mainimmap", RouteMeta.build(RouteType.ACTIVITY, IMAmapActivity.class, "/main/activity/mainimmap", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/mapdetail", RouteMeta.build(RouteType.ACTIVITY, IMDetailAmapActivity.class, "/main/activity/mapdetail", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/message_center", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/main/activity/message_center", "main", null, -1, Integer.MIN_VALUE));
    // Declares a single extra, "MessageBean", with type code 9. Keys are case-sensitive, so
    // callers must pass the name exactly as spelled.
    atlas.put("/main/activity/message_center_details", RouteMeta.build(RouteType.ACTIVITY, MessageDetailsActivity.class, "/main/activity/message_center_details", "main", new HashMap<String, Integer>() {{put("MessageBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/ongoingOrderList", RouteMeta.build(RouteType.ACTIVITY, OngoingOrderListActivity.class, "/main/activity/ongoingorderlist", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/redpacket", RouteMeta.build(RouteType.ACTIVITY, RedPacketWebActivity.class, "/main/activity/redpacket", "main", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/search", RouteMeta.build(RouteType.ACTIVITY, NewSearchActivity.class, "/main/activity/search", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/searchadd", RouteMeta.build(RouteType.ACTIVITY, SearchAddressActivity.class, "/main/activity/searchadd", "main", null, -1, Integer.MIN_VALUE));
    // Declares "FrontpageResp" with type code 9, and is stored under the lower-cased path
    // "/main/activity/serviceall".
    atlas.put("/main/activity/serviceAll", RouteMeta.build(RouteType.ACTIVITY, ServiceAllActivity.class, "/main/activity/serviceall", "main", new HashMap<String, Integer>() {{put("FrontpageResp", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/web", RouteMeta.build(RouteType.ACTIVITY, MainWebViewActivity.class, "/main/activity/web", "main", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/webBas", RouteMeta.build(RouteType.ACTIVITY, ServiceWebActivity.class, "/main/activity/webbas", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/web_Launcher", RouteMeta.build(RouteType.ACTIVITY, LauncherWebActivity.class, "/main/activity/web_launcher", "main", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/webgs", RouteMeta.build(RouteType.ACTIVITY, DSGoodsWebActivity.class, "/main/activity/webgs", "main", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    // A PROVIDER entry, like the pickmapdialog, pickmapdialog/bike and updateapk routes. In
    // ARouter, the router creates one instance per provider class, initialises it once and reuses
    // it on later lookups, instead of starting a screen.
    atlas.put("/main/banner/ItemClick", RouteMeta.build(RouteType.PROVIDER, BannerItemClickImpl.class, "/main/banner/itemclick", "main", null, -1, Integer.MIN_VALUE));
    // FRAGMENT entries make the router return a fragment instance rather than launch anything.
    // Lookups go by the mixed-case key "/main/fragment/Search".
    atlas.put("/main/fragment/Search", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/main/fragment/search", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/fragment/enterprise/order/list", RouteMeta.build(RouteType.FRAGMENT, EnterpriseOrderListFragment.class, "/main/fragment/enterprise/order/list", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/pickmapdialog", RouteMeta.build(RouteType.PROVIDER, PickMapDialogDelegate.class, "/main/pickmapdialog", "main", null, -1, Integer.MIN_VALUE));
    // A child path of "/main/pickmapdialog" but its own key with its own class. The map does no
    // prefix matching, so each exact string resolves separately.
    atlas.put("/main/pickmapdialog/bike", RouteMeta.build(RouteType.PROVIDER, PickMapDialogDelegate2.class, "/main/pickmapdialog/bike", "main", null, -1, Integer.MIN_VALUE));
    // Sits outside "/main/activity/", but the first argument still makes it an ACTIVITY route in
    // group "main". The type never depends on the path segments.
    atlas.put("/main/search/waypoint", RouteMeta.build(RouteType.ACTIVITY, NewWayPointSearchActivity.class, "/main/search/waypoint", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/updateapk", RouteMeta.build(RouteType.PROVIDER, UpdateApkImplDelegate.class, "/main/updateapk", "main", null, -1, Integer.MIN_VALUE));
  }
}
