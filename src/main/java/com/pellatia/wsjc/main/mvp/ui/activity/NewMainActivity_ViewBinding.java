/*
 * Binds the four views that NewMainActivity needs from its layout into the activity's fields when
 * constructed, and nulls them again in unbind. findRequiredViewAsType throws if a view is missing
 * or has another type.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // With no explicit view given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    target.main_rv_bottom_tab = Utils.findRequiredViewAsType(source, R.id.main_rv_bottom_tab, "field 'main_rv_bottom_tab'", RecyclerView.class);
    target.tabLinearlayout = Utils.findRequiredViewAsType(source, R.id.tab_linearlayout, "field 'tabLinearlayout'", RelativeLayout.class);
    target.netTipRootLL = Utils.findRequiredViewAsType(source, R.id.ll_net_tip_root, "field 'netTipRootLL'", LinearLayout.class);
    target.netTipCloseIV = Utils.findRequiredViewAsType(source, R.id.iv_net_tip_close, "field 'netTipCloseIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_rv_bottom_tab = null;
    target.tabLinearlayout = null;
    target.netTipRootLL = null;
    target.netTipCloseIV = null;
  }
}
