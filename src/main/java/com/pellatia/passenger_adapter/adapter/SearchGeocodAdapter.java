/*
 * Fills a list view with MapPoiMsgEntity places, reusing the search-address row layout. Each
 * place's name goes into tv_address and its address into tv_area. Rows are recycled through a
 * ViewHolder kept on the view's tag, which is created only when no convertView is given.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.passenger_adapter.R;

import java.util.List;

public class SearchGeocodAdapter extends BaseObjectAdapter {

    private List<? extends Object> datas;
    private Context mContext;
    private int choiceIndex;

    public SearchGeocodAdapter(Context mContext, List<?> datas) {
        super(mContext, datas);
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public View getView(int position, View convertVIew, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertVIew == null) {
            convertVIew = LayoutInflater.from(mContext).inflate(R.layout.main_item_search_address, parent, false);
            holder = new ViewHolder(convertVIew);
            convertVIew.setTag(holder);
        } else {
            holder = (ViewHolder) convertVIew.getTag();
        }
        // Rows come from the base class's mDatas and are cast to MapPoiMsgEntity, so every element
        // must be of that type.
        MapPoiMsgEntity locationInfo = (MapPoiMsgEntity) mDatas.get(position);

        // The check mark is hidden on every row, recycled ones included, since nothing here marks
        // a selected row.
        holder.ivCheck.setVisibility(View.GONE);

        holder.tvArea.setText(locationInfo.getAddress());
        holder.tvAddress.setText(locationInfo.getName());
        return convertVIew;
    }

    class ViewHolder {

        private TextView tvAddress;
        private TextView tvArea;
        private ImageView ivCheck;

        public ViewHolder(View view) {

            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvArea = (TextView) view.findViewById(R.id.tv_area);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);

        }
    }
}
