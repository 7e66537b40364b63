/*
 * Binds coupon records into list rows showing the name, a discount or amount figure, the usage
 * rule, the end date, expandable conditions, a platform icon and a use button. Rows are recycled,
 * so each bind resets every view it touches. The condition container is emptied before it is
 * refilled, and click listeners are replaced so they capture the current item. Taps on the use
 * button go to an optional IUserCoupon set through setIUserCoupon.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.ActionCenterResp;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<ActionCenterResp.CouponsBean, BaseViewHolder> {

    /**
     * May stay null; use-button taps are then only tracked.
     */
    private IUserCoupon iUserCoupon;

    public void setIUserCoupon(IUserCoupon iUserCoupon) {
        this.iUserCoupon = iUserCoupon;
    }

    public CouponAdapter(int layoutResId, @Nullable List<ActionCenterResp.CouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionCenterResp.CouponsBean item) {
        TextView tvCouponTitle = helper.getView(R.id.tv_coupon_title);
        tvCouponTitle.setText(item.getCouponName());

        TextView tvCoupon = helper.getView(R.id.tv_coupon);
        // Type 2 shows the value with a 折 suffix, so 8.5 becomes "8.5折". Every other type shows a
        // size-12 ¥ followed by the value, such as ¥10.
        if (item.getCouponType() == 2) {
            // 折扣卷
            tvCoupon.setText(item.getCouponValue() + "折");
        } else {
            // 优惠卷
            tvCoupon.setText(SpannableUtils.getInstance()
                    .addTextSpannable("¥", 12)
                    .addTextSpannable(item.getCouponValue())
                    .text2SpannableString());
        }

        // 使用规则
        if (!TextUtils.isEmpty(item.getCouponRule())) {
            // A null or empty rule falls back to the fixed all-amounts text.
            helper.setText(R.id.tv_conditions_money, item.getCouponRule());
        } else {
            helper.setText(R.id.tv_conditions_money, "所有金额可用");
        }
        //有效期
        helper.setText(R.id.tv_validity_period, item.getEffectiveEndDate());

        //使用条件：第一条直接显示，其余条目可展开
        List<String> list = item.getRuleList();
        ImageView ivCondition = helper.getView(R.id.iv_conditions);
        LinearLayout layoutCondition = helper.getView(R.id.layout_conditions);
        // Without this, condition lines from the item previously bound to this recycled row would
        // pile up under the new ones.
        layoutCondition.removeAllViews();
        // With no conditions, or with one condition, the arrow is hidden. With three, the first
        // goes to the header and two lines are added to the expandable container.
        if (list != null && list.size() > 0) {
            ivCondition.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_conditions, list.get(0));
            if (list.size() > 1) {
                for (String str : list.subList(1, list.size())) {
                    this.addRuleView(layoutCondition, str);
                }

                // Collapsing turns the arrow 180 degrees and expanding sets it back to 0, so the
                // arrow angle tracks the container state.
                helper.getView(R.id.layout_conditions1).setOnClickListener(v -> {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (layoutCondition.getVisibility() == View.VISIBLE) {
                        ivCondition.setRotation(180);
                        layoutCondition.setVisibility(View.GONE);
                    } else {
                        ivCondition.setRotation(0);
                        layoutCondition.setVisibility(View.VISIBLE);
                    }

                });
            } else {
                ivCondition.setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_conditions, "");
            ivCondition.setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_use).setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            if (iUserCoupon != null) iUserCoupon.userCoupon(item);
        });

        ImageView ivCouponType = helper.getView(R.id.iv_coupon_type);
        // The null check must come first because comparing a null boxed value with 2 would fail on
        // unboxing. Null and every value other than 2 get the online car icon.
        if (item.getCouponPlatformType() != null && item.getCouponPlatformType() == 2) {
            ivCouponType.setImageResource(R.mipmap.main_ic_coupon_ecommerce);
        } else {
            ivCouponType.setImageResource(R.mipmap.main_ic_coupon_online_car);
        }
    }

    /**
     * Appends one condition line in list order, with wrap-content size, 6dp top margin converted
     * to pixels, text size 10 and grey text.
     */
    private void addRuleView(LinearLayout layout, String str) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dp2px(mContext, 6), 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(10);
        textView.setTextColor(mContext.getResources().getColor(R.color.wsres_color_90969E));
        textView.setText(str);
        layout.addView(textView);
    }

    public interface IUserCoupon {
        void userCoupon(ActionCenterResp.CouponsBean coupon);
    }
}
