package com.pellatia.wsjc.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ride map while the driver comes and drives: his car on the map, moving as the stand-in's driver moves, with the route and the bubble of what is left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TripMapTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("tripmap", "23.1065,113.3246");
    }


    /** Logs in, calls an express car to 天河城 and lets a driver accept. */
    private void accepted(String phone) throws Exception {
        StandinState.Order order = host.expressOrderAccepted(phone);
        assertEquals(40, order.status);
    }

    @Test
    public void theDriversCarComesAndDrivesOnTheTencentRideMap() throws Exception {
        accepted("13800138111");
        Marker car = tencentCar();
        assertNotNull("the car on the ride map", car);
        TencentMap map = view(host.top().getWindow().getDecorView(), com.tencent.tencentmap.mapsdk.maps.MapView.class).getMap();
        assertFalse("the route to the pick-up", map.getPolylines().isEmpty());
        // the bubble tells how far he is (km) and when he comes
        View bubble = map.getInfoWindowAdapter().getInfoWindow(car);
        assertTrue(text(bubble, com.pellatia.tcamap.R.id.mark_single_txt_km).matches("\\d+\\.\\d"));
        assertTrue(text(bubble, com.pellatia.tcamap.R.id.mark_single_txt_time).matches("\\d+分钟"));
        // he comes closer with time
        assertMoves(car);
        // arrived, then in trip: the car leaves the pick-up for the end point
        host.run("advance:last;wait:3000;advance:last;wait:1000");
        assertMoves(tencentCar());
    }

    /** The car on the top screen's Tencent map, once it shows (within 30 s: the sync is pulled every few seconds). */
    private Marker tencentCar() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            TencentMap map = view(host.top().getWindow().getDecorView(), com.tencent.tencentmap.mapsdk.maps.MapView.class).getMap();
            for (Marker m : map.getMarkers()) {
                if (m.getZIndex() == 100f && m.isVisible()) {
                    return m;
                }
            }
            host.idle(100);
        }
        return null;
    }

    private void assertMoves(Marker car) throws InterruptedException {
        LatLng first = car.getPosition();
        for (int i = 0; i < 150 && first.equals(car.getPosition()); i++) {
            host.idle(100);
        }
        assertFalse("the car moves", first.equals(car.getPosition()));
    }

    @Test
    public void theDriversCarComesOnTheAmapRideMap() throws Exception {
        // the backend's map for this city, kept from the start before
        host.run("standin:/__standin/mapType?mapType=0");
        SharedPreferencesUtils.savePersistence("MAP_TYPE", MapEnum.AMAP.getValue());
        accepted("13800138112");
        com.amap.api.maps.AMap map = view(host.top().getWindow().getDecorView(), com.amap.api.maps.MapView.class).getMap();
        com.amap.api.maps.model.Marker car = null;
        for (int i = 0; i < 150 && car == null; i++) {
            host.idle(100);
            car = amapCar(map);
        }
        assertNotNull("the car on the ride map", car);
        com.amap.api.maps.model.LatLng first = car.getPosition();
        for (int i = 0; i < 150 && first.equals(car.getPosition()); i++) {
            host.idle(100);
        }
        assertFalse("the car moves", first.equals(car.getPosition()));
    }

    private static com.amap.api.maps.model.Marker amapCar(com.amap.api.maps.AMap map) {
        for (com.amap.api.maps.model.Marker m : map.getMarkers()) {
            if (m.getZIndex() == 100f && m.isVisible()) {
                return m;
            }
        }
        return null;
    }

    private static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return String.valueOf(((TextView) parent.findViewById(id)).getText());
    }
}
