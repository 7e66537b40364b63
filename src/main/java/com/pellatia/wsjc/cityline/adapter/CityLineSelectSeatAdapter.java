/*
 * Lays out seat options as equal-width cells across the screen width minus 104dp. The selected
 * seat gets the selected background and theme text color, and the others get the normal background
 * and dark text.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.bean.CityLineSeatBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

/**
 * @Description 商务车选择座位列表
 */

public class CityLineSelectSeatAdapter extends BaseQuickAdapter<CityLineSeatBean, BaseViewHolder> {
    /**
     * Used for the dp conversion, drawables and colors.
     */
    private Context mContext;

    public CityLineSelectSeatAdapter(Context context, List<CityLineSeatBean> data) {
        super(R.layout.city_line_item_seat_select, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityLineSeatBean item) {
        LinearLayout linear = helper.itemView.findViewById(R.id.city_line_item_ll_seat_select);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linear.getLayoutParams();
        // Six or more seats each take a fifth of the width, so the cells extend past the available
        // width; fewer seats split it evenly. On a 1080 px screen at density 3, 104dp is 312 px,
        // leaving 768: four seats get 192 each, and eight seats get 768 / 5 = 153 each by integer
        // division.
        if (mData.size() >= 6) {
            layoutParams.setMargins(0, 0, 0, 0);
            // The screen width comes from DeviceManager's device info, in pixels.
            int width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() - DensityUtil.dp2px(mContext, 104);
            layoutParams.width = (width / 5);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            int width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() - DensityUtil.dp2px(mContext, 104);
            layoutParams.width = (width / mData.size());
        }
        // Every cell fills the height of the list.
        layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
        linear.setLayoutParams(layoutParams);
        TextView txt_select = helper.itemView.findViewById(R.id.city_line_item_txt_seat_select);
        txt_select.setText(item.getSeatName());
        // Both branches set the background and text color, so a reused holder does not keep the
        // previous seat's look.
        if (item.isSelect()) {
            txt_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.city_line_seat_select));
            txt_select.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_user_theme));
        } else {
            txt_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.city_line_seat_normal));
            txt_select.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_333333));
        }
    }
}
