/*
 * Binds address search results to rows that show the name, the address and a distance, each with a
 * nested three-column grid of sub-POIs. Choosing a sub-POI copies its title, coordinates, city and
 * poiId onto the row's SearchBean, then passes the updated item to the OnSearchChildClickListener.
 * The distance is measured from the device location held by DeviceManager. It is left blank for
 * lat/lon lookups and history entries.
 */
package com.pellatia.wsjc.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.adapter.SearchChildrenAdapter;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchChildClickListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class AddressSearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    OnSearchChildClickListener onSearchChildClickListener;

    public AddressSearchAdapter(List<SearchBean> data, OnSearchChildClickListener onSearchChildClickListener) {
        super(R.layout.adapter_item_search_location, data);
        this.onSearchChildClickListener = onSearchChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_txt_item_search_location, item.getName());
        helper.setText(R.id.tv_txt_item_search_address, item.getAddress());
        TextView txtItemSearchKm = helper.getView(R.id.txt_item_search_km);
        // 判断是否为经纬度查询控制距离显示
        if (DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().isLatLon() || item.isHistory()) {
            txtItemSearchKm.setText("");
        } else {
            // Straight-line distance in meters from the device location to the item, cast to int,
            // so 850.7 becomes 850.
            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon()), new LatLng(item.getLat(), item.getLon()));
            // At 1000 m or more the value goes through standardDistance with 2 and gets a "km"
            // suffix. Below that it shows as whole meters, e.g. "850m".
            txtItemSearchKm.setText(distance >= 1000 ? StandardDataUtils.standardDistance(2, distance) + "km" : distance + "m");
        }
        RecyclerView searchChild = helper.getView(R.id.rv_search_child);
        // A new layout manager and child adapter are made on every bind, so a recycled row's grid
        // shows only the current item's sub-POIs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        searchChild.setLayoutManager(gridLayoutManager);
        SearchChildrenAdapter searchChildrenAdapter = new SearchChildrenAdapter(item.getSubPoiList());
        searchChild.setAdapter(searchChildrenAdapter);
        searchChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Utils.enableClick returns false, the tap is ignored and the item keeps its
                // values.
                if (!Utils.enableClick()) {
                    return;
                }
                // 存在推荐地址，动态更新当前地址及经纬度
                item.setName(item.getSubPoiList().get(position).getTitle());
                // The SearchBean is changed in place in the adapter's data list. No notify call
                // follows, so the row's text stays as bound until the row is bound again.
                item.setLat(item.getSubPoiList().get(position).getLat());
                item.setLon(item.getSubPoiList().get(position).getLon());
                item.setCity(item.getSubPoiList().get(position).getCity());
                item.setPoiId(item.getSubPoiList().get(position).getPoiId());
                // The listener may be null. The item is then still updated, but nobody is told.
                if (onSearchChildClickListener != null) {
                    onSearchChildClickListener.onClick(item, view, position);
                }

            }
        });
    }
}
