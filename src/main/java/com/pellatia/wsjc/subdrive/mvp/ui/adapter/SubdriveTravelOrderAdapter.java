/*
 * Binds orders into order-history rows: a status title and colour from SubdriveUtils, the creation
 * time, and the start and end addresses. Each row may also show a tag. Charge type 4 takes
 * priority and shows 一口价 in orange. Otherwise, order mark 1 shows 一键呼叫 and mark 2 shows 司机代下单,
 * both in green, and any other mark hides the tag.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderListResp;
import com.pellatia.wsjc.subdrive.utils.SubdriveUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class SubdriveTravelOrderAdapter extends BaseQuickAdapter<OrderListResp.OrderBean, BaseViewHolder> {

    /**
     * Same reference that was passed to the superclass.
     */
    List<OrderListResp.OrderBean> list;

    public SubdriveTravelOrderAdapter(List<OrderListResp.OrderBean> data) {
        super(R.layout.subdrive_travel_order_item, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResp.OrderBean item) {
        // Index 0 is read as the title and index 1 as a colour string. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as one without a leading #.
        String[] statusArry = SubdriveUtils.getOrderStateTitle(item.getStatus());
        helper.setText(R.id.order_status, statusArry[0]);
        helper.setTextColor(R.id.order_status, Color.parseColor(statusArry[1]));
        // createTime is multiplied by 1000L, which forces long arithmetic. For example, 3,000,000
        // becomes 3,000,000,000, beyond int's maximum of 2,147,483,647, so int math would
        // overflow.
        helper.setText(R.id.order_time, TimeUtils.getCurrentTimeMillisecond(item.getCreateTime() * 1000L));
        helper.setText(R.id.order_start, item.getStartAddr());
        // A null or empty end address shows 未填写终点 instead.
        helper.setText(R.id.order_end, !TextUtils.isEmpty(item.getEndAddr()) ? item.getEndAddr() : "未填写终点");
        TextView tvPriceTag = helper.getView(R.id.one_price_tag);
        //一口价订单展示
        if(item.getChargeType() == 4){
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPriceTag.setText("一口价");
            tvPriceTag.setBackgroundResource(R.drawable.sd_bg_rect_hollow_ffff6e28_r2);
            tvPriceTag.setTextColor(ContextCompat.getColor(mContext,R.color.subdrive_color_ff6e28));
        }else{
            //一键呼叫订单或司机代下单
            if (item.getOrderMark() == 1) {
                tvPriceTag.setVisibility(View.VISIBLE);
                tvPriceTag.setText("一键呼叫");
                tvPriceTag.setBackgroundResource(R.drawable.sd_bg_rect_ff02c1a0_r2);
                tvPriceTag.setTextColor(ContextCompat.getColor(mContext,R.color.subdrive_color_02c1a0));
            } else if (item.getOrderMark() == 2) {
                tvPriceTag.setVisibility(View.VISIBLE);
                tvPriceTag.setText("司机代下单");
                tvPriceTag.setBackgroundResource(R.drawable.sd_bg_rect_ff02c1a0_r2);
                tvPriceTag.setTextColor(ContextCompat.getColor(mContext,R.color.subdrive_color_02c1a0));
            } else {
                // Every branch sets the visibility explicitly, so a recycled row never keeps a tag
                // from the order it showed before.
                tvPriceTag.setVisibility(View.GONE);
            }
        }
    }


}
