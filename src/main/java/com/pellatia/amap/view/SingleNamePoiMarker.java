/*
 * Draws a non-clickable marker whose icon is a layout inflated fresh on each call, showing only
 * the address text from focalDepict and a start or end pin. Like PoiMarker, it removes on-screen
 * markers titled with the same tag before adding the new one. Unlike PoiMarker, it redraws on
 * every call and installs no click listener.
 */
package com.pellatia.amap.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pellatia.amap.R;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.map_export.baseview.BaseMarker;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;

import java.util.List;
import java.util.Objects;

/**
 * description: 高德上下车点覆盖物(单标注地址名称)
 */
public class SingleNamePoiMarker extends BaseMarker<AMap, Marker> {
    private MarkerOptions markerOptions;//覆盖物配置
    private View viewMarkSingle;//覆盖物-单标注布局
    private TextView mark_single_txt_address;//地址
    private ImageView mark_single_img_pin;

    @Override
    public Marker addMarkOnMap(String markTag, MapPositionEntity latLng, String focal,
                                   String focalDepict, boolean arrow, boolean isShow, final OnPoiMarkerClickListener mMarkerListener) {
        // Any tag other than startMark gets the end pin; the endMark branch picks the same
        // resource as the default.
        int imgRes = R.mipmap.icon_call_map_end;
        if (Objects.equals(markTag, "startMark")) {
            imgRes = R.mipmap.icon_call_map_start;
        } else if (Objects.equals(markTag, "endMark")) {
            imgRes = R.mipmap.icon_call_map_end;
        }
        //获取生成的xml视图
        initEndMarkSingleView(focalDepict, imgRes);
        //清除老覆盖物
        List<Marker> smoothMarker = getMap().getMapScreenMarkers();
        // Each marker whose title equals the tag is removed and destroyed first, so a redraw
        // replaces the marker instead of adding a second one.
        for (Marker mk : smoothMarker) {
            if (TextUtils.equals(mk.getTitle(), markTag)) {
                mk.remove();
                mk.destroy();
            }
        }
        markerOptions = new MarkerOptions();
        markerOptions.title(markTag);
        markerOptions.snippet(markTag);
        markerOptions.position(AmapUtils.getLatLon(latLng));
        markerOptions.icon(BitmapDescriptorFactory.fromView(viewMarkSingle));
        markerOptions.visible(true);
        // Negative z-indexes keep these markers below every PoiMarker marker, whose indexes run
        // from 1 to 91; here end (-81) draws above start (-91), and other tags (-1) draw above
        // both.
        if (markTag.equals("startMark")) {
            markerOptions.zIndex(-91);
        } else if(markTag.equals("endMark")){
            markerOptions.zIndex(-81);
        } else{
            markerOptions.zIndex(-1);
        }
        markerOptions.anchor(0.5f, 1f);
        markerOptions.infoWindowEnable(false);
        Marker marker = getMap().addMarker(markerOptions);
        marker.setInfoWindowEnable(false);
        // Not clickable, so taps on this marker do not reach a marker click listener.
        marker.setClickable(false);
        return marker;
    }

    /**
     * 覆盖物，单标注
     */
    private void initEndMarkSingleView(String endPoi, int endmarkImg) {
        // Inflated without a parent on each call; the text and pin are set before addMarkOnMap
        // renders this view into a bitmap.
        viewMarkSingle = LayoutInflater.from(getContext()).inflate(R.layout.view_mark_single_name, null);
        mark_single_txt_address = viewMarkSingle.findViewById(R.id.endmark_single_txt_address);
        mark_single_img_pin = viewMarkSingle.findViewById(R.id.endmark_single_img_pin);
        mark_single_txt_address.setText(endPoi);
        mark_single_img_pin.setImageResource(endmarkImg);

    }
}
