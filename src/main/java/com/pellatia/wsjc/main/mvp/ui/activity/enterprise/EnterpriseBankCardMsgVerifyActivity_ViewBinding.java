/*
 * Connects the bank-card message verification screen's views to its activity and detaches them
 * again. The constructor looks up five required views from the source view and stores them in the
 * activity's fields. It attaches a text watcher to the code field that forwards each change to
 * onPhoneTextChanged. It also sends clicks on the send and bank-card buttons to onClick through
 * debouncing listeners. The views that carry listeners are kept in this object so unbind can
 * remove the watcher and the click listeners, and unbind may run only once because a second call
 * throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBankCardMsgVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private EnterpriseBankCardMsgVerifyActivity target;

  private View msgCodeView;
  private TextWatcher msgCodeTextWatcher;
  private View sendMsgView;
  private View bankCardBtnView;

  /**
   * Searches from the activity's decor view, so the window must already have its content set.
   */
  public EnterpriseBankCardMsgVerifyActivity_ViewBinding(EnterpriseBankCardMsgVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBankCardMsgVerifyActivity_ViewBinding(final EnterpriseBankCardMsgVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvMsgPhone = Utils.findRequiredViewAsType(source, R.id.tv_msg_phone, "field 'mTvMsgPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'mTvMsgCode' and method 'onPhoneTextChanged'");
    target.mTvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'mTvMsgCode'", EditText.class);
    msgCodeView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    msgCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(msgCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onClick'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    sendMsgView = view;
    // The debouncing listener ignores rapid repeat taps while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card_btn, "field 'mTvBankCardBtn' and method 'onClick'");
    target.mTvBankCardBtn = Utils.castView(view, R.id.tv_bank_card_btn, "field 'mTvBankCardBtn'", TextView.class);
    bankCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg_phone_tip = Utils.findRequiredViewAsType(source, R.id.tv_msg_phone_tip, "field 'tv_msg_phone_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseBankCardMsgVerifyActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsgPhone = null;
    target.mTvMsgCode = null;
    target.mTvSendMsg = null;
    target.mTvBankCardBtn = null;
    target.tv_msg_phone_tip = null;

    ((TextView) msgCodeView).removeTextChangedListener(msgCodeTextWatcher);
    // The watcher is removed before its reference is dropped, because it still refers to the
    // activity.
    msgCodeTextWatcher = null;
    msgCodeView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    bankCardBtnView.setOnClickListener(null);
    bankCardBtnView = null;
  }
}
