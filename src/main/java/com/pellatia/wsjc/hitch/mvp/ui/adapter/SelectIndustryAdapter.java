/*
 * Lists industry names as tappable text rows; a tap tints that row's text with the theme color and
 * passes the industry to the listener given at construction.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.IndustryResp;

import java.util.List;

/**
 * 选择行业的adapter
 */
public class SelectIndustryAdapter extends BaseQuickAdapter<IndustryResp.Industry, BaseViewHolder> {
    private OnClickListener onClickListener;

    public SelectIndustryAdapter(Context context, int layoutResId, List<IndustryResp.Industry> data, OnClickListener onClickListener) {
        super(layoutResId, data);
        // The passed context replaces the adapter's own mContext, which the click handler uses to
        // resolve the theme color.
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryResp.Industry industry) {
        TextView tvView = helper.getView(R.id.tv_industry);
        tvView.setText(industry.getName());

        // The listener is called without a null check, so the constructor must be given a non-null
        // one.
        tvView.setOnClickListener(v -> {
            tvView.setTextColor(mContext.getResources().getColor(R.color.hitch_color_theme));
            onClickListener.click(industry);
        });
    }

    public interface OnClickListener {
        void click(IndustryResp.Industry industry);
    }
}
