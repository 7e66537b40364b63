/*
 * Describes a dialog with a name, a content text and three choice slots (ok, cancel, other), each
 * given as an id and a display name. The only constructor takes all nine values, so there is no
 * no-argument constructor. Setters can change any field afterwards, and toString lists every
 * field.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class CompleteOrderDialogBean implements Serializable{
  /**
   * No field is checked: any string may be null, and no getter replaces null.
   */
  private int dialogId;
  private String dialogName;
  private String content;
  /**
   * Choice ids are strings while dialogId is an int; each choice pairs an id with the name shown
   * for it.
   */
  private String okChoseId;
  private String okChoseName;
  private String cancelChoseId;
  private String cancelChoseName;
  private String otherChoseId;
  private String otherChoseName;

    public int getDialogId() {
        return dialogId;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogName() {
        return dialogName;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOkChoseId() {
        return okChoseId;
    }

    public void setOkChoseId(String okChoseId) {
        this.okChoseId = okChoseId;
    }

    public String getOkChoseName() {
        return okChoseName;
    }

    public void setOkChoseName(String okChoseName) {
        this.okChoseName = okChoseName;
    }

    public String getCancelChoseId() {
        return cancelChoseId;
    }

    public void setCancelChoseId(String cancelChoseId) {
        this.cancelChoseId = cancelChoseId;
    }

    public String getCancelChoseName() {
        return cancelChoseName;
    }

    public void setCancelChoseName(String cancelChoseName) {
        this.cancelChoseName = cancelChoseName;
    }

    public String getOtherChoseId() {
        return otherChoseId;
    }

    public void setOtherChoseId(String otherChoseId) {
        this.otherChoseId = otherChoseId;
    }

    public String getOtherChoseName() {
        return otherChoseName;
    }

    public void setOtherChoseName(String otherChoseName) {
        this.otherChoseName = otherChoseName;
    }



    /**
     * Arguments are assigned in declaration order. Because the id, name and content arguments are
     * all strings, swapping two of them still compiles. Keep the order dialogId, dialogName,
     * content, ok id, ok name, cancel id, cancel name, other id, other name.
     */
    public CompleteOrderDialogBean(int dialogId, String dialogName, String content, String okChoseId, String okChoseName, String cancelChoseId, String cancelChoseName, String otherChoseId, String otherChoseName) {
        this.dialogId = dialogId;
        this.dialogName = dialogName;
        this.content = content;
        this.okChoseId = okChoseId;
        this.okChoseName = okChoseName;
        this.cancelChoseId = cancelChoseId;
        this.cancelChoseName = cancelChoseName;
        this.otherChoseId = otherChoseId;
        this.otherChoseName = otherChoseName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as the word null; for
        // example, dialogId 3 with no content gives dialogId=3 and content='null'.
        return "CompleteOrderDialogBean{" +
                "dialogId=" + dialogId +
                ", dialogName='" + dialogName + '\'' +
                ", content='" + content + '\'' +
                ", okChoseId='" + okChoseId + '\'' +
                ", okChoseName='" + okChoseName + '\'' +
                ", cancelChoseId='" + cancelChoseId + '\'' +
                ", cancelChoseName='" + cancelChoseName + '\'' +
                ", otherChoseId='" + otherChoseId + '\'' +
                ", otherChoseName='" + otherChoseName + '\'' +
                '}';
    }
}
