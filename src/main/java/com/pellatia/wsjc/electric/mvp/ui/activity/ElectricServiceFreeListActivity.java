package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricServiceFreeListFragment;

/**
 * @description  电池服务费列表.只设置标题, 列表由 ElectricServiceFreeListFragment 显示
 */

public class ElectricServiceFreeListActivity extends AbsMVPActivity{


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_service_free_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mToolbar.setTitle("电池服务费");

        if (savedInstanceState == null) {
            ElectricServiceFreeListFragment fragment = ElectricServiceFreeListFragment.newInstance();
            // commitAllowingStateLoss does not throw if the activity state is already saved, but such
            // a commit can be lost on restore. The fragment is only added on a fresh start; after
            // recreation the restored fragment stays in the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.electric_service_free_fl_list, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
