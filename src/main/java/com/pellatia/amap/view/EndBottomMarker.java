/*
 * Draws a non-clickable marker below a route's end point showing total distance and duration,
 * using an inflated layout turned into a bitmap icon. addMarkOnMap does nothing when the duration
 * text equals the last one drawn. Otherwise it rebuilds the view, removes any marker the map lists
 * with this class's title, and adds a new one. The shared title is the key used to find and
 * replace the earlier marker.
 */
package com.pellatia.amap.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pellatia.amap.R;

/**
 * 终点底部标志信息Mark
 */
public class EndBottomMarker {

    /**
     * Title and snippet of every marker added here; also the value matched when removing old
     * markers.
     */
    String ENDBOTTOMMARK = "end_bottom_Mark";
    private View currentView;
    private Context mContext;
    private AMap aMap;
    private MarkerOptions markerOptions;

    public EndBottomMarker(Context context, AMap map) {
        mContext = context;
        aMap = map;
    }

    /**
     * Last duration drawn; starts null.
     */
    private String currentTime;

    /**
     * 添加终点底部标志，时长未变化时不重复添加
     *
     * @param latLng  位置
     * @param sumKm   全程里程
     * @param sumTime 全程时长
     */
    public Marker addMarkOnMap(LatLng latLng, String sumKm, String sumTime) {
        // Returns null when the duration is unchanged, e.g. "25分钟" twice in a row, even if sumKm
        // differs. A first call with null sumTime also returns null, because null equals null
        // here.
        if (TextUtils.equals(currentTime, sumTime)) {
            return null;
        } else {
            currentTime = sumTime;
        }
        currentView = setEndMarkBottomMarkerView(sumKm, sumTime);

        //移除地图上已有的终点底部标志
        for (Marker mark : aMap.getMapScreenMarkers()) {
            if (TextUtils.equals(mark.getTitle(), ENDBOTTOMMARK)) {
                mark.remove();
                mark.destroy();
            }
        }
        markerOptions = new MarkerOptions();
        markerOptions.title(ENDBOTTOMMARK);
        markerOptions.snippet(ENDBOTTOMMARK);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        markerOptions.zIndex(10f);
        // A negative vertical anchor draws the icon's top edge below the coordinate, offset by a
        // fifth of its height, so the label hangs under the end point.
        markerOptions.anchor(0.5f, -0.2f);
        markerOptions.infoWindowEnable(false);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setClickable(false);
        return marker;
    }

    private TextView endmark_txt_estimate_kilometre_time;

    //EndMarkBottom View布局
    private View viewEstimateKilometreTime;
    //设置EndMarkBottom View布局
    private View setEndMarkBottomMarkerView(String
                                                    sumKm, String sumTime) {
        //获取EndMarkBottom View布局
        initEndMarkBottomMarkerView();

        // The label is hidden only when both values are empty. If only one is empty it still
        // shows, e.g. sumKm "" and sumTime "30分钟" give "全程公里，约行驶30分钟".
        if (TextUtils.isEmpty(sumKm) && TextUtils.isEmpty(sumTime)) {
            endmark_txt_estimate_kilometre_time.setVisibility(View.GONE);
        } else {
            endmark_txt_estimate_kilometre_time.setVisibility(View.VISIBLE);
        }

        String estimate = "全程" + sumKm + "公里，约行驶" + sumTime;
        endmark_txt_estimate_kilometre_time.setText(estimate);

        return viewEstimateKilometreTime;
    }

    //获取EndMarkBottom View布局
    private View initEndMarkBottomMarkerView() {
        // Inflates a fresh view on every call, so the two fields always refer to the latest
        // layout.
        viewEstimateKilometreTime = LayoutInflater.from
                (mContext).inflate(R.layout.view_endmark_bottom_msg, null);
        endmark_txt_estimate_kilometre_time = (TextView) viewEstimateKilometreTime.
                findViewById(R.id.endmark_txt_estimate_kilometre_time);

        return viewEstimateKilometreTime;
    }
}
