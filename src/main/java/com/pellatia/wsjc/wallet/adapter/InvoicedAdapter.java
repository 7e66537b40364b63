/*
 * Binds each invoice record to one row of the invoiced-list layout, filling month, creation time,
 * start and end addresses, order-type label and amount. The adapter base calls convert once per
 * visible row, so every row is rebuilt from its own item. Any exception during binding is printed
 * and swallowed, so a row keeps whatever views were set before the failure.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoicedAdapter  extends BaseQuickAdapter<MyInvoiceResp,BaseViewHolder> {

    /**
     * Set to the same list reference that the constructor passes to the base adapter.
     */
    private List<MyInvoiceResp> myInvoiceRespList = new ArrayList<>();

    public InvoicedAdapter(List<MyInvoiceResp> data) {
        super(R.layout.wallet_item_invoiced_list, data);
        myInvoiceRespList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceResp item) {
        try {

            /**
             * month 账单月份
             */
            String month = item.getMonth();
            // With BaseQuickAdapter, setGone(id, false) hides the view and frees its space, so
            // rows without a month show no month header.
            if (TextUtils.isEmpty(month)) {
                helper.setGone(R.id.tv_ivnMonth, false);
            } else {
                helper.setGone(R.id.tv_ivnMonth, true);
                helper.setText(R.id.tv_ivnMonth,month);
            }

            /**
             * 订单创建时间
             */
            helper.setText(R.id.tv_invitem_Time, TimeUtils.getTimeYMD(StringUtils.isEmptys(item.getCreateTime())));
            /**
             * startAddr 起点位置
             */
            helper.setText(R.id.tv_invItem_Start_location, StringUtils.isEmptys(item.getStartAddr()));

            /**
             * endAddr 终点位置
             */
            helper.setText(R.id.tv_invItem_End_location, StringUtils.isEmptys(item.getEndAddr()));

            /**
             * orderTypeDesc 打车类型
             */
            String orderDesc = item.getOrderTypeDesc();
            // The order-type label shows only when the description is non-empty. Its text is set
            // in either case, so a hidden label never keeps text from a recycled row.
            helper.setGone(R.id.txt_inv_item_order_type,!TextUtils.isEmpty(orderDesc));
            helper.setText(R.id.txt_inv_item_order_type,StringUtils.isEmptys(orderDesc));

            /**
             * invoiceMoney 订单金额
             */
            helper.setText(R.id.item_inv_money, StandardDataUtils.standardPrice(1, item.getInvoiceMoney()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
