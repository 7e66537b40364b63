package com.pellatia.wsjc.electric.mvp.ui.activity.packages;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricPackageListFragment;

/**
 * Hosts the package list fragment. The activity loads no data of its own.
 */
public class ElectricPackageListActivity extends AbsMVPActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_package_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("我的套餐");
        if (savedInstanceState == null) {
            ElectricPackageListFragment packageListFragment = ElectricPackageListFragment.newInstance();
            // commitAllowingStateLoss does not throw if state is already saved, but this replace may
            // then be lost on restore. After recreation the restored fragment stays.
            getSupportFragmentManager().beginTransaction().replace(R.id.electric_package_fl_list, packageListFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
