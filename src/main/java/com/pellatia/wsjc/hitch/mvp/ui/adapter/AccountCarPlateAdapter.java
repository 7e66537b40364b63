package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;

import java.util.List;

/**
 * Shows each plate string as is in a single text view.
 */
public class AccountCarPlateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AccountCarPlateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_carplate_info,item);
    }
}
