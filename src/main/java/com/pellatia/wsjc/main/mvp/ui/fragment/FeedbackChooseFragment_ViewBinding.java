/*
 * Connects each view field of FeedbackChooseFragment to the view with the matching id under the
 * given root, and clears those fields again on unbind. The binding keeps the target until unbind,
 * which can run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class FeedbackChooseFragment_ViewBinding implements Unbinder {
  private FeedbackChooseFragment target;

  public FeedbackChooseFragment_ViewBinding(FeedbackChooseFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is missing from the
    // layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_choose_list, "field 'recyclerView'", RecyclerView.class);
    target.tvRuleExplain = Utils.findRequiredViewAsType(source, R.id.tv_rule_explain, "field 'tvRuleExplain'", TextView.class);
    target.llRuleRoot = Utils.findRequiredViewAsType(source, R.id.ll_rule_root, "field 'llRuleRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackChooseFragment target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvRuleExplain = null;
    target.llRuleRoot = null;
    target.tvTitle = null;
    target.llChoose = null;
    target.etInput = null;
    target.tvCount = null;
    target.rvImg = null;
    target.tvSubmit = null;
  }
}
