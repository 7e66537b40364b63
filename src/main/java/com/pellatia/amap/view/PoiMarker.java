/*
 * Draws a pickup or drop-off marker on an AMap whose icon is a view inflated from a layout,
 * showing an estimated time, an address and a pin image. addMarkOnMap returns early when the time
 * text equals the last one drawn. Otherwise it builds the view through setEndMarkDoubleView, which
 * first calls initEndMarkDoubleView to inflate a fresh layout and rebind the view fields. It then
 * removes on-screen markers titled with the same tag, adds the new marker and installs a map-wide
 * click listener that reports the clicked marker's title.
 */
package com.pellatia.amap.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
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
import com.pellatia.map_export.utils.SpannableStringUtils;

import java.util.List;
import java.util.Objects;

/**
 * description: 高德上下车点覆盖物(双标注)
 */
public class PoiMarker extends BaseMarker<AMap, Marker> {

    public static final int ENDMARKSINGLE = 1;
    public static final int ENDMARKDOUBLE = 2;
    private MarkerOptions markerOptions;//覆盖物配置

    private View view_endmark_double;//覆盖物-双标注布局
    private TextView endmark_double_txt_time;//预计时间
    private TextView endmark_double_txt_address;//地址
    private ImageView endmark_double_img_address;
    private ImageView endmark_double_img_pin;
    private ImageView decelerate_imageView;
    private View currentView;
    /**
     * Time text of the last drawn marker, shared across all tags; it starts null, so a first call
     * whose focal is null also counts as unchanged.
     */
    private String currentTime;

    public PoiMarker() {
    }

    public PoiMarker(Context context, AMap aMap) {
        setContext(context);
        setMap(aMap);
    }

    @Override
    public Marker addMarkOnMap(String markTag, MapPositionEntity latLng, String focal,
                                   String focalDepict, boolean arrow, boolean isShow, final OnPoiMarkerClickListener mMarkerListener) {
        // Example: two calls in a row with focal "8" make the second return null and leave the
        // existing marker as it is, even if markTag or position differ.
        if (TextUtils.equals(currentTime, focal)) {//时间未变化时不重复绘制
            return null;
        }
        currentTime = focal;
        int imgRes = R.mipmap.icon_call_map_end;
        if (Objects.equals(markTag, "startMark")) {
            imgRes = R.mipmap.icon_call_map_start;
        } else if (Objects.equals(markTag, "endMark")) {
            imgRes = R.mipmap.icon_call_map_end;
        }
        //获取生成的xml视图
        currentView = setEndMarkDoubleView(markTag, focal, focalDepict, arrow, imgRes, isShow);
        //清除老覆盖物
        List<Marker> smoothMarker = getMap().getMapScreenMarkers();
        // Markers titled with the same tag are removed and destroyed before the new one is added,
        // so redrawing a tag replaces the on-screen marker instead of stacking another.
        if (smoothMarker != null) {
            for (Marker mk : smoothMarker) {
                if (mk == null) {
                    continue;
                }
                if (TextUtils.equals(mk.getTitle(), markTag)) {
                    mk.remove();
                    mk.destroy();
                }
            }
        }

        //设置label覆盖物样式
        markerOptions = new MarkerOptions();
        // The title carries the tag; the removal loop above matches on it and the click listener
        // reports it.
        markerOptions.title(markTag);
        markerOptions.snippet(markTag);
        markerOptions.position(AmapUtils.getLatLon(latLng));
        // fromView renders the view into a bitmap here, so later changes to the bound views do not
        // show until the marker is drawn again.
        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        // End markers (91) draw above start markers (81), and both draw above any other tag (1);
        // markTag must be non-null here, unlike in the Objects.equals checks above.
        if (markTag.equals("startMark")) {
            markerOptions.zIndex(81);
        } else if(markTag.equals("endMark")){
            markerOptions.zIndex(91);
        } else{
            markerOptions.zIndex(1);
        }
        markerOptions.infoWindowEnable(false);
        markerOptions.anchor(0.5f, 1f);
        Marker marker = getMap().addMarker(markerOptions);
        marker.setInfoWindowEnable(false);
        marker.setClickable(true);
        // The listener is set on the map, not on this marker, so it handles clicks on any marker
        // and each call replaces the previous one; returning true marks the click as handled.
        getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mMarkerListener != null) {
                    mMarkerListener.onPoiMarkerClick(marker.getTitle());
                }
                return true;
            }
        });
        return marker;
    }

    /**
     * The caller passes arrow as isShow and isShow as isShowIcon: isShow true hides the address
     * image, and isShowIcon false makes the pin invisible while it still takes space. endMark gets
     * its own colour, arrival label and decorator, and every other type gets the pickup styling.
     * The time shows only when warnTime is non-empty, enlarged 1.4 times, with the label on a new
     * line.
     */
    private View setEndMarkDoubleView(String type, String warnTime, String endPoi,
                                      boolean isShow, int endmarkImg, boolean isShowIcon) {
        initEndMarkDoubleView();
        endmark_double_txt_address.setText(endPoi);
        SpannableStringBuilder builder;
        if ("endMark".equals(type)) {
            builder = SpannableStringUtils.getBuilder(warnTime).setForegroundColor(Color.parseColor("#DE3A38")).setProportion(1.4f).append("\n预计到达").create();
            endmark_double_txt_time.setText(builder);
            endmark_double_txt_time.setVisibility(TextUtils.isEmpty(warnTime) ? View.GONE : View.VISIBLE);
            decelerate_imageView.setImageResource(R.mipmap.map_end_mark_decorator);
        } else {
            builder = SpannableStringUtils.getBuilder(warnTime).setForegroundColor(Color.parseColor("#093EE2")).setProportion(1.4f).append("\n预计上车").create();
            endmark_double_txt_time.setText(builder);
            endmark_double_txt_time.setVisibility(TextUtils.isEmpty(warnTime) ? View.GONE : View.VISIBLE);
            decelerate_imageView.setImageResource(R.mipmap.map_start_mark_decorator);
        }

        endmark_double_txt_time.setVisibility(TextUtils.isEmpty(warnTime) ? View.GONE : View.VISIBLE);
        endmark_double_img_address.setVisibility(isShow ? View.GONE : View.VISIBLE);
        endmark_double_img_pin.setImageResource(endmarkImg);
        endmark_double_img_pin.setVisibility(isShowIcon ? View.VISIBLE : View.INVISIBLE);
        return view_endmark_double;
    }

    /**
     * 覆盖物，双标注
     */
    private View initEndMarkDoubleView() {
        // Inflates a new layout without a parent on every call and replaces the previous view and
        // field references, so it must run before any text is set.
        view_endmark_double = LayoutInflater.from(getContext()).inflate(R.layout.view_endmark_double, null);
        endmark_double_txt_time = view_endmark_double.findViewById(R.id.endmark_double_txt_time);
        endmark_double_txt_address = view_endmark_double.findViewById(R.id.endmark_double_txt_address);
        endmark_double_img_address = view_endmark_double.findViewById(R.id.endmark_double_img_address);
        endmark_double_img_pin = view_endmark_double.findViewById(R.id.endmark_double_img_pin);
        decelerate_imageView = view_endmark_double.findViewById(R.id.decelerate_imageView);
        return view_endmark_double;
    }
}
