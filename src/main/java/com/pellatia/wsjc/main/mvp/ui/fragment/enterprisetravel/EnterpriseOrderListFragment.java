/*
 * Shows enterprise orders as groups, each holding completed orders, in a pull-to-refresh list, and
 * opens an order's details when a child item is tapped. The first load and each refresh ask the
 * presenter for the first page. Load-more passes the creation time of the last loaded order
 * instead. The presenter answers through enterpriseOrderList or enterpriseOrderListFailed, and
 * both answers end the refresh and load-more indicators. A tapped order's id goes to the
 * presenter's detail call, whose result arrives in orderDetailsComplete and is broadcast on a
 * LiveEventBus channel.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.enterprisetravel;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.EnterPriseOrderListAdapter;
import com.pellatia.wsjc.main.bean.EnterPriseOrderBean;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;
import com.pellatia.wsjc.main.interfaces.OnItemChildClick;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseTravelModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseTravelPresenter;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseOrderListFragment  extends BaseRecyclerViewFragment<EnterpriseTravelModel, EnterpriseTravelPresenter>
        implements EnterpriseTravelContract.View, OnItemChildClick{
    /**
     * Backing list given to the adapter; refresh clears and refills this same instance so the
     * adapter keeps pointing at it, and load-more appends to it.
     */
    private List<EnterPriseOrderListBean> enterPriseOrderListBeanList = new ArrayList<>();
    private EnterPriseOrderListAdapter orderAdapter;
    private EnterPriseOrderListBean enterPriseOrderListBean;
    /**
     * Paging cursor: the creation time of the last order in the last group, updated after each
     * answered page; it stays unchanged when the last group has no completed orders.
     */
    private String mLastCreateTime = "";

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getData() {
        mPresenter.enterpriseOrderList(mContext,"");
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        orderAdapter = new EnterPriseOrderListAdapter();
        orderAdapter.setOnItemChildClick(this);
        return orderAdapter;
    }

    @Override
    public void callBackClick(int flag, int position) {
        try {
            if (enterPriseOrderListBeanList == null || enterPriseOrderListBeanList.size() <= flag){
                return;
            }
            EnterPriseOrderListBean listBean = enterPriseOrderListBeanList.get(flag);
            if (listBean == null || listBean.getCompleteOrders() == null
            || listBean.getCompleteOrders().size() <= position){
                return;
            }
            EnterPriseOrderBean orderBean = listBean.getCompleteOrders().get(position);
            if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderId())){
                mPresenter.getOrderDetails(getActivity(),orderBean.getOrderId());

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRefreshData() {
        mPresenter.enterpriseOrderList(mContext,"");
    }

    @Override
    public void onLoadMoreData() {
        // Sends the cursor so the next page follows the last shown order; if a load-more page
        // comes back empty the cursor does not advance, and the next load-more repeats the same
        // request.
        mPresenter.enterpriseOrderList(mContext,mLastCreateTime);
    }

    @Override
    public void enterpriseOrderList(List<EnterPriseOrderListBean> orderList) {
        finishRefreshAndLoadMore();
        // On refresh the list is replaced even by a null result, which empties it, but the whole
        // replace is skipped while the adapter does not exist yet; on load-more a null or empty
        // page leaves the list as it is.
        if (isRefresh){
            if (orderAdapter!=null) {
                enterPriseOrderListBeanList.clear();
                if (orderList!=null) {
                    enterPriseOrderListBeanList.addAll(orderList);
                }
                orderAdapter.setNewData(enterPriseOrderListBeanList);
            }
        }else {
            if (orderList!=null && orderList.size()>0) {
                enterPriseOrderListBeanList.addAll(orderList);
                if (orderAdapter!=null) {
                    orderAdapter.notifyDataSetChanged();
                }
            }
        }
        // The empty-state layout depends on the whole accumulated list, not on this page, so an
        // empty load-more page after earlier data keeps the list visible.
        if (enterPriseOrderListBeanList==null || enterPriseOrderListBeanList.size() == 0){
            setNetworkLayoutData("\u60a8\u5c1a\u672a\u6709\u4f01\u4e1a\u8ba2\u5355", R.mipmap.adapter_ic_empty,false,true);
        }else {
            setNetworkLayoutData("",false);
        }
        if (enterPriseOrderListBeanList!=null && enterPriseOrderListBeanList.size() > 0){
            // E.g. group A with orders a1, a2 and group B with order b1 set the cursor to b1's
            // creation time.
            enterPriseOrderListBean = enterPriseOrderListBeanList.get(enterPriseOrderListBeanList.size() - 1);
            if (enterPriseOrderListBean!=null && enterPriseOrderListBean.getCompleteOrders()!=null && enterPriseOrderListBean.getCompleteOrders().size() >0){
                EnterPriseOrderBean orderBean = enterPriseOrderListBean.getCompleteOrders().get(enterPriseOrderListBean.getCompleteOrders().size() - 1);
                if (orderBean!=null){
                    mLastCreateTime = orderBean.getCreateTime();
                }
            }
        }
    }

    @Override
    public void enterpriseOrderListFailed(int errCode, String errMsg) {
        // Only stops the indicators; the shown list and the cursor stay as they were.
        finishRefreshAndLoadMore();
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int errCode, String errMsg) {
        try {
            // A null response shows an error toast and posts nothing; otherwise the whole response
            // is posted with the ORDER_LIST_ROCEVER_TRAVLE tag, so receivers must observe the
            // ORDER_TRAVLE_EVENT_KEY channel.
            if (travleOrderResp == null){
                ToastUtils.showToast("\u83b7\u53d6\u8ba2\u5355\u4fe1\u606f\u5f02\u5e38");
                return;
            }
            travleOrderResp.getOrderStatus();
            travleOrderResp.getOrderType();
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE",travleOrderResp));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void enterprisePageHome(EnterPrisePageHomeResp enterPrisePageHomeResp) {

    }
}
