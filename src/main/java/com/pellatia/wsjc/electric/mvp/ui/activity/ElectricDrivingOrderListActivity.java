/*
 * Shows the ride history as a paged list under a summary header of total distance, riding time and
 * ride count. initView builds the header and the refresh and load-more listeners. initData asks
 * the presenter for the first page and for the summary, and the presenter answers through
 * drivingOrderSuccess and drivingOrderInfoSuccess. Paging is cursor based: a refresh sends a null
 * cursor, and each load-more sends the order number and creation time of the last row already
 * shown. The panel-info contract brings switch, battery, recommend and function callbacks that are
 * left empty here.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricDrivingOrderAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricMoreFunctionResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricRecommendListResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricUseBatteryBean;
import com.pellatia.wsjc.electric.databinding.ActivityElectricDrivingOrderHeadBinding;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPanelInfoContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPanelInfoModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPanelInfoPresenter;
import com.pellatia.wsjc.electric.util.Utils;
import com.pellatia.wsutils.ActivityUtil;

import java.util.List;
import java.util.Locale;

/**
 * @desc : 历史行程
 */
public class ElectricDrivingOrderListActivity extends AbsMVPActivity<ElectricPanelInfoModule, ElectricPanelInfoPresenter> implements ElectricPanelInfoContract.View {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;

    private ElectricDrivingOrderAdapter mDrivingOrderAdapter;
    /**
     * Kept as a field because the summary arrives later, in drivingOrderInfoSuccess, which fills
     * these header views.
     */
    private ActivityElectricDrivingOrderHeadBinding headBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_driving_order_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("历史轨迹");

        smartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        mDrivingOrderAdapter = new ElectricDrivingOrderAdapter(R.layout.item_driving_order);

        // The header is inflated with no parent and handed to the adapter before the adapter is
        // attached, so it sits above every ride row and scrolls with the list.
        View headerView = View.inflate(mActivity, R.layout.activity_electric_driving_order_head, null);
        headBinding = ActivityElectricDrivingOrderHeadBinding.bind(headerView);
        mDrivingOrderAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(mDrivingOrderAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor comes from the last loaded row. With no rows there is nothing to page
                // from, so load-more is closed at once instead of leaving the footer spinning.
                List<ElectricDrivingOrderResp> data = mDrivingOrderAdapter.getData();
                if (data.size() > 0) {
                    ElectricDrivingOrderResp bean = data.get(data.size() - 1);
                    mPresenter.getDrivingOrderList(mActivity, bean.getOrderNo(), bean.getCreateTime(), true);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mDrivingOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ElectricDrivingOrderResp item = mDrivingOrderAdapter.getItem(position);
                Long orderNo = item.getOrderNo();
                // The Long order number is sent as a String extra under the key "orderNo".
                ActivityUtil.create(mActivity).go(ElectricRideDetailActivity.class).put("orderNo", orderNo.toString()).start();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The list request and the summary request are independent, and their callbacks may arrive
        // in either order.
        refreshData();
        mPresenter.getDrivingOrderInfo(mActivity);

    }

    @Override
    public void initEvent() {

    }

    /**
     * A null order number and time with isLoadMore false ask for the first page, and
     * drivingOrderSuccess then replaces the rows instead of appending.
     */
    public void refreshData() {
        mPresenter.getDrivingOrderList(mActivity, null, null, false);
    }

    @Override
    public void onPanelInfoSuccess(ElectricPanelInfoResp resp) {

    }

    @Override
    public void drivingOrderSuccess(List<ElectricDrivingOrderResp> list, boolean isLoadMore) {
        // If the refresh layout has not been looked up yet, the whole result is dropped.
        if (smartRefresh == null) return;
        // On a load-more, an empty or null page sets the no-more-data state, so the footer stops
        // asking for pages. A non-empty page is appended after the current rows.
        if (isLoadMore) {
            smartRefresh.finishLoadMore();
            if (list == null || list.size() == 0) {
                smartRefresh.setNoMoreData(true);
            } else {
                mDrivingOrderAdapter.addData(list);
            }
        } else {
            // A refresh first clears the no-more-data state so paging can start again. An empty
            // first page then clears the rows in place and sets no-more-data again.
            smartRefresh.setNoMoreData(false);
            smartRefresh.finishRefresh();
            if (list != null && !list.isEmpty()) {
                mDrivingOrderAdapter.setNewData(list);
            } else {
                mDrivingOrderAdapter.getData().clear();
                mDrivingOrderAdapter.notifyDataSetChanged();
                smartRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void drivingOrderInfoSuccess(ElectricDrivingOrderInfoResp list) {
        if (list != null) {
            // Distance is divided by 1000 to show kilometres to one decimal, so 12345 becomes
            // "12.3". Anything under 100 is shown as "0.1" rather than rounding to zero.
            // Locale.CHINA keeps the decimal point as '.'.
            String numStr = list.getDistance() < 100 ? "0.1" : String.format(Locale.CHINA, "%.1f", list.getDistance() / 1000f);
            headBinding.tvDistance.setText(numStr + "km");
            headBinding.tvRideTime.setText(Utils.timeConversion(list.getDuration()));
            // The count is joined to "" so setText gets a String; an int argument would be taken
            // as a string resource id.
            headBinding.tvCount.setText(list.getCount() + "");
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void onElectricSwitchSuccess(boolean isSwitchOpen, int code) {
    }

    @Override
    public void onElectricSwitchFail(int code, String message) {

    }

    @Override
    public void batteryBmsInfoFaile(int errcode, String msg) {

    }

    @Override
    public void batteryBmsInfoSuccess(ElectricUseBatteryBean electricUseBatteryBean) {

    }

    @Override
    public void recommendListSuccess(List<ElectricRecommendListResp> list) {

    }

    @Override
    public void moreFunctionSuccess(List<ElectricMoreFunctionResp> list) {

    }
}
