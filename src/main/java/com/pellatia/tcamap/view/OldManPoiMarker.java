/*
 * Draws start and end pins for a trip, one marker per mark type, each with an icon made from an
 * inflated view. addMarkOnMap remembers the last hour drawn for each type in lastHourByType and
 * skips repeats. Otherwise it picks an address-only view when the hour is empty, or a
 * time-plus-address view when it is not. It then removes the earlier marker of the same type, adds
 * the new one and sets the map's marker click listener to report the clicked title. The view
 * fields are overwritten on each inflation, so they always refer to the latest view.
 */
package com.pellatia.tcamap.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.pellatia.wsutils.LogUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldManPoiMarker  extends BaseMarker<TencentMap, Marker> {
    //双条目 起点
    private TextView endmark_double_txt_time;
    private TextView endmark_double_txt_address;
    private ImageView endmark_double_img_address;
    private ImageView endmark_double_img_pin;
    private View view_endmark_double;

    //单条目 起点
    private TextView endmark_single_txt_address;
    private ImageView endmark_single_img_pin;
    private View viewStartmarkSingle;
    private MarkerOptions markerOptions;
    /**
     * Every marker this instance added, across all types. addMarkOnMap only appends to it, and
     * only clearPoiMarker empties it.
     */
    List<Marker> mapScreenMarkers = new ArrayList<Marker>();
    /**
     * Layout choice: 1 is the address-only view and 2 is the time-plus-address view.
     */
    public static final int ENDMARKSINGLE = 1;
    public static final int ENDMARKDOUBLE = 2;

    private View currentView;
    private String currentTime;
    /**
     * Last hour drawn for each mark type, keyed by markType. A type has no entry until its first
     * draw, so the first call for a type always draws, even with a null hour.
     */
    private final Map<String, String> lastHourByType = new HashMap<String, String>();

    public OldManPoiMarker() {
    }


    public OldManPoiMarker(Context context, TencentMap tencentMap) {
        setContext(context);
        setMap(tencentMap);
    }


    @Override
    public Marker addMarkOnMap(String markType, MapPositionEntity latLonPoint, String hour, String address, boolean disableIcon, boolean visible, OnPoiMarkerClickListener mMarkerListener) {
        //如果更新的时间一样，不更新图标
        if (lastHourByType.containsKey(markType) && TextUtils.equals(lastHourByType.get(markType),hour)){
            // The last hour is kept per mark type, so a start and an end pin drawn with the same
            // hour are both shown.
            return null;
        }else {
            lastHourByType.put(markType,hour);
            currentTime=hour;

            //-------------------------------第一步 判断填充 单条目 还是 双条目-------------------------------------
            int endMarkType;
            // Unknown mark types fall back to the end icon. "startMark" is the only type that gets
            // the start icon.
            int res= R.mipmap.icon_oldman_end;
            if ("startMark".equals(markType)){
                res=R.mipmap.icon_oldman_start;
            } else if ("endMark".equals(markType)){
                res=R.mipmap.icon_oldman_end;
            }

            // An empty or null hour picks the single view and any other hour picks the double
            // view, so endMarkType is always set before it is used.
            if (TextUtils.isEmpty(hour)) {
                endMarkType = ENDMARKSINGLE;
            } else {
                endMarkType = ENDMARKDOUBLE;
            }


            if (ENDMARKSINGLE == endMarkType) {
                //单条目
                currentView=setEndMarkSingleView(address, res,visible);
            } else if (ENDMARKDOUBLE == endMarkType) {
                //双条目
                currentView=setEndMarkDoubleView(markType,hour, address,disableIcon,res,visible);
            }

            //-------------------------------第二步 删除之前的标记点 -------------------------------------
            for (Marker marker : mapScreenMarkers) {
                if (TextUtils.equals(marker.getTitle(),markType)){
                    marker.remove();
                }
            }

            //-------------------------------第三步 设置标记点操作 -------------------------------------
            markerOptions = new MarkerOptions();
            markerOptions.title(markType);
            markerOptions.snippet(markType);
            markerOptions.position(TcMapUtils.getLatLon(latLonPoint));
            markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
            // The marker itself is always visible. The visible argument only affects the pin image
            // in the single view.
            markerOptions.visible(true);
            // markType must be non-null here because equals is called on it. The end pin's z index
            // of 91 keeps it above the start pin at 81 where they overlap; other types get -1.
            if (markType.equals("startMark")){
                markerOptions.zIndex(81);
            }else if (markType.equals("endMark")) {
                markerOptions.zIndex(91);
            }else {
                markerOptions.zIndex(-1);
            }
            markerOptions.anchor(0.5f, 1f);
            Marker marker = getMap().addMarker(markerOptions);

            mapScreenMarkers.add(marker);

            // The listener is set on the map again on every draw, so clicks go to the listener
            // passed in the latest call. Returning true marks the click as handled.
            getMap().setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
                    if (mMarkerListener!=null){
                        mMarkerListener.onPoiMarkerClick(marker.getTitle());
                    }
                    return true;
                }
            });

            return marker;
        }
    }

    /**
     * Removes every tracked marker of any type and empties the list. lastHourByType is not reset,
     * so after clearing, redrawing a type with its last hour returns null and draws nothing.
     */
    public void clearPoiMarker() {
        for (Marker marker : mapScreenMarkers) {
            marker.remove();
        }
        mapScreenMarkers.clear();
    }

    private View setEndMarkDoubleView(String markType, String time, String address, boolean disableIcon, int res, boolean visible) {
        initEndMarkDoubleView();
        LogUtil.d(MessageFormat.format("setEndMarkDoubleView {0}:{1}:{2}:{3}:{4}:{5}",markType,time,address,disableIcon,res,visible));

        endmark_double_txt_address.setText(SpannableStringUtils.getBuilder(address)
                    .setBold()
                    .setProportion(4/3f).create());

        SpannableStringBuilder builder =null;
        // For "endMark", the time is wrapped between two dark gray bold pieces, with the time
        // itself in orange and all parts scaled 1.6 times. Any other type gets one plain orange
        // line built by concatenation.
        if ("endMark".equals(markType)) {
            builder = SpannableStringUtils.getBuilder("预计 ")
                    .setBold()
                    .setProportion(1.6f)
                    .setForegroundColor(ContextCompat.getColor(getContext(),com.pellatia.map_export.R.color.wsres_color_333333))
                    .append(time)
                    .setForegroundColor(ContextCompat.getColor(getContext(),R.color.wsres_color_F55E1A))
                    .setBold()
                    .setProportion(1.6f)
                    .append(" 到达")
                    .setBold()
                    .setProportion(1.6f)
                    .setForegroundColor(ContextCompat.getColor(getContext(),com.pellatia.map_export.R.color.wsres_color_333333))
                    .create();

            endmark_double_txt_time.setText(builder);
        }else {
            endmark_double_txt_time.setText("预计"+time+"上车");
            endmark_double_txt_time.setTextColor(ContextCompat.getColor(getContext(),R.color.wsres_color_F55E1A));

        }
        // disableIcon hides the address icon. The pin image is set to the type's icon whatever
        // disableIcon is.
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

        return view_endmark_double;
    }

    /**
     * A hidden pin uses INVISIBLE rather than GONE, so it still takes up its space and the marker
     * icon keeps the same size.
     */
    private View setEndMarkSingleView(String address, int res, boolean visible) {
        initEndMarkSingleView();

        endmark_single_txt_address.setText(address);
        endmark_single_img_pin.setImageResource(res);
        endmark_single_img_pin.setVisibility(visible?View.VISIBLE: View.INVISIBLE);
        return viewStartmarkSingle;
    }

    private View initEndMarkSingleView() {
        viewStartmarkSingle = LayoutInflater.from(getContext()).inflate(R.layout.view_endmark_single, null);
        endmark_single_txt_address = (TextView)viewStartmarkSingle.findViewById(R.id.endmark_single_txt_address);
        endmark_single_img_pin = (ImageView)viewStartmarkSingle.findViewById(R.id.endmark_single_img_pin);

        return viewStartmarkSingle;
    }

}
