/*
 * Screen for enterprise taxi orders. It sets the toolbar title and puts a single
 * EnterpriseOrderListFragment into its content container. The activity is the contract view for
 * the enterprise travel model and presenter, and getView hands the base class this activity. Its
 * four contract callbacks take no action in this class.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseTravelModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseTravelPresenter;
import com.pellatia.wsjc.main.mvp.ui.fragment.enterprisetravel.EnterpriseOrderListFragment;

import java.util.List;

public class EnterpriseOrderListActivity extends AbsMVPActivity<EnterpriseTravelModel, EnterpriseTravelPresenter> implements EnterpriseTravelContract.View {
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private EnterpriseOrderListFragment enterpriseOrderListFragment;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_travel_order_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("企业打车订单");

        fragmentManager = getSupportFragmentManager();
        // A new fragment instance is made on every initView call.
        enterpriseOrderListFragment = new EnterpriseOrderListFragment();

        transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container first. After the activity is
        // recreated, the new list takes the place of a restored one instead of stacking on top of
        // it.
        transaction.replace(R.id.fl_content_fragment, enterpriseOrderListFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        // The base class's data setup still runs, although this class adds none of its own.
        super.initData();

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        // The base class receives this activity as its BaseView, which matches the contract the
        // activity implements.
        return this;
    }

    @Override
    public void enterpriseOrderList(List<EnterPriseOrderListBean> resp) {

    }

    @Override
    public void enterpriseOrderListFailed(int code, String msg) {

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp data, int code, String msg) {

    }

    @Override
    public void enterprisePageHome(EnterPrisePageHomeResp data) {

    }
}
