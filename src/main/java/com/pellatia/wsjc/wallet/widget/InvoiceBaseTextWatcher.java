package com.pellatia.wsjc.wallet.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

/**
 * Watches one field of an invoice form and, after each change, tells the listener whether every
 * field of the form (the list it was given) holds text.
 */
public class InvoiceBaseTextWatcher implements TextWatcher {
    private List<EditText> editTexts;
    private AllEditFillInListener allEditFillInListener;

    public void setEditTexts(List<EditText> editTexts) {
        this.editTexts = editTexts;
    }

    public void setAllEditFillInListener(AllEditFillInListener allEditFillInListener) {
        this.allEditFillInListener = allEditFillInListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (allEditFillInListener == null || editTexts == null) {
            return;
        }
        boolean filled = true;
        for (EditText editText : editTexts) {
            if (editText.length() <= 0) {
                filled = false;
                break;
            }
        }
        allEditFillInListener.fillIn(filled);
    }

    public interface AllEditFillInListener {
        void fillIn(boolean isSubmit);
    }
}
