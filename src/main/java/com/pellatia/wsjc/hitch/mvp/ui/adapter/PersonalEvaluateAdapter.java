/*
 * Shows each evaluation label of the personal center in tv_evaluate as its name and count joined
 * by a space, e.g. a label X counted 3 times reads "X 3".
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.PersonalCenterResp;

import java.util.List;

/**
 * 个人中心评价标签列表
 */
public class PersonalEvaluateAdapter extends BaseQuickAdapter<PersonalCenterResp.Evaluate, BaseViewHolder> {

    public PersonalEvaluateAdapter(int layoutResId, List<PersonalCenterResp.Evaluate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalCenterResp.Evaluate item) {
        TextView textView = helper.getView(R.id.tv_evaluate);
        textView.setText(item.getLabelName()+" "+item.getLabelCount());
    }
}
