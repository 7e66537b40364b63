/*
 * Collects a mobile number and hands it to the login route. As the user types, onPhoneTextChanged
 * reformats the text into 3-4-4 groups and enables submit only at full length. Submitting checks
 * the number and the agreement checkbox before routing on with the number in a bundle. initEvent
 * listens on a LiveEventBus channel so that a login-success message closes this screen, and other
 * taps open policy pages in a web activity. Each resume wipes the stored user info and shared
 * preferences.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.wsjc.login.R;
import com.pellatia.wsjc.login.R2;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.ClearEditTextNormal;

import java.util.Objects;

public class LoginMsgActivity extends BaseActivity {

    @BindView(R2.id.mobile_phone)
    ClearEditTextNormal mobilePhone;
    @BindView(R2.id.tv_submit_btn)
    TextView tvSubmit;
    /**
     * Holds the number with spaces removed, refreshed on each submit tap.
     */
    private String mobileVal;
    @BindView(R2.id.iv_agree_check)
    CheckBox mCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
        LiveEventBus.get("FINISH_VISITOR").post(new EventBusMsg());
        // observe ties this subscription to the activity's lifecycle, so it stops delivering once
        // the activity is destroyed and needs no manual removal.
        LiveEventBus
                .get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
    }

    private void onEvent(EventBusMsg event) {
        // Null messages and any tag other than USER_LOGIN_SUCCESS are ignored.
        if (event == null) {
            return;
        }
        if (Objects.equals(event.getTag(), "USER_LOGIN_SUCCESS")) {
            LogUtil.d("登录成功，结束获取验证码界面");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first start, so user info and all
        // shared preferences are cleared each time this screen resumes.
        DeviceManager.getInstance().setUserBaseInfo(null);
        SharedPreferencesUtils.clear();
    }

    @Override
    public void initData() {
        StatusBarUtil.setLightStatusBar(this, true);
        // Prefills the field with the last persisted number.
        String persistenceString = SharedPreferencesUtils.getPersistenceString("USER_PHONE");
        mobilePhone.setText(persistenceString);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * 点击监听
     */
    @OnClick({R2.id.tv_back, R2.id.tv_submit_btn, R2.id.txt_login_private_policy, R2.id.txt_login_policy, R2.id.mobile_phone, R2.id.txt_login_user_protocol, R2.id.login_logo_image, R2.id.tv_login_problem})
    public void onClick(View view) {

        // mobile_phone is listed in @OnClick but matches no branch, so taps on it, like taps on
        // the logo, do nothing.
        if (view.getId() == R.id.tv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_submit_btn) {
            // Strips the spaces added by the formatter, so "138 1234 5678" becomes the 11 digits
            // checked below.
            mobileVal = mobilePhone.getText().toString().replaceAll(" ", "").trim();
            // An empty value, or one with fewer than 11 digits, shows the enter-number prompt.
            if (TextUtils.isEmpty(mobileVal.trim()) || mobileVal.length() < 11) {
                ToastUtils.showToast(getResources().getString(R.string.login_tip_mobile));
                return;
            }
            // An 11-digit number must start with 1, or the invalid-number prompt is shown.
            if (mobileVal.trim().length() == 11 && !TextUtils.equals(mobileVal.charAt(0) + "", "1")) {
                ToastUtils.showToast(getResources().getString(R.string.login_effective_mobile));
                return;
            }

            // If Utils.enableClick(1000L) returns false, the tap is dropped. It is tested after
            // the number checks, so invalid input still gets its prompt.
            if (!Utils.enableClick(1000L)) {
                return;
            }
            // Submitting also needs the agreement box ticked; the toast asks the user to read and
            // accept the listed policies.
            if(!mCheckBox.isChecked()){
                ToastUtils.showToast("请阅读并同意以下政策和协议");
                return;
            }
            Bundle bundle = new Bundle();
            // The next screen gets the number under LOGIN_PHONE. Calling finish removes this
            // screen from the back stack.
            bundle.putString("LOGIN_PHONE", mobileVal);
            ARouterManager.startActivityWithBundle("/login/login", "LOGIN", bundle);
            finish();
        } else if (view.getId() == R.id.txt_login_user_protocol) {
            // 用户协议
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            // The agreement page is under the load-balanced web base URL, so its host follows
            // LoadBalanceManager, while the two policy pages below use fixed addresses.
            webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/agreement.html");
            webConfigInfo.setTitle("用户协议");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (view.getId() == R.id.txt_login_private_policy) {
            //隐私政策
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://portal.example/carMobile/html/privacyService-new/index.html");
            webConfigInfo.setTitle("隐私政策");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (view.getId() == R.id.txt_login_policy) {
            //登录政策
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://portal.example/carMobile/html/login_policy.html");
            webConfigInfo.setTitle("登录政策");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (view.getId() == R.id.login_logo_image) {
            //点击logo不做处理
        } else if (view.getId() == R.id.tv_login_problem) {
            //登录遇到问题
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrlNew()
                    + "login-verification/list";
            // The help page path is added to getRequestWebUrlNew, a different base from the one
            // the agreement page uses.
            WebConfigInfo webConfigInfo2 = new WebConfigInfo();
            webConfigInfo2.setWebUrl(url);
            webConfigInfo2.setTitle("登录遇到问题");
            webConfigInfo2.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo2);
        }
    }

    /**
     * 手机号输入框监听，按 3-4-4 格式插入空格
     */
    @OnTextChanged(value = R2.id.mobile_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        // index starts at the edit position and ends as the caret position after reformatting.
        int index = start;
        // An empty field disables submit and skips formatting.
        if (null == s || s.length() == 0) {
            tvSubmit.setEnabled(false);
            return;
        }
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // A space is kept only at positions 3 and 8 of the incoming text, where the 3-4-4
            // layout expects one; any other space is dropped.
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                strBuilder.append(s.charAt(i));
                // When the rebuilt text reaches 4 or 9 characters and ends in a digit, a space is
                // inserted before that digit: typing the fourth digit of "1381" gives "138 1".
                if ((strBuilder.length() == 4 || strBuilder.length() == 9)
                        && strBuilder.charAt(strBuilder.length() - 1) != ' ') {
                    strBuilder.insert(strBuilder.length() - 1, ' ');
                }
            }
        }
        // The caret position is shifted from start to account for a space the rebuild added or
        // removed. Inserting (before 0) and deleting (before 1) shift it differently.
        if (!strBuilder.toString().equals(s.toString())) {
            // Typing: s "1381", start 3, before 0, rebuilt "138 1"; index goes 3, 4, then 5
            // because position 3 is now a space, so the caret lands after the 1. Deleting the 1 of
            // "138 1234 5678": start 4, before 1, rebuilt "138 2345 678"; index goes 4, 5, then
            // back to 4.
            index++;
            if (start < strBuilder.length() && strBuilder.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else if (before == 1) {
                index--;
            }
            // setText fires this listener again. On that pass the formatted text rebuilds to
            // itself, the equality check fails to differ, and no further setText happens.
            mobilePhone.setText(strBuilder.toString());
            // Math.min keeps the caret inside the new text when index runs past its end.
            mobilePhone.setSelection(Math.min(index, strBuilder.length()));
        }
        // 13 characters is 11 digits plus two spaces, the only length that enables submit.
        if (13 == strBuilder.toString().length()) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the routed IPublicDelegate is told that login finished.
        super.onBackPressed();
        ((IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation()).loginFinish();
        // If AppManager finds no home activity, the home screen is started, so leaving here opens
        // home when none is running.
        Class<?> cls = ARouterManager.getActivityClass("/main/activity/home");
        if (AppManager.getAppManager().findActivity(cls) == null) {
            ARouterManager.startActivity("/main/activity/home");
        }
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
