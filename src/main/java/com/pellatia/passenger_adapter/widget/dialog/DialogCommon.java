/*
 * Builds and shows AlertDialogs from a DialogBean and keeps a singleton list of the dialogs that
 * asked to be tracked, so they can be closed all at once or by owning activity class.
 * commonCustomViewDialog and confirmDialog both show the dialog first, then fill its window from a
 * layout, wire the two buttons to the given listeners (falling back to a plain dismiss), and
 * install a dismiss listener that removes the dialog from the list. A dialog joins the list only
 * when its bean has addStack set, and isDismissAllDialog empties the list before the new dialog is
 * built. The Builder methods hand out a DialogConfig, which collects settings and calls back into
 * these two factories.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.DialogBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogCommon {

    private static DialogCommon dialogCommon;
    /**
     * Tracked dialogs in insertion order; entries leave through cleanDialog, dismissDialog,
     * activityDismissDialog or each dialog's own dismiss listener.
     */
    private List<AlertDialog> alertDialogList = new ArrayList<>();

    public static DialogCommon getInstance() {
        synchronized (DialogCommon.class) {
            if (dialogCommon == null)
                dialogCommon = new DialogCommon();
        }
        return dialogCommon;
    }

    /**
     * Follows getBaseContext down the wrapper chain and stops at the first Activity or at the
     * first context that is not a ContextWrapper. A theme wrapper around an activity therefore
     * yields that activity, so the class-name match below compares activity classes.
     */
    private static Context unwrapContext(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * 放入弹框信息，会自动根据Activity去管理，结束后也会删除掉
     */
    public void addDialog(AlertDialog alertDialog) {
        if (alertDialogList == null)
            alertDialogList = new ArrayList<>();
        // The same dialog may be added more than once; nothing here checks for duplicates.
        alertDialogList.add(alertDialog);
    }

    /**
     * 强制清除，会dismiss，并删除掉
     */
    public void cleanDialog() {
        if (alertDialogList == null || alertDialogList.size() == 0)
            return;
        // Every tracked dialog is dismissed, null entries are skipped, and the list is emptied
        // afterwards whether or not entries were null.
        for (AlertDialog alertDialog :
                alertDialogList) {
            if (alertDialog != null)
                alertDialog.dismiss();
        }
        alertDialogList.clear();
    }

    /**
     * A dialog matches when its underlying context's class name equals the given context's class name. Every
     * match is dismissed, but only the last matching index is removed from the list. Example: list
     * [A1, B, A2] with a context of class A dismisses A1 and A2 and removes index 2 only.
     */
    public void dismissDialog(Context context) {
        if (alertDialogList == null || alertDialogList.size() == 0)
            return;
        // Stays -1 when nothing matches, so the removal below is skipped.
        int index = -1;
        for (int i = 0; i < alertDialogList.size(); i++) {
            AlertDialog alertDialog = alertDialogList.get(i);
            if (alertDialog != null)
                if (unwrapContext(alertDialog.getContext()).getClass().getName().equals(context.getClass().getName())) {
                    alertDialog.dismiss();
                    index = i;
                }
        }

        if (index >= 0) {
            alertDialogList.remove(index);
        }
    }

    /**
     * Uses the same matching and removal as dismissDialog: every match is dismissed, and only the
     * last matching index is removed.
     */
    public void activityDismissDialog(Context context) {
        if (alertDialogList == null || alertDialogList.size() == 0)
            return;
        int index = -1;
        for (int i = 0; i < alertDialogList.size(); i++) {
            AlertDialog alertDialog = alertDialogList.get(i);
            if (alertDialog != null)
                if (unwrapContext(alertDialog.getContext()).getClass().getName().equals(context.getClass().getName())) {
                    alertDialog.dismiss();
                    index = i;
                }
        }

        if (index >= 0) {
            alertDialogList.remove(index);
        }
    }

    /**
     * Binds the context at once; the no-argument form below leaves it null, so init must be called
     * before show, or show returns null.
     */
    public static DialogConfig Builder(Context context) {
        return new DialogConfig(context);
    }

    public static DialogConfig Builder() {
        return new DialogConfig();
    }

    /**
     * 自定义内容dialog，目前只支持默认样式
     */
    public static AlertDialog commonCustomViewDialog(final Context activity, final DialogBean dialogBean,
                                                     final OnDialogClickListener cancelClickListener,
                                                     final OnDialogClickListener confirmClickListener) {
        // The list is cleared before the new dialog exists, so the new dialog is never among those
        // dismissed.
        if (dialogBean.isDismissAllDialog()) {
            getInstance().cleanDialog();
        }
        // Declared outside the try so the catch block can dismiss a dialog that was created before
        // setup failed.
        AlertDialog created = null;
        try {
            // Bottom dialogs get the animated style; all others use the style without animation.
            final AlertDialog aDialog = new AlertDialog.Builder(activity,
                    dialogBean.isBottom() ? R.style.adapterDialogStyle : R.style.adapterDialogStyleNoAnimation).create();
            created = aDialog;
            aDialog.setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
            aDialog.setCancelable(dialogBean.isCancelable());
            // Shown before the content view is set, because AlertDialog installs its own content
            // during its first show. A layout set earlier would be replaced; a layout set
            // afterwards stays.
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_pub_base);
            LinearLayout dialogLayoutContent = (LinearLayout) window.findViewById(R.id.dialog_layout_content);
            // The layout's default children are cleared so only the caller's custom view appears
            // in the content area.
            dialogLayoutContent.removeAllViews();
            dialogLayoutContent.addView(dialogBean.getCustomView());
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);

            // Both buttons start hidden and reappear only for non-empty text or the isDefault flag
            // below.
            tv_cancel.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is four fifths of the device width from DeviceManager, with the multiply done
            // before the divide: 1080 * 4 / 5 = 864 pixels.
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            window.setAttributes(lp);
            if (!TextUtils.isEmpty(dialogBean.getCancelText())) {
                tv_cancel.setText(dialogBean.getCancelText());
                tv_cancel.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(dialogBean.getConfirmText())) {
                tv_ok.setText(dialogBean.getConfirmText());
                tv_ok.setVisibility(View.VISIBLE);
            }

            // isDefault forces both buttons visible even when their text is empty, in which case
            // they keep the layout's own text.
            if (dialogBean.isDefault()) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
            }


            // With no listener a tap only dismisses. A given listener receives the dialog and must
            // dismiss it itself if it wants the dialog closed.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelClickListener.onClick(aDialog, v);
                    }
                }
            });

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        confirmClickListener.onClick(aDialog, v);
                    }
                }
            });

            // Every dismissal, by button, back key or outside touch, drops this dialog from the
            // tracking list.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getInstance().alertDialogList.remove(aDialog);
                }
            });
            // Added only after every view is wired, so a setup exception keeps the dialog out of
            // the list.
            if (dialogBean.isAddStack()) {
                getInstance().addDialog(aDialog);
            }
            return aDialog;
        } catch (Exception e) {
            if (created != null) {
                created.dismiss();
            }
        }
        // Reached only when setup threw; the dialog is dismissed first, so none stays on screen.
        return null;
    }

    /**
     * 普通提示dialog，底部样式或居中样式
     */
    public static AlertDialog confirmDialog(final Context activity, final DialogBean dialogBean,
                                            final OnDialogClickListener cancelClickListener,
                                            final OnDialogClickListener confirmClickListener) {
        if (dialogBean.isDismissAllDialog()) {
            getInstance().cleanDialog();
        }
        // Created outside the try, so this dialog is returned even when setup throws part way
        // through.
        final AlertDialog aDialog = new AlertDialog.Builder(activity,
                dialogBean.isBottom() ? R.style.adapterDialogStyle : R.style.adapterDialogStyleNoAnimation).create();
        try {
            aDialog.setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
            aDialog.setCancelable(dialogBean.isCancelable());
            // Unlike commonCustomViewDialog, the dismiss listener is installed before show, so
            // even a setup failure after show still removes a tracked dialog when it closes.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getInstance().alertDialogList.remove(aDialog);
                }
            });
            aDialog.show();

            Window window = aDialog.getWindow();
            View lineView;
            // Bottom style: a full-width sheet at the bottom of the screen using the cancel
            // layout. The confirm text goes to the view with id dialog_txt_cancel_wait.
            if (dialogBean.isBottom()) {
                window.setContentView(R.layout.adapter_dialog_cancel);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);

                TextView tv_cancel_msg = (TextView) window.findViewById(R.id.dialog_txt_cancel_msg);
                // An empty message leaves whatever text the layout supplies.
                if (!TextUtils.isEmpty(dialogBean.getMsg())) {
                    tv_cancel_msg.setText(dialogBean.getMsg());
                }

                TextView tv_cancel = (TextView) window.findViewById(R.id.dialog_txt_cancel_cancel);
                TextView tv_wair = (TextView) window.findViewById(R.id.dialog_txt_cancel_wait);
                String cancelText = dialogBean.getCancelText();
                String confirmText = dialogBean.getConfirmText();

                // These buttons are not hidden first; without text they keep the visibility set in
                // the layout.
                if (!TextUtils.isEmpty(cancelText)) {
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText(cancelText);
                    tv_cancel.getPaint().setFakeBoldText(true);
                }

                if (!TextUtils.isEmpty(confirmText)) {
                    tv_wair.setText(confirmText);
                    tv_wair.getPaint().setFakeBoldText(true);
                    tv_wair.setVisibility(View.VISIBLE);
                }

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancelClickListener == null) {
                            aDialog.dismiss();
                        } else {
                            cancelClickListener.onClick(aDialog, v);
                        }
                    }
                });

                tv_wair.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmClickListener == null) {
                            aDialog.dismiss();
                        } else {
                            confirmClickListener.onClick(aDialog, v);
                        }
                    }
                });

                // Each branch adds the dialog itself, after all its listeners are in place.
                if (dialogBean.isAddStack()) {
                    getInstance().addDialog(aDialog);
                }
            } else {
                // Centered style: the shared base layout at four fifths of the screen width. Here
                // the width comes from DensityUtil with the passed context rather than from
                // DeviceManager.
                window.setContentView(R.layout.adapter_dialog_pub_base);
                TextView tv_title = (TextView) window.findViewById(R.id.dialog_tv_title);
                tv_title.getPaint().setFakeBoldText(true);

                TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = DensityUtil.getDeviceWidth(activity) * 4 / 5; // 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                window.setAttributes(lp);

                lineView = window.findViewById(R.id.view_base_line);
                TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);

                tv_cancel.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);

                String title = dialogBean.getTitle();
                String msg = dialogBean.getMsg();
                String cancelText = dialogBean.getCancelText();
                String confirmText = dialogBean.getConfirmText();

                if (!TextUtils.isEmpty(title)) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(title);
                }

                // The three message sources write to the same view in turn, so the last non-empty
                // one wins, in the order html, then spannable, then plain text. Example: with msg
                // and html both set, the html is shown.
                if (!TextUtils.isEmpty(msg)) {
                    tv_msg.setVisibility(View.VISIBLE);
                    tv_msg.setText(msg);
                }

                if (!TextUtils.isEmpty(dialogBean.getSpannableString())) {
                    tv_msg.setVisibility(View.VISIBLE);
                    tv_msg.setText(dialogBean.getSpannableString());
                }

                if (!TextUtils.isEmpty(dialogBean.getHtml())) {
                    tv_msg.setVisibility(View.VISIBLE);
                    tv_msg.setText(dialogBean.getHtml());
                }

                if (!TextUtils.isEmpty(cancelText)) {
                    tv_cancel.setText(cancelText);
                    tv_cancel.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(confirmText)) {
                    tv_ok.setText(confirmText);
                    tv_ok.setVisibility(View.VISIBLE);
                    // Bold is applied only when confirm text is present, so okBold has no effect
                    // on a confirm button that is shown only through isDefault.
                    if (dialogBean.isOkBold()) {
                        tv_ok.getPaint().setFakeBoldText(true);
                    }
                }

                if (dialogBean.isDefault()) {
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_ok.setVisibility(View.VISIBLE);
                }

                // The divider is hidden unless showLine is set.
                if (!dialogBean.isShowLine()) {
                    lineView.setVisibility(View.GONE);
                }

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancelClickListener == null) {
                            aDialog.dismiss();
                        } else {
                            cancelClickListener.onClick(aDialog, v);
                        }
                    }
                });

                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmClickListener == null) {
                            aDialog.dismiss();
                        } else {
                            confirmClickListener.onClick(aDialog, v);
                        }
                    }
                });

                if (dialogBean.isAddStack()) {
                    getInstance().addDialog(aDialog);
                }
            }
        } catch (Exception e) {

        }

        return aDialog;
    }

}
