/*
 * Binds ReplaceCallActivity's phone field, name field and list to views found under a source view,
 * and sends clicks on the back icon and the confirm button to the activity's onClick. The
 * constructor does all lookups and listener wiring. unbind reverses it, so each binder object can
 * be used for one bind and one unbind.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.widget.ClearEditText;

public class ReplaceCallActivity_ViewBinding implements Unbinder {
  private ReplaceCallActivity target;

  /**
   * Kept so that unbind can detach the back icon's click listener.
   */
  private View view7f0a006b;

  private View view7f0a0070;

  @UiThread
  public ReplaceCallActivity_ViewBinding(ReplaceCallActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceCallActivity_ViewBinding(final ReplaceCallActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onClick'");
    view7f0a006b = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceCallActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing references
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etName = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold the anonymous listener, which captures the
    // activity.
    view7f0a006b.setOnClickListener(null);
    view7f0a006b = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
