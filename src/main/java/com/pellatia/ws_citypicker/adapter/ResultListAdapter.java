package com.pellatia.ws_citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellatia.ws_citypicker.R;
import com.pellatia.ws_citypicker.model.CityListBean;

import java.util.List;

/**
 * 城市搜索结果列表，每行只显示城市名称
 */
public class ResultListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityListBean> mCities;

    public ResultListAdapter(Context context, List<CityListBean> datas) {
        super();
        mCities = datas;
        mContext = context;
    }

    /**
     * 首次传入的列表直接持有；之后清空持有的列表再放入新结果
     */
    public void changeData(List<CityListBean> datas) {
        if (null == mCities) {
            mCities = datas;
        } else {
            mCities.clear();
            mCities.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == mCities ? 0 : mCities.size();
    }

    @Override
    public CityListBean getItem(int position) {
        return null == mCities ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wscp_item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }
        holder.name.setText(mCities.get(position).getName());
        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}
