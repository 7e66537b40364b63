/*
 * Renders each pay-channel entry as one row with a selection marker, a channel icon, a title and
 * the usable balance. Taps on the marker and on the change-money view go to the adapter's item
 * child click listener.
 */
package com.pellatia.wsjc.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelConfigBean;
import com.pellatia.wsjc.wallet.utils.NumberUtils;

public class PayChannelsAdapter extends BaseQuickAdapter<PayChannelConfigBean, BaseViewHolder> {
    /**
     * No list is passed in, so the data has to be supplied later through the base adapter.
     */
    public PayChannelsAdapter() {
        super(R.layout.wallet_layout_item_channel_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelConfigBean item) {
        // A channel with zero usable money hides its marker. setVisible(false) makes it invisible
        // but keeps its space, so the row layout does not shift.
        if (item.getAccountUsableMoney() == 0) {
            helper.setVisible(R.id.img_select, false);
        } else {
            helper.setVisible(R.id.img_select, true);
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.img_select, R.mipmap.wallet_ic_select);
            } else {
                helper.setBackgroundRes(R.id.img_select, R.mipmap.wallet_ic_unselect);
            }
        }

        // Pay type 0 gets its own icon; every other value shares the second icon.
        if (item.getPayType() == 0) {
            helper.setBackgroundRes(R.id.img_icon, R.mipmap.wallet_ic_channel_yu);
        } else {
            helper.setBackgroundRes(R.id.img_icon, R.mipmap.wallet_ic_channel_dai);
        }
        helper.setText(R.id.tv_title, item.getPayTypeDoc());
        helper.setText(R.id.tv_sub_title, "（" + NumberUtils.KeepTwoDecimal(item.getAccountUsableMoney(), 100) + "元可用）");
        // Both ids are registered on every bind, so the host tells them apart by view id in its
        // child click callback.
        helper.addOnClickListener(R.id.img_select, R.id.tv_change_money);
    }
}
