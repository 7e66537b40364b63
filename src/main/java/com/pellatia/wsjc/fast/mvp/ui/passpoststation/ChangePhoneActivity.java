/*
 * Lets the user replace the phone number held in a VirtualPhoneResp that arrives in the
 * "changePhone" intent bundle. initData shows the old number. onPhoneTextChanged formats typed
 * digits as 3-4-4 and enables the submit view only at full length. onClick checks the number and
 * passes it to VirPhonePresenter.virPhone. The presenter's answer arrives in virPhoneView, which
 * returns the updated VirtualPhoneResp under the "orderChangePhone" extra and closes the screen.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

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
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.mvp.contract.VirPhoneStationContract;
import com.pellatia.wsjc.fast.mvp.presenter.VirPhonePresenter;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

public class ChangePhoneActivity extends AbsMVPActivity<VirPhoneStationContract.Model, VirPhonePresenter> implements VirPhoneStationContract.View {

    @BindView(R2.id.txt_order_old_phone)
    TextView txtOldPhone;
    @BindView(R2.id.edt_order_phone_mobile)
    ClearEditTextNormal edtMobilePhone;
    @BindView(R2.id.txt_order_phone_change)
    TextView txtOrderChangePhone;

    /**
     * Read from the launching intent; it stays null when the bundle or its entry is missing, and
     * then a valid submit does nothing.
     */
    private VirtualPhoneResp virtualPhoneResp;
    private String changePhone;

    @Override
    public int getLayoutId() {
        return R.layout.fast_activity_change_phone;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        txtOldPhone.getPaint().setFakeBoldText(true);
        edtMobilePhone.getPaint().setFakeBoldText(true);
        txtOrderChangePhone.getPaint().setFakeBoldText(true);

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("changePhone");
        if (bundle == null) {
            return;
        }
        virtualPhoneResp = (VirtualPhoneResp) bundle.getSerializable("VirtualPhoneResp");
        if (virtualPhoneResp != null) {
            txtOldPhone.setText(virtualPhoneResp.getSourcePhone());
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.txt_order_phone_change, R2.id.img_order_phone_close})
    public void onClick(View view) {
        if (view.getId() == R.id.txt_order_phone_change) {
            // Both trim and replaceAll remove the separator spaces added by onPhoneTextChanged, so
            // "138 1234 5678" becomes the 11-digit "13812345678" before the checks below.
            changePhone = edtMobilePhone.getText().toString().trim().replaceAll(" ", "");
            // Fewer than 11 characters brings up a toast; longer input is not rejected here, and
            // the only format rule is a leading '1'.
            if (TextUtils.isEmpty(changePhone.trim()) || changePhone.length() < 11) {
                ToastUtils.showToast("请输入完整的手机号");
                return;
            } else if (!TextUtils.equals(changePhone.charAt(0) + "", "1")) {
                ToastUtils.showToast("您输入的手机号格式不对！");
                return;
            }
            if (virtualPhoneResp != null) {
                mPresenter.virPhone(mActivity, virtualPhoneResp.getIdNumber(), changePhone, virtualPhoneResp.getId());
            }
        } else if (view.getId() == R.id.img_order_phone_close) {
            finish();
        }
    }

    // Formats the input as "xxx xxxx xxxx" and keeps the cursor in place
    @OnTextChanged(value = R2.id.edt_order_phone_mobile, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field disables the submit view; any other text is rebuilt into the 3-4-4
        // layout.
        if ((s == null || s.length() == 0)) {
            txtOrderChangePhone.setEnabled(false);
        } else {

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // Positions 3 and 8 are the separator slots, so whatever sits there is kept;
                // spaces anywhere else are dropped. When the builder reaches length 4 or 9 with a
                // digit at the end, a space goes in before that digit, so typing "1381" becomes
                // "138 1".
                if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                    stringBuilder.append(s.charAt(i));
                    if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                        stringBuilder.insert(stringBuilder.length() - 1, ' ');
                    }
                }
            }

            // setText below fires this listener again; on that pass the text already matches, so
            // the rewrite happens once. After typing the fourth digit, start is 3, position 3 of
            // "138 1" is a space and before is 0, so index is 5 and the cursor goes to the end.
            // Deleting the space in "138 1234" gives index 3, and the space comes back.
            if (!stringBuilder.toString().equals(s.toString())) {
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
            // 13 means 11 digits plus the two separators.
            txtOrderChangePhone.setEnabled(stringBuilder.toString().length() == 11 + 2);

        }
    }

    /**
     * This is the presenter's callback with the updated record; null brings up a failure toast and
     * keeps the screen open.
     */
    @Override
    public void virPhoneView(VirtualPhoneResp virtuals) {
        if (virtuals == null) {
            ToastUtils.showToast("更改手机号失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("orderChangePhone", virtuals);
        setResult(Activity.RESULT_OK, intent);
        finish();


    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
