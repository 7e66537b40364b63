/*
 * Connects the wait-award fragment to the views of its layout. The constructor looks up each id
 * under source, checks its type and stores it in a field of the fragment. unbind() clears those
 * fields and fails if called a second time.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.travel.R;

public class WaitAwardFragment_ViewBinding implements Unbinder {
  private WaitAwardFragment target;

  /**
   * source should be the fragment's inflated root. A missing id or a view of the wrong class
   * throws, and the error names the quoted field.
   */
  public WaitAwardFragment_ViewBinding(WaitAwardFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.ll_tip_layout = Utils.findRequiredViewAsType(source, R.id.ll_tip_layout, "field 'll_tip_layout'", LinearLayout.class);
    target.tv_award_tip = Utils.findRequiredViewAsType(source, R.id.tv_award_tip, "field 'tv_award_tip'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_son = Utils.findRequiredViewAsType(source, R.id.tv_son, "field 'tv_son'", TextView.class);
    target.tv_yuan_coupon = Utils.findRequiredViewAsType(source, R.id.tv_yuan_coupon, "field 'tv_yuan_coupon'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", LinearLayout.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", SeekBar.class);
    // Only lookups are done here; no listeners are attached, so unbind() has nothing to detach.
    target.rv_progress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rv_progress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitAwardFragment target = this.target;
    // This null check makes a second unbind() throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here; any new binding must be added to both
    // lists.
    target.root = null;
    target.ll_tip_layout = null;
    target.tv_award_tip = null;
    target.ll_time = null;
    target.tv_min = null;
    target.tv_son = null;
    target.tv_yuan_coupon = null;
    target.rl_progress = null;
    target.sb_progress = null;
    target.rv_progress = null;
  }
}
