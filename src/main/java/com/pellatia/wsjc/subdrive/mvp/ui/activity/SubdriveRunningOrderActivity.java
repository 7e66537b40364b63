/*
 * Shows a list of orders filtered by queryType. initDatas injects queryType from the Intent.
 * initView then picks the toolbar title from it and places the fragment from the
 * "/subdrive/travel_order_list" route into R.id.fragment, passing the same value on. initView
 * reads queryType, so it relies on the injection in initDatas having already run.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;

public class SubdriveRunningOrderActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {

    @Override
    protected void initDatas() {
        super.initDatas();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        // A value of 2 selects the first title; any other value, including the default 1, selects
        // the second.
        if (queryType == 2) {
            mToolbar.setTitle("待付款订单");
        } else {
            mToolbar.setTitle("进行中订单");
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment gets queryType as an int extra under the same key the activity was launched
        // with, so both screens filter alike.
        subdriveSweepCodeOrderFragment = (AbsBasePassengerFragment) ARouter.getInstance()
                .build("/subdrive/travel_order_list")
                .withInt("SUBDRIVE_ORDER_QUERY_TYPE", queryType)
                .navigation();
        fragmentTransaction.replace(R.id.fragment, subdriveSweepCodeOrderFragment);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_running_order;
    }

    /**
     * Stays 1 when the launching Intent carries no such extra.
     */
    @Autowired(name = "SUBDRIVE_ORDER_QUERY_TYPE")
    int queryType = 1;

    private AbsBasePassengerFragment subdriveSweepCodeOrderFragment;
}
