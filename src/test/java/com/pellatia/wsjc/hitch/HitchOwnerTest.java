package com.pellatia.wsjc.hitch;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.attention.AttentionActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.ordertravel.TravelActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.host.AppHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hitch as a car owner: the certification gate, and a certified owner's trip that finds a waiting passenger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class HitchOwnerTest {
    /** A certified owner in data.json's hitch section. */
    static final String OWNER = "13800138500";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("hitch-owner", "23.1185,113.3258");
    }

    private String text(String id) {
        View v = host.find(id);
        return v == null ? null : String.valueOf(((TextView) v).getText());
    }

    @Test
    public void aUserWhoIsNoCertifiedOwnerIsSentToCertification() throws Exception {
        host.run(AppHost.logIn("13800138701") + ";tap:text/顺风车;wait:3000;tap:text/车主;wait:1500;tap:id/tv_end_address;wait:2000");
        assertEquals(AuthGuideActivity.class, host.top().getClass());
    }

    @Test
    public void aCertifiedOwnerPublishesATripAndFindsAWaitingPassenger() throws Exception {
        // another passenger waits for an owner from 广州塔 to 天河城
        host.run("standin:/__standin/hitch/request?phone=13900139100&start=广州塔&startLat=23.1066&startLon=113.3245"
                + "&end=天河城&endLat=23.1375&endLon=113.3270");
        host.run(AppHost.logIn(OWNER) + ";tap:text/顺风车;wait:3000;tap:text/车主;wait:1500");
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:id/tv_pass_count;wait:1000;tap:text/1座;tap:id/tv_sure;wait:1500;tap:id/btn_confirm");
        host.waitUntil(() -> host.top() instanceof CarOwnerSeaPasActivity && text("id/tv_end_location") != null
                && !text("id/tv_end_location").isEmpty(), 30000);
        assertEquals(CarOwnerSeaPasActivity.class, host.top().getClass());
        assertEquals("天河城", text("id/tv_end_location"));
        assertEquals("1座", text("id/tv_seat_num"));
        host.waitUntil(() -> host.find("id/tv_together") != null, 20000);
        assertEquals("尾号9100", text("id/tv_hitch_head_view_num"));
        assertEquals("广州塔", text("id/tv_start_address"));

        // he follows the passenger: she is in his follow list as a car owner
        host.run("tap:id/tv_hitch_head_view_attention");
        host.waitUntil(() -> "已关注".equals(text("id/tv_hitch_head_view_attention")), 20000);
        host.run("back;wait:1500;tap:id/tv_my_center;wait:2000;tap:id/rl_attention;wait:1500;tap:text/我是车主");
        host.waitUntil(() -> host.top() instanceof AttentionActivity && "用户9100".equals(text("id/tv_car_number")), 20000);
        assertEquals("已关注", text("id/tv_attention"));

        // and his trip is in his hitch orders
        host.run("back;wait:1000;tap:id/rl_travel_order;wait:1500;tap:text/我是车主");
        host.waitUntil(() -> host.top() instanceof TravelActivity && "车主".equals(text("id/tv_status")), 20000);
        assertEquals("待接乘客", text("id/tv_order_status"));
        assertEquals("天河城", text("id/tv_end_location"));
    }
}
