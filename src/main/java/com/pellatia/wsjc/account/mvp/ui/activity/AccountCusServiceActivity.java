/*
 * Customer-service screen with a phone row and an online-service row. initView shows the account's
 * contact phone. initData labels the phone row for VIP service at once and again after
 * UpdateInfoUtils.upDateRights refreshes the user's rights, because the VIP value can change after
 * the refresh. initEvent initialises qiyu through the ARouter delegate. Tapping the phone row
 * prefers the VIP number over the contact phone and asks for confirmation before dialing; tapping
 * online service opens qiyu only when a login token exists.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.export.iprovider.IQiInitYuDelegate;
import com.pellatia.wsutils.TDeviceData;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.CommonLayout;

public class AccountCusServiceActivity extends AbsMVPActivity {


    /**
     * ButterKnife binds this field through the R2 id, while onViewClicked compares view ids
     * against R ids.
     */
    @BindView(R2.id.cl_cusphone)
    CommonLayout cl_cusphone;
    IQiInitYuDelegate iQiInitYuDelegate;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_cus_service;
    }

    @Override
    public void initData() {
        // The first call uses the cached user info, so the label can appear before the rights
        // refresh completes.
        showVIPSrevice();
        UpdateInfoUtils.upDateRights(mActivity, new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                showVIPSrevice();

            }

            // On failure the label stays as set by the first call.
            @Override
            public void onFailure(int errCode, String msg) {

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_cusservice_title);
        UserBaseInfo account = DeviceManager.getInstance().getUserBaseInfo();
        // Starts empty, so a null account or an empty contact phone leaves the row's default right
        // text.
        String acountPhone="";
        if (account != null) {
            acountPhone = account.getContactPhone();
        }
        if (!TextUtils.isEmpty(acountPhone)) {
            cl_cusphone.setRightText(acountPhone);
        }
    }

    @Override
    public void initEvent() {
        iQiInitYuDelegate = (IQiInitYuDelegate) ARouter.getInstance()
                .build("/account/user/qiyu").navigation();
        iQiInitYuDelegate.initQiYu(mActivity);
    }



    @OnClick({R2.id.cl_cusphone,R2.id.cl_cusservice})
    public void onViewClicked(View view) {
        UserBaseInfo account = DeviceManager.getInstance().getUserBaseInfo();
        // With no account, both rows ignore taps.
        if(account == null){
            return;
        }
        int id = view.getId();
        if (id == R.id.cl_cusphone) {
            //判断是否是VIP专享客服
            String acountPhone = account.getContactPhone();
            String vip_cusservice =DeviceManager.getInstance().getUserBaseInfo().getUserVIPSrevice();
            // A non-empty VIP value replaces the contact phone; e.g. an empty VIP value with a
            // contact phone set dials the contact phone.
            acountPhone =TextUtils.isEmpty(vip_cusservice)?acountPhone:vip_cusservice;
            // With neither number present, no dialog is shown.
            if (TextUtils.isEmpty(acountPhone)) {
                return;
            }
            // The anonymous listener needs an effectively final copy of the reassigned local.
            String finalContactPhone = acountPhone;
            DialogCommon.Builder(mActivity)
                    .setMsg(acountPhone)
                    .setConfirmClickListener(getString(R.string.adapter_cusservice_call_hint), new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            // The dialog is dismissed before the dialer is opened.
                            TDeviceData.callPhoneWithKeyBoard(mActivity, finalContactPhone);
                        }
                    })
                    .setCancelText(getString(R.string.adapter_dialog_cancle))
                    .show();
        } else if (id == R.id.cl_cusservice) {
            // A non-empty token is the login test here, the same test AccountChatActivity uses
            // before opening qiyu.
            if (!TextUtils.isEmpty(account.getToken())) {
                ((IQiInitYuDelegate) ARouter.getInstance()
                        .build("/account/user/qiyu")
                        .navigation())
                        .openQiYuPage(this, false, false);
            } else {
                ToastUtils.showToast(R.string.adapter_have_no_login);
            }
        }
    }
    /**
     * 展示vip专享客服
     * */
    private void showVIPSrevice(){
        String vip_cusservice =DeviceManager.getInstance().getUserBaseInfo().getUserVIPSrevice();
        if(!TextUtils.isEmpty(vip_cusservice)){
            // The phone row's right text becomes a fixed label. When the VIP value is empty,
            // whatever initView set stays in place.
            cl_cusphone.setRightText("会员专属客服");
        }
    }



    @Override
    protected BaseView getView() {
        // No view is supplied to the base class; this class makes no presenter calls.
        return null;
    }
}
