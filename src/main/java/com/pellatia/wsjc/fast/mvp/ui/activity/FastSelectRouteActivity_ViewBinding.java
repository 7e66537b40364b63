/*
 * Binds FastSelectRouteActivity's tip count text, tip layout, confirm layout and route list from a
 * root view, and sends clicks on the confirm layout and the back image to the activity's onClick.
 * The two clickable views are kept in fields so that unbind can detach their listeners and clear
 * every bound field.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastSelectRouteActivity_ViewBinding implements Unbinder {
  private FastSelectRouteActivity target;

  private View view7f0b05cc;

  private View view7f0b02f5;

  public FastSelectRouteActivity_ViewBinding(FastSelectRouteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FastSelectRouteActivity_ViewBinding(FastSelectRouteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTipCount = Utils.findRequiredViewAsType(source, R.id.tv_tip_count, "field 'tvTipCount'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onClick'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    // The confirm view is kept in this field only so that unbind can remove its click listener
    // later.
    view7f0b05cc = view;
    // The debouncing listener drops a repeated click until the previous click has been handled,
    // which guards against a double tap on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRyRoute = Utils.findRequiredViewAsType(source, R.id.ry_route, "field 'mRyRoute'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0b02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastSelectRouteActivity target = this.target;
    // Unbind may run only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipCount = null;
    target.llTip = null;
    target.llSure = null;
    target.mRyRoute = null;

    view7f0b05cc.setOnClickListener(null);
    view7f0b05cc = null;
    view7f0b02f5.setOnClickListener(null);
    view7f0b02f5 = null;
  }
}
