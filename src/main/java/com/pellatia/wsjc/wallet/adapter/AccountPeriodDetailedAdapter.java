/*
 * Binds each BalanceDetaileResp to a wallet_view_item_period_detail row, with the same fields,
 * sign, colors and divider as AccountPeriodAdapter.
 */
package com.pellatia.wsjc.wallet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class AccountPeriodDetailedAdapter extends BaseQuickAdapter<BalanceDetaileResp, BaseViewHolder> {

    /**
     * These are matched against getSerialType; a serial type other than 1 or 2 leaves both the
     * text and the color of tv_price unset.
     */
    private int incomeType = 1;
    private int outcomeType = 2;


    public AccountPeriodDetailedAdapter(List<BalanceDetaileResp> list) {
        super(R.layout.wallet_view_item_period_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetaileResp item) {
        helper.setText(R.id.tv_data, item.getPayTime());

        if (item.getSerialType() == incomeType) {
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_ef5050));
            // The amount shown is standardPrice(1, orderPrice) with "+" for type 1; type 2 uses
            // "-" and the darker color.
            helper.setText(R.id.tv_price, "+" + StandardDataUtils.standardPrice(1,item.getOrderPrice()));
        }

        if (item.getSerialType() == outcomeType) {
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_333333));
            helper.setText(R.id.tv_price, "-" + StandardDataUtils.standardPrice(1,item.getOrderPrice()));
        }

        helper.setText(R.id.tv_title, item.getPaySerialDesc());
        // The divider is shown for every row.
        helper.setVisible(R.id.line,true);

    }
}
