/*
 * Shows a paged list of enterprise car-use trip orders and opens the matching trip screen when a
 * row is tapped. `initView` reads `queryType` from the arguments, and `getData` asks the presenter
 * for a page filtered by that type. `lastOneTravle` is the paging cursor: refresh resets it to
 * null, and load-more sets it to the last loaded row. The presenter answers through
 * `getTravelListSuccess` or `getTravelListFailed`, which edit `travleRespList` in place and notify
 * the adapter. A row tap requests order details, and `orderDetailsReqSuccess` picks one of two
 * routes from the order status.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.adapter.FastEnterpriseCarTravelListAdapter;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelListContract;
import com.pellatia.wsjc.fast.mvp.module.FastEnterpriseCarTravelListModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastEnterpriseCarTravelListPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 用车列表
 */
public class FastEnterpriseCarTravelListFragment extends BaseRecyclerViewFragment<FastEnterpriseCarTravelListModule, FastEnterpriseCarTravelListPresenter> implements FastEnterpriseCarTravelListContract.View {

    /**
     * Handed to the adapter at construction and never reassigned; rows are only cleared or
     * appended in place, each change followed by `notifyDataSetChanged`.
     */
    private List<EnterpriseTravleOrderResp> travleRespList = new ArrayList<>();
    private FastEnterpriseCarTravelListAdapter travelListAdapter;
    /**
     * Cursor for the next page request: null asks for the first page, otherwise the last row
     * already shown.
     */
    private EnterpriseTravleOrderResp lastOneTravle;
    private List<String> orderList = new ArrayList<>();
    /**
     * Stays 0 when there are no arguments, and `Bundle.getInt` also yields 0 when the "queryType"
     * key is absent.
     */
    private int queryType = 0;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            queryType = arguments.getInt("queryType");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getData() {
        // Every page request, first or later, goes through here with the current type and cursor.
        mPresenter.getTravelList(mContext, queryType, lastOneTravle);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        travelListAdapter = new FastEnterpriseCarTravelListAdapter(travleRespList);
        travelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check guards against a position that is out of range for the current
                // list, for example after a refresh has cleared it.
                if (!Utils.enableClick())
                    return;
                //执行业务
                if (travleRespList == null || travleRespList.size() == 0 || travleRespList.size() <= position)
                    return;
                EnterpriseTravleOrderResp orderResp = travleRespList.get(position);
                // Only the order id is sent; the full order comes back through
                // `orderDetailsReqSuccess`, which does the navigation.
                if (mPresenter != null)
                    mPresenter.getOrderDetails(mContext, orderResp.getOrderId());
            }
        });
        return travelListAdapter;
    }

    @Override
    public void onRefreshData() {
        // With the cursor cleared, the presenter fetches from the start, and the base class's
        // `isRefresh` flag makes the success callback drop the old rows.
        lastOneTravle = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        if (travleRespList != null && travleRespList.size() > 0) {
            // With 20 rows loaded, the cursor becomes the row at index 19. With none loaded, the
            // cursor keeps its previous value, so the request is the same as the last one.
            lastOneTravle = travleRespList.get(travleRespList.size() - 1);
        }
        getData();
    }

    @Override
    public void getTravelListSuccess(List<EnterpriseTravleOrderResp> resp) {
        // Stops the refresh or load-more indicator first, whatever the page contains.
        finishRefreshAndLoadMore();
        // Clearing before appending makes a refresh replace the list rather than add duplicates of
        // the first page.
        if (isRefresh) {
            travleRespList.clear();
            orderList.clear();
        }
        // An empty page means either nothing exists at all (no-data layout) or there are no more
        // rows beyond those shown (toast). The adapter is still notified because a refresh may
        // just have cleared the list.
        if (resp == null || resp.size() == 0) {
            if (travleRespList.size() == 0)
                setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
            else
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            travelListAdapter.notifyDataSetChanged();
            return;
        }
        // A non-empty page hides any no-data layout left from an earlier empty result.
        setNetworkLayoutData("", false);
        travleRespList.addAll(resp);
        travelListAdapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // All four spacings are given in dp and converted to pixels for the current screen
        // density.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
    }

    @Override
    public void getTravelListFailed(String mes) {
        finishRefreshAndLoadMore();
        // The loaded rows are kept; the no-data layout is shown only when there are none.
        if (travleRespList.size() == 0)
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
    }

    /**
     * 在此处跳转已在行程/确认行程页面---企业用车
     */
    @Override
    public void orderDetailsReqSuccess(EnterpriseTravleOrderResp resp) {
        // A missing detail shows a toast and opens no screen.
        if (resp == null) {
            ToastUtils.showToast("获取订单信息异常！");
            return;
        }
        int state = resp.getStatus();
        // An order in `CALLING` or `TRAVEL_START` status opens the in-trip screen; every other
        // status opens the confirmation screen.
        if (state == EnterpriseStateEnum.CALLING.getValue() || state == EnterpriseStateEnum.TRAVEL_START.getValue()) {
            //行程
            Bundle bundle = new Bundle();
            // The same "TravleOrderResp" name is used as the bundle key and passed to the router,
            // so the target screen must read it under that key.
            bundle.putSerializable("TravleOrderResp", resp);
            ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel", "TravleOrderResp", bundle);
        } else {
            //确认
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", resp);
            ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel_confirm", "TravleOrderResp", bundle);
        }
    }
}
