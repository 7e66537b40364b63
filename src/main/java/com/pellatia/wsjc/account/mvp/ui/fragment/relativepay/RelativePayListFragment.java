/*
 * Lists orders paid on behalf of relatives, grouped under year header rows, with paging, throttled
 * row taps and deletion by long press. getRelativePayTravelSuccess inserts a header row before the
 * first order of each year not yet seen. It records seen years in orderList so that later pages do
 * not repeat a header. A tap is blocked with a dialog when the order was paid by someone else or
 * is below the EVALUATE status; otherwise the details are fetched and routed to the waiting screen
 * or the event bus. Deletion takes two steps: the confirm dialog records the row in
 * pendingDeletes, and deleteOrderSuccess finds it again before removing it and any header left
 * empty.
 */
package com.pellatia.wsjc.account.mvp.ui.fragment.relativepay;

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
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.adapter.RelativePayOrderListAdapter;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.mvp.contract.RelativePayOrderListContract;
import com.pellatia.wsjc.account.mvp.module.RelativePayOrderListModule;
import com.pellatia.wsjc.account.mvp.presenter.RelativePayOrderListPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class RelativePayListFragment extends BaseRecyclerViewFragment<RelativePayOrderListModule, RelativePayOrderListPresenter> implements RelativePayOrderListContract.View {


    private RelativePayOrderListAdapter relativePayListAdapter;
    /**
     * Mixed list of year header rows and order rows, passed to the adapter. Header rows are bare
     * MyTravleResp objects with only the year set.
     */
    private List<MyTravleResp> relativePayRespList = new ArrayList<>();
    /**
     * Years that already have a header in relativePayRespList. It is cleared together with that
     * list on refresh.
     */
    private List<String> orderList = new ArrayList<>();
    private MyTravleResp lastOneRelativePay;
    /**
     * Filter from the arguments, 0 when none is given. It is passed unchanged to every page
     * request.
     */
    private int queryType = 0;
    /**
     * Holds the last tip dialog so that onDestroy can dismiss it.
     */
    private AlertDialog payTipDialog=null;
    /**
     * Rows waiting for the server to confirm their deletion, keyed by the position they had when
     * the delete was confirmed.
     */
    private Map<Integer, MyTravleResp> pendingDeletes = new HashMap<>();

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            queryType = bundle.getInt("queryType");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getData() {
        if (mPresenter != null) {
            // The last loaded row is passed as the cursor; null asks for the first page.
            mPresenter.getRelativePayTravelList(mContext, queryType, -1, lastOneRelativePay);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {

        relativePayListAdapter
                = new RelativePayOrderListAdapter(relativePayRespList);
        relativePayListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Utils.enableClick(1000L) gates repeated taps; when it returns false, the tap is
            // dropped.
            if (!Utils.enableClick(1000L)) return;
            if (relativePayRespList == null || relativePayRespList.size() == 0
                    || relativePayRespList.size() <= position) {
                return;
            }
            // Type-0 rows are treated as year headers here and in deleteOrderSuccess, so a tap on
            // one opens nothing.
            if (adapter.getItemViewType(position) == 0) return;
            MyTravleResp resp = relativePayRespList.get(position);

            // An order already paid by someone else stops here with a dialog. Its cancel text is
            // set to the back label and its confirm text is set empty, and either dialog callback
            // just dismisses it.
            if (resp.getIsOtherPaid() == 1) {
                MsgDialogEnum mde=MsgDialogEnum.DRIVER_CANCEL;
                mde.setMsg("此订单已由他人支付\n您无需再支付");
                mde.setCancelMsg("返回");
                mde.setConfirmMsg("");

                payTipDialog= DialogUtil.showOlderDialog(mContext, mde, (dialog, v) -> {
                    dialog.dismiss();
                }, null);

                return;
            }
            // Statuses are compared by numeric value: any status below EVALUATE's value shows a
            // dialog instead of the details.
            if(resp.getStatus()<UserStateEnum.EVALUATE.getValue()){
                MsgDialogEnum mde=MsgDialogEnum.DRIVER_CANCEL;
                mde.setMsg("该状态下不可查看订单详情");
                mde.setCancelMsg("返回");
                mde.setConfirmMsg("");

                payTipDialog= DialogUtil.showOlderDialog(mContext, mde, (dialog, v) -> {
                    dialog.dismiss();
                }, null);
                return;
            }

            if (mPresenter != null) {
                mPresenter.getOrderDetails(mContext, resp);
            }
        }));
        relativePayListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns true, consuming the long press, only when a delete dialog is shown.
                MyTravleResp MyTravleResp = relativePayRespList.get(position);
                if (MyTravleResp == null) {
                    return false;
                }
                boolean canDelete = MyTravleResp.isCanDelete();
                if (canDelete) {
                    showDeleteDialog(MyTravleResp, position);
                } else {
                    return false;
                }
                return true;
            }
        });
        return relativePayListAdapter;
    }

    private void showDeleteDialog(final MyTravleResp travleResp,final int position) {
        DialogCommon.Builder(mContext)
                .setTitle("删除")
                .setMsg("订单删除后将不能开具发票，也无法恢复和投诉")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        // The row is recorded before the request is sent, so deleteOrderSuccess
                        // can find it even if rows have shifted while the request is pending.
                        pendingDeletes.put(position, travleResp);
                        mPresenter.deleteOrder(mContext, travleResp.getOrderId(), travleResp.getRelativesOrderId(), position);
                    }
                })
                .show();
    }

    @Override
    public void onRefreshData() {
        // Clearing the cursor makes getData request the first page.
        lastOneRelativePay = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // On an empty list the cursor keeps its current value, so the request repeats with that
        // cursor.
        if (relativePayRespList != null && relativePayRespList.size() > 0) {
            lastOneRelativePay = relativePayRespList.get(relativePayRespList.size() - 1);
        }
        getData();
    }

    @Override
    public void getRelativePayTravelSuccess(List<MyTravleResp> resps) {
        dismissTip();
        finishRefreshAndLoadMore();
        // A refresh clears both the rows and the seen years, so all headers are rebuilt from the
        // new first page.
        if (isRefresh) {
            relativePayRespList.clear();
            orderList.clear();
        }
        if (resps != null && resps.size() != 0) {
            List<MyTravleResp> tempList = new ArrayList<>();
            for (MyTravleResp resp : resps) {
                resp.setCreateTime(resp.getCreateTime());
                // Example: a page with years Y1, Y1, Y2 and no years seen becomes header Y1,
                // order, order, header Y2, order. A later page that starts with Y2 adds no header
                // before its first row.
                if (!orderList.contains(resp.getYear())) {
                    orderList.add(resp.getYear());
                    MyTravleResp otherResp = new MyTravleResp();
                    otherResp.setYear(resp.getYear());
                    tempList.add(otherResp);
                }
                tempList.add(resp);
            }
            relativePayRespList.addAll(tempList);
            relativePayListAdapter.notifyDataSetChanged();
        } else {
            // For an empty page, a list with no rows shows the placeholder; otherwise a toast says
            // there is no more.
            if(relativePayRespList.size()==0){
                setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), R.mipmap.adapter_ic_empty, false, true);
            }else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            relativePayListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10),
                DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
    }


    @Override
    public void getRelativePayTravelFailed(String err) {
        finishRefreshAndLoadMore();
        // A failure keeps any loaded rows and shows the placeholder only when the list is empty.
        if (relativePayRespList.size() == 0) {
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), R.mipmap.adapter_ic_empty, false, true);
        }
    }

    @Override
    public void getOrderDetailsSuccess(TravleOrderResp resp) {

        if (resp == null) {
            ToastUtils.showToast(R.string.account_order_data_error);
            return;
        }

        int orderStatus = resp.getOrderStatus();
        int orderType = resp.getOrderType();

        if (ServiceType.valueType(orderType) == ServiceType.FAST
                || ServiceType.valueType(orderType) == ServiceType.TAXI
                || ServiceType.valueType(orderType) == ServiceType.SPECIAL
                || ServiceType.valueType(orderType) == ServiceType.CITY_LINE) {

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

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    //删除订单列表item成功后回调
    @Override
    public void deleteOrderSuccess(int position) {
        // The reported position serves only as a key. The recorded row is then searched for in the
        // current list, because rows may have moved since the dialog. An unknown key, or a row no
        // longer in the list, ends the method here.
        MyTravleResp target = pendingDeletes.remove(position);
        position = target == null ? -1 : relativePayRespList.indexOf(target);
        if (position < 0) return;
        relativePayRespList.remove(position);
        relativePayListAdapter.notifyItemRemoved(position);
        // Rows after the removed one move up, so their range is rebound.
        relativePayListAdapter.notifyItemRangeChanged(position, relativePayRespList.size());

        // If the row above is a header, it stays only when the row now at the removed index has
        // the same year. Example: header Y1, order A, header Y2; deleting A puts header Y2 at A's
        // index, the years differ, so header Y1 is removed. When the removed row was the last one,
        // the header above is removed in every case.
        int preIndex = position - 1;
        if (preIndex > -1 && relativePayListAdapter.getItemViewType(preIndex) == 0) {
            if (position < relativePayRespList.size()) {
                MyTravleResp resp = relativePayRespList.get(position);
                MyTravleResp preResp = relativePayRespList.get(preIndex);
                if (resp != null && resp.getYear().equals(preResp.getYear())) {
                } else {
                    relativePayRespList.remove(preIndex);
                    relativePayListAdapter.notifyItemRemoved(preIndex);
                    relativePayListAdapter.notifyItemRangeChanged(preIndex, relativePayRespList.size());
                }
            } else {
                relativePayRespList.remove(preIndex);
                relativePayListAdapter.notifyItemRemoved(preIndex);
                relativePayListAdapter.notifyItemRangeChanged(preIndex, relativePayRespList.size());
            }
        }
        // If no rows are left, the empty placeholder replaces the list.
        if (relativePayRespList.isEmpty()) {
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), R.mipmap.adapter_ic_empty, false, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the last tip dialog so that it does not outlive the fragment.
        if(payTipDialog!=null){
            payTipDialog.dismiss();
            payTipDialog=null;
        }
    }
}
