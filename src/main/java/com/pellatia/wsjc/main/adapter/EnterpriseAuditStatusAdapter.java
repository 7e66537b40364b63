/*
 * Draws the withdrawal audit timeline, one node per flow-log entry. Each node shows a status icon,
 * a bold reason text and a month-day-hour-minute time. A dotted connector below the node is hidden
 * on the last node. Failure statuses switch both the icon and the connector to red.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.WithdrawFlowLogFrontVo;
import com.pellatia.wsjc.main.enums.EnterpriseWithDrawStateEnum;

import java.util.List;

public class EnterpriseAuditStatusAdapter extends BaseQuickAdapter<WithdrawFlowLogFrontVo, BaseViewHolder> {
    public EnterpriseAuditStatusAdapter(List<WithdrawFlowLogFrontVo> data) {
        super(R.layout.main_item_enterprice_audit_status_node, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawFlowLogFrontVo item) {
        String reason = item.getReason();
        String time = item.getAuditTime();
        int tradeStatus = item.getTradeStatus();
        // The defaults are the submitted icon and a blue dotted line, and they apply to every
        // status other than the failure and success pairs.
        int imgRes = R.mipmap.fast_enterprise_travel_icon_submitted;
        int lineRes = R.drawable.adapter_vertical_line_dotted_093ee2;
        if (tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_FAIL.getValue() || tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_FAIL.getValue()) {
            imgRes = R.mipmap.fast_enterprise_travel_icon_fail;
            lineRes = R.drawable.adapter_vertical_line_dotted_de3a38;
        } else if (tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_SUCCESS.getValue() || tradeStatus == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_SUCCESS.getValue()) {
            // On success only the icon changes; the connector keeps the blue line.
            imgRes = R.mipmap.fast_enterprise_travel_icon_confirm;
        }
        helper.setBackgroundRes(R.id.fast_enterprise_car_travel_confirm_img_submitted, imgRes);
        helper.setBackgroundRes(R.id.line_view, lineRes);
        helper.setText(R.id.fast_enterprise_car_travel_confirm_txt_submitted_time, DateUtils.getMMDDHM(time));
        int lastPosition = helper.getAdapterPosition();
        // This hides the connector below the final node; with three entries, the node at position
        // 2 equals size minus 1 and shows no line.
        helper.setVisible(R.id.line_view, lastPosition != getData().size() - 1);
        TextView txtReason = helper.getView(R.id.fast_enterprise_car_travel_confirm_txt_submitted);
        txtReason.setText(reason);
        txtReason.getPaint().setFakeBoldText(true);
    }
}
