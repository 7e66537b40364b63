/*
 * Draws fault-handling progress as a vertical timeline in item_report_state. Each entry shows a
 * title, a time, a dot icon chosen by isDiffuseBlue, and a reply block that appears only when a
 * reply exists. The item's index, found through getItemPosition, decides which spacers and which
 * connector line are shown.
 */
package com.pellatia.wsjc.electric.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultProgressResp;

import java.util.List;

public class ElectricReportStateAdapter extends BaseQuickAdapter<ElectricFaultProgressResp, BaseViewHolder> {


    public ElectricReportStateAdapter(List<ElectricFaultProgressResp> data) {
        super(R.layout.item_report_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricFaultProgressResp itemData) {
        int position = getItemPosition(itemData);
        // The head spacer shows only on index 0. The connector line and the bottom spacer are
        // hidden only on the last index. With 3 items, index 0 gets the head spacer and index 2
        // ends without a line.
        helper.setGone(R.id.view_head_space, position != 0);
        helper.setText(R.id.tv_desc, itemData.getTitle());
        helper.setText(R.id.tv_time, itemData.getTime());
        ImageView ivDot = helper.getView(R.id.iv_dot);
        View viewLine = helper.getView(R.id.view_line);
        if (itemData.isDiffuseBlue()) {
            ivDot.setImageResource(R.mipmap.fault_icon_wait);
        } else {
            ivDot.setImageResource(R.mipmap.fault_icon_completed);
        }
        helper.setGone(R.id.ll_replay, TextUtils.isEmpty(itemData.getReplay()));
        helper.setText(R.id.tv_replay, itemData.getReplay());
        boolean lastOne = position == getData().size() - 1;
        viewLine.setVisibility(lastOne ? View.GONE : View.VISIBLE);
        helper.setGone(R.id.view_bottom_space, lastOne);
    }

}
