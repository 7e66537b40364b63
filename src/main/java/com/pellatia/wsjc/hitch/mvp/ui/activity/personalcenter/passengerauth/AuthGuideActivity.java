/*
 * Runs the car-owner verification guide screen. On start it either sends the user to login (no
 * token) or requests an audit-status overview, then keeps one audit flag and four per-item status
 * codes in fields. showOrHideView and showBtnStatus use those fields to set the upload, change and
 * view buttons, the status labels and the submit button. Returning to the screen re-requests the
 * overview. A real-name success tagged "driver_auth" makes the next response continue to the first
 * vehicle item still at 0, or open the commit dialog. A switch-account prompt can appear on the
 * first load, and a user-info update event closes the screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.middleware.security.inter.RealNameAuthListener;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.AuthResp;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.PersonalInfoHomeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.DriveLicenseActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.TravelLicenseActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.VehicleInfoActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CommitAuthDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchSwitchAccountDialog;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class AuthGuideActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements RealNameAuthListener {
    @BindView(17079)
    LinearLayout llLookCommit;
    @BindView(19388)
    TextView btnIdStatus;
    @BindView(19285)
    TextView btnDriveStatus;
    @BindView(19815)
    TextView btnTravelStatus;
    @BindView(19143)
    TextView btnCarInfoStatus;
    @BindView(19389)
    TextView btnIdLoad;
    @BindView(19287)
    TextView btnDriveLoad;
    @BindView(19816)
    TextView btnTravelLoad;
    @BindView(19144)
    TextView btnCarInfoLoad;
    @BindView(19384)
    TextView btnIdLook;
    @BindView(19278)
    TextView btnDriveChange;
    @BindView(19802)
    TextView btnTravelChange;
    @BindView(19139)
    TextView btnCarInfoChange;
    @BindView(14308)
    TextView btnCommit;
    /**
     * Taken from AuthResp.isAudit(). It shows the view-submission row and is passed on to the item
     * screens and to the commit dialog.
     */
    private boolean auditStatus;
    /**
     * Stays -1 until the first overview response; showOrHideView is only called after these fields
     * are assigned.
     */
    private int idCardStatus = -1;//状态
    private int driveStatus = -1;
    private int travelStatus = -1;
    private int carInfoStatus = -1;
    /**
     * True only when driver license, travel license and car info are all 0; the id card code is
     * not part of it.
     */
    private boolean popStatus;
    /**
     * Set on every restart and never cleared, so the switch-account tip can only follow a response
     * before the first restart.
     */
    private boolean reStart;

    /**
     * Set by onRealNameAuthSuccess and cleared by the next overview response, so it steers exactly
     * one response.
     */
    private boolean isContinueTransmit = false;//是否跳转过实名

    /**
     * Starts the screen with a plain intent and no extras; all state comes from the overview
     * request.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AuthGuideActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_auth_guide;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Refreshes the overview each time the user returns, for example from an upload screen, so the
     * buttons reflect new uploads.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        reStart = true;
        requestStatus();
    }

    /**
     * The path string is also the key requestSuccess matches on, so both must change together.
     */
    public void requestStatus() {
        CommonReq req = new CommonReq();
        req.setShowProgress(true);
        mPresenter.request("/member/auth/getAuditStatusOverView", req, AuthResp.class);
    }

    /**
     * A null overview returns early, which leaves the previous fields and views as they were.
     */
    @Override
    public void requestSuccess(String method, Object object) {
        super.requestSuccess(method, object);
        if (method.equals("/member/auth/getAuditStatusOverView")) {
            AuthResp authResp = (AuthResp) object;
            if (authResp == null) {
                return;
            }
            auditStatus = authResp.isAudit();
            idCardStatus = authResp.getRealName();
            driveStatus = authResp.getDriverLicense();
            travelStatus = authResp.getDrivingLicense();
            carInfoStatus = authResp.getCarInfo();
            // Example: driver 0, travel 0, car 0 gives true; driver 3 with the others 0 gives
            // false.
            popStatus = driveStatus == 0 && travelStatus == 0 && carInfoStatus == 0;
            // The flag is cleared first, so later refreshes take the normal branch below.
            if (isContinueTransmit){
                isContinueTransmit = false;
                //跳转实名成功
                showOrHideView();
                // Only the three vehicle items are checked, in the order driver license, travel
                // license, car info. Example: driver 3, travel 0, car 0 launches the travel
                // license screen in take-photo mode (false).
                if (carInfoStatus==0||driveStatus==0||travelStatus==0){
                    if (authResp.getDriverLicense() == 0) {
                        DriveLicenseActivity.launch(this, false, authResp.getDriverLicense(), authResp.isAudit());
                    } else if (authResp.getDrivingLicense() == 0) {
                        TravelLicenseActivity.launch(this, false, authResp.getDrivingLicense(), authResp.isAudit());
                    } else if (authResp.getCarInfo() == 0) {
                        VehicleInfoActivity.launch(this, false, authResp.getCarInfo(), authResp.isAudit());
                    }
                }else {
                    // Reached when none of the three vehicle items is 0; the dialog gets audit
                    // false and its callbacks do nothing.
                    CommitAuthDialogFragment.showDialog(getSupportFragmentManager(), false, new CommitAuthDialogFragment.OnSureListener() {
                        @Override
                        public void onSure() {

                        }

                        @Override
                        public void changeInfo() {

                        }

                        @Override
                        public void close() {

                        }
                    });
                }
            }else {
                // The tip appears only on a response not preceded by a restart and not coming from
                // the real-name path.
                if (popStatus && !reStart) {
                    showChangePhoneTip();
                }
                //不用跳转
                showOrHideView();
            }
        }

    }


    /**
     * With an empty token it starts login through the routed login service and makes no status
     * request here.
     */
    @Override
    protected void initView() {
        mToolbar.setTitle("车主认证");
        mToolbar.setLeftImgClick(view -> onBackPressed());
        if (DeviceManager.getInstance().isTokenEmpty()) {
            ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                    .userLogin(AuthGuideActivity.this, 0, "顺风车车主认证");
        } else {
            requestStatus();
        }
    }

    private void showOrHideView() {
        // Status 0 shows an item's upload button. Codes 1 and 3 show the id card's view button.
        // Codes 1, 3, 4 and 5 show a vehicle item's change button.
        llLookCommit.setVisibility(auditStatus ? View.VISIBLE : View.GONE);
        btnIdLoad.setVisibility(idCardStatus == 0 ? View.VISIBLE : View.GONE);
        btnDriveLoad.setVisibility(driveStatus == 0 ? View.VISIBLE : View.GONE);
        btnTravelLoad.setVisibility(travelStatus == 0 ? View.VISIBLE : View.GONE);
        btnCarInfoLoad.setVisibility(carInfoStatus == 0 ? View.VISIBLE : View.GONE);

        btnIdLook.setVisibility(idCardStatus == 1 || idCardStatus == 3 ? View.VISIBLE : View.GONE);
        btnDriveChange.setVisibility(driveStatus == 1 || driveStatus == 3 || driveStatus == 4 || driveStatus == 5 ? View.VISIBLE : View.GONE);
        btnTravelChange.setVisibility(travelStatus == 1 || travelStatus == 3 || travelStatus == 4 || travelStatus == 5 ? View.VISIBLE : View.GONE);
        btnCarInfoChange.setVisibility(carInfoStatus == 1 || carInfoStatus == 3 || carInfoStatus == 4 || carInfoStatus == 5 ? View.VISIBLE : View.GONE);

        // Submit is disabled while any item is 0. It is also disabled for two exact combinations:
        // id 3 with all others 4, or all four 3. Example: id 3, driver 1, travel 3, car 3 enables
        // it.
        if (idCardStatus == 0 || driveStatus == 0 || travelStatus == 0 || carInfoStatus == 0 || (idCardStatus == 3 && driveStatus == 4 && travelStatus == 4 && carInfoStatus == 4) || (idCardStatus == 3 && driveStatus == 3 && travelStatus == 3 && carInfoStatus == 3)) {
            btnCommit.setEnabled(false);
        } else {
            btnCommit.setEnabled(true);
        }

        // When every item is 0 all labels are hidden and the label logic below is skipped.
        if (idCardStatus == 0 && driveStatus == 0 && travelStatus == 0 && carInfoStatus == 0) {
            btnIdStatus.setVisibility(View.GONE);
            btnDriveStatus.setVisibility(View.GONE);
            btnTravelStatus.setVisibility(View.GONE);
            btnCarInfoStatus.setVisibility(View.GONE);
            return;
        } else if ((driveStatus != 0 && idCardStatus == 0) || (travelStatus != 0 && idCardStatus == 0) || (carInfoStatus != 0 && idCardStatus == 0)) {
            showBtnStatus(btnIdStatus, 6, false);
        } else {
            showBtnStatus(btnIdStatus, idCardStatus, false);
            showBtnStatus(btnDriveStatus, driveStatus, true);
            showBtnStatus(btnTravelStatus, travelStatus, true);
            showBtnStatus(btnCarInfoStatus, carInfoStatus, true);
        }

        // The next three blocks repeat this for driver, travel and car info. An else branch
        // redraws all four labels, but a label given 6 belongs to an item whose code is 0.
        // showBtnStatus ignores 0, so the 6 survives those redraws.
        if ((idCardStatus != 0 && driveStatus == 0) || (travelStatus != 0 && driveStatus == 0) || (carInfoStatus != 0 && driveStatus == 0)) {
            showBtnStatus(btnDriveStatus, 6, true);
        } else {
            showBtnStatus(btnIdStatus, idCardStatus, false);
            showBtnStatus(btnDriveStatus, driveStatus, true);
            showBtnStatus(btnTravelStatus, travelStatus, true);
            showBtnStatus(btnCarInfoStatus, carInfoStatus, true);
        }

        if ((idCardStatus != 0 && travelStatus == 0) || (driveStatus != 0 && travelStatus == 0) || (carInfoStatus != 0 && travelStatus == 0)) {
            showBtnStatus(btnTravelStatus, 6, true);
        } else {
            showBtnStatus(btnIdStatus, idCardStatus, false);
            showBtnStatus(btnDriveStatus, driveStatus, true);
            showBtnStatus(btnTravelStatus, travelStatus, true);
            showBtnStatus(btnCarInfoStatus, carInfoStatus, true);
        }

        if ((idCardStatus != 0 && carInfoStatus == 0) || (driveStatus != 0 && carInfoStatus == 0) || (travelStatus != 0 && carInfoStatus == 0)) {
            showBtnStatus(btnCarInfoStatus, 6, true);
        } else {
            showBtnStatus(btnIdStatus, idCardStatus, false);
            showBtnStatus(btnDriveStatus, driveStatus, true);
            showBtnStatus(btnTravelStatus, travelStatus, true);
            showBtnStatus(btnCarInfoStatus, carInfoStatus, true);
        }
    }

    /**
     * Handles codes 1, 3, 4, 5 and 6. Any other code, including 0, leaves the view's visibility,
     * icon and text untouched. flag only matters for code 3: false gives "已完成" (used for the id
     * card) and true gives "已认证".
     */
    public void showBtnStatus(TextView btn, int status, boolean flag) {
        if (status == 1) {
            btn.setVisibility(View.VISIBLE);
            btn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_auth_cb_yellow), null, null, null);
            btn.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
            btn.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_FF8427));
            btn.setText("上传完成，待审核");
        } else if (status == 3) {
            btn.setVisibility(View.VISIBLE);
            btn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_ic_cb_green), null, null, null);
            btn.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
            btn.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_78df84));
            if (!flag) {
                btn.setText("已完成");
            } else {
                btn.setText("已认证");
            }
        } else if (status == 4) {
            btn.setVisibility(View.VISIBLE);
            btn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_faile), null, null, null);
            btn.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
            btn.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_ff5555));
            btn.setText("认证失败，待修改");
        } else if (status ==5) {
            btn.setVisibility(View.VISIBLE);
            btn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_auth_cb_yellow), null, null, null);
            btn.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
            btn.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_FF8427));
            btn.setText("修改完成，待审核");
        } else if (status == 6) {
            btn.setVisibility(View.VISIBLE);
            btn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_faile), null, null, null);
            btn.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
            btn.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_ff5555));
            btn.setText("信息待补充");
        }
    }

    @Override
    public void requestFail(String method, int code, String msg) {
        super.requestFail(method, code, msg);
    }

    /**
     * Clicks are dropped whenever Utils.enableClick(1000) returns false. Album buttons pass true
     * and take-photo buttons pass false to the item screens, along with that item's current code
     * and the audit flag.
     */
    @OnClick({19384, 19389, 19278, 19287
            , 19802, 19816, 19139, 19144, 19430, 14308})
    public void onViewClicked(View view) {
        if (!Utils.enableClick(1000)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_id_card_album) {
            //相册选择(实名认证)
            BusinessMiddleHelper.getInstance().getSecurityHelper().toRealNameAuth(mActivity,"driver_auth");
        } else if (id == R.id.tv_id_card_take) {
            //拍照(实名认证)
            BusinessMiddleHelper.getInstance().getSecurityHelper().toRealNameAuth(mActivity,"driver_auth");
        } else if (id == R.id.tv_driver_license_album) {
            //相册选择
            DriveLicenseActivity.launch(this, true, driveStatus, auditStatus);
        } else if (id == R.id.tv_driver_license_take) {
            //拍照
            DriveLicenseActivity.launch(this, false, driveStatus, auditStatus);
        } else if (id == R.id.tv_travel_license_album) {
            //相册选择
            TravelLicenseActivity.launch(this, true, travelStatus, auditStatus);
        } else if (id == R.id.tv_travel_license_take) {
            //拍照
            TravelLicenseActivity.launch(this, false, travelStatus, auditStatus);
        } else if (id == R.id.tv_car_info_album) {
            //相册选择
            VehicleInfoActivity.launch(this, true, carInfoStatus, auditStatus);
        } else if (id == R.id.tv_car_info_take) {
            //拍照
            VehicleInfoActivity.launch(this, false, carInfoStatus, auditStatus);
        } else if (id == R.id.tv_look_commit) {
            //查看提交信息
            ScanResultActivity.launch(this);
        } else if (id == R.id.btn_commit) {
            //提交审核
            CommitAuthDialogFragment.showDialog(getSupportFragmentManager(), auditStatus, new CommitAuthDialogFragment.OnSureListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void changeInfo() {

                }

                @Override
                public void close() {

                }
            });
        }
    }

    /**
     * 车主认证-文字提示
     */
    private void showChangePhoneTip() {
        /**
         * 车主
         */
        SharedPreferencesUtils.save("CAR_OWNER_AUTH", true);
        // The car-owner flag is saved before the dialog is shown, so it is stored whichever button
        // the user picks.
        String phone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
        new HitchSwitchAccountDialog(this, phone, new HitchSwitchAccountDialog.SwitchAccountListener() {
            @Override
            public void onSwitchAccount() {
                //切换账号
                SharedPreferencesUtils.clear();
                DeviceManager.getInstance().setUserBaseInfo(null);
                //清楚所有的登录状态
                BusinessMiddleHelper.getInstance().logoutOver();
                // Tells observers of "USER_INFO_KAY" that the user logged out, with an empty
                // entity as payload.
                LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("USER_EXIT_LOGIN", new PicketEntity()));
                //关闭个人信息页
                List<Activity> list = AppManager.getAppManager().getActivityList();
                // Closes every open personal-info screen tracked by AppManager before routing to
                // login.
                for (Activity activity : list
                ) {
                    if (activity instanceof PersonalInfoHomeActivity) {
                        activity.finish();
                    }
                }
                // Clear-top with single-top reuses an existing code-login screen in the stack
                // instead of stacking a new one, and this screen then finishes.
                ARouter.getInstance().build("/login/msgcode").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                finish();
            }

            @Override
            public void onNext() {
            }
        }).show();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this activity as lifecycle owner, so events are delivered only
        // while it is active.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            onEvent(eventBusMsg);
        });
    }


    public void onEvent(EventBusMsg msg) {
        // Only the "FLAG_USER_INFO_UPDATE" tag closes the screen; all other tags are ignored.
        if ("FLAG_USER_INFO_UPDATE".equals(msg.getTag())) {
            //关闭当前页面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity as a real-name listener so the security helper no longer calls
        // back into a destroyed screen.
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(this);
    }

    @Override
    public void onRealNameAuthFailure(String type) {
        // A failure is only logged; isContinueTransmit keeps whatever value it had.
        LogUtil.i("AuthGuideActivity->onRealNameAuthFailure");
    }

    @Override
    public void onRealNameAuthSuccess(String type) {
        LogUtil.i("AuthGuideActivity->onRealNameAuthSuccess");
        // A success with any other type sets the flag to false, so only the id card buttons' tag
        // triggers the continue path in requestSuccess.
        isContinueTransmit = "driver_auth".equals(type);
    }
}
