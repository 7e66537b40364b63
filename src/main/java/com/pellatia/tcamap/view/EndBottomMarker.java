/*
 * Draws one non-clickable map marker whose icon is an inflated view showing a route's total
 * distance and estimated driving time. addMarkOnMap skips the redraw when the time string equals
 * the last one it drew. Otherwise it builds a fresh view through setEndMarkBottomMarkerView,
 * removes the earlier tracked marker and adds the new one. The last time string and the list of
 * tracked markers are the state shared between calls.
 */
package com.pellatia.tcamap.view;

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
import com.pellatia.tcamap.R;

import java.util.ArrayList;
import java.util.List;

public class EndBottomMarker {
    //距离
    private TextView endmark_txt_estimate_kilometre_time;
    private MarkerOptions markerOptions;
    /**
     * Markers this instance has put on the map. The list is cleared and refilled on each redraw,
     * so it holds at most one entry.
     */
    List<Marker> mapScreenMarkers=new ArrayList<Marker>();
    private Context mContext;

    private TencentMap tencentMap;
    private View viewEstimateKilometreTime;
    private String currentTime;

    String ENDBOTTOMMARK = "end_bottom_Mark";
    private View currentView;

    public EndBottomMarker(Context context,TencentMap tencentMap) {
        this.mContext=context;
        this.tencentMap=tencentMap;
    }

    /**
     * 终点
     */
    public Marker addMarkOnMap(LatLng latLonPoint, String distanceStr, String hour) {

        // currentTime starts null and TextUtils.equals treats two nulls as equal, so a first call
        // with a null hour draws nothing and returns null. A changed distance with an unchanged
        // hour is also ignored.
        if (TextUtils.equals(currentTime,hour)){
            return null;
        }else {
            currentTime=hour;
            currentView=setEndMarkBottomMarkerView(distanceStr,hour);
            //-------------------------------第一步 删除之前的标记点 -------------------------------------
            for (Marker marker : mapScreenMarkers) {
                if (TextUtils.equals(marker.getTitle(),ENDBOTTOMMARK)){
                    marker.remove();
                }
            }
            mapScreenMarkers.clear();

            //-------------------------------第二步 设置标记点操作 -------------------------------------
            markerOptions = new MarkerOptions();
            markerOptions.title(ENDBOTTOMMARK);
            markerOptions.snippet(ENDBOTTOMMARK);
            markerOptions.position(latLonPoint);
            markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
            markerOptions.visible(true);
            markerOptions.zIndex(-1);
            // The negative vertical anchor places the view's top edge below the coordinate by a
            // fifth of the view's height, so the text sits under the point rather than over it.
            markerOptions.anchor(0.5f, -0.2f);
            Marker marker =  tencentMap.addMarker(markerOptions);
            if (marker!=null){
                marker.setClickable(false);//点击无反应
            }

            mapScreenMarkers.add(marker);
            return marker;
        }
    }


    private View setEndMarkBottomMarkerView(String distanceStr,String hour){
        initEndMarkBottomMarkerView();

        // The text is hidden only when both parts are empty. If just one part is present, the
        // other shows in the sentence below as empty text, or as "null" when it is null.
        if (TextUtils.isEmpty(distanceStr)&&TextUtils.isEmpty(hour)){
            endmark_txt_estimate_kilometre_time.setVisibility(View.GONE);
        }else {
            endmark_txt_estimate_kilometre_time.setVisibility(View.VISIBLE);
        }


        // For example, distance "12.5" and hour "30分钟" give "全程12.5公里，约行驶30分钟".
        String str="全程"+distanceStr+"公里，约行驶"+hour;
        endmark_txt_estimate_kilometre_time.setText(str);

        return viewEstimateKilometreTime;
    }


    private View initEndMarkBottomMarkerView(){
        viewEstimateKilometreTime = LayoutInflater.from(mContext).inflate(R.layout.view_endmark_bottom_msg, null);
        endmark_txt_estimate_kilometre_time = (TextView)viewEstimateKilometreTime.findViewById(R.id.endmark_txt_estimate_kilometre_time);

        return viewEstimateKilometreTime;
    }

}
