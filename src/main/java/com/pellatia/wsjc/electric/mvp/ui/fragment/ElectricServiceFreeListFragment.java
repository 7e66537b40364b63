/*
 * Shows a refreshable list of service-fee records fetched by the presenter, without paging. The
 * base recycler fragment calls getData and onRefreshData. The presenter answers through
 * getServiceFreeList or getServiceFreeListFail, which rebuild the shared list and toggle the
 * empty-state layout. Tapping a row opens ElectricServiceFreeActivity with that row's order
 * number.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricServiceFreeAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricServiceFreeListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricServiceFreeListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricServiceFreeListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricServiceFreeActivity;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricServiceFreeListFragment extends BaseRecyclerViewFragment<ElectricServiceFreeListModule, ElectricServiceFreeListPresenter> implements ElectricServiceFreeListContract.View {

    /**
     * The adapter holds this same list, so rows change only by mutating it and then calling
     * notifyDataSetChanged.
     */
    List<ElectricServiceFreeDetailResp> serviceFreeList = new ArrayList<>();
    ElectricServiceFreeAdapter adapter;

    public static ElectricServiceFreeListFragment newInstance() {
        return new ElectricServiceFreeListFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        mPresenter.getServiceFreeList(mContext);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        adapter = new ElectricServiceFreeAdapter(serviceFreeList);
        return adapter;
    }

    /**
     * Load-more is switched off, which is why onLoadMoreData is empty and every fetch returns the
     * full list.
     */
    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void onRefreshData() {
        getData();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void initEvent() {
        // Uses the adapter created in setAdapter, so it requires setAdapter to have run first.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ElectricServiceFreeDetailResp p = serviceFreeList.get(position);
                ActivityUtil.create(mContext).go(ElectricServiceFreeActivity.class).put("orderNo",p.getOrderNo()).start();
            }
        });
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getServiceFreeList(List<ElectricServiceFreeDetailResp> list, int total, String message) {
        finishRefreshAndLoadMore();
        // Existing rows are dropped only when the base class has flagged a refresh; otherwise new
        // rows are appended.
        if (isRefresh) serviceFreeList.clear();
        if (list == null || list.size() == 0) {
            // An empty response with no rows shown switches to the empty-state layout. If rows are
            // already present, it only toasts that there is no more data.
            if (serviceFreeList.size() == 0) {
                setNetworkLayoutData("暂无电池服务费", R.mipmap.home_pic_nothing, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Hides the empty-state layout before the rows are added.
        setNetworkLayoutData("", false);
        serviceFreeList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getServiceFreeListFail() {
        finishRefreshAndLoadMore();
        // A failed fetch shows the empty-state layout even if rows are already listed.
        setNetworkLayoutData("暂无电池服务费", R.mipmap.home_pic_nothing, false, true);
    }
}
