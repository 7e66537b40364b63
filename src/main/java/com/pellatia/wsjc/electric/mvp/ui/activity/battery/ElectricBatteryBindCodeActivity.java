/*
 * Shows a scanned battery's number, model and charge, and lets the user confirm binding it.
 * initData reads an ElectricBatteryDetailResp from the intent extras, keeps its scan result and
 * the battery number to send, and renders it through getBatteryInfo. The confirm button sends
 * either a bind or a rent request through the presenter, chosen by the scan title. The presenter
 * answers through bindBatterySuccess or bindBatteryFail, which restyle the button, show a message
 * or open a dialog. batteryDetailResp, batteryScanResp and batteryNo are shared by these steps, so
 * initData must have run before the confirm button is tapped.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.battery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.BatteryScanResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryBindContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricBatteryBindModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricBatteryBindPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.other.DialogBean;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class ElectricBatteryBindCodeActivity extends AbsMVPActivity<ElectricBatteryBindModule, ElectricBatteryBindPresenter> implements ElectricBatteryBindContract.View {

    @BindView(R2.id.electric_battery_txt_confirm_bind)
    TextView txt_confirm_bind;
    @BindView(R2.id.electric_battery_txt_number)
    TextView txt_number;
    @BindView(R2.id.electric_battery_txt_type)
    TextView txt_type;
    @BindView(R2.id.electric_BindCode_electricBatteryView)
    ElectricBatteryView electricBatteryView;
    @BindView(R2.id.electric_battery_img_bind_agree)
    ImageView img_bind_agree;
    @BindView(R2.id.electric_battery_cb_agreement)
    CheckBox cb_agreement;
    @BindView(R2.id.ll_agreement)
    LinearLayout llAgreement;

    /**
     * Number sent to the presenter: the encrypted number when the response has a non-empty one,
     * otherwise the plain number.
     */
    String batteryNo;//电池编号
    /**
     * Set once in initData; its unbind flag gates the confirm button and is set to true by
     * bindBatterySuccess.
     */
    private ElectricBatteryDetailResp batteryDetailResp;//电池详情
    /**
     * Carries the title and verify code sent with the bind or rent request; when it is null,
     * confirm sends nothing.
     */
    private BatteryScanResp batteryScanResp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_battery_bind_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("绑定电池");

        txt_confirm_bind.getPaint().setFakeBoldText(true);
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The warning image is shown only while the agreement box is unchecked and hides
                // as soon as it is ticked.
                img_bind_agree.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });


    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            batteryDetailResp = (ElectricBatteryDetailResp) bundle.getSerializable("ElectricBatteryDetailResp");

            batteryScanResp = batteryDetailResp.getBatteryScanResp();

            String aesBatteryNo = batteryDetailResp.getAesBatteryNo();
            // Example: aesBatteryNo empty and batteryNo "B1" gives "B1"; aesBatteryNo "X" gives
            // "X" whatever the plain number is.
            batteryNo = TextUtils.isEmpty(aesBatteryNo) ? batteryDetailResp.getBatteryNo() : aesBatteryNo;

            // Fills the views from the extras straight away; getBatteryInfo does not use its last
            // two arguments.
            getBatteryInfo(batteryDetailResp, 0, "");
        }


    }

    @Override
    public void initEvent() {

    }


    @OnClick({R2.id.electric_battery_txt_confirm_bind, R2.id.electric_battery_txt_agreement})
    @Optional
    void onClick(View view) {

        // Clicks are dropped whenever Utils.enableClick() returns false.
        if (!Utils.enableClick()) return;


        if (view.getId() == R.id.electric_battery_txt_confirm_bind) {
            // Once isUnBind is true, confirm does nothing, so a tap after a successful bind sends
            // no second request.
            if (!batteryDetailResp.isUnBind()) {
                // The checkbox is required only while the agreement row is visible; with the row
                // hidden, confirm goes straight to the request.
                if (llAgreement.getVisibility() == View.VISIBLE){
                    if (!cb_agreement.isChecked()) {
                        ToastUtils.showToast("请先阅读并同意《示例电池租赁协议》");
                        return;
                    }
                }

                if (batteryScanResp != null) {
                    String title = batteryScanResp.getTitle();//电池绑定的原因  "用户绑定电池"
                    String verifyCode = batteryScanResp.getVerifyCode();

                    // An exact title match picks bind; any other title, null included, sends a
                    // rent request with the same number and code.
                    if ("用户绑定电池".equals(title)) {
                        mPresenter.bindBattery(mActivity, batteryNo, verifyCode,title);
                    } else {
                        mPresenter.rentBattery(mActivity, batteryNo, verifyCode,title);
                    }
                }

            }

        } else if (view.getId() == R.id.electric_battery_txt_agreement) {
            // Opens the battery rental agreement through the in-app web page route.
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://web.example/carMobile/html/exchange_battery_agreement.html");
            info.setTitle("电池租赁协议");
            ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getBatteryInfo(ElectricBatteryDetailResp resp, int cannotNotBindType, String containsPickIdKey) {
        // A null response leaves every view untouched.
        if (resp == null) return;

        txt_number.setText(StringUtils.isEmptys(resp.getBatteryNo()));
        txt_type.setText(StringUtils.isEmptys(resp.getModel()));
        electricBatteryView.setBatteryProgress(resp.geteAmount());
        // Resets the button to its active look and label, the opposite of the styling
        // bindBatterySuccess applies.
        txt_confirm_bind.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.adapter_theme_btm_bg_black4));
        txt_confirm_bind.setTextColor(ContextCompat.getColor(mActivity, com.pellatia.wsutils.R.color.wsres_color_ffffff));
        txt_confirm_bind.setText("确认绑定");
        resp.setShowAgreement(false);
        // The agreement row and its warning image are shown or hidden together by this flag.
        if (resp.isShowAgreement()) {
            img_bind_agree.setVisibility(View.VISIBLE);
            llAgreement.setVisibility(View.VISIBLE);
        } else {
            img_bind_agree.setVisibility(View.GONE);
            llAgreement.setVisibility(View.GONE);
        }
    }

    /**
     * 弹窗提示，确认后返回上一页
     */
    private void showNeedRefundDepositDialog(String msg) {
        // Empty cancel text with a single rescan confirm button; tapping it dismisses the dialog
        // and finishes the page with RESULT_OK and the intent it was started with.
        DialogBean dialogBean = new DialogConfig().setTitle(msg).setCancelText("").setConfirmText("重新扫一扫").getDialogBean();

        ElectricDialogUtil.showElectricDialog(mActivity, dialogBean, null, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                setResult(Activity.RESULT_OK, getIntent());
                finish();

            }
        });


    }

    @Override
    public void bindBatterySuccess(int code, String msg) {
        ToastUtils.showToast("绑定成功");
        // Marking the response bound makes later confirm taps do nothing; the button is then
        // restyled with a grey stroke and a bound label.
        batteryDetailResp.setUnBind(true);

        txt_confirm_bind.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_btn_stroke_dbdbdb_r4));
        txt_confirm_bind.setTextColor(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_333333));
        txt_confirm_bind.setText("您已绑定此电池");


        // Notifies observers of the USER_INFO_KAY channel that a battery was bound.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("BIND_BATTERY_SUCCESS"));
    }

    @Override
    public void bindBatteryFail(int errorCode, String errorMsg) {
        // Error code -10015 gets the rescan dialog, which closes this page; any other code only
        // toasts the server message.
        if (errorCode == -10015) {
            showNeedRefundDepositDialog("该二维码为电池销售码，请门店出示电池租赁码进行扫描");
        } else {
            ToastUtils.showToast(errorMsg);

        }

    }


    /**
     * Hands this activity to the MVP base as its own view.
     */
    @Override
    protected BaseView getView() {
        return this;
    }


}
