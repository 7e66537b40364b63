/*
 * Looks up the two views that HostSettingActivity marks with @BindView and assigns them to its
 * hostRg and hostLl fields, failing through Utils.findRequiredViewAsType if one is missing or of
 * another type; unbind sets both to null again.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.login.R;

public class HostSettingActivity_ViewBinding implements Unbinder {
  private HostSettingActivity target;

  public HostSettingActivity_ViewBinding(HostSettingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HostSettingActivity_ViewBinding(HostSettingActivity target, View source) {
    this.target = target;

    target.hostRg = Utils.findRequiredViewAsType(source, R.id.host_rg, "field 'hostRg'", RadioGroup.class);
    target.hostLl = Utils.findRequiredViewAsType(source, R.id.host_ll, "field 'hostLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HostSettingActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostRg = null;
    target.hostLl = null;
  }
}
