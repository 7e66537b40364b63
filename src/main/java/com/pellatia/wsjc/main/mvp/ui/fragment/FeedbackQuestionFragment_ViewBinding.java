/*
 * Binds FeedbackQuestionFragment's three view fields to their views by ID and clears them again on
 * unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class FeedbackQuestionFragment_ViewBinding implements Unbinder {
  private FeedbackQuestionFragment target;

  public FeedbackQuestionFragment_ViewBinding(FeedbackQuestionFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a view of another type fails here with a message
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'recyclerView'", RecyclerView.class);
    target.tvRuleExplain = Utils.findRequiredViewAsType(source, R.id.tv_rule_explain, "field 'tvRuleExplain'", TextView.class);
    target.llRuleRoot = Utils.findRequiredViewAsType(source, R.id.ll_rule_root, "field 'llRuleRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackQuestionFragment target = this.target;
    // A second unbind throws because target was already nulled; the fields are then nulled so the
    // fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvRuleExplain = null;
    target.llRuleRoot = null;
  }
}
