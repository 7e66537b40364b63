/*
 * Fluent builder that records dialog settings in a DialogBean and listeners in its own fields.
 * Every setter writes its value and returns this, so calls can be chained in any order before
 * show. show calls DialogCommon.commonCustomViewDialog when a custom view is set and
 * DialogCommon.confirmDialog otherwise. For each button, an activity-style listener is wrapped
 * into a dialog listener only when no dialog listener was set for that button. The context comes
 * from the constructor or from init and must be an Activity by the time show runs.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.pellatia.passenger_adapter.bean.DialogBean;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogActivityClickListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;

import java.io.Serializable;

/**
 * 建造者模式 统一dialog
 */
public class DialogConfig implements Serializable{
    private DialogBean dialogBean;
    /**
     * Null after the no-argument constructor until init supplies it; show returns null while it
     * stays null.
     */
    private Context mContext;
    // 取消按钮回调接口
    private OnDialogClickListener cancelClickListener;
    // 确定按钮回调接口
    private OnDialogClickListener confirmClickListener;
    /**
     * Used only as fallbacks in show, and only for a button with no OnDialogClickListener.
     */
    private OnDialogActivityClickListener cancelDialogActivityClickListener;
    private OnDialogActivityClickListener confirmDialogActivityClickListener;

    public DialogConfig() {
        dialogBean = new DialogBean();
    }

    public DialogConfig(Context context) {
        this.mContext = context;
        dialogBean = new DialogBean();
    }

