/*
 * Fluent builder that collects dialog options in a DialogBean, together with the button callbacks,
 * and then hands them to DialogCommon in show(). Every option setter writes through to the same
 * bean and returns this, so calls can be chained in any order before show(). show() picks the
 * custom-view dialog when a custom view is set and the title-and-message dialog otherwise. It
 * returns null when there is no context or the activity is finishing. Activity-style callbacks are
 * adapted into dialog callbacks only for a button that has no direct listener.
 */
package com.pellatia.wsjc.electric.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import java.io.Serializable;

public class DialogConfig implements Serializable {



    /**
     * Holds every display option and is passed to DialogCommon as is when show() runs.
     */
    private DialogBean dialogBean;
    private OnDialogClickListener cancelClickListener;
    private OnDialogClickListener confirmClickListener;
    /**
     * Used by show() only for a button whose direct listener is null.
     */
    private OnDialogActivityClickListener cancelDialogActivityClickListener;
    private OnDialogActivityClickListener confirmDialogActivityClickListener;
    /**
     * Must be an Activity by the time show() runs, because it is cast to one there and in the
     * adapted activity callbacks.
     */
    private Context mContext;

    /**
     * Leaves mContext null; init must set it, or show() returns null.
     */
    public DialogConfig(){
        dialogBean = new DialogBean();
    }

    public void start(){

    }

    public DialogConfig(Context context){
        this.mContext = context;
        dialogBean = new DialogBean();
    }

    /**
     * Replaces the context and returns this, so a config built without one can be completed before
     * show().
     */
    public DialogConfig init(Context context){
        this.mContext = context;
        return this;
    }

    // ************** 自定义 ************** //
    public DialogConfig setCustomView(View customView){
        this.dialogBean.setCustomView(customView);
        return this;
    }
    // ************** 自定义 ************** //

    // ************** 通用文本样式设置 ************** //
    public DialogConfig setTitle(String title){
        dialogBean.setTitle(title);
        return this;
    }

    public DialogConfig setMsg(String msg){
        dialogBean.setMsg(msg);
        return this;
    }

    /**
     * A SpannableString argument resolves to the more specific overload below, so this one
     * receives other Spanned text, such as parsed HTML. It stores that text as html, which the
     * centred dialog shows in preference to the other message forms.
     */
    public DialogConfig setMsg(Spanned msg){
        dialogBean.setHtml(msg);
        return this;
    }

    public DialogConfig setMsg(SpannableString msg) {
        dialogBean.setSpannableString(msg);
        return this;
    }

    public DialogConfig setAddStack(boolean addStack) {
        dialogBean.setAddStack(addStack);
        return this;
    }

    /**
     * 是否退出页面
     */
    public DialogConfig setExit(boolean exit) {
        dialogBean.setExit(exit);
        return this;
    }

    /**
     * 是否默认显示取消和确定按钮
     */
    public DialogConfig setDefault(boolean dialog) {
        dialogBean.setDefault(dialog);
        return this;
    }

    /**
     * 预设显示
     */
    public DialogConfig setMsgDialogEnum(MsgDialogEnum msg) {
        // Copies the message, button texts, exit flag, type and value from the preset and always
        // turns tracking on, overriding an earlier setAddStack(false).
        dialogBean.setMsg(msg.getMsg());
        dialogBean.setCancelText(msg.getCancelMsg());
        dialogBean.setConfirmText(msg.getConfirmMsg());
        dialogBean.setExit(msg.isExit());
        dialogBean.setType(msg.getType());
        dialogBean.setValue(msg.getValue());
        dialogBean.setAddStack(true);
        return this;
    }

    public DialogConfig setCancelText(String cancelText){
        dialogBean.setCancelText(cancelText);
        return this;
    }

    public DialogConfig setConfirmText(String confirmText){
        dialogBean.setConfirmText(confirmText);
        return this;
    }

    public DialogConfig setCancelClickListener(OnDialogClickListener cancelClickListener){
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * Sets the button text and the listener together. In the centred and custom-view dialogs, an
     * empty text hides the cancel button unless setDefault is on.
     */
    public DialogConfig setCancelClickListener(String cancelText,OnDialogClickListener cancelClickListener){
        dialogBean.setCancelText(cancelText);
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public DialogConfig setConfirmClickListener(OnDialogClickListener confirmClickListener){
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public DialogConfig setConfirmClickListener(String confirmText,OnDialogClickListener confirmClickListener){
        dialogBean.setConfirmText(confirmText);
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public DialogConfig setCancelDialogActivityClickListener(OnDialogActivityClickListener cancelClickListener){
        this.cancelDialogActivityClickListener = cancelClickListener;
        return this;
    }

    public DialogConfig setConfirmDialogActivityClickListener(OnDialogActivityClickListener confirmClickListener){
        this.confirmDialogActivityClickListener = confirmClickListener;
        return this;
    }

    // ************** 点击外部取消 ************** //
    public DialogConfig setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        dialogBean.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public DialogConfig setCancelable(boolean cancelable){
        dialogBean.setCancelable(cancelable);
        return this;
    }

    public DialogConfig setDismissAllDialog(boolean dismiss){
        dialogBean.setDismissAllDialog(dismiss);
        return this;
    }

    public DialogConfig setBottomDialog(boolean isBottom){
        dialogBean.setBottom(isBottom);
        return this;
    }

    public DialogConfig showMidLine(boolean isShowLine){
        dialogBean.setShowLine(isShowLine);
        return this;
    }

    public DialogConfig setOkBold(boolean okBold){
        dialogBean.setOkBold(okBold);
        return this;
    }

    public AlertDialog show(){
        // A null context or a finishing activity yields null without building a dialog; a context
        // that is not an Activity fails on the cast.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            // A button without a dialog listener passes its tap to the activity-style one, if set.
            OnDialogClickListener cancel = cancelClickListener != null ? cancelClickListener : activityClickListener(cancelDialogActivityClickListener);
            OnDialogClickListener confirm = confirmClickListener != null ? confirmClickListener : activityClickListener(confirmDialogActivityClickListener);
            // A custom view takes precedence, so title and message settings go unused and the
            // bottom flag only picks the window style.
            if (dialogBean.getCustomView() != null){
                return DialogCommon.commonCustomViewDialog(mContext,dialogBean,cancel,confirm);
            } else {
                return DialogCommon.confirmDialog(mContext,dialogBean,cancel,confirm);
            }
        }
        return null;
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
            public void onClick(AlertDialog dialog, View view) {
                // Dismisses first, so the activity listener runs while the dialog is already
                // closing and cannot keep it open.
                dialog.dismiss();
                listener.onClick((Activity) mContext, view);
            }
        };
    }

    public DialogBean getDialogBean(){
        return dialogBean;
    }

    /**
     * Returns only the direct listener, never the adapter built from an activity-style listener.
     */
    public OnDialogClickListener getCancelClickListener() {
        return cancelClickListener;
    }

    public OnDialogClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

}
