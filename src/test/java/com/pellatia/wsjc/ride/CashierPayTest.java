package com.pellatia.wsjc.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.manage.CashierPayManage;
import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.account.TripsAndRelativesTest;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.fast.mvp.ui.older.FastOlderRelaFriendsActivity;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Paying an express ride's fare from the wallet balance on the ride screen, the rest the balance leaves at the cashier, asking relatives to pay it, and rating the paid ride. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class CashierPayTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("cashier", "23.1065,113.3246");
    }


    /** Logs in with that wallet balance (fen), calls an express car to 天河城 and runs the trip to "to pay"; returns the order. */
    private StandinState.Order toPay(String phone, long balance) throws Exception {
        StandinState.Order order = host.expressOrderAccepted(phone);
        StandinServer.shared().getState().userByPhone(phone).balance = balance;
        host.run("advance:last;wait:2500;advance:last;wait:2500;advance:last;wait:2500;advance:last");
        assertEquals(80, order.status);
        host.waitUntil(() -> "可用余额".equals(text("id/travelPayBalanceTitleTV")), 20000);
        // the ride screen offers the balance, ticked
        assertEquals("可用余额", text("id/travelPayBalanceTitleTV"));
        return order;
    }

    /** The text of the view, or null while it does not show. */
    private String text(String id) {
        View v = host.find(id);
        return v == null ? null : String.valueOf(((TextView) v).getText());
    }

    @Test
    public void aPasswordFreeUnionPayAnsweredWithoutTradeNumberIsReportedPaidOnce() throws Exception {
        // the backend took the payment itself: the answer carries no trade number for the UnionPay app
        JsonObject paid = new JsonObject();
        paid.addProperty("payResult", "{\"tn\":\"\"}");
        HttpResponse response = new HttpResponse();
        response.setCode(1);
        response.setData(paid.toString());
        int[] reported = new int[2];
        CashierPayManage.getInstance().startPay(host.app(), response, PayEnum.CLOUD_BLEND_CODE_PAY.getValue(), 0, new CashierPayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse r) {
                reported[0]++;
            }

            @Override
            public void onFailed(int code, String message) {
                reported[1]++;
            }
        });
        assertEquals("paid once, not failed", "[1, 0]", Arrays.toString(reported));
        // the ride screens' own pay the same
        int[] ride = new int[2];
        PayManage.getInstance().startPay(host.app(), response, com.pellatia.passenger_adapter.enums.PayEnum.CLOUD_BLEND_CODE_PAY.getValue(), 0, new PayManage.OnPayListener() {
            @Override
            public void onSuccess(com.pellatia.passenger_base_adapter.http.response.HttpResponse r) {
                ride[0]++;
            }

            @Override
            public void onFailed(int code, String message) {
                ride[1]++;
            }
        });
        assertEquals("paid once, not failed", "[1, 0]", Arrays.toString(ride));
    }

    @Test
    public void aBalanceThatCoversTheFarePaysItOnTheRideScreen() throws Exception {
        StandinState.Order order = toPay("13800138171", 20000L);
        assertEquals("200.00元", text("id/travelPayBalanceMoneyTV"));
        assertTrue(text("id/payBtnTV").contains("15.80元"));
        host.run("tap:id/payBtnTV;wait:1000");
        host.waitUntil(() -> "15.80".equals(text("id/tv_real_pay_money")), 30000);
        assertEquals(90, order.status);
        assertEquals(20000 - 1580, (long) StandinServer.shared().getState().userByPhone("13800138171").balance);
        // no cashier: the ride screen shows the paid order, its details with the fare paid, no pay button
        assertEquals(CommonTravelActivity.class, host.top().getClass());
        assertEquals("订单详情", text("id/travel_top_txt_title"));
        assertEquals("15.80", text("id/tv_real_pay_money"));
        View payButton = host.find("id/payBtnTV");
        assertTrue("the pay button is gone", payButton == null || !payButton.isShown());
    }

    @Test
    public void whatTheBalanceLeavesIsPaidAtTheCashierWithoutBalance() throws Exception {
        StandinState.Order order = toPay("13800138172", 500L);
        assertEquals("5.00元", text("id/travelPayBalanceMoneyTV"));
        // the balance counts: the button asks for the rest
        assertTrue(text("id/payBtnTV").contains("10.80元"));
        host.run("tap:id/payBtnTV;wait:1000");
        for (int i = 0; i < 200 && !"10.80".equals(text("id/txt_payment_amount")); i++) {
            host.idle(100);
        }
        // the cashier asks for the rest from a pay channel; the balance is not offered there again
        assertEquals(CashierActivity.class, host.top().getClass());
        assertEquals("10.80", text("id/txt_payment_amount"));
        assertEquals(null, text("id/txt_pay_available_balance"));
        assertEquals(80, order.status);
        // the channel's app is not here: the stand-in refuses it and nothing is taken
        host.run("tap:id/txt_pay;wait:1500");
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertEquals(80, order.status);
        assertEquals(500L, (long) StandinServer.shared().getState().userByPhone("13800138172").balance);
        assertEquals(CashierActivity.class, host.top().getClass());
    }

    @Test
    public void relativesSetFromTheEmptyListAreAskedToPay() throws Exception {
        StandinState.Order order = toPay("13800138173", 20000L);
        String relative = "13900139173";
        host.run("tap:id/relativePayBtnTV");
        host.waitUntil(() -> host.find("id/tv_set_family_number") != null, 20000);
        // no family numbers yet: the empty list sets one, and the screen lists it when opened again
        host.run("tap:id/tv_set_family_number;wait:1500;" + TripsAndRelativesTest.addRelativeSteps(relative, "{sms:" + relative + "}")
                + ";back;wait:1000;back;wait:1500;tap:id/relativePayBtnTV");
        host.waitUntil(() -> host.find("text/" + relative) != null, 20000);
        assertEquals(FastOlderRelaFriendsActivity.class, host.top().getClass());
        assertTrue("nothing chosen yet", !host.find("id/tv_confirm").isEnabled());
        host.run("tap:text/" + relative + ";wait:600;tap:id/tv_confirm");
        host.waitUntil(() -> host.find("text/邀请已发送") != null, 20000);
        // the stand-in keeps who was asked; the relative has not switched paying on, so the fare stays to pay
        String uid = StandinServer.shared().getState().userByPhone(relative).userId;
        assertEquals(uid, order.detail.getAsJsonArray("relativesApplyUids").get(0).getAsString());
        assertEquals(80, order.status);
    }

    @Test
    public void aPaidRideIsRatedWithLabelsAndACommentAndShowsRated() throws Exception {
        StandinState.Order order = toPay("13800138180", 20000L);
        host.run("tap:id/payBtnTV;wait:1000");
        for (int i = 0; i < 200 && host.find("id/img_travel_evaluate_satisfied") == null; i++) {
            host.idle(100);
        }
        assertEquals(90, order.status);
        // the rating card offers the two sides the stand-in's config names
        assertEquals("满意", text("id/adapter_txt_evaluate_satisfied"));
        assertEquals("不满意", text("id/adapter_txt_evaluate_dissatisfied"));

        host.run("tap:id/img_travel_evaluate_satisfied;wait:1500");
        assertEquals("司机哪里让您满意？", text("id/adapter_dialog_travel_txt_evaluate"));
        assertTrue("nothing chosen yet", !host.find("id/adapter_dialog_travel_evaluate_txt_evaluate").isEnabled());
        host.run("tap:text/车内整洁;type:id/adapter_dialog_travel_evaluate_edt_evaluate=司机很专业;"
                + "tap:id/adapter_dialog_travel_evaluate_txt_evaluate;wait:1000");
        for (int i = 0; i < 200 && text("id/adapter_travel_txt_see_evaluated_satisfied") == null; i++) {
            host.idle(100);
        }

        // the stand-in keeps the rating on the order: five stars, the label and the comment
        JsonObject comment = order.detail.getAsJsonObject("comment");
        assertNotNull("the order holds a rating", comment);
        assertEquals(5, comment.get("score").getAsInt());
        assertEquals("司机很专业", comment.get("content").getAsString());
        assertEquals("车内整洁", comment.getAsJsonArray("labels").get(0).getAsString());
        assertEquals("l11", comment.getAsJsonArray("commentLabelList").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(90, order.status);
        // the screen shows the rated state in place of the two sides
        assertEquals("本次行程太好了", text("id/adapter_travel_txt_see_evaluated_satisfied"));
        assertEquals(null, host.find("id/img_travel_evaluate_satisfied"));
    }
}
