package com.pellatia.wsjc.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changes to an express ride on the stand-in: a new destination during the trip, a wider dispatch while waiting; calling the driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TripChangesTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("trip", "23.1065,113.3246");
    }


    /** Calls a car, a driver accepts, and the order moves on until the trip runs. */
    private StandinState.Order inTrip(String phone) throws Exception {
        StandinState.Order order = host.expressOrderAccepted(phone);
        host.run("advance:last;wait:2500;advance:last");
        assertEquals(60, order.status);
        host.waitUntil(() -> host.find("text/修改终点") != null, 20000);
        return order;
    }

    /** Picks 广州南站 as the new end in the search the option row opens, and confirms it. */
    private void changeEndToSouthStation() throws Exception {
        // the option row and the count of changes left come in separate answers: a tap before the count is refused and asks again
        for (int i = 0; i < 5 && host.find("id/main_search_edt_search_content_passing_end") == null; i++) {
            host.run("tap:text/修改终点;wait:1500");
        }
        host.run("type:id/main_search_edt_search_content_passing_end=广州南;wait:1500;"
                + "tap:text/广州南站;wait:1500;tap:id/main_search_tv_complete;wait:2000;tap:id/txt_dialog_change_ok");
        awaitText("id/tv_end_address", "广州南站");
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /** The view's text once it starts with the words (the answers come from the stand-in in real time), else as it is after 10 s. */
    private String awaitText(String id, String start) throws Exception {
        for (int i = 0; i < 200 && !(host.find(id) instanceof TextView && text(id).startsWith(start)); i++) {
            host.idle(100);
        }
        return text(id);
    }

    @Test
    public void theDestinationChangesDuringTheTrip() throws Exception {
        StandinState.Order order = inTrip("13800138130");
        changeEndToSouthStation();
        assertEquals("广州南站", order.detail.get("endAddr").getAsString());
        assertEquals(22.9896, order.detail.getAsJsonObject("endPoint").get("lat").getAsDouble(), 1e-4);
        assertEquals(CommonTravelActivity.class, host.top().getClass());
        assertEquals("广州南站", text("id/tv_end_address"));
    }

    @Test
    public void noChangeIsLeftAfterTheOneAllowed() throws Exception {
        StandinState.Order order = inTrip("13800138131");
        changeEndToSouthStation();
        assertEquals(1, order.detail.get("endAddrUpdateTimes").getAsInt());
        // the count left is 0: the option row refuses before opening the search
        host.run("tap:text/修改终点;wait:1500");
        assertEquals("当前订单修改终点次数已达上限,不能再次修改终点", ShadowToast.getTextOfLatestToast());
        assertEquals(CommonTravelActivity.class, host.top().getClass());
        assertEquals("广州南站", order.detail.get("endAddr").getAsString());
    }

    @Test
    public void aWaitingOrderWidensItsDispatchForAFee() throws Exception {
        StandinState.Order order = host.callExpress("13800138132");
        assertEquals("3公里内有空闲司机，给司机加价更快接单", awaitText("id/tv_wait_pay_more_content", "3公里"));
        // the dialog offers the first radius not taken yet (5 km for 3 yuan)
        host.run("tap:id/tv_wait_pay_more_btn;wait:1000;tap:id/adapter_dispatch_confirm_textView;wait:1000");
        assertEquals(5000, order.detail.get("markUpDistance").getAsInt());
        assertEquals(300, order.detail.get("markUpFee").getAsInt());
        assertTrue(awaitText("id/tv_wait_pay_more_content", "正在为您调度5公里内").startsWith("正在为您调度5公里内"));
    }

    @Test
    public void theDriverIsCalledThroughTheOrdersVirtualNumber() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138133");
        host.waitUntil(() -> host.find("text/联系司机") != null, 20000);
        host.run("tap:text/联系司机;wait:2000;tap:text/电话联系;wait:2000");
        // the privacy dialog shows the phone the driver's calls reach, behind the number the stand-in bound to the order
        assertNotNull(host.find("text/号码保护中"));
        assertNotNull(host.find("text/13800138133"));
        assertTrue(order.detail.get("virtualNum").getAsString().startsWith("170"));
    }
}
