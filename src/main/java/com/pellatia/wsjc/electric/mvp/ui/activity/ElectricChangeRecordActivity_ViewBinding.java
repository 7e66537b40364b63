/*
 * Finds the view pager and the tab indicator in the layout of ElectricChangeRecordActivity and
 * stores them in its fields, searching from the window's decor view when no root is given. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ElectricChangeRecordActivity_ViewBinding implements Unbinder {
  private ElectricChangeRecordActivity target;

  public ElectricChangeRecordActivity_ViewBinding(ElectricChangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricChangeRecordActivity_ViewBinding(ElectricChangeRecordActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    ElectricChangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
