/*
 * Binds CarInfoResultActivity's icon, text and confirm button into its fields, and sends confirm
 * and toolbar back clicks to onViewClicked(View). onViewClicked(View) branches on the view id. The
 * one-argument constructor searches the window decor view, so the back button's id can sit
 * anywhere in the window. unbind clears the target, nulls the three view fields, and removes both
 * click listeners.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarInfoResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private CarInfoResultActivity target;

  private View btnConfirmView;
  private View backView;

  public CarInfoResultActivity_ViewBinding(CarInfoResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInfoResultActivity_ViewBinding(final CarInfoResultActivity target, View source) {
    this.target = target;

    View view;
    // These two views get no listener, so they are looked up and cast in one call and not kept in
    // the binding.
    target.imgResultIcon = Utils.findRequiredViewAsType(source, R.id.img_result_icon, "field 'imgResultIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is found only to attach the click handler and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.base_toolbar_img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoResultActivity target = this.target;
    // Clearing target first makes a repeat unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResultIcon = null;
    target.tvContent = null;
    target.btnConfirm = null;

    // Removing the listeners drops the bound handler's reference to the activity held by these
    // views.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
