/*
 * Draws one non-clickable destination marker whose icon shows a count, an address and a travel
 * time with its numbers in red. addMarkOnMap redraws only when the time string differs from the
 * last one. It removes the earlier marker whose title matches the caller's ENDCITYLINE key before
 * adding the new one. setEndMarkDoubleView inflates a new view on each redraw and colors the time
 * text.
 */
package com.pellatia.tcamap.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.R;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EndCityLineMarker {
    private MarkerOptions markerOptions;
    List<Marker> mapScreenMarkers=new ArrayList<Marker>();
    private Context mContext;

    private TencentMap tencentMap;
    private String currentTime;
    private View currentView;
    public EndCityLineMarker(Context context, TencentMap tencentMap) {
        this.mContext=context;
        this.tencentMap=tencentMap;
    }


    /**
     * 终点
     */
    public Marker addMarkOnMap(String ENDCITYLINE,LatLng latLng,String num,String time,String address) {
        // An equal time string returns null without touching the map, even if the position, count
        // or address changed. Two null times also count as equal.
        if (TextUtils.equals(currentTime,time)){
            return null;
        }else {
            currentTime=time;
            currentView=setEndMarkDoubleView(time,address,num);
            //-------------------------------第一步 删除之前的标记点 -------------------------------------
            for (Marker marker : mapScreenMarkers) {
                if (TextUtils.equals(marker.getTitle(),ENDCITYLINE)){
                    marker.remove();
                }
            }
            mapScreenMarkers.clear();

            //-------------------------------第二步 设置标记点操作 -------------------------------------
            markerOptions = new MarkerOptions();
            markerOptions.title(ENDCITYLINE);
            markerOptions.snippet(ENDCITYLINE);
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
            markerOptions.visible(true);
            markerOptions.zIndex(-1);
            // Anchor (0.5, 1) puts the bottom center of the view on the coordinate, so the bubble
            // stands above the point.
            markerOptions.anchor(0.5f, 1f);
            Marker marker = tencentMap.addMarker(markerOptions);
            marker.hideInfoWindow();
            marker.setClickable(false);
            mapScreenMarkers.add(marker);
            return marker;
        }
    }


    /**
     * @param time 小时分钟
     * @param address 目的地地址
     * */
    private View setEndMarkDoubleView(String time,String address,String num){
        View view_endmark_double = LayoutInflater.from(mContext).inflate(R.layout.tcmap_view_endmark_city_line, null);

        TextView kilometreText=(TextView) view_endmark_double.findViewById(R.id.endmark_city_line_txt_kilometre);
        TextView timeText=(TextView) view_endmark_double.findViewById(R.id.endmark_city_line_txt_time);
        TextView addressText=(TextView) view_endmark_double.findViewById(R.id.endmark_city_line_txt_address);

        addressText.getPaint().setFakeBoldText(true);
        addressText.setText(StringUtils.isEmptys(address));
        kilometreText.setText(StringUtils.isEmptys(num));

        //第一个小时的索引
        int firstIndex=time.indexOf("小时");
        SpannableString spannableString = new SpannableString(time);
        // Example: for "1小时20分钟", firstIndex is 1. span1 covers "1" (0 to 1) and span2 covers "20"
        // (3 to 5), so both units keep the default color. A time that begins with "小时" gives index
        // 0 and goes to the else branch.
        if (firstIndex>0) {
            //时前面的部分
            ForegroundColorSpan span1=new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F));
            spannableString.setSpan(span1, 0, firstIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //时后面的部分 跳过“小时”两个字，不含末尾两个字
            ForegroundColorSpan span2=new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F));
            spannableString.setSpan(span2, firstIndex+2, time.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            //没有时的话，整个红色字体处理
            ForegroundColorSpan span1=new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F));
            // Example: "20分钟" has length 4, so characters 0 to 2 ("20") turn red.
            spannableString.setSpan(span1, 0, time.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        timeText.setText(spannableString);

        return view_endmark_double;
    }

}
