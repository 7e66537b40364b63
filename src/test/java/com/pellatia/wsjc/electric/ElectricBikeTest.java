package com.pellatia.wsjc.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.pellatia.standin.server.ElectricHandlers;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricBindBikeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricConfirmRideNavActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricBikeSettingActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCarUserActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricFindBikeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehicleHomeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehiclePanelInfoActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricDrivingOrderListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricRideDetailActivity;
import com.pellatia.wsjc.electric.util.Utils;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The e-bike: bound by its frame number from the e-bike shop's panel card, then started from its
 * panel and guarded from its settings, and shown on the home screen's panel card once bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ElectricBikeTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("electricbike", "23.1185,113.3258");
    }

    private void await(String spec, String text) throws Exception {
        BatterySwapTest.await(host, spec, text);
    }

    /** Logs in through the battery-swap tile, opens the e-bike home by its route and binds the bike of the frame number given; its panel shows its name. */
    static void bikeBound(AppHost host, String phone, String frame, String name) throws Exception {
        host.run(AppHost.logIn(phone) + ";tap:text/换电;wait:1500;back;wait:500;open:/electric/activity/vehicle");
        assertTrue(host.waitUntil(() -> host.find("id/tv_bind_bike") != null, 20000));
        host.run("tap:id/tv_bind_bike;wait:600;tap:id/ll_input_bind;type:id/et_input=" + frame + ";wait:600;tap:id/tv_submit");
        BatterySwapTest.await(host, "id/tv_bike_no", frame);
        host.run("tap:id/tv_confirm_bind");
        BatterySwapTest.await(host, "id/tv_car_name", name);
    }

    @Test
    public void aBikeBoundByItsFrameNumberIsStartedFromItsPanelAndShowsOnTheHomeCard() throws Exception {
        String phone = "13800138611";
        // the battery-swap tile logs the passenger in to the electric service
        host.run(AppHost.logIn(phone) + ";tap:text/换电;wait:1500;back;wait:500;open:/electric/activity/vehicle");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricVehicleHomeActivity, 20000));
        assertTrue(host.waitUntil(() -> host.find("id/tv_bind_bike") != null, 20000));
        host.run("tap:id/tv_bind_bike");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricBindBikeActivity, 20000));
        host.run("tap:id/ll_input_bind;type:id/et_input=LEV2024009999;wait:600;tap:id/tv_submit");
        await("id/tv_error", "车架号不存在，请核对后重新输入");
        host.run("type:id/et_input=LEV2024000001;wait:600;tap:id/tv_submit");
        await("id/tv_bike_no", "LEV2024000001");
        host.run("tap:id/tv_confirm_bind");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricVehiclePanelInfoActivity, 20000));
        await("id/tv_car_name", "示例电动车 S1");
        await("id/tv_switch", "未开启");
        JsonObject bike = ElectricHandlers.rider(phone).vehicles.get(0);
        assertEquals("V1001", bike.get("vehicleId").getAsString());

        // find the bike: the map screen shows when the bike last reported its place, the horn sounds
        host.run("wait:600;tap:id/tv_map_to_search");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricFindBikeActivity, 20000));
        await("id/tv_location_status", "上次定位更新时间");
        host.run("wait:600;tap:id/layout_whistle");
        assertTrue(host.waitUntil(() -> "车辆已鸣笛".equals(ShadowToast.getTextOfLatestToast()), 20000));
        host.run("back");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricVehiclePanelInfoActivity, 20000));

        // started from the panel: the stand-in keeps the switch
        host.run("wait:600;tap:id/layout_switch");
        await("id/tv_switch", "已开启");
        assertEquals(1, bike.get("startSwitch").getAsInt());

        // super anti-theft is switched on from the bike's settings
        host.run("wait:600;tap:id/tv_electric_setting");
        await("id/tv_super_fortify_desc", "未开启");
        host.run("wait:600;tap:id/rl_super_fortify");
        assertTrue(host.waitUntil(() -> host.find("id/btnSwitch") != null, 20000));
        host.run("wait:600;tap:id/btnSwitch");
        assertTrue(host.waitUntil(() -> bike.has("fortifySwitch") && bike.get("fortifySwitch").getAsInt() == 1, 20000));

        // home's panel card shows the bound bike
        host.run("back;wait:500;back;wait:500;back;wait:500;back");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainHomeActivity, 20000));
        await("id/tv_lock", "已启动");
        assertEquals("78%", host.textOf("id/tv_battery"));

        // the card's 关闭车辆 locks it; sliding 右滑启动车辆 to its end starts it again
        host.run("wait:600;tap:id/layout_switch_close");
        await("id/tv_lock", "已锁定");
        assertEquals(0, bike.get("startSwitch").getAsInt());
        host.run("slide:id/slide_view");
        await("id/tv_lock", "已启动");
        assertEquals(1, bike.get("startSwitch").getAsInt());
    }

    @Test
    public void aBoundBikeIsRenamedAndItsSharedUsersAreManagedFromItsSettings() throws Exception {
        String phone = "13800138612";
        bikeBound(host, phone, "LEV2024000002", "示例电动车 S2");
        JsonObject bike = ElectricHandlers.rider(phone).vehicles.get(0);

        // vehicle info: shown from the stand-in's record, renamed there
        host.run("wait:600;tap:id/tv_electric_setting");
        await("id/tv_car_use_num", "1");
        host.run("wait:600;tap:id/rl_vehicle_info");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricBikeSettingActivity, 20000));
        await("id/tv_bike_num", "LEV2024000002");
        assertEquals("示例 S2 标准版", host.textOf("id/tv_bike_model"));
        host.run("wait:600;tap:id/tv_bike_name;type:id/et_bike_name=小蓝;tap:id/tv_complete");
        await("id/tv_bike_name", "小蓝");
        assertEquals("小蓝", bike.get("vehicleName").getAsString());

        // shared users: listed, renamed, removed
        host.run("back;wait:600;tap:id/rl_car_use");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricCarUserActivity, 20000));
        await("id/tv_name", "朋友");
        assertEquals("用车人管理（1/10）", host.textOf("id/tv_car_use_title"));
        host.run("wait:600;tap:id/iv_edit;type:id/et_bike_name=表弟;tap:id/tv_complete");
        await("id/tv_name", "表弟");
        assertEquals("表弟", bike.getAsJsonArray("shareUsers").get(0).getAsJsonObject().get("userName").getAsString());
        host.run("wait:600;tap:id/iv_delete;tap:text/确定");
        await("id/tv_car_use_title", "用车人管理（0/10）");
        assertEquals(0, bike.getAsJsonArray("shareUsers").size());

        // keyless unlock: Bluetooth denied at the first switch, the next switch offers the app's settings
        host.run("back;wait:600;tap:id/rl_vehicle_unlock");
        assertTrue(host.waitUntil(() -> host.find("id/btnSwitch") != null, 20000));
        host.find("id/btnSwitch").performClick();
        Intent ask = shadowOf(host.app()).getNextStartedActivity();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(host.top()).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        host.run("wait:600;tap:id/btnSwitch");
        assertTrue(host.waitUntil(() -> String.valueOf(host.textOf("id/tv_msg")).startsWith("当前应用缺少蓝牙权限"), 20000));
    }

    @Test
    public void aPictureSavedAgainUnderItsNameOrWithoutOneIsOverwritten() throws Exception {
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565);
        for (String name : new String[]{"ws_share_img", ""}) {
            String saved = Utils.saveBitmap(host.app(), picture, name);
            assertNotNull(saved);
            assertEquals(saved, Utils.saveBitmap(host.app(), picture, name));
        }
    }

    @Test
    public void theBikesRidesAreListedWithTheirTotalsAndOneIsShownInDetail() throws Exception {
        String phone = "13800138613";
        bikeBound(host, phone, "LEV2024000003", "示例电动车 S3");
        // the panel shows the bike's latest rides
        assertTrue(host.waitUntil(() -> host.find("text/天河区体育西路") != null, 20000));
        host.run("wait:600;tap:id/tv_more");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricDrivingOrderListActivity, 20000));
        await("id/tv_count", "2");
        // the older ride, from 天河路 to 花城广场, in detail
        host.run("wait:600;tap:text/天河区天河路208号");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricRideDetailActivity, 20000));
        await("id/tv_name", "示例电动车 S3");
        assertEquals("天河区花城广场", host.textOf("id/tv_end"));
        assertEquals("2026/12/15 08:12", host.textOf("id/tv_time"));
    }

    @Test
    public void ridingNavigationToAPlaceFoundFromThePanelRecordsTheRideOnTheBike() throws Exception {
        String phone = "13800138614";
        bikeBound(host, phone, "LEV2024000004", "示例电动车 S4");
        // 骑行导航 asks for the end in the search screen; the place picked comes back as the route's end
        host.run("wait:600;tap:id/tv_navigation_for_riding;wait:1000;type:id/main_search_edt_search_content=广州塔");
        assertTrue(host.waitUntil(() -> host.find("id/search_adapter_root") != null, 20000));
        host.run("tap:id/search_adapter_root");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricConfirmRideNavActivity, 20000));
        await("id/tv_addr", "广州塔");
        // navigating sets off a ride of the bike (it has shared users), then offers the map apps
        host.run("wait:600;tap:id/iv_nav");
        JsonObject bike = ElectricHandlers.rider(phone).vehicles.get(0);
        assertTrue(host.waitUntil(() -> bike.has("rides") && bike.getAsJsonArray("rides").size() == 1, 20000));
        JsonObject ride = bike.getAsJsonArray("rides").get(0).getAsJsonObject();
        assertEquals(host.textOf("id/tv_addr_detail"), ride.get("endAddr").getAsString());
        assertTrue(ride.get("distance").getAsInt() > 1000);
        assertTrue(host.waitUntil(() -> host.find("id/tv_gaode") != null, 20000));
    }
}
