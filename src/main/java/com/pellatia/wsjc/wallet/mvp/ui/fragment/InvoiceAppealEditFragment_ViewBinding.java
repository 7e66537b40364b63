/*
 * Binds the invoice appeal fragment's fields to views in the given layout, wires its click and
 * text callbacks, and undoes all of it in unbind. The constructor looks up each view by id and
 * fails with a message naming the field if a view is absent or of the wrong type. The copy and
 * confirm views share the fragment's onViewClicked, wrapped in Butter Knife's debouncing listener.
 * A TextWatcher forwards only onTextChanged to the fragment. unbind may run once; it clears every
 * view field and detaches the listeners it added.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class InvoiceAppealEditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the bindings as already released.
   */
  private InvoiceAppealEditFragment target;

  /**
   * View references kept only so unbind can detach the listeners added to them.
   */
  private View tvCopyView;

  private View aetInputView;

  /**
   * Held so the exact watcher instance can be removed later, since removal needs the same object
   * that was added.
   */
  private TextWatcher aetInputTextWatcher;

  private View tvCommitView;

  public InvoiceAppealEditFragment_ViewBinding(final InvoiceAppealEditFragment target, View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvCreateTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener ignores further clicks until it resets on the main thread, so quick
    // repeat taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStart'", TextView.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tv_end_addr, "field 'tvend'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_appeal, "field 'aetInput' and method 'onTextChanged'");
    target.aetInput = Utils.castView(view, R.id.edit_appeal, "field 'aetInput'", AppCompatEditText.class);
    aetInputView = view;
    // Only onTextChanged is forwarded; the before and after callbacks are left empty.
    aetInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(aetInputTextWatcher);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvInputNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_confirm, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceAppealEditFragment target = this.target;
    // A second call throws instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvType = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvStart = null;
    target.tvend = null;
    target.tvMoney = null;
    target.space = null;
    target.llInput = null;
    target.llCommit = null;
    target.aetInput = null;
    target.tvInputNum = null;
    target.tvCommit = null;

    // Listeners are detached so these views stop referring back to the fragment after unbinding.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ((TextView) aetInputView).removeTextChangedListener(aetInputTextWatcher);
    aetInputTextWatcher = null;
    aetInputView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
