/*
 * Lets the user bind an electric bike by scanning a code. A tap on the scan button opens the
 * scanner activity. The returned text is reduced to a bike code and sent to the presenter for a
 * bind check. A successful check opens a confirm dialog whose button asks the presenter to bind
 * that bike number. A successful bind posts a refresh event and moves on to the vehicle panel
 * screen, while a failed check or bind shows the server message in a single-button dialog.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBindBikeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricBindBikeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricBindBikePresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricBindBikeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehiclePanelInfoActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.other.DialogBean;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class ElectricScanBindFragment extends AbsBasePassengerFragment<ElectricBindBikeModule, ElectricBindBikePresenter> implements ElectricBindBikeContract.View {

    public static ElectricScanBindFragment newInstance() {
        return new ElectricScanBindFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.electric_fragment_scan_bind;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_scan_bind})
    public void onViewClick(View view) {
        // Returns early when Utils.enableClick() refuses the click, so a tap it rejects does not
        // open the scanner.
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.tv_scan_bind) {
            // Opens the scanner with a caller tag and a camera-permission message built from the
            // app name. The scanned text comes back through onActivityResult under request code
            // SCAN_QRCODE.
            ActivityUtil.create(mContext).go(ScanerCodeActivity.class).put("inputCodeType", "ElectricScanBindFragment").put("permissiontip", Utils.getAppName(mContext)+"需要使用您的相机权限，以便来扫码绑定电动车").startForResult(SCAN_QRCODE);
        }
    }
    /**
     * Request code used to launch the scanner; onActivityResult does not compare against it, so
     * any OK result with data is handled.
     */
    public static final int SCAN_QRCODE = 0X06;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            String resultContent = data.getStringExtra("scanerResult");
            // The scanner's "inputCode" result is not a scanned code. It switches the host to tab
            // index 1, and only when the host is ElectricBindBikeActivity.
            if  (TextUtils.equals("inputCode",resultContent)) {
                FragmentActivity activity = getActivity();
                if (activity instanceof ElectricBindBikeActivity) {
                    ((ElectricBindBikeActivity) activity).changeTab(1);
                }
            } else if (!TextUtils.isEmpty(resultContent)) {
                Uri uri = Uri.parse(resultContent);
                String code = uri.isHierarchical() ? uri.getQueryParameter("vinCode") : null;
                // When there is no vinCode, the whole scanned text is used, so a plain "ABC123" is
                // sent as is.
                if (TextUtils.isEmpty(code)) {
                    code = resultContent;
                }
                mPresenter.checkBindBike(mContext, code);
            }
        }
    }

    /**
     * Second step of binding: reached only from checkBindSuccess, and the dialog's confirm click
     * sends the same bike number to bindBike.
     */
    private void showConfirmBindDialog(String bikeNo) {
        ElectricDialogUtil.bindBikeDialog(mContext, bikeNo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.bindBike(mContext, bikeNo);
            }
        });
    }

    @Override
    public void bindBikeSuccess() {
        ToastUtils.showToast("绑定成功");
        // Broadcasts REFRESH_BIND_SUCCESS so screens observing that key can reload before this
        // screen is left.
        LiveEventBus.get("REFRESH_BIND_SUCCESS").post(new EventBusMsg("REFRESH_BIND_SUCCESS"));
        ActivityUtil.create(mContext).go(ElectricVehiclePanelInfoActivity.class).startWithFinish();
    }

    @Override
    public void bindFail(int code, String message) {
        // Builds the dialog with the server message as title, an empty cancel text and no click
        // listeners, so nothing happens after it is acknowledged.
        DialogBean dialogBean = new DialogConfig().setTitle(message).setCancelText("").setConfirmText("我知道了").getDialogBean();
        ElectricDialogUtil.showElectricDialog(mContext, dialogBean, null, null);
    }

    @Override
    public void checkBindSuccess(String bikeNo) {
        showConfirmBindDialog(bikeNo);
    }

    @Override
    public void checkBindFail(int code, String message) {
        // Same dialog as bindFail, used when the pre-bind check is rejected.
        DialogBean dialogBean = new DialogConfig().setTitle(message).setCancelText("").setConfirmText("我知道了").getDialogBean();
        ElectricDialogUtil.showElectricDialog(mContext, dialogBean, null, null);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
