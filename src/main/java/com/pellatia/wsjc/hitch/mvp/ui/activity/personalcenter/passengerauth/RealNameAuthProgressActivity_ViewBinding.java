/*
 * Binds RealNameAuthProgressActivity's icon, two texts and button by id, routes button clicks to
 * onViewClicked, and undoes all of it in unbind.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class RealNameAuthProgressActivity_ViewBinding implements Unbinder {
  private RealNameAuthProgressActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's tvStartTo field has been nulled.
   */
  private View viewTvStartTo;

  public RealNameAuthProgressActivity_ViewBinding(RealNameAuthProgressActivity target) {
    // Looks up views in the decor view, so the content view must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthProgressActivity_ViewBinding(final RealNameAuthProgressActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAuthTip = Utils.findRequiredViewAsType(source, R.id.tv_auth_tip, "field 'tvAuthTip'", TextView.class);
    target.tvAuthMessage = Utils.findRequiredViewAsType(source, R.id.tv_auth_message, "field 'tvAuthMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_to, "field 'tvStartTo' and method 'onViewClicked'");
    target.tvStartTo = Utils.castView(view, R.id.tv_start_to, "field 'tvStartTo'", TextView.class);
    viewTvStartTo = view;
    // The click goes through the debouncing listener, whose repeat-click guard is shared across
    // all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthProgressActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAuthTip = null;
    target.tvAuthMessage = null;
    target.tvStartTo = null;

    viewTvStartTo.setOnClickListener(null);
    viewTvStartTo = null;
  }
}
