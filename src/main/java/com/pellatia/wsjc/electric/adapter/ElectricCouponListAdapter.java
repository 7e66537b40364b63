/*
 * Binds the full coupon list, where each row shows face value, name, rule, validity and a list of
 * usage notes that can expand. The first note is always shown; the rest sit behind an arrow whose
 * state comes from each item's expand flag, which updateExpandState toggles before redrawing. Taps
 * on the note texts, the arrow and the use button are registered as child clicks so the host's
 * child-click listener receives them.
 */
package com.pellatia.wsjc.electric.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * 电单车优惠券列表
 */
public class ElectricCouponListAdapter extends BaseQuickAdapter<ElectricCouponResp, BaseViewHolder> {

    public ElectricCouponListAdapter(List<ElectricCouponResp> data) {
        super(R.layout.item_electric_coupon_list, data);
        addChildClickViewIds(R.id.tv_desc, R.id.tv_desc1, R.id.iv_down, R.id.tv_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricCouponResp item) {
        //总金额
        String amount = StandardDataUtils.standardPrice(2, item.getFaceValue());
        helper.setText(R.id.item_electric_coupon_txt_all_price, amount);
        //标题-加粗
        TextView tvCouponName = helper.getView(R.id.item_electric_coupon_txt_name);
        tvCouponName.getPaint().setFakeBoldText(true);
        tvCouponName.setText(item.getCouponName());
        //详细
        helper.setText(R.id.item_electric_coupon_txt_detail, item.getCouponRule());
        //时间
        helper.setText(R.id.item_electric_coupon_txt_time, item.getDateLimitRule());
        ImageView ivDown = helper.getView(R.id.iv_down);
        TextView tvDesc = helper.getView(R.id.tv_desc1);
        List<String> ruleList = item.getRuleList();
        // An empty note list clears the first note and hides the arrow and the extra text. With one note there is nothing to
        // expand, so the arrow and the extra text are hidden.
        if (!StringUtils.isEmpty(ruleList)) {
            helper.setText(R.id.tv_desc, ruleList.get(0));
            if (ruleList.size() == 1) {
                ivDown.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
            } else {
                // Expanded rows point the arrow up and list notes two onwards in tv_desc1;
                // collapsed rows point it down and hide that text.
                if (item.isExpand()) {
                    //显示全部说明
                    ivDown.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.VISIBLE);
                    ivDown.setImageResource(R.mipmap.assist_icon_more_up);
                    tvDesc.setText(contactText(ruleList));
                } else {
                    //仅显示第一条说明
                    ivDown.setVisibility(View.VISIBLE);
                    ivDown.setImageResource(R.mipmap.assist_icon_more_down);
                    tvDesc.setVisibility(View.GONE);
                }
            }
        } else {
            helper.setText(R.id.tv_desc, "");
            ivDown.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Joins every entry except the first with newlines, since the first is already in tv_desc; for
     * notes r0, r1, r2 the result is r1, newline, r2.
     */
    private String contactText(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                continue;
            }
            boolean isLast = i == list.size() - 1;
            sb.append(list.get(i)).append(isLast ? "" : "\n");
        }
        return sb.toString();
    }

    /**
     * 点击更多按钮更新展开信息
     */
    public void updateExpandState(int position) {
        // position must be a valid index; the flag flips on each call, so two taps bring back the
        // collapsed view.
        ElectricCouponResp resp = getData().get(position);
        resp.setExpand(!resp.isExpand());
        notifyDataSetChanged();
    }

}
