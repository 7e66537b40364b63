/*
 * Collects the phone number and SMS code needed to deregister as a car owner and submits them.
 * Tapping the code label requests a code, disables the label and starts a 60-second on-screen
 * countdown that re-enables it. The verify button is enabled only while both text fields hold
 * text. Pressing it opens a confirmation dialog whose confirm button sends the unregister request
 * built from both fields. When that request succeeds, the activity posts a user-info update on
 * LiveEventBus and opens PersonalInfoHomeActivity; the countdown subscription is disposed when the
 * activity is destroyed.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.ownerlogout;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.UnregisterBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.PersonalInfoHomeActivity;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LogoutVerifyActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    /**
     * These fields are assigned by LogoutVerifyActivity_ViewBinding, which writes them directly
     * and so needs them to be non-private.
     */
    @BindView(R2.id.logout_verify_et_iphone)
    EditText logoutVerifyEtIphone;
    @BindView(R2.id.logout_verify_et_code)
    EditText logoutVerifyEtCode;
    @BindView(R2.id.logout_verify_tv_code)
    TextView logoutVerifyTvCode;
    @BindView(R2.id.logout_verify_btn_verify)
    Button logoutVerifyBtnVerify;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LogoutVerifyActivity.class));
    }

    /**
     * Holds the current countdown subscription; it is replaced on every code request and disposed
     * in onDestroy.
     */
    private Disposable mdDisposable;
    /**
     * Countdown length in seconds; downCount emits recLen + 1 ticks so that the label ends at 0s.
     */
    private int recLen = 60;

    @Override
    protected void initView() {
        mToolbar.setTitle("车主注销");
        // Both watchers recompute the button state after every edit, so the button always reflects
        // the current contents of both fields.
        logoutVerifyEtIphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        });
        logoutVerifyEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_logout_verify;
    }

    @OnClick({R2.id.logout_verify_tv_code, R2.id.logout_verify_btn_verify})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.logout_verify_tv_code) {
            // Disabling the label blocks new code requests until the countdown completes and
            // re-enables it.
            logoutVerifyTvCode.setEnabled(false);
            logoutVerifyTvCode.setBackground(getResources().getDrawable(R.drawable.hitch_bg_r2_663a99ff));
            getCode();
            // The toast appears right after the request is sent, before any response has arrived.
            com.pellatia.wsutils.ToastUtils.showToast("验证码已发送");
            downCount();
        } else if (i == R.id.logout_verify_btn_verify) {
            showDialog();
        }
    }

    public void getCode() {
        mPresenter.request("/member/auth/verifyCode", Object.class);
    }

    public void logoutOwner() {
        // Reads both fields at the moment of confirmation. setBtnState only guarantees that they
        // are non-empty, not what they contain.
        UnregisterBean unregisterBean = new UnregisterBean(logoutVerifyEtIphone.getText().toString(), logoutVerifyEtCode.getText().toString());
        unregisterBean.setShowProgress(true);
        mPresenter.request("/member/auth/unregisterCarOwner", unregisterBean, Object.class);
    }

    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        // Only the unregister request is handled here; the verifyCode response goes only to the
        // base class.
        if (url.equals("/member/auth/unregisterCarOwner")) {
            com.pellatia.wsutils.ToastUtils.showToast("车主注销成功");
            // Posts FLAG_USER_INFO_UPDATE under the key HITCH_USER_INFO_KAY so that observers of
            // that key can refresh the owner's data.
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
            // Opens PersonalInfoHomeActivity; this activity is not finished here.
            PersonalInfoHomeActivity.launch(this);
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
    }

    public void downCount() {
        // Disposing the previous subscription stops an older countdown from writing to the label
        // at the same time as the new one.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, once per second and starting
        // immediately. The label therefore reads 60s, 59s … 0s and then completes. Ticks are moved
        // to the main thread before they touch the view.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        logoutVerifyTvCode.setText((recLen - integer) + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        logoutVerifyTvCode.setBackground(getResources().getDrawable(R.drawable.hitch_bg_r2_3a99ff));
                        logoutVerifyTvCode.setEnabled(true);
                        logoutVerifyTvCode.setText("重新获取");
                    }
                }).subscribe();
    }

    /**
     * Returns true only when both the phone field and the code field are non-empty.
     */
    private boolean isEtEmpty() {
        return !TextUtils.isEmpty(logoutVerifyEtIphone.getText()) && !TextUtils.isEmpty(logoutVerifyEtCode.getText());
    }

    private void setBtnState() {
        // The button is enabled exactly when both fields hold text.
        if (isEtEmpty()) {
            logoutVerifyBtnVerify.setEnabled(true);
        } else {
            logoutVerifyBtnVerify.setEnabled(false);
        }
    }

    private void showDialog() {
        // Any exception while building or showing the dialog is caught and ignored.
        try {
            // The dialog is local here, and both button listeners capture it in order to dismiss
            // it.
            BaseDialog dialog = new BaseDialog(this);
            dialog.setTouchOutsideCancel(false)
                    .setMessage("注销后你将无法继续接单，30天内 不能再次注册车主")
                    .setCancelButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WsDataAutoTrackHelper.trackViewOnClick(v);
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确认注销", v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        logoutOwner();
                        dialog.dismiss();
                    })
                    .show();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its callbacks no longer touch this activity's views after it
        // is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
