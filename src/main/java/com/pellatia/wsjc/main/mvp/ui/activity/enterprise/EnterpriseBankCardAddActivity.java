/*
 * Adds a bank card for the employee whose name and ID number arrive in the launch intent. The user
 * enters a card number and reserve phone; the submit button stays disabled until both are
 * non-blank. Submitting sends a request through the presenter. On success, bindBankCard opens the
 * SMS-code screen with that request under request code 2001. When that screen returns RESULT_OK,
 * this one returns RESULT_OK to its caller and finishes. Tapping outside the focused EditText
 * hides the keyboard.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAddBankContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseAddBankModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseAddBankPersenter;
import com.pellatia.wsutils.LogUtil;

public class EnterpriseBankCardAddActivity extends AbsMVPActivity<EnterpriseAddBankModel, EnterpriseAddBankPersenter> implements EnterpriseAddBankContract.View {

    @BindView(R2.id.txt_bank_name)
    TextView mTvBankName;
    @BindView(R2.id.txt_bank_id_number)
    TextView mTvIdNumber;
    @BindView(R2.id.edt_bank_card_num)
    EditText mTvBankCardNum;
    @BindView(R2.id.edt_bank_phone)
    EditText mTvBankPhone;
    @BindView(R2.id.txt_add_alPay_btn)
    TextView mTvTvBankCardBtn;

    /**
     * Null when the intent carries no employee extra; the request then sends empty strings for
     * name and ID number.
     */
    private EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp;
    /**
     * Rebuilt on every submit and handed to the SMS-code screen, so that screen receives exactly
     * what was last submitted.
     */
    private EnterpriseBindBankCardReq bindBankCardReq;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_add_bankcard;
    }

    @Override
    public boolean isToolbarElevation(){
        return false;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("添加银行卡");
        // Set in code rather than by annotation and without a Utils.enableClick check, so each tap
        // builds and sends a new request.
        mTvTvBankCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindBankCardReq = new EnterpriseBindBankCardReq();
                bindBankCardReq.setBankCardNum(mTvBankCardNum.getText().toString().trim());
                bindBankCardReq.setReservePhone(mTvBankPhone.getText().toString().trim());
                // Name and ID come from the intent data, not from the labels, so they cannot
                // differ from what was shown.
                bindBankCardReq.setUserName(enterpriseCarRecordApplyResp == null ? "" : enterpriseCarRecordApplyResp.getEmpName());
                bindBankCardReq.setIdCardNum(enterpriseCarRecordApplyResp == null ? "" : enterpriseCarRecordApplyResp.getIdCardNum());
                mPresenter.request(mActivity, bindBankCardReq);
            }
        });
    }

    @Override
    public void initEvent() {
        enterpriseCarRecordApplyResp = (EnterpriseCarRecordApplyResp) getIntent().getSerializableExtra("ENT_BANK_CAR_INFO");
        if (enterpriseCarRecordApplyResp != null) {
            this.mTvBankName.setText(enterpriseCarRecordApplyResp.getEmpName());
            this.mTvIdNumber.setText(enterpriseCarRecordApplyResp.getIdCardNum());
        }
    }

    @OnTextChanged(value = R2.id.edt_bank_card_num, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onBankTextChanged(CharSequence s, int start, int before, int count) {
        editTextChanged();
    }

    @OnTextChanged(value = R2.id.edt_bank_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        editTextChanged();
    }

    /**
     * The local names asCarCard and phone hold the card number and reserve phone; both must be
     * non-blank after trimming to enable the button.
     */
    private void editTextChanged() {
        String asCarCard = mTvBankCardNum.getText().toString().trim();
        String phone = mTvBankPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(asCarCard) && !TextUtils.isEmpty(phone)) {
            mTvTvBankCardBtn.setEnabled(true);
        } else {
            mTvTvBankCardBtn.setEnabled(false);
        }
    }

    @Override
    public void bindBankCard() {
        LogUtil.w("bindBankCard()");
        // The request object travels as a serializable extra under ENT_BANK_REQ_INFO; request code
        // 2001 is the value onActivityResult checks.
        ARouterManager.startActivityForResultWithSerializable(mActivity, "/main/activity/enterprise/msgcode",
                "ENT_BANK_REQ_INFO",bindBankCardReq, 2001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the SMS screen, leaves the user here to edit
        // and resubmit.
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same keyboard handling as the Alipay screen: only ACTION_DOWN is checked, and the event
        // is still dispatched afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前拥有焦点的View
            View v = getCurrentFocus();
            if(isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if(getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch against the focused EditText's window bounds with strict inequalities, so
     * a touch exactly on its border counts as outside and hides the keyboard.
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
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
