/*
 * Shows the online customer service screen. It sets the toolbar title, places a new
 * AccountCustomerServiceFragment in the layout's container, and on destroy removes the listener
 * set on the OnlineQuickManager singleton. No presenter view is supplied.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.sytenix.oslib.manager.OnlineQuickManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.mvp.ui.fragment.AccountCustomerServiceFragment;

public class AccountCustomerServiceDetailActivity extends AbsMVPActivity {
    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_customer_service_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        this.mToolbar.setTitle("在线客服");
        AccountCustomerServiceFragment accountCustomerServiceFragment = new AccountCustomerServiceFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.container, accountCustomerServiceFragment);
        // commitAllowingStateLoss lets the replace run even after the activity state was saved, at
        // the cost of the transaction possibly being lost on restore.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton outlives this activity, so clearing its listener stops it from holding
        // objects tied to this screen.
        OnlineQuickManager.getInstance().setOnlineQuickChangeListener(null);
    }
}
