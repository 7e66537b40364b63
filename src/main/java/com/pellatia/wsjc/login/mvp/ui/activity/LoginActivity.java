/*
 * SMS-code login screen, reached with a phone number in a LOGIN bundle. initData reads the phone
 * and either asks LoginPresenter whether a behavioural captcha is required or, when a verification
 * JSON came with the intent, requests the SMS directly with its ticket. The presenter answers
 * through the LoginContract.View callbacks: getTicketCheckStateSuccess opens the captcha web page
 * or requests the code, smsReqSuccess shows the formatted phone and starts the resend countdown,
 * and loginReqSuccess or LockLogin handle the result of submitting the code. The phone field is
 * the state that all of these share.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.login.R;
import com.pellatia.wsjc.login.R2;
import com.pellatia.wsjc.login.bean.resp.TicketCheckStateResp;
import com.pellatia.wsjc.login.bean.resp.UserLoginResp;
import com.pellatia.wsjc.login.mvp.contract.LoginContract;
import com.pellatia.wsjc.login.mvp.module.LoginModule;
import com.pellatia.wsjc.login.mvp.presenter.LoginPresenter;
import com.pellatia.wsjc.loginn.export.LoginType;
import com.pellatia.wsjc.loginn.export.bean.TicketCheckStateBean;
import com.pellatia.wsjc.loginn.export.enums.SmsCodeEnum;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 短信登录页面
 */
public class LoginActivity extends AbsMVPActivity<LoginModule, LoginPresenter> implements LoginContract.View {
    @BindView(R2.id.tv_msg_code)
    TextView tvMsgCode;
    @BindView(R2.id.edt_sms_code)
    EditText edtSmsCode;
    @BindView(R2.id.tv_msg_phone)
    TextView tvMsgPhone;
    @BindView(R2.id.tv_submit_btn)
    TextView tvSubmitBtn;

    private static final int SMS_INTERVAL_TIME = 60; //短信重发时间间隔（单位：秒）

    /**
     * Length of each countdown; it is not changed in this class, so every resend wait is 60
     * seconds.
     */
    private int recLen = SMS_INTERVAL_TIME;
    private long codeTime = SMS_INTERVAL_TIME;

