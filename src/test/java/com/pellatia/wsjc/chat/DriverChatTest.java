package com.pellatia.wsjc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.host.AppHost;
import com.tencent.qcloud.tuikit.tuicallkit.view.CallKitActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat with the driver of an accepted express order (the IM cloud is the stand-in backend), a call through IM that he does
 * not answer, and the group chats with a store's or a line station's staff.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class DriverChatTest {
    private static final String PHONE = "13800138801";
    private static final String CALLER = "13800138803";
    private static final String STORE_RIDER = "13800138822";
    private static final String STATION_RIDER = "13800138823";
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("chat", "23.1065,113.3246");
    }

    /** Logs in, calls an express car to 天河城 and lets a driver accept it: the trip screen. */
    private void acceptedOrder(String phone) throws Exception {
        host.expressOrderAccepted(phone);
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    private JsonObject held(String phone) throws Exception {
        JsonObject answer = JsonParser.parseString(StandinServer.shared().call("/__standin/im/messages", "phone=" + phone, "")).getAsJsonObject();
        return JsonParser.parseString(answer.get("data").getAsString()).getAsJsonObject();
    }

    /** Polls until the view shows (the driver's answer comes over the IM cloud's pull). */
    private void await(String spec) throws Exception {
        for (int i = 0; i < 120 && host.find(spec) == null; i++) {
            host.idle(100);
            host.settle();
        }
        assertNotNull(spec + " shows", host.find(spec));
    }

    @Test
    public void aTextGoesToTheDriverAndHisAnswerShows() throws Exception {
        acceptedOrder(PHONE);
        host.run("tap:text/发消息;wait:1000;type:id/chat_message_input=师傅我在南门;tap:id/send_btn;wait:1500");
        assertEquals(TUIC2CChatActivity.class, host.top().getClass());
        JsonArray messages = held(PHONE).getAsJsonArray("messages");
        assertEquals(1, messages.size());
        JsonObject sent = messages.get(0).getAsJsonObject();
        assertEquals("师傅我在南门", sent.get("text").getAsString());
        String driver = sent.get("to").getAsString();
        assertTrue("to the order's driver", driver.length() > 0);
        assertNotNull("the sent text shows", host.find("text/师傅我在南门"));

        host.run("standin:/__standin/im/reply?phone=" + PHONE + "&text=好的，马上到");
        await("text/好的，马上到");
        assertEquals(driver, held(PHONE).getAsJsonArray("messages").get(1).getAsJsonObject().get("from").getAsString());

        // the input's 位置 opens the chat's map screen; its send goes back to the chat with the place
        host.run("tap:text/位置;wait:3000;tap:id/tv_send;wait:2500");
        assertEquals(TUIC2CChatActivity.class, host.top().getClass());
        JsonObject location = held(PHONE).getAsJsonArray("messages").get(2).getAsJsonObject();
        assertEquals("location", location.get("type").getAsString());
        assertEquals(driver, location.get("to").getAsString());
        assertNotNull(host.find("text/[位置] " + location.get("desc").getAsString()));
    }

    @Test
    public void aCallThroughImIsNotAnswered() throws Exception {
        acceptedOrder(CALLER);
        host.run("tap:text/联系司机;wait:1500;tap:id/dialog_instant_call;wait:1000");
        assertEquals(CallKitActivity.class, host.top().getClass());
        await("text/" + CallKitActivity.NO_ANSWER);
        assertEquals(CallKitActivity.NO_ANSWER, ShadowToast.getTextOfLatestToast());
        JsonArray calls = held(CALLER).getAsJsonArray("calls");
        assertEquals("the app's call record and the ring", 2, calls.size());
    }

    /** The group chat screen is in front, titled with the group's name and member count. */
    private void groupChatShows(String title) throws Exception {
        assertTrue(host.waitUntil(() -> host.top() instanceof TUIGroupChatActivity && host.find("text/" + title) != null, 20000));
    }

    @Test
    public void aStoresServiceOpensItsGroupWhereTheStaffAnswer() throws Exception {
        host.run("set:wsjc.location=23.1372,113.3275;" + AppHost.logIn(STORE_RIDER) + ";tap:text/换电;wait:3000;tap:id/electric_home_img_shop");
        assertTrue(host.waitUntil(() -> host.find("id/item_electric_store_txt_service") != null, 20000));
        // at 天河城 the list's first row: 天河城电动车门店
        host.run("wait:600;tap:id/item_electric_store_txt_service");
        groupChatShows("天河城电动车门店(2)");
        host.run("type:id/chat_message_input=请问今天几点关门;tap:id/send_btn");
        await("text/请问今天几点关门");
        JsonObject held = held(STORE_RIDER);
        JsonObject group = held.getAsJsonArray("groups").get(0).getAsJsonObject();
        assertEquals("S2002", group.get("storeId").getAsString());
        assertEquals("the store's staff and the rider", 2, group.getAsJsonArray("members").size());
        assertEquals(group.get("groupId").getAsString(), held.getAsJsonArray("messages").get(0).getAsJsonObject().get("to").getAsString());

        host.run("standin:/__standin/im/reply?phone=" + STORE_RIDER + "&text=晚上十点关门");
        await("text/晚上十点关门");
        assertEquals("staff_S2002", held(STORE_RIDER).getAsJsonArray("messages").get(1).getAsJsonObject().get("from").getAsString());
    }

    @Test
    public void aStationsGroupIsMadeOnceAndOpensAgainWithItsMessages() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn(STATION_RIDER) + ";link:wsjc://200/stationList;wait:3000;tap:text/珠江新城专线驿站");
        assertTrue(host.waitUntil(() -> host.find("id/tv_station_im") != null, 20000));
        host.run("wait:1200;tap:id/tv_station_im");
        groupChatShows("珠江新城驿站(2)");
        host.run("type:id/chat_message_input=明早七点有车吗;tap:id/send_btn");
        await("text/明早七点有车吗");
        // the station's 群聊 again: the same group, its messages kept
        host.run("back;wait:1200;tap:id/tv_station_im");
        groupChatShows("珠江新城驿站(2)");
        assertNotNull(host.find("text/明早七点有车吗"));
        JsonObject held = held(STATION_RIDER);
        assertEquals(1, held.getAsJsonArray("groups").size());
        assertEquals(1, held.getAsJsonArray("messages").size());
    }
}
