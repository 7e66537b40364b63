/*
 * Lists car management records through CarRecordAdapter, with a decoration that adds spacing
 * between the rows. Pull-to-refresh and load-more both go through getData. Before that call they
 * set lastOneRecord: null for a fresh start, or the last record currently in the list for the next
 * page. The presenter reports back through carRecordList, which stops the refresh and load
 * indicators.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.main.adapter.CarRecordAdapter;
import com.pellatia.wsjc.main.bean.resp.CarRecordResp;
import com.pellatia.wsjc.main.mvp.contract.CarRecordContract;
import com.pellatia.wsjc.main.mvp.module.CarRecordModule;
import com.pellatia.wsjc.main.mvp.presenter.CarRecordPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.List;

/**
 * @des : 管车记录fragment
 */
public class CarRecordFragment extends BaseRecyclerViewFragment<CarRecordModule, CarRecordPresenter> implements CarRecordContract.View {
    private List<CarRecordResp> carRecordRespList;//派单历史数 据
    private CarRecordAdapter carRecordAdapter;
    /**
     * Paging marker: null after a refresh, or the last record held before a load-more.
     */
    private CarRecordResp lastOneRecord;//最后一条订单 记录

    @Override
    public RecyclerView.Adapter setAdapter() {
        carRecordAdapter = new CarRecordAdapter(carRecordRespList);
        carRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击了某个item
            }
        });
        return carRecordAdapter;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {
    }

    @Override
    public void getData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onRefreshData() {
        // Cleared so that a refresh starts again from the beginning rather than after the previous
        // page.
        lastOneRecord = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // With an empty or absent list, lastOneRecord keeps its earlier value. With 20 records it
        // becomes the one at index 19.
        if (carRecordRespList != null && carRecordRespList.size() > 0) {
            lastOneRecord = carRecordRespList.get(carRecordRespList.size() - 1);
        }
        getData();
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // 10 dp for the first two spacing arguments and 12 dp for the last two.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
    }

    @Override
    public void carRecordList() {
        // Stops the base fragment's refresh and load-more indicators when the record list request
        // completes.
        finishRefreshAndLoadMore();
    }

    @Override
    public void orderRecordDetials() {
    }
}
