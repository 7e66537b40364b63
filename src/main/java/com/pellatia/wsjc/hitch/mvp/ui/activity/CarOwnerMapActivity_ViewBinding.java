/*
 * Binds CarOwnerMapActivity's views for ButterKnife. The constructor finds the back image and the
 * bottom frame in the source view and stores them in the activity's fields. A back-image click
 * reaches the activity's onClicks through a debouncing listener. unbind nulls those fields and
 * detaches the listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarOwnerMapActivity_ViewBinding implements Unbinder {
  private CarOwnerMapActivity target;

  private View imgBackView;

  public CarOwnerMapActivity_ViewBinding(CarOwnerMapActivity target) {
    // Without an explicit source, the views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerMapActivity_ViewBinding(final CarOwnerMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClicks'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.bottomFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_bottom, "field 'bottomFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CarOwnerMapActivity target = this.target;
    // A second unbind finds the target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.bottomFrameLayout = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
