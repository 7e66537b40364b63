package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.util.List;

/**
 * Keeps its own reference to the list passed in, so divider placement follows that list.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    List<AddressBean> mData;

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.hitch_item_common_address, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_address, item.getPoiName());
        // The divider shows on every row but the last. indexOf uses equals, so a duplicate item
        // gets the position of its first match.
        helper.setGone(R.id.view_line, mData.indexOf(item) < mData.size() - 1);
    }
}
