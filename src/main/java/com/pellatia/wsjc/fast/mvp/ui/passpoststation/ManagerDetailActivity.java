/*
 * Shows a station manager's profile and online status, with actions to call or message them.
 * initView reads the manager id, id number, face url and IM id from the intent, and initData asks
 * ManageDetailPresenter for details. manageDetailToView fills the views and subscribes to the IM
 * user's online status through WsIMSdk; those callbacks update the status text until onDestroy
 * removes the listener. Tapping message sends a group-chat request, and imDataToView opens the
 * chat from its result; a phone record returned with request code 1005 is dialed in
 * onActivityResult.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.core.callbacks.WsUserStatusCallBack;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.bean.resp.ManagerInfoResp;
import com.pellatia.wsjc.fast.mvp.contract.ManageDetailContract;
import com.pellatia.wsjc.fast.mvp.module.ManageDetailModule;
import com.pellatia.wsjc.fast.mvp.presenter.ManageDetailPresenter;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

public class ManagerDetailActivity extends AbsMVPActivity<ManageDetailModule, ManageDetailPresenter> implements ManageDetailContract.View, WsUserStatusCallBack {

    public static final String MANAGER_ID = "MANAGER_ID";
    public static final String ID_NUMBER = "ID_NUMBER";
    public static final String FACE_URL = "FACE_URL";
    public static final String IM_ID = "IM_ID";

    @BindView(R2.id.manage_cl_iv)
    RoundedImageView imageView;
    @BindView(R2.id.manage_cl_tv)
    TextView tvName;
    @BindView(R2.id.manage_cl_tv_state)
    TextView tvStatus;
    @BindView(R2.id.manage_cl_tv_state_name)
    TextView tvStationName;
    @BindView(R2.id.manage_call)
    LinearLayout llCall;
    @BindView(R2.id.manage_msg)
    LinearLayout llMsg;

    private String managerId;
    private String idNumber;
    /**
     * It is set only from the loaded details, so goToIm sends a null recipient name if tapped
     * before manageDetailToView runs.
     */
    private String agencyName;
    private String faceUrl;
    private String mIMId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_detail;
    }

    @Override
    public boolean isToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setLeftBackIconDrawable(getResources().getDrawable(R.mipmap.fast_station_back));
        Intent intent = getIntent();
        // With no intent the fields keep null, and initData passes those nulls on to the
        // presenter.
        if (intent == null) {
            return;
        }
        managerId = intent.getStringExtra(MANAGER_ID);
        idNumber = intent.getStringExtra(ID_NUMBER);
        faceUrl = intent.getStringExtra(FACE_URL);
        mIMId = intent.getStringExtra(IM_ID);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getManageDetailBean(this, managerId, idNumber);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.manage_call, R2.id.manage_msg})
    void onClick(View view) {
        // Clicks are ignored whenever Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.manage_call) {
            SettingUtils.callVirtual(this, idNumber, managerId);
        } else if (view.getId() == R.id.manage_msg) {
            goToIm();
        }
    }

    @Override
    public void manageDetailToView(ManagerInfoResp managerInfoResp) {
        if (managerInfoResp == null) {
            return;
        }

        ImageUtils.glideRound(managerInfoResp.getImagePath(), imageView, R.drawable.core_default_user_icon_store);
        tvName.setText(managerInfoResp.getName());
        agencyName = managerInfoResp.getStationName();
        // A disabled account shows "--" in place of the station name, while agencyName still keeps
        // the real name for the chat request.
        if (!managerInfoResp.isAccountDisable()) {
            tvStationName.setText(managerInfoResp.getStationName());
        } else {
            tvStationName.setText("--");
        }
        // Queries the current status once and also registers for later changes; both report to
        // onSuccess or onFailed on this activity.
        WsIMSdk.getUserOnlineStatus(mIMId, this);
        WsIMSdk.addOnLineStatusListener(mIMId, this);

    }

    //跳转IM聊天界面
    public void goToIm() {
        // The request targets the manager by id under the FAST service type, with idNumber as the
        // store id; the presenter's answer arrives in imDataToView.
        CreateGroupImReq req = new CreateGroupImReq();
        req.setBizTypeId(ServiceType.FAST.getValue());
        req.setStoreId(idNumber);
        req.setToName(agencyName);
        req.setToId(managerId);
        mPresenter.createGroupIm(this, req, true);
    }

    /**
     * 获取群聊id成功
     */
    @Override
    public void imDataToView(IMResp imResp) {
        String groupId = imResp.getGroupId();
        IMManage.getInstance().startGroupChat(groupId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1005 and RESULT_OK are handled; the "orderChangePhone"
        // extra is the VirtualPhoneResp that ChangePhoneActivity returns.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1005) {
            VirtualPhoneResp virtuals = (VirtualPhoneResp) data.getSerializableExtra("orderChangePhone");
            if (virtuals != null) {
                //拨打虚拟号码
                SettingUtils.callVirtualPhone(mActivity, virtuals);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the status listener registered in manageDetailToView, so later status changes no
        // longer reach this activity's views.
        WsIMSdk.removeOnLineStatusListener(mIMId);
    }

    @Override
    public void onSuccess(boolean online) {
        tvStatus.setEnabled(online);
        tvStatus.setText(online ? "在线" : "离线");
    }

    @Override
    public void onFailed(String error) {
        // A failed status query is shown as offline, and the enabled state is left unchanged.
        tvStatus.setText("离线");
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
