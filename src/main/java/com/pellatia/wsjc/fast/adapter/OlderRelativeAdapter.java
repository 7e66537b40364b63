/*
 * Shows relatives or friends as list rows with a name, a phone number and a check mark; the check
 * mark only mirrors each item's isCheck flag, which this adapter reads but never changes.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.RelativeNumberInfo;
import com.pellatia.wsjc.fast.R;

import java.util.List;

public class OlderRelativeAdapter extends BaseQuickAdapter<RelativeNumberInfo, BaseViewHolder> {

    public OlderRelativeAdapter(List<RelativeNumberInfo> data) {
        super(R.layout.fast_item_older_relative_friends, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, RelativeNumberInfo relativeNumberInfo) {
        // A null item leaves the recycled row's views as they were last bound.
        if (relativeNumberInfo != null) {
            CheckedTextView checkedTextView = (CheckedTextView) holder.getView(R.id.ctv_check);
            holder.setText(R.id.tv_name, relativeNumberInfo.getSalutationName());
            holder.setText(R.id.tv_phone, relativeNumberInfo.getPhone());
            checkedTextView.setChecked(relativeNumberInfo.isCheck());

        }
    }

}
