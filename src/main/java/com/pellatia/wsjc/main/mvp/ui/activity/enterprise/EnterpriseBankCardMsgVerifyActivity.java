/*
 * Runs the SMS verification step of binding an enterprise bank card. initEvent reads the bind
 * request from the "ENT_BANK_REQ_INFO" extra, shows the masked reserve phone and starts the resend
 * countdown; the resend button asks the presenter for a new code, and sendMsgSuccess restarts the
 * countdown. The confirm button is enabled once at least four characters are typed, and it sends
 * the code with the reserve phone for verification. VerifySuccess then returns RESULT_OK to the
 * caller. A touch outside the focused EditText hides the soft keyboard.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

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
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseMsgVerifyContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseMsgVerifyModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseMsgVerifyPresenter;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 企业认证 - 绑卡-短信验证
 */
public class EnterpriseBankCardMsgVerifyActivity extends AbsMVPActivity<EnterpriseMsgVerifyModel, EnterpriseMsgVerifyPresenter> implements EnterpriseMsgVerifyContract.View {

    @BindView(R2.id.tv_msg_code)
    EditText mTvMsgCode;
    @BindView(R2.id.tv_msg_phone)
    TextView mTvMsgPhone;
    @BindView(R2.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R2.id.tv_bank_card_btn)
    TextView mTvBankCardBtn;
    @BindView(R2.id.tv_msg_phone_tip)
    TextView tv_msg_phone_tip;
    /**
     * The running countdown; it is disposed before a restart and in onDestroy, so that no two
     * timers write to the resend label.
     */
    private Disposable mdDisposable;
    private String phone;
    /**
     * Overwritten with each tick index while counting, and reset to 60 when a running countdown is
     * replaced.
     */
    private long codeTime = 60;
    private static final int SMS_INTERVAL_TIME = 60;
    private EnterpriseBindBankCardReq bindBankCardReq;
    /**
     * Sets the countdown length; it stays at SMS_INTERVAL_TIME because nothing in this class
     * changes it.
     */
    private int recLen=SMS_INTERVAL_TIME;//记录重发验证码倒计时的秒数

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tv_msg_phone_tip.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        bindBankCardReq = (EnterpriseBindBankCardReq) getIntent().getSerializableExtra("ENT_BANK_REQ_INFO");
        // Without the request nothing is shown and no countdown starts; both button handlers also
        // return early in that case.
        if (bindBankCardReq == null) return;
        mTvMsgPhone.setText(StringUtils.hidePhoneNumber(bindBankCardReq.getReservePhone()));
        // The resend button stays disabled until the countdown's completion action enables it
        // again.
        mTvSendMsg.setEnabled(false);
        downCount();
    }

    /**
     * intervalRange(0, recLen + 1, 0, 1s) emits ticks 0 to 60, the first one immediately and then
     * one per second, so the label reads 60s down to 0s over 60 seconds before completing.
     * observeOn keeps these view updates on the main thread.
     */
    public void downCount() {
        if(mdDisposable!=null){
            mdDisposable.dispose();
            codeTime = 60;
        }
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTvSendMsg.setText("已发送(" + (recLen - aLong) + "s)");
                        codeTime = aLong;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mTvSendMsg.setEnabled(true);
                        mTvSendMsg.setText("重新获取");
                    }
                }).subscribe();
    }

    @OnClick({R2.id.tv_send_msg, R2.id.tv_bank_card_btn})
    void onClick(View view){
        int viewId = view.getId();
        if (viewId==R.id.tv_send_msg) {
            if (bindBankCardReq == null) return;
            mPresenter.requestMsgCode(mActivity, bindBankCardReq);
        }else if (viewId==R.id.tv_bank_card_btn){
            String code = mTvMsgCode.getText().toString().trim();
            // An empty or whitespace-only code is not sent.
            if (TextUtils.isEmpty(code) || bindBankCardReq == null) return;
            mPresenter.VerifyMsgCode(this, code,bindBankCardReq.getReservePhone());
        }
    }

    @OnTextChanged(value = R2.id.tv_msg_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence sequence, int start, int before, int count){
        // Enables confirm from four characters on: "123" leaves it disabled, "1234" enables it,
        // and deleting back to three disables it again.
        if (sequence.toString().length() >= 4) {
            mTvBankCardBtn.setEnabled(true);
        } else {
            mTvBankCardBtn.setEnabled(false);
        }
    }

    @Override
    public void sendMsgSuccess() {
        // Disabled again before the restart, because the previous countdown's completion had
        // enabled it.
        mTvSendMsg.setEnabled(false);
        this.downCount();
    }

    @Override
    public void VerifySuccess() {
        ToastUtils.showToast("绑定成功");
        // Returns the launching intent as the result data, so the caller gets back the same
        // extras.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks from updating views after the activity is gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether to hide the keyboard; other events follow the same
        // window-first, then onTouchEvent, order as the default dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏软键盘，当且仅当输入框处于编辑状态，并且触摸点不在输入框上
     * 在EditText位置上则不执行隐藏软键盘（不应隐藏当前软键盘）
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus qualifies. Its window position and size form the hit box,
        // and the strict comparisons count a touch exactly on the edge as outside. Example: a
        // field at left 100 and width 200 keeps the keyboard for x = 150 but hides it for x = 300.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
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
    public boolean isToolbarElevation() {
        return false;
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
