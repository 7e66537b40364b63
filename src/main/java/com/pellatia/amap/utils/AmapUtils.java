/*
 * Manages markers, camera framing and a pulsing circle on an AMap map, and converts between the
 * app's position beans and AMap coordinate types. Markers are found and replaced by their title,
 * so one marker per title stays on screen. The start and end POI marker views built in
 * poiMarkerMsg are kept, together with the current mapBean and routeDistance, and later refreshed
 * by the minute-tick receiver, nearCarInfo, onRouteStatusChange and onChangeEndAddressSuccess.
 * Those refreshes do nothing until poiMarkerMsg has created the views, and
 * onChangeEndAddressSuccess reads the snapshot that setChangeEndAddress stores. The circle
 * animation runs on a java.util.Timer that scaleCircle restarts and stopTask cancels.
 */
package com.pellatia.amap.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.pellatia.amap.R;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.amap.view.EndBottomMarker;
import com.pellatia.amap.view.EndCityLineMarker;
import com.pellatia.amap.view.PoiMarker;
import com.pellatia.map_export.baseview.BaseMarker;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLatLngBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.interfaces.SCTXRouteStatusChange;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the route-status callbacks so that route updates and destination changes can redraw
 * the end-point marker text.
 */
public class AmapUtils implements SCTXRouteStatusChange {
    /**
     * Default zoom level, also returned by MAP_SCALE(float).
     */
    public static final float MAP_SCALE = 17.0F;
    /**
     * Static, so one value is shared by every instance; it is set only through setSecondMap.
     */
    public static AMap mSecondMap;
    private String TAG = "AmapUtils";
    /**
     * Holds the bounds from the most recent showMapInScreen call; each call overwrites it.
     */
    private LatLngBounds bounds;
    private MyLocationStyle myLocationStyle;
    /**
     * mTimerTask, mTimer and start drive the circle animation; start is written by both
     * scaleCircle and the running CircleTask.
     */
    private CircleTask mTimerTask;
    private Timer mTimer;
    private long start;
    /**
     * Icon markers for start and end, placed by addStartMark, addEndMark and addStartAndEndMark,
     * and removed by clearIcoMarker.
     */
    private Marker icoStartMarker;
    private Marker icoEndMarker;
    /**
     * Latest end marker from whichever path drew it (bottom marker, city-line marker or POI view);
     * clearPoiMarker removes it.
     */
    private Marker endPoiMarker;
    private Marker startPoiMarker;
    private BaseMarker endPoiMakerView;
    private BaseMarker startPoiMakerView;
    EndBottomMarker endBottomMarker;
    private Marker endBottomPoiMarker;
    EndCityLineMarker endCityLineMarker;
    private Marker endCityLinePoiMarker;
    /**
     * Sub-drive markers owned here; removeSubDriveMark removes, destroys and forgets them all.
     */
    private List<Marker> mSubDriveMarkerList = new ArrayList<>();
    /**
     * JSON copy of the bean passed to setChangeEndAddress, so later changes to that object don't
     * reach onChangeEndAddressSuccess.
     */
    private String changeEndAddressmapBean;
    /**
     * routeDistance holds milliseconds (estimateTime * 1000 from poiMarkerMsg), not a distance;
     * estimatedTime holds the seconds from the last onRouteStatusChange.
     */
    private long routeDistance, estimatedTime;
    /**
     * Starts as an empty bean, but several setters assign the caller's value, which may be null.
     */
    private MapBean mapBean = new MapBean();
    private OnPoiMarkerClickListener onPoiMarkerClickListener;
    /**
     * Set only by setChangeEndAddress; used to draw the end label in onChangeEndAddressSuccess.
     */
    private AMap aMap;

    /**
     * Ignores its argument and always returns 17, so moveToCentral zooms to 17 whatever the
     * current zoom is.
     */
    public static float MAP_SCALE(float currentScale) {
        return 17f;
    }

