package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.attention;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellatia.wsjc.hitch.R;

public class AttentionActivity_ViewBinding implements Unbinder {
  private AttentionActivity target;

  private View view_tv_passenger;

  private View view_tv_driver;

  public AttentionActivity_ViewBinding(AttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_passenger, "field 'tvPassenger' and method 'onViewClicked'");
    target.tvPassenger = Utils.castView(view, R.id.tv_passenger, "field 'tvPassenger'", TextView.class);
    view_tv_passenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'tvDriver' and method 'onViewClicked'");
    target.tvDriver = Utils.castView(view, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    view_tv_driver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
  }

  @Override
  public void unbind() {
    AttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassenger = null;
    target.tvDriver = null;
    target.viewLine1 = null;
    target.viewLine2 = null;

    view_tv_passenger.setOnClickListener(null);
    view_tv_passenger = null;
    view_tv_driver.setOnClickListener(null);
    view_tv_driver = null;
  }
}
