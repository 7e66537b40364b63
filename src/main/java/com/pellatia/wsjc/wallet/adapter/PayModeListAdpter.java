/*
 * Lists payment modes, each row showing an icon, a name, an open-status label and a divider. Rows
 * for channel 2 show a red dot until a persisted preference flag becomes true. hideRedDot sets
 * that flag and redraws all rows, which turns the dot off for good. The constructor must receive a
 * non-null context, because convert uses the inherited mContext to load drawables and colors.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeSelectBean;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PayModeListAdpter extends BaseQuickAdapter<PayTypeSelectBean, BaseViewHolder> {
    private List<PayTypeSelectBean> list = new ArrayList<>();

    public PayModeListAdpter(Context mContext, List<PayTypeSelectBean> list) {
        super(R.layout.wallet_item_pay_mode, list);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeSelectBean item) {

        //微信支付
        if (item.getPayChannel() == 2) {
            // The flag defaults to false, so the dot shows until hideRedDot has run once.
            boolean isClick = SharedPreferencesUtils.getPersistenceBoolean("SP_PAY_WECHAT_REDDOT_FLAG", false);
            helper.setGone(R.id.iv_pay_reddot, !isClick);
        } else {
            helper.setGone(R.id.iv_pay_reddot, false);
        }

        helper.setImageDrawable(R.id.item_img_pay_mode, ContextCompat.getDrawable(mContext, item.getPayResource()));
        helper.setText(R.id.item_txt_pay_mode_name, item.getPayChannelName());
        helper.setText(R.id.item_txt_pay_mode_open, item.getStatus() == 1 ? "已开通" : "去开通");
        // Overrides the label set above: only the first row, and only when its status is 1, reads
        // "优先支付".
        if (helper.getLayoutPosition() == 0 && item.getStatus() == 1) {
            helper.setText(R.id.item_txt_pay_mode_open,"优先支付");
        }
        helper.setTextColor(R.id.item_txt_pay_mode_open, ContextCompat.getColor(mContext, item.getStatus() == 1 ? R.color.wsres_color_2956E1 : R.color.wsres_color_999999));
        // The divider is hidden only on the row whose layout position equals the last index of the
        // constructor's list.
        helper.setGone(R.id.item_view_line, helper.getLayoutPosition() == list.size() - 1 ? false : true);
    }

    /**
     * Any item's bind reads this same preference key, so notifyDataSetChanged makes every row drop
     * its dot at once.
     */
    public void hideRedDot() {
        SharedPreferencesUtils.savePersistence("SP_PAY_WECHAT_REDDOT_FLAG", true);
        notifyDataSetChanged();
    }

}
