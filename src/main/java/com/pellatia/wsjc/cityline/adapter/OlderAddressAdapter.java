/*
 * Lists history search entries, showing each SearchBean's name in one text view.
 */
package com.pellatia.wsjc.cityline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.wsjc.cityline.R;

import java.util.List;

//历史记录适配器
public class OlderAddressAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    public OlderAddressAdapter(List<SearchBean> data) {
        super(R.layout.adapter_history_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        // Only the name is bound; no other field of SearchBean reaches the row.
        helper.setText(R.id.tv_history_address, item.getName());
    }
}
