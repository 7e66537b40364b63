/*
 * Wires the activity's views and listeners. The constructor finds each required view under source
 * and assigns it to the target's fields. It attaches TextWatchers that forward onTextChanged to
 * onPhoneTextChanged and onNameTextChanged, and debounced click listeners on five views, all
 * forwarding to onClick. The views that carry listeners, and the watchers, are kept in this
 * object's fields so unbind can detach them after nulling the target's fields.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

public class FastReplaceCallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private FastReplaceCallActivity target;

  /**
   * Kept separately because the target's fields are nulled in unbind before the listeners are
   * removed from these views.
   */
  private View phoneView;
  private TextWatcher phoneTextWatcher;
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View btnReplaceCallView;
  private View myselfView;
  private View backView;
  private View settingView;
  private View selectView;

  public FastReplaceCallActivity_ViewBinding(FastReplaceCallActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FastReplaceCallActivity_ViewBinding(final FastReplaceCallActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.edt_replace_call_phone, "field 'edt_replace_call_phone' and method 'onPhoneTextChanged'");
    target.edt_replace_call_phone = Utils.castView(view, R.id.edt_replace_call_phone, "field 'edt_replace_call_phone'", EditText.class);
    phoneView = view;
    // Only onTextChanged is forwarded, matching the TEXT_CHANGED callback the activity asks for;
    // the other two methods do nothing.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_replace_call_name, "field 'edt_replace_call_name' and method 'onNameTextChanged'");
    target.edt_replace_call_name = Utils.castView(view, R.id.edt_replace_call_name, "field 'edt_replace_call_name'", EditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    target.gv_replace_call = Utils.findRequiredViewAsType(source, R.id.gv_replace_call, "field 'gv_replace_call'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_replace_call, "field 'btn_replace_call' and method 'onClick'");
    target.btn_replace_call = Utils.castView(view, R.id.btn_replace_call, "field 'btn_replace_call'", TextView.class);
    btnReplaceCallView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without listeners are assigned to the target only and are not kept here, since unbind
    // has nothing to detach from them.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_replace_call_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
    // These ids are bound only for clicks, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.txt_replace_call_myself, "method 'onClick'");
    myselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_replace_call_img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_replace_call_txt_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastReplaceCallActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbinding.
    target.edt_replace_call_phone = null;
    target.edt_replace_call_name = null;
    target.gv_replace_call = null;
    target.btn_replace_call = null;
    target.iv_select = null;
    target.mSecurityCenterView = null;
    target.view_status_bar = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    // Removing each listener keeps late events from calling into the unbound activity.
    btnReplaceCallView.setOnClickListener(null);
    btnReplaceCallView = null;
    myselfView.setOnClickListener(null);
    myselfView = null;
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
