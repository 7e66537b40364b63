package com.pellatia.wsjc.subdrive;

import static com.pellatia.wsjc.subdrive.SubdriveTest.lastSubdriveOrder;
import static com.pellatia.wsjc.subdrive.SubdriveTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.device.DialerActivity;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the designated-driving trip screens offer besides the ride: a new end point, the thank fee, the pre-payment, a coupon, booking by a driver's code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SubdriveTripExtrasTest {
    static final String END_PHONE = "13800138813";
    static final String THANK_PHONE = "13800138815";
    static final String PRE_PHONE = "13800138817";
    static final String COUPON_PHONE = "13800138819";
    static final String CODE_PHONE = "13800138821";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("subdrive", "23.1185,113.3258");
    }

    /** The driver's steps up to the given status, the trip screen following each push. */
    private void advanceTo(StandinState.Order order, int status, String title) throws Exception {
        while (order.status != status) {
            int before = order.status;
            host.run("advance:" + order.orderId);
            host.waitUntil(() -> order.status != before, 20000);
        }
        if (title != null) {
            assertTrue(title, host.waitUntil(() -> title.equals(host.textOf("id/sub_status_title")), 20000));
        }
        host.run("wait:1000");
    }

    @Test
    public void theEndPointIsChangedFromTheTripsMoreMenu() throws Exception {
        StandinState.Order order = request(host, END_PHONE, "天河城");
        advanceTo(order, 12, "司机正在努力赶来");
        // the search page's history answer replaces the list when it comes: the place is typed once it is in
        host.run("tap:id/ll_function_more;wait:1000;tap:text/修改终点;see:id/txt_search_clear;type:id/main_search_edt_search_content=广州塔南门");
        host.waitUntil(() -> "广州塔南门".equals(host.textOf("id/tv_txt_item_search_location")), 10000);
        assertEquals("广州塔南门", host.textOf("id/tv_txt_item_search_location"));
        host.run("tap:id/search_adapter_root;wait:2500");
        // the confirm dialog names the place and the changes left (2 by data.json)
        assertTrue(host.waitUntil(() -> "广州塔南门".equals(host.textOf("id/tv_end_address")), 20000));
        host.run("tap:id/tv_sure");
        assertTrue(host.waitUntil(() -> "广州塔南门".equals(order.detail.get("endAddr").getAsString()), 20000));
        // the stand-in counts the change: one left
        host.run("wait:1500;tap:id/ll_function_more;wait:1000;tap:text/修改终点;wait:1500;back;wait:1000");
        assertTrue(host.dump().contains("司机正在努力赶来"));
        // the driver asks for another end point; its countdown runs out while the passenger is in the phone app: it closes,
        // its fragment removed
        host.run("standin:/__standin/push?phone=" + END_PHONE + "&url=/carOrder/carOwner/endAddr/submit&data={\"orderId\":\""
                + order.orderId + "\",\"orderMark\":1,\"seconds\":4,\"endAddr\":{\"poiName\":\"广州南站\"}};see:id/tv_unconfirm");
        host.run("open:com.pellatia.standin.device.DialerActivity;wait:5000;back;wait:1000");
        assertTrue(host.find("id/tv_unconfirm") == null && host.dump().contains("司机正在努力赶来"));
        assertNull(((SubdriveActivity) host.top()).getSupportFragmentManager().findFragmentByTag("ConfirmDestinationFragment"));
    }

    @Test
    public void aThankFeeIsPaidOnceFromTheBalanceDuringTheTrip() throws Exception {
        StandinState.Order order = request(host, THANK_PHONE, "天河城");
        advanceTo(order, 16, "行程中");
        StandinState.User user = StandinServer.shared().getState().userByPhone(THANK_PHONE);
        host.run("tap:id/ll_fee");
        // data.json's amounts, the first one chosen
        assertTrue(host.waitUntil(() -> host.find("text/10元") != null && host.find("id/tv_confirm_pay") != null, 20000));
        host.run("wait:1200;tap:text/5元;wait:500;tap:id/tv_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null && "5".equals(host.textOf("id/tv_payment_amount")), 20000));
        long before = user.balance;
        host.run("wait:1200;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> order.detail.has("thankFee"), 20000));
        assertEquals(500, order.detail.get("thankFee").getAsInt());
        assertEquals(before - 500, (long) user.balance);
        // a second thank fee is refused with the stand-in's reason
        host.run("wait:2500;tap:id/ll_fee");
        assertTrue(host.waitUntil(() -> host.dump().contains("您已感谢过司机"), 20000));
    }

    @Test
    public void aLongTripIsPrePaidWhileItIsDispatched() throws Exception {
        // the airport's estimate is over data.json's prePayFrom: the waiting screen asks for it at once
        StandinState.Order order = request(host, PRE_PHONE, "广州白云国际机场");
        assertTrue(host.waitUntil(() -> host.find("id/btn_confirm_pay") != null
                && String.valueOf(host.textOf("id/btn_confirm_pay")).startsWith("确认支付1"), 20000));
        String amount = host.textOf("id/tv_pre_pay_amount");
        // the agreement must be ticked first
        host.run("wait:1200;tap:id/btn_confirm_pay;wait:800");
        assertTrue(host.find("id/btn_confirm_pay") != null);
        host.run("tap:id/cb_read_agree;wait:1200;tap:id/btn_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null && amount.equals(host.textOf("id/tv_payment_amount")), 20000));
        StandinState.User user = StandinServer.shared().getState().userByPhone(PRE_PHONE);
        long before = user.balance;
        host.run("wait:1200;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> user.balance < before, 20000));
        assertEquals(Math.round(Double.parseDouble(amount) * 100), before - (long) user.balance);
        // the pushed status brings the waiting screen back without its pre-pay prompt
        assertTrue(host.waitUntil(() -> host.dump().contains("正在为您匹配附近司机") && !host.dump().contains("请支付预付费"), 20000));
        assertEquals(11, order.status);
    }

    @Test
    public void theBestCouponIsTakenOffOnThePayScreenAndUsedOnce() throws Exception {
        // 广州南站 is over the coupon's 50 元 minimum
        StandinState.Order order = request(host, COUPON_PHONE, "广州南站");
        // the trip screen has read the trip step before the bill's comes: a later answer for it would hide the pay screen
        advanceTo(order, 16, "行程中");
        advanceTo(order, 18, null);
        assertTrue(host.waitUntil(() -> String.valueOf(host.textOf("id/tv_confirm_pay")).startsWith("确认支付"), 20000));
        host.run("tap:id/cl_pay_money;wait:500");
        assertTrue(host.waitUntil(() -> "-10.00元".equals(host.textOf("id/tv_coupon")), 20000));
        String button = host.textOf("id/tv_confirm_pay");
        StandinState.User user = StandinServer.shared().getState().userByPhone(COUPON_PHONE);
        host.run("tap:id/ll_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null, 20000));
        long before = user.balance;
        host.run("wait:1200;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> order.status == 19, 20000));
        assertEquals("sdq801-" + user.userId, order.detail.get("couponId").getAsString());
        assertEquals("确认支付" + new java.text.DecimalFormat("#.##").format((before - user.balance) / 100.0) + "元", button);
    }

    @Test
    public void aDriversCodeBooksThatDriverAtOnce() throws Exception {
        host.run(AppHost.logIn(CODE_PHONE) + ";set:wsjc.scan.image=src/test/resources/scan/subdrive-dj1001.png;tap:id/main_ll_top_QRCode");
        assertTrue(host.waitUntil(() -> host.dump().contains("陈师傅"), 30000));
        host.searchEnd("天河城");
        host.waitUntil(() -> host.dump().contains("全程"), 30000);
        // the call screen's driver card's phone dials the driver scanned
        host.run("tap:id/img_phone");
        assertTrue(host.waitUntil(() -> host.top() instanceof DialerActivity, 10000));
        assertEquals("13800000801", ((DialerActivity) host.top()).number());
        host.run("back;wait:1000");
        host.run("wait:1000;tap:id/btn_call");
        assertTrue(host.waitUntil(() -> lastSubdriveOrder(CODE_PHONE) != null, 20000));
        StandinState.Order order = lastSubdriveOrder(CODE_PHONE);
        assertEquals(12, order.status);
        assertTrue(host.waitUntil(() -> "司机正在努力赶来".equals(host.textOf("id/sub_status_title")), 30000));
    }
}
