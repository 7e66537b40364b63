/*
 * Links an Alipay account to the user in four steps: the user enters an account, requests an SMS
 * code, submits the code for verification, then completes Alipay authorization, whose auth code is
 * sent to bind the account. The presenter drives each step by calling back into
 * getAliAuthUrlSuccess, sendMsgSuccess, smsVerifySuccess and bindBankCard. One request object,
 * bindBankCardReq, is refilled and resent at every step. The authorization URL fetched in initData
 * must arrive before the authorization step. A per-account-and-code success map lets a repeated
 * submit skip verification. The resend countdown subscription is disposed in onDestroy.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.pay.AuthInfo;
import com.pellatia.pay.PayBean;
import com.pellatia.pay.PayListenser;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAddAlPayContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseAddAlPayModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseAddAlPayPersenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

public class EnterpriseBankAlPayAddActivity extends AbsMVPActivity<EnterpriseAddAlPayModel, EnterpriseAddAlPayPersenter> implements EnterpriseAddAlPayContract.View {

    @BindView(R2.id.txt_alPay_bank_name)
    TextView txtAlPayBankName;
    @BindView(R2.id.txt_alPay_id_number)
    TextView txtAlPayIdNumber;

    @BindView(R2.id.edt_bank_alPay_account)
    EditText edtBankAlPayAccount;

    @BindView(R2.id.txt_alPay_msg_phone)
    TextView txtAlPayPhone;
    @BindView(R2.id.txt_alPay_send_msg)
    TextView txtAlPayCode;

    @BindView(R2.id.edt_alPay_msg_code)
    EditText edtAlPayCode;

    @BindView(R2.id.txt_bank_alPay_btn)
    TextView txtBankAlPayBtn;

    private static final int SMS_INTERVAL_TIME = 60;//短信验证码发送频率为一分钟一次
    /**
     * The running resend countdown; downCount disposes it before starting a new one, and onDestroy
     * disposes it so ticks stop writing to views.
     */
    private Disposable mdDisposable;
    private long codeTime = SMS_INTERVAL_TIME;
    /**
     * smsVerifySuccess writes under the request's getAccountKey(), while getSmsVerifySuccess reads
     * with the trimmed account text followed by the trimmed code text.
     */
    private Map<String, Boolean> smsVerifySuccessMap = new HashMap<>();
    /**
     * Countdown length in seconds; downCount emits recLen + 1 ticks, so the label runs from 60s
     * down to 0s.
     */
    private int recLen = SMS_INTERVAL_TIME;
    /**
     * Shared by requestMsgCode, smsVerify and bindAlPay; each step overwrites account, phone and
     * type but not the other fields, so an SMS code set during verification is still present when
     * the bind request is sent.
     */
    private EnterpriseBindBankCardReq bindBankCardReq;
    private EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp;

    /**
     * Set only by getAliAuthUrlSuccess; until that callback arrives it is null, and aliPayAuthV2
     * passes whatever it holds.
     */
    private String authUrl;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_add_alpay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("添加支付宝");
    }

    @Override
    public void initEvent() {
        // Without this extra the name and ID labels keep their layout text.
        enterpriseCarRecordApplyResp = (EnterpriseCarRecordApplyResp) getIntent().getSerializableExtra("ENT_BANK_CAR_INFO");
        if (enterpriseCarRecordApplyResp != null) {
            this.txtAlPayBankName.setText(enterpriseCarRecordApplyResp.getEmpName());
            this.txtAlPayIdNumber.setText(enterpriseCarRecordApplyResp.getIdCardNum());
        }
        // The same number is sent as the reserve phone in every request this screen builds.
        this.txtAlPayPhone.setText(DeviceManager.getInstance().getUserBaseInfo().getPhone());
    }

    @Override
    public void initData() {
        super.initData();
        // Fetched up front so the URL is normally in place before the user reaches the
        // authorization step.
        mPresenter.getAliAuthUrl(mActivity);
    }

    @Override
    public boolean isToolbarElevation(){
        return false;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @OnClick({R2.id.txt_alPay_send_msg, R2.id.txt_bank_alPay_btn})
    public void onClick(View view) {
        // Taps refused by Utils.enableClick() are dropped before either action runs.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.txt_alPay_send_msg) {
            requestMsgCode();
        } else if (id == R.id.txt_bank_alPay_btn) {
            // A pair already verified goes straight to authorization; otherwise verification runs
            // first and smsVerifySuccess continues to authorization.
            if (getSmsVerifySuccess()) {
                aliPayAuthV2();
            } else {
                smsVerify();
            }
        }
    }

    /**
     * Returns false when either field is blank or the pair has no entry; a missing entry comes
     * back as null and is mapped to false rather than unboxed.
     */
    private boolean getSmsVerifySuccess() {
        String account = edtBankAlPayAccount.getText().toString().trim();
        String code = edtAlPayCode.getText().toString().trim();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(code)) {
            Boolean value = smsVerifySuccessMap.get(account + code);
            return value == null ? false : value;
        }else{
            return false;
        }
    }

    @OnTextChanged(value = R2.id.edt_bank_alPay_account, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onBankTextChanged(CharSequence s, int start, int before, int count) {
        editTextChanged();
    }

    @OnTextChanged(value = R2.id.edt_alPay_msg_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        editTextChanged();
    }

    /**
     * Enables the bind button only when both the account and the SMS code are non-blank after
     * trimming; the local names asCarCard and phone hold those two values.
     */
    private void editTextChanged() {
        String asCarCard = edtBankAlPayAccount.getText().toString().trim();
        String phone = edtAlPayCode.getText().toString().trim();
        if (!TextUtils.isEmpty(asCarCard) && !TextUtils.isEmpty(phone)) {
            txtBankAlPayBtn.setEnabled(true);
        } else {
            txtBankAlPayBtn.setEnabled(false);
        }
    }

    @Override
    public void getAliAuthUrlSuccess(String url) {
        this.authUrl = url;
    }

    /**
     * 获取验证码
     */
    private void requestMsgCode() {
        String bankAlPayAccount = edtBankAlPayAccount.getText().toString().trim();
        if (TextUtils.isEmpty(bankAlPayAccount)) {
            ToastUtils.showToast("请输入支付宝账号");
            return;
        }

        // A fresh request per code request, so a code from an earlier attempt is discarded;
        // account type 2 matches the value set in smsVerify and bindAlPay.
        bindBankCardReq = new EnterpriseBindBankCardReq();
        bindBankCardReq.setAccount(bankAlPayAccount);
        bindBankCardReq.setReservePhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        bindBankCardReq.setAccountType(2);

        mPresenter.requestMsgCode(mActivity, bindBankCardReq);
    }

    @Override
    public void sendMsgSuccess() {
        // The button stays disabled until the countdown completes.
        txtAlPayCode.setEnabled(false);
        downCount();
    }

    /**
     * Creates the request if no code was requested on this screen, and rereads the account field
     * so the account currently shown is the one verified.
     */
    private void smsVerify() {
        String smsCode = edtAlPayCode.getText().toString().trim();
        if(bindBankCardReq == null){
            bindBankCardReq = new EnterpriseBindBankCardReq();
        }
        bindBankCardReq.setAccount(edtBankAlPayAccount.getText().toString().trim());
        bindBankCardReq.setReservePhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        bindBankCardReq.setSmsCode(smsCode);
        bindBankCardReq.setAccountType(2);
        mPresenter.smsVerify(mActivity,bindBankCardReq);
    }

    @Override
    public void smsVerifySuccess() {
        // Records the success, then starts authorization immediately instead of waiting for
        // another tap.
        smsVerifySuccessMap.put(bindBankCardReq.getAccountKey(),true);
        aliPayAuthV2();
    }

    /**
     * 支付宝授权调用
     */
    private void aliPayAuthV2() {
        // On success the returned code goes to bindAlPay; on failure the status is only logged and
        // the screen stays open, so the user can tap again.
        PayBean payBean = new PayBean();
        payBean.setAuthInfo(authUrl);
        AuthInfo.getInstance().aliPayAuthV2(mActivity, payBean, new PayListenser() {
            @Override
            public void onSuccess(String code) {
                bindAlPay(code);
            }

            @Override
            public void onFailed(int status, String msg) {
                LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("支付宝授权 -->{}"," code=" + status + " msg=" + StringUtils.isEmptys(msg));
            }
        });
    }

    private void bindAlPay(String authCode) {
        if(bindBankCardReq == null){
            bindBankCardReq = new EnterpriseBindBankCardReq();
        }
        // Account, phone and type are refreshed from the screen, and the auth code is added; a
        // successful bind comes back through bindBankCard.
        bindBankCardReq.setAccount(edtBankAlPayAccount.getText().toString().trim());
        bindBankCardReq.setReservePhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        bindBankCardReq.setAccountType(2);
        bindBankCardReq.setAuthCode(authCode);
        mPresenter.request(mActivity, bindBankCardReq);
    }

    @Override
    public void bindBankCard() {
        ToastUtils.showToast("绑定成功");
        // The caller receives RESULT_OK with this screen's own launch intent.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused EditText,
        // and the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前拥有焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions go to the window first and fall back to onTouchEvent only when no view
        // consumed them.
        return onTouchEvent(ev);
    }

    /**
     * Returns false when nothing has focus or the focused view is not an EditText, so the keyboard
     * is left alone.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons treat the border as outside: an EditText at left 40, top 200, 300
            // wide and 80 high accepts only x in (40, 340) and y in (200, 280), so a touch at
            // (100, 300) returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
            mdDisposable = null;
        }
        super.onDestroy();
    }

    public void downCount() {
        // Restarting resets codeTime and drops the old subscription so two countdowns never write
        // the label.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            codeTime = SMS_INTERVAL_TIME;
        }

        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 immediately, then one value per second up to
        // 60; emissions arrive off the main thread, hence observeOn before touching views.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // Tick 15 shows 60 − 15 = 45 seconds remaining.
                        txtAlPayCode.setText("已发送(" + (recLen - integer) + "s)");
                        codeTime = integer;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the last tick (0s), re-enabling the button for another
                        // request.
                        txtAlPayCode.setEnabled(true);
                        txtAlPayCode.setText("重新获取");
                    }
                })
                .subscribe();
    }
}
