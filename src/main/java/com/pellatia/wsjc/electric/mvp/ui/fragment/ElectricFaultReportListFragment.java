/*
 * Shows the user's fault report list. getData asks the presenter for the list, and requestSuccess
 * or requestFail fill or keep mFaultList, the list the adapter displays. Tapping an item opens the
 * report detail screen with that item's id. With load-more switched off, each refresh replaces the
 * whole list.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricFaultListAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFaultListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricFaultListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricFaultListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricReportDetailActivity;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricFaultReportListFragment extends BaseRecyclerViewFragment<ElectricFaultListModule, ElectricFaultListPresenter>
        implements ElectricFaultListContract.View {

    private ElectricFaultListAdapter mFaultListAdapter;
    /**
     * Handed to the adapter in setAdapter and only changed in place, so notifyDataSetChanged shows
     * its current contents.
     */
    private List<ElectricFaultListResp> mFaultList = new ArrayList<>();
    private ElectricFaultListResp lastOneResp;

    public static ElectricFaultReportListFragment newInstance() {
        return new ElectricFaultReportListFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // No cursor is passed: each request fetches the whole list, so load-more is turned off.
        mPresenter.feedbackList(mContext);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mFaultListAdapter = new ElectricFaultListAdapter(mFaultList);
        return mFaultListAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public void requestSuccess(List<ElectricFaultListResp> faultRespList) {
        finishRefreshAndLoadMore();
        // On refresh the old rows are cleared before the new ones are added.
        if (isRefresh) {
            mFaultList.clear();
        }
        // A null or empty response shows the no-feedback tip if nothing is listed, and a
        // no-more-data toast if rows remain.
        if (faultRespList == null || faultRespList.size() == 0) {
            if (mFaultList.size() == 0) {
               setNetworkLayoutData("暂无反馈记录", R.mipmap.home_pic_nothing, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        } else {
            // Non-empty data clears the tip layout and appends the rows.
            setNetworkLayoutData("", false);
            mFaultList.addAll(faultRespList);
        }
        // Called after every success, including an empty refresh that only cleared the rows, so
        // the view never shows removed items.
        mFaultListAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFail() {
        finishRefreshAndLoadMore();
        // Failure shows the same text and image as an empty list, when nothing is listed.
        if (mFaultList.size() == 0) {
            setNetworkLayoutData("暂无反馈记录", R.mipmap.home_pic_nothing, false, true);
        }
    }

    @Override
    public void onRefreshData() {
        lastOneResp = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        if (mFaultList != null && mFaultList.size() > 0) {
            ElectricFaultListResp bean = mFaultList.get(mFaultList.size() - 1);
            lastOneResp = bean;
        }
        getData();
    }

    @Override
    public void initEvent() {
        // mFaultListAdapter must already exist from setAdapter, or this call throws
        // NullPointerException.
        mFaultListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's own data at the tapped position and is cast to
                // the response type.
                ElectricFaultListResp listResp = (ElectricFaultListResp) adapter.getData().get(position);
                // The item's id is passed to the detail screen under the key "id".
                ActivityUtil.create(mContext)
                        .put("id", listResp.getId())
                        .go(ElectricReportDetailActivity.class)
                        .start();
            }
        });
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
