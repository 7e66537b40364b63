/*
 * Binds each MyInvoiceResp to an invoice trip row: the creation time as it is stored, the order
 * type, start and end addresses, and the invoice amount in a SuperTextView with a 元 suffix.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class InvoiceStrokeAdapter extends BaseQuickAdapter<MyInvoiceResp, BaseViewHolder> {
    public InvoiceStrokeAdapter(List<MyInvoiceResp> data) {
        super(R.layout.wallet_invoice_stroke_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceResp item) {


        // An empty time or address clears that view. tv_car_type is always set, even when
        // the description is empty.
        if(!TextUtils.isEmpty(item.getCreateTime()))
        {
            helper.setText(R.id.tv_time,item.getCreateTime());
        }
        else
        {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_car_type, item.getOrderTypeDesc());
        if (!TextUtils.isEmpty(item.getStartAddr()))
            helper.setText(R.id.tv_startpoi, item.getStartAddr());
        else
            helper.setText(R.id.tv_startpoi, "");
        if (!TextUtils.isEmpty(item.getEndAddr()))
            helper.setText(R.id.tv_endpoi, item.getEndAddr());
        else
            helper.setText(R.id.tv_endpoi, "");

        // The amount is standardPrice(1, invoiceMoney); its length, for example 5 for "12.50",
        // goes to setSize with 0.55 so the count stops before the appended 元.
        String findPrice = StandardDataUtils.standardPrice(1, item.getInvoiceMoney());
        SuperTextView superTextView = helper.getView(R.id.sutv_money);
        superTextView.setTextMsg(findPrice + "元");
        superTextView.setSize(0.55f, findPrice.length(), 1);
    }

}
