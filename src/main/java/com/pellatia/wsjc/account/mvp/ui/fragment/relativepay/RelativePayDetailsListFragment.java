/*
 * Shows one relative's paid-order records as a paged, pull-to-refresh list and opens an order when
 * a row is tapped. initView reads the relative's uid and an other-payment flag from the arguments,
 * and getData turns these plus a paging cursor into a presenter request. The presenter answers
 * through the contract's success and failure callbacks. The cursor is the last loaded row: refresh
 * clears it, and load-more sets it from the list's tail. A tapped row triggers a details fetch,
 * and the result is routed either to the waiting screen or onto the event bus.
 */
package com.pellatia.wsjc.account.mvp.ui.fragment.relativepay;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.adapter.RelativePayDetailsListAdapter;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberOrderInfoResp;
import com.pellatia.wsjc.account.mvp.contract.RelativeNumberOrderDetailsContract;
import com.pellatia.wsjc.account.mvp.module.RelativeNumberOrderDetailsModule;
import com.pellatia.wsjc.account.mvp.presenter.RelativeNumberOrderDetailsPresenter;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeDetailsListActivity;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;


public class RelativePayDetailsListFragment extends BaseRecyclerViewFragment<RelativeNumberOrderDetailsModule, RelativeNumberOrderDetailsPresenter> implements RelativeNumberOrderDetailsContract.View {


    private RelativePayDetailsListAdapter relativePayListAdapter;
    /**
     * Passed to the adapter in setAdapter and changed in place rather than replaced, so the
     * adapter keeps working on the same list.
     */
    private List<MyTravleResp> relativePayRespList = new ArrayList<>();
    /**
     * Paging cursor: null asks for the first page.
     */
    private MyTravleResp lastOneRelativePay;

    /**
     * These defaults stay when no arguments bundle is set: uid 0, and the other-payment flag is
     * false.
     */
    private long targetUid=0;
    private String called="";
    private boolean isPayForOther;
    private boolean isFirst = true;

    AccountRelativeDetailsListActivity.RefreshDataListener listener = null;

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUid = bundle.getLong("RELATIVE_INFO_UID");
            called=bundle.getString("RELATIVE_INFO_NAME");
            isPayForOther=bundle.getBoolean("RELATIVE_INFO_OTHER",false);
        }
        // The colour has alpha 00, so it is fully transparent and the host's background shows
        // through the refresh layout.
        setRefreshLayoutBackground(Color.parseColor("#00000000"));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getData() {
        // The first page sends an empty createTime; after a load-more, the tail row's creation
        // time is sent instead.
        String createTime = "";
        if (lastOneRelativePay != null) {
            createTime = lastOneRelativePay.getCreateTime();
        }
        // isPayForOther true is sent as orderType 0, and false as 1.
        int orderType=isPayForOther?0:1;
        mPresenter.getRelativePayOrderList(mContext,targetUid,createTime,orderType);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {

        relativePayListAdapter
                = new RelativePayDetailsListAdapter(relativePayRespList);
        relativePayListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Guards against a position from a click that arrives after the list has shrunk.
            if (relativePayRespList == null || relativePayRespList.size() == 0
                || relativePayRespList.size() <= position) {
                return;
            }
            // Rows of view type 0 are ignored and open nothing.
            if (adapter.getItemViewType(position) == 0) return;
            MyTravleResp resp = relativePayRespList.get(position);

            if (mPresenter != null) {
                mPresenter.getOrderDetails(mContext, resp.getOrderId());
            }
        }));

        return relativePayListAdapter;
    }

    @Override
    public void onRefreshData() {
        // Clearing the cursor makes getData ask for the first page. The listener, if set, lets the
        // host activity reload its own data alongside.
        lastOneRelativePay = null;
        isFirst = true;
        getData();
        if(listener!=null){
            listener.refreshActivityData();
        }
    }

    @Override
    public void onLoadMoreData() {
        // On an empty list the cursor keeps its value, which is null after a refresh, so the first
        // page is requested again.
        if (relativePayRespList != null && relativePayRespList.size() > 0) {
            lastOneRelativePay = relativePayRespList.get(relativePayRespList.size() - 1);
        }
        getData();
    }

    public void setRefreshDataListener(AccountRelativeDetailsListActivity.RefreshDataListener listener){
        this.listener=listener;
    }

    @Override
    public void getRelativePayOrderListSuccess(List<MyTravleResp> resps) {
        finishRefreshAndLoadMore();
        // isRefresh comes from the base class: a refresh drops the old rows before the new page
        // goes in, while load-more appends.
        if (isRefresh) {
            relativePayRespList.clear();
        }
        if (resps != null && resps.size() != 0) {
            setNetworkLayoutData("", false);
            relativePayRespList.addAll(resps);
            relativePayListAdapter.notifyDataSetChanged();
        } else {

            // For an empty page, a list with no rows shows the no-data placeholder on a
            // transparent background. A list that already has rows only shows a toast saying there
            // is no more.
            if(relativePayRespList.size()==0){
                setNetworkLayoutData(getString(R.string.adapter_relative_order_have_no_data), R.mipmap.img_adapter_no_data, false, true);
                setBackgroundColorForNetworkLayout(Color.TRANSPARENT);
            }else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            relativePayListAdapter.notifyDataSetChanged();


        }
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Spacing of 10 dp and 12 dp, converted to pixels for the screen density.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10),
                DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
    }


    @Override
    public void getRelativePayOrderListFailed(String err) {
        finishRefreshAndLoadMore();
        // A failed request leaves the loaded rows in the list; the empty state shows only when none are.
        if (relativePayRespList.size() == 0) {
            // A failed request leaves any loaded rows in place and shows the no-data message only
            // when the list is empty.
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
        }
    }

    @Override
    public void getOrderDetailsSuccess(TravleOrderResp resp) {

        // A null details response ends with an error toast and no navigation.
        if (resp == null) {
            ToastUtils.showToast(R.string.account_order_data_error);
            return;
        }

        int orderStatus = resp.getOrderStatus();
        int orderType = resp.getOrderType();
        // Only these four service types are handled; details for any other type are dropped
        // without feedback.
        if (ServiceType.valueType(orderType) == ServiceType.FAST
                || ServiceType.valueType(orderType) == ServiceType.TAXI
                || ServiceType.valueType(orderType) == ServiceType.SPECIAL
                || ServiceType.valueType(orderType) == ServiceType.CITY_LINE) {

            // When isOldManMode is 1 and the status equals CALLING, the /fast/older/wait route
            // opens with the order. Every other case is posted on ORDER_TRAVLE_EVENT_KEY for a
            // subscriber to handle.
            if (resp.getIsOldManMode() == 1
                    && orderStatus == UserStateEnum.CALLING.getValue()) {

                ARouter.getInstance()
                        .build("/fast/older/wait")
                        .withSerializable("OLDER_ORDER_TRAVLE",resp)
                        .navigation(getActivity());
            }  else {
                EventBusMsg eventBusMsg = new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE", resp);
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(eventBusMsg);
            }
        }

    }

    /**
     * Left empty: this list makes no use of the totals callback.
     */
    @Override
    public void getOrderInfoTotalSuccess(RelativeNumberOrderInfoResp orderInfoRespList) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

}
