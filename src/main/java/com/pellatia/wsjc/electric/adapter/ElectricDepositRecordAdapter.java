/*
 * Binds deposit payment records, each showing order number, amount in yuan, pay time, refund time
 * and a status label chosen from the pay status.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.TextView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositListResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class ElectricDepositRecordAdapter extends BaseQuickAdapter<ElectricDepositListResp, BaseViewHolder> {

    public ElectricDepositRecordAdapter(List<ElectricDepositListResp> resps) {
        super(R.layout.item_electric_deposit_list, resps);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricDepositListResp item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());
        // The amount is formatted by StandardDataUtils.standardPrice with 2 as its first argument
        // before the 元 suffix is appended.
        helper.setText(R.id.tv_price, StandardDataUtils.standardPrice(2, item.getDepositPrice()) + "元");
        helper.setText(R.id.tv_pay_time, item.getPayTime());
        TextView tvState = helper.getView(R.id.tv_state);
        helper.setText(R.id.tv_refund_time, item.getRefundTime());
        // Only pay status 13 counts as refunded: it reveals the refund-time row and labels the
        // record 已退款; every other status hides that row and shows 已支付.
        if (item.getPayStatus()==13){
            // 已退款
            helper.setGone(R.id.ll_refund_time,false);
            tvState.setText("已退款");
        }else {
            helper.setGone(R.id.ll_refund_time,true);
            tvState.setText("已支付");
        }
    }
}
