/*
 * Connects AppealResultsActivity to its layout: the constructor finds the icon, state, reason and
 * time views and the submit button. It assigns the four views to the activity's fields and routes
 * submit clicks through a debouncing listener to onClick. unbind reverses this exactly once.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class AppealResultsActivity_ViewBinding implements Unbinder {
  private AppealResultsActivity target;

  private View viewSubmit;

  public AppealResultsActivity_ViewBinding(AppealResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealResultsActivity_ViewBinding(final AppealResultsActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from the layout, naming the field or
    // method in its message.
    View view;
    target.appealIco = Utils.findRequiredViewAsType(source, R.id.iv_appeal_ico, "field 'appealIco'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReasom = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReasom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppealResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.appealIco = null;
    target.tvState = null;
    target.tvReasom = null;
    target.tvTime = null;

    // The listener captures the activity, so it is removed before the view reference is dropped,
    // leaving the button no longer tied to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