    /**
     * Current countdown subscription; it is disposed before a new one starts and in onDestroy.
     */
    private Disposable mdDisposable;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setLightStatusBar(this, true);

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Submit is enabled once the code has at least 4 characters; e.g. 3 digits keep it disabled.
     */
    @OnTextChanged(value = R2.id.edt_sms_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSmsTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() >= 4) {
            tvSubmitBtn.setEnabled(true);
        } else {
            tvSubmitBtn.setEnabled(false);
        }
    }

    /**
     * Replaces the stored intent before rerunning initData, since initData reads getIntent() and
     * would otherwise see the old LOGIN bundle.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    public void initData() {
        if (getIntent() == null) return;
        Bundle bundle = getIntent().getBundleExtra("LOGIN");
        phone = bundle.getString("LOGIN_PHONE");
        // Only a phone of at least 11 characters starts a request; shorter or empty values leave
        // the screen idle with no SMS sent.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            SharedPreferencesUtils.savePersistence("USER_PHONE", phone);
            String verification = bundle.getString("verification"); //新版验证码信息
            if (TextUtils.isEmpty(verification)) { //如果为空，获取验证图形检测信息
                mPresenter.getTicketCheckState(mActivity, phone, SmsCodeEnum.TICKET_CHECK_LOGIN.getValue());
            } else { //如果不为空，拿到新版图形验证信息，调用获取短信验证码
                // The verification extra is a JSON TicketCheckStateBean; without a ticket the
                // method returns before requesting a code or tracking.
                TicketCheckStateBean ticketCheckStateBean = new Gson().fromJson(verification, TicketCheckStateBean.class);
                if(ticketCheckStateBean==null||TextUtils.isEmpty(ticketCheckStateBean.getTicket())){
                    return;
                }
                String tick = ticketCheckStateBean.getTicket();
                String randString = ticketCheckStateBean.getRandstr();
                int smsType = SmsCodeEnum.TICKET_CHECK_LOGIN.getValue();
                // Uses the TICKET_CHECK_LOGIN type with the ticket and random string, unlike the
                // LOGIN type used when no captcha was needed.
                mPresenter.getMsgInfo(mActivity, phone, smsType, tick, randString);
            }
            TrackDataUtils.getInstance().track("GetCode", "phone_number", phone);
        }
    }

    @Override
    public void initEvent() {
        // In this class the resend button is re-enabled only by a failed SMS request or the end of
        // a countdown.
        tvMsgCode.setEnabled(false);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @OnClick({R2.id.tv_back, R2.id.tv_msg_code, 18189, R2.id.tv_submit_btn})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_back){
            // Back returns to LoginMsgActivity and closes this screen.
            startActivity(new Intent(this,LoginMsgActivity.class));
            finish();
        }else if (id == R.id.tv_msg_code) {
            // Repeated taps are gated by Utils.enableClick(1000L); resending runs the captcha
            // check again rather than requesting the SMS directly.
            if (!Utils.enableClick(1000L)) {
                return;
            }
            mPresenter.getTicketCheckState(mActivity, phone, SmsCodeEnum.TICKET_CHECK_LOGIN.getValue());
        } else if (id == R.id.tv_submit_btn) {
            String msgCode = edtSmsCode.getText().toString().trim();
            loginSms(msgCode);
        }
    }

    /**
     * Runs the resend countdown: intervalRange emits 0 to recLen one second apart, the first at
     * once, so the label counts from 60s down to 0s (tick 15 shows 45s); on completion the button
     * is re-enabled and reads 重新获取.
     */
    public void downCount() {
        // A running countdown is disposed first so two timers never write the label at once.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            codeTime = SMS_INTERVAL_TIME;
        }
        // observeOn moves each tick to the main thread because the callbacks update views.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvMsgCode.setText("重新发送(" + (recLen - aLong) + "s)");
                        codeTime = aLong;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvMsgCode.setEnabled(true);
                        tvMsgCode.setText("重新获取");
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick reaches the views after the activity is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void loginReqSuccess(Object object, String message) {
        // A non-null result means login succeeded: the success event is posted, and home is
        // started only when it is not already in the activity stack, with visitor mode switched
        // off first. This screen then closes; a null result shows the message instead.
        if (object != null) {
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("USER_LOGIN_SUCCESS"));
            Class homeClass = ARouterManager.getActivityClass("/main/activity/home");
            if (AppManager.getAppManager().findActivity(homeClass) == null) {
                SharedPreferencesUtils.savePersistence("VISITOR_PATTERN", false);
                ARouterManager.startActivity("/main/activity/home");
            }
            finish();
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void smsReqSuccess(Object object, String mes) {
        SensorsDataPutMange.getSmsWSDataTrack(phone, object);
        // A failed request re-enables the resend button at once and starts no countdown.
        if (object == null) {
            tvMsgCode.setEnabled(true);
            return;
        }
        // Inserts a tab before the 4th and 8th characters, e.g. 12345678901 becomes 123, 4567 and
        // 8901 separated by tabs.
        StringBuilder formatPhone = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            if (i == 3 || i == 7) {
                formatPhone.append("\t");
            }
            formatPhone.append(phone.charAt(i));
        }
        tvMsgPhone.setText(SpannableStringUtils.getBuilder("验证码已发送至 ")
                .append(formatPhone)
                .setForegroundColor(getResources().getColor(R.color.ws_widget_text_color_primary))
                .create());
        tvMsgCode.setEnabled(false);
        downCount();
    }

    @Override
    public void getTicketCheckStateSuccess(TicketCheckStateResp data, String mes) {
        if (data == null)
            return;
        // When a ticket check is required, the captcha page opens in the web activity with
        // platform=1 and the returned appId as query parameters, a cleared cache and the phone
        // attached; otherwise the SMS is requested at once with the LOGIN type and empty ticket
        // fields.
        if (data.isTicketState()) {
            H5ParamsReq req = H5ParamsReq.create(false);
            req.append("platform", "1");
            req.append("appId", data.getAppid());
            String url = data.getTicketH5Url() + "?" + req.build();
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("行为验证码");
            webConfigInfo.setClearCache(true);
            webConfigInfo.setMobileVal(phone);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);

        } else {
            SharedPreferencesUtils.savePersistence("USER_PHONE", phone);
            mPresenter.getMsgInfo(mActivity, phone, SmsCodeEnum.LOGIN.getValue(),"","");
            TrackDataUtils.getInstance().track("GetCode", "phone_number", phone);
        }
    }

    @Override
    public void LockLogin(UserLoginResp data) {
        String mTime = "";
        // Lock type 2 is a timed lock, shown as the start and end times on two lines; every other
        // type shows the permanent-lock text.
        if (data.getLockType() == 2) {
            mTime = data.getLockStartTime() + " 至 \n" + data.getLockEndTime();
        } else mTime = "永久锁定";

        // Passes the texts under the LockLoginActivity extra keys and closes this screen, so back
        // does not return to code entry.
        Intent intent = new Intent(LoginActivity.this, LockLoginActivity.class);
        intent.putExtra(LockLoginActivity.NAME_PUNISH_TYPE, data.getPunishResult());
        intent.putExtra(LockLoginActivity.NAME_PUNISH_TIME, mTime);
        intent.putExtra(LockLoginActivity.NAME_REMARK, data.getRemark());
        startActivity(intent);
        finish();
    }

    /***
     * 登录
     */
    private void loginSms(String smsCode) {
        // Tracked before validation, so every submit tap is recorded, including empty or throttled
        // ones.
        TrackDataUtils.getInstance().track("Login", "account_type", "乘客");
        // An empty code or phone shows a toast and stops; repeated taps are gated by
        // Utils.enableClick(1000L); the stored token is set to null before the presenter starts
        // the SMS login.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(getResources().getString(com.pellatia.wsjc.login.R.string.login_tip_code_null));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getResources().getString(com.pellatia.wsjc.login.R.string.login_tip_mobile));
            return;
        }
        if (!Utils.enableClick(1000L)) {
            return;
        }
        DeviceManager.getInstance().getUserBaseInfo().setToken(null);
        mPresenter.getLoginInfo(this, phone, smsCode, LoginType.SMS_LOGIN.getValue());
    }
}
