/*
 * Connects CarRemarksActivity's annotated fields to views found under a source view and sends
 * clicks on three of those views to its onClick; unbind undoes both. The one-argument constructor
 * uses the window's decor view as the source. Each click goes through a DebouncingOnClickListener,
 * which ignores a further click that arrives before the first has been handled.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class CarRemarksActivity_ViewBinding implements Unbinder {
  private CarRemarksActivity target;

  /**
   * These three click views are kept so that unbind can detach their listeners.
   */
  private View view2223;

  private View view5234;

  private View view3ea2;

  public CarRemarksActivity_ViewBinding(CarRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarRemarksActivity_ViewBinding(final CarRemarksActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has another type.
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'switch_btn'", Switch.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.llTimeTip = Utils.findRequiredViewAsType(source, R.id.ll_time_tip, "field 'llTimeTip'", ConstraintLayout.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    // The confirm view serves both as a field and as a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm_add, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.tv_confirm_add, "field 'mSubmitBtn'", TextView.class);
    view2223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_update, "method 'onClick'");
    view5234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view3ea2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRemarksActivity target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_btn = null;
    target.recycler_view = null;
    target.tvTimeTip = null;
    target.llTimeTip = null;
    target.mEtInput = null;
    target.mCount = null;
    target.mSubmitBtn = null;

    // Removing the listeners drops their references to the activity.
    view2223.setOnClickListener(null);
    view2223 = null;
    view5234.setOnClickListener(null);
    view5234 = null;
    view3ea2.setOnClickListener(null);
    view3ea2 = null;
  }
}
