package com.pellatia.wsjc.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pellatia.amap.fragment.AmapWalkNavigationFragment;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcWalkNavigationFragment;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;
import com.pellatia.wsjc.travel.mvp.ui.activity.WalkNavigationActivity;
import com.pellatia.wsutils.SharedPreferencesUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Walking to the pick-up point while the driver comes: the entry shows only away from the point, and opens the map's walking navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class WalkNavigationTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("walk", "23.1042,113.3241");
    }


    /** Calls a car to 天河城 standing at the fence's boarding point, walks off and lets the driver accept. */
    private void driverComingWhileAway(String phone) throws Exception {
        host.expressOrderAccepted(phone);
        assertEquals(CommonTravelActivity.class, host.top().getClass());
        // at the boarding point there is nothing to walk
        assertEquals(View.GONE, walkEntry().getVisibility());
        // 1.5 km away, the next order step shows the entry
        host.run("set:wsjc.location=23.1185,113.3258");
        for (int i = 0; i < 200 && DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat() < 23.11; i++) {
            host.idle(100);
        }
        host.run("advance:last");
        host.waitUntil(() -> walkEntry().getVisibility() == View.VISIBLE, 20000);
        assertEquals(View.VISIBLE, walkEntry().getVisibility());
        host.run("tap:id/cons_walk_navi;wait:3000");
        assertEquals(WalkNavigationActivity.class, host.top().getClass());
    }

    private View walkEntry() {
        return host.top().findViewById(com.pellatia.wsjc.travel.R.id.cons_walk_navi);
    }

    private Fragment navigation() {
        return ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentById(com.pellatia.wsjc.travel.R.id.fragment_constrain);
    }

    @Test
    public void theTencentMapWalksFromHereToTheBoardingPoint() throws Exception {
        driverComingWhileAway("13800138401");
        assertTrue(navigation() instanceof TcWalkNavigationFragment);
        assertNotNull(host.find("text/步行导航 全程2.1公里 约28分钟"));
        // another screen over it pauses the navigation, as the screen going off does: back, it still guides
        host.run("open:/account/user/settings;back");
        assertEquals(WalkNavigationActivity.class, host.top().getClass());
        assertNotNull(host.find("text/步行导航 全程2.1公里 约28分钟"));
    }

    @Test
    public void theAmapWalksWhenTheBackendSaysAmap() throws Exception {
        // the backend's map for this city, kept from the start before
        host.run("standin:/__standin/mapType?mapType=0");
        SharedPreferencesUtils.savePersistence("MAP_TYPE", MapEnum.AMAP.getValue());
        driverComingWhileAway("13800138160");
        assertTrue(navigation() instanceof AmapWalkNavigationFragment);
        assertNotNull(host.find("text/剩余2.1公里 约28分钟"));
    }
}
