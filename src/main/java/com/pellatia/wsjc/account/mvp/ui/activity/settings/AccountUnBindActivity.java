/*
 * Shows the account cancellation screen and runs the cancellation request. initView bolds the
 * labels and ties the confirm button's background to the agreement checkbox, and initData fills in
 * the user's phone number with its middle digits masked. onClick requires the checkbox to be
 * ticked and a confirmation dialog to be accepted before it calls the presenter's unBindPhone. The
 * result comes back through UnBindComplete, the contract callback: on success it clears
 * notifications, logs out and closes the screen; on failure it shows a dialog that closes itself
 * after two seconds.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.mvp.contract.AccountUnBindContract;
import com.pellatia.wsjc.account.mvp.module.AccountUnBindModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountUnBindPresenter;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ToastUtils;

public class AccountUnBindActivity extends AbsMVPActivity<AccountUnBindModule, AccountUnBindPresenter> implements AccountUnBindContract.View {
    /**
     * The annotations use R2 ids because annotation values must be compile-time constants, and
     * resource ids in a library module's R class are not final.
     */
    @BindView(R2.id.account_txt_unbind)
    TextView txt_unbind;
    @BindView(R2.id.account_txt_unbind_phone_msg)
    TextView txtPhoneMsg;
    @BindView(R2.id.account_txt_unbind_condition)
    TextView txt_unbind_condition;
    @BindView(R2.id.account_txt_unbind_retrieve)
    TextView txt_unbind_retrieve;
    @BindView(R2.id.account_unbind_txt_look)
    TextView txt_look;
    @BindView(R2.id.account_unbind_txt_agree_protocol)
    TextView txt_agree_protocol;
    @BindView(R2.id.account_unbind_txt_unbind_phone)
    TextView txt_unbind_phone;
    @BindView(R2.id.account_unbind_iv_agree_check)
    CheckBox iv_agree_check;
    /**
     * Set only when the stored phone number has 11 characters; otherwise it stays null.
     */
    private String phoneMsg;

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        txt_unbind.getPaint().setFakeBoldText(true);
        txtPhoneMsg.getPaint().setFakeBoldText(true);
        txt_unbind_condition.getPaint().setFakeBoldText(true);
        txt_unbind_retrieve.getPaint().setFakeBoldText(true);
        txt_look.getPaint().setFakeBoldText(true);
        txt_agree_protocol.getPaint().setFakeBoldText(true);
        txt_unbind_phone.getPaint().setFakeBoldText(true);
        // The starting background is set here because installing the listener below does not
        // report the checkbox's current state.
        txt_unbind_phone.setBackgroundResource(iv_agree_check.isChecked() ? R.drawable.adapter_theme_btm_bg : R.drawable.adapter_theme_btm_bg_not_select);
        iv_agree_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Reports the checkbox change to analytics before the background is updated.
                WsDataAutoTrackHelper.trackViewOnClick(compoundButton, isChecked);
                // Reads the checkbox state again instead of using isChecked; the two values are
                // the same, so the button always follows the box.
                txt_unbind_phone.setBackgroundResource(iv_agree_check.isChecked() ? R.drawable.adapter_theme_btm_bg : R.drawable.adapter_theme_btm_bg_not_select);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_unbind;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Starts empty so that missing user info or a missing phone number falls through the check
        // below without any masking.
        String account = "";
        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        if (userBaseInfo != null) {
            account = userBaseInfo.getPhone();
        }
        // TextUtils.isEmpty also accepts null, so a null phone number is handled here; numbers
        // that are not 11 characters leave the layout's default text in place.
        if (!TextUtils.isEmpty(account) && account.length() == 11) {
            // mask the middle four digits of the phone number
            String regex = "(\\d{3})\\d{4}(\\d{4})";
            // The two captured groups keep the first three and last four digits, so 13812345678
            // becomes 138****5678; an 11-character value containing non-digits does not match and
            // is inserted unchanged.
            phoneMsg = String.format(mActivity.getString(R.string.account_dstory_account_tips), account.replaceAll(regex, "$1****$2"));
            txtPhoneMsg.setText(phoneMsg);
        }
    }

    @OnClick({R2.id.account_unbind_txt_unbind_phone, R2.id.account_img_unbind_close, R2.id.account_unbind_txt_agree_protocol})
    public void onClick(View view) {
        // Compares against R.id at runtime; these refer to the same resources as the R2 ids in the
        // annotation.
        if (view.getId() == R.id.account_unbind_txt_unbind_phone) {
            // Unticked agreement gives only a toast; no dialog and no request.
            if (!iv_agree_check.isChecked()) {
                ToastUtils.showToast("请先勾选同意");
            } else {
                // The dialog can be dismissed with back or by tapping outside; only the confirm
                // button goes on to the request.
                DialogCommon.Builder(mActivity)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("注销账号")
                        .setMsg(getString(R.string.account_destory_user_msg))
                        .setConfirmClickListener("注销账号", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View confirmBtn) {
                                // The dialog is closed before the request starts, so it is not
                                // left on screen while the result is pending.
                                dialog.dismiss();
                                mPresenter.unBindPhone(mActivity);
                            }
                        })
                        .setCancelClickListener("取消", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View cancelBtn) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        } else if (view.getId() == R.id.account_img_unbind_close) {
            finish();
        } else if (view.getId() == R.id.account_unbind_txt_agree_protocol) {
            // Opens the cancellation notice page in the web activity reached by route path, with
            // its close button hidden.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://docs.example/carMobile/html/logoutNotice.html");
            webConfigInfo.setTitle("用户注销须知");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        }
    }


    @Override
    public void UnBindComplete(HttpResponse response, String message, int status) {
        if (status == 1) {
            ToastUtils.showToast("账号已注销");
            // cancelAll removes every notification this app has posted, so none remain for the
            // cancelled account.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            // The login service is looked up by route path and cast directly, so that path must
            // resolve to an ILoginDelegate implementation.
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance()
                    .build("/login/service/loginservice").navigation();
            loginDelegate.logout(mActivity,"注销",false);
            // The screen closes only after logout has been requested.
            finish();
        } else {
            // The dialog reference is kept so the delayed task below can close it.
            AlertDialog show = DialogCommon.Builder(mActivity)
                    .setTitle("注销失败")
                    .setMsg(message)
                    .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View confirmBtn) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            // new Handler() attaches to the calling thread's Looper, so this callback must run on
            // a thread that has one. After 2000 ms the dialog closes if it is still showing; if
            // the user already closed it, isShowing is false and nothing happens.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != show && show.isShowing()) {
                        show.dismiss();
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
