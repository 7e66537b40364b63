package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pellatia.passenger_adapter.widget.appwidget.AppWidget;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.older.AddAppWidgetActivity;
import com.pellatia.wsjc.fast.mvp.ui.older.FastOlderCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.older.FastOlderCarActivity;
import com.pellatia.wsjc.host.AppHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The elderly one-tap ride (老年版, wsjc://200/oldCar): a ride without destination, and the home-screen widget that places it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ElderlyRideTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("elderly", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    private String text(String id) {
        return host.find(id) == null ? null : String.valueOf(((TextView) host.find(id)).getText());
    }

    /** Taps the one-tap button and returns the order the stand-in placed for the phone. */
    private StandinState.Order oneTap(String phone) throws Exception {
        assertTrue("the start where the passenger is", host.waitUntil(() -> "花城广场".equals(text("id/tv_start_address")), 20000));
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        host.run("wait:1200;tap:id/ll_call_car");
        assertTrue("an order on the stand-in", host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId), 20000));
        StandinState.Order order = state.lastOrder();
        assertEquals("exp", order.kind);
        assertEquals(1, order.detail.get("isOldManMode").getAsInt());
        assertEquals("no destination: the rider tells the driver", "", order.detail.get("endAddr").getAsString());
        assertEquals("花城广场", order.detail.get("startAddr").getAsString());
        return order;
    }

    @Test
    public void oneTapCallsACarWithoutDestinationAndTheDriverComes() throws Exception {
        host.run(AppHost.logIn("13800138361") + ";link:wsjc://200/oldCar");
        assertEquals(FastOlderCarActivity.class, host.top().getClass());
        // the tail of the phone the driver asks for
        assertTrue(String.valueOf(text("id/tv_phone_end_number")).endsWith("61"));
        StandinState.Order order = oneTap("13800138361");
        assertTrue("the elderly waiting screen", host.waitUntil(() -> host.top() instanceof FastOlderCallActivity, 20000));
        assertNotNull(host.find("text/正在为您寻找司机，请耐心等待"));
        host.run("advance:last");
        assertEquals(40, order.status);
        // the match closes the waiting screen; the trip shows the driver in the elderly card
        assertTrue(host.waitUntil(() -> host.find("text/白色·粤A·D1234") != null && "王师傅".equals(text("id/older_driver_name")), 30000));
    }

    @Test
    public void theHomeScreenWidgetIsAddedAndItsTapPlacesTheOneTapRide() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(host.app());
        // the device's launcher accepts pinned widgets
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        host.run(AppHost.logIn("13800138362") + ";link:wsjc://200/oldCar;wait:1200;tap:id/tv_add_app_widget");
        assertEquals(AddAppWidgetActivity.class, host.top().getClass());
        host.run("wait:1200;tap:id/tv_add_btn;tap:id/tv_btn_add");
        assertEquals("添加桌面小组件成功", ShadowToast.getTextOfLatestToast());
        ComponentName provider = new ComponentName(host.app(), AppWidget.class);
        int[] ids = widgets.getAppWidgetIds(provider);
        assertEquals(1, ids.length);
        // the system asks the pinned widget's provider for its views (delivered to that provider alone)
        new AppWidget().onReceive(host.app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        host.settle();
        View widget = shadowOf(widgets).getViewFor(ids[0]);
        assertNotNull("the widget's views", widget);
        host.run("back;back");
        // a tap on the widget opens the one-tap screen from the widget's link
        widget.findViewById(com.pellatia.passenger_adapter.R.id.older_call_car).performClick();
        host.settle();
        assertTrue(host.waitUntil(() -> host.top() instanceof FastOlderCarActivity, 20000));
        assertEquals("wsjc://200/oldCar?appWidgetClickType=10001", String.valueOf(host.top().getIntent().getData()));
        oneTap("13800138362");
        assertTrue(host.waitUntil(() -> host.top() instanceof FastOlderCallActivity, 20000));
    }
}
