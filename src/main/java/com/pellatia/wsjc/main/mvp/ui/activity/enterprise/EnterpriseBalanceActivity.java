/*
 * Hosts the enterprise balance fragment in a toolbar-less, immersive, dark-themed screen whose
 * only own control is a back image that finishes the activity. The intent's extras are forwarded
 * unchanged as the fragment's arguments. addFragment places the fragment in the content container
 * and tracks which fragment is currently shown.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.mvp.ui.fragment.enterprise.EnterpriseBalanceFragment;

public class EnterpriseBalanceActivity extends AbsMVPActivity
{

    @BindView(R2.id.iv_balance_img_back)
    ImageView ivBack;

    TextView tvBalance;

    /**
     * The fragment currently shown in the container; addFragment hides it before showing or adding
     * another.
     */
    private Fragment mFragment;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_balance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        EnterpriseBalanceFragment fragment = new EnterpriseBalanceFragment();
        // The fragment receives the same extras bundle the activity was started with.
        fragment.setArguments(getIntent().getExtras());
        addFragment(R.id.content, fragment);
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * A null fragment is ignored. An already-added fragment is only shown, and a new one is added
     * to containerId. Either way the previous fragment is hidden, and the new one becomes
     * mFragment.
     */
    protected void addFragment(int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            if (mFragment != null) {
                ft.hide(mFragment).show(fragment);
            } else {
                ft.show(fragment);
            }
        } else {
            if (mFragment != null) {
                ft.hide(mFragment).add(containerId, fragment);
            } else {
                ft.add(containerId, fragment);
            }
        }
        mFragment = fragment;
        // commit() schedules the transaction, so the fragment is attached after this method
        // returns, not during it.
        ft.commit();
    }
}
