/*
 * Shows two lists of withdrawal records in one container and switches between them with two radio
 * buttons. Each list is an EnterpriseWithdrawRecordFragment, built the first time its button is
 * checked, with argument 0 or 1, and then kept in a field and reused. Switching runs one fragment
 * transaction. It shows or adds the chosen fragment at RESUMED, and hides every other fragment in
 * the manager, capping it at STARTED. initView checks the first button, so the first list is
 * already shown when the screen opens.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.main.mvp.ui.fragment.enterprise.EnterpriseWithdrawRecordFragment;

import java.util.List;

/**
 * 提现记录
 */
public class EnterpriseWithdrawRecordActivity extends AbsMVPActivity {
    /**
     * The group and both buttons are injected by the matching _ViewBinding class, which also
     * routes both buttons' check changes to onRadioCheck.
     */
    @BindView(R.id.fast_enterprise_car_travel_list_group)
     RadioGroup mRadioGroup;
    @BindView(R.id.fast_enterprise_car_travel_list_rb_incomplete)
    RadioButton rb_incomplete;
    @BindView(R.id.fast_enterprise_car_travel_list_rb_complete)
    RadioButton rb_complete;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * The fragment being shown. showHideFragmentTransaction reads this field rather than its
     * argument to decide which fragments to hide.
     */
    private Fragment currentFragment;
    private EnterpriseWithdrawRecordFragment incompleteListFragment, completeListFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("提现记录");
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both labels are drawn bold through their paint, whatever their checked state.
        rb_incomplete.getPaint().setFakeBoldText(true);
        rb_complete.getPaint().setFakeBoldText(true);

        // Checking this button fires its check listener, which calls onRadioCheck with isChecked
        // true. That builds and shows the first list without a tap.
        mRadioGroup.check(R.id.fast_enterprise_car_travel_list_rb_incomplete);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fast_activity_enterprise_car_travel_list;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }


    /**
     * Each switch fires twice: false for the button being left and true for the button being
     * chosen. Only the true call acts. For example, tapping the second button ignores the first
     * button's false event, then shows the list built with newInstance(1).
     */
    @OnCheckedChanged({R.id.fast_enterprise_car_travel_list_rb_incomplete,
            R.id.fast_enterprise_car_travel_list_rb_complete})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (id == R.id.fast_enterprise_car_travel_list_rb_incomplete) {
            if (isChecked) {
                if (incompleteListFragment == null) {
                    incompleteListFragment = EnterpriseWithdrawRecordFragment.newInstance(0);
                }
                // currentFragment must be set before the transaction runs, because the hide loop
                // skips only the fragment stored here.
                currentFragment = incompleteListFragment;
                showHideFragmentTransaction(currentFragment);
            }
        } else if (id == R.id.fast_enterprise_car_travel_list_rb_complete) {
            if (isChecked) {
                if (completeListFragment == null) {
                    completeListFragment = EnterpriseWithdrawRecordFragment.newInstance(1);
                }
                currentFragment = completeListFragment;
                showHideFragmentTransaction(currentFragment);
            }
        }
    }

    /**
     * A fragment not yet added goes into the content container. One already added is shown again
     * and allowed back to RESUMED.
     */
    private void showHideFragmentTransaction(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.fast_enterprise_car_travel_list_fl_content_fragment, fragment);
        } else {
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        // The new fragment is not in this list until the commit, so only fragments already held by
        // the manager are hidden.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragmentChild : fragmentList) {
                if (fragmentChild != currentFragment) {
                    transaction.hide(fragmentChild);
                    // Capping hidden fragments at STARTED keeps their views and state but moves
                    // them out of the resumed state, so only the visible list is resumed.
                    transaction.setMaxLifecycle(fragmentChild, Lifecycle.State.STARTED);
                }
            }
        }
        // commitAllowingStateLoss lets a switch commit even after the activity's state has been
        // saved, at the cost of that change not being restored.
        transaction.commitAllowingStateLoss();
    }

}
