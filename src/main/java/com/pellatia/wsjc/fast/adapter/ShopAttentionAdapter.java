/*
 * Binds followed stations in two layouts: followed stations with call, order, chat, shop and
 * header actions, and a cancellation layout with only a cancel action. The base multi-item adapter
 * picks the layout from the item types registered in the constructor, while convert picks its
 * branch from the item's status value. Every action goes to the OnClickListener given at
 * construction, and each handler checks it for null when clicked.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class ShopAttentionAdapter extends BaseMultiItemQuickAdapter<StationInfoVo, BaseViewHolder> {

    private final OnClickListener onClickListener;
    /**
     * Type 1 maps to the attention layout and is also the status value that selects the full
     * branch in convert; type 0 maps to the cancel layout.
     */
    private final int NORMAL_VIEW_TYPE = 1;
    private final int CANCEL_LIST_TYPE = 0;

    public ShopAttentionAdapter(List<StationInfoVo> data, OnClickListener clickListener) {
        super(data);
        this.onClickListener = clickListener;
        addItemType(NORMAL_VIEW_TYPE, R.layout.adapter_item_station_attention);
        addItemType(CANCEL_LIST_TYPE, R.layout.adapter_item_station_cancel);
    }

    @Override
    protected void convert(BaseViewHolder holder, StationInfoVo item) {

        // Any status other than 1, not only 0, takes the cancel branch.
        if (item.getStatus() == NORMAL_VIEW_TYPE) {
            ImageUtils.glide(item.getStationImage(), (ImageView) holder.getView(R.id.station_header_iv), R.mipmap.icon_image_default);
            holder.setText(R.id.shop_name_tv, item.getName());
            holder.setText(R.id.shop_name_sub_tv, item.getAddress());
            holder.setText(R.id.shop_distance, "距离您" + StandardDataUtils.standardDistance(2, item.getDistance()) + "km");
            // Listeners are set again on every bind, replacing those from the item this recycled
            // row showed before, so each tap reports the item currently shown.
            holder.getView(R.id.tv_station_call_phone).setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onCallPhone(item);
                }
            });
            holder.getView(R.id.tv_station_call_order).setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onCallCar(item);
                }
            });
            holder.getView(R.id.tv_station_im).setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onIM(item);
                }
            });
            holder.getView(R.id.tv_station_shop_link).setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onShop(item);
                }
            });
            holder.getView(R.id.attention_header).setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.OnClick(item);
                }
            });
        } else {
            // Distance goes through standardDistance with 2 as its first argument and is labelled
            // km in both branches.
            ImageUtils.glide(item.getStationImage(), (ImageView) holder.getView(R.id.station_header_iv), R.mipmap.icon_image_default);
            holder.setText(R.id.shop_name_tv, item.getName());
            holder.setText(R.id.shop_name_sub_tv, item.getAddress());
            holder.setText(R.id.shop_distance, "距离您" + StandardDataUtils.standardDistance(2, item.getDistance()) + "km");
            holder.getView(R.id.tv_cancel_attention).setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.cancel(item);
                }
            });
        }
    }


    /**
     * Callbacks for the row actions; cancel is the only one the cancel branch can trigger.
     */
    public interface OnClickListener {

        void OnClick(StationInfoVo stationInfoVo);

        void onCallPhone(StationInfoVo stationInfoVo);

        void onCallCar(StationInfoVo stationInfoVo);

        void onIM(StationInfoVo stationInfoVo);

        void onShop(StationInfoVo stationInfoVo);

        void cancel(StationInfoVo stationInfoVo);
    }
}
