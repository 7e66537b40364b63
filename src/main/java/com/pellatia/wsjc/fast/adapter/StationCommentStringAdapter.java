/*
 * Binds each label string of a comment into the text view of its item layout;
 * StationCommentAdapter creates one of these per row and feeds it that comment's labels through
 * setNewData.
 */
package com.pellatia.wsjc.fast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;

/**
 * 评价标签
 */

public class StationCommentStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StationCommentStringAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.station_evaluate_detail_tv, item);
    }
}
