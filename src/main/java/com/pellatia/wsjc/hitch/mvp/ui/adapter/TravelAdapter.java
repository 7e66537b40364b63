/*
 * Binds travel order summaries to rows, showing the status text and its color, the order type
 * name, the creation time, and the start and end POI names. A tap on the order info area passes
 * the order to the listener from the two-argument constructor. With the one-argument constructor
 * no listener is set, and taps do nothing.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.TravelRouteOrderResp;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;

public class TravelAdapter extends BaseQuickAdapter<TravelRouteOrderResp.OrderInfo, BaseViewHolder> {
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void OnClick(TravelRouteOrderResp.OrderInfo orderInfo);
    }

    public TravelAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TravelAdapter(int layoutResId, OnClickListener onClickListener) {
        super(layoutResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelRouteOrderResp.OrderInfo itemData) {
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        int orderStatus = itemData.getOrderStatus();
        // The listed status codes, negative and positive, get hitch_color_text_black_3, and every
        // other code gets hitch_color_F59023. Each branch sets a color, so a recycled row never
        // keeps the previous one.
        switch (orderStatus) {
            case -104:
            case -103:
            case -102:
            case -101:
            case -40:
            case -30:
            case -20:
            case -10:
            case 70:
            case 80:
            case 240:
            case 241: {
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.hitch_color_text_black_3));
            }
            break;
            default: {
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.hitch_color_F59023));
            }
            break;
        }

        tvOrderStatus.setText(itemData.getStatusKindDesc());
        TextView tvStatus = holder.getView(R.id.tv_status);
        tvStatus.setText(itemData.getOrderTypeName());
        TextView tvStartTime = holder.getView(R.id.tv_start_time);
        // createTime is in seconds and is converted to milliseconds before it is formatted as
        // year-month-day hour:minute.
        tvStartTime.setText(HitchTimeUtils.getHitchYMDHM(HitchTimeUtils.seconds2Millis(itemData.getCreateTime())));
        ((TextView) holder.getView(R.id.tv_start_location)).setText(itemData.getStartAddr().getPoiName());
        ((TextView) holder.getView(R.id.tv_end_location)).setText(itemData.getEndAddr().getPoiName());
        // The listener is read when the tap happens. It can only come from the constructor, since
        // this adapter has no setter.
        holder.getView(R.id.cons_order_info).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.OnClick(itemData);
            }
        });
    }
}
