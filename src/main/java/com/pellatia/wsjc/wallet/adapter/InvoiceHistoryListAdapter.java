/*
 * Binds each InvoiceHistoryResp to a history row: status, creation time formatted year-to-minute,
 * invoice type, and money in a SuperTextView with a 元 suffix. Each field is cleared when its value
 * is missing, so recycled rows show no stale text.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class InvoiceHistoryListAdapter extends BaseQuickAdapter<InvoiceHistoryResp, BaseViewHolder> {

    public InvoiceHistoryListAdapter(List<InvoiceHistoryResp> data) {
        super(R.layout.wallet_invoice_history_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistoryResp item) {
        // Empty status or time clears those views.
        if (!TextUtils.isEmpty(item.getStateName()))
            helper.setText(R.id.tv_status, item.getStateName());
        else
            helper.setText(R.id.tv_status, "");
        // The creation time string is turned into milliseconds by TimeUtils, then reformatted from
        // year to minute.
        if (!TextUtils.isEmpty(item.getUserCreateTime()))
            helper.setText(R.id.tv_time, TimeUtils.getTimeYearToMin(TimeUtils.timeMillisecond(item.getUserCreateTime())));
        else
            helper.setText(R.id.tv_time, "");

        // The type is shown only when it is present and the state name is not 待开票, so a row in
        // that state shows no type even when the item has one.
        if (!TextUtils.isEmpty(item.getTypeName()) && !TextUtils.equals("待开票", item.getStateName())) {
            helper.setText(R.id.tv_type, item.getTypeName());

        } else {
            helper.setText(R.id.tv_type, "");
        }

        if (item.getMoney() != null) {
            // intValue drops any fractional part of the money before standardPrice formats it.
            String findPrice = StandardDataUtils.standardPrice(1, item.getMoney().intValue());
            SuperTextView superTextView = helper.getView(R.id.sutv_money);
            superTextView.setTextMsg(findPrice + "元");
            // 0.55 and the price text's length go to setSize; for example, "12.50" passes 5, the
            // number of characters before the appended 元.
            superTextView.setSize(0.55f, findPrice.length(), 1);
        } else {
            // setTextMsg only stores the text; the shown text is cleared directly.
            helper.setText(R.id.sutv_money, "");
        }
    }
}
