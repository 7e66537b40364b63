package com.pellatia.wsjc.subdrive;

import static com.pellatia.wsjc.subdrive.SubdriveTest.REQUEST;
import static com.pellatia.wsjc.subdrive.SubdriveTest.call;
import static com.pellatia.wsjc.subdrive.SubdriveTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveRunningOrderActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The passenger's designated-driving orders: the account's trips tab, the unpaid list, and settling a pre-paid trip at its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SubdriveOrdersTest {
    static final String TRIPS_PHONE = "13800138831";
    static final String UNPAID_PHONE = "13800138833";
    static final String REST_PHONE = "13800138835";
    static final String SURPLUS_PHONE = "13800138837";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("subdrive", "23.1185,113.3258");
    }

    /** The driver's steps up to the given status, each pushed; the driver waits the given minutes at the pick-up. */
    private void advanceTo(StandinState.Order order, int status, String phone, int waitedMinutes) throws Exception {
        while (order.status != status) {
            int before = order.status;
            host.run("advance:" + order.orderId);
            host.waitUntil(() -> order.status != before, 20000);
            if (order.status == 15 && waitedMinutes > 0) {
                host.run("standin:/__standin/subdrive/waited?phone=" + phone + "&minutes=" + waitedMinutes);
            }
            host.run("wait:1500");
        }
    }

    @Test
    public void theAccountsTripsTabListsEveryDesignatedDrivingOrderAndOpensOne() throws Exception {
        StandinState.Order cancelled = request(host, TRIPS_PHONE, "天河城");
        host.run("tap:id/subdrive_btn_instant_cancel");
        host.waitUntil(() -> "确认取消".equals(host.textOf("id/tv_ok")), 20000);
        host.run("tap:id/tv_ok");
        assertTrue(host.waitUntil(() -> cancelled.status == -1, 20000));
        host.run("wait:2000");
        StandinState.Order running = call(host, TRIPS_PHONE, "天河城");
        // back home (the waiting screen's hint), then 我的 → 我的行程 → 代驾
        host.run("back;wait:1000;tap:text/好的;wait:1500;back;wait:1500;tap:text/我的;wait:2000;tap:text/我的行程;wait:2000");
        // the rides tab lists no designated-driving order (the cancelled one is not there as 车主取消)
        assertTrue(host.waitUntil(() -> host.find("text/暂无订单") != null && host.find("text/车主取消") == null, 20000));
        host.run("tap:id/rb_subdrive_travel");
        // queryType 0: every order, the newest first, the cancelled one closed
        assertTrue(host.waitUntil(() -> host.find("text/正在派单") != null && host.find("text/已关闭") != null, 20000));
        String dump = host.dump();
        assertTrue(dump.indexOf("正在派单") < dump.indexOf("已关闭"));
        host.run("wait:1200;tap:text/已关闭");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveActivity && host.dump().contains("订单取消成功"), 20000));
        host.run("back;wait:1500;tap:text/正在派单");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveActivity && host.dump().contains("正在为您匹配附近司机"), 20000));
        assertEquals(11, running.status);
    }

    @Test
    public void twoUnpaidOrdersAreListedFromTheHomesHintAndOneIsPaidThere() throws Exception {
        StandinState.Order first = request(host, UNPAID_PHONE, "天河城");
        host.run("back;wait:1000;tap:text/好的;wait:1500");
        StandinState.Order second = call(host, UNPAID_PHONE, "天河城");
        advanceTo(first, 18, UNPAID_PHONE, 0);
        advanceTo(second, 18, UNPAID_PHONE, 0);
        host.run("back;wait:1500");
        // both wait to be paid: the home asks for unpaid orders first
        assertTrue(host.waitUntil(() -> "您有2个订单未支付费用，请前往支付".equals(host.textOf("id/tv_top_msg")), 20000));
        host.run("tap:id/tv_top_msg");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveRunningOrderActivity
                && host.dump().contains("待付款订单") && host.dump().split("待付款", -1).length > 3, 20000));
        host.run("wait:1200;tap:text/待付款");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveActivity
                && String.valueOf(host.textOf("id/tv_confirm_pay")).startsWith("确认支付"), 20000));
    }

    @Test
    public void aPrePaidTripThatCostMorePaysTheRestAtTheCashier() throws Exception {
        host.run(AppHost.logIn(REST_PHONE) + REQUEST);
        StandinState.Order order = prePaid(REST_PHONE);
        // 25 minutes at the pick-up, 10 free: 15 元 waiting fee, less the best coupon (10 元): 5 元 more
        advanceTo(order, 18, REST_PHONE, 25);
        assertTrue(host.waitUntil(() -> "确认支付5元".equals(host.textOf("id/tv_confirm_pay")), 20000));
        StandinState.User user = StandinServer.shared().getState().userByPhone(REST_PHONE);
        host.run("tap:id/ll_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null && "5".equals(host.textOf("id/tv_payment_amount")), 20000));
        long before = user.balance;
        host.run("wait:1200;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> order.status == 19, 20000));
        assertEquals(500, before - user.balance);
        assertTrue(host.waitUntil(() -> "行程已完成".equals(host.textOf("id/sub_status_title")), 20000));
    }

    @Test
    public void aPrePaidTripThatCostLessGivesTheSurplusBackWithoutTheCashier() throws Exception {
        host.run(AppHost.logIn(SURPLUS_PHONE) + REQUEST);
        StandinState.Order order = prePaid(SURPLUS_PHONE);
        // no waiting: the trip costs what was pre-paid, less the best coupon (10 元), which comes back
        advanceTo(order, 18, SURPLUS_PHONE, 0);
        assertTrue(host.waitUntil(() -> "确认支付".equals(host.textOf("id/tv_confirm_pay")), 20000));
        StandinState.User user = StandinServer.shared().getState().userByPhone(SURPLUS_PHONE);
        long before = user.balance;
        host.run("wait:1200;tap:id/ll_confirm_pay");
        assertTrue(host.waitUntil(() -> order.status == 19, 20000));
        assertEquals(1000, user.balance - before);
        assertTrue(host.waitUntil(() -> "行程已完成".equals(host.textOf("id/sub_status_title")), 20000));
    }

    /** A trip to the airport (over data.json's prePayFrom), pre-paid from the balance while it is dispatched. */
    private StandinState.Order prePaid(String phone) throws Exception {
        StandinState.Order order = call(host, phone, "广州白云国际机场");
        assertTrue(host.waitUntil(() -> host.find("id/btn_confirm_pay") != null
                && String.valueOf(host.textOf("id/btn_confirm_pay")).startsWith("确认支付1"), 20000));
        host.run("wait:1200;tap:id/cb_read_agree;wait:500;tap:id/btn_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null, 20000));
        host.run("wait:1200;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> host.dump().contains("正在为您匹配附近司机") && !host.dump().contains("请支付预付费"), 20000));
        return order;
    }
}
