package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;

import java.util.List;

/**
 * Lists brand models for a popup; each row shows only the model text.
 */
public class AccountPopCarBrandAdapter extends BaseQuickAdapter<AccountCarBrandBean.CarBrandModel, BaseViewHolder> {

    public AccountPopCarBrandAdapter(int layoutResId, @Nullable List<AccountCarBrandBean.CarBrandModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCarBrandBean.CarBrandModel item) {
        helper.setText(R.id.hitch_pop_adapter_carbrand,item.getBrandModel());
    }
}
