/*
 * Binds WalletRechargesActivity's views into its fields and wires their events back into the
 * activity: five views send clicks to onViewClicked and the phone field sends text changes to
 * editTextChanged. References to the wired views and to the watcher are kept so unbind can detach
 * exactly what was attached. Construct after the content view is set, since every lookup is
 * required; unbind runs once and first nulls the activity fields, then removes each listener.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;
import com.pellatia.wswidget.NetworkLayout;

public class WalletRechargesActivity_ViewBinding implements Unbinder {
  private WalletRechargesActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach each view after those fields are
   * nulled.
   */
  private View tvNextView;
  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * exact object that was added.
   */
  private TextWatcher etRechargePhoneTextWatcher;
  private View etRechargePhoneView;
  private View tvActivityCzxyView;
  private View ivCheckView;
  private View ivClearView;
  private View ivBackView;

  public WalletRechargesActivity_ViewBinding(WalletRechargesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargesActivity_ViewBinding(final WalletRechargesActivity target, View source) {
    this.target = target;

    View view;
    target.rgRecharge = Utils.findRequiredViewAsType(source, R.id.rg_recharge, "field 'rgRecharge'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.mNetwork = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'mNetwork'", NetworkLayout.class);
    // One lookup serves both the field and the click listener, and the description names both so a
    // missing id reports each of its uses.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances, so after
    // a click any further tap on these five views in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone field gets a text watcher instead of a click listener.
    view = Utils.findRequiredView(source, R.id.et_recharge_phone, "field 'et_recharge_phone' and method 'editTextChanged'");
    target.et_recharge_phone = Utils.castView(view, R.id.et_recharge_phone, "field 'et_recharge_phone'", EditText.class);
    etRechargePhoneView = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    etRechargePhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etRechargePhoneTextWatcher);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // Sends its clicks to the same onViewClicked as the other wired views, so that method must
    // tell the views apart through the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_activity_czxy, "field 'tv_activity_czxy' and method 'onViewClicked'");
    target.tv_activity_czxy = Utils.castView(view, R.id.tv_activity_czxy, "field 'tv_activity_czxy'", TextView.class);
    tvActivityCzxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_recharge_explanation = Utils.findRequiredViewAsType(source, R.id.rv_recharge_explanation, "field 'rv_recharge_explanation'", RecyclerView.class);
    target.rv_recharge_rule = Utils.findRequiredViewAsType(source, R.id.rv_recharge_rule, "field 'rv_recharge_rule'", RecyclerView.class);
    // iv_check and iv_clear each keep a field as well as a listener, so the activity can change
    // them directly as well as take their clicks.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_recharge_desc = Utils.findRequiredViewAsType(source, R.id.iv_recharge_desc, "field 'iv_recharge_desc'", ImageView.class);
    target.iv_period_desc = Utils.findRequiredViewAsType(source, R.id.iv_period_desc, "field 'iv_period_desc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSelectedMoney = Utils.findRequiredViewAsType(source, R.id.layout_selected_money, "field 'layoutSelectedMoney'", LinearLayout.class);
    target.layoutCustomMoney = Utils.findRequiredViewAsType(source, R.id.layout_custom_money, "field 'layoutCustomMoney'", ConstraintLayout.class);
    target.etCustomMoney = Utils.findRequiredViewAsType(source, R.id.et_custom_money, "field 'etCustomMoney'", EditText.class);
    target.tv_input_hint = Utils.findRequiredViewAsType(source, R.id.tv_input_hint, "field 'tv_input_hint'", TextView.class);
    // The back view has no activity field; it is looked up only to send its clicks to
    // onViewClicked, and ivBackView is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletRechargesActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the listeners below are detached through the kept view
    // references, which these nulls don't affect.
    target.rgRecharge = null;
    target.ivDefault = null;
    target.mNetwork = null;
    target.tvNext = null;
    target.et_recharge_phone = null;
    target.tv_hint = null;
    target.tv_activity_czxy = null;
    target.rv_recharge_explanation = null;
    target.rv_recharge_rule = null;
    target.iv_check = null;
    target.iv_recharge_desc = null;
    target.iv_period_desc = null;
    target.iv_clear = null;
    target.layoutSelectedMoney = null;
    target.layoutCustomMoney = null;
    target.etCustomMoney = null;
    target.tv_input_hint = null;

    // Each view's listener is removed before its reference is dropped, so a view that outlives the
    // activity holds no callback into it.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ((TextView) etRechargePhoneView).removeTextChangedListener(etRechargePhoneTextWatcher);
    // The watcher reference is dropped only after removal, since removal needs that same instance.
    etRechargePhoneTextWatcher = null;
    etRechargePhoneView = null;
    tvActivityCzxyView.setOnClickListener(null);
    tvActivityCzxyView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    // The back view is detached last; because it has no activity field, this kept reference is the
    // only way to reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
