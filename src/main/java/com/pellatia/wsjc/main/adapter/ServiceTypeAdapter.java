/*
 * Renders service types as tabs showing the business name in bold. A selected entry gets the theme
 * colour and a visible underline view, while any other entry gets a second colour with the
 * underline gone. Cell sizing depends on the whole list: up to four entries split the device width
 * evenly with no margins, and more entries wrap their content with side margins.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;

import java.util.List;

/**
 * 功能 ：服务类型 Recycler Adapter
 */
public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity, BaseViewHolder> {

    /**
     * Holds the context given to the constructor; it is the context used to resolve the title
     * colours.
     */
    private Context mContext;
    private int moreWidth = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 5 / 6;

    public ServiceTypeAdapter(Context context, List<ServiceTypeResp.BusinessVosEntity> datas) {
        super(R.layout.main_item_servicetype, datas);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity item) {

        RelativeLayout linearLayout = helper.itemView.findViewById(R.id.main_ll_service);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();

        TextView title = helper.itemView.findViewById(R.id.main_txt_service_type);
        View selectLine = helper.itemView.findViewById(R.id.main_view_service_type);

        // Dividing by mData.size() cannot hit zero, since convert only runs for existing items.
        // With a device width of 1080 and three items, each cell is 1080/3 = 360 wide.
        if (mData.size() <= 4) {
            params.setMargins(0, 0, 0, 0);
            params.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() / mData.size();
        } else {
            // The side margins of 60 are raw pixels set directly on the layout params.
            params.setMargins(60, 0, 60, 0);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.setLayoutParams(params);

        title.setText(item.getBusinessName());
        title.getPaint().setFakeBoldText(true);
        // Both branches set the colour and the line visibility, so a recycled cell never keeps the
        // previous entry's selection state.
        if (item.isSelect()) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_user_theme));
            selectLine.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_304759));
            selectLine.setVisibility(View.GONE);
        }
    }
}
