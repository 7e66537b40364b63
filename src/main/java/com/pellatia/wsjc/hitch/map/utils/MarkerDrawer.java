/*
 * Builds map marker options for start, end and two waypoint pins and for start and end address
 * labels, keeping one static MarkerOptions per kind for the whole process. Each getter creates its
 * option the first time, then only moves it on later calls. Every caller therefore gets the same
 * shared object, and the next call to that getter changes an object returned earlier. The label
 * getters inflate a layout through the MapManagerUtils context on each call and turn it into the
 * icon, so their text changes while the option object stays the same. A nested info window adapter
 * gives a bubble view with empty text.
 */
package com.pellatia.wsjc.hitch.map.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsjc.hitch.R;

public class MarkerDrawer {
    /**
     * Each cached option is null until its getter first runs; the fields are static, so all map
     * screens share them.
     */
    private static MarkerOptions startMarkerOption;
    private static MarkerOptions endMarkerOption;
    private static MarkerOptions startWayMarkerOption;
    private static MarkerOptions endWayMarkerOption;


    private static MarkerOptions endAddressTextOption;
    //定义起点地址文字marker
    private static MarkerOptions startAddressTextOption;


    /**
     * Anchor (0.5, 1.0) places the icon's bottom centre on the coordinate, so a pin's tip rests on
     * the point. zIndex 10 and flat are the same for all four pin kinds.
     */
    private static MarkerOptions createMarkerOption(LatLng latLng, int icon) {
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        markerOptions.flat(true);
        markerOptions.visible(true);
        markerOptions.zIndex(10);
        markerOptions.anchor(0.5f, 1.0f);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
        return markerOptions;
    }

    public static MarkerOptions getStartMarkerOption(LatLng latLng) {
        if (null == startMarkerOption) {
            startMarkerOption = createMarkerOption(latLng, R.mipmap.hitch_ic_start);
        } else {
            // On reuse only the position is updated; the icon stays the one chosen when the option
            // was first created.
            startMarkerOption.position(latLng);
        }
        return startMarkerOption;
    }

    public static MarkerOptions getEndMarkerOption(LatLng latLng) {
        if (null == endMarkerOption) {
            endMarkerOption = createMarkerOption(latLng, R.mipmap.hitch_ic_end);
        } else {
            endMarkerOption.position(latLng);
        }
        return endMarkerOption;
    }

    public static MarkerOptions getStartWayMarkerOption(LatLng latLng) {
        if (null == startWayMarkerOption) {
            startWayMarkerOption = createMarkerOption(latLng, R.mipmap.hitch_ic_mid_start);
        } else {
            startWayMarkerOption.position(latLng);
        }
        return startWayMarkerOption;
    }

    public static MarkerOptions getEndWayMarkerOption(LatLng latLng) {
        if (null == endWayMarkerOption) {
            endWayMarkerOption = createMarkerOption(latLng, R.mipmap.hitch_ic_mid_end);
        } else {
            endWayMarkerOption.position(latLng);
        }
        return endWayMarkerOption;
    }

    /**
     * 得到地图起点文字marker
     */
    public static MarkerOptions getStartAddressTextMarkerOption(LatLng latLng, String text) {
        // Null or empty text returns null before the cached option is created or moved, so callers
        // must handle a null result.
        if (TextUtils.isEmpty(text))
            return null;

        if (null == startAddressTextOption) {
            startAddressTextOption = new MarkerOptions(latLng);
            // Anchor (0.5, 0.0) puts the label's top centre on the point, so the text hangs below
            // the coordinate, while pins sit above it.
            startAddressTextOption.anchor(0.5f, 0.0f);
        } else {
            startAddressTextOption.position(latLng);
        }

        // A new view is inflated on every call and rendered into a fresh icon; this is how the new
        // text reaches the reused option.
        View pQueryAddressMarkView = LayoutInflater.from(
                MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_tcmap_address_mark, null);
        TextView pTxtDescribe = pQueryAddressMarkView
                .findViewById(com.pellatia.tcamap.R.id.tv_marker);

        // Fake bold is set on the paint of the inflated TextView, so it applies only to this
        // rendered label.
        pTxtDescribe.getPaint().setFakeBoldText(true);
        pTxtDescribe.setText(text);
        startAddressTextOption.icon(BitmapDescriptorFactory.fromView(pQueryAddressMarkView));
        return startAddressTextOption;
    }

    /**
     * 得到地图终点文字marker
     */
    public static MarkerOptions getEndAddressTextMarkerOption(LatLng latLng, String text) {
        if (TextUtils.isEmpty(text))
            return null;
        if (null == endAddressTextOption) {
            endAddressTextOption = new MarkerOptions(latLng);
            endAddressTextOption.anchor(0.5f, 0.0f);
        } else {
            endAddressTextOption.position(latLng);
        }

        View pQueryAddressMarkView = LayoutInflater.from(
                MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_tcmap_address_mark, null);
        TextView pTxtDescribe = pQueryAddressMarkView
                .findViewById(com.pellatia.tcamap.R.id.tv_marker);

        pTxtDescribe.getPaint().setFakeBoldText(true);
        pTxtDescribe.setText(text);
        // The icon is replaced on the shared option, so any earlier holder of this object now
        // carries the new text too.
        endAddressTextOption.icon(BitmapDescriptorFactory.fromView(pQueryAddressMarkView));
        return endAddressTextOption;
    }


    /**
     * Inflates a new bubble view on each getInfoWindow call and blanks its text view;
     * getInfoContents returns null, so getInfoWindow is the only source of a view.
     */
    static class MyStartInfoWindowAdapter implements TencentMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            View pMarkView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(
                    R.layout.map_carowner_start_buble, null);
            TextView time = pMarkView.findViewById(R.id.tv_start_id);
            time.setText("");
            return pMarkView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }

}
