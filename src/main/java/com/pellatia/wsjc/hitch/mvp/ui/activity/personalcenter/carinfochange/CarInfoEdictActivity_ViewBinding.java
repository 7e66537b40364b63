/*
 * Binds CarInfoEdictActivity's views and callbacks, and removes all of them in unbind. Each
 * required view is looked up in the decor view or the given source and cast into its field on the
 * activity. The phone field gets one TextWatcher that forwards both the on-text and after-text
 * events. The name and ID-number fields forward only the after-text event. The confirm button and
 * the forget-phone link share one debounced handler, onViewClicked(View), which branches on the
 * view id. unbind clears the target first, then nulls the activity's view fields and detaches
 * every watcher and listener it added.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarInfoEdictActivity_ViewBinding implements Unbinder {
  private CarInfoEdictActivity target;

  /**
   * Each view is kept with its watcher so unbind can remove that exact watcher instance from that
   * view.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etIdCardNameView;
  private TextWatcher etIdCardNameTextWatcher;
  private View etIdCardNumView;
  private TextWatcher etIdCardNumTextWatcher;
  private View btnConfirmView;
  private View forgetPhoneView;

  public CarInfoEdictActivity_ViewBinding(CarInfoEdictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInfoEdictActivity_ViewBinding(final CarInfoEdictActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone', method 'onPhoneTextChanged', and method 'onPhoneEndTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards all four arguments. The activity's watcher uses the length of p0, and its
        // setText calls come back through this same watcher.
        target.onPhoneTextChanged(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Editable extends CharSequence, so this cast check succeeds for every real edit.
        target.onPhoneEndTextChanged(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onPhoneEndTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_idcard_name, "field 'etIdCardName' and method 'onIdCardNameTextChanged'");
    target.etIdCardName = Utils.castView(view, R.id.et_idcard_name, "field 'etIdCardName'", EditText.class);
    etIdCardNameView = view;
    // beforeTextChanged and onTextChanged are left empty, because the activity only listens for
    // the after-text event on this field.
    etIdCardNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onIdCardNameTextChanged(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onIdCardNameTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etIdCardNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_idcard_num, "field 'etIdCardNum' and method 'onIdCardNumTextChanged'");
    target.etIdCardNum = Utils.castView(view, R.id.et_idcard_num, "field 'etIdCardNum'", EditText.class);
    etIdCardNumView = view;
    etIdCardNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onIdCardNumTextChanged(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onIdCardNumTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etIdCardNumTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener holds back rapid repeat clicks, so confirm is less likely to send
    // checkInfo twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget-phone view has no field on the activity; only this binding holds it, so it can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.tv_forget_phone, "method 'onViewClicked'");
    forgetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoEdictActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws instead of removing
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on these activity fields are null, so activity code must not touch them after
    // unbind.
    target.etPhone = null;
    target.etIdCardName = null;
    target.etIdCardNum = null;
    target.btnConfirm = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // Dropping the watcher references after removal leaves this binding holding no view or
    // callback.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etIdCardNameView).removeTextChangedListener(etIdCardNameTextWatcher);
    etIdCardNameTextWatcher = null;
    etIdCardNameView = null;
    ((TextView) etIdCardNumView).removeTextChangedListener(etIdCardNumTextWatcher);
    etIdCardNumTextWatcher = null;
    etIdCardNumView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    // Unlike the edit fields, the forget-phone link has no activity field to null; only its
    // listener and the reference here are cleared.
    forgetPhoneView.setOnClickListener(null);
    forgetPhoneView = null;
  }
}
