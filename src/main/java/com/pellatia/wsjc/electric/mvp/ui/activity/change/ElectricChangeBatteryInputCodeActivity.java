/*
 * Lets the user type a cabinet code by hand and confirm it to ask the presenter to open a cabinet
 * door. The confirm click checks a stored location-refusal flag and the location permissions. It
 * then either runs a cabinet check first or calls openDoor directly, depending on the type extra
 * read in initData, which defaults to 0. The presenter answers through openDoorSuccess,
 * openDoorFail and getBatteryInfo, which open the next screen or hand errors to IntentUtils.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.change;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricScanCheckResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeBatteryInputCodeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricChangeBatteryInputCodeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricChangeBatteryInputCodePresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.util.IntentUtils;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

public class ElectricChangeBatteryInputCodeActivity extends AbsMVPActivity<ElectricChangeBatteryInputCodeModule, ElectricChangeBatteryInputCodePresenter> implements ElectricChangeBatteryInputCodeContract.View {

    @BindView(R2.id.electric_change_battery_edt_code)
    EditText edt_code;

    @BindView(R2.id.electric_change_battery_txt_input_hint)
    TextView txt_input_hint;

    @BindView(R2.id.electric_change_battery_input_code_txt_confirm)
    TextView txt_confirm;

    /**
     * Request code for opening the app's system settings page from the location dialog;
     * onActivityResult here only calls super, so this class takes no action on the return.
     */
    public static int SETTINGS_REQUESTCODE = 200;

    /**
     * Coarse and fine location are passed together as one array to checkPermission before any door
     * request.
     */
    public static String[] wsjcPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * With 0, confirm goes through the cabinet check first; any other value goes straight to
     * openDoor with that value.
     */
    private int mType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_change_battery_input_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("安途换电");
        txt_confirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", 0);
        }
    }

    @OnClick({R2.id.electric_change_battery_input_code_txt_confirm})
    @Optional
    void onClick(View view) {
        // Returns early when Utils.enableClick reports false, a second guard on top of the
        // binding's debounced listener.
        if (!Utils.enableClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.electric_change_battery_input_code_txt_confirm) {
            String cabinetNo = edt_code.getText().toString().trim();
            // The text is trimmed first, so a code of only spaces is ignored without any feedback.
            if (TextUtils.isEmpty(cabinetNo)) {
                return;
            }
            // A stored refusal flag of true forces the settings dialog even when the permissions
            // are granted, because the flag is tested before the permission check.
            boolean rejectAuthorizeLocation = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false);
            if (!rejectAuthorizeLocation && WSPermissionUtil.get((FragmentActivity) mActivity).checkPermission(wsjcPermission)) {

                if (mType == 0) {
                    // The callback chooses the request: a check result with business type 2 goes
                    // to reqGetBatteryReq and sends type 3, and any other result sends mType,
                    // which is 0 in this branch.
                    RQCodeUtil.checkCabinet(mActivity, 1, new IValueCallback<ElectricScanCheckResp>() {
                        @Override
                        public void valueBack(ElectricScanCheckResp resp) {
                            if (resp.getBusinessType() == 2) {
                                reqGetBatteryReq(cabinetNo);
                            } else {
                                mPresenter.openDoor(mActivity, cabinetNo, mType, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
                            }
                        }
                    });
                } else {
                    mPresenter.openDoor(mActivity, cabinetNo, mType, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
                }


            } else {
                // Without location the user is offered the system settings page for this package
                // instead of a door request.
                ElectricDialogUtil.showNoDistanceDialog(mActivity, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                                /*
                                 * 此处跳转到系统设置页。
                                 * */
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + mActivity.getPackageName());
                        intent.setData(uri);
                        ((FragmentActivity) mActivity).startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    private void reqGetBatteryReq(String cabinetNo) {
        // Always requests type 3, whatever mType holds, with the device's current location.
        mPresenter.openDoor(mActivity, cabinetNo, 3, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
    }

    @Override
    public void openDoorSuccess(int oftenSingleType, ElectricChangeBatteryResp resp) {
        // Routes by the type passed back: 1 opens ElectricReturnBatteryActivity, 0 opens
        // ElectricChangeBatteryActivity and 3 opens ElectricGetBatteryActivity, each receiving
        // resp under the ElectricChangeBatteryResp key; any other type opens nothing and this
        // screen stays.
        if (oftenSingleType == 1) {
            ActivityUtil.create(mActivity).go(ElectricReturnBatteryActivity.class).put("ElectricChangeBatteryResp", resp).start();
        } else if (oftenSingleType == 0) {
            ActivityUtil.create(mActivity).go(ElectricChangeBatteryActivity.class).put("ElectricChangeBatteryResp", resp).start();
        } else if (oftenSingleType == 3) {
            ActivityUtil.create(mActivity).go(ElectricGetBatteryActivity.class).put("ElectricChangeBatteryResp", resp).start();
        }
    }

    @Override
    public void openDoorFail(ElectricChangeBatteryResp respone, int oftenSingleType, int errorCode, String subCode) {
        // Error handling, including any navigation, is left to IntentUtils.checkErrorCode with the
        // response and codes as received.
        IntentUtils.checkErrorCode(mActivity, respone, errorCode, subCode);
    }

    @Override
    public void getBatteryInfo(ElectricBatteryDetailResp resp, int errorCode, String msg) {
        // A null result leaves this screen open; a non-null one is sent to the /electric/bindCode
        // route, and this screen finishes.
        if (resp != null) {
            ARouterManager.startActivityWithSerializable("/electric/bindCode", "ElectricBatteryDetailResp", resp);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
