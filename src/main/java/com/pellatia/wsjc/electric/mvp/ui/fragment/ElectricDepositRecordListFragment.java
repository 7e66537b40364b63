/*
 * Shows the user's deposit purchase records page by page. getData passes lastOrderNo to the
 * presenter as a cursor. Refresh sets the cursor to an empty string, and load-more sets it to the
 * last listed order number. Results arrive in myDepositList or myDepositListFail and update
 * electricPackageList, the list shared with the adapter. A "REFRESH_MONTH_ORDER_LIST" event on
 * LiveEventBus, or a call to onCancelSuccess, starts a full refresh.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricDepositRecordAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricDepositListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricDepositListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricDepositListPresenter;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricDepositRecordListFragment extends BaseRecyclerViewFragment<ElectricDepositListModule, ElectricDepositListPresenter>
        implements ElectricDepositListContract.View {

    List<ElectricDepositListResp> electricPackageList = new ArrayList<>();
    private ElectricDepositRecordAdapter electricPackageAdapter;
    /**
     * Null before the first refresh and an empty string after one; the presenter gets it as is.
     */
    private String lastOrderNo;

    public static ElectricDepositRecordListFragment newInstance() {
        return new ElectricDepositRecordListFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        mPresenter.myDepositList(mContext, lastOrderNo);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        this.electricPackageAdapter = new ElectricDepositRecordAdapter(electricPackageList);
        return electricPackageAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }


    @Override
    public void onRefreshData() {
        // Set here so that refreshes started by the bus event or by onCancelSuccess also clear the
        // old rows in myDepositList.
        isRefresh = true;
        lastOrderNo = "";
        getData();
    }



    @Override
    public void onLoadMoreData() {
        // With no rows listed the cursor keeps its last value.
        if (electricPackageList != null && electricPackageList.size() > 0) {
            ElectricDepositListResp bean = electricPackageList.get(electricPackageList.size() - 1);
            lastOrderNo = bean.getOrderNo();
        }
        getData();
    }

    @Override
    public void initEvent() {
        LiveEventBus
                .get("REFRESH_MONTH_ORDER_LIST", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onRefreshData();
                    }
                });
    }

    @Override
    public void myDepositList(List<ElectricDepositListResp> depositListRespList) {
        finishRefreshAndLoadMore();
        // On refresh the old rows are dropped before the new page is added.
        if (isRefresh) {
            electricPackageList.clear();
        }
        // An empty page shows the no-record tip if nothing is listed, and a no-more-data toast if
        // earlier pages remain.
        if (depositListRespList == null || depositListRespList.size() == 0) {
            if (electricPackageList.size() == 0) {
                setNetworkLayoutData("暂无购买记录", R.mipmap.single_no_list_default, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        } else {
            setNetworkLayoutData("", false);
            electricPackageList.addAll(depositListRespList);
        }
        electricPackageAdapter.notifyDataSetChanged();
    }

    @Override
    public void myDepositListFail() {
        finishRefreshAndLoadMore();
        // Failure reuses the empty-list text and image with a different third argument, but only
        // when no rows are listed.
        if (electricPackageList.size() == 0) {
            setNetworkLayoutData("暂无购买记录", R.mipmap.single_no_list_default, true, true);
        }
    }

    /**
     * Not part of the view contract; reloads from the first page, the same as a pull to refresh.
     */
    public void onCancelSuccess() {
        onRefreshData();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


}
