package com.pellatia.wsjc.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pellatia.standin.server.ElectricHandlers;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricHomeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricPersonalCenterActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.NativeWebviewActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryInputCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricGetBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.single.ElectricSinglePackageDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.single.ElectricSinglePackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricPackageFreeView;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * E-bike battery swap from the home screen's 换电 tile: a cabinet scanned (or its code typed) needs a
 * paid deposit, then a package, as the stand-in says; then the cabinet gives a battery and swaps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class BatterySwapTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("electric", "23.1185,113.3258");
    }

    /** Logs in, opens the battery-swap home from the grid tile (its locate button asks for the location) and points the camera at the cabinet's code. */
    static void toSwapHome(AppHost host, String phone) throws Exception {
        host.run(AppHost.logIn(phone) + ";tap:text/换电;wait:1500;tap:id/electric_home_img_location;wait:500;"
                + "set:wsjc.scan.image=src/test/resources/scan/cabinet.png");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
    }

    private void toSwapHome(String phone) throws Exception {
        toSwapHome(host, phone);
    }

    static void await(AppHost host, String spec, String text) throws Exception {
        assertTrue(spec + " shows " + text, host.waitUntil(() -> text.equals(host.textOf(spec)), 20000));
    }

    private void await(String spec, String text) throws Exception {
        await(host, spec, text);
    }

    /** The app's pay page is open: the stand-in's cashier pays it from the rider's balance. */
    static void paidOnStandin(AppHost host, String phone) throws Exception {
        assertTrue(host.waitUntil(() -> host.top() instanceof NativeWebviewActivity, 20000));
        host.run("standin:/__standin/electric/pay?phone=" + phone);
    }

    /** From the door's no-package dialog: picks the package named (the month's 月卡30次 at ￥59 is offered first) and pays it on the stand-in; 我的套餐 shows it. */
    static void packageBought(AppHost host, String phone, String name, String price) throws Exception {
        host.run("tap:id/txt_complete");
        await(host, "id/electric_pay_txt_all_price", "59");
        if (!"59".equals(price)) {
            host.run("wait:600;tap:text/" + name);
            await(host, "id/electric_pay_txt_all_price", price);
        }
        host.run("wait:600;tap:id/electric_pay_cb_agreement;tap:id/electric_pay_txt_pay");
        paidOnStandin(host, phone);
        // 我的套餐 shows the package bought, from its detail on the stand-in
        await(host, "id/electric_package_txt_name", name);
        assertEquals(price + "元", host.textOf("id/electric_package_txt_realityPrice"));
    }

    /** Deposit and the package named paid, back to the home (each back once the screen before has shown), where a scan takes a battery at the cabinet. */
    static void batteryTaken(AppHost host, String phone, String name, String price) throws Exception {
        depositPaidWithoutPackage(host, phone);
        packageBought(host, phone, name, price);
        for (int i = 0; i < 3 && !(host.top() instanceof ElectricHomeActivity); i++) {
            host.run("back;wait:1500");
        }
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricGetBatteryActivity, 20000));
        host.run("standin:/__standin/electric/advance?phone=" + phone);
    }

    @Test
    public void aCabinetAsksForTheDepositThenAPackageThenGivesAndSwapsTheBattery() throws Exception {
        String phone = "13800138601";
        toSwapHome(phone);
        host.run("tap:id/electric_home_txt_scancode");
        // no deposit: the scan check answers -10000 and the app offers to pay it
        assertTrue(host.waitUntil(() -> host.find("id/tv_get_battery") != null, 20000));
        host.run("tap:id/tv_get_battery");
        await("id/electric_battery_bind_pay_txt_all_price", "80");
        // the screen takes one tap per 500 ms
        host.run("wait:600;tap:id/electric_battery_bind_pay_txt_pay");
        assertEquals("请先阅读并同意《示例押金服务协议》", ShadowToast.getTextOfLatestToast());
        host.run("wait:600;tap:id/electric_battery_bind_pay_cb_agreement;tap:id/electric_battery_bind_pay_txt_pay");
        assertTrue(host.waitUntil(() -> host.top() instanceof NativeWebviewActivity, 20000));
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertNull(rider.depositOrderNo);

        // the web cashier pays from the wallet balance; the pushed result brings the swap home back
        host.run("standin:/__standin/electric/pay?phone=" + phone);
        assertNotNull(rider.depositOrderNo);
        assertEquals(20000 - 8000, (long) StandinServer.shared().getState().userByPhone(phone).balance);
        await("id/txt_complete", "马上扫码开柜");
        // its button taps the scan button, which takes one tap in half a second
        host.run("wait:600;tap:id/txt_complete");
        // deposit paid, no package: the cabinet's door answers -10001
        await("id/txt_title", "您还未购买套餐");
        packageBought(host, phone, "月卡30次", "59");
        assertEquals(30, rider.swapsLeft());

        // a rider without a battery gets one (back past the package and pay screens, each once the one before has shown)
        for (int i = 0; i < 3 && !(host.top() instanceof ElectricHomeActivity); i++) {
            host.run("back;wait:1500");
        }
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricGetBatteryActivity, 20000));
        await("id/tv_waite_tip", "1号仓门已打开");
        host.run("standin:/__standin/electric/advance?phone=" + phone);
        await("id/tv_package_surplus", "当前剩余30天 29次");
        String first = rider.battery.get("batteryNo").getAsString();
        assertEquals(first, host.textOf("id/tv_borrow_battery_num"));

        // with one he swaps it: old battery in, new one out
        host.run("back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricChangeBatteryActivity, 20000));
        host.run("standin:/__standin/electric/advance?phone=" + phone);
        assertTrue(host.waitUntil(() -> host.textOf("id/tv_waite_tip") != null && host.textOf("id/tv_waite_tip").contains("号仓门已打开"), 20000));
        host.run("standin:/__standin/electric/advance?phone=" + phone);
        await("id/tv_return_battery_num", first);
        assertNotEquals(first, rider.battery.get("batteryNo").getAsString());
        assertEquals(rider.battery.get("batteryNo").getAsString(), host.textOf("id/tv_borrow_battery_num"));
        assertEquals("C1001", host.textOf("id/tv_cabinet_num"));
        assertEquals(28, rider.swapsLeft());

        // a fault of that swap is reported from its screen and followed up
        // with nothing chosen its 提交 is greyed: a tap sends nothing
        host.run("tap:id/tv_fail_report2;wait:1000;tap:id/tv_submit;wait:1000");
        assertTrue(rider.faults.isEmpty());
        host.run("tap:text/显示未检测到电池;wait:600;tap:id/tv_submit");
        await("id/tv_fault_type", "换电柜故障");
        assertEquals("C1001", host.textOf("id/tv_fault_equipment"));
        assertEquals(1, rider.faults.size());
        assertEquals(rider.orders.get(rider.orders.size() - 1).get("orderNo").getAsString(), rider.faults.get(0).get("orderNo").getAsString());

        // the personal centre shows what is left of the package and the swaps done
        host.run("back;back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        host.run("wait:600;tap:id/electric_home_img_personal");
        await("id/tv_last_count", "剩余换电次数：28次");
        assertEquals("1", host.textOf("id/tv_total_count"));

        // the feedback records list the report, which opens its detail again
        host.run("wait:600;tap:id/ll_feedback_record");
        await("id/tv_state", "待处理");
        assertEquals("C1001", host.textOf("id/tv_num"));
        // pulled up at its end, the list (each answer holds all of it) keeps its one row
        SmartRefreshCommonLayout records = (SmartRefreshCommonLayout) host.find("id/adapter_smartRefreshCommonLayout_travel");
        records.getRefreshLayout().autoLoadMore();
        assertTrue(host.waitUntil(() -> records.getRefreshLayout().getState() == RefreshState.None, 20000));
        assertEquals(1, records.getRecyclerView().getAdapter().getItemCount());
        host.run("wait:600;tap:text/换电柜故障");
        await("id/tv_fault_equipment", "C1001");
        host.run("back;back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricPersonalCenterActivity, 20000));

        // the deposit is not refunded while he holds a battery
        host.run("tap:id/ll_my_deposit");
        await("id/electric_my_deposit_txt_state", "已缴纳电池押金");
        host.run("wait:600;tap:id/electric_my_deposit_txt_refund");
        assertTrue(host.waitUntil(() -> host.find("text/您当前有未归还的电池，需归还电池后才可以退还押金哦~") != null, 20000));
        assertNotNull(rider.depositOrderNo);
    }

    /** From the swap home: scans a cabinet, pays the deposit on the stand-in's pay page; with no package yet the door is refused (its dialog shows). */
    static void depositPaidWithoutPackage(AppHost host, String phone) throws Exception {
        toSwapHome(host, phone);
        host.run("tap:id/electric_home_txt_scancode");
        assertTrue(host.waitUntil(() -> host.find("id/tv_get_battery") != null, 20000));
        host.run("tap:id/tv_get_battery");
        await(host, "id/electric_battery_bind_pay_txt_all_price", "80");
        host.run("wait:600;tap:id/electric_battery_bind_pay_cb_agreement;tap:id/electric_battery_bind_pay_txt_pay");
        paidOnStandin(host, phone);
        await(host, "id/txt_complete", "马上扫码开柜");
        host.run("wait:600;tap:id/txt_complete");
        await(host, "id/txt_title", "您还未购买套餐");
    }

    private void depositPaidWithoutPackage(String phone) throws Exception {
        depositPaidWithoutPackage(host, phone);
    }

    @Test
    public void aTypeTwoNoticeWithoutItsTemplateLeavesTheHomesBannerHidden() throws Exception {
        host.run("start;tap:id/check_policy;tap:id/tv_agree;wait:2000");
        ElectricPackageFreeView banner = new ElectricPackageFreeView(host.top());
        ElectricBatteryDetailResp battery = new ElectricBatteryDetailResp();
        battery.setShowNotice(true);
        battery.setNoticeType(2);
        battery.setNoticeTime("2026-12-01");
        banner.showPackageFreeAndBattery(battery);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aDialogsButtonReachesTheActivityStyleListenerWithItsScreen() throws Exception {
        host.run("start;tap:id/check_policy;tap:id/tv_agree;wait:2000");
        Activity screen = host.top();
        Activity[] tapped = new Activity[1];
        new DialogConfig(screen).setConfirmText("确定").setConfirmDialogActivityClickListener((act, v) -> tapped[0] = act).show();
        host.run("tap:id/tv_ok");
        assertSame(screen, tapped[0]);
        assertNull(host.find("id/tv_ok"));
        // so does the app's common dialog
        tapped[0] = null;
        com.pellatia.passenger_adapter.widget.dialog.DialogCommon.Builder(screen).setConfirmText("确定")
                .setConfirmDialogActivityClickListener((act, v) -> tapped[0] = act).show();
        host.run("tap:id/tv_ok");
        assertSame(screen, tapped[0]);
    }

    @Test
    public void theDepositIsRefundedToTheBalanceFromMyDeposit() throws Exception {
        String phone = "13800138604";
        depositPaidWithoutPackage(phone);
        host.run("tap:id/txt_cancel;wait:600;tap:id/electric_home_img_personal;wait:600;tap:id/ll_my_deposit");
        await("id/electric_my_deposit_txt_state", "已缴纳电池押金");
        assertEquals("￥50", host.textOf("id/electric_my_deposit_txt_deposit_price"));
        host.run("wait:600;tap:id/electric_my_deposit_txt_refund");
        // the backend answers code 200 for a refunded deposit, which the screen reads as done
        await("id/electric_my_deposit_txt_state", "暂未缴纳押金");
        assertNull(ElectricHandlers.rider(phone).depositOrderNo);
        assertEquals(20000 - 8000 + 5000, (long) StandinServer.shared().getState().userByPhone(phone).balance);

        // the deposit records show the order, refunded
        host.run("wait:600;tap:id/tv_deposit_record");
        await("id/tv_state", "已退款");
        assertTrue(host.textOf("id/tv_order_no").length() > 0);
    }

    @Test
    public void theNearestCabinetIsReservedOnceTheDepositIsPaid() throws Exception {
        String phone = "13800138603";
        depositPaidWithoutPackage(phone);
        host.run("tap:id/txt_cancel;tap:id/electric_txt_home_centre");
        await("id/electric_home_tv_marker_address", "天河区花城广场东侧");
        await("id/electric_home_tv_appointment", "预约换电");
        host.run("wait:600;tap:id/electric_home_tv_appointment");
        await("id/electric_home_tv_appointment", "取消预约");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我已到达换电柜，确认开柜", host.textOf("id/electric_home_txt_scancode"));
        assertEquals("C1001", ElectricHandlers.rider(phone).reservation.get("bCabinetNo").getAsString());
    }

    @Test
    public void aReservationWhileABatteryIsBeingTakenIsRefusedForTheRunningOrder() throws Exception {
        String phone = "13800138608";
        depositPaidWithoutPackage(phone);
        packageBought(host, phone, "月卡30次", "59");
        backHome();
        // the cabinet's door opens for a battery; back home before it is taken, the order still runs
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricGetBatteryActivity, 20000));
        backHome();
        host.run("wait:600;tap:id/electric_txt_home_centre");
        await("id/electric_home_tv_appointment", "预约换电");
        // the reservation is refused (-10003, no data): the app says why
        host.run("wait:600;tap:id/electric_home_tv_appointment");
        await("id/txt_title", "您有一笔进行中的订单，请完成后再试");
    }

    @Test
    public void aTypedCabinetCodeGoesThroughTheSameDepositCheck() throws Exception {
        toSwapHome("13800138602");
        host.run("tap:id/electric_home_txt_no_qrcode");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricChangeBatteryInputCodeActivity, 20000));
        // an empty form sends nothing
        host.run("wait:600;tap:id/electric_change_battery_input_code_txt_confirm;wait:500");
        assertNull(host.find("id/tv_get_battery"));
        host.run("type:id/electric_change_battery_edt_code=C1001;wait:600;tap:id/electric_change_battery_input_code_txt_confirm");
        assertTrue(host.waitUntil(() -> host.find("id/tv_get_battery") != null, 20000));
        assertNull(ElectricHandlers.rider("13800138602").depositOrderNo);
    }

    @Test
    public void theBatteryRentIsPaidWithTheDepositAndEachMonthAfterFallsDue() throws Exception {
        String phone = "13800138605";
        toSwapHome(phone);
        // the package screen's rent tab: deposit and the first month's rent
        host.run("tap:id/electric_home_img_personal;wait:1000;tap:id/ll_buy_package;wait:1000;tap:id/rl_month");
        await("id/electric_month_pay_txt_all_price", "80");
        assertEquals("30", host.textOf("id/tv_month_money"));
        host.run("wait:600;tap:id/electric_battery_bind_pay_cb_agreement;tap:id/electric_month_pay_txt_pay");
        paidOnStandin(host, phone);
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertNotNull(rider.depositOrderNo);
        long paidUntil = rider.rentUntil;
        assertTrue(paidUntil > System.currentTimeMillis() + 29L * 86400000L);
        // the paid push reloads the package screen behind the pay page
        assertTrue(host.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        host.run("back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricPackagePayActivity, 20000));

        // a month on, the next month's rent is due: the swap home offers it and scans no more
        host.run("standin:/__standin/electric/elapse?phone=" + phone + "&days=31;back;wait:600;back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        assertTrue(host.waitUntil(() -> host.find("id/electric_home_tv_month_order_go") != null
                && !host.find("id/electric_home_txt_scancode").isEnabled(), 20000));
        host.run("wait:600;tap:id/electric_home_tv_month_order_go");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricMonthPackageDetailActivity, 20000));
        await("id/electric_package_txt_state", "待支付");
        assertEquals("30元", host.textOf("id/tv_package_money"));
        host.run("wait:600;tap:id/tv_submit");
        paidOnStandin(host, phone);
        host.run("back");
        await("id/electric_package_txt_state", "已支付");
        assertEquals(paidUntil - 31L * 86400000L + 30L * 86400000L, rider.rentUntil);
        assertEquals(20000 - 8000 - 3000, (long) StandinServer.shared().getState().userByPhone(phone).balance);

        // paid: the home scans again, and the rent orders are listed
        host.run("back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
        assertTrue(host.waitUntil(() -> host.find("id/electric_home_txt_scancode").isEnabled() && host.find("id/electric_home_tv_month_order_go") == null, 20000));
        host.run("wait:600;tap:id/electric_home_img_personal;wait:1000;tap:id/ll_month_pay");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricMonthPackageListActivity, 20000));
        await("id/item_electric_package_txt_state", "已支付");
    }

    /** Back (once each screen before has shown) to the swap home. */
    private void backHome() throws Exception {
        for (int i = 0; i < 3 && !(host.top() instanceof ElectricHomeActivity); i++) {
            host.run("back;wait:1500");
        }
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricHomeActivity, 20000));
    }

    @Test
    public void aCabinetBillingPerSwapSellsASingleSwapThatOpensItsDoor() throws Exception {
        String phone = "13800138606";
        depositPaidWithoutPackage(phone);
        // C1003 bills per swap: without a package the door offers the packages or one swap
        host.run("tap:id/txt_cancel;set:wsjc.scan.image=src/test/resources/scan/cabinet-once.png;wait:600;tap:id/electric_home_txt_scancode");
        await("id/tv_single_buy", "单次换电 6 元");
        assertEquals("(最低至换电1.96元/次)", host.textOf("id/tv_buy_package"));
        host.run("tap:id/tv_single_buy");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricSinglePackageDetailActivity, 20000));
        await("id/electric_package_txt_state", "待支付");
        assertEquals("6元", host.textOf("id/tv_package_money"));
        assertEquals("花城汇单次换电柜", host.textOf("id/tv_cabinet_name"));
        host.run("wait:1200;tap:id/tv_submit");
        paidOnStandin(host, phone);
        assertEquals(20000 - 8000 - 600, (long) StandinServer.shared().getState().userByPhone(phone).balance);
        host.run("back");
        await("id/electric_package_txt_state", "已支付，待换电");

        // its 扫码换电 scans the cabinet, whose door gives the battery for the single swap
        host.run("wait:1200;tap:id/tv_submit");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricGetBatteryActivity, 20000));
        host.run("standin:/__standin/electric/advance?phone=" + phone);
        ElectricHandlers.Rider rider = ElectricHandlers.rider(phone);
        assertTrue(host.waitUntil(() -> rider.battery != null, 20000));
        host.run("back");
        await("id/electric_package_txt_state", "已换电");
        assertEquals("C1003", host.textOf("id/tv_cabinet_num"));
        assertEquals(0, rider.swapsLeft());

        // personal centre → 单次换电 lists it
        backHome();
        host.run("wait:600;tap:id/electric_home_img_personal;wait:1000;tap:id/ll_single_change");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricSinglePackageListActivity, 20000));
        await("id/item_electric_package_txt_state", "已换电");
        assertEquals("6元", host.textOf("id/item_electric_package_txt_pic"));
    }

    /** From the battery-swap home, C1004's typed code offers its single swap (no package yet), which is ordered. */
    private void singleSwapOrderedAtC1004() throws Exception {
        host.run("wait:600;tap:id/electric_home_txt_no_qrcode");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricChangeBatteryInputCodeActivity, 20000));
        host.run("type:id/electric_change_battery_edt_code=C1004;wait:600;tap:id/electric_change_battery_input_code_txt_confirm");
        await("id/txt_title", "您还未购买换电套餐");
        await("id/txt_complete", "单次换电 8元");
        host.run("tap:id/txt_complete");
        await("id/electric_package_txt_state", "待支付");
    }

    @Test
    public void aSingleSwapMustBePaidBeforeAnyDoorAndServesOnlyCabinetsBillingPerSwap() throws Exception {
        String phone = "13800138607";
        depositPaidWithoutPackage(phone);
        // C1004 takes no package: only the single swap is offered
        host.run("tap:id/txt_cancel");
        singleSwapOrderedAtC1004();

        // unpaid, it refuses the other cabinet's door too (-10016); its detail cancels it
        backHome();
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        await("id/txt_title", "您有一笔待支付的单次换电订单");
        host.run("tap:id/txt_complete");
        await("id/electric_package_txt_state", "待支付");
        host.run("wait:1200;tap:id/tv_cancel;wait:600;tap:text/确认取消");
        await("id/electric_package_txt_state", "订单已关闭");

        // bought again and paid, it is not for a cabinet that does not bill per swap (-10017), and is refunded
        backHome();
        singleSwapOrderedAtC1004();
        host.run("wait:1200;tap:id/tv_submit");
        paidOnStandin(host, phone);
        host.run("back");
        await("id/electric_package_txt_state", "已支付，待换电");
        backHome();
        host.run("wait:600;tap:id/electric_home_txt_scancode");
        await("id/txt_title", "您购买的单次换电服务不可用于此电柜");
        host.run("tap:id/txt_complete");
        await("id/electric_package_txt_state", "已支付，待换电");
        host.run("wait:1200;tap:id/tv_cancel;wait:600;tap:text/确认退款");
        await("id/electric_package_txt_state", "退款成功");
        assertEquals("8元", host.textOf("id/tv_refund_price"));
        assertEquals(20000 - 8000, (long) StandinServer.shared().getState().userByPhone(phone).balance);
        assertNull(ElectricHandlers.rider(phone).battery);
    }
}
