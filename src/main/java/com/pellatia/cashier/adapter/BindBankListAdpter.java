/*
 * Binds each BindBankListBean to one row of the cashier_item_bind_bank_text layout, setting the
 * row's text from the bean's bank card text and its color from the bean's not-enough flag.
 */
package com.pellatia.cashier.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.cashier.R;
import com.pellatia.cashier.bean.BindBankListBean;

import java.util.List;

public class BindBankListAdpter extends BaseQuickAdapter<BindBankListBean, BaseViewHolder> {

    public BindBankListAdpter(List<BindBankListBean> data) {
        super(R.layout.cashier_item_bind_bank_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankListBean item) {
        helper.setText(R.id.item_txt_bank_name, item.getTextBankCard());
        // Rows flagged as not enough get wsres_color_999999 and all other rows get
        // wsres_color_333333; mContext is the adapter's context.
        helper.setTextColor(R.id.item_txt_bank_name, ContextCompat.getColor(mContext, item.isNotEnough() ? R.color.wsres_color_999999 : R.color.wsres_color_333333));
    }
}
