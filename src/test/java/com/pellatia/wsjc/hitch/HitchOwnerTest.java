package com.pellatia.wsjc.hitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.TripRemindActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SlideButtonView;
import com.pellatia.wsjc.hitch.mvp.ui.activity.ownerlogout.LogoutVerifyActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.BlackListActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.PersonalInfoHomeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange.CarInfoEdictActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange.CarInfoResultActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.DriveLicenseActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.TravelLicenseActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.VehicleInfoActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.attention.AttentionActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.ordertravel.TravelActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.ScanResultActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.AccountBalanceActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.BankCardActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.BindBankActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.CashOutNoteActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.CashOutProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.WalletActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.WithdrawActivity;
import com.pellatia.wsjc.host.AppHost;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    private Object get(java.lang.reflect.Field field) {
        try {
            return field.get(host.top());
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        }
    }

    private boolean enabled(String id) {
        View v = host.find(id);
        return v != null && v.isShown() && v.isEnabled();
    }

    /**
     * A user who is no owner certifies from the owner tab's gate: the driving licence and both sides
     * of the vehicle licence read by the OCR cloud, the car's colour, a car photo from the album, and
     * 提交审核; the progress screen then says it is under review.
     */
    private void handInCertification(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + ";tap:text/顺风车;wait:3000;tap:text/车主;wait:1500;tap:id/tv_end_address");
        assertTrue(host.waitUntil(() -> host.find("id/btn_next") != null, 20000));
        host.run("tap:id/btn_next;wait:1200;tap:id/tv_driver_license_take");
        assertTrue(host.waitUntil(() -> host.top() instanceof DriveLicenseActivity, 20000));
        host.run("wait:1200;tap:id/tv_driver_license_front_take");
        assertTrue(host.waitUntil(() -> "李明".equals(text("id/tv_name")) && enabled("id/btn_commit"), 30000));
        assertEquals("2012-05-20", text("id/tv_first_data"));
        host.run("wait:1200;tap:id/btn_commit");
        assertTrue(host.waitUntil(() -> host.top() instanceof TravelLicenseActivity, 20000));
        host.run("wait:1200;tap:id/tv_travel_license_front_take");
        assertTrue(host.waitUntil(() -> host.find("id/tv_travel_license_front_change") != null, 30000));
        host.run("wait:1200;tap:id/tv_travel_license_back_take");
        assertTrue(host.waitUntil(() -> host.find("id/tv_travel_license_back_change") != null, 30000));
        assertEquals("粤A12345", text("id/tv_plate_no"));
        host.run("wait:1200;tap:id/tv_car_color_btn");
        assertTrue(host.waitUntil(() -> host.find("text/白色") != null, 20000));
        host.run("tap:text/白色");
        assertTrue(host.waitUntil(() -> "白色".equals(text("id/tv_car_color")) && enabled("id/btn_commit"), 20000));
        host.run("wait:1200;tap:id/btn_commit");
        assertTrue(host.waitUntil(() -> host.top() instanceof VehicleInfoActivity, 20000));
        host.run("set:wsjc.album.image=src/test/resources/album/photo.png;wait:1200;tap:id/tv_vehicle_photo_album");
        assertTrue(host.waitUntil(() -> host.find("id/btn_open_camera") != null, 20000));
        host.run("tap:id/btn_open_camera");
        assertTrue(host.waitUntil(() -> host.find("id/icon") != null, 20000));
        host.run("tap:id/icon");
        assertTrue(host.waitUntil(() -> host.top() instanceof VehicleInfoActivity && enabled("id/btn_commit"), 30000));
        host.run("wait:1200;tap:id/btn_commit");
        assertTrue(host.waitUntil(() -> host.find("id/btn_submit") != null, 20000));
        host.run("wait:1200;tap:id/btn_submit");
        assertTrue(host.waitUntil(() -> host.top() instanceof AuthProgressActivity && "车主认证审核中".equals(text("id/tv_auth_tip")), 20000));
    }

    @Test
    public void aUserCertifiesAsCarOwnerAndIsAcceptedOnceReviewed() throws Exception {
        String phone = "13800138711";
        handInCertification(phone);
        assertEquals("审核中", text("id/tv_TravelLicense_info_auth"));
        // the review passes: his personal centre shows him certified, and the owner tab's gate lets him publish
        host.run("standin:/__standin/hitch/audit?phone=" + phone + ";back;wait:1500;tap:id/tv_my_center");
        assertTrue(host.waitUntil(() -> host.top() instanceof PersonalInfoHomeActivity && "已认证".equals(text("id/tv_driver_auth")), 20000));
        host.run("wait:1200;tap:id/tv_driver_auth_text");
        assertTrue(host.waitUntil(() -> host.top() instanceof AuthProgressActivity && "车主认证完成".equals(text("id/tv_auth_tip")), 20000));
        // what he handed in: 查看 shows his licences' and car's photos, 修改 his driving licence's data
        host.run("wait:1200;tap:id/tv_change_info");
        assertTrue(host.waitUntil(() -> host.top() instanceof AuthGuideActivity && enabled("id/tv_look_commit"), 20000));
        host.run("wait:1200;tap:id/tv_look_commit");
        assertTrue(host.waitUntil(() -> host.top() instanceof ScanResultActivity, 20000));
        java.lang.reflect.Field photo = ScanResultActivity.class.getDeclaredField("carInfoUrl");
        photo.setAccessible(true);
        assertTrue(host.waitUntil(() -> String.valueOf(get(photo)).contains("/__standin/hitch/photo/"), 20000));
        // his car's record, with its next inspection date in milliseconds
        host.run("back;wait:1200;tap:id/tv_car_info_album");
        assertTrue(host.waitUntil(() -> host.top() instanceof VehicleInfoActivity && "完成认证".equals(text("id/tv_vehicle_photo_status")), 20000));
        host.run("back;wait:1200;tap:id/tv_driver_license_album");
        assertTrue(host.waitUntil(() -> host.top() instanceof DriveLicenseActivity && "完成认证".equals(text("id/tv_driver_license_front_status")), 20000));
        // he takes it again and hands the change in: under review again
        host.run("wait:1200;tap:id/tv_driver_license_front_change");
        assertTrue(host.waitUntil(() -> "李明".equals(text("id/tv_name")) && enabled("id/btn_commit"), 30000));
        host.run("wait:1200;tap:id/btn_commit");
        assertTrue(host.waitUntil(() -> host.find("id/btn_submit") != null, 20000));
        host.run("wait:1200;tap:id/btn_submit");
        assertTrue(host.waitUntil(() -> !(host.top() instanceof DriveLicenseActivity), 20000));
        host.run("standin:/__standin/hitch/audit?phone=" + phone);
        for (int i = 0; i < 3 && !(host.top() instanceof PersonalInfoHomeActivity); i++) {
            host.run("back;wait:1500");
        }
        host.run("wait:1200;tap:id/tv_driver_auth_text");
        assertTrue(host.waitUntil(() -> host.top() instanceof AuthProgressActivity && "车主认证完成".equals(text("id/tv_auth_tip")), 20000));
        host.run("wait:1200;tap:id/tv_start_to;wait:1500;tap:text/车主;wait:1500;tap:id/tv_end_address");
        assertTrue(host.waitUntil(() -> host.find("id/main_search_edt_search_content") != null, 20000));
    }

    @Test
    public void aRefusedCertificationShowsTheReviewsReason() throws Exception {
        String phone = "13800138712";
        handInCertification(phone);
        host.run("standin:/__standin/hitch/audit?phone=" + phone + "&pass=0&remark=车辆照片不清晰;back;wait:1500;tap:id/tv_my_center");
        assertTrue(host.waitUntil(() -> host.top() instanceof PersonalInfoHomeActivity
                && "认证失败，请重新提交".equals(text("id/tv_driver_auth")), 20000));
        host.run("wait:1200;tap:id/tv_driver_auth_text");
        assertTrue(host.waitUntil(() -> host.top() instanceof AuthProgressActivity && "车主认证失败".equals(text("id/tv_auth_tip")), 20000));
        assertEquals("失败原因：车辆照片不清晰", text("id/tv_auth_message"));
    }

    @Test
    public void aCertifiedOwnerPublishesATripAndFindsAWaitingPassenger() throws Exception {
        // another passenger waits for an owner from 广州塔 to 天河城
        host.run("standin:/__standin/hitch/request?phone=13900139100&start=广州塔&startLat=23.1066&startLon=113.3245"
                + "&end=天河城&endLat=23.1375&endLon=113.3270");
        host.run(AppHost.logIn(OWNER) + ";tap:text/顺风车;wait:3000;tap:text/车主;wait:1500");
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:id/tv_pass_count;wait:1000;tap:text/1座;tap:id/tv_sure;wait:1500");
        host.publishHitch();
        host.waitUntil(() -> host.top() instanceof CarOwnerSeaPasActivity && text("id/tv_end_location") != null
                && !text("id/tv_end_location").isEmpty(), 30000);
        assertEquals(CarOwnerSeaPasActivity.class, host.top().getClass());
        assertEquals("天河城", text("id/tv_end_location"));
        assertEquals("1座", text("id/tv_seat_num"));
        host.waitUntil(() -> host.find("id/tv_together") != null, 20000);
        assertEquals("尾号9100", text("id/tv_hitch_head_view_num"));
        assertEquals("广州塔", text("id/tv_start_address"));
        // her trip opens on a map with his route through her pick-up and drop-off
        View row = host.find("text/尾号9100");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue("his route through her trip", host.waitUntil(() -> host.top() instanceof HitchOrderMapActivity
                && host.find("id/tcmap") instanceof MapView && !((MapView) host.find("id/tcmap")).getMap().getPolylines().isEmpty(), 30000));
        host.run("back;wait:1500");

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

    private String slider() {
        View v = host.find("id/tv_driver_suc_app");
        return v instanceof SlideButtonView && v.isShown() ? String.valueOf(((SlideButtonView) v).getText()) : null;
    }

    @Test
    public void anOwnerTakesAPassengerAndRunsTheTrip() throws Exception {
        String passenger = "13900139102";
        host.run("standin:/__standin/hitch/request?phone=" + passenger + "&start=广州塔&startLat=23.1066&startLon=113.3245"
                + "&end=天河城&endLat=23.1375&endLon=113.3270");
        StandinState state = StandinServer.shared().getState();
        StandinState.Order order = state.lastOrder();
        // he has passed real-name authentication in the security centre (his face is checked before he sets out)
        host.run(AppHost.logIn("13800138501") + ";tap:text/行程中遇到危险可一键报警;wait:2000;tap:text/实名认证;wait:2000;"
                + "tap:id/tv_id_front_load;wait:1500;wait:2500;tap:id/tv_id_back_load;wait:1500;wait:2500;tap:id/tv_next;wait:1000;"
                + "tap:id/tv_btn_right;wait:2000;tap:id/btn_next;wait:3000");
        host.waitUntil(() -> host.dump().contains("id/tv_face_status \"已完成\""), 30000);
        host.run("back;wait:1500;tap:text/顺风车;wait:3000;tap:text/车主;wait:1500");
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:id/tv_pass_count;wait:1000;tap:text/1座;tap:id/tv_sure;wait:1500");
        host.publishHitch();
        host.waitUntil(() -> host.find("text/尾号9102") != null, 30000);
        // his trip reminders: WeChat messages are on as the stand-in holds them
        host.run("wait:1500;tap:id/iv_right;wait:1500;tap:text/行程提醒");
        host.waitUntil(() -> host.top() instanceof TripRemindActivity && "已开启".equals(text("id/tv_wechat_status")), 30000);
        assertEquals("已开启", text("id/tv_wechat_status"));
        host.run("back;wait:1000");
        // he takes her, in her row (an earlier passenger's may stand before it): his running trip waits for her pre-payment
        host.waitUntil(() -> host.find("text/尾号9102") != null, 30000);
        View row = host.find("text/尾号9102");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(com.pellatia.wsjc.R.id.tv_together).performClick();
        host.waitUntil(() -> host.top() instanceof CarOwnerMapActivity && "等待乘客预付车费".equals(text("id/tv_status_text")), 30000);
        assertEquals(120, order.status);
        assertEquals("尾号9102", text("id/tv_hitch_head_view_num"));
        assertEquals("广州塔", text("id/tv_start_address"));
        assertEquals("乘客付款后即可滑动接乘", slider());

        // she pre-pays: he sets out, arrives, takes her in and delivers her, sliding each step
        host.run("standin:/__standin/hitch/pay?phone=" + passenger);
        host.waitUntil(() -> "去接乘客".equals(slider()), 30000);
        // setting out asks for the location and recording permissions (granted), more than an hour early whether to go,
        // and his face (the stand-in's face check passes)
        host.run("slide:id/tv_driver_suc_app;tap:text/去设置");
        for (int i = 0; i < 3 && !"到达尾号9102上车点".equals(slider()); i++) {
            host.waitUntil(() -> "到达尾号9102上车点".equals(slider()) || host.find("text/开始识别") != null
                    || host.find("text/还没到达出发时间，是否确定出发？") != null, 30000);
            // (a tap within a second of the last one is dropped by the app)
            if (host.find("text/还没到达出发时间，是否确定出发？") != null) {
                host.run("wait:1500;tap:text/确定");
            } else if (host.find("text/开始识别") != null) {
                host.run("wait:1500;tap:text/开始识别;wait:3000");
            }
        }
        assertEquals(210, order.status);
        host.run("set:wsjc.location=23.1066,113.3245;wait:3000;slide:id/tv_driver_suc_app");
        host.waitUntil(() -> "确认尾号9102已上车".equals(slider()), 30000);
        assertEquals(220, order.status);
        host.run("slide:id/tv_driver_suc_app");
        host.waitUntil(() -> "确认尾号9102已送达".equals(slider()), 30000);
        assertEquals(230, order.status);
        host.run("set:wsjc.location=23.1375,113.3270;wait:3000;slide:id/tv_driver_suc_app");
        host.waitUntil(() -> "行程已结束，感谢绿色出行".equals(text("id/tv_status_text")), 30000);
        assertEquals(240, order.status);
        assertEquals("评价乘客(尾号9102)", text("id/tv_evaluate_pass"));

        // she confirms her arrival: his trip is over (70) and the trip-ended sheet shows her
        host.run("standin:/__standin/hitch/arrive?phone=" + passenger);
        assertTrue(host.waitUntil(() -> "行程已结束，感谢绿色出行".equals(text("id/tv_sheet_title")) && host.find("id/tv_add_blacklist") != null, 30000));
        host.run("wait:1000;shot:trip-ended");
        assertEquals(241, order.status);
        assertEquals("乘客确认到达后,车费将实时到账,最晚24小时到账", text("id/tv_sheet_subtitle"));
        assertEquals("和尾号9102同行体验如何？", text("id/tv_title"));
        assertEquals("已入账", text("id/tv_travel_price_status_desc"));

        // he waives her fare (免单, offered for 12 hours after she got off): she gets it back
        long balance = state.userByPhone(passenger).balance;
        host.run("wait:1200;tap:id/tv_freeofcharge");
        assertTrue(host.waitUntil(() -> host.find("id/btn_confirm") != null, 20000));
        host.run("wait:1200;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> "已免单".equals(text("id/tv_travel_price_status_desc")), 30000));
        assertEquals(balance + Math.round(order.detail.get("orderMoney").getAsDouble() * 100), (long) state.userByPhone(passenger).balance);

        // he rates her: satisfied, one label (a tap within a second of the last is dropped by the app)
        host.run("wait:1200;tap:text/满意");
        host.waitUntil(() -> host.find("text/准时守约") != null, 20000);
        host.run("tap:text/准时守约;tap:id/tv_evaluate_commit");
        assertTrue(host.waitUntil(() -> order.detail.has("carOwnerCommentInfo"), 20000));
        assertEquals(1, order.detail.getAsJsonObject("carOwnerCommentInfo").get("labelCategory").getAsInt());
        assertEquals("准时守约", order.detail.getAsJsonObject("carOwnerCommentInfo").getAsJsonArray("labelList")
                .get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(host.waitUntil(() -> host.dump().contains("感谢你的评价，本次出行体验 “满意”"), 20000));
        host.run("shot:rated");

        // he complains about her: a reason and what happened; the complaint is then shown, open
        host.run("tap:id/tv_cancel_popup;wait:1500;tap:id/tv_order_complain");
        assertTrue(host.waitUntil(() -> host.top() instanceof ComplainActivity && host.find("text/乘客迟到") != null, 20000));
        assertEquals("尾号: 9102", text("id/tv_complain_info"));
        host.run("tap:text/乘客迟到;type:id/edt_question_desc=乘客迟到了二十分钟才上车;wait:1200;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> "乘客迟到".equals(text("id/tv_complain_label")) && host.find("id/btn_cancel_complain").isShown(), 20000));
        assertEquals("乘客迟到了二十分钟才上车", text("id/tv_complain_desc"));

        // and blacklists her: she is in his blacklist as a car owner
        host.run("back;wait:1500;tap:id/tv_add_blacklist;wait:1500;tap:text/确认;wait:2000");
        host.run("back;wait:1500");
        // his ended trip is no running trip on the owner tab's card
        assertTrue(host.waitUntil(() -> host.find("id/tv_my_center") != null, 20000));
        host.run("wait:2000");
        assertTrue(!host.dump().contains("没有描述"));
        host.run("tap:id/tv_my_center;wait:2000;tap:id/rl_black_list;wait:1500;tap:text/我是车主");
        assertTrue(host.waitUntil(() -> host.top() instanceof BlackListActivity && host.dump().contains("9102"), 20000));

        // her fare, waived, is no income in his hitch wallet
        String fare = String.format(java.util.Locale.ROOT, "%.2f元", 0.0);
        host.run("back;wait:1500;tap:id/rl_wallet");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletActivity && fare.equals(text("id/tv_accountBalance")), 20000));
    }

    @Test
    public void aCertifiedOwnerDeregistersWithAnSmsCode() throws Exception {
        String owner = "13800138502";
        host.run(AppHost.logIn(owner) + ";tap:text/顺风车;wait:3000;tap:id/tv_my_center");
        host.waitUntil(() -> host.top() instanceof PersonalInfoHomeActivity && host.find("text/设置") != null, 20000);
        // without his car photo, 认证 asks for it: the dialog's cancel control closes it
        host.run("wait:1200;tap:id/tv_driver_auth_text");
        assertTrue(host.waitUntil(() -> host.find("id/tv_upload") != null, 20000));
        host.run("wait:1200;tap:id/iv_cancel_popup");
        assertTrue(host.waitUntil(() -> host.find("id/tv_upload") == null, 5000));
        // his settings (shown to a certified owner only): the notice, then the phone and its code
        host.run("tap:text/设置;wait:1500;tap:id/logout_set_title_tv;wait:1000;tap:text/确认注销");
        assertTrue(host.waitUntil(() -> host.top() instanceof LogoutVerifyActivity, 20000));
        host.run("type:id/logout_verify_et_iphone=" + owner + ";tap:id/logout_verify_tv_code;wait:1500");
        assertTrue(host.waitUntil(() -> StandinServer.shared().getState().lastSms(owner) != null, 20000));
        // a wrong code is refused and he stays an owner
        host.run("type:id/logout_verify_et_code=000000;wait:500;tap:id/logout_verify_btn_verify;wait:1000;tap:text/确认注销;wait:1500");
        assertTrue(host.waitUntil(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()), 20000));
        host.run("type:id/logout_verify_et_code={sms:" + owner + "};wait:500;tap:id/logout_verify_btn_verify;wait:1000;tap:text/确认注销");
        assertTrue(host.waitUntil(() -> host.top() instanceof PersonalInfoHomeActivity && "已注销".equals(text("id/tv_driver_auth")), 20000));
        // within 30 days he may not certify again
        host.run("wait:1500;tap:id/tv_driver_auth_text");
        assertTrue(host.waitUntil(() -> host.find("text/车主注销后的30天内不能注册成为车主") != null, 20000));
    }

    @Test
    public void anOwnerMovesHisCertificationToHisNewPhone() throws Exception {
        // his new account has passed real-name authentication (his face is checked before the move)
        host.run(AppHost.logIn("13800138703") + ";tap:text/行程中遇到危险可一键报警;wait:2000;tap:text/实名认证;wait:2000;"
                + "tap:id/tv_id_front_load;wait:1500;wait:2500;tap:id/tv_id_back_load;wait:1500;wait:2500;tap:id/tv_next;wait:1000;"
                + "tap:id/tv_btn_right;wait:2000;tap:id/btn_next;wait:3000");
        host.waitUntil(() -> host.dump().contains("id/tv_face_status \"已完成\""), 30000);
        // as no owner he is sent to certification, which offers to move an owner account (迁移账号)
        host.run("back;wait:1500;tap:text/顺风车;wait:3000;tap:text/车主;wait:1500;tap:id/tv_end_address");
        assertTrue(host.waitUntil(() -> host.find("id/tv_car_change") != null, 20000));
        host.run("tap:id/tv_car_change;wait:1500;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof CarInfoEdictActivity, 20000));
        // his old phone with another name is refused
        host.run("type:id/et_phone=13800138503;type:id/et_idcard_name=王明;type:id/et_idcard_num=440106199001011234;wait:1200;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> host.find("text/姓名或身份证号与原车主认证信息不一致") != null, 20000));
        host.run("wait:1200;tap:text/知道了;type:id/et_idcard_name=李明;wait:1200;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> host.find("text/开始验证") != null, 20000));
        host.run("wait:1200;tap:text/开始验证;wait:2000;tap:text/开始识别");
        assertTrue(host.waitUntil(() -> host.top() instanceof CarInfoResultActivity && "数据迁移成功".equals(text("id/tv_content")), 30000));
        // he is a certified owner now (his settings show), and the old account is none
        host.run("wait:1200;tap:text/完成");
        assertTrue(host.waitUntil(() -> host.top() instanceof PersonalInfoHomeActivity && host.find("text/设置") != null, 20000));
        assertEquals("点击补充车辆照片验证", text("id/tv_driver_auth"));
    }

    @Test
    public void aTooLongPhonePastedIntoTheEmptyMoveFormIsCleared() throws Exception {
        host.run(AppHost.logIn("13800138708") + ";open:" + CarInfoEdictActivity.class.getName());
        assertTrue(host.waitUntil(() -> host.top() instanceof CarInfoEdictActivity, 20000));
        // twelve digits, and the field never held eleven: it is cleared and the form stays
        host.run("type:id/et_phone=138001385031");
        assertTrue(host.top() instanceof CarInfoEdictActivity);
        assertEquals("", text("id/et_phone"));
    }

    @Test
    public void anOwnerBindsABankCardAndWithdrawsHisTripIncome() throws Exception {
        // his two trips data.json lists as finished: 36.80 + 28.40
        host.run(AppHost.logIn(OWNER) + ";tap:text/顺风车;wait:3000;tap:id/tv_my_center;wait:2000;tap:id/rl_wallet");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletActivity && "65.20元".equals(text("id/tv_accountBalance")), 20000));
        host.run("wait:1200;tap:id/ll_wallet");
        assertTrue(host.waitUntil(() -> host.top() instanceof AccountBalanceActivity && host.dump().contains("+28.40"), 20000));
        assertEquals("65.20", text("id/tv_accountBalance"));
        // no card yet: withdrawing offers to add one; the card's bank is known by its number
        host.run("wait:1200;tap:id/tv_cashOut");
        assertTrue(host.waitUntil(() -> host.find("text/添加银行卡") != null, 20000));
        host.run("tap:text/添加银行卡");
        assertTrue(host.waitUntil(() -> host.top() instanceof BindBankActivity, 20000));
        host.run("focus:id/edt_bind_bank_card_number;type:id/edt_bind_bank_card_number=6258480012345678901;focus:id/edt_bind_bank_phone");
        assertTrue(host.waitUntil(() -> "暂不支持该银行卡，请更换其他银行卡".equals(ShadowToast.getTextOfLatestToast()), 20000));
        host.run("focus:id/edt_bind_bank_card_number;type:id/edt_bind_bank_card_number=6228480012345678901;focus:id/edt_bind_bank_phone");
        assertTrue(host.waitUntil(() -> "中国农业银行".equals(text("id/tv_bind_bank_name")), 20000));
        host.run("type:id/edt_bind_bank_phone=" + OWNER + ";wait:1200;tap:id/tv_msg_code");
        assertTrue(host.waitUntil(() -> StandinServer.shared().getState().lastSms(OWNER) != null, 20000));
        host.run("type:id/edt_mobile_code={sms:" + OWNER + "};wait:1200;tap:id/tv_submit_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof AccountBalanceActivity, 20000));
        // within the rules: at least 10, no more than the balance; then 50 goes to his card
        host.run("wait:1200;tap:id/tv_cashOut");
        assertTrue(host.waitUntil(() -> host.top() instanceof WithdrawActivity && !"".equals(text("id/tv_bankcard_code")), 20000));
        host.run("type:id/edt_CashOut_AcountMoney=5");
        assertEquals("最小提现金额为10.0元", text("id/tv_account_minimum"));
        host.run("type:id/edt_CashOut_AcountMoney=70");
        assertEquals("输入金额不能超过余额", text("id/tv_account_minimum"));
        host.run("type:id/edt_CashOut_AcountMoney=50");
        assertTrue(host.waitUntil(() -> "手续费0.50元，实际到账49.50元".equals(text("id/tv_account_and_service_charge")), 20000));
        host.run("tap:id/tv_cash_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof CashOutNoteActivity && "待审核".equals(text("id/tv_status")), 20000));
        assertEquals("中国农业银行(8901)", text("id/tv_bank_name"));
        host.run("wait:1200;tap:id/cons_cashout_note");
        assertTrue(host.waitUntil(() -> host.top() instanceof CashOutProgressActivity && "50.00".equals(text("id/tv_CashOut_AcountMoney")), 20000));
        // the balance is what is left
        host.run("back;wait:1000;back;wait:1000;back;wait:1500");
        assertTrue(host.waitUntil(() -> host.top() instanceof AccountBalanceActivity && "15.20".equals(text("id/tv_accountBalance")), 20000));
    }

    @Test
    public void aUserWithoutRealNameIsAskedForItBeforeWithdrawing() throws Exception {
        host.run(AppHost.logIn("13800138702") + ";tap:text/顺风车;wait:3000;tap:id/tv_my_center;wait:2000;tap:id/rl_wallet;wait:2000;tap:id/ll_wallet");
        assertTrue(host.waitUntil(() -> host.top() instanceof AccountBalanceActivity && "0.00".equals(text("id/tv_accountBalance")), 20000));
        host.run("wait:1200;tap:id/tv_cashOut");
        assertTrue(host.waitUntil(() -> "请先进行实名认证".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    @Test
    public void anOwnerChangesHisBankCardOnceAWeek() throws Exception {
        String owner = "13800138501";
        host.run(AppHost.logIn(owner) + ";tap:text/顺风车;wait:3000;tap:id/tv_my_center;wait:2000;tap:id/rl_wallet;wait:2000;tap:id/ll_wallet");
        assertTrue(host.waitUntil(() -> host.top() instanceof AccountBalanceActivity && !"".equals(text("id/tv_accountBalance")), 20000));
        // 我的银行卡: none yet, he adds one
        host.run("wait:1200;tap:text/我的银行卡");
        assertTrue(host.waitUntil(() -> host.top() instanceof BankCardActivity && "添加银行卡".equals(text("id/tv_add_bankcard_submit")), 20000));
        host.run("wait:1200;tap:id/tv_add_bankcard_submit");
        assertTrue(host.waitUntil(() -> host.top() instanceof BindBankActivity, 20000));
        host.run("focus:id/edt_bind_bank_card_number;type:id/edt_bind_bank_card_number=6228480012345670001;focus:id/edt_bind_bank_phone");
        assertTrue(host.waitUntil(() -> "中国农业银行".equals(text("id/tv_bind_bank_name")), 20000));
        host.run("type:id/edt_bind_bank_phone=" + owner + ";wait:1200;tap:id/tv_msg_code");
        assertTrue(host.waitUntil(() -> StandinServer.shared().getState().lastSms(owner) != null, 20000));
        host.run("type:id/edt_mobile_code={sms:" + owner + "};wait:1200;tap:id/tv_submit_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof BankCardActivity && "更换银行卡".equals(text("id/tv_add_bankcard_submit")), 20000));
        // he changes it to another bank's card: a wrong code is refused, the right one binds it
        host.run("wait:1200;tap:id/tv_add_bankcard_submit");
        assertTrue(host.waitUntil(() -> host.dump().contains("您本周可以更换银行卡【1】次"), 20000));
        host.run("tap:text/确定");
        assertTrue(host.waitUntil(() -> host.top() instanceof BindBankActivity, 20000));
        host.run("focus:id/edt_bind_bank_card_number;type:id/edt_bind_bank_card_number=6217000012345670002;focus:id/edt_bind_bank_phone");
        assertTrue(host.waitUntil(() -> "中国建设银行".equals(text("id/tv_bind_bank_name")), 20000));
        host.run("type:id/edt_bind_bank_phone=" + owner + ";wait:1200;tap:id/tv_msg_code;wait:1000;type:id/edt_mobile_code=000000;wait:1200;tap:id/tv_submit_confirm");
        assertTrue(host.waitUntil(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()), 20000));
        host.run("type:id/edt_mobile_code={sms:" + owner + "};wait:1200;tap:id/tv_submit_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof BankCardActivity && "中国建设银行".equals(text("id/tv_bank_name")), 20000));
        // no change is left this week
        host.run("wait:1200;tap:id/tv_add_bankcard_submit");
        assertTrue(host.waitUntil(() -> host.dump().contains("您本周可以更换银行卡【0】次"), 20000));
        assertTrue(host.dump().contains("不能更换银行卡!"));
    }
}
