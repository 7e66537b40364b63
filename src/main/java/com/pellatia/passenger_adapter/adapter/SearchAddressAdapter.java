/*
 * Fills a list view with WsLocationInfo entries. Each row shows the address, the snippet text and
 * a check mark that appears only on the row at choiceIndex. Rows are recycled: a new layout and
 * ViewHolder are made only when no convertView is given, and the holder travels on the view's tag.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.wschat.core.bean.WsLocationInfo;

import java.util.List;

public class SearchAddressAdapter extends BaseObjectAdapter {

    private List<? extends Object> datas;
    private Context mContext;
    /**
     * Defaults to 0, so the first row shows the check mark until another index is set.
     * setChoiceIndex does not redraw the list itself.
     */
    private int choiceIndex;

    public void setChoiceIndex(int index) {
        this.choiceIndex = index;
    }

    public SearchAddressAdapter(Context mContext, List<?> datas) {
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
        // Rows are read from the base class's mDatas and cast to WsLocationInfo, so every element
        // must be of that type.
        WsLocationInfo locationInfo = (WsLocationInfo) mDatas.get(position);

        if (choiceIndex == position) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        holder.tvAddress.setText(locationInfo.getAddress());
        holder.tvArea.setText(locationInfo.getSnippet());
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
