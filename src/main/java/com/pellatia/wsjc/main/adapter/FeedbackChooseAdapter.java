/*
 * Shows a list of second-level feedback options with a single selection marker. selectIndex holds
 * the chosen row, where -1 means none; setSelectIndex stores it and rebinds every row so only that
 * row's icon is selected, and getSelectOptionId reads the id at that index.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;

import java.util.List;

public class FeedbackChooseAdapter extends BaseQuickAdapter<FeedbackConfigResp.Template.SecondOpinion, BaseViewHolder> {

    /**
     * Starts at -1, so no row matches in convert and no icon is selected until a position is set.
     */
    private int selectIndex = -1;

    public FeedbackChooseAdapter(int layoutResId, List<FeedbackConfigResp.Template.SecondOpinion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackConfigResp.Template.SecondOpinion item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getSecondOpinionName());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Comparing each bound row against the one stored index keeps at most one icon selected.
        boolean select = position == selectIndex;
        ivSelect.setSelected(select);
    }

    public void setSelectIndex(int position) {
        selectIndex = position;
        // The full rebind is needed so the previously selected row is redrawn as unselected.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public String getSelectOptionId() {
        // Callers must set a valid index first; with -1 the List lookup throws
        // IndexOutOfBoundsException.
        return getData().get(selectIndex).getSecondOpinionId();
    }
}
