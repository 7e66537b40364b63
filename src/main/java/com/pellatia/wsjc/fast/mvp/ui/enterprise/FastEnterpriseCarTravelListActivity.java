/*
 * Shows a travel-record screen with two radio tabs, incomplete and complete. Each tab lazily
 * creates its own FastEnterpriseCarTravelListFragment with queryType 1 or 2 in its arguments.
 * Checking a tab shows that fragment and hides every other fragment in one transaction. initData
 * picks the first tab from index, and the check fires the radio listener that builds and shows the
 * fragment. When the activity restarts, the visible fragment is asked to refresh.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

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
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;

import java.util.List;

public class FastEnterpriseCarTravelListActivity extends AbsMVPActivity {

    @BindView(R2.id.fast_enterprise_car_travel_list_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.fast_enterprise_car_travel_list_rb_incomplete)
    RadioButton rb_incomplete;
    @BindView(R2.id.fast_enterprise_car_travel_list_rb_complete)
    RadioButton rb_complete;


    /**
     * Both fields can be overwritten from launch extras by the autowired injector; index 0 opens
     * the incomplete tab and 1 the complete tab.
     */
    int queryType = 0;
    int index = 0;
    /**
     * Replaced with a fresh Bundle each time a fragment is created, so the two fragments never
     * share one arguments object.
     */
    Bundle bundle;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private FastEnterpriseCarTravelListFragment incompleteListFragment;
    private FastEnterpriseCarTravelListFragment completeListFragment;
    private BaseRecyclerViewFragment currentFragment;

    @Override
    protected com.pellatia.common_base.mvp.BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("用车记录");
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fake bold is applied to each button's paint, so the label draws bold without a bold
        // typeface.
        rb_incomplete.getPaint().setFakeBoldText(true);
        rb_complete.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fast_activity_enterprise_car_travel_list;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        bundle = new Bundle();
        // An index other than 0 or 1 checks no button, so no fragment is added and currentFragment
        // stays null.
        switch (index) {
            case 0:
                // check() fires the checked-change listener wired by the view binding, which calls
                // onRadioCheck; the bindings must therefore be in place before initData runs.
                mRadioGroup.check(R.id.fast_enterprise_car_travel_list_rb_incomplete);
                break;
            case 1:
                mRadioGroup.check(R.id.fast_enterprise_car_travel_list_rb_complete);
                break;
        }
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // currentFragment is null until a tab has been checked; otherwise the visible list reloads
        // its data when the user returns to this activity.
        if (currentFragment != null) {
            currentFragment.onRefreshData();
        }
    }

    @OnCheckedChanged({R2.id.fast_enterprise_car_travel_list_rb_incomplete, R2.id.fast_enterprise_car_travel_list_rb_complete})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.fast_enterprise_car_travel_list_rb_incomplete) {
            if (isChecked) {
                // Each fragment is created once and then reused, so switching back shows the
                // existing instance with its state instead of a new one.
                if (incompleteListFragment == null) {
                    incompleteListFragment = new FastEnterpriseCarTravelListFragment();
                    bundle = new Bundle();
                    bundle.putInt("queryType", 1);
                    incompleteListFragment.setArguments(bundle);
                }
                // currentFragment must be set before the transaction, because the hide loop
                // compares every fragment against it to decide what to hide.
                currentFragment = incompleteListFragment;
                showHideFragmentTransaction(incompleteListFragment);
            }
        } else if (id == R.id.fast_enterprise_car_travel_list_rb_complete) {
            if (isChecked) {
                if (completeListFragment == null) {
                    completeListFragment = new FastEnterpriseCarTravelListFragment();
                    bundle = new Bundle();
                    bundle.putInt("queryType", 2);
                    completeListFragment.setArguments(bundle);
                }
                currentFragment = completeListFragment;
                showHideFragmentTransaction(completeListFragment);
            }
        }
    }

    /**
     * Builds one transaction. A fragment not yet added is added to the content container; an added
     * one is shown and allowed back up to RESUMED. Every other fragment is then hidden and capped
     * at STARTED, so only the visible list stays resumed.
     */
    private void showHideFragmentTransaction(androidx.fragment.app.Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        if (!fragment.isAdded()) {
            transaction.add(R.id.fast_enterprise_car_travel_list_fl_content_fragment, fragment);
        } else {
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        //隐藏其他页面
        List<Fragment> childFragments = getSupportFragmentManager().getFragments();
        if (childFragments != null) {
            // The loop covers every fragment held by the manager, not only the two list fragments,
            // so any other fragment added to this activity is hidden as well.
            for (Fragment childFragment : childFragments) {
                if (childFragment != currentFragment) {
                    transaction.hide(childFragment);
                    transaction.setMaxLifecycle(childFragment, androidx.lifecycle.Lifecycle.State.STARTED);
                }
            }
        }
        // Allows the switch to commit even after the activity's state has been saved; in that case
        // the change may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }
}
