/*
 * Lets the signed-in user replace their account phone number. It shows the current number, formats
 * the new one as 3-4-4 while it is typed, asks the presenter for an SMS code and then submits the
 * number together with that code. The two text watchers enable the SMS button only for a full
 * 13-character formatted number, and enable submit only when there is also a code of at least four
 * characters. A successful SMS request starts a 60-second RxJava countdown on the SMS button, and
 * codeTime tells the phone watcher whether that countdown is idle. A successful change updates the
 * cached and stored phone, returns RESULT_OK and closes the screen.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.constant.SmsCodeEnum;
import com.pellatia.wsjc.account.mvp.contract.AccountModifyPhoneContract;
import com.pellatia.wsjc.account.mvp.module.AccountModifyPhoneModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountModifyPhonePresenter;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.ClearEditTextNormal;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AccountModifyPhoneActivity extends AbsMVPActivity<AccountModifyPhoneModule, AccountModifyPhonePresenter> implements AccountModifyPhoneContract.View {

    private static final int PHONE_REQUESTCODE = 0x0000001;

    /**
     * Length of the countdown in seconds; intervalRange emits recLen + 1 ticks (0 to 60), so the
     * label runs from 60 down to 0.
     */
    private int recLen = 60;//倒计时60秒
    /**
     * Holds the last tick value emitted by the countdown, so it counts elapsed ticks rather than
     * remaining time. It is 60 before any countdown and again after one completes, because the
     * final tick is 60, and onPhoneTextChanged re-enables the SMS button only in that state.
     */
    private long codeTime = 60;//还剩的时间
    /**
     * The running countdown subscription; it is disposed when a new countdown starts, after a
     * successful change and in onDestroy.
     */
    private Disposable mdDisposable;
    /**
     * The space-stripped number captured at submit, so that modifyPhoneReqSuccess stores exactly
     * the number that was sent.
     */
    private String changePhone;

    @BindView(R2.id.tv_old_phone)
    TextView tvOldPhone;

    @BindView(R2.id.mobile_phone)
    ClearEditTextNormal mobilePhone;
    @BindView(R2.id.mobile_code)
    EditText mobileCode;
    @BindView(R2.id.tv_msg_code)
    TextView tvMsgCode;
    @BindView(R2.id.tv_submit_btn)
    TextView tvSubmitBtn;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_modify_phone;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Reads the number from the cached user info; modifyPhoneReqSuccess calls this again after
        // it writes the new number.
        tvOldPhone.setText("当前手机号" + DeviceManager.getInstance().getUserBaseInfo().getPhone());
    }

    @OnClick({R2.id.tv_msg_code, R2.id.tv_submit_btn,R2.id.iv_close})
    public void onClick(View view) {
        // Clicks are dropped whenever Utils.enableClick(1000) returns false; this check comes on
        // top of the binding's debouncing listener.
        if (!Utils.enableClick(1000)){
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_msg_code) {
            // Strips the formatter's spaces before sending, so "138 1234 5678" goes out as 11
            // digits; the CHANGE_PHONE value selects the purpose of the code.
            mPresenter.getMsgInfo(this, mobilePhone.getText().toString().replaceAll(" ", ""), SmsCodeEnum.CHANGE_PHONE.getValue());
        } else if (viewId == R.id.tv_submit_btn) {
            // Kept in a field because the success callback needs the same number later.
            changePhone = mobilePhone.getText().toString().replaceAll(" ", "");
            mPresenter.modifyPhone(this, changePhone, mobileCode.getText().toString().trim());
        }else if (viewId == R.id.iv_close){
            onBackPressed();
        }
    }

    @OnTextChanged(value = {R2.id.mobile_phone}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence text, int start, int before, int count) {
        // Empty text disables both buttons and skips formatting entirely.
        if (text == null || text.length() == 0) {
            tvMsgCode.setEnabled(false);
            tvSubmitBtn.setEnabled(false);
            return;
        }
        // 按 3-4-4 格式插入空格
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Keeps a space only where the original text has one at index 3 or 8; any other space
            // is dropped, so misplaced or pasted spaces get reflowed.
            if (i != 3 && i != 8 && text.charAt(i) == ' ') {
                continue;
            } else {
                stringBuilder.append(text.charAt(i));
                // When the builder reaches 4 or 9 characters and ends in a digit, a space goes in
                // before that digit. Trace for "13812345678": appending the fourth digit gives
                // "138 1", appending the eighth gives "138 1234 5", and the result is "138 1234
                // 5678" with 13 characters.
                if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                    stringBuilder.insert(stringBuilder.length() - 1, ' ');
                }
            }
        }
        //格式化结果与原文本不同时重新赋值并修正光标位置
        if (!stringBuilder.toString().equals(text.toString())) {
            // Worked example: typing '1' after "138" gives start 3 and before 0. The formatted
            // character at index 3 is a space, so index becomes 5, which puts the cursor after the
            // new digit. A delete next to a space moves back one, and so does a plain
            // one-character delete.
            int index = start + 1;
            if (start < stringBuilder.length() && stringBuilder.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            // setText fires this watcher again; on that pass the text is already formatted, so the
            // equality check skips this block and the recursion ends.
            mobilePhone.setText(stringBuilder.toString());
            // Math.min keeps the cursor inside the text when the formatted text is shorter than
            // start + 2.
            mobilePhone.setSelection(Math.min(index, stringBuilder.length()));
        }

        // 13 characters means 11 digits plus the two inserted spaces.
        if (stringBuilder.toString().length() == 13) {
            // While a countdown runs, codeTime is below 60, so editing the number does not
            // re-enable the SMS button early.
            if (codeTime == 60) {
                tvMsgCode.setEnabled(true);
            }
            if (mobileCode.getText().toString().length() >= 4) {
                tvSubmitBtn.setEnabled(true);
            }
        } else {
            tvMsgCode.setEnabled(false);
            tvSubmitBtn.setEnabled(false);
        }
    }

    @OnTextChanged(value = R2.id.mobile_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSmsTextChanged(CharSequence text, int start, int before, int count) {
        // Uses the same thresholds as the phone watcher, so whichever field is completed last
        // enables submit.
        if (mobilePhone.getText().toString().length() == 13
                && text.toString().length() >= 4) {
            tvSubmitBtn.setEnabled(true);
        } else {
            tvSubmitBtn.setEnabled(false);
        }
    }

    @Override
    public void smsReqSuccess(HttpResponse response, String msg) {
        // A null response starts no countdown, which leaves the SMS button as it is.
        if (response != null) {
            downCount();
        }
    }

    @Override
    public void modifyPhoneReqSuccess(HttpResponse response, String msg, int code) {
        // A null response counts as a failure; only the message is shown and the screen stays
        // open.
        if (response == null) {
            ToastUtils.showToast(msg);
        } else {
            // Stops the countdown before the screen finishes.
            if (mdDisposable != null) {
                mdDisposable.dispose();
            }
            // The in-memory user info is updated before initData, and the number is also persisted
            // under "USER_PHONE".
            DeviceManager.getInstance().getUserBaseInfo().setPhone(changePhone);
            SharedPreferencesUtils.savePersistence("USER_PHONE", changePhone);
            FileUtils.creatFile(Constant.DOWNLOAD_LOG_WS_PASSENGER+ File.separator+"DeviceInfo", changePhone);
            FileUtils.clearOtherFile(changePhone+".txt", Constant.DOWNLOAD_LOG_WS_PASSENGER+ File.separator+"DeviceInfo");
            initData();
            ToastUtils.showToast("更换手机号成功");
            // The caller gets RESULT_OK with an empty Intent; the new number is not placed in it.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }


    /**
     * Starts or restarts the SMS-button countdown; smsReqSuccess calls it after a successful code
     * request.
     */
    public void downCount() {
        // Disposing an earlier countdown and resetting codeTime lets a repeated request start
        // again from 60.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            codeTime = 60;//还剩的时间
        }
        tvMsgCode.setEnabled(false);
        // Emits 0 at once and then one value per second up to 60. The values are observed on the
        // main thread because both callbacks change views.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Shows the remaining seconds: tick 0 shows "60秒" and tick 60 shows "0秒".
                        tvMsgCode.setText(recLen - aLong + "秒");
                        codeTime = aLong;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the 60 tick; it re-enables the button and restores its label.
                        tvMsgCode.setEnabled(true);
                        tvMsgCode.setText(mActivity.getResources().getString(R.string.account_sms_code));
                    }
                })
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from touching views after the activity is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            codeTime = 60;//还剩的时间
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
