/*
 * Builds four sign-in dialogs on an Activity, all following the same steps. Each creates the
 * dialog with the shared no-animation style, shows it, replaces its window content with a layout,
 * and fills in the texts. It then sizes the window to 80% of the device width and wires the
 * buttons. A button either passes the dialog and clicked view to an OnDialogClickListener, which
 * then owns dismissing it, or dismisses directly when the listener is null. The success, bag and
 * invitation dialogs close on an outside touch, while the hint dialog cannot be cancelled.
 * Exceptions during construction are caught and ignored.
 */
package com.pellatia.wsjc.main.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.StringUtils;

public class DialogSignInUtil {

    /**
     * content is placed as given in the money text view, and the button here does nothing but
     * dismiss.
     */
    public static void dialogSignInSuccess(Activity activity, String content) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, com.pellatia.passenger_adapter.R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_sign_in_success_layout);
            TextView txtMoney = window.findViewById(R.id.dialog_sign_in_txt_money);

            txtMoney.setText(content);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // On a 1080 px wide device this gives 864 px.
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 8 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            View txtKnow = window.findViewById(R.id.dialog_sign_in_txt_know);

            txtKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });


        } catch (Exception e) {
        }
    }

    /**
     * A null or empty btnText keeps the layout's default label. Outside touches and back can also
     * close this dialog, bypassing the listener.
     */
    public static void dialogSignInBag(Activity activity, String title, String btnText,
                                       final OnDialogClickListener onClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, com.pellatia.passenger_adapter.R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_sign_in_bag_layout);
            TextView txtTitle = window.findViewById(R.id.dialog_sign_in_bag_txt_title);
            TextView txtKnow = window.findViewById(R.id.dialog_sign_in_bag_txt_know);
            txtTitle.setText(title);
            if (!TextUtils.isEmpty(btnText)) {
                txtKnow.setText(btnText);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 8 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            txtKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(aDialog, v);
                    } else {
                        aDialog.dismiss();
                    }
                }
            });


        } catch (Exception e) {
        }
    }

    /**
     * Same as the bag dialog except that back and outside touches are ignored, so if a supplied
     * listener never dismisses the dialog, it stays open.
     */
    public static void dialogSignInHint(final Activity activity, String title, String btnText,
                                        final OnDialogClickListener onClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, com.pellatia.passenger_adapter.R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_sign_in_hint_layout);
            final TextView txtTitle = window.findViewById(R.id.dialog_sign_in_hint_txt_title);
            TextView txtKnow = window.findViewById(R.id.dialog_sign_in_hint_txt_know);
            txtTitle.setText(title);
            if (!TextUtils.isEmpty(btnText)) {
                txtKnow.setText(btnText);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 8 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            txtKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(aDialog, v);
                    } else {
                        aDialog.dismiss();
                    }
                }
            });


        } catch (Exception e) {
        }
    }

    /**
     * status selects how the two invitation slots render. With 1, the first slot shows the phone
     * passed through StringUtils.hidePhoneNumber and the invited image, and the second waits. With
     * 2, both slots wait. Any other value leaves the layout's defaults.
     */
    public static void dialogSignInInvitation(Activity activity, final String phone, int status,
                                              final OnDialogClickListener onClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, com.pellatia.passenger_adapter.R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_sign_in_invitation_layout);
            final TextView txtOneInvitation = window.findViewById(R.id.dialog_sign_in_invitation_txt_one_invitation);
            final TextView txtTwoInvitation = window.findViewById(R.id.dialog_sign_in_invitation_txt_two_invitation);
            final ImageView imgOneInvitation = window.findViewById(R.id.dialog_sign_in_invitation_img_one_invitation);
            final ImageView imgTwoInvitation = window.findViewById(R.id.dialog_sign_in_invitation_img_two_invitation);

            if (status == 1) {
                txtOneInvitation.setText(StringUtils.hidePhoneNumber(phone));
                imgOneInvitation.setImageResource(R.mipmap.main_dialog_bg_sign_in_invitation);
                txtTwoInvitation.setText("等待邀请");
                imgTwoInvitation.setImageResource(R.mipmap.main_dialog_bg_sign_in_wait_invitation);

            } else if (status == 2) {
                txtOneInvitation.setText("等待邀请");
                imgOneInvitation.setImageResource(R.mipmap.main_dialog_bg_sign_in_wait_invitation);
                txtTwoInvitation.setText("等待邀请");
                imgTwoInvitation.setImageResource(R.mipmap.main_dialog_bg_sign_in_wait_invitation);
            }

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 8 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            imgOneInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With status 1 the first slot is already filled, so its clicks are ignored;
                    // otherwise they go to the listener or dismiss.
                    if (status == 1) {
                        return;
                    } else {
                        if (onClickListener != null) {
                            onClickListener.onClick(aDialog, view);
                        } else {
                            aDialog.dismiss();
                        }
                    }
                }
            });

            // The second slot forwards every click whatever the status, so the listener tells the
            // sources apart by the view it receives.
            imgTwoInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(aDialog, view);
                    } else {
                        aDialog.dismiss();
                    }
                }
            });

            View txtInvitation = window.findViewById(R.id.dialog_sign_in_invitation_txt_invitation);

            // The invite button uses the same forward-or-dismiss handling as the slot images.
            txtInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(aDialog, v);
                    } else {
                        aDialog.dismiss();
                    }
                }
            });


        } catch (Exception e) {
        }
    }

}
