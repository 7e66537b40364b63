package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.activity.ChangeStartPointActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changing the start point of an accepted ride (the option row's 修改起点, under 更多) before the passenger is picked up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ChangeStartPointTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("startpoint", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    /** From the accepted order's trip screen: 更多 (the row's last icon, which shows no text), then 修改起点. */
    private void tapChangeStart() throws Exception {
        assertTrue("the option row", host.waitUntil(() -> host.find("text/分享行程") != null, 20000));
        host.run("wait:1200;tap:id/icon_imageView");
        assertTrue("更多 lists 修改起点", host.waitUntil(() -> host.find("text/修改起点") != null, 20000));
        host.run("wait:1200;tap:text/修改起点");
    }

    /** Opens the change screen and picks the place found by the words in its search. */
    private void pick(String words, String place) throws Exception {
        tapChangeStart();
        assertTrue("the change screen", host.waitUntil(() -> host.top() instanceof ChangeStartPointActivity, 20000));
        host.run("wait:1200;tap:id/tv_change_select_address_search_content;type:id/et_search_content=" + words);
        assertTrue("the search finds " + place, host.waitUntil(() -> host.find("text/" + place) != null, 20000));
        host.run("tap:text/" + place);
        assertTrue("back on the change screen with " + place, host.waitUntil(() -> host.top() instanceof ChangeStartPointActivity
                && place.equals(host.textOf("id/tv_change_address")), 20000));
    }

    @Test
    public void theStartMovesAndTheDriverComesThere() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138771");
        pick("花城", "花城汇");
        assertEquals("每个订单仅支持修改1次", host.textOf("id/tv_change_address_rule_tip"));
        host.run("wait:1200;tap:id/tv_change_address_confirm");
        assertTrue("the confirm dialog", host.waitUntil(() -> host.find("id/tv_start_point_ok") != null, 20000));
        host.run("tap:id/tv_start_point_ok");
        assertTrue("the order's start moved", host.waitUntil(() -> "花城汇".equals(order.detail.get("startAddr").getAsString()), 20000));
        assertEquals(23.12, order.detail.getAsJsonObject("startPoint").get("lat").getAsDouble(), 1e-4);
        assertTrue("the trip screen shows the new start", host.waitUntil(() -> host.top() instanceof CommonTravelActivity
                && "花城汇".equals(host.textOf("id/tv_start_address")), 20000));
        assertEquals("修改成功，请前往新的上车点", ShadowToast.getTextOfLatestToast());
        // he arrives at the new point
        host.run("advance:last");
        assertEquals(50, order.status);
        assertEquals(23.12, order.detail.getAsJsonObject("driverPosition").get("lat").getAsDouble(), 1e-4);
    }

    @Test
    public void noSecondChangeAfterTheOneAllowed() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138772");
        pick("花城", "花城汇");
        host.run("wait:1200;tap:id/tv_change_address_confirm");
        assertTrue(host.waitUntil(() -> host.find("id/tv_start_point_ok") != null, 20000));
        host.run("tap:id/tv_start_point_ok");
        assertTrue(host.waitUntil(() -> order.detail.has("startAddrUpdateTimes") && host.top() instanceof CommonTravelActivity, 20000));
        // no change left: the row's 修改起点 asks the count and is refused without opening the screen
        ShadowToast.reset();
        tapChangeStart();
        assertTrue("refused", host.waitUntil(() -> "暂不支持修改起点".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals(CommonTravelActivity.class, host.top().getClass());
        assertEquals(1, order.detail.get("startAddrUpdateTimes").getAsInt());
    }

    @Test
    public void aPointOutsideTheCircleCannotBeConfirmed() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138773");
        // 天河城 lies 1.6 km away, outside data.json's modifyStartDistance (200 m) around the start
        pick("天河", "天河城");
        View confirm = host.find("id/tv_change_address_confirm");
        assertFalse("the confirm button takes no tap", confirm.isClickable());
        host.run("wait:1200;tap:id/tv_change_address_confirm;wait:1200");
        assertNull("no confirm dialog", host.find("id/tv_start_point_ok"));
        assertEquals(View.VISIBLE, host.find("id/tv_change_address_out_inside").getVisibility());
        assertEquals("你要去哪儿", host.textOf("id/tv_change_select_address_search_content"));
        assertEquals("花城广场", order.detail.get("startAddr").getAsString());
    }
}
