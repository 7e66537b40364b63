package com.pellatia.wsjc.maps;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountAddressActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.MainFenceSelectActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.NewSearchActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.SearchAddressActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The address search of the account's home/company address, from the program's start: the city it
 * searches in is the one geocoded at the device's position (Guangzhou, a city the stand-in serves),
 * a pick is saved on the stand-in; the city button switches the city the search keeps to; a place
 * inside a service fence picked from outside it opens the fence's boarding points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class AddressSearchTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("address", "23.1065,113.3246");
    }


    /** Logs in from home and opens the home address's search from the settings. */
    private void openHomeAddressSearch(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        assertEquals(MainHomeActivity.class, host.top().getClass());
        host.run("tap:text/我的;wait:1500;tap:id/iv_person_set;wait:1500;tap:id/rl_common_address;wait:1500;"
                + "tap:id/rl_home;see:id/txt_search_clear");
        assertEquals(SearchAddressActivity.class, host.top().getClass());
    }

    /** Types a query and waits for the search's answer, which comes on the main thread. */
    private List<String> search(String query) throws Exception {
        host.run("type:id/main_search_edt_search_content=" + query + ";wait:1000");
        List<String> names = new ArrayList<>();
        names(host.top().getWindow().getDecorView(), names);
        return names;
    }

    private static void names(View v, List<String> out) {
        if (v.getId() == com.pellatia.wsjc.R.id.tv_txt_item_search_location && v.getVisibility() == View.VISIBLE) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) names(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    @Test
    public void theHomeAddressIsSearchedInTheLocatedCityAndSaved() throws Exception {
        openHomeAddressSearch("13800138301");
        assertEquals("广州市", text("id/main_search_txt_city_select"));
        assertEquals("广州塔", search("广州塔").get(0));
        // the result rows ignore a tap within a second of wall-clock time
        Thread.sleep(1100);
        host.run("tap:id/search_adapter_root;wait:1500");
        assertEquals(AccountAddressActivity.class, host.top().getClass());
        assertEquals("广州塔", text("id/tv_home_address"));
        JsonObject saved = StandinServer.shared().getState().userByPhone("13800138301").addresses.get(1);
        assertNotNull("the home address on the stand-in", saved);
        assertEquals("广州塔", saved.get("addressName").getAsString());
        assertEquals("440105", saved.get("areaCode").getAsString());
    }

    @Test
    public void aCityPickedWithTheCityButtonIsTheOneSearched() throws Exception {
        openHomeAddressSearch("13800138302");
        // in the located city the stations are Guangzhou's
        assertEquals(java.util.Arrays.asList("广州南站"), search("站"));
        host.run("tap:id/main_search_ll_city_select;wait:1500");
        assertEquals(CityPickerActivity.class, host.top().getClass());
        host.run("tap:text/深圳市;wait:1000");
        assertEquals(SearchAddressActivity.class, host.top().getClass());
        assertEquals("深圳市", text("id/main_search_txt_city_select"));
        assertEquals(java.util.Arrays.asList("深圳北站"), search("站"));
    }

    @Test
    public void aTowerPickedFromOutsideItsFenceOffersTheFencesBoardingPoints() throws Exception {
        // the device at Huacheng Square, outside the tower's fence
        System.setProperty("wsjc.location", "23.1185,113.3258");
        host.run(AppHost.logIn("13800138303"));
        host.run("wait:1100;tap:id/main_start_location_ll;wait:1500");
        assertEquals(NewSearchActivity.class, host.top().getClass());
        assertEquals("广州塔", search("广州塔").get(0));
        Thread.sleep(1100);
        host.run("tap:id/search_adapter_root;wait:2000");
        assertEquals(MainFenceSelectActivity.class, host.top().getClass());
        // the map stays on the tower, so the fence's boarding points are offered
        for (int i = 0; i < 40 && host.find("id/dialog_data_sure") == null; i++) host.run("wait:200");
        assertNotNull("the boarding point picker", host.find("id/dialog_data_sure"));
        assertNotNull(host.find("text/进入广州塔区域"));
    }
}
