/*
 * Draws a battery-cabinet marker whose icon shows a count. Each call inflates a fresh
 * marker_map_electric_cabinet view, writes the number into it and renders it into a non-clickable
 * marker. The marker gets no title and is not tracked, so the caller owns the returned marker and
 * must remove it. The view fields only hold the view from the latest call.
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

public class ElectricTcCabinetMarker {

    private MarkerOptions markerOptions;
    //上下文对象
    private Context mContext;
    //地图对象
    private TencentMap tencentMap;
    private View viewElectricCabinet;
    private View currentView;
    private TextView electric_txt_num;

    public ElectricTcCabinetMarker(Context context,
                                   TencentMap map) {
        this.mContext = context;
        this.tencentMap = map;
    }

    /**
     * 设置Marker覆盖物
     */
    public Marker addMarkOnMap(LatLng latLng, String name, String address, String num) {
        currentView = setCabinetMarkerView(num);
        markerOptions = new MarkerOptions();
        //调整位置的时候要把位置也加上
        markerOptions.snippet(address);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        //调整层级
        markerOptions.zIndex(10);
        //调整锚点
        markerOptions.anchor(0.5f, 1f);
        //不显示信息窗口
        markerOptions.infoWindowEnable(false);

        Marker marker = tencentMap.addMarker(markerOptions);
        marker.setClickable(false);
        return marker;
    }


    /**
     * 设置标记视图
     */
    private View setCabinetMarkerView(String cabinetNum) {
        initCabinetMarkerView();
        // Null or empty counts show "0". For example, "" becomes "0" and "12" stays "12".
        electric_txt_num.setText(TextUtils.isEmpty(cabinetNum) ? "0" : cabinetNum);
        return viewElectricCabinet;
    }

    /**
     * 填充电柜的view用于显示markerView
     */
    private View initCabinetMarkerView() {
        // Inflated without a parent because the view is only rendered into a bitmap, never
        // attached to a window.
        viewElectricCabinet = LayoutInflater.from(mContext).inflate(R.layout.marker_map_electric_cabinet, null);
        electric_txt_num = viewElectricCabinet.findViewById(R.id.electric_txt_num);
        return viewElectricCabinet;
    }


}
