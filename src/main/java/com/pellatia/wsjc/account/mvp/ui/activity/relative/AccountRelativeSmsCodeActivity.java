/*
 * Lets the user confirm binding a relative's phone by entering an invitation code sent to that
 * phone. initData reads the phone, salutation name and type from the intent extras, shows the
 * prompt and asks the presenter to send a code. The presenter answers through getSmsCodeComplete,
 * which starts a countdown on the resend label, and through getSmsBindComplete, which shows the
 * outcome and closes the screen. The countdown subscription is held in mdDisposable so that a
 * resend or onDestroy can cancel it. The input filter limits the code field to six characters and
 * rejects emoji.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeSmsContract;
import com.pellatia.wsjc.account.mvp.module.AccountRelativeSmsCodeModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountRelativeSmsCodePresenter;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置-绑定亲友
 */
public class AccountRelativeSmsCodeActivity extends AbsMVPActivity<AccountRelativeSmsCodeModule, AccountRelativeSmsCodePresenter> implements AccountRelativeSmsContract.View {

    /**
     * Length of the resend countdown in seconds; recLen starts from it and drives the number shown
     * on the label.
     */
    private static final int SMS_INTERVAL_TIME = 60; //短信有效间隔时间
    private int recLen = SMS_INTERVAL_TIME;
    private long codeTime = SMS_INTERVAL_TIME;//短信有效间隔时间
    /**
     * Subscription of the running countdown; null until the first successful send, and replaced on
     * every resend.
     */
    private Disposable mdDisposable;
    @BindView(R.id.ev_sms_code)
    EditText smsCodeET;
    @BindView(R.id.tv_countdown)
    TextView countdownTV;
    @BindView(R.id.tv_phone_text)
    TextView phoneTextTV;
    /**
     * Relative's details from the intent extras; they stay null or 0 when the screen opens without
     * extras.
     */
    private String phone;
    private String salutationName;
    private int salutationType;
    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_relative_sms;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("RELATIVE_INFO_PHONE");
            salutationName = bundle.getString("RELATIVE_INFO_NAME");
            salutationType = bundle.getInt("RELATIVE_INFO_NAME_TYPE");
            phoneTextTV.setText("已向亲友（" +phone+ "）发送受邀验证码，请在24小时内联系亲友获取受邀验证码确认绑定");
        }
        // Skipped when phone is empty, so without the extras no code is ever requested and the
        // resend label does nothing either.
        if (!TextUtils.isEmpty(phone)) {
            mPresenter.getSmsCode(mActivity, phone);
        }
    }

    @Override
    public void initEvent() {
        // The emoji filter runs first, then the six-character length cap.
        smsCodeET.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(6)});
    }

    @OnClick({R.id.tv_countdown, R.id.tv_submit_code, R.id.iv_back})
    void onClick(View view) {
        int viewId = view.getId();
        // Returns early when Utils.enableClick reports false, so none of the three actions runs
        // for that tap.
        if (!Utils.enableClick()) return;
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_countdown) {
            if(!TextUtils.isEmpty(phone)) {
                mPresenter.getSmsCode(mActivity, phone);
            }
        } else if (viewId == R.id.tv_submit_code) {
            String smsCode = smsCodeET.getText().toString().trim();
            // The code is trimmed first, so whitespace-only input counts as empty and takes the
            // toast branch.
            if (!TextUtils.isEmpty(smsCode)) {
                mPresenter.getSmsBind(mActivity, phone, smsCode, salutationType, salutationName);
            } else {
                ToastUtils.showToast("请输入验证码");
            }
        }

    }

    @Override
    public void getSmsCodeComplete(HttpResponse httpResponse, int requestCode, String errorCodeMsg) {
        if (httpResponse != null && httpResponse.isSuccess()) {
            // Disabling and greying the label stops it from requesting another code while the
            // countdown runs; downCount re-enables it at the end.
            countdownTV.setEnabled(false);
            countdownTV.setVisibility(View.VISIBLE);
            countdownTV.setTextColor(getResources().getColor(R.color.wsres_color_999999));
            downCount();
        } else {
            ToastUtils.showToast(errorCodeMsg);
        }
    }

    @Override
    public void getSmsBindComplete(HttpResponse httpResponse, int requestCode, String errorCodeMsg) {

        if (httpResponse != null && httpResponse.isSuccess()) {
            ToastUtils.showToast("亲友绑定成功");
        } else {
            // Falls back to a generic message when the server gave none.
            ToastUtils.showToast(TextUtils.isEmpty(errorCodeMsg) ? "数据异常" : errorCodeMsg);
        }
        // The screen closes after both success and failure, so a wrong code means opening the
        // binding flow again.
        finish();
    }

    //倒计时
    private void downCount() {
        // Cancels any previous countdown so two timers never write to the label at once.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 0 to recLen (61 values when recLen is 60), one second apart, starting at once;
        // each value a is shown as recLen - a, so the label runs 60s, 59s … 0s and completion
        // fires about 60 seconds later.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> countdownTV.setText((recLen - aLong) + "s"))
                .doOnComplete(() -> {
                    // On completion the label becomes tappable again, with the resend text and the
                    // highlight colour.
                    countdownTV.setEnabled(true);
                    countdownTV.setText("再次发送");
                    countdownTV.setTextColor(getResources().getColor(R.color.wsres_color_fa4f0d));
                })
                .subscribe();

    }

    /**
     * 输入验证码不能为表情
     */
    private InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // filter receives only the newly inserted text. Returning "" drops the whole
            // insertion, so a pasted string with one match is discarded entirely, while null
            // accepts it unchanged.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch views after the activity is gone.
        if (mdDisposable != null) mdDisposable.dispose();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Draws under the status bar and relies on the layout's own back icon instead of the shared
     * toolbar.
     */
    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
