/*
 * Adds a name-only pin, an address label over a start or end icon, as a non-clickable marker.
 * Unlike the other markers, addMarkOnMap never skips a draw and never removes earlier markers.
 * Each call inflates a new view and adds another marker, and only clearPoiMarker takes them off
 * the map. It uses the context and map held by BaseMarker.
 */
package com.pellatia.tcamap.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.map_export.baseview.BaseMarker;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.utils.TcMapUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleNamePoiMarker extends BaseMarker<TencentMap, Marker> {

    //单条目 起点
    private View viewMarkSingle;
    private MarkerOptions markerOptions;
    private TextView mark_single_txt_address;
    private ImageView mark_single_img_pin;
    /**
     * Every marker added since the last clearPoiMarker, of any type.
     */
    List<Marker> mapScreenMarkers = new ArrayList<Marker>();


    @Override
    public Marker addMarkOnMap(
            String markType,
            MapPositionEntity latLonPoint,
            String hour,
            String address,
            boolean disableIcon,
            boolean visible,
            OnPoiMarkerClickListener listener) {
        // Unknown types fall back to the end icon. Only "startMark" gets the start icon.
        int res= R.mipmap.icon_call_map_end;
        if ("startMark".equals(markType)){
            res=R.mipmap.icon_call_map_start;
        } else if ("endMark".equals(markType)){
            res=R.mipmap.icon_call_map_end;
        }
        initEndMarkSingleView(address,res);

        //-------------------------------设置标记点操作 -------------------------------------
        markerOptions = new MarkerOptions();
        markerOptions.title(markType);
        markerOptions.snippet(markType);
        markerOptions.position(TcMapUtils.getLatLon(latLonPoint));
        markerOptions.icon(BitmapDescriptorFactory.fromView(viewMarkSingle));
        // Here, visible sets the marker's own visibility, so a hidden marker is still added to the
        // map and tracked.
        markerOptions.visible(visible);
        // markType must be non-null. End (91) stacks above start (81), and other types sit at -1.
        if (markType.equals("startMark")){
            markerOptions.zIndex(81);
        }else if (markType.equals("endMark")) {
            markerOptions.zIndex(91);
        }else {
            markerOptions.zIndex(-1);
        }
        markerOptions.anchor(0.5f, 1f);
        Marker marker = getMap().addMarker(markerOptions);
        marker.setTitle(markType);
        marker.hideInfoWindow();
        marker.setClickable(false);//点击无反应
        mapScreenMarkers.add(marker);
        return marker;
    }

    public void clearPoiMarker() {
        for (Marker marker : mapScreenMarkers) {
            marker.remove();
        }
        mapScreenMarkers.clear();
    }

    /**
     * Inflates a fresh view into viewMarkSingle on each call. addMarkOnMap turns that view into
     * the icon, so this must run before the MarkerOptions are built.
     */
    private void initEndMarkSingleView(String address,int res) {
        viewMarkSingle = LayoutInflater.from(getContext()).inflate(R.layout.view_mark_single_name, null);
        mark_single_txt_address = (TextView)viewMarkSingle.findViewById(R.id.endmark_single_txt_address);
        mark_single_img_pin = (ImageView)viewMarkSingle.findViewById(R.id.endmark_single_img_pin);

        mark_single_txt_address.setText(address);
        mark_single_img_pin.setImageResource(res);
    }

}
