/*
 * Lists the cabinets that apply to one order, whose number newInstance stores in the fragment
 * arguments. getData reads that number back and asks the presenter for the list. The answer
 * arrives in cabinetListSuccess or cabinetListFail, which update cabinetDetailsList, the same list
 * the adapter from setAdapter displays. Tapping a row opens the cabinet detail screen with that
 * row's cabinet number. Load-more is off, and both refresh and load-more resend the same request.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricCabinetListAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCabinetListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricCabinetListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricCabinetListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricCabinetListFragment extends BaseRecyclerViewFragment<ElectricCabinetListModule, ElectricCabinetListPresenter>
        implements ElectricCabinetListContract.View {
    /**
     * This instance is handed to the adapter in setAdapter and is only changed in place, so
     * notifyDataSetChanged shows the current rows.
     */
    List<ElectricSinglePackageListResp.CabinetInfo> cabinetDetailsList = new ArrayList<>();
    private ElectricCabinetListAdapter cabinetListAdapter;
    private String orderNo;

    public static ElectricCabinetListFragment newInstance(String orderNo) {
        ElectricCabinetListFragment fragment = new ElectricCabinetListFragment();
        Bundle bundle = new Bundle();
        // Stored under "orderNo", the key getData reads back.
        bundle.putString("orderNo", orderNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        // Without arguments no request is sent and the list stays unchanged.
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            // mContext is cast to Activity, so it must be an Activity here or the cast throws
            // ClassCastException.
            mPresenter.getCabinetList((Activity) mContext, orderNo);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        this.cabinetListAdapter = new ElectricCabinetListAdapter(cabinetDetailsList);
        return cabinetListAdapter;
    }


    @Override
    public void onRefreshData() {
        getData();
    }

    @Override
    public void onLoadMoreData() {
        getData();
    }

    @Override
    public void initEvent() {
        // cabinetListAdapter must already have been created by setAdapter, or this call throws
        // NullPointerException.
        cabinetListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on an empty list does nothing; otherwise the row's cabinet number is
                // passed to the detail screen under "bCabinetNo".
                if (!cabinetDetailsList.isEmpty()) {
                    ElectricSinglePackageListResp.CabinetInfo cabinetInfo = cabinetDetailsList.get(position);
                    ActivityUtil.create(mContext).go(ElectricCabinetDetailActivity.class)
                            .put("bCabinetNo", cabinetInfo.getbCabinetNo())
                            .start();
                }
            }
        });
    }

    /**
     * 获取数据成功
     */
    @Override
    public void cabinetListSuccess(List<ElectricSinglePackageListResp.CabinetInfo> cabinetInfoList) {
        finishRefreshAndLoadMore();
        // On refresh the old rows are dropped first, so the list shows only this response.
        if (isRefresh) {
            cabinetDetailsList.clear();
        }
        // A null or empty response shows the paused-cabinet tip if nothing is listed, such as a
        // first load with zero rows, and a no-more-data toast if earlier rows remain.
        if (cabinetInfoList == null || cabinetInfoList.size() == 0) {
            if (cabinetDetailsList.size() == 0) {
                setNetworkLayoutData("适用电柜均已暂停运营，若有疑问\n请联系客服", R.mipmap.home_pic_close, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        } else {
            // Non-empty data clears the tip layout and appends the rows.
            setNetworkLayoutData("", false);
            cabinetDetailsList.addAll(cabinetInfoList);
        }
        cabinetListAdapter.notifyDataSetChanged();

    }

    @Override
    public void cabinetListFail() {
        finishRefreshAndLoadMore();
        // Unlike the empty case, failure shows the tip even when rows are listed, and passes true
        // as the third argument.
        setNetworkLayoutData("适用电柜均已暂停运营，若有疑问\n请联系客服", R.mipmap.home_pic_close, true, true);
    }

    @Override
    public boolean enableLoadMoreData() {
        // Load-more is turned off for this list.
        return false;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }
}
