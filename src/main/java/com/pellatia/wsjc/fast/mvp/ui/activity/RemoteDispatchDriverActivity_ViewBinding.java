/*
 * Fills the activity's view fields and its two click handlers from views under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as the root. The refresh view and the back view both pass clicks through
 * DebouncingOnClickListener to target.onClick, which tells them apart by view id. unbind works
 * only once, because the target reference is cleared on the first call.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class RemoteDispatchDriverActivity_ViewBinding implements Unbinder {
  private RemoteDispatchDriverActivity target;

  /**
   * The click-bound views are kept so that unbind can detach their listeners.
   */
  private View txtRefreshClickView;

  private View backClickView;

  public RemoteDispatchDriverActivity_ViewBinding(RemoteDispatchDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteDispatchDriverActivity_ViewBinding(final RemoteDispatchDriverActivity target,
      View source) {
    this.target = target;

    target.txtRefreshHint = Utils.findRequiredViewAsType(source, R.id.txt_fast_driver_near_refresh_hint, "field 'txtRefreshHint'", TextView.class);
    View view;
    // One lookup serves both the txtRefresh field and its click handler. The description string
    // names both, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.txt_fast_driver_near_refresh, "field 'txtRefresh' and method 'onClick'");
    target.txtRefresh = Utils.castView(view, R.id.txt_fast_driver_near_refresh, "field 'txtRefresh'", TextView.class);
    txtRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.img_fast_driver_near_refresh, "field 'txtNoData'", TextView.class);
    target.rlDriverNear = Utils.findRequiredViewAsType(source, R.id.rl_fast_driver_near, "field 'rlDriverNear'", RelativeLayout.class);
    target.rvDriverCar = Utils.findRequiredViewAsType(source, R.id.rv_fast_driver_near, "field 'rvDriverCar'", RecyclerView.class);
    target.mNearTitle = Utils.findRequiredViewAsType(source, R.id.tv_near_title, "field 'mNearTitle'", TextView.class);
    // The back view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_fast_driver_near_img_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RemoteDispatchDriverActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRefreshHint = null;
    target.txtRefresh = null;
    target.txtNoData = null;
    target.rlDriverNear = null;
    target.rvDriverCar = null;
    target.mNearTitle = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    txtRefreshClickView.setOnClickListener(null);
    txtRefreshClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
