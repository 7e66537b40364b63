/*
 * Shows each bound bank card's text in a single-text row, greyed out when the card is flagged as
 * not enough.
 */
package com.pellatia.wsjc.wallet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;

import java.util.List;

public class BindBankListAdpter extends BaseQuickAdapter<BindBankListBean, BaseViewHolder> {
    public BindBankListAdpter(List<BindBankListBean> data) {
        super(R.layout.wallet_item_bind_bank_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankListBean item) {
        helper.setText(R.id.item_txt_bank_name, item.getTextBankCard());
        // The color is set in both branches, so a recycled row never keeps the grey of an earlier
        // item.
        helper.setTextColor(R.id.item_txt_bank_name, item.isNotEnough() ?
                ContextCompat.getColor(mContext, R.color.wsres_color_999999)
                : ContextCompat.getColor(mContext, R.color.wsres_color_333333));
    }
}
