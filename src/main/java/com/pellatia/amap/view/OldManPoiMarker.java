/*
 * Builds start and end point markers from inflated layouts. It uses a one-line address view when
 * no time is given and a two-line time-and-address view otherwise. addMarkOnMap skips work when
 * the time text equals the previous one, removes listed markers whose title equals flag, and adds
 * the new marker. It also installs a map-wide click listener that reports the tapped marker's
 * title. The flag values "startMark" and "endMark" pick the pin image, z-order and time wording.
 */
package com.pellatia.amap.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

/**
 * 高德地图起终点Marker(View方式定制)
 *
 */
public class OldManPoiMarker extends BaseMarker<AMap,Marker> {

    /**
     * 单一终点地址
     */
    public static final int ENDMARKSINGLE = 1;
    /**
     * 双行 地址、时间
     */
    public static final int ENDMARKDOUBLE = 2;
    /**
     * Views from the most recent inflation; each set*View call replaces them, so they refer to the
     * marker currently being built.
     */
    private View view_endmark_double;
    private View viewStartmarkSingle;
    private MarkerOptions markerOptions;
    private TextView endmark_double_txt_time;
    private TextView endmark_double_txt_address;
    private ImageView endmark_double_img_address;
    private ImageView endmark_double_img_pin;
    private View currentView;
    private TextView endmark_single_txt_address;
    private ImageView endmark_single_img_pin;

    /**
     * Leaves context and map unset; setContext and setMap must be called before addMarkOnMap.
     */
    public OldManPoiMarker() {
    }

    public OldManPoiMarker(Context mContext, AMap aMap) {
        setContext(mContext);
        setMap(aMap);
    }


    /**
     * Last time text drawn, shared by start and end markers on this instance. A start call
     * followed by an end call with the same time returns null for the end.
     */
    private String currentTime;