    /**
     * Listens for ACTION_TIME_TICK, which the system sends once a minute, so the end marker's
     * arrival time is recomputed from the clock every minute.
     */
    public void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        // unregisterReceiver nulls the field, so a receiver is rebuilt here before registering
        // again.
        if (timeSetReceiver == null)
            timeSetReceiver = newTimeSetReceiver();
        // Needs the MapManagerUtils singleton to hold a context already.
        MapManagerUtils.getInstance().getContext().registerReceiver(timeSetReceiver, filter);
    }

    public void unregisterReceiver() {
        if (timeSetReceiver != null) {
            // The receiver exists from construction, so unregistering before initReceiver hits
            // Android's IllegalArgumentException for an unregistered receiver; the empty catch
            // swallows it.
            try {
                MapManagerUtils.getInstance().getContext().unregisterReceiver(timeSetReceiver);
                // Set to null after unregistering so that a second call does nothing;
                // initReceiver creates a new one.
                timeSetReceiver = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Built eagerly so the field is non-null even before initReceiver runs.
     */
    private BroadcastReceiver timeSetReceiver = newTimeSetReceiver();

    private BroadcastReceiver newTimeSetReceiver() {
        return new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // The filter has only this action, but the check keeps other intents from triggering a
            // refresh.
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_TIME_TICK)) {
                setEndPoiMakerChange();
            }

        }
        };
    }

    /**
     * 设置是否显示用户定位图标
     */
    public void showUserLocation(AMap mAmap, boolean isShow) {
        // The first call also runs setLocationStyle, which sets the style on the map and turns on
        // my-location display.
        if (myLocationStyle == null) {
            setLocationStyle(mAmap);
        }
        // Changes only the kept style object; setMyLocationStyle isn't called again here.
        myLocationStyle.showMyLocation(isShow);
    }

    public void setLocationStyle(AMap mAmap) {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pointer));
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色的方法。
        // Centres the custom pointer icon on the location.
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationType(5);
        mAmap.setMyLocationStyle(myLocationStyle);
        mAmap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false

    }

    /**
     * 添加hotmark 的image
     */
    public void addHotMark(LatLng latLng, String content, Context context, AMap mAmap, int type, boolean isOlder) {
        // Builds a text label marker from an inflated layout, bold or regular. A start or end type
        // replaces the previous label of that type; any other type adds a label that no field
        // tracks.
        View currentView;
        if (isOlder) {
            currentView = LayoutInflater.from(context).inflate(R.layout.map_view_mark_bold, null);
        } else {
            currentView = LayoutInflater.from(context).inflate(R.layout.map_view_mark, null);
        }
        TextView tv_marker = (TextView) currentView.findViewById(R.id.tv_marker);
        tv_marker.getPaint().setFakeBoldText(true);
        tv_marker.setText(content);
        // The label marker's title is the text itself, and the type goes in as priority_z. So
        // addMarkOnMap also removes any on-screen marker whose title equals this text, and the
        // label gets zIndex -90 (start) or -80 (end).
        if (type == MarkerTitleEnum.START_MARKER.getValue()) {
            clearHotMark(MarkerTitleEnum.START_MARKER);
            // drawable 0 is never decoded, because a non-null view makes addMarkOnMap use
            // fromView.
            startMarker = addMarkOnMap(latLng, 0, content, 0, currentView, mAmap, "startMark");
        } else if (type == MarkerTitleEnum.END_MARKER.getValue()) {
            clearHotMark(MarkerTitleEnum.END_MARKER);
            endMarker = addMarkOnMap(latLng, 0, content, 0, currentView, mAmap, "endMark");
        } else {
            addMarkOnMap(latLng, 0, content, 0, currentView, mAmap);
        }
    }

    /**
     * 清除指定标记
     */
    public void clearHotMark(MarkerTitleEnum type) {
        // The field keeps pointing at the removed marker; a later addHotMark replaces it.
        if (type == MarkerTitleEnum.START_MARKER) {
            if (startMarker != null) {
                startMarker.remove();
                startMarker.destroy();
            }
        }
        if (type == MarkerTitleEnum.END_MARKER) {
            if (endMarker != null) {
                endMarker.remove();
                endMarker.destroy();
            }
        }
    }

    /**
     * Current start and end text labels, set by addHotMark and cleared by clearHotMark.
     */
    public Marker startMarker, endMarker;

    /**
     * A null position clears that side's label instead of drawing it.
     */
    public void showStartAndEndMarkText(Context context, AMap mAmap, LatLng startLatLng, LatLng endLatLng, String startText, String endText, boolean isOlder) {
        if (startLatLng != null) {
            addHotMark(startLatLng, startText, context, mAmap, MarkerTitleEnum.START_MARKER.getValue(), isOlder);
        } else {
            clearHotMark(MarkerTitleEnum.START_MARKER);
        }
        if (endLatLng != null) {
            addHotMark(endLatLng, endText, context, mAmap, MarkerTitleEnum.END_MARKER.getValue(), isOlder);
        } else {
            clearHotMark(MarkerTitleEnum.END_MARKER);
        }
    }

    /**
     * LetLon 转 LatLng
     */
    public static LatLng getLatLon(double lat, double lng) {
        // A zero latitude or longitude counts as missing: (0, 116.4) gives null, as does (39.9,
        // 0).
        if (lat != 0 && lng != 0) {
            return new LatLng(lat, lng);
        }
        return null;
    }

    /**
     * A null entity gives null; otherwise the same zero rule applies.
     */
    public static LatLng getLatLon(MapPositionEntity position) {
        if (position == null) {
            return null;
        }
        return getLatLon(position.getLat(), position.getLon());
    }

    /**
     * Same zero-means-missing rule as getLatLon(double, double).
     */
    public static LatLng getLatLon(MapLatLngBean position) {
        if (position == null) {
            return null;
        }
        if (position.getLatitude() != 0 && position.getLongitude() != 0) {
            return new LatLng(position.getLatitude(), position.getLongitude());
        }
        return null;
    }

    /**
     * Same zero rule, producing the search SDK's LatLonPoint type.
     */
    public static LatLonPoint getLatLonPoint(double lat, double lng) {
        if (lat != 0 && lng != 0) {
            return new LatLonPoint(lat, lng);
        }
        return null;
    }

    /**
     * Returns null, not an empty list, for null or empty input. A waypoint with a zero coordinate
     * becomes a null entry, so the result has as many entries as the input.
     */
    public static List<LatLonPoint> getWayPoints(List<MapPositionEntity> wayPoints) {
        if (wayPoints == null || wayPoints.isEmpty()) {
            return null;
        }
        List<LatLonPoint> locationPoints = new ArrayList<LatLonPoint>();
        for (MapPositionEntity wayPoint : wayPoints) {
            LatLonPoint latLonPoint = getLatLonPoint(wayPoint.getLat(), wayPoint.getLon());
            locationPoints.add(latLonPoint);
        }
        return locationPoints;
    }


    /**
     * With isShowMarker true, centres on the current location at zoom 17; otherwise fits start,
     * end and current location on screen. Any exception, such as a missing location, is printed
     * and the camera stays put.
     */
    public void moveToCentral(LatLng startLatLng, LatLng endLatLng, AMap aMap, boolean isShowMarker) {
        Log.w(TAG, "===============定位点移动到地图中心========");
        try {
            LatLng myLatLon = AmapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
            if (isShowMarker) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(AmapInfoManage.getInstance().getCurrentLatLng(), MAP_SCALE(aMap.getCameraPosition().zoom)));
            } else {
                showMapInScreen(aMap, startLatLng, endLatLng, myLatLon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null points are left out of the bounds. The padding comes from the screen size: left and
     * right width/5, top height/4, bottom height/2. For 1080x2340 that is 216, 216, 585 and 1170
     * px, which keeps the points in the upper part of the view.
     */
    public void showMapInScreen(AMap aMap, LatLng startLatLng, LatLng endLatLng, LatLng myLatLon) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        if (myLatLon != null) {
            boundsBuilder.include(myLatLon);
        }
        if (startLatLng != null) {
            boundsBuilder.include(startLatLng);
        }
        if (endLatLng != null) {
            boundsBuilder.include(endLatLng);
        }
        bounds = boundsBuilder.build();
        //标准缩放适配
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }

    /**
     * A null or empty list leaves the camera unchanged, and null entries are skipped. mapPadding
     * must be non-null and gives the left, right, top and bottom padding in that order.
     */
    public void showMapInScreen(AMap aMap, List<LatLng> list, MapPadding mapPadding) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = list.get(i);
            if (latLng != null) {
                boundsBuilder.include(latLng);
            }
        }
        bounds = boundsBuilder.build();
        //标准缩放适配
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, mapPadding.getPaddingLeft(), mapPadding.getPaddingRight(), mapPadding.getPaddingTop(), mapPadding.getPaddingBottom()));
    }

    /**
     * Same point selection as the screen-ratio version, but with the padding taken from
     * mapPadding.
     */
    public void showMapInScreen(AMap aMap, LatLng startLatLng, LatLng endLatLng, LatLng myLatLon, MapPadding mapPadding) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        if (myLatLon != null) {
            boundsBuilder.include(myLatLon);
        }
        if (startLatLng != null) {
            boundsBuilder.include(startLatLng);
        }
        if (endLatLng != null) {
            boundsBuilder.include(endLatLng);
        }
        bounds = boundsBuilder.build();
        //标准缩放适配
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, mapPadding.getPaddingLeft(), mapPadding.getPaddingRight(), mapPadding.getPaddingTop(), mapPadding.getPaddingBottom()));
    }

    /**
     * Fits the bounds into a width x height area with a uniform padding of boundsSize px.
     */
    public void showMapInScreen(AMap aMap, LatLng startLatLng, LatLng endLatLng, LatLng myLatLon, int width, int height, int boundsSize) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        if (myLatLon != null) {
            boundsBuilder.include(myLatLon);
        }
        if (startLatLng != null) {
            boundsBuilder.include(startLatLng);
        }
        if (endLatLng != null) {
            boundsBuilder.include(endLatLng);
        }
        bounds = boundsBuilder.build();
        //标准缩放适配
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, boundsSize));
    }

    /**
     * 起点插入图标
     */
    public Marker addStartMark(MapBean dataHandler, AMap aMap) {
        // Clears on-screen "startMark" and "subDriveMark" markers, then draws the optional text
        // label and the start icon. Returns null when the start point is missing or has a zero
        // coordinate. Sub-drive markers removed here stay in mSubDriveMarkerList.
        LatLng startLatLng = null;
        if (dataHandler.getStartPoint() != null) {
            startLatLng = AmapUtils.getLatLon(dataHandler.getStartPoint().getLat(), dataHandler.getStartPoint().getLon());
        }
        // getMapScreenMarkers covers only markers in the current screen area, so off-screen
        // markers with these titles are left alone.
        for (Marker item : aMap.getMapScreenMarkers()) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getTitle(), "startMark") || TextUtils.equals(item.getTitle(), "subDriveMark")) {
                item.remove();
                item.destroy();
            }
        }
        if (startLatLng != null) {
            if (dataHandler.isShowStartHotMark()) {
                addHotMark(startLatLng, dataHandler.getStartAddr(), MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.START_MARKER.getValue(), dataHandler.isOlder());
            }
            // A custom icon is used only when its resource id is non-zero and its descriptor
            // loads; otherwise the default start icon is used.
            if (dataHandler.getStartAddrIcon() != 0 && BitmapDescriptorFactory.fromResource(dataHandler.getStartAddrIcon()) != null) {
                // Passing no priority gives zIndex -1, which draws the icon above the text labels
                // at -90 and -80.
                icoStartMarker = addMarkOnMap(startLatLng, dataHandler.getStartAddrIcon(), "startMark", 0, null, aMap);
            } else {
                icoStartMarker = addMarkOnMap(startLatLng, R.mipmap.icon_call_map_start, "startMark", 0, null, aMap);
            }
            return icoStartMarker;
        } else {
            LogUtil.e("add start mark return null ");
            return null;
        }

    }

    /**
     * Works like addStartMark for the end point, and also makes the end icon ignore taps.
     */
    public Marker addEndMark(MapBean dataHandler, AMap aMap) {
        LatLng endLatLng = null;
        if (dataHandler.getEndPoint() != null) {
            endLatLng = AmapUtils.getLatLon(dataHandler.getEndPoint().getLat(), dataHandler.getEndPoint().getLon());
        }
        for (Marker item : aMap.getMapScreenMarkers()) {
            if (TextUtils.equals(item.getTitle(), "endMark") || TextUtils.equals(item.getTitle(), "subDriveMark")) {
                item.remove();
                item.destroy();
            }
        }
        if (endLatLng != null) {
            if (dataHandler.isShowEndHotMark()) {
                addHotMark(endLatLng, dataHandler.getEndAddr(), MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.END_MARKER.getValue(), dataHandler.isOlder());
            }
            if (dataHandler.getEndAddrIcon() != 0 && BitmapDescriptorFactory.fromResource(dataHandler.getEndAddrIcon()) != null) {
                icoEndMarker = addMarkOnMap(endLatLng, dataHandler.getEndAddrIcon(), "endMark", 0, null, aMap);
            } else {
                icoEndMarker = addMarkOnMap(endLatLng, R.mipmap.icon_call_map_end, "endMark", 0, null, aMap);
            }
            icoEndMarker.setClickable(false);
            return icoEndMarker;
        } else {
            LogUtil.e("add start mark return null ");
            return null;
        }

    }


    /**
     * 添加起终点图标
     */
    public Marker addStartAndEndMark(LatLng startLatLng, LatLng endLatLng, AMap aMap, String start, String end, boolean isShowStartHotMark, boolean isShowEndHotMark, boolean isOlder) {
        // Clears old start, end and sub-drive markers in one pass, then draws end before start.
        // Returns the start icon, or null when there is no start point, even if the end was drawn.
        for (Marker item : aMap.getMapScreenMarkers()) {
            if (TextUtils.equals(item.getTitle(), "startMark") || TextUtils.equals(item.getTitle(), "endMark") || TextUtils.equals(item.getTitle(), "subDriveMark")) {
                item.remove();
                item.destroy();
            }
        }
        if (endLatLng != null) {
            if (isShowEndHotMark)
                addHotMark(endLatLng, end, MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.END_MARKER.getValue(), isOlder);
            icoEndMarker = addMarkOnMap(endLatLng, R.mipmap.icon_call_map_end, "endMark", 0, null, aMap);
            icoEndMarker.setClickable(false);

        }
        if (startLatLng != null) {
            if (isShowStartHotMark)
                addHotMark(startLatLng, start, MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.START_MARKER.getValue(), isOlder);
            icoStartMarker = addMarkOnMap(startLatLng, R.mipmap.icon_call_map_start, "startMark", 0, null, aMap);
            // Only the start icon opens its info window, whose text comes from the title and
            // snippet set in addMarkOnMap.
            icoStartMarker.showInfoWindow();
            return icoStartMarker;
        } else {
            return null;
        }


    }


    /**
     * 清除图标
     */
    public void clearIcoMarker(MarkerTitleEnum type) {
        // A null type does nothing. START_MARKER or END_MARKER expects the matching icon marker to
        // have been created already.
        if (type != null)
            if (type == MarkerTitleEnum.START_MARKER) {
                icoStartMarker.remove();
                icoStartMarker.destroy();
            }
        if (type != null)
            if (type == MarkerTitleEnum.END_MARKER) {
                icoEndMarker.remove();
                icoEndMarker.destroy();
            }

    }

    /**
     * 添加起点、终点 Marker
     */
    public Marker addMarkOnMap(LatLng latLng, int drawable, String title, float rotate, View view, AMap mAmap, String priority_z) {
        // Any on-screen marker with the same title is removed first, so re-adding a title replaces
        // it rather than stacking copies.
        for (Marker marker : mAmap.getMapScreenMarkers()) {
            if (TextUtils.equals(marker.getTitle(), title)) {
                marker.remove();
                marker.destroy();
            }
        }
        LogUtil.d("addMarkOnMap drawable = " + drawable + "title =" + title);

        MarkerOptions options2 = new MarkerOptions();
        options2.position(latLng);
        // A given view is rendered into the icon. The drawable resource is decoded only when there
        // is no view and the context and its resources are available.
        if (view != null || MapManagerUtils.getInstance().getContext() == null || MapManagerUtils.getInstance().getContext().getResources() == null) {
            options2.icon(BitmapDescriptorFactory.fromView(view));
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), drawable);
            options2.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        options2.visible(true);
        options2.title(title);
        options2.snippet(title);
        // priority_z must be non-null, since equals is called on it. "startMark" gives -90,
        // "endMark" -80, anything else -1; higher zIndex draws on top.
        if (priority_z.equals("startMark")) {
            options2.zIndex(-90);
        } else if (priority_z.equals("endMark")) {
            options2.zIndex(-80);
        } else {
            options2.zIndex(-1);
        }
        options2.rotateAngle(rotate);
        options2.setFlat(true);
        //中心点修改为图底部中点
        options2.anchor(0.5f, 1f);
        Marker marker = mAmap.addMarker(options2);
        // Every marker from this method ignores taps.
        marker.setClickable(false);
        return marker;
    }

    /**
     * Uses an empty priority, so the marker gets zIndex -1.
     */
    public Marker addMarkOnMap(LatLng latLng, int drawable, String title, float rotate, View view, AMap mAmap) {
        return addMarkOnMap(latLng, drawable, title, rotate, view, mAmap, "");
    }

    /**
     * Entries with a zero coordinate become null in the result; a null list throws.
     */
    public List<LatLng> getLatLngBeanToLatLngList(List<MapLatLngBean> latLngBeanList) {
        List<LatLng> latLngList = new ArrayList<>();
        for (MapLatLngBean mapLatLngBean : latLngBeanList) {
            latLngList.add(getLatLon(mapLatLngBean));
        }
        return latLngList;
    }

    /**
     * Each marker is added under a temporary title and renamed afterwards. Otherwise the
     * title-based removal in addMarkOnMap would delete the previous markers added in this same
     * loop, leaving only the last one.
     */
    public void showSubDriveMarkOnMap(List<LatLng> latLngList, AMap mAmap) {
        removeSubDriveMark();
        for (LatLng latLng : latLngList) {
            Marker subMoveMarker = addMarkOnMap(latLng, R.mipmap.car_sub_drive, "subDriveMarkPending", 0, null, mAmap);
            // The final title is what addStartMark, addEndMark and addStartAndEndMark look for
            // when clearing.
            subMoveMarker.setTitle("subDriveMark");
            mSubDriveMarkerList.add(subMoveMarker);
        }
    }

    /**
     * Replaces all tracked sub-drive markers with a single one.
     */
    public Marker addSubDriveMarkOnMap(LatLng latLng, MapBean mMapBean, AMap mAmap) {
        removeSubDriveMark();
        Marker subMoveMarker = addMarkOnMap(latLng, R.mipmap.car_sub_drive, "subDriveMark", 0, null, mAmap);
        mSubDriveMarkerList.add(subMoveMarker);
        return subMoveMarker;
    }

    public void removeSubDriveMark() {
        for (Marker marker : mSubDriveMarkerList) {
            marker.remove();
            marker.destroy();
        }
        mSubDriveMarkerList.clear();
    }

    /**
     * Unlike getLatLon these converters have no zero check, and a null input throws.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        for (LatLonPoint latLonPoint : shapes) {
            LatLng latLng = convertToLatLng(latLonPoint);
            lineShapes.add(latLng);
        }
        return lineShapes;
    }

    /**
     * Converts every entry, keeping zero coordinates as real points.
     */
    public static List<LatLng> convertMapPositionEntityArrList(List<MapPositionEntity> shapes) {
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        for (MapPositionEntity latLonPoint : shapes) {
            LatLng latLng = mapPositionEntityToLatLng(latLonPoint);
            lineShapes.add(latLng);
        }
        return lineShapes;
    }

    public static LatLng mapPositionEntityToLatLng(MapPositionEntity latLonPoint) {
        return new LatLng(latLonPoint.getLat(), latLonPoint.getLon());
    }

    /**
     * 设置订单目的地 信息
     */
    public void endBottomMarkerMsg(Context context, AMap mAmap, MapBean mapBean) {
        // Stores mapBean before the null check, so a null bean still replaces the stored one. The
        // previous bottom marker is removed but not destroyed before a new EndBottomMarker draws
        // distance and time text. Exceptions are printed and swallowed.
        try {
            this.mapBean = mapBean;
            if (mapBean == null || mapBean.getEndPoint() == null) {
                return;
            }
            LatLng endLatLng = AmapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());

            if (endBottomPoiMarker != null) {
                endBottomPoiMarker.remove();
            }
            endBottomMarker = new EndBottomMarker(context, mAmap);
            String distance = StandardDataUtils.standardDistance(1, mapBean.getEstimateDistance());
            // The estimated time is cast to int before formatting, so any fraction is dropped.
            String elivatedTiem = StandardDataUtils.standardTime(1, (int) mapBean.getEstimateTime(), true);
            endPoiMarker = endBottomMarker.addMarkOnMap(endLatLng, distance, elivatedTiem);
            endBottomPoiMarker = endPoiMarker;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for the city-line end marker, without exception handling. onRouteStatusChange
     * later reuses the endCityLineMarker built here.
     */
    public void setEndCityLineMarkerMsg(Context context, AMap aMap, MapBean mMapBean) {
        this.mapBean = mMapBean;
        if (mMapBean == null || mMapBean.getEndPoint() == null) {
            return;
        }
        LatLng endLatLng = AmapUtils.getLatLon(mMapBean.getEndPoint().getLat(), mMapBean.getEndPoint().getLon());
        if (endCityLinePoiMarker != null)
            endCityLinePoiMarker.remove();
        endCityLineMarker = new EndCityLineMarker(context, aMap);
        String distance = StandardDataUtils.standardDistance(1, mMapBean.getEstimateDistance());
        String time = StandardDataUtils.standardTime(1, (int) mMapBean.getEstimateTime(), true);
        endPoiMarker = endCityLineMarker.addMarkOnMap("endMark", endLatLng, distance, time,mMapBean.getEndAddr());
        endCityLinePoiMarker = endPoiMarker;
    }

    public void setMapBean(MapBean dataHandler) {
        this.mapBean = dataHandler;
    }

    /**
     * @param aMap                      地图实例对象
     * @param title                     起点 、终点
     * @param mapBean                   地图信息对象 包含起终点 tag 等
     */
    public void poiMarkerMsg(Context context, AMap aMap, String title, Class<? extends BaseMarker> clazz, MapBean mapBean, OnPoiMarkerClickListener onPoiMarkerClickListener) {
        // Draws the start or end POI marker, chosen by title, with a view of class clazz, and
        // keeps the view so later refreshes reuse it. Screen markers with the same title are
        // cleared first. The start label is empty for appointments, otherwise a fixed one-minute
        // text that nearCarInfo replaces later.
        try {
            this.mapBean = mapBean;
            this.onPoiMarkerClickListener = onPoiMarkerClickListener;
            for (Marker item : aMap.getMapScreenMarkers()) {
                if (TextUtils.equals(item.getTitle(), title)) {
                    item.remove();
                    item.destroy();
                }
            }
            if (TextUtils.equals(title, "startMark")) {
                if (mapBean == null || mapBean.getStartPoint() == null) return;
                try {
                    // newInstance needs an accessible no-argument constructor; any failure falls
                    // back to PoiMarker.
                    startPoiMakerView = clazz.newInstance();
                    startPoiMakerView.setContext(context);
                    startPoiMakerView.setMap(aMap);
                } catch (Exception e) {
                    LogUtil.d(e.getMessage());
                    startPoiMakerView = new PoiMarker(context, aMap);
                }
                startPoiMarker = (Marker) startPoiMakerView.addMarkOnMap(title, mapBean.getStartPoint(), mapBean.isIspAppointment() ? "" : "1分钟", mapBean.getStartAddr(), mapBean.isUpDateEndAddressNumber(), mapBean.isShowStartMarker(), onPoiMarkerClickListener);
            } else if (TextUtils.equals(title, "endMark")) {
                if (mapBean == null || mapBean.getEndPoint() == null) return;
                LatLng endLatLng = AmapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
                // estimateTime is taken as seconds. For example 600 gives 600000 ms, so the
                // arrival time shown is ten minutes from now. The value is kept for the
                // minute-tick and destination-change refreshes.
                routeDistance = mapBean.getEstimateTime() * 1000L;
                long mCurrentTime = System.currentTimeMillis();
                long elivatedLong = routeDistance + mCurrentTime;
                try {
                    endPoiMakerView = clazz.newInstance();
                    endPoiMakerView.setContext(context);
                    endPoiMakerView.setMap(aMap);
                } catch (Exception e) {
                    LogUtil.d(e.getMessage());
                    endPoiMakerView = new PoiMarker(context, aMap);
                }
                // In states other than 60 the label uses the bean's estimate, and an estimate of 0
                // (arrival equal to now) gives an empty label. In state 60 it uses the seconds
                // last received by onRouteStatusChange.
                if (mapBean.getMapState() != 60) {
                    String elivatedTime = TimeUtils.getTimeDDMMEstimate(elivatedLong, mCurrentTime);
                    endPoiMarker = (Marker) endPoiMakerView.addMarkOnMap(title, mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : (elivatedLong == mCurrentTime) ? "" : elivatedTime, mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
                } else {
                    String elivatedTime = TimeUtils.getTimeDDMMEstimate(estimatedTime*1000+mCurrentTime, mCurrentTime);
                    endPoiMarker = (Marker) endPoiMakerView.addMarkOnMap(title, mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : elivatedTime, mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulls the fields after removal, so repeated calls do nothing; the POI views are kept for
     * later refreshes.
     */
    public void clearPoiMarker() {
        if (startPoiMarker != null) {
            startPoiMarker.remove();
            startPoiMarker.destroy();
            startPoiMarker = null;
        }
        if (endPoiMarker != null) {
            endPoiMarker.remove();
            endPoiMarker.destroy();
            endPoiMarker = null;
        }
    }

    /**
     * Updates the start label with the nearest vehicle's time, only in state 10 and once a start
     * POI view exists, then refreshes the end label too. Without a response the label is a
     * ten-minute default.
     */
    public void nearCarInfo(NearestVehicleEntity response) {
        try {
            int timeNear = 0;
            if (response != null) {
                timeNear = com.pellatia.map_export.utils.StandardDataUtils.getNearTime(response.getNearestVehicleTime());
                LogUtil.d("onNearCarResponse========>" + timeNear);
            }

            if (startPoiMakerView != null && mapBean != null && mapBean.getMapState() == 10) {
                String temp = "10分钟";
                if (response != null) {
                    // Values of 1 or less show as 1: a result of 0 gives the one-minute text.
                    if (timeNear <= 1) {
                        timeNear = 1;
                    }
                    temp = timeNear + "分钟";
                }
                LatLng startLatLng = AmapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
                startPoiMakerView.addMarkOnMap("startMark", mapBean.getStartPoint(), mapBean.isIspAppointment() ? "" : temp, mapBean.getStartAddr(),
                        mapBean.isUpDateEndAddressNumber(), mapBean.isShowStartMarker(), onPoiMarkerClickListener);
                setEndPoiMakerChange();
            } else {
                LogUtil.d("onNearCarResponse========>" + "startPoiMakerView==null" + (startPoiMakerView == null) + ("mapBean==null=" + (mapBean == null)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs from the minute tick and from nearCarInfo. The arrival clock time is recomputed as now
     * plus routeDistance, so the label keeps moving forward. A zero routeDistance gives an empty
     * label. Only state 10 with an existing end view is updated.
     */
    private void setEndPoiMakerChange() {
        if (endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 10) {
            LatLng endLatLng = AmapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            String elivatedTime = "";
            long mCurrentTime = System.currentTimeMillis();
            if (routeDistance != 0)
                elivatedTime = TimeUtils.getTimeDDMMEstimate(routeDistance + mCurrentTime, mCurrentTime);
            endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : elivatedTime, mapBean.getEndAddr(),
                    mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
        }
    }

    @Override
    public void onRouteStatusChange(final int statusType, final float time, final long elivatedTime, final float distance, final long estimatedTime) {
        // Stored before any branch, so the next poiMarkerMsg in state 60 can use it even when
        // nothing is redrawn here.
        this.estimatedTime = estimatedTime;
        // The city-line branch expects setEndCityLineMarkerMsg to have created endCityLineMarker
        // first.
        if (mapBean != null && mapBean.isShowCityLineEndMarker()) {
            LatLng endLatLng = AmapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            String distanceStr = StandardDataUtils.standardDistance(1, distance);
            String timeStr = StandardDataUtils.standardTime(1, (int) estimatedTime, true);
            endCityLineMarker.addMarkOnMap("endMark", endLatLng, distanceStr, timeStr, mapBean.getEndAddr());
        } else {
            // Otherwise redraws the end POI marker only in state 60 when the bean allows
            // destination updates, with arrival = now + estimatedTime seconds.
            if (endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 60 && mapBean.isUpDateEndAddress()) {
                LogUtil.e("RouteMsgEntity=time=" + elivatedTime + " estimatedTime=" + estimatedTime);
                LatLng endLatLng = AmapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
                String elivatedTime2 = TimeUtils.getTimeDDMMEstimate(estimatedTime * 1000 + System.currentTimeMillis(), System.currentTimeMillis());
                LogUtil.e("onRouteStatusChange" + endPoiMakerView.getClass().getName());
                endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : elivatedTime2, mapBean.getEndAddr(),
                        mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
            }
        }
    }

    @Override
    public void onChangeEndAddressSuccess() {
        // Each call re-parses the stored snapshot, since it is never cleared; a missing snapshot
        // keeps the current bean.
        if (!TextUtils.isEmpty(changeEndAddressmapBean)) {
            mapBean = new Gson().fromJson(changeEndAddressmapBean, MapBean.class);
        }
        if (endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 60 && mapBean.isUpDateEndAddress()) {
            LatLng endLatLng = AmapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            String elivatedTime = "";
            long mCurrentTime = System.currentTimeMillis();
            // This refresh uses routeDistance from poiMarkerMsg, not estimatedTime from the route
            // callback.
            if (routeDistance != 0)
                elivatedTime = TimeUtils.getTimeDDMMEstimate(routeDistance + mCurrentTime, mCurrentTime);
            // The text label is redrawn only if setChangeEndAddress supplied a map.
            if (aMap != null && mapBean.isShowEndHotMark()) {
                addHotMark(endLatLng, mapBean.getEndAddr(), MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.END_MARKER.getValue(), mapBean.isOlder());
            }
            endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : elivatedTime, mapBean.getEndAddr(),
                    mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
        }
    }

    /**
     * Must be called before onChangeEndAddressSuccess for the new destination to be used there.
     */
    public void setChangeEndAddress(MapBean mapBean, AMap aMap) {
        this.changeEndAddressmapBean = new Gson().toJson(mapBean);
        this.aMap = aMap;
    }

    /**
     * Adds a translucent circle at the start point, with the given radius in metres, and starts
     * its pulse animation. The bean's start point must be non-null.
     */
    public void setScaleCircle(MapBean mMapBean, AMap mAmap, double standardDistance) {
        if (mAmap != null) {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(new com.amap.api.maps.model.LatLng(mMapBean.getStartPoint().getLat(), mMapBean.getStartPoint().getLon()))
                    .radius(standardDistance)
                    .fillColor(Color.parseColor("#1A4168DF"))
                    .strokeColor(Color.parseColor("#1A4168DF"))
                    .strokeWidth(0)
                    .visible(true);
            Circle circle2 = mAmap.addCircle(circleOptions);
            scaleCircle(circle2);
        }
    }

    /**
     * Cancels the timer but keeps the object; scaleCircle always builds a new Timer.
     */
    public void stopTask() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * 圆圈缩放动画效果
     */
    public void scaleCircle(Circle circle) {
        // Stops any running animation first so that only one task updates the shared start time.
        // The task then runs at once and every 30 ms after that on the timer's background thread.
        stopTask();
        start = SystemClock.uptimeMillis();
        mTimerTask = new CircleTask(circle, 1000);
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 0, 30);
    }

    /**
     * Base radius r is read once here. The radius is set to r + t*r, and LinearInterpolator
     * returns its input unchanged. With r = 100: at 500 ms it is 150, at 2000 ms 300. Once input
     * passes 2 the start time is reset, so the circle drops back near r and the pulse repeats.
     */
    private class CircleTask extends TimerTask {
        private long duration = 1000;
        private Circle circle;
        private double r;

        public CircleTask(Circle circle, long duration) {
            this.circle = circle;
            this.r = circle.getRadius();
            // Zero or negative durations keep the 1000 ms default.
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {


            try {
                long elapsed = SystemClock.uptimeMillis() - start;
                float input = (float) elapsed / duration;

                Interpolator interpolator = new LinearInterpolator();
                double t = interpolator.getInterpolation(input);

                circle.setRadius(t * r + r);

                if (input > 2) {

                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the same flag as both privacy-shown values and as agreement to the map SDK's privacy
     * settings.
     */
    public static void privacyAgree(Context context, boolean flag) {
        MapsInitializer.updatePrivacyShow(context, flag, flag);
        MapsInitializer.updatePrivacyAgree(context, flag);
    }

    /**
     * Replaces the static map shared by all instances.
     */
    public static void setSecondMap(AMap mSecondAmap) {
        mSecondMap = mSecondAmap;
    }
}
