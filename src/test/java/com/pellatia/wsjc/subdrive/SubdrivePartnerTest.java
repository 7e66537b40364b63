package com.pellatia.wsjc.subdrive;

import static com.pellatia.wsjc.subdrive.SubdriveTest.lastSubdriveOrder;
import static com.pellatia.wsjc.subdrive.SubdriveTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.EFeeDetailActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveHomeActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder.ECancelOrderActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder.ECancelReasonActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.complain.EComplainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Partner-fleet (E) orders: offered when own drivers are short, followed, complained about, cancelled with a reason, shown to pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SubdrivePartnerTest {
    static final String TRIP_PHONE = "13800138841";
    static final String CANCEL_PHONE = "13800138843";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("subdrive", "23.1185,113.3258");
    }

    /** Own drivers are short: the waiting screen asks, and 接受 hands the order to the partner fleet. */
    private StandinState.Order handedToPartner(StandinState.Order own) throws Exception {
        host.run("standin:/__standin/subdrive/partner?orderId=" + own.orderId);
        assertTrue(host.waitUntil(() -> host.find("id/tv_yes") != null
                && String.valueOf(host.textOf("id/tv_premium_notice")).startsWith("当前区域运力紧张"), 20000));
        host.run("wait:1000;tap:id/tv_yes");
        StandinState state = StandinServer.shared().getState();
        assertTrue(host.waitUntil(() -> state.order("E" + own.orderId) != null, 20000));
        assertTrue(host.waitUntil(() -> "正在由合作运力派单,为您加速寻找代驾司机中".equals(host.textOf("id/tv_premium_notice")), 20000));
        host.run("wait:1000");
        return state.order("E" + own.orderId);
    }

    private void advance(StandinState.Order e, String title) throws Exception {
        int before = e.status;
        host.run("advance:" + e.orderId);
        assertTrue(host.waitUntil(() -> e.status != before, 20000));
        assertTrue(title, host.waitUntil(() -> host.top() instanceof SubdriveActivity && title.equals(host.textOf("id/sub_status_title")), 20000));
        host.run("wait:1000");
    }

    @Test
    public void thePartnerFleetTakesAShortOrderToItsPayScreenWithAComplaintOnTheWay() throws Exception {
        StandinState.Order own = request(host, TRIP_PHONE, "天河城");
        StandinState.Order e = handedToPartner(own);
        assertEquals(180, e.status);
        advance(e, "司机已接单");
        assertTrue(host.find("text/周师傅") != null);
        advance(e, "司机已就位");
        // the partner's complaint screen, its labels from data.json
        host.run("tap:id/ll_complaint");
        assertTrue(host.waitUntil(() -> host.top() instanceof EComplainActivity && host.find("text/服务态度差") != null, 20000));
        host.run("wait:1000;tap:text/司机迟到;wait:500;tap:id/tv_submit_complain");
        assertTrue(host.waitUntil(() -> "投诉分类:司机迟到".equals(host.textOf("id/tv_complaint_reason")), 20000));
        assertEquals("司机迟到", e.detail.get("complainReason").getAsString());
        host.run("back;wait:1500");
        advance(e, "行程中");
        host.run("advance:" + e.orderId);
        // to pay: the partner's pay screen with its fee
        assertTrue(host.waitUntil(() -> "确认支付38元".equals(host.textOf("id/tv_confirm_pay")), 20000));
        host.run("wait:1000;tap:id/tv_check_details");
        assertTrue(host.waitUntil(() -> host.top() instanceof EFeeDetailActivity && "38".equals(host.textOf("id/tv_fear_detail_price")), 20000));
        host.run("back;wait:1500;tap:id/ll_confirm_pay");
        // paying is the partner's own H5 cashier: the order stays to be paid
        assertTrue(host.waitUntil(() -> host.top() instanceof SubDriveWebViewActivity, 20000));
        assertEquals(501, e.status);
    }

    @Test
    public void aRefusedOfferKeepsTheOwnFleetAndAPartnerOrderIsCancelledWithAReason() throws Exception {
        StandinState.Order own = request(host, CANCEL_PHONE, "天河城");
        host.run("standin:/__standin/subdrive/partner?orderId=" + own.orderId);
        assertTrue(host.waitUntil(() -> host.find("id/tv_no") != null, 20000));
        host.run("wait:1000;tap:id/tv_no;wait:2000");
        assertEquals(11, own.status);
        assertFalse(StandinServer.shared().getState().order("E" + own.orderId) != null);
        // asked again, accepted
        StandinState.Order e = handedToPartner(own);
        advance(e, "司机已接单");
        host.run("tap:id/ll_order_cancel");
        assertTrue(host.waitUntil(() -> host.top() instanceof ECancelOrderActivity, 20000));
        // the tip: the stand-in's estimate of the driver coming from where he accepted
        assertTrue(host.waitUntil(() -> String.valueOf(host.textOf("id/tv_tip")).matches("为您指派的司机预计[1-9]\\d*分钟即可到达，请再等一等"), 20000));
        host.run("wait:1000;tap:id/tv_cancel_confirm");
        // before the driver arrives: data.json's reasons for that
        assertTrue(host.waitUntil(() -> host.top() instanceof ECancelReasonActivity && host.find("text/司机太远了") != null, 20000));
        host.run("wait:1000;tap:id/tv_cancel_confirm;wait:800");
        assertEquals(301, e.status);
        host.run("tap:text/行程有变;wait:500;tap:id/tv_cancel_confirm");
        assertTrue(host.waitUntil(() -> e.status == 403, 20000));
        assertEquals("行程有变", e.detail.get("cancelReason").getAsString());
        // the trip screen closes with the cancel screens: back on the designated-driving home
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveHomeActivity, 20000));
        // from there a new request is taken again
        host.searchEnd("天河城");
        host.waitUntil(() -> host.dump().contains("全程"), 30000);
        host.run("wait:1000;tap:id/btn_call");
        assertTrue(host.waitUntil(() -> lastSubdriveOrder(CANCEL_PHONE) != own && lastSubdriveOrder(CANCEL_PHONE) != null, 20000));
    }
}
