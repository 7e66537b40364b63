/*
 * Shows member coupons with name, amount-limit text, a quantity such as "x3" and the coupon type,
 * and makes the bottom spacer visible only on the last row.
 */
package com.pellatia.wsjc.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.req.CouponData;

import java.util.List;

public class MemberCouponAdapter extends BaseQuickAdapter<CouponData, BaseViewHolder> {

    /**
     * Holds the same list given to the base class, so its size matches the adapter's data for the
     * last-row check.
     */
    private List<CouponData> data;

    public MemberCouponAdapter(List<CouponData> data) {
        super(R.layout.main_item_member_coupon, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponData item) {
        helper.setText(R.id.tv_name, item.getCouponsName());
        helper.setText(R.id.tv_sub_name, item.getAmountLimitationStr());
        // The count is prefixed with "x"; a quantity of 3 reads "x3".
        helper.setText(R.id.tv_count, "x" + item.getNum());
        helper.setText(R.id.tv_money, item.getType());

        // This uses the adapter position, and both visibility states are set so recycled rows
        // don't keep the spacer.
        if (helper.getAdapterPosition() == data.size() - 1) {
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_bottom).setVisibility(View.GONE);
        }
    }
}
