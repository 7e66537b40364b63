/*
 * Builds the wallet's pop-up dialogs: resend an invoice email, pick a bound bank card, choose a
 * payment mode or card for one-tap pay, and a notice that WeChat is missing. Each method creates
 * an AlertDialog, shows it, then swaps its window content for a wallet layout. Most of them size
 * it to full width and wrapped height at the bottom of the screen. Buttons either dismiss the
 * dialog or forward to caller listeners, which get the bean through the view tag or the listener
 * arguments. Any exception while building makes a method return null, so callers must check the
 * result.
 */
package com.pellatia.wsjc.wallet.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.BindBankListAdpter;
import com.pellatia.wsjc.wallet.bean.req.InvoiceHistoryDerailsElectronicInvoiceReq;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeSelectBean;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

public class DialogFeatureUtil {


    /**
     * Prefills the address from the bean and validates the edited address on confirm. It then
     * writes the address and the checkbox state back into the same bean and passes the dialog,
     * view and bean to the listener. The dialog stays open until the listener or the other button
     * closes it.
     */
    public static AlertDialog showResendEmail(final Activity context, final InvoiceHistoryDerailsElectronicInvoiceReq invoiceHistoryDetailsResp, final OnResendEmailListener onResendEmailListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            // show() comes before setContentView so that the alert's own layout is already
            // installed when the wallet layout replaces it.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_resend_email);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            final ClearEditTextNormal edt_inv_email = window.findViewById(R.id.dialog_resend_email_edt_inv_email);
            final CheckBox rb_agree = window.findViewById(R.id.dialog_resend_email_rb_send_order);
            // The checkbox starts ticked, so the journey-order flag sent to the listener is 1
            // unless the user clears it.
            rb_agree.setChecked(true);
            edt_inv_email.setText(invoiceHistoryDetailsResp.getEmail());
            // Puts the cursor after the prefilled address. getEmail() must not be null here, or
            // the resulting exception makes the method return null.
            edt_inv_email.setSelection(invoiceHistoryDetailsResp.getEmail().length());
            window.findViewById(R.id.dialog_resend_email_ll_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String emailValue = edt_inv_email.getText().toString().trim();
                    // An invalid address shows a toast and returns before the bean is touched, so
                    // the listener never sees an unvalidated value.
                    if (!StringUtils.isEmailValid(emailValue)) {
                        ToastUtils.showToast("电子邮箱格式错误");
                        return;
                    }
                    invoiceHistoryDetailsResp.setEmail(emailValue);
                    invoiceHistoryDetailsResp.setJourneyOrder(rb_agree.isChecked() ? 1 : 0);
                    // A null listener is allowed: the bean is still updated, but nothing else
                    // happens and the dialog stays open.
                    if (null != onResendEmailListener) {
                        onResendEmailListener.onClick(aDialog, v, invoiceHistoryDetailsResp);
                    }
                }
            });
            window.findViewById(R.id.dialog_resend_email__ll_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its original content has no text field.
            // Clearing it lets the soft keyboard open for the email field.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 绑定银行卡选择列表
     *
     * @param context
     * @param mBindBankListAdpter
     * @return
     */
    public static AlertDialog showBindBankListView(final Activity context, final BindBankListAdpter mBindBankListAdpter) {
        // The adapter belongs to the caller, which fills it and handles item clicks. This method
        // only attaches it to a vertical list, so closing the dialog after a choice is up to the
        // caller.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.setCancelable(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_bindbank_list);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            RecyclerView mRecyclerView = (RecyclerView) window.findViewById(R.id.feature_dialog_bindbank_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mBindBankListAdpter);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 会员一键支付选择支付方式
     *
     * @param context
     * @param payTypeSelectBean
     * @param firstPayListener
     * @param rechargeListener
     * @param closePayListener
     * @return
     */
    public static AlertDialog showPayModeSelect(final Activity context, PayTypeSelectBean payTypeSelectBean, View.OnClickListener firstPayListener, View.OnClickListener rechargeListener, View.OnClickListener closePayListener) {
        // Each option button gets the caller's listener and the same PayTypeSelectBean as its tag,
        // so a listener reads the choice through v.getTag(). Only the cancel button dismisses the
        // dialog, so the other listeners must close it themselves.
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_pay_mode_select);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            TextView dialog_txt_first_pay = (TextView) window.findViewById(R.id.dialog_txt_first_pay);
            TextView dialog_txt_go_recharge = (TextView) window.findViewById(R.id.dialog_txt_go_recharge);
            TextView dialog_txt_close_pay = (TextView) window.findViewById(R.id.dialog_txt_close_pay);
            dialog_txt_first_pay.setOnClickListener(firstPayListener);
            dialog_txt_go_recharge.setOnClickListener(rechargeListener);
            dialog_txt_close_pay.setOnClickListener(closePayListener);
            dialog_txt_first_pay.setTag(payTypeSelectBean);
            dialog_txt_go_recharge.setTag(payTypeSelectBean);
            dialog_txt_close_pay.setTag(payTypeSelectBean);
            // The recharge option appears only when getPayChannel() returns 3; any other value
            // hides it.
            dialog_txt_go_recharge.setVisibility(payTypeSelectBean.getPayChannel() == 3 ? View.VISIBLE : View.GONE);
            // First-pay is offered only when the bean is not already marked priority. This looks
            // up the same view as dialog_txt_first_pay.
            window.findViewById(R.id.dialog_txt_first_pay).setVisibility(payTypeSelectBean.isPriority() ? View.GONE : View.VISIBLE);
            window.findViewById(R.id.dialog_txt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            // Cleared as in the other dialogs so the window can take input-method focus.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }


    }


    /**
     * 会员一键支付银行卡选择
     *
     * @param context
     * @param bindBankListBean
     * @param firstPayListener
     * @param closePayListener
     * @return
     */
    public static AlertDialog showCarBagBankSelect(final Activity context, BindBankListBean bindBankListBean, View.OnClickListener firstPayListener, View.OnClickListener closePayListener, boolean hasEnough) {
        // Shows the card text from the bean. First-pay is offered only when hasEnough is true,
        // while close-pay is always shown. Both carry the bean as their tag, and, as in the
        // pay-mode dialog, only cancel dismisses.
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_car_bag_select);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            TextView dialog_txt_car_bag_bank_car_number = (TextView) window.findViewById(R.id.dialog_txt_car_bag_bank_car_number);
            TextView dialog_txt_car_bag_first_pay = (TextView) window.findViewById(R.id.dialog_txt_car_bag_first_pay);
            TextView dialog_txt_car_bag_close_pay = (TextView) window.findViewById(R.id.dialog_txt_car_bag_close_pay);

            dialog_txt_car_bag_bank_car_number.setText(bindBankListBean.getTextBankCard());
            dialog_txt_car_bag_first_pay.setVisibility(hasEnough ? View.VISIBLE : View.GONE);
            dialog_txt_car_bag_first_pay.setOnClickListener(firstPayListener);
            dialog_txt_car_bag_close_pay.setOnClickListener(closePayListener);
            dialog_txt_car_bag_first_pay.setTag(bindBankListBean);
            dialog_txt_car_bag_close_pay.setTag(bindBankListBean);

            window.findViewById(R.id.dialog_txt_car_bag_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 普通一键支付
     *
     * @param context
     * @param bindBankListBean
     * @param firstPayListener
     * @param secondPayListener
     * @return
     */
    public static AlertDialog showBankSelectAndPay(final Activity context, final BindBankListBean bindBankListBean, final View.OnClickListener firstPayListener, final View.OnClickListener secondPayListener) {

        // Unlike the dialogs above, both pay buttons dismiss the dialog before calling the
        // caller's listener, so listeners run with the dialog already closed. Both listeners are
        // called without a null check.
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_car_bank_select_and_pay);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            TextView dialog_txt_car_bank_pay = (TextView) window.findViewById(R.id.dialog_txt_car_bank_pay);
            TextView dialog_txt_car_pay = (TextView) window.findViewById(R.id.dialog_txt_car_pay);
            // A zero amount leaves that text as the layout defines it. A non-zero real pay money
            // is formatted by StandardDataUtils.standardPrice, and a non-zero discount is also
            // wrapped in the 已优惠…元 text.
            if (0 != bindBankListBean.getRealPayMoney()) {
                TextView dialog_txt_payment_amount = (TextView) window.findViewById(R.id.dialog_txt_payment_amount);
                dialog_txt_payment_amount.setText(StandardDataUtils.standardPrice(1, bindBankListBean.getRealPayMoney()));
            }
            if (0 != bindBankListBean.getPayDiscountMoney()) {
                TextView dialog_txt_discount = (TextView) window.findViewById(R.id.dialog_txt_discount);
                dialog_txt_discount.setText("已优惠" + StandardDataUtils.standardPrice(1, bindBankListBean.getPayDiscountMoney()) + "元");
            }

            dialog_txt_car_bank_pay.setText(bindBankListBean.getTextBankCard());
            dialog_txt_car_bank_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    firstPayListener.onClick(v);
                }
            });
            dialog_txt_car_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    secondPayListener.onClick(v);
                }
            });
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }


    public interface OnClickListenerUtil {
        void onClickUtil(AlertDialog dialog, View v);
    }

    /**
     * Receives the dialog, the clicked view and the bean already updated with the validated email
     * and journey-order flag. The implementer decides when to dismiss.
     */
    public interface OnResendEmailListener {
        void onClick(AlertDialog dialog, View v, InvoiceHistoryDerailsElectronicInvoiceReq bean);
    }


    /**
     * Unlike the other dialogs, this one uses the no-animation style, sets no bottom gravity,
     * returns nothing and only prints exceptions.
     */
    public static void showUnInstallWX(Activity context) {
        try{
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.wallet_dialog_style_noAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);// 点击外部取消
            aDialog.show();
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_pub_base);
            // The shared base layout is reused, so the title area and warning icon are turned on
            // explicitly.
            window.findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
            ImageView iv_warning = (ImageView)window.findViewById(R.id.iv_warning);
            iv_warning.setVisibility(View.VISIBLE);
            iv_warning.setImageResource(R.mipmap.icon_order_unfinished);
            TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
            TextView tv_ok = (TextView)window.findViewById(R.id.tv_ok);
            tv_msg.setText("未安装微信，请安装后再开启");
            tv_ok.setText("知道了");
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The final width is five sixths of the device width in integer math; for example,
            // 1080 gives 900.
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 5 / 6;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ok button just closes the notice; nothing is reported to the caller.
                    aDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
