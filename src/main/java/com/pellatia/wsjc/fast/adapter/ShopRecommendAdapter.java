/*
 * Binds recommended stations to rows showing image, name, address, distance, order count and good
 * comment rate, and passes a click on the header view to the OnItemClickListener. The caller
 * supplies the row layout through the constructor; it is not fixed here.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;

public class ShopRecommendAdapter extends BaseQuickAdapter<StationInfoVo, BaseViewHolder> {

    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(StationInfoVo stationInfoVo);
    }

    /**
     * Only the layout is given, so the adapter starts with no items until data is supplied through
     * the base class.
     */
    public ShopRecommendAdapter(int layoutResId, ShopRecommendAdapter.OnItemClickListener itemClickListener) {
        super(layoutResId);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, StationInfoVo item) {

        ImageUtils.glide(item.getStationImage(), (ImageView) holder.getView(R.id.station_header_iv), R.mipmap.icon_image_default);
        holder.setText(R.id.shop_name_tv, item.getName());
        holder.setText(R.id.shop_name_sub_tv, item.getAddress());
        holder.setText(R.id.shop_distance, "距离您" + StandardDataUtils.standardDistance(2, item.getDistance()) + "km");
        holder.setText(R.id.tv_order_number, item.getOrderNum());
        holder.setText(R.id.tv_good_comment, item.getGoodCommentRation());
        // Only the header view reports clicks; with a null listener, taps do nothing.
        holder.getView(R.id.attention_header).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });

    }
}
