/*
 * Binds one day per cell of a RecyclerView date strip. Each bound cell gets a width so that up to
 * four days share the screen width less 104 dp. Its week and day texts are colored, and an
 * indicator view shown or hidden, by the item's select flag. Size, colors and indicator are set
 * again on every bind, since cells are recycled and would otherwise keep another day's state.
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
import com.pellatia.wsjc.cityline.bean.CityLineDaysBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class CityLineSelectTimeAdapter extends BaseQuickAdapter<CityLineDaysBean, BaseViewHolder> {
    /**
     * Used only to convert dp to pixels and to resolve the two text colors.
     */
    private Context mContext;

    public CityLineSelectTimeAdapter(Context context, List<CityLineDaysBean> list) {
        super(R.layout.city_line_item_seat_select_time, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityLineDaysBean item) {
        LinearLayout ll = (LinearLayout) helper.itemView.findViewById(R.id.city_line_item_ll_select_time);
        // The cast holds because the row sits directly in a RecyclerView, whose children carry
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams ll_params = (RecyclerView.LayoutParams) ll.getLayoutParams();
        int widthPix = DeviceManager.getInstance().getDeviceBaseInfo().getWidth();
        // Space left for the days, in pixels: on a 1080 px wide screen at density 3, 104 dp is 312
        // px, so w is 768.
        int w = widthPix - DensityUtil.dp2px(mContext, 104.0F);
        // at most four days share the visible width
        if (mData.size() >= 4) {
            ll_params.setMargins(0, 0, 0, 0);
            // Continuing the example, six days get 768 / 4 = 192 px each and the strip scrolls
            // sideways.
            ll_params.width = w / 4;
        } else {
            ll_params.setMargins(0, 0, 0, 0);
            // Fewer than four days split the whole width, so two days get 384 px each; integer
            // division drops any leftover pixels.
            ll_params.width = w / mData.size();
        }
        ll_params.height = RecyclerView.LayoutParams.MATCH_PARENT;
        ll.setLayoutParams(ll_params);
        TextView week = (TextView) helper.itemView.findViewById(R.id.city_line_item_txt_time_week);
        TextView day = (TextView) helper.itemView.findViewById(R.id.city_line_item_txt_time_day);
        week.setText(item.getWeek());
        day.setText(item.getDay());
        if (item.isSelect()){
            week.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E43F3F));
            day.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E43F3F));
        }else {
            week.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_4C4C4C));
            day.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_4C4C4C));
        }
        // The indicator view follows the same select flag as the colors.
        helper.setVisible(R.id.city_line_item_view_time,item.isSelect());
    }
}
