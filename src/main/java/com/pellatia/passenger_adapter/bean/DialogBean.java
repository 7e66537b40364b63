package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

/**
 * 弹窗配置 (built by DialogConfig, passed to the dialog screens under "DialogBean")
 */
public class DialogBean implements Serializable {

    private String cancelText;
    private String confirmText;
    private String msg;
    private boolean bottom;
    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private boolean addStack;
    private String title;
    private String id = java.util.UUID.randomUUID().toString();
    private boolean dismissAllDialog;
    private transient android.view.View customView;
    private boolean isDefault;
    private transient android.text.SpannableString spannableString;
    private transient android.text.Spanned html;
    private boolean exit;
    private boolean okBold;
    private boolean showLine;
    private int type;
    private int value;

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isAddStack() {
        return addStack;
    }

    public void setAddStack(boolean addStack) {
        this.addStack = addStack;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public boolean isDismissAllDialog() {
        return dismissAllDialog;
    }

    public void setDismissAllDialog(boolean dismissAllDialog) {
        this.dismissAllDialog = dismissAllDialog;
    }

    public android.view.View getCustomView() {
        return customView;
    }

    public void setCustomView(android.view.View customView) {
        this.customView = customView;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public android.text.SpannableString getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(android.text.SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public android.text.Spanned getHtml() {
        return html;
    }

    public void setHtml(android.text.Spanned html) {
        this.html = html;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public boolean isOkBold() {
        return okBold;
    }

    public void setOkBold(boolean okBold) {
        this.okBold = okBold;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
