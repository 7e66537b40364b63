/*
 * Lays out recharge history as pairs of cells. Even positions show a date and a right-side
 * separator, and odd positions show an amount without one. The first two positions are overwritten
 * with item titles, forming a header pair. The last two positions hide the bottom line.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.RechargeDescListResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class RechargeExplanationAdapter extends BaseQuickAdapter<RechargeDescListResp.RechargeDescListBean, BaseViewHolder> {

    public RechargeExplanationAdapter(List<RechargeDescListResp.RechargeDescListBean> data) {
        super(R.layout.wallet_item_recharge_explanation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDescListResp.RechargeDescListBean item) {
        int position = helper.getLayoutPosition();

        // getLayoutPosition returns -1 when the holder has no layout position yet; such a bind
        // changes nothing.
        if (position != -1) {
            if (position % 2 == 1) {
                helper.setText(R.id.tv_content, StandardDataUtils.standardPrice(2, item.getAcountAmountInt()));
                helper.getView(R.id.view_right).setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_content, TimeUtils.getTimeYMDFromString(item.getAccountDate()));
                helper.getView(R.id.view_right).setVisibility(View.VISIBLE);
            }

            // Runs after the even/odd branch so the titles replace the date or amount just set for
            // the header pair, while the separator choice stays.
            if (position == 0 || position == 1) {
                helper.setText(R.id.tv_content, item.getTitle());
            }

            // Example: with 6 items, positions 4 and 5 hide the bottom line. With 1 item, position
            // 0 also matches size minus one.
            if (position == getData().size() - 1 || position == getData().size() - 2) {
                helper.getView(R.id.view_bottom).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
            }
        }

    }
}
