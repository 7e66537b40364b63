/*
 * Binds one enterprise trip order per row into the item layout. The single isHistoryOrder flag,
 * shared by every row, decides whether the tip text shows and whether the status column shows the
 * order status or the trip status. The use-car time, charter package and flight number rows are
 * set to GONE when their value is empty, so they take no space. The flag is read on every bind, so
 * set it before rows are bound or refresh the list after changing it.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.EnterPriseOrderBean;

/**
 * 企业行程tab订单adapter
 * 此处注意复用
 * 当前进行中的企业订单
 * 当前进行中的历史订单
 */
public class EnterPriseOrderAdapter extends BaseQuickAdapter<EnterPriseOrderBean, BaseViewHolder> {

    private boolean isHistoryOrder = false;//是否是历史订单

    public EnterPriseOrderAdapter() {
        super(R.layout.main_item_enterprise_travel_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnterPriseOrderBean item) {
        try {
            holder.setVisible(R.id.tv_enterprise_text_tip, isHistoryOrder);
            holder.setText(R.id.title_name, item.getOrderTypeDesc());
            // History rows show the order status, and current rows show the trip status of the
            // same bean.
            holder.setText(R.id.order_status, isHistoryOrder ? item.getOrderStatusDesc() : item.getTripStatusDesc());
            TextView tvOrderTime = holder.getView(R.id.order_time);
            // A recycled holder may still show an earlier item's time, so both branches set
            // visibility explicitly instead of relying on the layout default.
            if (!TextUtils.isEmpty(item.getUseCarTime())) {
                tvOrderTime.setVisibility(View.VISIBLE);
                tvOrderTime.setText(item.getUseCarTime());
            } else {
                tvOrderTime.setVisibility(View.GONE);
            }
            holder.setText(R.id.order_start, item.getStartAddr());
            holder.setText(R.id.order_end, item.getEndAddr());
            TextView tvBusCarMeal = holder.getView(R.id.tv_busCarMeal);
            if (!TextUtils.isEmpty(item.getBusCarMeal())) {
                tvBusCarMeal.setVisibility(View.VISIBLE);
                // The label stays in the default text colour and only the package value is tinted,
                // because the two spans are added separately.
                tvBusCarMeal.setText(SpannableUtils.getInstance()
                        .addTextSpannable("包车套餐 ")
                        .addTextSpannable(item.getBusCarMeal(), SpannableUtils.getColor(mContext, R.color.wsres_color_363D46))
                        .text2SpannableString());
            } else {
                tvBusCarMeal.setVisibility(View.GONE);
            }
            TextView tvflightNo = holder.getView(R.id.tv_flightNo);
            if (!TextUtils.isEmpty(item.getFlightNo())) {
                tvflightNo.setVisibility(View.VISIBLE);
                // This follows the same pattern as the package row: plain label, tinted flight
                // number, and hidden when the number is empty.
                tvflightNo.setText(SpannableUtils.getInstance()
                        .addTextSpannable("航班号 ")
                        .addTextSpannable(item.getFlightNo(), SpannableUtils.getColor(mContext, R.color.wsres_color_363D46))
                        .text2SpannableString());
            } else {
                tvflightNo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // If any getter or view lookup throws, the exception is only printed and binding
            // stops, so the remaining views keep whatever they held before.
            e.printStackTrace();
        }


    }

    /**
     * Only the field changes here and no notify call is made, so rows that are already bound keep
     * their old status text until they are rebound.
     */
    public void setIsHistoryOrder(boolean historyOrder) {
        isHistoryOrder = historyOrder;
    }
}
