/*
 * Vehicle home screen that hosts an ElectricVehicleListFragment in fl_content under its own
 * toolbar title. It has no presenter view of its own, so getView returns null.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricVehicleListFragment;

/**
 * 电动车之家
 */
public class ElectricVehicleHomeActivity extends AbsMVPActivity {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_vehicle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("电动车之家");
    }

    @Override
    public void initData() {
        // Each call builds a new list fragment and replaces whatever fl_content holds, and commits
        // even if state was already saved.
        FragmentTransaction fra = getSupportFragmentManager().beginTransaction();
        ElectricVehicleListFragment fragment = ElectricVehicleListFragment.newInstance();
        fra.replace(R.id.fl_content, fragment);
        fra.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
