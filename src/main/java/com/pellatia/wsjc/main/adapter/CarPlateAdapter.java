/*
 * Binds plate strings into a layout chosen by the caller. That layout must have a view with id
 * adapter_carplate_info, because each string's text is set there.
 */
package com.pellatia.wsjc.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;

import java.util.List;

public class CarPlateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarPlateAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_carplate_info,item);
    }
}
