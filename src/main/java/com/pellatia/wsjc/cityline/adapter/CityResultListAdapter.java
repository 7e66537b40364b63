/*
 * Feeds a ListView of city search results, one row per CityAreaEntity showing its name. Rows are
 * reused through a ResultViewHolder kept in the view's tag. changeData replaces the content and
 * refreshes the list.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellatia.ws_citypicker.R;
import com.pellatia.wsjc.cityline.bean.resp.CityAreaEntity;

import java.util.List;

public class CityResultListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * May be null; getCount then reports 0 and getItem returns null.
     */
    private List<CityAreaEntity> mCities;

    public CityResultListAdapter(Context context, List<CityAreaEntity> datas) {
        super();
        mCities = datas;
        mContext = context;
    }

    /**
     * With no list held, the passed list itself is adopted; otherwise the held list object is
     * emptied and refilled, so the list first given to the constructor is changed in place.
     */
    public void changeData(List<CityAreaEntity> modles) {
        if (null == mCities) {
            mCities = modles;
        } else {
            mCities.clear();
            mCities.addAll(modles);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == mCities ? 0 : mCities.size();
    }

    @Override
    public CityAreaEntity getItem(int position) {
        return null == mCities ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row slot, not the city, across
        // changeData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        // Only a freshly inflated row builds a holder; a recycled view already carries one in its
        // tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.wscp_item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        holder.name.setText(mCities.get(position).getName());

        return convertView;
    }

    /**
     * Caches the name TextView so findViewById runs once per inflated row.
     */
    public static class ResultViewHolder {

        TextView name;
    }

}