    /**
     * 添加LatLng标志  起点/终点标志
     *
     * @param flag          标志标题
     * @param entity        位置
     * @param startTime     预计时间，为空时显示单行地址
     * @param address       地址
     * @param imgCircleShow 为 true 时隐藏地址图标
     * @param imgShow       是否显示图钉
     */
    @Override
    public Marker addMarkOnMap(String flag, MapPositionEntity entity, String startTime, String address, boolean imgCircleShow, boolean imgShow, OnPoiMarkerClickListener mMarkerListener) {
        // Returns null without touching the map when the time matches; a first call with null
        // startTime also lands here, since currentTime starts null.
        if (TextUtils.equals(currentTime, startTime)) {
            return null;
        } else {
            currentTime = startTime;
        }
        // Any flag other than "startMark" keeps the end icon.
        int imgId = R.mipmap.icon_oldman_end;
        if (TextUtils.equals(flag, "startMark")) {
            imgId = R.mipmap.icon_oldman_start;
        } else if (TextUtils.equals(flag, "endMark")) {
            imgId = R.mipmap.icon_oldman_end;
        }

        // Null or empty startTime picks the single-line layout; any other text picks the two-line
        // one.
        int markType = (TextUtils.isEmpty(startTime) ? ENDMARKSINGLE : ENDMARKDOUBLE);

        // 设置 endMark 样式
        if (ENDMARKSINGLE == markType) {
            currentView = setEndMarkSingleView(address, imgId, imgShow);
        } else if (ENDMARKDOUBLE == markType) {
            currentView = setEndMarkDoubleView(flag, startTime, address, imgCircleShow, imgId, imgShow);
        }
        // 移除地图上已有的同标题标志
        List<Marker> currentMarkers = getMap().getMapScreenMarkers();
        if (currentMarkers != null) {
            for (Marker mark : currentMarkers) {
                if (TextUtils.equals(mark.getTitle(), flag)) {
                    mark.remove();
                    mark.destroy();
                }
            }
        }

        markerOptions = new MarkerOptions();
        markerOptions.title(flag);
        markerOptions.snippet(flag);
        markerOptions.position(AmapUtils.getLatLon(entity));
        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        // flag must be non-null here. Start (-91) draws below end (-81), and both draw below
        // markers with any other flag (-1).
        if (flag.equals("startMark")) {
            markerOptions.zIndex(-91f);
        } else if (flag.equals("endMark")) {
            markerOptions.zIndex(-81f);
        } else {
            markerOptions.zIndex(-1f);
        }
        markerOptions.anchor(0.5f, 1f);
        markerOptions.infoWindowEnable(false);
        Marker marker = getMap().addMarker(markerOptions);
        marker.setInfoWindowEnable(false);
        marker.setClickable(true);
        // Sets the map's marker-click listener on every call, so the listener from the latest call
        // handles taps on all markers. Returning true consumes the tap, and a null listener
        // silently swallows it.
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

    //设置双行 endMark 布局
    private View setEndMarkDoubleView(String flag, String startTime, String address, boolean imgLoadmaxShow, int imgId, boolean imgShow) {
        //获取  endMark 布局
        initEndMarkDoubleView();
        //地址
        SpannableStringBuilder endAddress = SpannableStringUtils.getBuilder(address).setBold().setProportion(1.3333334f).create();
        endmark_double_txt_address.setText(endAddress);
        //预计时间
        if (TextUtils.equals(flag, "endMark")) {
            SpannableStringBuilder t11 = SpannableStringUtils.getBuilder("预计 ").setBold().setProportion(1.6f).setForegroundColor(ContextCompat.getColor(getContext(), com.pellatia.map_export.R.color.wsres_color_333333)).append(startTime).setForegroundColor(ContextCompat.getColor(getContext(), R.color.wsres_color_F55E1A)).setBold().setProportion(1.6f).append(" 到达").setBold().setProportion(1.6f).setForegroundColor(ContextCompat.getColor(getContext(), com.pellatia.map_export.R.color.wsres_color_333333)).create();
            endmark_double_txt_time.setText(t11);
            endmark_double_txt_time.setVisibility(View.VISIBLE);
        } else {
            // Other flags read "预计<time>上车" in one colour; the time view's visibility is left as
            // the layout defines it.
            endmark_double_txt_time.setText("预计" + startTime + "上车");
            endmark_double_txt_time.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_F55E1A));
        }
        // true hides the address icon; GONE also removes the space it took.
        endmark_double_img_address.setVisibility(imgLoadmaxShow ? View.GONE : View.VISIBLE);
        endmark_double_img_pin.setImageResource(imgId);
        // INVISIBLE keeps the pin's space, so hiding it does not change the icon's size or where
        // the anchor falls.
        endmark_double_img_pin.setVisibility(imgShow ? View.VISIBLE : View.INVISIBLE);
        return view_endmark_double;
    }

    //获取  endMark 布局
    private View initEndMarkDoubleView() {
        view_endmark_double = LayoutInflater.from(getContext()).inflate(R.layout.view_endmark_double, null);
        endmark_double_txt_time = (TextView) view_endmark_double.findViewById(R.id.endmark_double_txt_time);
        endmark_double_txt_address = (TextView) view_endmark_double.findViewById(R.id.endmark_double_txt_address);
        endmark_double_img_address = (ImageView) view_endmark_double.findViewById(R.id.endmark_double_img_address);
        endmark_double_img_pin = (ImageView) view_endmark_double.findViewById(R.id.endmark_double_img_pin);
        return view_endmark_double;
    }

    //设置EndMarkSingle View布局
    private View setEndMarkSingleView(String address, int imgId, boolean imgShow) {
        //获取EndMarkSingle View布局
        initEndMarkSingleView();
        // Single-line view shows the raw address without bold or resizing.
        endmark_single_txt_address.setText(address);
        endmark_single_img_pin.setImageResource(imgId);
        endmark_single_img_pin.setVisibility(imgShow ? View.VISIBLE : View.INVISIBLE);
        return viewStartmarkSingle;
    }

    //获取EndMarkSingle View布局
    private View initEndMarkSingleView() {
        viewStartmarkSingle = LayoutInflater.from(getContext()).inflate(R.layout.view_endmark_single, null);
        endmark_single_txt_address = (TextView) viewStartmarkSingle.findViewById(R.id.endmark_single_txt_address);
        endmark_single_img_pin = (ImageView) viewStartmarkSingle.findViewById(R.id.endmark_single_img_pin);
        return viewStartmarkSingle;
    }
}
