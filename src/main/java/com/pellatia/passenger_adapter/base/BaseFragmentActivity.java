/*
 * Abstract activity whose subclasses supply a single fragment through getFragment, which is placed
 * in R.id.fragment_main. When the container already holds a fragment, as after recreation, nothing
 * is added.
 */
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

        // After recreation the fragment manager has already restored the fragment into the
        // container, so adding another would duplicate it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_main) != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // getFragment() is called only when no fragment was restored into the container.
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
