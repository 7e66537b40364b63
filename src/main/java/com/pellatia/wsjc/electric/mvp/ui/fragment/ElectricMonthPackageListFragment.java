/*
 * Shows a paged list of the user's month package orders. A refresh sets isRefresh, empties the
 * lastOrderNo cursor and asks the presenter again. Load-more uses the last loaded item's orderNo
 * as the cursor. The presenter answers through myMonthPackageList, which clears the list on
 * refresh, appends new items, or shows an empty state or a no-more toast. Tapping an item opens
 * its detail screen, and a "REFRESH_MONTH_ORDER_LIST" event triggers a refresh.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricMonthPackageAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricMonthPackageListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMonthPackageListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricMonthPackageListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricMonthPackageListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageDetailActivity;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricMonthPackageListFragment extends BaseRecyclerViewFragment<ElectricMonthPackageListModule, ElectricMonthPackageListPresenter> implements ElectricMonthPackageListContract.View {

    /**
     * Created in setAdapter around electricPackageList itself, so changes to that list followed by
     * notifyDataSetChanged are what the view shows; the list instance must not be replaced.
     */
    private ElectricMonthPackageAdapter electricPackageAdapter;
    List<ElectricMonthPackageListResp> electricPackageList = new ArrayList<>();

    public static ElectricMonthPackageListFragment newInstance() {
        return new ElectricMonthPackageListFragment();
    }

    /**
     * Paging cursor passed to the presenter: null at start, "" after a refresh, and the last
     * item's orderNo after a load-more.
     */
    private String lastOrderNo;

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    @Override
    public void initView() {
    }

    @Override
    public void getData() {
        mPresenter.myMonthPackageList(mContext, lastOrderNo);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        electricPackageAdapter = new ElectricMonthPackageAdapter(electricPackageList);
        return electricPackageAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void onRefreshData() {
        isRefresh = true;
        // The empty cursor asks for the first page again.
        lastOrderNo = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // For loaded items with order numbers A, B and C, the cursor becomes "C"; with an empty
        // list the previous cursor is reused.
        if (null != electricPackageList && electricPackageList.size() > 0) {
            lastOrderNo = electricPackageList.get(electricPackageList.size() - 1).getOrderNo();
        }
        getData();
    }

    @Override
    public void initEvent() {
        // Uses electricPackageAdapter, so setAdapter must have run before initEvent.
        electricPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!electricPackageList.isEmpty()) {
                    // The position indexes electricPackageList directly because the adapter
                    // displays that same list.
                    ElectricMonthPackageListResp electricMonthPackageListResp = electricPackageList.get(position);
                    ActivityUtil.create(mContext)
                            .go(ElectricMonthPackageDetailActivity.class)
                            .put("ElectricMonthPackageListResp", electricMonthPackageListResp)
                            .start();
                }
            }
        });


        // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle, so no manual removal is done here.
        LiveEventBus.get("REFRESH_MONTH_ORDER_LIST", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onRefreshData();
            }
        });
    }

    @Override
    public void myPackageSuccess(ElectricMonthPackageListResp electricMonthPackageListResp) {

    }

    @Override
    public void myMonthPackageList(final List<ElectricMonthPackageListResp> electricPackageListResp) {
        // Stops the refresh and load-more indicators first, whatever the response holds.
        finishRefreshAndLoadMore();
        if (isRefresh) {
            // On refresh, old pages are dropped before the first page is appended.
            electricPackageList.clear();
        }
        if (electricPackageListResp != null && electricPackageListResp.size() != 0) {
            // Data arrived, so any empty-state layout is cleared.
            setNetworkLayoutData("", false);
            electricPackageList.addAll(electricPackageListResp);
            electricPackageAdapter.notifyDataSetChanged();
        } else {
            // An empty answer means an empty state when nothing is loaded, for example after a
            // refresh with no orders, and means the end of paging when items already exist.
            if (electricPackageList.size() == 0)
                setNetworkLayoutData("暂无订单", R.mipmap.single_no_list_default, false, true);
            else
                ToastUtils.showToast("没有更多数据了");
            // Also needed after a refresh cleared the list, so the view drops the old rows.
            electricPackageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void myMonthPackageListFail() {
        finishRefreshAndLoadMore();
        // Failure shows the empty-state layout only when no items are loaded.
        if (electricPackageList.size() == 0) {
            setNetworkLayoutData("暂无订单", R.mipmap.single_no_list_default, true, true);
        }
    }

    /**
     * Reloads from the first page through onRefreshData, which resets the cursor.
     */
    public void onCancelSuccess() {
        onRefreshData();
    }


}
