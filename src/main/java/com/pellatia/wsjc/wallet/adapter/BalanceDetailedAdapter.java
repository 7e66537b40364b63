/*
 * Binds each BalanceDetaileResp to a wallet_view_item_balance row, showing pay time, title and a
 * signed, colored amount; unlike the period adapters, it sets no divider.
 */
package com.pellatia.wsjc.wallet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class BalanceDetailedAdapter extends BaseQuickAdapter<BalanceDetaileResp, BaseViewHolder> {

    /**
     * Only serial types 1 and 2 set tv_price; any other value leaves its text and color unset.
     */
    private int incomeType = 1;
    private int outcomeType = 2;


    public BalanceDetailedAdapter(List<BalanceDetaileResp> list) {
        super(R.layout.wallet_view_item_balance, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetaileResp item) {
        helper.setText(R.id.tv_data, item.getPayTime());

        if (item.getSerialType() == incomeType) {
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_ef5050));
            // Income uses the ef5050 color with a "+" prefix; outgoing uses 333333 with "-".
            helper.setText(R.id.tv_price, "+" + StandardDataUtils.standardPrice(1,item.getOrderPrice()));
        }

        if (item.getSerialType() == outcomeType) {
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_333333));
            helper.setText(R.id.tv_price, "-" + StandardDataUtils.standardPrice(1,item.getOrderPrice()));
        }

        // The title comes from the pay serial description.
        helper.setText(R.id.tv_title, item.getPaySerialDesc());

    }
}
