/*
 * Builds two bottom-anchored dialogs for the city line flow that cannot be cancelled by the back
 * key or outside taps: a payment confirmation and a start address prompt. Each method creates and
 * shows an AlertDialog, puts its own layout into the dialog window, stretches the window to full
 * width, then finds views by id and attaches click handlers. Every handler first reports the click
 * to WsDataAutoTrackHelper and then acts. The finished dialog is registered with the shared
 * DialogCommon instance and returned. Any exception during setup makes the method return null, so
 * callers must check the result before using it.
 */
package com.pellatia.wsjc.cityline.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;

public class DialogUtil {
    /**
     * 确认支付
     * @param money                     金额
     * @param agreementOnClickListener  协议 回调
     * @param confirmPayOnClickListener 确认支付回调
     */
    public static AlertDialog showConfirmPayDialog(Context context, String money, OnDialogClickListener agreementOnClickListener,
                                                   OnDialogClickListener confirmPayOnClickListener) {
        // The try covers creation, showing and every view lookup, so a missing id in the layout
        // ends in a null return rather than a crash.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            // With both flags off, only the clickable views wired below can close the dialog.
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            // show runs before setContentView because AlertDialog installs its own layout when
            // first shown, which would replace content set earlier.
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(com.pellatia.wsjc.cityline.R.layout.city_line_dialog_confirm_pay);

            // 设置窗口的大小及位置
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, content height and bottom gravity make the window sit as a sheet along
            // the screen's bottom edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            TextView tv_confirm_txt = window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_cancel_msg);
            tv_confirm_txt.getPaint().setFakeBoldText(true);

            final TextView txt_confirm_pay = window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_confirm_pay);
            CheckBox agreementCheckBox = window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_cb_agreement);

            final TextView moneyText = window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_money);
            // A null or empty money keeps whatever text the layout defines for the amount view.
            if (!TextUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
            // The confirm button's enabled state follows the agreement checkbox. Checking it
            // enables paying and unchecking disables it; before the first toggle, the layout's
            // initial state applies.
            agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    WsDataAutoTrackHelper.trackViewOnClick(compoundButton,b);
                    txt_confirm_pay.setEnabled(b);
                }
            });

            window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // Without a listener, the agreement link only closes the dialog. With one, the
                    // dialog stays open and the listener receives the dialog and view and decides
                    // whether to dismiss.
                    if (agreementOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        agreementOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            txt_confirm_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // Confirm pay follows the same rule. A caller that passes a listener must
                    // dismiss the dialog itself if it wants it closed after paying.
                    if (confirmPayOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        confirmPayOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            // The dialog_city_line_view and exit views always dismiss and never call either caller
            // listener.
            window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });
            // Registration with DialogCommon happens only on the success path, after all handlers
            // are attached.
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 起点地址提示弹窗
     * @param onDialogClickListener 更换地址回调
     * @return 弹窗，创建失败时为 null
     */
    public static AlertDialog showStartAddressDialog(Context context, OnDialogClickListener onDialogClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(com.pellatia.wsjc.cityline.R.layout.city_line_dialog_start_address);

            // 设置窗口的大小及位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            TextView tv_confirm_txt = window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_start_address_hint);
            tv_confirm_txt.getPaint().setFakeBoldText(true);

            window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_start_address_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            // Unlike confirm pay, change address always dismisses after calling the listener, so
            // the listener need not close it. A null listener still closes the dialog.
            window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_txt_start_address_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (onDialogClickListener != null) {
                        onDialogClickListener.onClick(aDialog, v);
                    }
                    aDialog.dismiss();
                }
            });

            // This view closes the dialog the same way the cancel button does.
            window.findViewById(com.pellatia.wsjc.cityline.R.id.dialog_city_line_view_start_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }
}
