/*
 * A text watcher for invoice input fields, built on InvoiceBaseTextWatcher: setEditText attaches
 * it to an EditText, afterTextChanged defers to the base class, and the static addSpaceByCredit
 * splits a string into blocks of four characters separated by spaces.
 */
package com.pellatia.wsjc.wallet.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 发票类信息监听 :处理空格
 */
public class InvoiceTextWatcher extends InvoiceBaseTextWatcher{
    /**
     * Type codes accepted by setTextWatcherType; NORMAL is the starting value of currentValue.
     */
    public static final int NORMAL = 0;
    public static final int PHONE = 1;
    public static final int BANK_CARD = 2;
    public static final int TAX_NUMBER = 3;
    private EditText editText;
    private String lastString;
    private int currentValue = NORMAL;

    /**
     * Must be called to attach the watcher: it stores the field and registers this object as the
     * field's text listener.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    /**
     * 确定监听类型
     * @param type 编辑框的类型
     */
    public void setTextWatcherType(int type){
        this.currentValue = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All handling after an edit is left to InvoiceBaseTextWatcher.
        super.afterTextChanged(s);
    }
    private void setContent(StringBuffer cardBuf) {
        editText.setText(cardBuf.toString());
        editText.setSelection(cardBuf.length());
    }


    //------------------------------------------------------------------------ 税号处理
    private void appendTaxNnmber(CharSequence s, int start, int before, int count) {

        if(start == 0 && count > 1){
            if(editText.getSelectionStart() == 0){
                return ;
            }
        }
        String text = editText.getText().toString().replaceAll(" ","");

        if(TextUtils.isEmpty(text)){
            return;
        }

        if (before > 0 && count == 0) { // 删除操作
            if(!TextUtils.isEmpty(lastString)){
                String temp = lastString.replaceAll(" ","");
                if(text.equals(temp)){//这应该不是分隔符

                    StringBuilder builder = new StringBuilder(lastString);
                    builder.deleteCharAt(start - 1);
                    editText.setText(builder.toString());
                }
            }

        } else { // 添加操作
            if ((start + count) % 5 == 0) {
                count++;
            }
            String currentString = editText.getText().toString();
            if(TextUtils.isEmpty(currentString)){
                return;
            }
            String newString = addSpaceByCredit(currentString);
            lastString = newString;
            if (!newString.equals(currentString)) {
                editText.setText(newString);
                int index = start + count;
                index = index > newString.length() ? newString.length() : index;
                editText.setSelection(index);
            }
        }
    }
    /**
     * 每隔 4 位增加一个空格(如银行卡号分隔输入)
     */
    public static String addSpaceByCredit(String credit) {
        if(TextUtils.isEmpty(credit)){
            return "";
        }
        // Existing spaces are removed first, so regrouping an already grouped value gives the same
        // result, and input made only of spaces returns an empty string.
        String tempCredit = credit.replaceAll(" ","");
        if(TextUtils.isEmpty(tempCredit)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= tempCredit.length(); i++) {
            // A space follows every fourth character except the last one, so there is no trailing
            // space. For 12345678, i = 4 appends "4 ", and at i = 8 i equals the length so only
            // "8" is appended, giving 1234 5678. For 123456789 the result is 1234 5678 9.
            if (i % 4 == 0 && i != tempCredit.length()) {
                sb.append(tempCredit.charAt(i - 1) + " ");
            } else {
                sb.append(tempCredit.charAt(i - 1));
            }
        }
        return sb.toString();
    }
    private void appendPhone(CharSequence s){

    }
}
