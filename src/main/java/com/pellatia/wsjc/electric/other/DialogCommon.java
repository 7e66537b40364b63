/*
 * Builds and shows AlertDialogs from a DialogBean, filling either a caller's custom view or a
 * title, message and two-button layout. It also keeps a process-wide list of shown dialogs so they
 * can be closed all at once or per activity class. A lazily created singleton holds that list. The
 * two static builders add a dialog to it when the bean asks, and attach a dismiss listener that
 * removes it again. Cancel and confirm taps go to the caller's listener when one is given and
 * otherwise just dismiss the dialog.
 */
package com.pellatia.wsjc.electric.other;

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

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框创建统一API */
public class DialogCommon {


    /**
     * Holds the dialogs registered through addDialog; entries leave through the builders' dismiss
     * listeners, cleanDialog or the dismiss-by-context methods.
     */
    private List<AlertDialog> alertDialogList = new ArrayList<>();

    private static DialogCommon dialogCommon;

    /**
     * Creation is guarded by the class lock so that concurrent first calls share one instance; the
     * field is read again outside the lock for the return.
     */
    public static DialogCommon getInstance() {
        synchronized (DialogCommon.class) {
            if (dialogCommon == null) {
                dialogCommon = new DialogCommon();
            }
        }
        return dialogCommon;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
     * wrapper. This lets a dialog's themed context and an activity passed in compare as the same
     * activity class.
     */
    private static Context baseContext(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    /**
     * Recreates the list if it is null. Duplicates are not checked, so adding the same dialog
     * twice stores it twice.
     */
    public void addDialog(AlertDialog alertDialog) {
        if (alertDialogList == null) {
            alertDialogList = new ArrayList<>();
        }
        alertDialogList.add(alertDialog);
    }

    /**
     * A null or empty list returns at once; otherwise every non-null entry is dismissed and then
     * the list is emptied.
     */
    public void cleanDialog() {
        if (alertDialogList == null || alertDialogList.size() == 0) return;
        for (AlertDialog alertDialog : alertDialogList) {
            if (alertDialog != null)
                alertDialog.dismiss();
        }
        alertDialogList.clear();
    }

    /**
     * Dismisses each tracked dialog whose unwrapped context has the same class name as the given
     * context, so dialogs from any instance of that activity class match. Only the index of the
     * last match is removed here; other matches rely on a dismiss listener, such as the one both
     * builders attach, to leave the list.
     */
    public void dismissDialog( Context context){
        if (alertDialogList == null || alertDialogList.size() == 0) return;
        int index = -1;
        for (int i = 0; i < alertDialogList.size(); i++) {
            AlertDialog dialog = alertDialogList.get(i);
            if (dialog != null && baseContext(dialog.getContext()).getClass().getName().equals(baseContext(context).getClass().getName())){
                dialog.dismiss();
                index = i;
            }
        }
        if (index >= 0)
            alertDialogList.remove(index);
    }

    /**
     * Uses the same matching and removal as dismissDialog.
     */
    public void activityDismissDialog( Context context){
        if (alertDialogList == null || alertDialogList.size() == 0) return;
        int index = -1;
        for (int i = 0; i < alertDialogList.size(); i++) {
            AlertDialog dialog = alertDialogList.get(i);
            if (dialog != null && baseContext(dialog.getContext()).getClass().getName().equals(baseContext(context).getClass().getName())){
                dialog.dismiss();
                index = i;
            }
        }
        if (index >= 0)
            alertDialogList.remove(index);
    }

    /**
     * Starts a fluent configuration bound to the context that show() will use.
     */
    public static DialogConfig Builder(Context context) {
        return new DialogConfig(context);
    }

    /**
     * Leaves the context unset, so DialogConfig.init must supply one before show() can display
     * anything.
     */
    public static DialogConfig Builder() {
        return new DialogConfig();
    }

    /**
     * 自定义View
     * @param dialogBean 对话框配置
     * @param cancelClickListener 取消按钮事件
     * @param confirmClickListener 确定按钮事件
     */
    public static AlertDialog commonCustomViewDialog(final Context activity,
                                                     DialogBean dialogBean,
                                                     final OnDialogClickListener cancelClickListener,
                                                     final OnDialogClickListener confirmClickListener) {
        // The bean must not be null, because its flags are read first. When it asks, every tracked
        // dialog is closed before the new one is built.
        if (dialogBean.isDismissAllDialog())
            getInstance().cleanDialog();
        // Declared outside the try so the catch can dismiss a dialog that was already shown when a
        // later step threw.
        AlertDialog created = null;
        try {
            // The bottom flag only picks the window style here; the custom view still uses the
            // base layout at four fifths of the width.
            final AlertDialog aDialog = new AlertDialog.Builder(activity, dialogBean.isBottom() ? R.style.adapterDialogStyle : R.style.adapterDialogStyleNoAnimation).create();
            created = aDialog;
            aDialog.setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
            aDialog.setCancelable(dialogBean.isCancelable());
            // show() comes before setContentView because AlertDialog installs its own layout on
            // first show; setting the content afterwards replaces it with the shared base layout.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_pub_base);
            LinearLayout contentLayout = (LinearLayout) window.findViewById(R.id.dialog_layout_content);
            // Clears the layout's content so the custom view is the only child. The view must not
            // already have a parent, or addView throws.
            contentLayout.removeAllViews();
            contentLayout.addView(dialogBean.getCustomView());
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_ok = window.findViewById(R.id.tv_ok);
            // Both buttons start hidden and reappear only when their text is set or isDefault
            // forces them.
            tv_cancel.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is four fifths of the device width from DeviceManager; for example, 1080 px
            // gives 864. The multiplication runs first, so the integer division loses at most one
            // pixel.
            layoutParams.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            if (!TextUtils.isEmpty(dialogBean.getCancelText())) {
                tv_cancel.setText(dialogBean.getCancelText());
                tv_cancel.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(dialogBean.getConfirmText())) {
                tv_ok.setText(dialogBean.getConfirmText());
                tv_ok.setVisibility(View.VISIBLE);
            }
            // isDefault shows both buttons even without text, keeping whatever text the layout
            // gives them.
            if (dialogBean.isDefault()) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap just dismisses. A supplied listener receives the
                    // dialog and the tapped view, and must dismiss the dialog itself if it should
                    // close.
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
            // Every dismissal, including back press or an outside touch, drops this dialog from
            // the tracking list.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getInstance().alertDialogList.remove(aDialog);
                }
            });
            // The dialog is tracked only when addStack is set; untracked dialogs still close from
            // their own buttons, but cleanDialog and dismissDialog never reach them.
            if (dialogBean.isAddStack())
                getInstance().addDialog(aDialog);
            return aDialog;
        }catch (Exception exception){
            // Any failure dismisses the dialog and yields null, so callers must check for null.
            if (created != null)
                created.dismiss();
            return null;
        }
    }

    /**
     * 中间弹框或底部弹框
     * @param dialogBean 对话框配置
     * @param cancelClickListener 取消按钮事件
     * @param confirmClickListener 确定按钮事件
     */
    public static AlertDialog confirmDialog(final Context context,
                                            DialogBean dialogBean,
                                            final OnDialogClickListener cancelClickListener,
                                            final OnDialogClickListener confirmClickListener) {
        if (dialogBean.isDismissAllDialog())
            getInstance().cleanDialog();
        // The dialog is created outside the try, so a failure here reaches the caller. Failures
        // after this point are swallowed, and the dialog is still returned, possibly only partly
        // filled.
        final AlertDialog aDialog = new AlertDialog.Builder(context, dialogBean.isBottom() ? R.style.adapterDialogStyle : R.style.adapterDialogStyleNoAnimation).create();
        try {
            aDialog.setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
            aDialog.setCancelable(dialogBean.isCancelable());
            // The dismiss listener is attached before show(), so the dialog leaves the tracking
            // list however it closes, even if a later step throws.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getInstance().alertDialogList.remove(aDialog);
                }
            });
            aDialog.show();
            Window window = aDialog.getWindow();
            // Bottom mode uses its own cancel layout, at full width and pinned to the screen
            // bottom, and returns early. Title, spannable and HTML text, isDefault, isOkBold and
            // isShowLine are not read on this path.
            if (dialogBean.isBottom()){
                window.setContentView(R.layout.adapter_dialog_cancel);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.BOTTOM);
                TextView tv_msg = (TextView) window.findViewById(R.id.dialog_txt_cancel_msg);
                // An empty message leaves the layout's own text in place.
                if (!TextUtils.isEmpty(dialogBean.getMsg()))
                    tv_msg.setText(dialogBean.getMsg());
                TextView tv_cancel = (TextView) window.findViewById(R.id.dialog_txt_cancel_cancel);
                TextView tv_wait = (TextView) window.findViewById(R.id.dialog_txt_cancel_wait);
                String cancelText = dialogBean.getCancelText();
                String okText = dialogBean.getConfirmText();
                // Buttons are not hidden first on this path, so an empty text keeps each button's
                // layout visibility; non-empty text makes the button visible in fake bold.
                if (!TextUtils.isEmpty(cancelText)) {
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText(cancelText);
                    tv_cancel.getPaint().setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(okText)) {
                    tv_wait.setText(okText);
                    tv_wait.getPaint().setFakeBoldText(true);
                    tv_wait.setVisibility(View.VISIBLE);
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
                tv_wait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmClickListener == null) {
                            aDialog.dismiss();
                        } else {
                            confirmClickListener.onClick(aDialog, v);
                        }
                    }
                });
                // Registered only when addStack is set, just before the early return.
                if (dialogBean.isAddStack())
                    getInstance().addDialog(aDialog);
                return aDialog;
            }
            TextView tv_cancel;
            TextView tv_ok;
            // The centred path fills the title, message and two buttons of the shared base layout,
            // sized to four fifths of DensityUtil's device width.
            window.setContentView(R.layout.adapter_dialog_pub_base);
            TextView tv_title = window.findViewById(R.id.dialog_tv_title);
            tv_title.getPaint().setFakeBoldText(true);
            TextView tv_msg = window.findViewById(R.id.tv_msg);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DensityUtil.getDeviceWidth(context) * 4 / 5;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            View view_line = window.findViewById(R.id.view_base_line);
            tv_cancel = window.findViewById(R.id.tv_cancel);
            tv_ok = window.findViewById(R.id.tv_ok);
            tv_cancel.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);
            String title = dialogBean.getTitle();
            String msg = dialogBean.getMsg();
            String cancelText = dialogBean.getCancelText();
            String okText = dialogBean.getConfirmText();
            // Title and message views are made visible only when there is text; otherwise the
            // layout decides whether they show.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
            if (!TextUtils.isEmpty(msg)) {
                tv_msg.setVisibility(View.VISIBLE);
                tv_msg.setText(msg);
            }
            // The message sources are applied in order, so HTML text wins over a SpannableString,
            // which wins over the plain message, when more than one is set.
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
            if (!TextUtils.isEmpty(okText)) {
                tv_ok.setText(okText);
                tv_ok.setVisibility(View.VISIBLE);
                // Bold is applied only when confirm text is present.
                if (dialogBean.isOkBold())
                    tv_ok.getPaint().setFakeBoldText(true);
            }
            if (dialogBean.isDefault()) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
            }
            // The divider keeps its layout visibility unless isShowLine is false.
            if (!dialogBean.isShowLine()){
                view_line.setVisibility(View.GONE);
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
            // Registered only after all setup has succeeded; an exception before this line leaves
            // the shown dialog untracked but still returned.
            if (dialogBean.isAddStack())
                getInstance().addDialog(aDialog);
        }catch (Exception e){

        }
        return aDialog;
    }


}
