package com.pellatia.wsjc.electric.mvp.ui.activity.packages.month;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricMonthPackageListFragment;

/**
 * Hosts the monthly package list fragment and adds no logic of its own.
 */
public class ElectricMonthPackageListActivity extends AbsMVPActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_month_package_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("电池月租");
        if (savedInstanceState == null) {
            ElectricMonthPackageListFragment instance = ElectricMonthPackageListFragment.newInstance();
            // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
            // possibly losing this replace. After recreation the restored fragment stays.
            getSupportFragmentManager().beginTransaction().replace(R.id.electric_package_fl_list, instance).commitAllowingStateLoss();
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
        // This screen attaches no view contract of its own.
        return null;
    }

}
