/*
 * Shows the user's coupons in a list. initView wires a RecyclerView adapter over the shared
 * electricPayRespList. initData builds a CouponListReq from the stored user id and location area
 * code and hands it to the presenter, which answers through myCouponList, where the list is
 * refilled or an empty-state tip appears. Tapping a row's use button opens the package payment
 * screen and closes this one; any other child tap toggles that row's expanded state.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricCouponListAdapter;
import com.pellatia.wsjc.electric.bean.req.CouponListReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCouponListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricCouponListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricCouponListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wswidget.NetworkLayout;

import java.util.ArrayList;
import java.util.List;

public class ElectricCouponListActivity extends AbsMVPActivity<ElectricCouponListModule, ElectricCouponListPresenter> implements ElectricCouponListContract.View {
    @BindView(R2.id.electric_coupon_rv_recycler)
    RecyclerView electric_coupon_rv_recycler;

    @BindView(R2.id.networkLayout)
    NetworkLayout networkLayout;

    /**
     * Backing list shared by the adapter and the click handler; myCouponList clears and refills
     * this same instance.
     */
    List<ElectricCouponResp> electricPayRespList = new ArrayList<>();
    private ElectricCouponListAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_coupon_list;
    }

    @Override
    public void initView(Bundle state) {
        mToolbar.setTitle("换电优惠券");

        electric_coupon_rv_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ElectricCouponListAdapter(electricPayRespList);
        electric_coupon_rv_recycler.setAdapter(mAdapter);
        // The status tip is hidden while the first request is outstanding.
        networkLayout.dismissTip();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The position indexes the same list the adapter shows, so it stays valid only
                // while the two match.
                ElectricCouponResp bean = electricPayRespList.get(position);

                if (id == R.id.tv_use) {
                    // startWithFinish closes the coupon list, so pressing back from payment does
                    // not return here.
                    ActivityUtil.create(mActivity).go(ElectricPackagePayActivity.class).startWithFinish();
                } else {
                    // Any child view other than the use button expands or collapses the row at
                    // this position.
                    mAdapter.updateExpandState(position);
                }

            }
        });
    }


    @Override
    public void initData() {
        requestMyCouponList();
    }

    @Override
    public void initEvent() {

    }

    //请求优惠券列表
    private void requestMyCouponList() {
        // User id and area code both come from DeviceManager's stored info, not from this screen.
        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        CouponListReq req = new CouponListReq();
        req.setPassengerId(userBaseInfo.getUserId());
        req.setAreaCode(location.getAreaCode());
        mPresenter.myCouponList(mActivity, req);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void myCouponList(List<ElectricCouponResp> list) {
        // On an empty answer only the tip is shown; rows from an earlier answer stay in the
        // adapter.
        if (!StringUtils.isEmpty(list)) {
            networkLayout.dismissTip();
            // Clearing and refilling keeps the same list instance that the adapter and click
            // handler read.
            electricPayRespList.clear();
            electricPayRespList.addAll(list);
            mAdapter.replaceData(electricPayRespList);
        } else {
            networkLayout.showOtherTip("暂无优惠券~", R.mipmap.icon_no_search, 8);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
