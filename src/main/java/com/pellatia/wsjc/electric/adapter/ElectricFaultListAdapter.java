/*
 * Binds fault feedback records with a title, a status label, the related device number, order and
 * feedback times, and a remark; type 3 hides the device row, and type 1 shows a cabinet number
 * where other types show a battery number.
 */
package com.pellatia.wsjc.electric.adapter;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultListResp;

import java.util.List;

public class ElectricFaultListAdapter extends BaseQuickAdapter<ElectricFaultListResp, BaseViewHolder> {

    public ElectricFaultListAdapter(List<ElectricFaultListResp> list) {
        super(R.layout.item_fault_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricFaultListResp item) {
        helper.setText(R.id.tv_title, item.getTypeTitle());
        // Status 1 means finished; any other value shows as pending.
        helper.setText(R.id.tv_state, item.getStatus() == 1 ? "处理完成" : "待处理");
        //type为3时隐藏故障设备
        helper.setGone(R.id.rl_fault_equment, item.getType() == 3);
        //电柜或电池编号
        helper.setText(R.id.tv_num, item.getType() == 1 ? item.getbCabinetNo() : item.getBatteryNo());
        //更换或换电时间
        helper.setText(R.id.tv_change_time, item.getOrderTime());
        //反馈时间
        helper.setText(R.id.tv_feed_time, item.getCreateTime());
        // The remark row is shown for every record.
        helper.setGone(R.id.rl_mark, false);
        helper.setText(R.id.tv_mark, item.getFaultRemark());
    }
}
