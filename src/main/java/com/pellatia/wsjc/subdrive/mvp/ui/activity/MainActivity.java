/*
 * Minimal host activity on the shared passenger base with the subdrive presenter. It inflates
 * activity_main, and in initView it begins and commits a fragment transaction that adds nothing.
 * initDatas loads nothing.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;

public class MainActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        FragmentManager transaction = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = transaction.beginTransaction();
        fragmentTransaction.commit();
    }

    @Override
    protected void initDatas() {

    }
}
