/*
 * Lets the user change the contact phone attached to one order. It reads a VirtualPhoneResp from
 * the launching intent and shows its current relation phone. It formats the new number as 3-4-4
 * while it is typed and, after a length check and a leading-digit check, sends it to the presenter
 * with the order and driver IDs. On success it writes the new numbers into the same
 * VirtualPhoneResp and returns it as the result. The confirm button is enabled only while the
 * formatted text has exactly 13 characters.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.mvp.contract.AccountOrderPhoneContract;
import com.pellatia.wsjc.account.mvp.module.AccountOrderPhoneModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountOrderPhonePresenter;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

public class AccountOrderPhoneActivity extends AbsMVPActivity<AccountOrderPhoneModule, AccountOrderPhonePresenter> implements AccountOrderPhoneContract.View {

    @BindView(R2.id.edt_order_phone_mobile_hint)
    TextView txtMobilePhoneHint;
    @BindView(R2.id.txt_order_old_phone)
    TextView txtOldPhone;
    @BindView(R2.id.edt_order_phone_mobile)
    ClearEditTextNormal edtMobilePhone;
    @BindView(R2.id.txt_order_phone_change)
    TextView txtOrderChangePhone;

    /**
     * orderPhone and orderId come from initData; changePhone is captured on confirm and reused in
     * updatePhoneSuccess.
     */
    private String orderPhone, orderId, changePhone;
    /**
     * Read in initData; onClick takes the driver id from it, and updatePhoneSuccess modifies it
     * and sends it back.
     */
    private VirtualPhoneResp virtualPhoneResp;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fake bold draws heavier glyphs on the four text views without needing a bold typeface.
        txtOldPhone.getPaint().setFakeBoldText(true);
        txtMobilePhoneHint.getPaint().setFakeBoldText(true);
        edtMobilePhone.getPaint().setFakeBoldText(true);
        txtOrderChangePhone.getPaint().setFakeBoldText(true);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_order_phone;
    }

    @Override
    public void initData() {
        // Expects a Bundle under "orderChangePhone" that holds a Serializable under
        // "VirtualPhoneResp". If the Bundle is missing, the method returns and the fields stay
        // null.
        Bundle extras = getIntent().getBundleExtra("orderChangePhone");
        if (extras == null){
            return;
        }
       virtualPhoneResp = (VirtualPhoneResp) extras.getSerializable("VirtualPhoneResp");
       orderId = virtualPhoneResp.getOrderId();
       orderPhone = virtualPhoneResp.getAppUserRelationPhone();
       txtOldPhone.setText(orderPhone);
    }

    @OnClick({R2.id.txt_order_phone_change,R2.id.img_order_phone_close})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.txt_order_phone_change){
            // Removes the formatting spaces, so "138 1234 5678" becomes 11 digits.
            changePhone = edtMobilePhone.getText().toString().trim().replaceAll(" ","");
            // Requires at least 11 characters after the spaces are removed.
            if (TextUtils.isEmpty(changePhone.trim()) || changePhone.length()  < 11) {
                ToastUtils.showToast("请输入完整的手机号");
                return;
            }
            // Requires the first digit to be '1'; for example, "23812345678" is rejected with a
            // toast.
            String phoneHead = changePhone.charAt(0) + "";
            if(!TextUtils.equals(phoneHead,"1")) {
                ToastUtils.showToast("您输入的手机号格式不对！");
                return;
            }
            // Sends the stripped number with the order id from initData and the driver id from the
            // response.
            mPresenter.updatePhone(mActivity, changePhone,orderId,virtualPhoneResp.getDriverId());
        }else if(id == R.id.img_order_phone_close){
            finish();
        }
    }

    @OnTextChanged(value = {R2.id.edt_order_phone_mobile}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence text, int start, int before, int count) {
        // Empty text disables the confirm button and skips formatting.
        if (text == null || text.length()==0){
            txtOrderChangePhone.setEnabled(false);
            return;
        }
        // 按 3-4-4 格式插入空格
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Same formatter as the account screen: spaces survive only at original index 3 or 8,
            // and one is inserted whenever the builder reaches 4 or 9 characters ending in a
            // digit.
            if (i != 3 && i != 8 && text.charAt(i) == ' ') {
                continue;
            } else {
                stringBuilder.append(text.charAt(i));
                if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                    stringBuilder.insert(stringBuilder.length() - 1, ' ');
                }
            }
        }
        //格式化结果与原文本不同时重新赋值并修正光标位置
        if (!stringBuilder.toString().equals(text.toString())) {
            // Moves the cursor past an inserted space when typing, and back one place when
            // deleting.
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

            edtMobilePhone.setText(stringBuilder.toString());
            edtMobilePhone.setSelection(Math.min(index, stringBuilder.length()));
        }
        // 13 characters means 11 digits plus two spaces.
        if (stringBuilder.toString().length() == 13) {
            txtOrderChangePhone.setEnabled(true);
        }else{
            txtOrderChangePhone.setEnabled(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updatePhoneSuccess(String phone,String orderId,int driverId) {
        Intent intent=new Intent();
        // The stripped number entered here becomes the relation phone, and the phone value from
        // the callback is stored with setPhone.
        virtualPhoneResp.setAppUserRelationPhone(changePhone);
        virtualPhoneResp.setPhone(phone);
        // The result carries the object itself as an extra under "orderChangePhone", not wrapped
        // in a Bundle the way the input was.
        intent.putExtra("orderChangePhone",virtualPhoneResp);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
