/*
 * Shows each string in a cell whose size is derived from a width given at construction.
 */
package com.pellatia.wsjc.main.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;

import java.util.List;

public class PopCarNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int width;
    public PopCarNumberAdapter(int layoutId,List<String> list,int width) {
        super(layoutId,list);
        this.width=width;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pop_adapter_carnumber_info, item);
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Integer division drops remainders: with a width of 1080, each cell is 1080/10-2 = 106
        // wide and 1080/10+22 = 130 tall.
        layoutParams.width=width/10-2;
        layoutParams.height=width/10+22;
        helper.itemView.setLayoutParams(layoutParams);
    }
}
