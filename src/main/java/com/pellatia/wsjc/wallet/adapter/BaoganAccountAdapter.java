/*
 * Lists DetailVoListBean entries in wallet_layout_item_baogan_account rows, showing source type,
 * change amount and creation time; the adapter is built with no data.
 */
package com.pellatia.wsjc.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.DetailVoListBean;
import com.pellatia.wsjc.wallet.utils.NumberUtils;

public class BaoganAccountAdapter extends BaseQuickAdapter<DetailVoListBean, BaseViewHolder> {

    public BaoganAccountAdapter() {
        super(R.layout.wallet_layout_item_baogan_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailVoListBean item) {
        helper.setText(R.id.tv_name, item.getSourceType());
        // The change amount goes through NumberUtils.KeepTwoDecimal with 100, and the empty-string
        // prefix turns the result into text.
        helper.setText(R.id.tv_money, "" + NumberUtils.KeepTwoDecimal(item.getChangeMoney(), 100));
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
