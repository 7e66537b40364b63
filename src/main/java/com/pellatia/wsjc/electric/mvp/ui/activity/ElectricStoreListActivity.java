package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricStoreListFragment;

/**
 * Only hosts ElectricStoreListFragment. It has no presenter view of its own, so getView returns
 * null.
 */
public class ElectricStoreListActivity extends AbsMVPActivity {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_store_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("门店列表");
        // Only on a fresh start; a recreated activity keeps its restored list fragment. The commit
        // is allowed after state is saved, at the risk of losing it.
        if (savedInstanceState == null) {
            ElectricStoreListFragment fragment = ElectricStoreListFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.electric_store_fl_list, fragment)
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
