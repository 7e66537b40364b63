/*
 * Lists nearby-order entries as chips showing name and passenger count, with one chip highlighted.
 * setSelectedIndex stores the index and rebinds every row; convert gives the row whose adapter
 * position matches it the white background and every other row the alternate one.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.NearOrderResp;

import java.util.List;

public class HotAndCrossAdapter extends BaseQuickAdapter<NearOrderResp.NearBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first chip is highlighted until another index is set.
     */
    private int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public HotAndCrossAdapter(List<NearOrderResp.NearBean> data) {
        super(R.layout.hitch_item_near_order_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearOrderResp.NearBean item) {
        TextView textView = holder.getView(R.id.tv_business_title);
        textView.setText(item.getName() + " " + item.getPassengerNum());
        if (selectedIndex == holder.getAdapterPosition()) {
            textView.setBackgroundResource(R.drawable.hitch_bg_r6_ffffff);
        } else {
            textView.setBackgroundResource(R.drawable.hitch_bg_r6_e2e5f1);
        }
    }
}
