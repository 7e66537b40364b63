/*
 * Collects a cardholder's name, ID number, card number and phone, and enables the confirm button
 * only when all four pass length checks and the agreement box is ticked. On confirm it builds a
 * BankBindInfo from the fields and passes it to the presenter's bindBank. The presenter answers
 * through bindBankComplete, which opens a failure screen, opens a web page at the returned bindUrl
 * for a further step, or sets RESULT_CODE_BIND_BANK and finishes. After the web step, completion
 * arrives as a bind-success event on LiveEventBus, which closes the web page and finishes with the
 * same result.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.widget.dialog.ShowTipsDialog;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.BankBindInfo;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBindBankContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletBindBankModel;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletBindBankPresenter;
import com.pellatia.wsutils.Utils;

public class WalletBindBankActivity extends AbsMVPActivity<WalletBindBankModel, WalletBindBankPresenter> implements WalletBindBankContract.View {
    /**
     * Result code given to setResult on both success paths, in bindBankComplete and in onEvent.
     */
    public static final int RESULT_CODE_BIND_BANK = 10086;
    /**
     * These view fields are assigned by WalletBindBankActivity_ViewBinding and set to null by its
     * unbind.
     */
    @BindView(R2.id.edt_bind_bank_name)
    EditText edt_bind_bank_name;
    @BindView(R2.id.edt_bind_bank_ID)
    EditText edt_bind_bank_ID;
    @BindView(R2.id.edt_bind_bank_car_number)
    EditText edt_bind_bank_car_number;
    @BindView(R2.id.edt_bind_bank_phone)
    EditText edt_bind_bank_phone;
    @BindView(R2.id.txt_bind_bank_confirm)
    TextView txt_bind_bank_confirm;
    @BindView(R2.id.cb_bind_bank_agree)
    CheckBox cb_bind_bank_agree;
    /**
     * Rebuilt by checkParam on every confirm click and null before the first one.
     */
    private com.pellatia.wsjc.wallet.bean.resp.BankBindInfo bankBindInfo;

    @Override
    public void initData() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_bind_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_bind_bank_title);
        cb_bind_bank_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Passes a non-empty placeholder so checkInput skips its empty-text exit and
                // re-checks every field against the new checkbox state.
                checkInput("0");
            }
        });
    }

    @Override
    public void initEvent() {
        // The activity is the lifecycle owner here, so events are delivered only while it is at
        // least started, and the observer is dropped when it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg event) {
                onEvent(event);
            }
        });

        // An empty argument makes checkInput disable the confirm button, so the button starts
        // disabled until a field or the checkbox changes.
        checkInput("");
    }

    @OnClick({R2.id.txt_bind_bank_confirm, R2.id.txt_bind_bank_agree, R2.id.txt_bind_bank_about})
    void onClick(View view) {
        if (view.getId() == R.id.txt_bind_bank_confirm) {
            // When Utils.enableClick(1000) returns false the click is dropped before any request
            // is built.
            if (!Utils.enableClick(1000)) {
                return;
            }
            // The request is not validated here; this relies on the confirm button staying
            // disabled until checkInput accepts every field.
            checkParam();
            mPresenter.bindBank(mActivity, bankBindInfo);
        } else if (view.getId() == R.id.txt_bind_bank_agree) {
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://web.example/carMobile/html/applePay-agreement.html");
            webConfigInfo.setTitle("\u4e91\u95ea\u4ed8\u5feb\u6377\u652f\u4ed8\u6388\u6743\u534f\u8bae");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (view.getId() == R.id.txt_bind_bank_about) {
            new ShowTipsDialog(mActivity).show();
        }
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    private void checkParam() {
        // Each call replaces bankBindInfo with a new object filled from the trimmed field text.
        // The name field's text goes into setBankName, and card type 1 and pay channel 4 are fixed
        // values.
        bankBindInfo = new BankBindInfo();
        String userName = edt_bind_bank_name.getText().toString().trim();
        String userID = edt_bind_bank_ID.getText().toString().trim();
        String carNumber = edt_bind_bank_car_number.getText().toString().trim();
        String phone = edt_bind_bank_phone.getText().toString().trim();
        bankBindInfo.setBankName(userName);
        bankBindInfo.setIdNumber(userID);
        bankBindInfo.setBankCard(carNumber);
        bankBindInfo.setBankPhone(phone);
        bankBindInfo.setCardType(1);
        bankBindInfo.setPayChannel(4);
    }

    @Override
    public void bindBankComplete(BindBankListBean data, int errorCode) {
        if (data == null) {
            // A null result with errorCode -148 ends here and shows nothing; any other null result
            // opens the failure screen below.
            if (errorCode == -148) {
                return;
            }

            // The BIND_CAR_INFO bundle with erroStr and paySuccessInfo matches the keys
            // WalletBindBankSuccessActivity.initView reads. There, a non-empty erroStr with no
            // paySuccess selects the failure branch.
            Bundle bundle = new Bundle();
            bundle.putString("erroStr", "\u7ed1\u5361\u5931\u8d25");
            bundle.putString("paySuccessInfo", "\u8bf7\u8fd4\u56de\u91cd\u65b0\u7ed1\u5361");
            ARouterManager.startActivityWithBundle("/wallet/user/bind_car_info", "BIND_CAR_INFO", bundle);
        } else {
            // A non-empty bindUrl means binding needs a web step; this activity stays open and
            // finishes later from onEvent.
            if (!TextUtils.isEmpty(data.getBindUrl())) {
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setTitle("\u624b\u673a\u53f7\u9a8c\u8bc1").setShowClose(false).setWebUrl(data.getBindUrl());
                ARouterManager.startActivityWithSerializable("/main/activity/web", "WebConfigInfo", webConfigInfo);
            } else {
                setResult(RESULT_CODE_BIND_BANK, new Intent());
                finish();
            }


        }
    }

    public void onEvent(EventBusMsg msg) {
        // Only the bind-success tag is handled; any other tag falls through the switch and is
        // ignored.
        switch (msg.getTag()) {
            case "/passenger/bankCard/bind/success":
                // Closes the web page that bindBankComplete opened, then reports success and
                // finishes.
                ARouterManager.finishActivity("/main/activity/web");
                setResult(RESULT_CODE_BIND_BANK, new Intent());
                finish();
                break;
        }
    }

    @OnTextChanged(value = R2.id.edt_bind_bank_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNameTextChanged(CharSequence text, int start, int before, int count) {
        // Each text handler passes only its own field's text. checkInput uses that text only for
        // the empty check and re-reads all four fields itself.
        checkInput(text);
    }

    @OnTextChanged(value = R2.id.edt_bind_bank_ID, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onIDTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    @OnTextChanged(value = R2.id.edt_bind_bank_car_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCarNumberTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    @OnTextChanged(value = R2.id.edt_bind_bank_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    /**
     * Applies the rules in order and disables the confirm button at the first failure: trimmed
     * name of 1 to 15 characters, ID of exactly 15 or 18, card number of 11 to 20 inclusive, phone
     * of exactly 11, and the box checked. For example, a 17-character ID disables the button even
     * when everything else is valid.
     */
    private void checkInput(CharSequence text) {
        // Clearing the field being edited disables the button at once. The text here is untrimmed,
        // so a field of only spaces passes this check and then fails the trimmed checks below.
        if (TextUtils.isEmpty(text)) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }

        String userName = edt_bind_bank_name.getText().toString().trim();
        String userID = edt_bind_bank_ID.getText().toString().trim();
        String carNumber = edt_bind_bank_car_number.getText().toString().trim();
        String phone = edt_bind_bank_phone.getText().toString().trim();

        if ((TextUtils.isEmpty(userName)) || (userName.length() > 15)) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        if ((TextUtils.isEmpty(userID)) || (!(userID.length() == 15 || userID.length() == 18))) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        if ((TextUtils.isEmpty(carNumber)) || (!(11 <= carNumber.length() && carNumber.length() <= 20))) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        if ((TextUtils.isEmpty(phone)) || (phone.length() != 11)) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        if (!cb_bind_bank_agree.isChecked()) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        txt_bind_bank_confirm.setEnabled(true);

    }


    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and super is always called, so the touch still reaches its
        // target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // getCurrentFocus may return null; isShouldHideKeyboard returns false for that, so
            // getWindowToken is never called on null.
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether the touch is outside the bounds of the given EditText.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding. The comparison is strict, so a touch exactly
        // on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: a field at left 0, top 200, width 300 and height 50 keeps the keyboard for
            // a touch at (150, 220) and hides it for (150, 260).
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
