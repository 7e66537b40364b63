/*
 * Feeds an AdapterView with key/value fee lines, one row per FeeDetailBean. It uses convertView
 * recycling with a view holder kept in the row's tag. setData swaps in a whole new list and
 * redraws.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.FeeDetailResp;

import java.util.List;

public class FeeDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * getCount, getItem and getView read this list directly, so it must be non-null and positions
     * must lie within its size.
     */
    private List<FeeDetailResp.FeeDetailBean> data;

    public FeeDetailAdapter(Context context, List<FeeDetailResp.FeeDetailBean> data) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    /**
     * Replaces the list reference rather than copying it; the notify call makes the attached view
     * re-query count and rows.
     */
    public void setData(List<FeeDetailResp.FeeDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FeeDetailResp.FeeDetailBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sub_drive_fee_detail, null);
            holder = new MyViewHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip findViewById when it is
            // rebound.
            convertView.setTag(holder);
        } else {
            // A recycled row only needs its two texts reset below; the same views are reused.
            holder = (MyViewHolder) convertView.getTag();
        }
        FeeDetailResp.FeeDetailBean bean = data.get(position);
        holder.tvKey.setText(bean.getKey());
        holder.tvValue.setText(bean.getValue());
        return convertView;
    }

    /**
     * Holds the key and value text views, looked up once per inflated row.
     */
    class MyViewHolder {
        TextView tvKey, tvValue;

        public MyViewHolder(View v) {
            tvKey = (TextView) v.findViewById(R.id.tv_fee_detail_key);
            tvValue = (TextView) v.findViewById(R.id.tv_fee_detail_value);
        }
    }
}
