/*
 * Binds each RelativeNumberInfo to an account_item_relative_number row, showing its salutation
 * name and phone number as given.
 */
package com.pellatia.wsjc.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberInfo;

import java.util.List;

public class RelativeNumberAdapter extends BaseQuickAdapter<RelativeNumberInfo, BaseViewHolder> {
    public RelativeNumberAdapter(List<RelativeNumberInfo> data) {
        super(R.layout.account_item_relative_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelativeNumberInfo item) {
        // A null item is skipped, so no text is written into that row's views.
        if (item != null) {
            helper.setText(R.id.tv_call_name, item.getSalutationName());
            helper.setText(R.id.tv_phone_number, item.getPhone());
        }
    }
}
