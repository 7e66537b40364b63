/*
 * Shows each stored driver name string in one text view, passed first through
 * StringUtils.isEmptys.
 */
package com.pellatia.wsjc.fast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class DriverHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DriverHistoryAdapter(List<String> data) {
        super(R.layout.fast_item_charter_driver_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.fast_item_charter_driver_history_txt_name, StringUtils.isEmptys(item));
    }
}
