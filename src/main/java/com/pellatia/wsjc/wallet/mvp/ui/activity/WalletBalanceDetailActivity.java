/*
 * Switches a content container between two list fragments chosen by a radio group. initData checks
 * the first button, which fires onRadioCheck. Each fragment is created on its first selection and
 * then kept for reuse. showHideFragmentTransaction adds or shows the chosen fragment and hides
 * every other fragment in the manager, capping the hidden ones at STARTED so only the visible one
 * reaches RESUMED.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.AccountPeriodListFragment;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.BalanceDetaileListFragment;

import java.util.List;

public class WalletBalanceDetailActivity extends AbsMVPActivity {

    @BindView(R2.id.rg_radio_group)
    RadioGroup mRadioGroup;

    private BalanceDetaileListFragment balanceDetaileListFragment;
    private AccountPeriodListFragment accountPeriodListFragment;
    /**
     * The fragment the latest check selected; showHideFragmentTransaction skips it when hiding.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_blance_detaile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_balance_detail;
    }

    @Override
    public void initEvent() {

    }

    @OnCheckedChanged({R2.id.rb_available_detail, R2.id.rb_account_period})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (id == R.id.rb_available_detail) {
            if (isChecked) {
                if (balanceDetaileListFragment == null) {
                    balanceDetaileListFragment = new BalanceDetaileListFragment();
                }
                currentFragment = balanceDetaileListFragment;

                showHideFragmentTransaction(currentFragment);
            }
        } else if (id == R.id.rb_account_period) {
            if (isChecked) {
                if (accountPeriodListFragment == null) {
                    accountPeriodListFragment = new AccountPeriodListFragment();
                }

                currentFragment = accountPeriodListFragment;

                showHideFragmentTransaction(currentFragment);
            }
        }

    }

    @Override
    public void initData() {
        // Checking the button fires its checked-change listener, which shows the first fragment;
        // without this call the container starts empty.
        mRadioGroup.check(R.id.rb_available_detail);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    private void showHideFragmentTransaction(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        //如果之前没有添加过
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_content_fragment, fragment);
        } else

        {
            transaction.show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }

        // A fragment added in this transaction is not in this list yet, because the transaction
        // has not been committed. Every other fragment except currentFragment gets hidden.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {

            for (Fragment oldFragment : fragmentList) {
                if (oldFragment != currentFragment) {
                    transaction.hide(oldFragment)
                            .setMaxLifecycle(oldFragment, Lifecycle.State.STARTED);
                }
            }

        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost of losing the change if the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
