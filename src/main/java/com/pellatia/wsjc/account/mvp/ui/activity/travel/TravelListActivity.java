/*
 * Shows four kinds of order lists as radio tabs that share one fragment container. initData reads
 * the launch extras and checks the tab chosen by index. That check calls onRadioCheck at once,
 * which builds the chosen fragment on first use and hands it to showHideFragmentTransaction. That
 * method adds or shows the chosen fragment and hides every other fragment in the manager. Hidden
 * fragments are capped at STARTED, so only the visible one reaches RESUMED.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.travel;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.mvp.ui.fragment.relativepay.RelativePayListFragment;
import com.pellatia.wsjc.account.mvp.ui.fragment.travel.TranSportOrderListFragment;
import com.pellatia.wsjc.account.mvp.ui.fragment.travel.TravelOrderListFragment;

import java.util.List;

/**
 * 我的行程//我的订单（包括行程订单 ，巴士 代驾
 */
public class TravelListActivity extends AbsMVPActivity {


    /**
     * Both fields are reassigned on every tab switch and hold only the most recent manager and
     * transaction.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    @BindView(R2.id.travalorder_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rb_travel_order)
    RadioButton rb_travel_order;
    @BindView(R2.id.rb_transport_order)
    RadioButton rb_transport_order;
    @BindView(R2.id.rb_subdrive_travel)
    RadioButton rb_subdrive_travel;
    @BindView(R2.id.rb_relative_pay)
    RadioButton rb_relative_pay;

    /**
     * Holds the intent extras, set in initData. Three of the fragments receive it as their
     * arguments.
     */
    Bundle bundle;

    /**
     * Can be filled from the "queryType" extra by the routing injector. Nothing in this class
     * reads it.
     */
    int queryType = 0;
    /**
     * 0 = travel, 1 = transport, 2 = subdrive, 3 = relative pay. Any other value falls back to
     * travel orders.
     */
    int index = 0; //直接切换到某一项


    //行程订单
    private TravelOrderListFragment travelOrderListFragment;

    //代驾订单
    private Fragment subdriveSweepCodeOrderFragment;

    //巴士订单
    private TranSportOrderListFragment tranSportOrderListFragment;


    //关联支付
    private RelativePayListFragment relativePayListFragment;
    /**
     * The last selected fragment. showHideFragmentTransaction hides every fragment except this
     * one, so it must be assigned before that call.
     */
    private Fragment currentFragment;


    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_mytravel_title);
        mToolbar.setRightTextColor(mActivity, R.color.wsres_color_666666);
        mToolbar.setRightText(getResources().getString(R.string.account_invoice_title));
        // The right-hand toolbar text opens the invoice route.
        mToolbar.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterManager.startActivity("/wallet/user/invoce");
            }
        });
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rb_travel_order.getPaint().setFakeBoldText(true);
        rb_transport_order.getPaint().setFakeBoldText(true);
        rb_subdrive_travel.getPaint().setFakeBoldText(true);
        rb_relative_pay.getPaint().setFakeBoldText(true);

    }


    @Override
    protected BaseView getView() {
        // No MVP view is handed to the base class.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_travel_list;
    }

    @Override
    public void initEvent() {
    }


    @Override
    public void initData() {
        // Must run before the check below, because that check calls onRadioCheck right away, and
        // new fragments take bundle as their arguments.
        bundle = getIntent().getExtras();
        // For example, index 2 checks rb_subdrive_travel, and onRadioCheck then builds the routed
        // subdrive fragment and shows it.
        switch (index) {
            case 0:
                mRadioGroup.check(R.id.rb_travel_order);
                break;
            case 1:
                mRadioGroup.check(R.id.rb_transport_order);
                break;
            case 2:
                mRadioGroup.check(R.id.rb_subdrive_travel);
                break;
            case 3:
                mRadioGroup.check(R.id.rb_relative_pay);
                break;
            default:
                mRadioGroup.check(R.id.rb_travel_order);
                break;
        }
    }

    @OnCheckedChanged({R2.id.rb_travel_order, R2.id.rb_subdrive_travel, R2.id.rb_relative_pay,R2.id.rb_transport_order})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        // A tab switch calls this for both the button being unchecked and the one being checked.
        // Each branch acts only when isChecked is true, so the uncheck call does nothing.
        if (buttonView.getId() == R.id.rb_travel_order) {
            if (isChecked) {
                // The list fragment is built on the first check, with the intent extras as its
                // arguments, and reused on later checks.
                if (travelOrderListFragment == null) {
                    travelOrderListFragment = new TravelOrderListFragment();
                    travelOrderListFragment.setArguments(bundle);
                }
                // The assignment inside the argument sets currentFragment before the transaction
                // compares against it.
                showHideFragmentTransaction(currentFragment = travelOrderListFragment);
            }
        } else if(buttonView.getId() == R.id.rb_transport_order){
            if (isChecked) {
                if (tranSportOrderListFragment == null) {
                    tranSportOrderListFragment = new TranSportOrderListFragment();
                    tranSportOrderListFragment.setArguments(bundle);
                }
                showHideFragmentTransaction(currentFragment = tranSportOrderListFragment);
            }
        } else if (buttonView.getId() == R.id.rb_subdrive_travel) {
            if (isChecked) {
                // Like the other tabs, the routed fragment is built only once and reused on
                // later checks. The route's result is cast, so it must be a Fragment.
                if (subdriveSweepCodeOrderFragment == null) {
                    // Unlike the other tabs, this fragment gets no intent extras. It only gets a
                    // query type of 0 under the "SUBDRIVE_ORDER_QUERY_TYPE" key.
                    subdriveSweepCodeOrderFragment = (Fragment) ARouter.getInstance().build("/subdrive/travel_order_list")
                            .withSerializable("SUBDRIVE_ORDER_QUERY_TYPE", 0)
                            .navigation();
                }
                showHideFragmentTransaction(currentFragment = subdriveSweepCodeOrderFragment);
            }
        } else if (buttonView.getId() == R.id.rb_relative_pay) {
            if (isChecked) {
                if (relativePayListFragment == null) {
                    relativePayListFragment = new RelativePayListFragment();
                    relativePayListFragment.setArguments(bundle);
                }
                showHideFragmentTransaction(currentFragment = relativePayListFragment);
            }
        }

    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

    /**
     * Each call builds and commits one transaction that leaves showFragment as the only visible
     * and resumed fragment in the container.
     */
    private void showHideFragmentTransaction(Fragment showFragment) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The first display adds the fragment, which becomes visible and resumed. Later displays
        // show it again and raise its lifecycle cap back to RESUMED.
        if (!showFragment.isAdded()) {
            transaction.add(R.id.fl_content_fragment, showFragment);
        } else {
            transaction.show(showFragment);
            transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED);
        }
        // The list holds fragments already added to the manager. A fragment being added in this
        // same transaction is not in it yet, which is fine because only the others are hidden.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (null != fragmentList) {
            for (Fragment fragment : fragmentList) {
                if (fragment != currentFragment) { //隐藏当前Fragment以外的Fragment
                    transaction.hide(fragment);
                    // Capping hidden fragments at STARTED pauses them while they keep their views
                    // and state.
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                }
            }
        }
        // Commits even after the activity's state has been saved. A switch made then may be lost
        // if the activity is restored.
        transaction.commitAllowingStateLoss();

    }

}
