/*
 * Sets the toolbar title and puts a new AccountPeriodDetailListFragment into the
 * fl_content_fragment container; the activity itself has no events, data loading or presenter
 * view.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.AccountPeriodDetailListFragment;

public class WalletPeriodDetailActivity extends AbsMVPActivity {


    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("账期明细");
        // replace removes any fragment already in the container; commitAllowingStateLoss lets the
        // commit run even after state is saved, at the risk of the change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.fl_content_fragment,
                new AccountPeriodDetailListFragment()).commitAllowingStateLoss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_period_detail;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initData() {
    }

}
