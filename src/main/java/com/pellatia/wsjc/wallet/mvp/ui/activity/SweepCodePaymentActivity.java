/*
 * Lets the user type an amount and pay it to a car owner through the cashier module. initData
 * reads a CashierBean from the intent extra "CashierBean", or creates an empty one when the extra
 * is absent. Each text change re-parses the field, keeps paymentPrice in the smallest unit and
 * turns the pay button on or off. A click on the pay button copies paymentPrice into the bean and
 * starts the payment. On success the screen shows a toast and closes; on failure it only shows a
 * toast and stays open.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.math.BigDecimal;

/**
 * 功    能：输入框金额
 */
public class SweepCodePaymentActivity extends AbsMVPActivity {

    @BindView(R.id.txt_sweep_code_payment_driver_number)
    TextView txtDriverNumber;
    @BindView(R.id.edt_sweep_code_payment_price)
    EditText edtPaymentPrice;
    @BindView(R.id.txt_sweep_code_payment_pay)
    TextView txtPay;

    /**
     * Kept in step with the price field by editTextChanged. It is 0 whenever the text is empty, a
     * lone "." or not above zero.
     */
    private long paymentPrice;//支付金额，最小单位，转化为分
    private CashierBean cashierBean;//收银台信息

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_sweep_code_payment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("付款");
        // Stays disabled until editTextChanged sees a positive amount.
        txtPay.setEnabled(false);
        edtPaymentPrice.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    public void initData() {
        cashierBean = (CashierBean) getIntent().getSerializableExtra("CashierBean");
        // Without the extra, an empty bean is created so that a later click has an object to fill
        // in, and the driver-number text is left unset.
        if (cashierBean == null){
            cashierBean = new CashierBean();
            return;
        }else {
            txtDriverNumber.setText("向"+cashierBean.getCarNum()+"车主付款");
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @OnClick(R.id.txt_sweep_code_payment_pay)
    void onClick(View v) {
        if (v.getId() == R.id.txt_sweep_code_payment_pay){
            // The same paymentPrice is used for both the order money and the order price.
            cashierBean.setOrderMoney(paymentPrice);//实付
            cashierBean.setOrderPrice(paymentPrice);//实付
            cashierBean.setRequestUrl("/carOrder/passenger/qrCodeReceipt");
            // On success the callback closes this activity. On failure the user can edit the
            // amount and tap pay again.
            CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                @Override
                public void onSuccess(MqttBean mqttBean) {
                    ToastUtils.showToast("支付成功");
                    finish();
                }
                @Override
                public void onFailed(int errorCode, String s) {
                    ToastUtils.showToast("支付失败");
                }
            });
        }
    }

    /**
     * Shows a toast and returns true when the text is empty, otherwise returns false.
     */
    private boolean checkEditPay(String money){
        boolean mark = false;
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入金额");
            mark = true;
        }
        return mark;
    }

    @OnTextChanged(value = R.id.edt_sweep_code_payment_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        LogUtil.w("onPhoneTextChanged", "===============> text changed");
        StringUtils.checkMoney(edtPaymentPrice,text, 5,2);
        String etPrice;
        // The parsed value is discarded. The parse only serves to reach the catch for text that is
        // not a number, which empties the field and treats the value as empty. Emptying the field
        // fires this callback again with empty text.
        try {
            if (!TextUtils.isEmpty(text)){
                double price = Double.parseDouble(text.toString());
            }
            etPrice = text.toString();
        }catch (Exception e){
            e.printStackTrace();
            edtPaymentPrice.setText("");
            etPrice ="";
        }
        // Example: "12.5" parses to 12.5, which times 100 gives 1250.0 and rounds half up to 1250,
        // and the button is enabled. "0" or an empty field sets 0 and disables the button.
        if (!TextUtils.isEmpty(etPrice) && !TextUtils.equals(".", etPrice) && Double.parseDouble(etPrice) > 0) {//去掉小数点
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(etPrice) * 100);
            this.paymentPrice = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
            txtPay.setEnabled(true);
        } else {
            this.paymentPrice = 0;
            txtPay.setEnabled(false);
        }
    }
}
