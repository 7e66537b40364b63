/*
 * Binds the enterprise withdrawal history, one record per row: the amount in bold, the creation
 * time and the settle-state name. The status badge is tinted by tradeStatus. Audit or mark failure
 * gives red text on a red-tinted background, and audit or mark success gives green. Any other
 * status value keeps the orange default.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;
import com.pellatia.wsjc.main.enums.EnterpriseWithDrawStateEnum;

import java.util.List;

/**
 * 企业提现列表
 */
public class EnterpriceWithDrawRecordAdapter extends BaseQuickAdapter<EnterpriceWithDrawRecordResp, BaseViewHolder> {

    public EnterpriceWithDrawRecordAdapter(List<EnterpriceWithDrawRecordResp> data) {
        super(R.layout.main_item_enterprice_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriceWithDrawRecordResp bean) {

        String drawAmount = bean.getWithDrawAmountDoc();
        String time = bean.getCreateTime();
        String status = bean.getSettleStateName();
        TextView txtTitle = helper.getView(R.id.tv_title);
        txtTitle.getPaint().setFakeBoldText(true);
        txtTitle.setText(drawAmount);
        helper.setText(R.id.tv_time, time);
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(status);
        // These are the orange defaults for pending or unknown states; the two checks below only
        // override them.
        int txtColor = R.color.wsres_color_ff8551;
        int bgColor = R.drawable.fast_travel_list_btn_bg_fff2ed;
        int tradeStatus = bean.getTradeStatus();
        if (tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_FAIL.getValue() || tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_FAIL.getValue()) {
            txtColor = R.color.wsres_color_ff4c4a;
            bgColor = R.drawable.fast_travel_list_btn_bg_fff1f3;
        } else if (tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_SUCCESS.getValue() || tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_SUCCESS.getValue()) {
            txtColor = R.color.wsres_color_39c159;
            bgColor = R.drawable.fast_travel_list_btn_bg_eaf9ee;
        }
        // txtColor holds a colour resource id that is resolved here, while bgColor actually holds
        // a drawable resource id and is applied as a background.
        tvStatus.setTextColor(ContextCompat.getColor(mContext, txtColor));
        tvStatus.setBackgroundResource(bgColor);
    }
}
