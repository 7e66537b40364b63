/*
 * Draws a start or end pin whose icon always uses the two-line layout: a colored time line with a
 * pickup or arrival caption, an address and a decorator image. addMarkOnMap skips the draw when
 * the hour equals the last hour drawn for any type. Otherwise it builds the view, removes every
 * marker this instance tracks and adds the new one. It then sets the map's click listener to
 * report the clicked title. After each draw, only one marker from this instance remains on the
 * map.
 */
package com.pellatia.tcamap.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.pellatia.map_export.utils.SpannableStringUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.utils.TcMapUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiMarker  extends BaseMarker<TencentMap, Marker> {
    //双条目 起点
    private TextView endmark_double_txt_time;
    private TextView endmark_double_txt_address;
    private ImageView endmark_double_img_address;
    private ImageView endmark_double_img_pin;
    private ImageView decelerate_imageView;
    private View view_endmark_double;

    //单条目 起点
    private TextView endmark_single_txt_address;
    private ImageView endmark_single_img_pin;
    private View viewStartmarkSingle;
    private MarkerOptions markerOptions;
    /**
     * Markers added by this instance. After each draw it holds only the new marker.
     */
    List<Marker> mapScreenMarkers = new ArrayList<Marker>();
    public static final int ENDMARKSINGLE = 1;
    public static final int ENDMARKDOUBLE = 2;

    private View currentView;
    /**
     * Last hour drawn, shared by all mark types.
     */
    private String currentTime;

    public PoiMarker() {
    }


    public PoiMarker(Context context, TencentMap tencentMap) {
        setContext(context);
        setMap(tencentMap);
    }


    @Override
    public Marker addMarkOnMap(
            String markType,
            MapPositionEntity latLonPoint,
            String hour, String address,
            boolean disableIcon,
            boolean visible,
            OnPoiMarkerClickListener listener) {
        //如果更新的时间一样，不更新图标
        if (TextUtils.equals(currentTime,hour)){
            return null;
        }else {
            currentTime=hour;

            // Unknown types fall back to the end icon.
            int res= R.mipmap.icon_call_map_end;
            if ("startMark".equals(markType)){
                res=R.mipmap.icon_call_map_start;
            } else if ("endMark".equals(markType)){
                res=R.mipmap.icon_call_map_end;
            }

            //双条目
            currentView=setEndMarkDoubleView(markType,hour, address,disableIcon,res);

            //-------------------------------第二步 删除之前的标记点 -------------------------------------
            for (Marker marker : mapScreenMarkers) {
                if (TextUtils.equals(marker.getTitle(),markType)){
                    marker.remove();
                }
            }

            //-------------------------------第三步 设置标记点操作 -------------------------------------
            clearPoiMarker();
            markerOptions = new MarkerOptions();
            markerOptions.title(markType);
            markerOptions.snippet(markType);
            markerOptions.position(TcMapUtils.getLatLon(latLonPoint));
            markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
            markerOptions.visible(true);
            // markType must be non-null. End pins (91) stack above start pins (81), and other
            // types sit at -1.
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
            mapScreenMarkers.add(marker);

            // The listener is replaced on each draw, so the one passed last receives the clicks.
            // It hides the info window and reports the title, which is the mark type. Returning
            // true marks the click as handled.
            getMap().setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
                    if (listener!=null){
                        if (marker!=null) {
                            marker.hideInfoWindow();
                            listener.onPoiMarkerClick(marker.getTitle());
                        }
                    }
                    return true;
                }
            });

            return marker;
        }
    }

    public void clearPoiMarker() {
        for (Marker marker : mapScreenMarkers) {
            marker.remove();
        }
        mapScreenMarkers.clear();
    }

    private View setEndMarkDoubleView(String markType, String time, String address, boolean disableIcon, int res) {
        initEndMarkDoubleView();

        endmark_double_txt_address.setText(address);

        SpannableStringBuilder builder =null;
        // For "endMark", the time is red (#DE3A38) at 1.4 times size, followed by an arrival
        // caption on a new line. Other types get blue (#093EE2) with a pickup caption. Each case
        // sets its matching decorator image.
        if ("endMark".equals(markType)) {
            builder = SpannableStringUtils.getBuilder(time).setForegroundColor(Color.parseColor("#DE3A38"))
                    .setProportion(1.4f)
                    .append("\n预计到达")
                    .create();
            endmark_double_txt_time.setText(builder);
            endmark_double_txt_time.setVisibility(TextUtils.isEmpty(time)?View.GONE:View.VISIBLE);
            decelerate_imageView.setImageResource(R.mipmap.map_end_mark_decorator);
        }else {
            builder = SpannableStringUtils.getBuilder(time).setForegroundColor(Color.parseColor("#093EE2"))
                    .setProportion(1.4f)
                    .append("\n预计上车").create();
            endmark_double_txt_time.setText(builder);
            endmark_double_txt_time.setVisibility(TextUtils.isEmpty(time)?View.GONE:View.VISIBLE);
            decelerate_imageView.setImageResource(R.mipmap.map_start_mark_decorator);
        }
        // An empty or null time hides the whole time line, so only the address and pin show.
        endmark_double_txt_time.setVisibility(TextUtils.isEmpty(time)?View.GONE:View.VISIBLE);
        endmark_double_img_address.setVisibility(disableIcon?View.GONE:View.VISIBLE);
        endmark_double_img_pin.setImageResource(res);
        return view_endmark_double;
    }


    private View initEndMarkDoubleView() {
        view_endmark_double = LayoutInflater.from(getContext()).inflate(R.layout.view_endmark_double, null);
        endmark_double_txt_time = (TextView)view_endmark_double.findViewById(R.id.endmark_double_txt_time);
        endmark_double_txt_address = (TextView)view_endmark_double.findViewById(R.id.endmark_double_txt_address);
        endmark_double_img_address = (ImageView)view_endmark_double.findViewById(R.id.endmark_double_img_address);
        endmark_double_img_pin = (ImageView)view_endmark_double.findViewById(R.id.endmark_double_img_pin);
        decelerate_imageView = (ImageView)view_endmark_double.findViewById(R.id.decelerate_imageView);

        return view_endmark_double;
    }

    private View initEndMarkSingleView() {
        viewStartmarkSingle = LayoutInflater.from(getContext()).inflate(R.layout.view_endmark_single, null);
        endmark_single_txt_address = (TextView)viewStartmarkSingle.findViewById(R.id.endmark_single_txt_address);
        endmark_single_img_pin = (ImageView)viewStartmarkSingle.findViewById(R.id.endmark_single_img_pin);

        return viewStartmarkSingle;
    }

}
