/*
 * Lists enterprise balance flow entries. Each row shows a bold description and a bold signed
 * amount, the creation time, the trade-status badge and a failure-message line. Positive amounts
 * are income, get a "+ " prefix and are shown in red. The status badge and the failure message are
 * visible only for audit or mark failures; every other status hides both.
 */
package com.pellatia.wsjc.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBalanceRecordResp;
import com.pellatia.wsjc.main.enums.EnterpriseWithDrawStateEnum;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class EnterpriseBalanceAdapter extends BaseQuickAdapter<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos, BaseViewHolder> {

    public EnterpriseBalanceAdapter(List<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos> data) {
        super(R.layout.main_item_running_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos item) {

        TextView tvItemTitle = helper.getView(R.id.tv_enterprise_item_title);
        tvItemTitle.getPaint().setFakeBoldText(true);
        TextView tvAmount = helper.getView(R.id.tv_enterprise_item_amount);
        tvAmount.getPaint().setFakeBoldText(true);
        // Zero and negative amounts keep this dark colour and the formatted value without an added
        // sign.
        int colorAmount = Color.parseColor("#0E1A3E");
        String strAmount = StandardDataUtils.standardPrice(2,item.getPayMoney());
        if (item.getPayMoney() > 0) {
            colorAmount = Color.parseColor("#DE3A38");//收入
            // For example, a payMoney of 12.5 gets "+ " in front of whatever standardPrice returns
            // and turns red.
            strAmount = "+ "+StandardDataUtils.standardPrice(2,item.getPayMoney());
        }
        helper.setText(R.id.tv_enterprise_item_title, item.getPaySerialDesc())
                .setText(R.id.tv_enterprise_item_desc, item.getWithdrawalFailMsg())
                .setText(R.id.tv_enterprise_item_amount,strAmount )
                .setTextColor(R.id.tv_enterprise_item_amount, colorAmount)
                .setText(R.id.tv_enterprise_item_time, item.getCreateTime());//createTime
        TextView tvStatus = helper.getView(R.id.tv_enterprise_item_status);
        tvStatus.setText(item.getTradeStatusMsg());
        // The flag stays true only in the failure branch, because both other branches clear it.
        boolean showStatus = true;
        int txtColor = R.color.wsres_color_ff8551;
        int bgColor = R.drawable.fast_travel_list_btn_bg_fff2ed;
        int tradeStatus = item.getTradeStatus();
        if (tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_FAIL.getValue() || tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_FAIL.getValue()) {
            txtColor = R.color.wsres_color_ff4c4a;
            bgColor = R.drawable.fast_travel_list_btn_bg_fff1f3;
        } else if (tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_SUCCESS.getValue() || tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_SUCCESS.getValue()) {
            // The green colours are still applied on success, but they never show because the
            // badge is hidden below.
            txtColor = R.color.wsres_color_39c159;
            bgColor = R.drawable.fast_travel_list_btn_bg_eaf9ee;
            showStatus = false;
        }else {
            showStatus = false;
        }
        tvStatus.setTextColor(ContextCompat.getColor(mContext, txtColor));
        tvStatus.setBackgroundResource(bgColor);
        // The badge and the failure-message line share one flag, so they always appear or
        // disappear together.
        helper.setVisible(R.id.tv_enterprise_item_status,showStatus);
        helper.setVisible(R.id.tv_enterprise_item_desc,showStatus);
    }
}
