/*
 * Draws a marker that shows a distance in kilometres and a time. Before adding a new marker, it
 * removes any markers in the caller's list that carry the ELECTRICNAVMARK title. A call whose time
 * equals the previous call's time does nothing and returns null. Each drawn call inflates a fresh
 * marker_map_electric view for the icon.
 */
package com.pellatia.wsjc.electric.mvp.ui.map.tc;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.wsjc.electric.R;

import java.util.List;

public class ElectricTcCentreMarker {
    public static String ELECTRICNAVMARK = "electricNavMark";
    private MarkerOptions markerOptions;
    //上下文对象
    private Context mContext;
    //地图对象
    private TencentMap tencentMap;
    private View viewElectricKilometreTime;
    private View currentView;
    private TextView electric_txt_kilometre;
    private TextView electric_txt_time;
    /**
     * Time of the last drawn marker. It starts as null, so a first call with a null time matches
     * it and returns null without drawing.
     */
    private String currentTime;

    public ElectricTcCentreMarker(Context context,
                                  TencentMap map) {
        this.mContext = context;
        this.tencentMap = map;
    }

    /**
     * 设置Marker覆盖物，删除列表中的同类Marker，然后再重新添加一个
     */
    public Marker addMarkOnMap(LatLng latLng, String kilometre, String time, String address, List<Marker> markerList) {
        // Callers must handle a null return. It only means the time did not change, so the marker
        // already on the map stays.
        if (TextUtils.equals(currentTime, time)) {//与上次时间一致不更新
            return null;
        }
        currentTime = time;
        currentView = setEndMarkBottomMarkerView(kilometre, time);
        // Removes matching markers from the map only. The list keeps its entries, and the new
        // marker is not added to it.
        for (int i = 0; i < markerList.size(); i++) {
            if (TextUtils.equals(markerList.get(i).getTitle(), ELECTRICNAVMARK)) {
                markerList.get(i).remove();
            }
        }
        markerOptions = new MarkerOptions();
        markerOptions.title(ELECTRICNAVMARK);
        //调整位置的时候要把位置也加上
        markerOptions.snippet(address);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        //调整层级
        markerOptions.zIndex(10);
        //调整锚点
        markerOptions.anchor(0.5f, 1.2f);
        //不显示信息窗口
        markerOptions.infoWindowEnable(false);

        Marker marker = tencentMap.addMarker(markerOptions);
        // Clickable, unlike the cabinet marker, so map click listeners receive it.
        marker.setClickable(true);
        return marker;
    }


    /**
     * 设置标记视图
     */
    private View setEndMarkBottomMarkerView(String kilometre, String time) {
        initEndMarkBottomMarkerView();
        // The kilometre string is shown with "公里" appended, for example "3.2" becomes "3.2公里". A
        // null value shows as "null公里".
        electric_txt_kilometre.setText(kilometre + "公里");
        electric_txt_time.setText(time);
        return viewElectricKilometreTime;
    }

    /**
     * 填充展示公里数和时间的view
     */
    private View initEndMarkBottomMarkerView() {
        viewElectricKilometreTime = LayoutInflater.from(mContext).inflate(R.layout.marker_map_electric, null);
        electric_txt_kilometre = viewElectricKilometreTime.findViewById(R.id.electric_txt_kilometre);
        electric_txt_time = viewElectricKilometreTime.findViewById(R.id.electric_txt_time);
        return viewElectricKilometreTime;
    }


}
