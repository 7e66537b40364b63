/*
 * Shows the user's transport orders as a paged list in which each year's orders sit under a year
 * header row, and lets the user open or delete an order. Refresh and load-more set the paging
 * cursor lastOneTravle and call getData; the presenter answers through travleReqSuccess or
 * travleReqFailed, which merge the page into travleRespList. A tap asks the presenter for the
 * order's details, and orderDetailsReqSuccess routes the reply to a screen or an event. A long
 * press opens a delete dialog whose confirmation records the row in pendingDeletes, and
 * deleteOrderSuccess later removes that row plus any header left with no orders.
 */
package com.pellatia.wsjc.account.mvp.ui.fragment.travel;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.adapter.TravelOrderListAdapter;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.mvp.contract.TravelOrderListContract;
import com.pellatia.wsjc.account.mvp.module.TravelOrderListModule;
import com.pellatia.wsjc.account.mvp.presenter.TravelOrderListPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranSportOrderListFragment extends BaseRecyclerViewFragment<TravelOrderListModule, TravelOrderListPresenter> implements TravelOrderListContract.View {

    private TravelOrderListAdapter travelListAdapter;
    /**
     * Backing list handed to the adapter in setAdapter, so every change here needs an adapter
     * notify. It mixes year-only header entries with real orders.
     */
    private List<MyTravleResp> travleRespList = new ArrayList<>();
    /**
     * Years that already have a header row in travleRespList. It persists across load-more pages
     * so a year gets one header, and is cleared together with the list on refresh.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * Filled from the "queryType" argument in initView and stays 0 when the fragment has no
     * arguments.
     */
    private int queryType = 0;

    /**
     * Paging cursor given to the presenter: null asks for the first page, otherwise it is the last
     * row currently loaded.
     */
    private MyTravleResp lastOneTravle;
    /**
     * Orders awaiting a delete reply, keyed by the row index they had when the dialog opened.
     * Putting a second order under the same index replaces the first.
     */
    private Map<Integer, MyTravleResp> pendingDeletes = new HashMap<>();


    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            queryType = bundle.getInt("queryType");
        }
    }

    @Override
    public void getData() {
        // Requests one page starting after lastOneTravle, so onRefreshData and onLoadMoreData must
        // set the cursor before calling this.
        mPresenter.getTranSportOrderList(mContext,lastOneTravle);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        // The adapter reads travleRespList directly, so later edits to that list show only after a
        // notify call.
        travelListAdapter = new TravelOrderListAdapter(travleRespList);
        travelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.enableClick(1000)) {
                    return;
                }
                // Guards against taps that arrive while the list is empty or shorter than the
                // tapped index, for example just after a refresh cleared it.
                if (travleRespList == null || travleRespList.size() == 0) {
                    return;
                }
                if (travleRespList.size() <= position) {
                    return;
                }
                // View type 0 is the row type deleteOrderSuccess treats as a year header, and
                // header rows open nothing.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 0) {
                    return;
                }
                MyTravleResp myTravleResp = travleRespList.get(position);
                if (mPresenter != null) {
                    // Only the order id is sent; the reply comes back through
                    // orderDetailsReqSuccess.
                    mPresenter.getTransportOrderDetails(getActivity(), myTravleResp.getOrderId());
                }
            }
        });
        travelListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press only when the dialog is shown; orders
                // that cannot be deleted let it pass through.
                MyTravleResp travleResp = travleRespList.get(position);
                if (travleResp == null) {
                    return false;
                }
                boolean canDelete = travleResp.isCanDelete();
                if (canDelete) { // 可删除的状态
                    showDeleteDialog(travleResp, position);
                    return true;
                }
                return false;
            }
        });
        return travelListAdapter;
    }

    private void showDeleteDialog(MyTravleResp travleResp, int position) {
        // The dialog captures both the order and its current index so the confirm handler can
        // record them for deleteOrderSuccess.
        DialogCommon.Builder(mContext)
                .setTitle("删除")
                .setMsg("订单删除后将不能开具发票，也无法恢复和投诉")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        if (!Utils.enableClick(1000)) {
                            return;
                        }
                        alertDialog.dismiss();
                        // position is the row index at the moment the dialog opened;
                        // deleteOrderSuccess finds the order it named wherever it now sits.
                        pendingDeletes.put(position, travleResp);
                        // The row stays on screen until the presenter reports success through
                        // deleteOrderSuccess.
                        mPresenter.deleteOrder(mContext, travleResp.getOrderId(), position);
                    }
                }).show();
    }

    @Override
    public void onRefreshData() {//刷新操作
        // A null cursor requests the first page; travleReqSuccess then clears the old rows because
        // isRefresh is set.
        lastOneTravle = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {//加载更多操作
        if (travleRespList != null && travleRespList.size() > 0) {
            // The last row is used as the cursor. Because a header is inserted before its first
            // order and a trailing header is removed on delete, this row is an order, not a
            // header.
            lastOneTravle = travleRespList.get(travleRespList.size() - 1);
        }
        getData();
    }

    @Override
    public void travleReqSuccess(List<MyTravleResp> travleRespLists) {
        dismissTip();
        finishRefreshAndLoadMore();

        // On refresh the years are cleared as well, so headers are rebuilt for the new first page.
        if (isRefresh) {
            travleRespList.clear();
            orderList.clear();
        }

        //判断是不是跨年的数据
        if (travleRespLists != null && travleRespLists.size() != 0) {
            // Builds the page in a separate list so a single addAll and notify covers it. Example:
            // incoming orders from 2024, 2024, 2023 with no years seen give [H2024, o1, o2, H2023,
            // o3].
            List<MyTravleResp> mDatas = new ArrayList<>();
            for (int i = 0; i < travleRespLists.size(); i = i + 1) {

                MyTravleResp resp = travleRespLists.get(i);
                //设置创建时间的展示
                resp.setCreateTime(resp.getCreateTime());

                // A header is added only for a year not yet in orderList, so a year that continues
                // from the previous page gets no second header.
                if (!orderList.contains(resp.getYear())) {
                    orderList.add(resp.getYear());
                    MyTravleResp header = new MyTravleResp();
                    header.setYear(resp.getYear());
                    mDatas.add(header);
                }
                mDatas.add(resp);
            }
            travleRespList.addAll(mDatas);
            travelListAdapter.notifyDataSetChanged();
            return;
        }
        // An empty or null page: with no rows at all the empty-state layout is shown, otherwise a
        // toast says there is no more data.
        if (travleRespList.size() == 0) {
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data),R.mipmap.adapter_ic_empty,false,true);
        } else {
            ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
        }
        travelListAdapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Item spacing of 10, 10, 12 and 12 dp, each converted to pixels for the current screen.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext,10), DensityUtil.dp2px(mContext,10), DensityUtil.dp2px(mContext,12),DensityUtil.dp2px(mContext,12));
    }

    @Override
    public void travleReqFailed(String result) {
        // Ends the refresh or load-more spinner. The empty-state layout replaces the list only if
        // nothing is loaded, so rows already shown stay visible.
        finishRefreshAndLoadMore();
        if (travleRespList.size() == 0) {
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data),R.mipmap.adapter_ic_empty,false,true);
        }
    }

    @Override
    public void orderDetailsReqSuccess(TravleOrderResp resp) {
        if(resp==null){
            ToastUtils.showToast(R.string.account_order_data_error);
            return;
        }
        // Routing is checked in order: an order of type JUDGE_ORDER in status PAY, EVALUATE or
        // USER_CANCEL goes first. Any other status falls through to the service-type checks, and
        // types matching none of the branches do nothing.
        int orderStaus = resp.getOrderStatus();
        int orderType = resp.getOrderType();
        if(orderType == OrderTypeEnum.JUDGE_ORDER.getValue()&&(orderStaus==UserStateEnum.PAY.getValue()||orderStaus==UserStateEnum.EVALUATE.getValue()||orderStaus==UserStateEnum.USER_CANCEL.getValue())){//进入判责详情
            Bundle bundle=new Bundle();
            bundle.putSerializable("TravleOrderResp",resp);
            bundle.putInt("BUSINESS_TYPE",1);
            // The bundle carries the whole response under "TravleOrderResp" together with
            // BUSINESS_TYPE 1.
            ARouterManager.startActivityWithBundle("/fast/driving/expenses", "TravleOrderResp",bundle);
        }else if(ServiceType.valueType(orderType)==ServiceType.FAST|| ServiceType.valueType(orderType)==ServiceType.TAXI|| ServiceType.valueType(orderType)==ServiceType.SPECIAL|| ServiceType.valueType(orderType)==ServiceType.CITY_LINE){//进入同城详情

            // An order in old-man mode (flag value 1) that is still in CALLING status opens the
            // older-mode waiting screen; every other same-city order is posted on the event bus.
            boolean isOldMan = resp.getIsOldManMode() == 1;
            int status = resp.getOrderStatus();
            if (isOldMan && status == UserStateEnum.CALLING.getValue()) {
                ARouter.getInstance().build("/fast/older/wait")
                        .withSerializable("OLDER_ORDER_TRAVLE", resp)
                        .navigation(getActivity());
            } else {
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE", resp));
            }

        } else if(ServiceType.valueType(orderType)==ServiceType.BUS){
            // Bus orders in any of the four cancel statuses open the cancel screen with only the
            // order id; other bus orders are posted on the event bus.
            if(orderStaus==UserStateEnum.USER_CANCEL.getValue() || orderStaus==UserStateEnum.SYSTEM_CANCEL.getValue() || orderStaus==UserStateEnum.DRIVER_CANCEL.getValue() || orderStaus==UserStateEnum.SYSTEMS_CANCEL.getValue()){
                ARouterManager.startActivityWithString("/bus/activity/cancel","OrderId",resp.getOrderId());
            }else{
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE", resp));
            }
        }
    }

    @Override
    public void deleteOrderSuccess(int position) {
        // Takes the order stored under the reported index, then searches for it with indexOf,
        // because earlier deletes may have shifted it. An unknown index or an order no longer in
        // the list ends the method without changes.
        MyTravleResp target = pendingDeletes.remove(position);
        position = target == null ? -1 : travleRespList.indexOf(target);
        if (position < 0) return;
        travleRespList.remove(position);
        travelListAdapter.notifyItemRemoved(position);
        // Rebinds the rows from the removed index onward so their positions stay current.
        travelListAdapter.notifyItemRangeChanged(position, travleRespList.size());

        // After the removal, the row just above is checked. Example: [H2023, A2023, H2022, B2022]
        // with A deleted becomes [H2023, H2022, B2022]; index 0 is a header and the row now at 1
        // is year 2022, not 2023, so H2023 is removed, leaving [H2022, B2022].
        int headerPosition = position - 1;
        if (headerPosition > -1) { // 同一年份下，最后一条要把头部也删除
            if (travelListAdapter.getItemViewType(headerPosition) == 0) {
                if (position < travleRespList.size()) { // 下一条为空或年份与头部不同时，删掉这个头部
                    MyTravleResp travleResp = travleRespList.get(position);
                    MyTravleResp headTravleResp = travleRespList.get(headerPosition);
                    if (travleResp == null || !travleResp.getYear().equals(headTravleResp.getYear())) {
                        travleRespList.remove(headerPosition);
                        travelListAdapter.notifyItemRemoved(headerPosition);
                        travelListAdapter.notifyItemRangeChanged(headerPosition, travleRespList.size());
                    }
                } else {
                    // The deleted order was the final row, so the header directly above it has no
                    // orders left.
                    travleRespList.remove(headerPosition);
                    travelListAdapter.notifyItemRemoved(headerPosition);
                    travelListAdapter.notifyItemRangeChanged(headerPosition, travleRespList.size());
                }
            }
        }

        // Deleting the last remaining order switches to the same empty-state layout used for an
        // empty first page.
        if (travleRespList.isEmpty()) {
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data),R.mipmap.adapter_ic_empty,false,true);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

}
