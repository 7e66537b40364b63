package com.pellatia.wsjc.maps;

import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.MainFenceSelectActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.NewSearchActivity;
import com.pellatia.wsutils.SharedPreferencesUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The home map and the address pick from the program's start: the map type the splash and the map
 * managers read, the device position, the nearest car from the stand-in, the pick-up point, and a
 * start picked in the search screen inside a service fence. The device stands in Guangzhou, a city
 * the stand-in serves, next to the Canton Tower inside the stand-in's fence there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class HomeMapTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("maps", "23.1065,113.3246");
    }


    private void loginFromHome(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        assertEquals(MainHomeActivity.class, host.top().getClass());
    }

    /** The address fields ignore a second tap within a second of wall-clock time. */
    private void tapAfterThrottle(String target) throws Exception {
        Thread.sleep(1100);
        host.step("tap:" + target);
        host.idle(1000);
        host.settle();
    }

    /** Answers of the stand-in come on the network's threads, in real time. */
    private void waitFor(String view) throws Exception {
        for (int i = 0; i < 25 && host.find(view) == null; i++) {
            Thread.sleep(200);
            host.idle(200);
            host.settle();
        }
    }

    /** The search result row whose place name is the given one. */
    private static View row(View v, String name) {
        if (v instanceof TextView && name.contentEquals(((TextView) v).getText())
                && v.getId() == com.pellatia.wsjc.R.id.tv_txt_item_search_location) {
            View row = v;
            while (row.getId() != com.pellatia.wsjc.R.id.search_adapter_root) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), name);
                if (r != null) return r;
            }
        }
        return null;
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    @Test
    public void homeShowsTheTencentMapThePickUpPointAndTheNearestCar() throws Exception {
        loginFromHome("13800138101");
        assertEquals(MapEnum.TENCENT, DeviceManager.getInstance().getMapEnum());
        assertNotNull("Tencent map view", host.find("id/tcmap"));
        // the stand-in's map type (1, Tencent) is kept for the next start
        assertEquals(1, SharedPreferencesUtils.getPersistenceInt("MAP_TYPE"));
        // inside the stand-in's fence the pick-up point is the fence's boarding point, on the pin and the start field
        assertEquals("南门上车点", text("id/tv_home_bubble_address"));
        assertEquals("南门上车点", text("id/main_address_start_location"));
        // the stand-in's nearest car is 370 m away: one minute, in the time bubble (hidden while the pin names the address)
        TextView minutes = host.top().findViewById(com.pellatia.tcamap.R.id.tv_home_bubble_time);
        assertEquals("1", String.valueOf(minutes.getText()));
    }

    @Test
    public void splashAndMapManagersReadTheStoredMapTypeInOneValueSpace() throws Exception {
        host.step("start");
        assertEquals("nothing stored: Tencent", MapEnum.TENCENT, DeviceManager.getInstance().getMapEnum());
        assertSame(TcMapInfoManage.getInstance(), MapInfoManager.getInstance());

        SharedPreferencesUtils.savePersistence("MAP_TYPE", MapEnum.AMAP.getValue());
        host.step("start");
        assertEquals("AMap chosen", MapEnum.AMAP, DeviceManager.getInstance().getMapEnum());
        assertSame(AmapInfoManage.getInstance(), MapInfoManager.getInstance());
        assertTrue(DeviceManager.getInstance().getMapFragment() instanceof com.pellatia.amap.fragment.AmapFragment);
    }

    @Test
    public void aStartPickedInsideAFenceIsSetToAFenceBoardingPoint() throws Exception {
        loginFromHome("13800138102");
        tapAfterThrottle("id/main_start_location_ll");
        assertEquals(NewSearchActivity.class, host.top().getClass());
        assertEquals("广州市", text("id/main_search_txt_city_select"));
        // the places around the start: pick the tower's row, inside its fence
        View row = row(host.top().getWindow().getDecorView(), "广州塔");
        assertNotNull("a row for the tower", row);
        Thread.sleep(1100);
        row.performClick();
        host.run("wait:2000");
        assertEquals(MainFenceSelectActivity.class, host.top().getClass());
        assertNotNull(host.find("text/选择上车点"));
        // the fence's boarding points come from the stand-in; the first is offered, and confirmed
        waitFor("id/dialog_data_sure");
        assertEquals("在这里上车", text("id/dialog_data_sure"));
        tapAfterThrottle("id/dialog_data_sure");
        Thread.sleep(300);
        host.run("wait:1000");
        // the boarding point goes back through the search to home, into the start field
        assertEquals(java.util.Collections.singletonList(MainHomeActivity.class), host.activities());
        assertEquals("南门上车点", text("id/main_address_start_location"));
    }
}
