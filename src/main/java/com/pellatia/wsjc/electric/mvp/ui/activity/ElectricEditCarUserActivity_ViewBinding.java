/*
 * Binds the edit-user screen's views. It looks up tv_mobile and et_name in the source view,
 * assigns them straight into the activity's package-visible fields, and sends debounced clicks on
 * tv_save to onViewClick. unbind reverses this, and it may be called only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricEditCarUserActivity_ViewBinding implements Unbinder {
  private ElectricEditCarUserActivity target;

  private View viewSave;

  public ElectricEditCarUserActivity_ViewBinding(ElectricEditCarUserActivity target) {
    // For an activity, lookups run against the window's decor view, so setContentView must already
    // have been called.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricEditCarUserActivity_ViewBinding(final ElectricEditCarUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricEditCarUserActivity target = this.target;
    // A second unbind fails here, because target is cleared at the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.et_name = null;

    // The click listener is removed so the save view no longer holds the activity through the
    // anonymous listener.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
