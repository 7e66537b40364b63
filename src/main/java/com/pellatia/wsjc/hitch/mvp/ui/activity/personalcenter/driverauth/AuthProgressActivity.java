/*
 * Shows the driver's verification status from an int code and an optional rejection remark, both
 * passed in by launch() as intent extras. initDatas() reads the extras and initView() picks one of
 * five layouts. onNewIntent repeats both steps, so an instance that is already running updates in
 * place. Buttons open the editing screens or the guide, or post close requests on the shared event
 * bus.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsutils.Utils;

public class AuthProgressActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_auth_tip)
    TextView tvAuthTip;
    @BindView(R2.id.tv_auth_message)
    TextView tvAuthMessage;

    @BindView(R2.id.tv_IDCard_info_auth)
    TextView tvIDCardInfoAuth;
    @BindView(R2.id.tv_DriverLicense_info_auth)
    TextView tvDriverLicenseInfoAuth;
    @BindView(R2.id.tv_TravelLicense_info_auth)
    TextView tvTravelLicenseInfoAuth;
    @BindView(R2.id.tv_rl_face_identify_auth)
    TextView tvRlFaceIdentifyAuth;
    @BindView(R2.id.tv_start_to)
    TextView tvStartTo;
    @BindView(R2.id.tv_change_info)
    TextView tvChangeInfo;
    @BindView(R2.id.ll_start_to)
    Group llStartTo;

    @BindView(R2.id.group_modify)
    Group groupModify;
    @BindView(R2.id.group_status)
    Group groupStatus;

    /**
     * Intent extra keys written by launch() and read back in initDatas().
     */
    public static String Auth_type_driver = "driver_auth";
    public static String Auth_verify_remark="verifyRemark";

    /**
     * Status code from the intent. initView() handles 2, 3, 4, 5 and 6; any other value leaves the
     * layout as inflated.
     */
    private int driverType;
    private String verifyRemark;

    public static void launch(Context from, int driverType,String verifyRemark) {
        Intent intent = new Intent(from, AuthProgressActivity.class);
        intent.putExtra(Auth_type_driver, driverType);
        intent.putExtra(Auth_verify_remark, verifyRemark);
        from.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_auth_success;
    }

    /**
     * A reused instance takes the new intent's extras and redraws the screen for the new status.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initDatas();
        initView();
    }

    @Override
    protected void initDatas() {
        // Without the extra, the status defaults to 6, the rejected-modification layout.
        driverType = getIntent().getIntExtra(Auth_type_driver, 6);
        verifyRemark = getIntent().getStringExtra(Auth_verify_remark);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("车主认证");
        mToolbar.setLeftImgClick(view -> onBackPressed());
        // Status 4 shows the completed state with the start button. Statuses 2 and 3 share the
        // under-review layout and differ only in the heading. Statuses 5 and 6 swap the status
        // rows for the modify group and show the remark.
        if (driverType == 4) {//已认证
            llStartTo.setVisibility(View.VISIBLE);
            tvAuthTip.setText("车主认证完成");
            groupStatus.setVisibility(View.VISIBLE);
            groupModify.setVisibility(View.GONE);
            showBtnDifferentStatus(tvDriverLicenseInfoAuth, 1, "已认证");
            showBtnDifferentStatus(tvTravelLicenseInfoAuth, 1, "已认证");
            showBtnDifferentStatus(tvRlFaceIdentifyAuth, 1, "已认证");
            ivIcon.setImageResource(R.mipmap.hitch_ic_identify_success);
        } else if (driverType == 2) {//已提交
            llStartTo.setVisibility(View.GONE);
            tvAuthTip.setText("车主认证审核中");
            tvAuthMessage.setText("信息将在2个工作日内审核，并由短信告知结果");
            groupStatus.setVisibility(View.VISIBLE);
            groupModify.setVisibility(View.GONE);
            showBtnDifferentStatus(tvDriverLicenseInfoAuth, 2, "审核中");
            showBtnDifferentStatus(tvTravelLicenseInfoAuth, 2, "审核中");
            showBtnDifferentStatus(tvRlFaceIdentifyAuth, 2, "审核中");
            ivIcon.setImageResource(R.mipmap.hitch_ic_identify_ing);
        } else if (driverType == 3) {//修改信息审核中
            llStartTo.setVisibility(View.GONE);
            tvAuthTip.setText("修改信息审核中");
            tvAuthMessage.setText("信息将在2个工作日内审核，并由短信告知结果");
            groupStatus.setVisibility(View.VISIBLE);
            groupModify.setVisibility(View.GONE);
            showBtnDifferentStatus(tvDriverLicenseInfoAuth, 2, "审核中");
            showBtnDifferentStatus(tvTravelLicenseInfoAuth, 2, "审核中");
            showBtnDifferentStatus(tvRlFaceIdentifyAuth, 2, "审核中");
            ivIcon.setImageResource(R.mipmap.hitch_ic_identify_ing);
        } else if (driverType == 6) {//修改信息审核不通过
            llStartTo.setVisibility(View.GONE);
            tvAuthTip.setText("修改信息审核不通过");
            groupStatus.setVisibility(View.GONE);
            groupModify.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.mipmap.hitch_ic_identify_end_error);
            // String concatenation prints a null remark as the word null.
            tvAuthMessage.setText("失败原因："+verifyRemark);
        } else if (driverType == 5) {//认证失败
            llStartTo.setVisibility(View.GONE);
            tvAuthTip.setText("车主认证失败");
            groupStatus.setVisibility(View.GONE);
            groupModify.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.mipmap.hitch_ic_identify_end_error);
            tvAuthMessage.setText("失败原因："+verifyRemark);
        }
    }

    /**
     * The driverType parameter shadows the field and acts as a style code: 1 gives green text and
     * a green check icon, and any other value gives orange text and a yellow icon. The 4 passed to
     * dip2px is a gap in dp, converted to pixels for the current screen.
     */
    private void showBtnDifferentStatus(TextView view, int driverType, String tip) {
        if (driverType == 1) {
            view.setTextColor(getResources().getColor(R.color.hitch_color_78df84));
            view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_ic_cb_green), null, null, null);
        } else {
            view.setTextColor(getResources().getColor(R.color.hitch_color_FF8427));
            view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_auth_cb_yellow), null, null, null);
        }
        view.setText(tip);
        view.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4.0F));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the activity has begun finishing, for listeners on the shared bus channel.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("activity_finish"));
    }


    @OnClick({R2.id.tv_start_to, R2.id.tv_change_info,
            R2.id.tv_DriverLicense_info_auth_modify, R2.id.tv_TravelLicense_info_auth_modify, R2.id.tv_rl_face_identify_auth_modify})
    public void onViewClicked(View view) {
        // Taps rejected by Utils.enableClick are dropped before any action runs.
        if (!Utils.enableClick()) return;
        int id = view.getId();
        if (id == R.id.tv_start_to) {
            // Asks listeners to close the personal center, then closes this screen.
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("CLOSE_PERSONAL_CENTER"));
            finish();
        } else if (id == R.id.tv_change_info) {
            AuthGuideActivity.launch(this);
        } else if (id == R.id.tv_DriverLicense_info_auth_modify) {
            // The three modify buttons open their own editing screens with the same arguments.
            DriveLicenseActivity.launch(this, true, 4,false);
        } else if (id == R.id.tv_TravelLicense_info_auth_modify) {
            TravelLicenseActivity.launch(this, true, 4,false);
        } else if (id == R.id.tv_rl_face_identify_auth_modify) {
            VehicleInfoActivity.launch(this, true, 4,false);
        }
    }
}
