/*
 * Binds ServiceAllActivity's recyclerView to a view found by id in a given hierarchy, and clears
 * that field again on unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class ServiceAllActivity_ViewBinding implements Unbinder {
  private ServiceAllActivity target;

  @UiThread
  public ServiceAllActivity_ViewBinding(ServiceAllActivity target) {
    // Without an explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAllActivity_ViewBinding(ServiceAllActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_service_RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAllActivity target = this.target;
    // unbind may be called only once; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
