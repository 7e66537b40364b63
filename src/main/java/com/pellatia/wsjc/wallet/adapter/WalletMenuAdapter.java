/*
 * Binds wallet menu entries, each setting a name and an icon resource on its row. The caller
 * chooses the row layout, which has to contain the tv_name and iv_icon views.
 */
package com.pellatia.wsjc.wallet.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.WalletMenuBean;

import java.util.List;

public class WalletMenuAdapter extends BaseQuickAdapter<WalletMenuBean, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows; the data can then be supplied later through
     * the base adapter.
     */
    public WalletMenuAdapter(@LayoutRes int layoutResId, @Nullable List<WalletMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletMenuBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setImageResource(R.id.iv_icon,item.getIcRes());
    }
}
