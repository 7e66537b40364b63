package com.pellatia.wsjc.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.standin.server.ElectricHandlers;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsjc.electric.mvp.module.ElectricStoreDetailModule;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricChangeRecordActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricHomeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricSelectCouponActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricServiceFreeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricStoreListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.NativeWebviewActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricReturnBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.standin.device.BrowserActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * After the swap: returning the battery at a cabinet, the swap records, a cabinet's detail with its
 * reservation, the stores near the rider and a coupon taken off a package, from the 换电 tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class BatteryRecordsTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("electric", "23.1185,113.3258");
    }

    private void toSwapHome(String phone) throws Exception {
        BatterySwapTest.toSwapHome(host, phone);
    }

    private void await(String spec, String text) throws Exception {
        BatterySwapTest.await(host, spec, text);
    }

    private void awaitText(String text) throws Exception {
        assertTrue("shows " + text, host.waitUntil(() -> host.find("text/" + text) != null, 20000));
    }

    private void depositPaidWithoutPackage(String phone) throws Exception {
        BatterySwapTest.depositPaidWithoutPackage(host, phone);
    }

    @Test
    public void theBatteryIsReturnedAtACabinetAndTheRecordsListItsTakingAndReturn() throws Exception {
        String phone = "13800138611";
        BatterySwapTest.batteryTaken(host, phone, "月卡30次", "59");
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertTrue(host.waitUntil(() -> rider.battery != null, 20000));
        String battery = rider.battery.get("batteryNo").getAsString();

        // my battery → 归还电池: the scanned cabinet opens a door for it
        host.run("back;wait:600;tap:id/electric_home_img_personal;wait:600;tap:id/ll_my_battery");
        await("id/tv_battery_num", battery);
        host.run("wait:600;tap:id/tv_return_battery");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricReturnBatteryActivity, 20000));
        awaitText("仓门已开，请归还电池");
        // the battery goes in and the door closes: the cabinet pushes the stored battery
        host.run("standin:/__standin/electric/advance?phone=" + phone);
        await("id/tv_return_battery_num", battery);
        assertEquals("C1001", host.textOf("id/tv_cabinet_num"));
        assertNull(rider.battery);

        // the records: the battery taken and the battery returned, each on its tab
        host.run("back;wait:600;tap:id/ll_change_record");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricChangeRecordActivity, 20000));
        host.run("tap:text/领取电池");
        awaitText("取电已完成");
        assertEquals(battery + "（1号仓）", host.textOf("id/tv_get_num"));
        host.run("tap:text/归还电池");
        awaitText("还电已完成");
        assertEquals(battery + "（2号仓）", host.textOf("id/tv_return_num"));
    }

    @Test
    public void aCabinetIsReservedAndCancelledFromItsDetailAndTheReservationIsRecorded() throws Exception {
        String phone = "13800138612";
        depositPaidWithoutPackage(phone);
        host.run("tap:id/txt_cancel;tap:id/electric_txt_home_centre");
        await("id/electric_home_tv_marker_address", "天河区花城广场东侧");
        host.run("wait:600;tap:id/electric_home_tv_marker_address");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricCabinetDetailActivity, 20000));
        await("id/electric_cabinet_detail_txt_num", "电柜ID：C1001");
        assertEquals("花城广场换电柜", host.textOf("id/electric_cabinet_detail_txt_address"));
        assertEquals("可换电池6块", host.textOf("id/electric_cabinet_detail_txt_battery_num"));
        // a reload that answers no details leaves the cabinet shown, to navigate to
        ((ElectricCabinetDetailActivity) host.top()).cabinetDetailSuccess(null);
        host.run("wait:600;tap:id/electric_cabinet_detail_img_navi");
        // the map apps' picker (none installed here: its cancel only)
        assertTrue(host.waitUntil(() -> host.find("id/pop_carcolor_recycler") != null, 20000));
        host.run("tap:id/tv_cancel");

        host.run("wait:600;tap:id/electric_cabinet_detail_txt_appointment");
        assertTrue(host.waitUntil(() -> host.find("id/electric_cabinet_detail_txt_appointment_cancel") != null, 20000));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertEquals("C1001", rider.reservation.get("bCabinetNo").getAsString());

        // cancelling asks first, the day's reservations being counted
        host.run("wait:600;tap:id/electric_cabinet_detail_txt_appointment_cancel");
        awaitText("每日仅有3次预约机会，确认取消吗？");
        host.run("tap:text/取消预约");
        assertTrue(host.waitUntil(() -> host.find("id/electric_cabinet_detail_txt_appointment") != null, 20000));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNull(rider.reservation);

        host.run("back;wait:600;tap:id/electric_home_img_personal;wait:600;tap:id/ll_change_record");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricChangeRecordActivity, 20000));
        awaitText("预约已取消");
        assertEquals("C1001", host.textOf("id/tv_cabinet_num"));
        // a tab with no records draws its empty text
        host.run("tap:text/归还电池");
        awaitText("暂无归还电池记录");
        assertTrue(host.waitUntil(() -> host.find("text/暂无归还电池记录").getHeight() > 0, 20000));

        // a cabinet whose detail does not load: its navigation has nowhere to go
        host.run("open:/electric/cabinetDetail?bCabinetNo=C9999");
        assertTrue(host.waitUntil(() -> "电柜不存在".equals(ShadowToast.getTextOfLatestToast()), 20000));
        host.run("tap:id/electric_cabinet_detail_img_navi");
        assertTrue(host.top() instanceof ElectricCabinetDetailActivity);
    }

    @Test
    public void theStoresNearTheRiderAreListedNearestFirstAndAStoreIsCalled() throws Exception {
        host.run("set:wsjc.location=23.1372,113.3275");
        toSwapHome("13800138613");
        host.run("wait:600;tap:id/electric_home_img_shop");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricStoreListActivity, 20000));
        awaitText("花城广场换电服务点");
        View first = firstStore();
        assertNotNull(first);
        assertEquals("天河城电动车门店", ((android.widget.TextView) first.findViewById(
                com.pellatia.wsjc.electric.R.id.item_electric_store_txt_address)).getText().toString());

        // at 天河城 the first row's store is not open: its shop stays shut
        host.run("tap:id/item_electric_store_txt_shop");
        assertEquals("该店铺暂未开启运营", ShadowToast.getTextOfLatestToast());
        // its number is called through the backend
        host.run("tap:id/item_electric_store_txt_call");
        await("id/tv_phone", "02038880002");

        // a store's detail is asked for by its id
        String[] detail = new String[1];
        new ElectricStoreDetailModule().getStoreDetail(host.top(), "S2002", new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                detail[0] = response.getDataBean(ElectricStoreListResp.class).getSimpleName();
            }
        });
        assertTrue(host.waitUntil(() -> "天河城电动车门店".equals(detail[0]), 20000));
    }

    @Test
    public void aBatteryHeldAfterThePackageRunsOutIsChargedTheServiceFee() throws Exception {
        String phone = "13800138616";
        // a week's package this time
        BatterySwapTest.batteryTaken(host, phone, "周卡8次", "29");
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertNotNull(rider.battery);

        // eight days on the package has run out and he still holds the battery: the door asks for the fee first
        host.run("standin:/__standin/electric/elapse?phone=" + phone + "&days=8;back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        awaitText("您有待支付的电池服务费\n现在前往缴纳？");
        host.run("tap:text/查看详情");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricServiceFreeActivity, 20000));
        await("id/electric_service_free_detail_txt_state", "待支付");
        // a day's fee for each day begun since the package ran out
        assertEquals("4", host.textOf("id/electric_service_free_detail_txt_all_price"));
        host.run("wait:600;tap:id/electric_service_free_detail_txt_pay");
        BatterySwapTest.paidOnStandin(host, phone);
        host.run("back");
        await("id/electric_service_free_detail_txt_state", "已支付");
        assertEquals(20000 - 8000 - 2900 - 400, (long) StandinServer.shared().getState().userByPhone(phone).balance);

        // settled: nothing more is due until another day begins, and the fee records list it paid
        host.run("back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        host.run("wait:600;tap:id/electric_home_img_personal;wait:1000;tap:id/ll_service_fee");
        await("id/item_electric_service_free_txt_state", "已支付");
    }

    @Test
    public void anOperatingStoresShopOpensItsPageInTheBrowser() throws Exception {
        // near 花城广场 the open store 花城广场换电服务点 is the first row
        toSwapHome("13800138615");
        host.run("wait:600;tap:id/electric_home_img_shop");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricStoreListActivity, 20000));
        awaitText("天河城电动车门店");
        host.run("tap:id/item_electric_store_txt_shop");
        assertTrue(host.waitUntil(() -> host.top() instanceof BrowserActivity, 20000));
        assertEquals("https://m.shop.example/elecBike/store?id=S2001", host.top().getIntent().getDataString());
    }

    @Test
    public void aDocumentInTheElectricWebScreensViewerPageReadsNoOtherFiles() throws Exception {
        WebView web = electricWeb("https://m.shop.example/elecBike/rules.pdf");
        assertEquals("file:///android_asset/pdfIndex.html?https://m.shop.example/elecBike/rules.pdf", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void aLinkInTheElectricWebScreenOpensOnlyTheShopsSiteInPlaceAndOthersInTheBrowser() throws Exception {
        WebView web = electricWeb("https://m.shop.example/elecBike/store?id=S2001");
        assertFalse("the shop's page loads in place", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.shop.example/elecBike/store?id=S2002"));
        // another site opens in the browser, not in the page that carries the app's JS bridge
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"));
        assertTrue(host.waitUntil(() -> host.top() instanceof BrowserActivity, 20000));
        assertEquals("https://elsewhere.example/", host.top().getIntent().getDataString());
    }

    /** The electric web screen (/electric/activity/web) opened on that address; its web view. */
    private WebView electricWeb(String url) throws Exception {
        host.launch(new Intent(host.app(), NativeWebviewActivity.class).putExtra("WebConfigInfo", new WebConfigInfo().setWebUrl(url)));
        return ((NativeWebviewActivity) host.top()).mWebView;
    }

    /** The store list's first row. */
    private View firstStore() {
        View any = host.find("id/item_electric_store_txt_address");
        View v = any;
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v == null ? null : ((RecyclerView) v.getParent()).getChildAt(0);
    }

    @Test
    public void aCouponIsTakenOffThePackageAndSpentWhenItIsPaid() throws Exception {
        String phone = "13800138614";
        depositPaidWithoutPackage(phone);
        host.run("tap:id/txt_complete");
        await("id/electric_pay_txt_all_price", "59");
        assertTrue(host.top() instanceof ElectricPackagePayActivity);
        host.run("wait:600;tap:id/electric_pay_ll_discount");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricSelectCouponActivity, 20000));
        // the ￥100 coupon does not apply to a ￥59 package
        await("id/tv_cannot_use_tip1", "订单金额未满100元");
        host.run("tap:text/换电套餐立减10元");
        await("id/electric_coupon_txt_all_price", "10");
        host.run("wait:600;tap:id/electric_coupon_txt_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricPackagePayActivity, 20000));
        await("id/electric_pay_txt_all_price", "49");

        host.run("wait:600;tap:id/electric_pay_cb_agreement;tap:id/electric_pay_txt_pay");
        BatterySwapTest.paidOnStandin(host, phone);
        await("id/electric_package_txt_name", "月卡30次");
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertEquals(20000 - 8000 - 4900, (long) StandinServer.shared().getState().userByPhone(phone).balance);
        assertTrue(rider.usedCoupons.contains(501));

        // the coupon is spent: the rider's coupons hold the other one only
        host.run("back;back;wait:600;tap:id/electric_home_img_personal;wait:600;tap:id/ll_coupon");
        awaitText("换电套餐满100减20元");
        assertNull(host.find("text/换电套餐立减10元"));

        // back on the home, 我的 shows the package bought on its e-bike card (asked of the passenger gateway)
        host.run("back;wait:1000;back;wait:1000;back;wait:1500;tap:text/我的");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainHomeActivity && "剩余换电次数：30次".equals(host.textOf("id/tv_last_count")), 20000));
    }

    @Test
    public void aCouponTakenOffStaysOffTheTotalWhenAnotherPackageIsChosen() throws Exception {
        String phone = "13800138617";
        depositPaidWithoutPackage(phone);
        host.run("tap:id/txt_complete");
        await("id/electric_pay_txt_all_price", "59");
        host.run("wait:600;tap:id/electric_pay_ll_discount");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricSelectCouponActivity, 20000));
        host.run("tap:text/换电套餐立减10元");
        await("id/electric_coupon_txt_all_price", "10");
        host.run("wait:600;tap:id/electric_coupon_txt_confirm");
        await("id/electric_pay_txt_all_price", "49");

        // the week's package, then the month's again: the coupon stays chosen, and the total shown is what is paid
        host.run("wait:600;tap:text/周卡8次;wait:600;tap:text/月卡30次");
        await("id/electric_pay_txt_all_price", "49");
        host.run("wait:600;tap:id/electric_pay_cb_agreement;tap:id/electric_pay_txt_pay");
        BatterySwapTest.paidOnStandin(host, phone);
        await("id/electric_package_txt_name", "月卡30次");
        assertEquals(20000 - 8000 - 4900, (long) StandinServer.shared().getState().userByPhone(phone).balance);
    }
}
