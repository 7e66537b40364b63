/*
 * Shows the swap cabinets that apply to an order by placing an ElectricCabinetListFragment, built
 * from the intent's "orderNo" extra, into electric_package_fl_list. It reuses the package-list
 * layout and only changes the toolbar title.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricCabinetListFragment;

public class ElectricUseCabinetListActivity extends AbsMVPActivity {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_package_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("适用换电柜");
    }

    @Override
    public void initData() {
        // A missing extra passes null on to the fragment. A recreated activity keeps its restored
        // fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.electric_package_fl_list) != null) return;
        String orderNo = this.getIntent().getStringExtra("orderNo");
        ElectricCabinetListFragment fragment = ElectricCabinetListFragment.newInstance(orderNo);
        // commitAllowingStateLoss lets the transaction run even after state is saved, at the risk
        // of it being lost.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.electric_package_fl_list, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {

    }

}
