/*
 * Draws a non-clickable end-point marker showing distance, duration and a bold address, built from
 * an inflated layout. addMarkOnMap redraws only when the duration text changes. It then removes
 * any listed marker whose title equals type and adds the new one, so type acts as the replacement
 * key. Inside the duration text, the numbers are coloured with spans placed around the unit words.
 */
package com.pellatia.amap.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pellatia.amap.R;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.StringUtils;

/**
 * 终点线上标志信息Mark
 */
public class EndCityLineMarker {

    private View currentView;
    private Context mContext;
    private AMap aMap;
    private MarkerOptions markerOptions;

    public EndCityLineMarker(Context context, AMap map) {
        mContext = context;
        aMap = map;
    }

    /**
     * Last duration drawn, shared by every type on this instance. A call with a new type but the
     * same time is skipped.
     */
    private String currentTime;

    /**
     * 添加LatLng标志  终点标志
     * @param type      标志标题
     * @param latLng    位置
     * @param kilometre 里程
     * @param time      时长
     * @param address   地址
     */
    public Marker addMarkOnMap(String type, LatLng latLng, String kilometre, String time, String address) {
        // Returns null without touching the map when the time matches; a first call with null time
        // is also skipped.
        if (TextUtils.equals(currentTime, time)) {
            return null;
        } else {
            currentTime = time;
        }

        // 设置 endMark 样式
        currentView = setEndMarkDoubleView(kilometre, time, address);
        // 移除地图上已有的同标题标志
        for (Marker mark : aMap.getMapScreenMarkers()) {
            if (TextUtils.equals(mark.getTitle(), type)) {
                mark.remove();
                mark.destroy();
            }
        }

        markerOptions = new MarkerOptions();
        markerOptions.title(type);
        markerOptions.snippet(type);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        markerOptions.zIndex(10f);
        // Bottom-centre anchor puts the icon's lower edge on latLng.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.infoWindowEnable(false);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setClickable(false);
        return marker;
    }


    private View setEndMarkDoubleView(String kilometre, String time, String address) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.amap_view_endmark_city_line, null);
        TextView endmark_city_line_txt_kilometre = (TextView) view.findViewById(R.id.endmark_city_line_txt_kilometre); // 里程
        TextView endmark_city_line_txt_time = (TextView) view.findViewById(R.id.endmark_city_line_txt_time); // 时间
        TextView endmark_city_line_txt_address = (TextView) view.findViewById(R.id.endmark_city_line_txt_address); // 地址

        endmark_city_line_txt_address.getPaint().setFakeBoldText(true);
        endmark_city_line_txt_address.setText(StringUtils.isEmptys(address));
        endmark_city_line_txt_kilometre.setText(StringUtils.isEmptys(kilometre));
        // time must be non-null with at least two characters, because both branches end their span
        // at length minus 2. index > 0 means "小时" appears after at least one character; a string
        // that starts with it goes to the else branch.
        int index = time.indexOf("小时");
        SpannableString ss = new SpannableString(time);
        // Example "1小时20分钟": index 1, so the first span colours "1" (0..1) and the second colours
        // "20" (3..5), leaving "小时" and "分钟" uncoloured.
        if (index > 0) {
            // The colour is resolved from the context held by MapManagerUtils, not from mContext.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), index + 2, time.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // No hour part: colours everything except the last two characters, e.g. "45分钟" colours
            // "45".
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, time.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        endmark_city_line_txt_time.setText(ss);

        return view;
    }
}