    /**
     * Replaces any earlier context, so the last call before show decides which activity the dialog
     * belongs to.
     */
    public DialogConfig init(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * 自定义的view  默认内容为空 可以用cancelClickListener confirmClickListener回调控制dialog
     */
    public DialogConfig setCustomView(View customView) {
        dialogBean.setCustomView(customView);
        return this;
    }

    /**
     * dialog标题 默认内容为空
     */
    public DialogConfig setTitle(String title) {
        dialogBean.setTitle(title);
        return this;
    }

    /**
     * dialog 详细内容  默认内容为空
     */
    public DialogConfig setMsg(String msg) {
        dialogBean.setMsg(msg);
        return this;
    }

    /**
     * 详细内容支持HTML格式 默认内容为空
     */
    public DialogConfig setMsg(Spanned html) {
        // Stored in a separate bean field from the plain message; in the centered dialog html
        // takes precedence over spannable text, which takes precedence over the plain message.
        dialogBean.setHtml(html);
        return this;
    }

    /**
     * 详细内容支持SpanableString格式 默认内容为空
     */
    public DialogConfig setMsg(SpannableString spannableString) {
        dialogBean.setSpannableString(spannableString);
        return this;
    }

    /**
     * 是否加入栈管理，方便调取关闭全部dialog
     */
    public DialogConfig setAddStack(boolean addStack) {
        dialogBean.setAddStack(addStack);
        return this;
    }

    public DialogConfig setExit(boolean exit) {
        dialogBean.setExit(exit);
        return this;
    }

    /**
     * 控制dialog的样式，会有取消、确定按钮
     */
    public DialogConfig setDefault(boolean isDefault) {
        dialogBean.setDefault(isDefault);
        return this;
    }

    /**
     * 控制dialog的样式，会根据枚举里的设置展现
     */
    public DialogConfig setMsgDialogEnum(MsgDialogEnum msgDialogEnum) {
        // Overwrites the message, both button texts, exit, type and value, and forces addStack to
        // true. A later setAddStack(false) turns tracking off again, so call order matters.
        dialogBean.setMsg(msgDialogEnum.getMsg());
        dialogBean.setCancelText(msgDialogEnum.getCancelMsg());
        dialogBean.setConfirmText(msgDialogEnum.getConfirmMsg());
        dialogBean.setExit(msgDialogEnum.isExit());
        dialogBean.setType(msgDialogEnum.getType());
        dialogBean.setValue(msgDialogEnum.getValue());
        dialogBean.setAddStack(true);
        return this;
    }

    /**
     * 设置取消按钮文字 默认不显示
     */
    public DialogConfig setCancelText(String cancelText) {
        dialogBean.setCancelText(cancelText);
        return this;
    }

    /**
     * 设置主确定按钮文字  默认不显示
     */
    public DialogConfig setConfirmText(String confirmText) {
        dialogBean.setConfirmText(confirmText);
        return this;
    }


    public void start() {}

    /**
     * 取消件回调 未设置时默认为dialog.dismiss();
     */
    public DialogConfig setCancelClickListener(OnDialogClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public DialogConfig setCancelClickListener(String cancelText, final OnDialogClickListener cancelClickListener) {
        // Sets the text and the listener together; a null listener leaves the default
        // dismiss-on-tap.
        this.dialogBean.setCancelText(cancelText);
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * 确定件回调  未设置时默认为dialog.dismiss();
     */
    public DialogConfig setConfirmClickListener(OnDialogClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public DialogConfig setConfirmClickListener(String confirmText, final OnDialogClickListener confirmClickListener) {
        this.dialogBean.setConfirmText(confirmText);
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public DialogConfig setCancelDialogActivityClickListener(OnDialogActivityClickListener cancelDialogActivityClickListener){
        this.cancelDialogActivityClickListener = cancelDialogActivityClickListener;
        return this;
    }

    public DialogConfig setConfirmDialogActivityClickListener(OnDialogActivityClickListener confirmDialogActivityClickListener){
        this.confirmDialogActivityClickListener = confirmDialogActivityClickListener;
        return this;
    }

    public DialogConfig setCanceledOnTouchOutside(boolean cancel) {
        dialogBean.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogConfig setCancelable(boolean cancelable) {
        dialogBean.setCancelable(cancelable);
        return this;
    }

    /**
     * 关闭全部的dialog
     */
    public DialogConfig setDismissAllDialog(boolean dismissAllDialog) {
        dialogBean.setDismissAllDialog(dismissAllDialog);
        return this;
    }

    /**
     * dialog 由下至上弹出
     */
    public DialogConfig setBottomDialog(boolean isBottom) {
        dialogBean.setBottom(isBottom);
        return this;
    }

    /**
     * 设置2个数据模式，展示中间线
     */
    public DialogConfig showMidLine(boolean isShow) {
        dialogBean.setShowLine(isShow);
        return this;
    }

    /**
     * 确定件显示粗体文字
     */
    public DialogConfig setOkBold(boolean okBold) {
        dialogBean.setOkBold(okBold);
        return this;
    }

    /**
     * mContext must be an Activity, because the cast runs whenever it is non-null. Returns null if
     * there is no context or the activity is finishing. A button without an OnDialogClickListener
     * passes its tap to the OnDialogActivityClickListener, if set.
     */
    public AlertDialog show() {
        if (mContext == null || ((Activity)mContext).isFinishing()) {
            return null;
        }
        AlertDialog alertDialog = null;
        // A dialog listener always wins; otherwise the activity listener is wrapped, or the result
        // is null, which makes DialogCommon fall back to a plain dismiss.
        OnDialogClickListener cancel = cancelClickListener != null ? cancelClickListener : activityClickListener(cancelDialogActivityClickListener);
        OnDialogClickListener confirm = confirmClickListener != null ? confirmClickListener : activityClickListener(confirmDialogActivityClickListener);
        // A non-null custom view selects the custom layout; title, message and bottom placement
        // are then not applied.
        if (dialogBean.getCustomView() != null){
            alertDialog = DialogCommon.commonCustomViewDialog(mContext, dialogBean, cancel, confirm);
        }else{
            alertDialog = DialogCommon.confirmDialog(mContext, dialogBean, cancel, confirm);
        }

        return alertDialog;
    }

    /**
     * The dialog closes, then the listener gets the activity it was shown in; null without one.
     */
    private OnDialogClickListener activityClickListener(final OnDialogActivityClickListener listener) {
        if (listener == null) {
            return null;
        }
        return new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View v) {
                // The dialog is dismissed before the listener runs, so the listener never sees an
                // open dialog. The cast relies on the same Activity requirement as show.
                dialog.dismiss();
                listener.onClick((Activity) mContext, v);
            }
        };
    }

    /**
     * Returns the live bean, so changes made through it apply to the next show.
     */
    public DialogBean getDialogBean() {
        return dialogBean;
    }

    public OnDialogClickListener getCancelClickListener() {
        return cancelClickListener;
    }

    public OnDialogClickListener getConfirmClickListener() {
        return confirmClickListener;
    }
}
