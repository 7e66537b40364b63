/*
 * Connects SelectHeadActivity's single recycler view to its field, searching the decor view or a
 * given root, and clears the field on unbind. A second unbind throws IllegalStateException.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class SelectHeadActivity_ViewBinding implements Unbinder {
  private SelectHeadActivity target;

  @UiThread
  public SelectHeadActivity_ViewBinding(SelectHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHeadActivity_ViewBinding(SelectHeadActivity target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
