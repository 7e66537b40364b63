/*
 * Renders one card per monthly enterprise group, showing month plus enterprise name and the
 * formatted consumption total. Inside each card it nests a vertical RecyclerView that is fed the
 * group's completed orders through a fresh EnterPriseOrderAdapter in history mode. Taps on nested
 * rows are forwarded to the single OnItemChildClick listener as an outer row position plus an
 * inner position.
 */
package com.pellatia.wsjc.main.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.interfaces.OnItemChildClick;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * 企业行程tab订单列表adapter
 */
public class EnterPriseOrderListAdapter extends BaseQuickAdapter<EnterPriseOrderListBean, BaseViewHolder> {

    private OnItemChildClick onItemChildClick;

    public EnterPriseOrderListAdapter() {
        super(R.layout.main_item_enterprise_travel_order_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnterPriseOrderListBean item) {
        // A null item returns early and leaves the recycled holder showing its previous contents.
        if (item == null) return;
        try {
            holder.setText(R.id.tv_enterprise_name, item.getMonthly() + " " + item.getEntName());
            holder.setText(R.id.tv_enterprise_order_account, "企业订单费用 ¥" + StandardDataUtils.standardPrice(1, item.getConsumeAmount()));
            RecyclerView rvItemOrderList = holder.getView(R.id.rv_current_enterprise_order);
            setLinerLayoutManager(rvItemOrderList);
            // A new inner adapter is built on every bind, so nothing from a recycled card's
            // previous group carries over.
            EnterPriseOrderAdapter adapter = new EnterPriseOrderAdapter();
            adapter.getData().clear();
            adapter.addData(item.getCompleteOrders());
            rvItemOrderList.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (onItemChildClick != null) {
                    // The outer position is read when the tap happens, not at bind time, so it
                    // reflects the card's current place in the list.
                    onItemChildClick.callBackClick(holder.getLayoutPosition(), position);
                }
            });
            // History mode makes each nested row show order status and the tip text instead of
            // trip status.
            adapter.setIsHistoryOrder(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOnItemChildClick(OnItemChildClick onItemChildClick) {
        this.onItemChildClick = onItemChildClick;
    }

    /**
     * A new vertical LinearLayoutManager replaces the old one on every bind, because a recycled
     * RecyclerView would otherwise keep its earlier manager.
     */
    private void setLinerLayoutManager(RecyclerView recycleView) {
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(mContext);
        linerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(linerLayoutManager);
    }
}
