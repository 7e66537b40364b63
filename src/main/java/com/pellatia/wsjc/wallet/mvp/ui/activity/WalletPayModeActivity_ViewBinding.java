/*
 * Looks up eight views of a WalletPayModeActivity layout by resource id and writes them into the
 * activity's fields, then sets those fields back to null on unbind. Construct it only after the
 * activity's content view is set, because every lookup is required and fails when its id is
 * missing. Each instance can be unbound once.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletPayModeActivity_ViewBinding implements Unbinder {
  private WalletPayModeActivity target;

  public WalletPayModeActivity_ViewBinding(WalletPayModeActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window rather than inside one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletPayModeActivity_ViewBinding(WalletPayModeActivity target, View source) {
    this.target = target;

    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rv_pay_mode = Utils.findRequiredViewAsType(source, R.id.rv_pay_mode, "field 'rv_pay_mode'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvIssue1 = Utils.findRequiredViewAsType(source, R.id.tv_issue1, "field 'tvIssue1'", TextView.class);
    target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_answer1, "field 'tvAnswer1'", TextView.class);
    target.tvIssue2 = Utils.findRequiredViewAsType(source, R.id.tv_issue2, "field 'tvIssue2'", TextView.class);
    target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_answer2, "field 'tvAnswer2'", TextView.class);
    target.tvRedBag = Utils.findRequiredViewAsType(source, R.id.red_bag_textView, "field 'tvRedBag'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletPayModeActivity target = this.target;
    // A second unbind finds target already null and throws, so calling code must unbind a given
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more = null;
    target.rv_pay_mode = null;
    target.ivBack = null;
    target.tvIssue1 = null;
    target.tvAnswer1 = null;
    target.tvIssue2 = null;
    target.tvAnswer2 = null;
    target.tvRedBag = null;
  }
}
