/*
 * Binds each search result row: name, address, a history or normal icon, a distance label, a city
 * label, and a two-column grid of sub-POIs. Distance is measured from the constructor's center; if
 * that is null, from the current location, stored in centerLatLng once a nonzero fix is seen; if
 * there is still none, from the geocoder start point. The city label shows only when the item's
 * area differs from the current location's area. Clicking a sub-POI copies its title, coordinates,
 * city and poi id into the parent item, then hands the changed item to the
 * OnSearchChildClickListener.
 */
package com.pellatia.wsjc.electric.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.interfaces.OnSearchChildClickListener;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class ElectricSearchAdapter extends BaseQuickAdapter<CopySearchBean, BaseViewHolder> {
    /**
     * Kept only for callers through getSearchValue and setSearchValue; convert does not read it.
     */
    private int searchValue;
    /**
     * Origin for distance labels. May be null at construction; convert then fills it from the
     * first nonzero location fix, and it stays fixed from then on.
     */
    private LatLng centerLatLng;
    private boolean isOlderOrder;
    /**
     * Receives the parent item after a sub-POI click has rewritten it. It may be null and is
     * checked before each call.
     */
    OnSearchChildClickListener onSearchChildClickListener;

    public ElectricSearchAdapter(LatLng centerLatLng, List<CopySearchBean> datas, OnSearchChildClickListener onSearchChildClickListener, boolean isOlderOrder) {
        super(R.layout.adapter_item_search_location, datas);
        this.centerLatLng = centerLatLng;
        this.isOlderOrder = isOlderOrder;
        this.onSearchChildClickListener = onSearchChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CopySearchBean item) {
        helper.setText(R.id.tv_txt_item_search_location, item.getName());
        helper.setText(R.id.tv_txt_item_search_address, item.getAddress());
        helper.setImageResource(R.id.image_location, item.isHistory() ? R.mipmap.adapter_ic_search_address_history : R.mipmap.adapter_ic_search_address);
        TextView textView = (TextView) helper.getView(R.id.txt_item_search_km);
        // The distance label is blank for history items and whenever the geocoder search bean
        // reports isLatLon.
        if (DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().isLatLon() || item.isHistory()) {
            textView.setText("");
        } else {
            // When no center was passed in, the current location is used once there is a fix and
            // kept in the field, so later rows measure from the same point.
            LatLng center = centerLatLng;
            if (center == null) {
                double curLat = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLat();
                double curLon = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLon();
                // A location of exactly 0,0 counts as no fix, so the field stays null and the next
                // bound row tries again.
                if (curLat != 0 || curLon != 0) {
                    centerLatLng = new LatLng(curLat, curLon);
                    center = centerLatLng;
                }
            }
            // The geocoder start point is used only for this row and is not stored, so later rows
            // check the location again.
            if (center == null) {
                center = new LatLng(DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartLat(),
                        DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartLon());
            }
            // The result is cast to int, dropping any fraction. From 1000 up it goes through
            // standardDistance(2, ...) plus "km"; below that it shows as whole metres, so 850
            // reads "850m".
            int distance = (int) CoorUtils.distanceBetweenPoints(center, new LatLng(item.getLat(), item.getLon()));
            if (distance >= 1000) {
                textView.setText(StandardDataUtils.standardDistance(2, distance) + "km");
            } else {
                textView.setText(distance + "m");
            }

        }
        // The city label shows only when the item has an adCode and cityToArea of it differs from
        // cityToArea of the current location's area code; otherwise it is hidden.
        if (!TextUtils.isEmpty(item.getAdCode()) && !TextUtils.equals(MapManagerUtils.getInstance().cityToArea(item.getAdCode()),
                MapManagerUtils.getInstance().cityToArea(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()))) {
            if (TextUtils.isEmpty(item.getCity())) {
                helper.getView(R.id.tv_city_name).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_city_name).setVisibility(View.VISIBLE);
                // Names longer than five characters keep the first three and last two around
                // "...", so a seven-character name ABCDEFG becomes ABC...FG.
                if (item.getCity().length() > 5) {
                    String cityName = item.getCity().substring(0, 3) + "..." + item.getCity().substring(item.getCity().length() - 2);
                    helper.setText(R.id.tv_city_name, cityName);
                } else {
                    helper.setText(R.id.tv_city_name, item.getCity());
                }
            }
        } else {
            helper.getView(R.id.tv_city_name).setVisibility(View.GONE);
        }
        //子POI列表
        RecyclerView recyclerView = helper.getView(R.id.rv_search_child);
        // A new layout manager and child adapter are set on every bind because view holders are
        // reused, so the grid always shows this item's own sub-POI list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        SearchChildrenAdapter searchChildrenAdapter = new SearchChildrenAdapter(item.getSubPoiList());
        recyclerView.setAdapter(searchChildrenAdapter);
        searchChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks refused by Utils.enableClick are dropped before the item is touched.
                if (!Utils.enableClick()) {
                    return;
                }
                List list = adapter.getData();
                if (list == null) {
                    return;
                }
                SeaSubPoiBean seaSubPoiBean = (SeaSubPoiBean) list.get(position);
                // The captured row item is changed in place, so its data keeps the sub-POI values
                // afterwards; address and adCode are not replaced.
                if (seaSubPoiBean != null && item != null) {
                    item.setName(seaSubPoiBean.getTitle());
                    item.setLat(seaSubPoiBean.getLat());
                    item.setLon(seaSubPoiBean.getLon());
                    item.setCity(seaSubPoiBean.getCity());
                    item.setPoiId(seaSubPoiBean.getPoiId());
                    if (onSearchChildClickListener != null) {
                        onSearchChildClickListener.onClick(item, view, position);
                    }
                }
            }
        });
        // The tag shows only for a non-null, non-empty sub-POI list.
        helper.setVisible(R.id.tv_tag_ensure_location, item.getSubPoiList() != null && item.getSubPoiList().size() > 0);
        ((TextView) helper.getView(R.id.tv_txt_item_search_location)).setTextSize(0, getContext().getResources().
                getDimension(R.dimen.wsrestext_size_14));
        ((TextView) helper.getView(R.id.tv_txt_item_search_address)).setTextSize(0, getContext().getResources().
                getDimension(R.dimen.wsrestext_size_12));
    }

    public int getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(int searchValue) {
        this.searchValue = searchValue;
    }
}
