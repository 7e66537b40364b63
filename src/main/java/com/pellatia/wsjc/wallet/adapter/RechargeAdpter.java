/*
 * Draws recharge-amount tiles and highlights at most one, the one at the stored selection
 * position. Each tile shows the recharge amount, an optional bonus, and an installment-period
 * label. The highlight style depends on the type given to the constructor. setSeclection only
 * stores the position, so the caller must refresh the adapter afterwards for the highlight to
 * move.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class RechargeAdpter extends BaseQuickAdapter<RechargeRewardBean.RewardListBean, BaseViewHolder> {
    /**
     * Stays 0 when the one-argument constructor is used, and 0 is not TYPE_PU_TONG_CHONG_ZHI, so
     * those tiles get the red highlight.
     */
    private int type;
    /**
     * -1 matches no layout position, so no tile is highlighted until a selection is set.
     */
    private int location = -1;

    public RechargeAdpter(List<RechargeRewardBean.RewardListBean> data) {
        super(R.layout.wallet_recharge_gridview_item, data);
    }

    public RechargeAdpter(List<RechargeRewardBean.RewardListBean> data, int type) {
        super(R.layout.wallet_recharge_gridview_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRewardBean.RewardListBean item) {
        int position = helper.getLayoutPosition();
        //充值金额
        int rechargeMoney = item.getRechargeMoney();
        //赠送金额
        int rewardMoney = item.getRewardMoney();
        helper.setText(R.id.tv_recharge_price, StandardDataUtils.standardPrice(2, rechargeMoney) + "元");
        // The bonus line shows only for a positive reward, and its text is cleared otherwise so a
        // recycled tile shows no old bonus.
        helper.setGone(R.id.tv_handsel_price, rewardMoney > 0 ? true : false);
        helper.setText(R.id.tv_handsel_price, rewardMoney > 0 ? "赠送" + StandardDataUtils.standardPrice(2, rewardMoney) : "");
        helper.setText(R.id.tv_period, item.getIncomePeriod() + "期入账");
        // Period values of 0 or 1 hide the label; 3, for example, shows "3期入账".
        helper.getView(R.id.tv_period).setVisibility(item.getIncomePeriod() <= 1 ? View.GONE : View.VISIBLE);

        // Example: with type 2 and location 3, only position 3 gets the blue background, and every
        // other tile is reset to the default background and colors.
        if (location == position) {
            if (type == TYPE_PU_TONG_CHONG_ZHI) {
                helper.setBackgroundRes(R.id.rl_recharge_price, R.drawable.wallet_bg_chongzhi_select_blue);
            } else {
                helper.setBackgroundRes(R.id.rl_recharge_price, R.drawable.wallet_bg_chongzhi_select_red);
                helper.setTextColor(R.id.tv_recharge_price, ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
                helper.setTextColor(R.id.tv_handsel_price, ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
                helper.setTextColor(R.id.tv_period, ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
            }
            helper.getView(R.id.tv_period).setSelected(true);
        } else {
            helper.setBackgroundRes(R.id.rl_recharge_price, R.drawable.wallet_bg_chongzhi);
            helper.setTextColor(R.id.tv_recharge_price, ContextCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_000D1D));
            helper.setTextColor(R.id.tv_handsel_price, ContextCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_DE3A38));
            helper.setTextColor(R.id.tv_period, ContextCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_90969E));
            helper.getView(R.id.tv_period).setSelected(false);
        }
    }

    /**
     * 设置选中
     *
     * @param position
     */
    public void setSeclection(int position) {
        // Does not notify the adapter; call notifyDataSetChanged or a similar refresh after it.
        location = position;
    }

    public int getSeclection() {
        return location;
    }

    /**
     * 活动充值
     */
    public static final int TYPE_HUO_DONG_CHONG_ZHI = 1;
    /**
     * 普通充值
     */
    public static final int TYPE_PU_TONG_CHONG_ZHI = 2;
}
