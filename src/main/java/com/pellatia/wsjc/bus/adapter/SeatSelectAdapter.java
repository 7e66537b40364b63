/*
 * Lays out seat choices in a row whose cells share the screen width minus 104dp evenly, with no
 * cell narrower than a quarter of that width. Each bind resizes the cell's root LinearLayout and
 * colours its text from SeatBean.isSelect. Selection state lives in the beans, so changing a
 * selection means updating the bean and rebinding the row.
 */
package com.pellatia.wsjc.bus.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.entity.SeatBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class SeatSelectAdapter extends BaseQuickAdapter<SeatBean, BaseViewHolder> {
    private Context mContext;


    public SeatSelectAdapter(Context context, int layoutResId, final List<SeatBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SeatBean item) {
        LinearLayout ll_seat_select = baseViewHolder.itemView.findViewById(R.id.ll_seat_select);
        // The cast requires ll_seat_select to be the item's root view directly inside the
        // RecyclerView, since only then are its params RecyclerView.LayoutParams.
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) ll_seat_select.getLayoutParams();
        // For example, a 1080px screen at density 3 gives 1080 − 312 = 768px. With 2 seats each
        // cell is 384px; with 6 seats each is 768/4 = 192px, so cells after the fourth lie beyond
        // that width.
        int width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() - DensityUtil.dp2px(mContext, 104);
        if (mData.size() >= 4) {
            linearParams.setMargins(0, 0, 0, 0);
            linearParams.width =  width / 4;
        } else {
            linearParams.setMargins(0, 0, 0, 0);
            // convert only runs for an existing item, so mData is not empty here and the divisor
            // is at least 1.
            linearParams.width = width / mData.size();
        }
        // MATCH_PARENT height makes each cell as tall as the RecyclerView itself.
        linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ll_seat_select.setLayoutParams(linearParams);
        TextView txt_seat_select = baseViewHolder.itemView.findViewById(R.id.txt_seat_select);
        txt_seat_select.setText(item.getSeatName());

        // Selected seats get the bus_seat_select background and theme-coloured text; the rest get
        // the normal background and dark grey text.
        if(item.isSelect()){
            txt_seat_select.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bus_seat_select));
            txt_seat_select.setTextColor(ContextCompat.getColor(mContext,R.color.wsres_user_theme));
        }else {
            txt_seat_select.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bus_seat_normal));
            txt_seat_select.setTextColor(ContextCompat.getColor(mContext,R.color.wsres_color_333333));
        }
    }
}
