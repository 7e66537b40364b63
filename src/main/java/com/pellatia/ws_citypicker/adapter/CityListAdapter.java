package com.pellatia.ws_citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellatia.ws_citypicker.R;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.LocateState;
import com.pellatia.ws_citypicker.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部城市列表：按拼音首字母分组，每组第一行显示字母；定位状态更新后列表顶部多出一行定位城市。
 * 行的点击在这里处理，交给 OnCityClickListener
 */
public class CityListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_LOCATE = 0;
    private static final int VIEW_TYPE_CITY = 1;
    public static final String LOCATE_LETTER = "定位";

    private Context mContext;
    private List<CityListBean> mCities;
    private HashMap<String, Integer> letterIndexes = new HashMap<>();
    private OnCityClickListener onCityClickListener;
    private int locateState;        //0：没有定位行
    private String locatedCity;

    public CityListAdapter(Context context, List<CityListBean> cities) {
        this.mContext = context;
        setData(cities);
    }

    /**
     * 换成新的城市列表并重算各字母的第一行位置（列表应已按字母排好）
     */
    public void setData(List<CityListBean> cities) {
        mCities = cities == null ? new ArrayList<CityListBean>() : cities;
        buildLetterIndexes();
    }

    private void buildLetterIndexes() {
        letterIndexes = new HashMap<>();
        int offset = hasLocateRow() ? 1 : 0;
        if (hasLocateRow()) {
            letterIndexes.put(LOCATE_LETTER, 0);
        }
        String pre = "";
        for (int i = 0; i < mCities.size(); i++) {
            String letter = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
            if (!TextUtils.equals(letter, pre) && !letterIndexes.containsKey(letter)) {
                letterIndexes.put(letter, i + offset);
            }
            pre = letter;
        }
    }

    /**
     * 字母对应的第一行在列表中的位置，没有该字母的城市时为 -1
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    /**
     * 更新定位行：state 为 LocateState 的值，city 为定位到的城市名（定位成功时）
     */
    public void updateLocateState(int state, String city) {
        this.locateState = state;
        this.locatedCity = city;
        buildLetterIndexes();
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    private boolean hasLocateRow() {
        return locateState != 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return hasLocateRow() && position == 0 ? VIEW_TYPE_LOCATE : VIEW_TYPE_CITY;
    }

    @Override
    public int getCount() {
        return mCities.size() + (hasLocateRow() ? 1 : 0);
    }

    @Override
    public CityListBean getItem(int position) {
        int index = position - (hasLocateRow() ? 1 : 0);
        return index < 0 || index >= mCities.size() ? null : mCities.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wscp_item_city_listview, parent, false);
            holder = new CityViewHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        if (getItemViewType(position) == VIEW_TYPE_LOCATE) {
            bindLocate(holder);
            return convertView;
        }
        final CityListBean city = getItem(position);
        String letter = PinyinUtils.getFirstLetter(city.getPinyin());
        CityListBean previous = getItem(position - 1);
        String preLetter = previous == null ? "" : PinyinUtils.getFirstLetter(previous.getPinyin());
        if (TextUtils.equals(letter, preLetter)) {
            holder.letter.setVisibility(View.GONE);
        } else {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(letter);
        }
        holder.name.setText(city.getName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city);
                }
            }
        });
        return convertView;
    }

    private void bindLocate(CityViewHolder holder) {
        holder.letter.setVisibility(View.VISIBLE);
        holder.letter.setText(LOCATE_LETTER);
        switch (locateState) {
            case LocateState.LOCATING:
                holder.name.setText("正在定位…");
                break;
            case LocateState.SUCCESS:
                holder.name.setText(locatedCity);
                break;
            default:
                holder.name.setText("定位失败，点击重试");
                break;
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener == null) {
                    return;
                }
                // 定位成功且列表中有该城市时选中它，否则重新定位
                CityListBean located = locateState == LocateState.SUCCESS ? findCity(locatedCity) : null;
                if (located != null) {
                    onCityClickListener.onCityClick(located);
                } else if (locateState != LocateState.LOCATING) {
                    onCityClickListener.onLocateClick();
                }
            }
        });
    }

    private CityListBean findCity(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (CityListBean city : mCities) {
            if (TextUtils.equals(city.getName(), name)) {
                return city;
            }
        }
        return null;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public interface OnCityClickListener {
        void onCityClick(CityListBean city);

        void onLocateClick();
    }
}
