package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;
import android.widget.TextView;

import com.pellatia.standin.device.DialerActivity;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastBookingActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastReplaceCallAddressActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.ChangePhoneActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.PassPostStationActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.StationDetailActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wswidget.wheelView.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home grid's 预约用车 (a ride booked for later) and 帮人叫车 (a car called for someone else), each called from the call
 * screen: the order carries the booked time / the rider's phone. Also its 专线站点: the line stations of the city, followed
 * from their page, and called through a virtual number whose calling phone can be changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class BookingAndReplaceCallTest {
    /** From a screen with the travel address panel to the call screen with 天河城 as destination. */
    static final String END_TIANHE = "tap:id/fast_service_txt_end_location;wait:1500;"
            + "type:id/main_search_edt_search_content_passing_end=天河;wait:1500;tap:text/天河城;wait:1500;"
            + "tap:id/main_search_tv_complete;wait:3000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("booking", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    /** Taps a tile of the home grid's second page (the grid scrolled to its end, as a swipe would). */
    private void tapTile(String name) throws Exception {
        RecyclerView grid = (RecyclerView) ((ViewGroup) host.find("id/fast_service_transformersLayout")).getChildAt(0);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        host.settle();
        host.run("tap:text/" + name + ";wait:2000");
    }

    /** The call screen shows the stand-in's estimate for the route. */
    private void awaitEstimate() throws Exception {
        assertEquals(FastConfirmCallActivity.class, host.top().getClass());
        for (int i = 0; i < 100 && host.find("text/快车") == null; i++) {
            host.idle(100);
        }
        assertNotNull("the express estimate", host.find("text/快车"));
    }

    /** Calls from the call screen: returns the user's order once the waiting screen shows it. */
    private StandinState.Order call(String phone) throws Exception {
        host.callFast();
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId)
                && host.find("id/tv_wait_tip_title") != null, 30000);
        return state.lastOrder();
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    @Test
    public void aRideIsBookedForTheTimePicked() throws Exception {
        host.run(AppHost.logIn("13800138321"));
        tapTile("预约用车");
        assertEquals(FastBookingActivity.class, host.top().getClass());
        // the time picker opens first; its first time is the nearest the reservation limits allow
        host.run("tap:id/dialog_data_sure;wait:500;" + END_TIANHE);
        awaitEstimate();
        StandinState.Order order = call("13800138321");
        // a reserved order for the time picked: the waiting screen shows that time
        assertEquals("expreserve", order.kind);
        assertEquals(21, order.detail.get("orderType").getAsInt());
        String startTime = order.detail.get("startTime").getAsString();
        assertEquals("正在预约车辆", text("id/tv_wait_tip_title"));
        assertTrue(text("id/tv_wait_info_title"), text("id/tv_wait_info_title").startsWith("用车时间")
                && text("id/tv_wait_info_title").endsWith(startTime.substring(11, 16)));
    }

    @Test
    public void theLastDayOfferedIsPickedOnTheCallScreen() throws Exception {
        host.run(AppHost.logIn("13800138326") + ";" + END_TIANHE);
        awaitEstimate();
        host.run("tap:text/现在出发");
        assertTrue("the time picker", host.waitUntil(() -> host.find("id/dialog_data_day") != null, 5000));
        // the day wheel ("现在" first, then the days offered) turned to its last day, as a swipe would
        WheelView days = (WheelView) host.find("id/dialog_data_day");
        int last = days.getViewAdapter().getItemsCount() - 1;
        days.setCurrentItem(last);
        host.settle();
        host.run("tap:id/dialog_data_sure");
        // the time option shows that day (the earliest time, 30 minutes from now, is on the first day offered)
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.MINUTE, 30);
        picked.add(Calendar.DAY_OF_MONTH, last - 1);
        String day = last - 1 == 1 ? "明天" : new SimpleDateFormat("MM月dd日", Locale.CHINA).format(picked.getTime());
        assertTrue(host.waitUntil(() -> host.find("id/dialog_data_day") == null, 5000));
        String dump = host.dump();
        assertTrue(dump, dump.contains("\"" + day + " "));
    }

    @Test
    public void aTimeOnTheSameDayOfTheMonthYearsLaterShowsItsDateNotToday() {
        Calendar later = Calendar.getInstance();
        later.add(Calendar.YEAR, 4);
        String shown = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(later.getTime());
        assertEquals(shown, com.pellatia.wsutils.TimeUtils.getMDHm(later.getTime()));
        assertEquals(shown, com.pellatia.passenger_adapter.utils.DateUtils.getMDHm(later.getTimeInMillis()));
        assertTrue(!com.pellatia.wsutils.TimeUtils.isToday(later.getTimeInMillis()));
    }

    @Test
    public void aCarIsCalledForSomeoneElse() throws Exception {
        host.run(AppHost.logIn("13800138322"));
        tapTile("帮人叫车");
        host.run("type:id/edt_replace_call_phone=13700137000;type:id/edt_replace_call_name=王芳;tap:id/btn_replace_call;wait:2000");
        assertEquals(FastReplaceCallAddressActivity.class, host.top().getClass());
        assertNotNull("the rider on the address screen", host.find("text/王芳 137****7000"));
        host.run(END_TIANHE);
        awaitEstimate();
        StandinState.Order order = call("13800138322");
        // a ride now, for the rider's phone
        assertEquals("exp", order.kind);
        assertEquals("13700137000", order.detail.get("contactPhone").getAsString());
        assertEquals("1", order.detail.get("isForOthers").getAsString());
        assertEquals("正在为您寻找最近的司机", text("id/tv_wait_tip_title"));
    }

    /** Opens 专线站点, follows 珠江新城专线驿站 from its page and comes back to the list, where it shows under 我的关注. */
    private void followStation(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        tapTile("专线站点");
        assertEquals(PassPostStationActivity.class, host.top().getClass());
        assertTrue("the city's stations, nearest first", host.waitUntil(() -> host.find("text/珠江新城专线驿站") != null
                && host.find("text/广州东站专线驿站") != null, 20000));
        assertNull("a station of another city is not offered", host.find("text/佛山西站专线驿站"));
        host.run("tap:text/珠江新城专线驿站");
        assertTrue(host.waitUntil(() -> host.top() instanceof StationDetailActivity && "关注".equals(host.textOf("id/station_detail_tv_attention")), 20000));
        host.run("tap:id/station_detail_tv_attention");
        assertTrue(host.waitUntil(() -> "已关注".equals(host.textOf("id/station_detail_tv_attention")), 20000));
        host.run("back");
        // the list reloads: the station followed has the row with its call buttons
        assertTrue(host.waitUntil(() -> host.top() instanceof PassPostStationActivity && host.find("id/tv_station_call_phone") != null, 20000));
    }

    @Test
    public void aLineStationIsFollowedFromItsPage() throws Exception {
        followStation("13800138323");
        RecyclerView followed = (RecyclerView) host.find("id/rv_attention");
        assertEquals(1, followed.getAdapter().getItemCount());
        assertNotNull(followed.getChildAt(0).findViewById(com.pellatia.wsjc.fast.R.id.shop_name_tv));
        assertEquals("珠江新城专线驿站", ((TextView) followed.getChildAt(0).findViewById(com.pellatia.wsjc.fast.R.id.shop_name_tv)).getText().toString());
        RecyclerView recommended = (RecyclerView) host.find("id/rv_recommend");
        assertEquals("the other station stays recommended", 1, recommended.getAdapter().getItemCount());
    }

    @Test
    public void aStationIsCalledThroughAVirtualNumberAndTheCallingPhoneChanged() throws Exception {
        followStation("13800138324");
        host.run("tap:id/tv_station_call_phone");
        assertTrue("the privacy dialog shows the phone that calls", host.waitUntil(() -> "13800138324".equals(host.textOf("id/dialog_txt_privacy_phone")), 20000));
        host.run("tap:id/dialog_txt_privacy_change;wait:1000");
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        assertEquals("13800138324", host.textOf("id/txt_order_old_phone"));
        host.run("type:id/edt_order_phone_mobile=23700137000;tap:id/txt_order_phone_change");
        assertEquals("您输入的手机号格式不对！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        host.run("type:id/edt_order_phone_mobile=13700137000;tap:id/txt_order_phone_change");
        // the binding moves to the new phone on another virtual number; the station's page asks again with it
        assertTrue(host.waitUntil(() -> host.top() instanceof PassPostStationActivity
                && "13700137000".equals(host.textOf("id/dialog_txt_privacy_phone")), 20000));
        host.run("tap:id/dialog_txt_privacy_call");
        assertTrue(host.waitUntil(() -> host.top() instanceof DialerActivity, 20000));
        assertEquals("the second number of the pool", "17088880002", ((DialerActivity) host.top()).number());
    }

    @Test
    public void aSpaceTypedAfterTwoDigitsOfTheNewCallingPhoneIsDropped() throws Exception {
        // opened by its route, as the privacy dialog opens it, but binding no number of the pool
        host.run(AppHost.logIn("13800138325") + ";open:/fast/station/change;type:id/edt_order_phone_mobile=13");
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        // a space typed at the end, as the phone keypad offers one
        ((EditText) host.find("id/edt_order_phone_mobile")).append(" ");
        assertEquals("13", host.textOf("id/edt_order_phone_mobile"));
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
    }
}
