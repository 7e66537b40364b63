/*
 * Draws a single bike marker. The marker's icon is a view inflated from marker_map_bike, which
 * shows either a "no address" note or the address with a navigation group. Each addMarkOnMap call
 * first removes this instance's earlier markers that carry the ELECTRICNAVMARK title, then adds
 * and records the new one. At most one such marker added here stays on the map.
 */
package com.pellatia.wsjc.electric.mvp.ui.map.tc;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.R;

import java.util.ArrayList;
import java.util.List;

public class ElectricTcBikeMarker {
    /**
     * Title stamped on every marker this class adds, used to find the old one again.
     */
    public static String ELECTRICNAVMARK = "bikeNavMark";
    private MarkerOptions markerOptions;
    //上下文对象
    private Context mContext;
    //地图对象
    private TencentMap tencentMap;
    /**
     * Markers added by this instance. Markers added elsewhere are not seen here.
     */
    private List<Marker> markerList;

    public ElectricTcBikeMarker(Context context,
                                TencentMap map) {
        this.mContext = context;
        this.tencentMap = map;
        markerList = new ArrayList<>();
    }

    /**
     * 设置Marker覆盖物，删除之前添加的同类Marker，然后再重新添加一个
     * @param isShow 是否显示无地址提示
     */
    public Marker addMarkOnMap(MapLocation.Location model,boolean isShow) {
        View carLayout = inflateView(model,isShow);

        // Removed markers are also dropped from markerList. The list keeps only markers still on
        // the map.
        for (int i = markerList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(markerList.get(i).getTitle(), ELECTRICNAVMARK)) {
                markerList.get(i).remove();
                markerList.remove(i);
            }
        }

        markerOptions = new MarkerOptions();
        markerOptions.title(ELECTRICNAVMARK);
        //调整位置的时候要把位置也加上
        markerOptions.snippet(model.getAddress());
        markerOptions.position(new LatLng(model.getLat(), model.getLon()));
        // The view is rendered into a bitmap now, so changing it later does not update the marker.
        markerOptions.icon(BitmapDescriptorFactory.fromView(carLayout));
        markerOptions.visible(true);
        //调整层级
        markerOptions.zIndex(10);
        //调整锚点
        markerOptions.anchor(0.5f, 1.2f);
        //不显示信息窗口
        markerOptions.infoWindowEnable(false);

        Marker marker = tencentMap.addMarker(markerOptions);
        // Clickable so the fragment's click listener receives it.
        marker.setClickable(true);
        markerList.add(marker);
        return marker;
    }

    /**
     * 填充车辆位置的view用于显示markerView
     */
    private View inflateView(MapLocation.Location model, boolean addr) {
        final View carLayout = LayoutInflater.from(mContext).inflate(R.layout.marker_map_bike, null);
        TextView tv_no_addr = carLayout.findViewById(R.id.tv_no_addr);
        LinearLayout ll_nav = carLayout.findViewById(R.id.ll_nav);
        TextView tv_bike_addr = carLayout.findViewById(R.id.tv_bike_addr);
        // When true, the address text is never set and the navigation group is hidden.
        if (addr){
            tv_no_addr.setVisibility(View.VISIBLE);
            ll_nav.setVisibility(View.GONE);
        }else {
            tv_no_addr.setVisibility(View.GONE);
            tv_bike_addr.setText(model.getAddress());
            ll_nav.setVisibility(View.VISIBLE);
        }
        return carLayout;
    }
}
