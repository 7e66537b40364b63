package com.pellatia.wsjc.enterprise;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.CarApplyHistoryRecordActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi.EnterpriseOrderListActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi.EnterpriseTakeHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi.EnterpriseTravelHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.map.NewSearchActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Enterprise travel (company-paid taxi) from the program's start: the personal centre's enterprise
 * row opens the enterprise taxi home, which shows the company, the month's spending, the trips and
 * the car-use applications the backend holds for the employee.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class EnterpriseTravelTest {
    /** An employee of the stand-in's enterprise (data.json). */
    static final String EMPLOYEE = "13900139000";
    static final String TAXI_HOME = "tap:text/我的;wait:1500;tap:id/fast_item_service_advertise_two_child_img_commodity_1;wait:2000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void startBackend() throws Exception {
        VehicleTypeConfig.orderTypeList = null;
        host = AppHost.setUp("enterprise", null);
    }

    private void logIn(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        assertFalse(DeviceManager.getInstance().isTokenEmpty());
    }

    private String text(String spec) {
        return ((TextView) host.find(spec)).getText().toString();
    }

    @Test
    public void theEnterpriseRowOpensTheTaxiHomeWithTheCompanysTripsAndApplications() throws Exception {
        logIn(EMPLOYEE);
        host.run(TAXI_HOME);
        assertEquals(EnterpriseTravelHomeActivity.class, host.top().getClass());
        assertEquals("星河科技有限公司", text("id/tv_enterprise_name"));
        assertEquals("王明, 欢迎使用企业打车", text("id/tv_enterprise_name_tip"));
        assertEquals("2000.00", text("id/tv_month_taxi_quota"));
        assertNotNull("latest car-use application", host.find("text/首都机场T3航站楼"));

        host.run("tap:id/tv_history_trip_txt;wait:2000");
        assertEquals(EnterpriseOrderListActivity.class, host.top().getClass());
        assertNotNull("November's trip", host.find("text/北京南站"));
        assertNotNull(host.find("text/2026-11 星河科技有限公司"));

        host.run("back;wait:1000;tap:id/tv_car_history;wait:2000");
        assertEquals(CarApplyHistoryRecordActivity.class, host.top().getClass());
        assertNotNull("rejected application", host.find("text/已驳回"));
        // the records screen's own list holds the employee's two applications (the home below shows one as well)
        assertEquals(2, ((RecyclerView) host.find("id/ry_car_record")).getAdapter().getItemCount());
    }

    @Test
    public void aCompanyTaxiStartsFromTheTaxiHomeWithTheCurrentPlaceAsStart() throws Exception {
        logIn(EMPLOYEE);
        host.run(TAXI_HOME + ";tap:id/ll_fast_call;wait:3000");
        assertEquals(EnterpriseTakeHomeActivity.class, host.top().getClass());
        assertEquals("您要去哪儿", text("id/fast_service_txt_end_location"));
        assertFalse(text("id/fast_service_txt_start_location").isEmpty());
        host.run("tap:id/fast_service_txt_end_location;wait:1500");
        assertEquals(NewSearchActivity.class, host.top().getClass());
    }

    @Test
    public void aUserOutsideAnyEnterpriseHasNoEnterpriseRowAndNoCompanyTaxis() throws Exception {
        logIn("13800138501");
        host.run("tap:text/我的;wait:1500");
        assertNull(host.find("id/fast_item_service_advertise_two_child_img_commodity_1"));
        host.run("link:wsjc://main/enterprise/travel;wait:2000");
        assertEquals(EnterpriseTravelHomeActivity.class, host.top().getClass());
        assertEquals("无归属企业", text("id/tv_enterprise_name"));
        assertNull("no company-paid order kinds", host.find("id/ll_fast_call"));
        assertNull(host.find("id/cl_enterprise_total_fee"));
    }
}
