/*
 * Hosts the deposit-record list. It titles the base toolbar and, on first creation only, puts a
 * new ElectricDepositRecordListFragment into the electric_package_fl_list container of its layout.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.deposit;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricDepositRecordListFragment;

public class ElectricDepositRecordListActivity extends AbsMVPActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_deposit_record_list;
    }

    @Override
    protected BaseView getView() {
        // Returns null, so this screen gives the base class no view of its own.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title is fixed text set in code rather than read from a string resource.
        mToolbar.setTitle("押金记录");
        if (savedInstanceState == null) {
            ElectricDepositRecordListFragment fragment = ElectricDepositRecordListFragment.newInstance();
            // commitAllowingStateLoss lets the replace run even after state was saved; that
            // transaction is then lost on restore. After recreation the restored fragment stays.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.electric_package_fl_list, fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Left empty: the activity itself loads no data and wires no events.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
