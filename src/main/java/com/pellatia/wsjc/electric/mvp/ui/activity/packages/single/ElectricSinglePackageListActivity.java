/*
 * Hosts the single battery-swap order list: it sets the toolbar title and places a list fragment
 * into the frame on first creation, with no logic of its own beyond that.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages.single;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricSinglePackageListFragment;

/**
 * 单次换电订单
 */
public class ElectricSinglePackageListActivity extends AbsMVPActivity {

  @Override
  protected BaseView getView() {
    return null;
  }

  @Override
  public int getLayoutId() {
    // The layout must contain electric_package_fl_list, the container that the list fragment
    // replaces into.
    return R.layout.activity_electric_package_list;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    mToolbar.setTitle("单次换电订单");
    if (savedInstanceState == null) {
      ElectricSinglePackageListFragment listFragment = ElectricSinglePackageListFragment.newInstance();
      // Only on a fresh start; a recreated activity keeps its restored list fragment.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.electric_package_fl_list, listFragment)
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {

  }
}
