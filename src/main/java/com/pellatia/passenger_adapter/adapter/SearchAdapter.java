/*
 * Binds search-result places into rows. Each row shows the name, the address, a history or normal
 * pin icon, the straight-line distance from a center point, a city label and a two-column grid of
 * sub-POIs. The center comes from the constructor; failing that, from the device location, which
 * is then cached in centerLatLng; failing that, from the geocoder start point. Tapping a sub-POI
 * copies it into the parent SearchBean before forwarding to the OnSearchChildClickListener. Taps
 * on the row root go through BaseQuickAdapter's child-click mechanism. searchValue and
 * isOlderOrder choose the tag wording and the text sizes.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchChildClickListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    /**
     * Read in convert to choose the tag text: 100 and 1111 select the pick-up wording, and any
     * other value selects the drop-off wording.
     */
    private int searchValue;
    private boolean isOlderOrder;
    private LatLng centerLatLng;
    OnSearchChildClickListener onSearchChildClickListener;

    public SearchAdapter(LatLng centerLatLng,List<SearchBean> data , OnSearchChildClickListener onSearchChildClickListener,boolean isOlderOrder) {
        super(R.layout.adapter_item_search_location, data);
        this.centerLatLng = centerLatLng;
        this.isOlderOrder = isOlderOrder;
        this.onSearchChildClickListener = onSearchChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SearchBean item) {
        baseViewHolder.setText(R.id.tv_txt_item_search_location,item.getName());
        baseViewHolder.setText(R.id.tv_txt_item_search_address,item.getAddress());
        baseViewHolder.setImageResource(R.id.image_location,item.isHistory() ? R.mipmap.adapter_ic_search_address_history:R.mipmap.adapter_ic_search_address);
        TextView txtKm = baseViewHolder.getView(R.id.txt_item_search_km);
        // Distance is shown only when the geocoder search bean does not report isLatLon and the
        // row is not a history entry; otherwise the label is cleared.
        if(!(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().isLatLon() || item.isHistory())){
            //不是模拟数据，去计算距离，模拟数据不要距离
            //如果传过来的点为空，则取当前位置并记下，再不行取预估地址
            LatLng center = centerLatLng;
            if(center == null){
                // Once there is a fix, the current location is stored in the field, so later rows
                // reuse it instead of reading it again.
                double curLat = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat();
                double curLon = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon();
                // A device location of exactly 0,0 counts as no fix, which leaves center null for
                // the fallback below.
                if(curLat != 0 || curLon != 0){
                    centerLatLng = new LatLng(curLat, curLon);
                    center = centerLatLng;
                }
            }
            // The last resort is the start point held by the geocoder search bean, so center is
            // never null when the distance is measured.
            if(center==null){
                center = new LatLng(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(),
                        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            }
            // calculateLineDistance gives metres as a float, truncated here to an int. 850 shows
            // as "850m", while 1000 or more is passed to standardDistance with 2 and suffixed with
            // "km".
            int distance = (int) AMapUtils.calculateLineDistance(center, new LatLng(item.getLat(), item.getLon()));
            String kmStr = distance >= 1000 ? StandardDataUtils.standardDistance(2, distance) + "km": distance + "m";
            txtKm.setText(kmStr);
        }else{
            txtKm.setText("");
        }
        // Both area codes pass through cityToArea before being compared. The label hides when the
        // result and the device location map to the same area, and also when the result has no
        // area code.
        if(TextUtils.isEmpty(item.getAdCode())||TextUtils.equals(MapManagerUtils.getInstance().cityToArea(item.getAdCode()),
                MapManagerUtils.getInstance().cityToArea(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()))){
            //如果当前地址的城市和返回的城市相等的话，那就不显示当前地址的城市
            baseViewHolder.getView(R.id.tv_city_name).setVisibility(View.GONE);
        }else {
            if(TextUtils.isEmpty(item.getCity())){
                baseViewHolder.getView(R.id.tv_city_name).setVisibility(View.GONE);
            }else {
                baseViewHolder.getView(R.id.tv_city_name).setVisibility(View.VISIBLE);
                // Names longer than 5 characters keep the first 3 and last 2 characters around an
                // ellipsis, so "ABCDEFG" becomes "ABC...FG".
                if(item.getCity().length()>5){
                    String city = item.getCity().substring(0,3)+"..."+item.getCity().substring(item.getCity().length()-2);
                    baseViewHolder.setText(R.id.tv_city_name,city);
                }else {
                    baseViewHolder.setText(R.id.tv_city_name,item.getCity());
                }
            }

        }

        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_search_child);
        // A new two-column grid manager and child adapter are built on every bind, because the row
        // view is recycled and must show this item's own sub-POIs.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2, GridLayoutManager.VERTICAL,false));
        final SearchChildrenAdapter searchChildrenAdapter = new SearchChildrenAdapter(item.getSubPoiList());
        recyclerView.setAdapter(searchChildrenAdapter);

        searchChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Utils.enableClick decides whether this tap is handled; when it returns false,
                // the tap is dropped.
                if(!Utils.enableClick()){
                    return;
                }
                List<SeaSubPoiBean> subData = adapter.getData();
                if(subData == null){
                    return;
                }
                SeaSubPoiBean dataBean = subData.get(position);
                if(dataBean == null || item == null){
                    return;
                }
                // The tapped sub-POI's title, coordinates, city and POI id overwrite the parent
                // SearchBean in place. The listener and the outer list therefore both see the
                // sub-POI as the chosen place.
                item.setName(dataBean.getTitle());
                item.setLat(dataBean.getLat());
                item.setLon(dataBean.getLon());
                item.setCity(dataBean.getCity());
                item.setPoiId(dataBean.getPoiId());
                if(onSearchChildClickListener != null){
                    onSearchChildClickListener.onClick(item, view, position);
                }
            }
        });

        // Registers the row root as a child view, so taps on it arrive through the adapter's
        // item-child click listener.
        baseViewHolder.addOnClickListener(R.id.search_adapter_root);

        //设置底部，是否有输入下车点，和占位标识
        baseViewHolder.setVisible(R.id.tv_tag_ensure_location,(item.getSubPoiList() != null && item.getSubPoiList().size() > 0));
        baseViewHolder.setText(R.id.tv_tag_ensure_location,(searchValue == 100 || searchValue == 1111) ? "确认上车点" : "确认下车点");
        // Both branches set the sizes explicitly, so a recycled row never keeps the other mode's
        // text size.
        if(isOlderOrder){
            //适老模式
            ((TextView) baseViewHolder.getView(R.id.tv_txt_item_search_location)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.wsrestext_size_24));
            ((TextView) baseViewHolder.getView(R.id.tv_txt_item_search_address)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.wsrestext_size_18));
        }else {
            //非适老模式
            ((TextView) baseViewHolder.getView(R.id.tv_txt_item_search_location)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.wsrestext_size_14));
            ((TextView) baseViewHolder.getView(R.id.tv_txt_item_search_address)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.wsrestext_size_12));
        }

    }


    public int getSearchValue() {
        return searchValue;
    }

    /**
     * The value is only read in convert, so rows already on screen keep the old tag text until
     * they are bound again.
     */
    public void setSearchValue(int searchValue) {
        this.searchValue = searchValue;
    }
}
