/*
 * Shows each recharge rule as a single line of text made of its number, a dot and its content.
 */
package com.pellatia.wsjc.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.RechargeDescListResp;

import java.util.List;

public class RechargeRuleAdapter extends BaseQuickAdapter<RechargeDescListResp.RuleListBean, BaseViewHolder> {

    public RechargeRuleAdapter(List<RechargeDescListResp.RuleListBean> data) {
        super(R.layout.wallet_item_recharge_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDescListResp.RuleListBean item) {
        // For example, number 3 and content "规则" render as "3.规则".
        helper.setText(R.id.tv_content, item.getRuleNumber() + "." + item.getRuleContent());
    }
}
