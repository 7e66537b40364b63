/*
 * Binds the four views of AccountCarBrandActivity, by resource id, into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws an exception naming the field if a view is absent or of another
 * type.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class AccountCarBrandActivity_ViewBinding implements Unbinder {
  private AccountCarBrandActivity target;

  @UiThread
  public AccountCarBrandActivity_ViewBinding(AccountCarBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCarBrandActivity_ViewBinding(AccountCarBrandActivity target, View source) {
    this.target = target;

    target.layoutCarBrand = Utils.findRequiredViewAsType(source, R.id.layout_car_brand, "field 'layoutCarBrand'", RelativeLayout.class);
    target.indexRecycler = Utils.findRequiredViewAsType(source, R.id.carbrand_recycler_index, "field 'indexRecycler'", RecyclerView.class);
    target.indexText = Utils.findRequiredViewAsType(source, R.id.carbrand_recycler_text, "field 'indexText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.carbrand_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCarBrandActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCarBrand = null;
    target.indexRecycler = null;
    target.indexText = null;
    target.recycler = null;
  }
}
