package com.pellatia.passenger_adapter.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.passenger_adapter.R;

/**
 * Activity 基类
 * 直接显示 Fragment
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_activity_container;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // getFragment() is called on every initView, so each recreation replaces the shown
        // fragment with a new instance.
        ft.replace(R.id.fragment_main, getFragment());
        ft.commitAllowingStateLoss();

    }

    /**
     * 设置fragment
     */
    public abstract Fragment getFragment();

    @Override
    public void initEvent() {

    }
}
