/*
 * Butter Knife binding for AddAppWidgetActivity: the constructor finds the two add buttons in the
 * source view, failing if either is missing, and attaches debouncing listeners that forward each
 * click to onClick. The one-argument constructor uses the window's decor view as the source, and
 * unbind detaches both listeners.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class AddAppWidgetActivity_ViewBinding implements Unbinder {
  private AddAppWidgetActivity target;

  private View tvAddSmallBtn;

  private View tvAddBtn;

  public AddAppWidgetActivity_ViewBinding(AddAppWidgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAppWidgetActivity_ViewBinding(final AddAppWidgetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_small_btn, "method 'onClick'");
    tvAddSmallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_btn, "method 'onClick'");
    tvAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAddSmallBtn.setOnClickListener(null);
    tvAddSmallBtn = null;
    tvAddBtn.setOnClickListener(null);
    tvAddBtn = null;
  }
}
