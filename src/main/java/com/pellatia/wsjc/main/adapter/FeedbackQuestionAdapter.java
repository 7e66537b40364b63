/*
 * Lists first-level feedback categories by name and draws a divider under every row except the
 * last one.
 */
package com.pellatia.wsjc.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;

import java.util.List;

public class FeedbackQuestionAdapter extends BaseQuickAdapter<FeedbackConfigResp.Template, BaseViewHolder> {

    public FeedbackQuestionAdapter(int layoutResId, List<FeedbackConfigResp.Template> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackConfigResp.Template item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getFirstOpinionName());
        boolean isLastItem = position == getData().size() - 1;
        // For example, with 3 categories rows 0 and 1 show the divider and row 2 hides it.
        helper.setGone(R.id.view_diver, !isLastItem);
    }
}
