/*
 * Binds each BalanceDetaileResp to a wallet_view_item_period row, showing pay time, title, a
 * signed and colored amount, and a divider.
 */
package com.pellatia.wsjc.wallet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class AccountPeriodAdapter extends BaseQuickAdapter<BalanceDetaileResp, BaseViewHolder> {

    /**
     * These are compared with getSerialType; any other serial type sets neither the text nor the
     * color of tv_price.
     */
    private int incomeType = 1;
    private int outcomeType = 2;


    public AccountPeriodAdapter(List<BalanceDetaileResp> list) {
        super(R.layout.wallet_view_item_period, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetaileResp item) {
        helper.setText(R.id.tv_data, item.getPayTime());

        if (item.getSerialType() == incomeType) {
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_ef5050));
            // standardPrice gets 1 and the raw order price, and the sign comes from the serial
            // type: type 1 puts "+" before the formatted amount, type 2 puts "-".
            helper.setText(R.id.tv_price, "+" + StandardDataUtils.standardPrice(1,item.getOrderPrice()));
        }

        if (item.getSerialType() == outcomeType) {
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_333333));
            helper.setText(R.id.tv_price, "-" + StandardDataUtils.standardPrice(1,item.getOrderPrice()));
        }

        helper.setText(R.id.tv_title, item.getPaySerialDesc());
        // The divider is made visible on every row.
        helper.setVisible(R.id.line,true);

    }
}
