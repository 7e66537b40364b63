package com.pellatia.wsjc.hitch.mvp.ui.activity.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

/**
 * Base for screens that hold a single fragment: initView places the subclass's getFragment()
 * result into the fragment_base container of a shared layout. commitAllowingStateLoss lets the
 * commit go through even after state was saved, and accepts that the transaction may be lost on
 * restore.
 */
public abstract class BaseOneFragmentActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction bt = fm.beginTransaction();
        bt.replace(R.id.fragment_base, getFragment());
        bt.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_one_frag;
    }

    /**
     * Called from initView; the returned fragment replaces whatever occupies the container.
     */
    protected abstract Fragment getFragment();

}
