/*
 * Picks one of two row layouts for CarRecordResp items from their item type, 0 or 1, through
 * BaseMultiItemQuickAdapter. getItemView inflates through the base class without changes.
 */
package com.pellatia.wsjc.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.CarRecordResp;

import java.util.List;

public class CarRecordAdapter extends BaseMultiItemQuickAdapter<CarRecordResp, BaseViewHolder> {

    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;

    public CarRecordAdapter(List<CarRecordResp> data) {
        super(data);
        // A type other than 0 or 1 has no layout registered here.
        addItemType(TYPE0, R.layout.main_item_carrecord_view);
        addItemType(TYPE1, R.layout.main_item_record_list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordResp item) {
        item.getItemType();
    }
}
