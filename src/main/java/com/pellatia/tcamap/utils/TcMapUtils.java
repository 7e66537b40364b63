/*
 * Places, tracks and removes markers on a Tencent map, frames the camera around points, and
 * animates a circle. Start and end points are each drawn as an optional text label anchored at its
 * left edge plus an icon anchored at its bottom centre; both are built from one reused
 * MarkerOptions. POI-style start and end labels are drawn through a caller-chosen BaseMarker
 * subclass. Their arrival-time text is redrawn on minute-tick broadcasts registered by
 * initReceiver, on nearby-vehicle updates, on route-status callbacks and on end-address changes,
 * all gated by the shared mapBean. Camera helpers build a LatLngBounds into the bounds field and
 * then move the camera with fixed or caller-given padding. A java.util.Timer keeps growing a
 * circle's radius on its own thread until stopTask cancels it.
 */
package com.pellatia.tcamap.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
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
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.manager.MyLocationMananger;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.view.EndBottomMarker;
import com.pellatia.tcamap.view.EndCityLineMarker;
import com.pellatia.tcamap.view.OldManPoiMarker;
import com.pellatia.tcamap.view.PoiMarker;
import com.pellatia.tcamap.view.SingleNamePoiMarker;
import com.pellatia.tcamap.view.SubPoiMarker;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 地图功能工具类
 */
public class TcMapUtils implements SCTXRouteStatusChange {
    /**
     * Fixed zoom level used when only one point is framed; MAP_SCALE(float) at the end of the
     * class returns the same 17.
     */
    public static final float MAP_SCALE = 17.0F;
    private String TAG = "TcMapUtils";
    /**
     * Every marker made by startPassMarker, labels and icons alike, so several pass points can
     * coexist; removePassMarks removes them all and empties the list.
     */
    List<Marker> haveMarks = new ArrayList<>();
    public static final String startMarkerTitle = "startMarkerTitle";
    public static final String endMarkerTitle = "endMarkerTitle";
    /**
     * Each field holds only the most recent marker of its kind; the start and end pairs are a text
     * label and an icon placed at the same coordinate.
     */
    private Marker startTextMarker,startMarker,passTextMarker,passMarker;
    private Marker startPoiMarker, endPoiMarker, endTextMarker,endMarker;
    /**
     * Views that draw the POI-style start and end labels. Before either is replaced, its markers
     * are cleared through clearPoiMarker, but only for the four subclasses tested by instanceof.
     */
    private BaseMarker startPoiMakerView,endPoiMakerView;
    /**
     * Nearby-vehicle markers; both add methods clear the whole list before adding, so it only ever
     * holds the latest set.
     */
    private List<Marker> mSubDriveMarkerList = new ArrayList<>();
    private OnPoiMarkerClickListener onPoiMarkerClickListener;
    /**
     * Remaining seconds from the latest onRouteStatusChange. poiMarkerMsg reads it to compute the
     * end arrival time when the map state is 60.
     */
    private long estimatedTime;
    /**
     * Holds a duration in milliseconds: the bean's estimate time multiplied by 1000 in
     * poiMarkerMsg. The minute-tick and end-address refreshes add it to the current time.
     */
    private long routeDistance;
    /**
     * The timer and its task animate one circle at a time. start is the uptime at which the
     * current growth cycle began; scaleCircle sets it and CircleTask both reads and resets it.
     */
    private Timer mTimer;
    private CircleTask mTimerTask;
    private long start;
    /**
     * Created lazily, and only when a car location is requested. hideUserLocation destroys it and
     * sets it to null.
     */
    MyLocationMananger myLocation;

    /**
     * 注册时间监听(每分钟刷新)
     */
    public void initReceiver() {
        // ACTION_TIME_TICK is sent once a minute and only to receivers registered at runtime, so
        // it is registered through a context here rather than declared statically.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);//每分钟变化
        // unregisterReceiver sets the field to null, so a new receiver is created here when
        // registering again.
        if (timeSetReceiver == null)
            timeSetReceiver = newTimeSetReceiver();
        Log.d(TAG, "initReceiver: " + timeSetReceiver.hashCode());
        // Registers with the context from MapManagerUtils; unregisterReceiver must use the same
        // context for the unregister to match.
        MapManagerUtils.getInstance().getContext().registerReceiver(timeSetReceiver, filter);
    }

    /**
     * 释放时间监听
     */
    public void unregisterReceiver() {
        if (timeSetReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered. The field is created eagerly, so this happens if initReceiver never
            // ran. The exception is caught and printed, and the field then stays non-null.
            try {
                MapManagerUtils.getInstance().getContext().unregisterReceiver(timeSetReceiver);
                timeSetReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ///显示用户位置
    public void showUserLocation(TencentMap tcmap, boolean isCarLocation) {
        LogUtil.w("showUserLocation==============>"+isCarLocation+"  tcmap: "+(tcmap==null));
        // A manager is only created when isCarLocation is true; a false flag with no existing
        // manager does nothing. Once a manager exists, later calls reuse it even if a different
        // map is passed.
        if (myLocation == null && isCarLocation) {
            myLocation = new MyLocationMananger(tcmap);
        }
        if (myLocation != null) {
            myLocation.showUserLocation(isCarLocation);
        }
    }

    public void showUserLocationRemoveMark(TencentMap tcmap, boolean isCarLocation) {
        LogUtil.w("showUserLocation==============>"+isCarLocation+"  tcmap: "+(tcmap==null));
        if (myLocation == null && isCarLocation) {
            myLocation = new MyLocationMananger(tcmap);
        }
        if (myLocation != null) {
            // Removes the manager's existing marker before showing the location again; this is the
            // only difference from showUserLocation.
            myLocation.removeMarker();
            myLocation.showUserLocation(isCarLocation);
        }
    }

    public void hideUserLocation() {
        LogUtil.w("showUserLocation==============>"+"hideUserLocation");
        if (myLocation != null) {
            // Nulled after destroying, so the next show call with isCarLocation true builds a
            // fresh manager.
            myLocation.onDestory();
            myLocation = null;
        }
    }

    /**
     * The last bounds built, by showMapScreen or by the list overload of showMapInScreen. The
     * overloads read it immediately after it is set.
     */
    private LatLngBounds bounds;

    // 根据可视区域范围，显示起始点
    public static void fitsWithRoute(TencentMap map,List<LatLng>latLngs) {
        // Fewer than two points give no span to fit, so the camera is left alone.
        if(latLngs == null || map == null || latLngs.size() < 2){
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngs);
        // Animates rather than jumps. Padding comes from screen size: a fifth of the width on the
        // left and right, a fifth of the height on top, and two fifths at the bottom. For example,
        // 1080x2340 gives 216, 216, 468 and 936 pixels; height/5 is truncated before the doubling.
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), SystemUtils.width / 5,
                SystemUtils.width / 5,
                SystemUtils.height / 5,
                SystemUtils.height / 5 * 2));
    }


    // 根据可视区域范围，显示两点
    public void showMapInScreen(TencentMap tencentMap, LatLng startPoints, LatLng endPoints) {
        showMapInScreen(tencentMap, startPoints, endPoints, null);
    }

    // 根据可视区域范围，显示起始点
    public void showMapInScreen(TencentMap tencentMap, LatLng startPoints, LatLng endPoints, LatLng myLocation) {
        // showMapScreen returns true when it has already centred the camera on fewer than two
        // points. Only on false has bounds just been rebuilt for this call.
        if (showMapScreen(tencentMap, startPoints, endPoints, myLocation))
            return;
        // Left and right padding are 60dp and the top is 115dp. The bottom is two fifths of the
        // display height minus 150 pixels; for example, a 2340-pixel display gives 936 - 150 =
        // 786.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 115),
                CoorUtils.getDisplayHeight(MapManagerUtils.getInstance().getContext()) / 5 * 2 - 150));
    }

    /**
     * 显示中心
     *
     * @param mTencentMap
     * @param startPoints
     * @param endPoints
     * @param myLocation
     * @return
     */
    private boolean showMapScreen(TencentMap mTencentMap, LatLng startPoints, LatLng endPoints, LatLng myLocation) {
        // Collects the non-null points in the order: location, start, end.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<LatLng> latLngs = new ArrayList<>();
        if (myLocation != null)
            latLngs.add(myLocation);
        if (startPoints != null)
            latLngs.add(startPoints);
        if (endPoints != null)
            latLngs.add(endPoints);
        // With zero or one point there is nothing to bound. The camera centres on the single
        // point, or on the current location when no point was given, at zoom 17. It returns true
        // even if no centre was found, so callers skip bounds framing. For example, only endPoints
        // set centres on the end point.
        if (latLngs.size() < 2) {
            LatLng center = TcMapInfoManage.getInstance().getCurrentLatLng();
            if (latLngs.size() == 1)
                center = latLngs.get(0);
            if (center != null) {
                // MAP_SCALE ignores its argument, so reading the current zoom does not change the
                // result, which is always 17.
                mTencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, MAP_SCALE(mTencentMap.getCameraPosition().zoom)));
            }
            return true;
        }
        builder.include(latLngs);
        // The result is kept in the shared field rather than returned, so callers may read bounds
        // only after a false return.
        bounds = builder.build();
        return false;
    }

    /**
     * 当窗口四周边距发生变化时，触发
     *
     * @param tencentMap
     * @param startPoints
     * @param endPoints
     * @param myLocation
     * @param paddingLeft
     * @param paddingRight
     */
    public void showMapInScreen(TencentMap tencentMap, LatLng startPoints, LatLng endPoints, LatLng myLocation, int paddingLeft, int paddingRight) {
        if (showMapScreen(tencentMap, startPoints, endPoints, myLocation))
            return;
        // Left and right padding are 60dp. Top and bottom are a quarter and a half of
        // SystemUtils.height; for example, a height of 2340 gives 585 and 1170.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                SystemUtils.height / 4, SystemUtils.height / 2));
    }

    public void showMapInScreen(TencentMap tencentMap, LatLng startPoints, LatLng endPoints, LatLng myLocation, MapPadding mapPadding) {
        if (showMapScreen(tencentMap, startPoints, endPoints, myLocation))
            return;
        // Top and bottom padding are taken from mapPadding as given, in pixels. mapPadding is
        // dereferenced only when two or more points were collected.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                mapPadding.getPaddingTop(), mapPadding.getPaddingBottom()));
    }

    public void showMapInScreen(TencentMap tencentMap, List<LatLng> points, MapPadding mapPadding) {
        LatLngBounds.Builder pointsBuilder = new LatLngBounds.Builder();
        // A null or empty list returns before any camera move. Null entries inside the list are
        // skipped by the loop below.
        if (points == null || points.size() == 0) {
            return;
        }
        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = points.get(i);
            if (latLng != null)
                pointsBuilder.include(latLng);
        }
        // Overwrites the shared bounds field as well, just as showMapScreen does.
        bounds = pointsBuilder.build();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 60),
                mapPadding.getPaddingTop(), mapPadding.getPaddingBottom()));

    }

    /*==============================Marker ========================*/
    //添加起点MARKER
    public Marker addStartMarker(double latitude, double longitude, String address, String markerTitle,
                                 TencentMap tencentMap, boolean isBoldFont) {
        // Uses the default start icon; otherwise the same as the overload that takes an icon
        // resource.
        return startMarker(latitude, longitude, address, markerTitle
                , tencentMap, R.mipmap.icon_call_map_start, isBoldFont);
    }

    //添加起点MARKER
    public Marker addStartMarker(double latitude, double longitude, String address, String markerTitle,
                                 TencentMap tencentMap, int markerBgRes, boolean isBoldFont) {
        return startMarker(latitude, longitude, address, markerTitle
                , tencentMap, markerBgRes, isBoldFont);
    }

    public Marker startMarker(double latitude, double longitude, String address, String markerTitle,
                              TencentMap tencentMap, int markerBgRes, boolean isBoldFont) {
        // The previous start icon and label are removed only when the icon's title equals the new
        // markerTitle. With a different title, both are left on the map and their fields are then
        // overwritten by the new markers.
        if (startMarker != null && TextUtils.equals(startMarker.getTitle(), markerTitle)) {
            startMarker.remove();
            if (startTextMarker != null)
                startTextMarker.remove();
        }
        // Clears the POI-style start markers so the plain start marker takes their place; the view
        // field itself is kept.
        if (startPoiMakerView != null) {
            if (startPoiMakerView instanceof PoiMarker) {
                PoiMarker temp = (PoiMarker) startPoiMakerView;
                temp.clearPoiMarker();
            } else if (startPoiMakerView instanceof OldManPoiMarker) {
                OldManPoiMarker temp = (OldManPoiMarker) startPoiMakerView;
                temp.clearPoiMarker();
            } else if (startPoiMakerView instanceof SingleNamePoiMarker) {
                SingleNamePoiMarker temp = (SingleNamePoiMarker) startPoiMakerView;
                temp.clearPoiMarker();
            } else if (startPoiMakerView instanceof SubPoiMarker) {
                SubPoiMarker temp = (SubPoiMarker) startPoiMakerView;
                temp.clearPoiMarker();
            }
        }
        LatLng latLngTemp = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLngTemp);
        markerOptions.rotation(0f);
        markerOptions.flat(true);
        markerOptions.visible(true);
        // Start markers sit at z 80 and end markers at 90, so an end marker draws above a start
        // marker. Pass and vehicle markers use 10.
        markerOptions.zIndex(80);

        // A label is added only for a non-empty address. The label is added first, then the same
        // options are reconfigured for the icon.
        if (!TextUtils.isEmpty(address)) {
            View addressView = null;
            if (isBoldFont)
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark_bold, null);
            else
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);
            TextView addressTv = addressView.findViewById(R.id.tv_marker);
            addressTv.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(addressView));
            // An x anchor of 0 puts the label's left edge on the point, so the text runs to the
            // right of the pin.
            markerOptions.anchor(0.0f, 0.5f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
            markerOptions.level(80);
            startTextMarker = tencentMap.addMarker(markerOptions);
            if (startTextMarker != null)
                startTextMarker.setClickable(false);
        }

        // The same options object is reused: the anchor and icon are overwritten, while position,
        // zIndex and any level set for the label carry over to the icon.
        markerOptions.anchor(0.5f, 1.0f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), markerBgRes)));
        startMarker = tencentMap.addMarker(markerOptions);
        if (startMarker != null) {
            startMarker.setClickable(false);
            // This title is what the next startMarker call compares against when deciding whether
            // to remove the old marker.
            startMarker.setTitle(markerTitle);
            startMarker.setTag("startMarker");
        }
        return startMarker;
    }

    //添加起点MARKER
    public void addStartMarkerText(double latitude, double longitude, String address, String markerTitle,
                                   TencentMap tencentMap, boolean isBoldFont) {
        View addressView = null;
        // The old label is removed even when the new address is empty. In that case the removed
        // marker stays referenced in startTextMarker until the next call or removal.
        if (startTextMarker != null) {
            startTextMarker.remove();
        }
        LatLng latLngTemp = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLngTemp);
        markerOptions.rotation(0f);
        markerOptions.flat(true);
        markerOptions.visible(true);
        markerOptions.zIndex(80);
        if (!TextUtils.isEmpty(address)) {
            if (isBoldFont)
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark_bold, null);
            else
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);
            TextView addressTv = addressView.findViewById(R.id.tv_marker);
            addressTv.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(addressView));
            markerOptions.anchor(0.0f, 0.5f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
            markerOptions.level(80);
            startTextMarker = tencentMap.addMarker(markerOptions);
            if (startTextMarker != null)
                startTextMarker.setClickable(false);
        }
    }

    /**
     * Only the start and end values act, and only when that icon exists; any other value does
     * nothing.
     */
    public void removeMarker(MarkerTitleEnum markTtile) {
        if (markTtile == MarkerTitleEnum.START_MARKER && startMarker != null) {
            removeStartMarker();
        } else if (markTtile == MarkerTitleEnum.END_MARKER && endMarker != null) {
            removeEndMarker();
        }
    }

    /**
     * Removes the icon and label and nulls both fields, so repeated calls do nothing.
     */
    public void removeStartMarker() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (startTextMarker != null) {
            startTextMarker.remove();
            startTextMarker = null;
        }
    }

    /**
     * Removes only the start label and leaves the start icon on the map.
     */
    public void removeMarkerText() {
        if (startTextMarker != null) {
            startTextMarker.remove();
            startTextMarker = null;
        }
    }

    // 放置终点 Marker
    public Marker addEndMarker(double latitude, double longitude, String address, String markerTitle,
                               TencentMap tencentMap, boolean isBoldFont) {
        // Uses the default end icon; otherwise the same as the overload that takes an icon
        // resource.
        return endMarker(latitude, longitude, address, markerTitle, tencentMap, R.mipmap.icon_call_map_end, isBoldFont);
    }

    // 放置终点 Marker
    public Marker addEndMarker(double latitude, double longitude, String address, String markerTitle,
                               TencentMap tencentMap, int markerBgRes, boolean isBoldFont) {
        return endMarker(latitude, longitude, address, markerTitle, tencentMap, markerBgRes, isBoldFont);
    }

    public Marker endMarker(double latitude, double longitude, String address, String markerTitle,
                            TencentMap tencentMap, int markerBgRes, boolean isBoldFont) {
        // Same title rule as startMarker: the old end icon and label are removed only when the
        // titles match.
        if (endMarker != null && TextUtils.equals(endMarker.getTitle(), markerTitle)) {
            endMarker.remove();

            if (endTextMarker != null)
                endTextMarker.remove();
        }
        // Clears the POI-style end markers so the plain end marker replaces them.
        if (endPoiMakerView != null) {
            if (endPoiMakerView instanceof PoiMarker) {
                PoiMarker temp = (PoiMarker) endPoiMakerView;
                temp.clearPoiMarker();
            } else if (endPoiMakerView instanceof OldManPoiMarker) {
                OldManPoiMarker temp = (OldManPoiMarker) endPoiMakerView;
                temp.clearPoiMarker();
            } else if (endPoiMakerView instanceof SingleNamePoiMarker) {
                SingleNamePoiMarker temp = (SingleNamePoiMarker) endPoiMakerView;
                temp.clearPoiMarker();
            } else if (endPoiMakerView instanceof SubPoiMarker) {
                SubPoiMarker temp = (SubPoiMarker) endPoiMakerView;
                temp.clearPoiMarker();
            }
        }
        LatLng latLngTemp = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLngTemp);
        markerOptions.rotation(0f);
        markerOptions.flat(true);
        markerOptions.visible(true);
        // z 90 places end markers above start markers, which use 80.
        markerOptions.zIndex(90);
        if (!TextUtils.isEmpty(address)) {
            View addressView = null;
            if (isBoldFont)
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark_bold, null);
            else
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);

            TextView addressTv = addressView.findViewById(R.id.tv_marker);
            addressTv.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(addressView));
            markerOptions.anchor(0.0f, 0.5f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
            markerOptions.level(90);
            endTextMarker = tencentMap.addMarker(markerOptions);
            if (endTextMarker != null)
                endTextMarker.setClickable(false);
        }
        // As with the start marker, the options are reused and re-anchored at the bottom centre
        // for the pin icon.
        markerOptions.anchor(0.5f, 1.0f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), markerBgRes)));
        endMarker = tencentMap.addMarker(markerOptions);
        if (endMarker != null) {
            endMarker.setClickable(false);
            endMarker.setTitle(markerTitle);
            endMarker.setTag("endMarker");
        }
        return endMarker;
    }

    //添加终点MARKER
    public void addEndMakerText(double latitude, double longitude, String address, String markerTitle,
                                TencentMap tencentMap, boolean isBoldFont) {
        View addressView = null;
        // The old end label is always removed. Unlike addStartMarkerText, new options are built
        // only when there is an address to show.
        if (endTextMarker != null) {
            endTextMarker.remove();
        }
        if (!TextUtils.isEmpty(address)) {
            LatLng latLngTemp = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions(latLngTemp);
            markerOptions.rotation(0f);
            markerOptions.flat(true);
            markerOptions.visible(true);
            markerOptions.zIndex(90);
            if (isBoldFont)
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark_bold, null);
            else
                addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);
            TextView addressTv = addressView.findViewById(R.id.tv_marker);
            addressTv.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(addressView));
            markerOptions.anchor(0.0f, 0.5f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
            markerOptions.level(90);
            endTextMarker = tencentMap.addMarker(markerOptions);
            if (endTextMarker != null)
                endTextMarker.setClickable(false);
        }
    }

    /**
     * Removes the end icon and label and nulls both fields.
     */
    public void removeEndMarker() {
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (endTextMarker != null) {
            endTextMarker.remove();
            endTextMarker = null;
        }
    }

    public void removeEndMarkerText() {
        if (endTextMarker != null) {
            endTextMarker.remove();
            endTextMarker = null;
        }
    }


    // 放置经过点 Marker
    public Marker addPassMarker(double latitude, double longitude, String address, String markerTitle,
                                TencentMap tencentMap) {
        // Pass points reuse the start icon by default.
        return startPassMarker(latitude, longitude, address, markerTitle
                , tencentMap, R.mipmap.icon_call_map_start);
    }

    // 放置经过点 Marker
    public Marker addPassMarker(double latitude, double longitude, String address, String markerTitle,
                                TencentMap tencentMap, int markerBgRes) {
        return startPassMarker(latitude, longitude, address, markerTitle
                , tencentMap, markerBgRes);
    }

    public Marker startPassMarker(double latitude, double longitude, String address, String markerTitle,
                                  TencentMap tencentMap, int markerBgRes) {
        LatLng latLngTemp = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLngTemp);
        markerOptions.rotation(0f);
        markerOptions.flat(true);
        markerOptions.visible(true);
        // z 10 keeps pass markers below the start and end markers.
        markerOptions.zIndex(10);
        if (!TextUtils.isEmpty(address)) {
            View addressView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);
            TextView addressTv = addressView.findViewById(R.id.tv_marker);
            // Bold text comes from the paint's fake-bold flag rather than from the bold layout
            // used by the start and end labels.
            addressTv.getPaint().setFakeBoldText(true);
            addressTv.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(addressView));
            markerOptions.anchor(0.0f, 0.5f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
            passTextMarker = tencentMap.addMarker(markerOptions);
            if (passTextMarker != null) {
                passTextMarker.setClickable(false);
                // Added to haveMarks rather than relying only on passTextMarker, which holds just
                // the latest label.
                haveMarks.add(passTextMarker);
            }
        }
        markerOptions.anchor(0.5f, 1.0f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), markerBgRes)));
        passMarker = tencentMap.addMarker(markerOptions);
        if (passMarker != null) {
            passMarker.setClickable(false);
            passMarker.setTitle(markerTitle);
            passMarker.setTag("passMarker");
            haveMarks.add(passMarker);
        }
        return passMarker;
    }

    //移除经过点
    public void removePassMarks() {
        // Removes every tracked pass marker; clearing the list afterwards keeps the markers from
        // being removed twice.
        for (Marker m : haveMarks) {
            m.remove();
        }
        haveMarks.clear();
    }


    /**
     * 车辆周边顺风车图标
     */
    public void showSubDriveMarkOnMap(List<MapLatLngBean> mapLatLngs, TencentMap tMap) {
        // Replaces any previous set. mapLatLngs must be non-null, because iterating a null list
        // throws.
        removeSubDriveMark();

        for (MapLatLngBean mapLatLng : mapLatLngs) {
            LatLng latLng = new LatLng(mapLatLng.getLatitude(), mapLatLng.getLongitude());
            Marker marker = addMarkOnMap(latLng, R.mipmap.car_sub_drive, "subDriveMark", null, tMap);
            marker.hideInfoWindow();
            // Vehicle markers show no info window and ignore taps.
            marker.setClickable(false);
            mSubDriveMarkerList.add(marker);
        }
    }
    public Marker addSubDriveMarkOnMap(LatLng latLng, MapBean mapBean,TencentMap tMap) {
        // Clears every existing vehicle marker, so after this call exactly one is tracked.
        removeSubDriveMark();
        Marker marker = addMarkOnMap(latLng, R.mipmap.car_sub_drive, "subDriveMark", null, tMap);
        mSubDriveMarkerList.add(marker);
        return marker;
    }

    /**
     * 移除车辆周边顺风车图标
     */
    public void removeSubDriveMark() {
        for (Marker marker : mSubDriveMarkerList) {
            marker.remove();
        }
        mSubDriveMarkerList.clear();
    }

    /**
     * Wsecar的经纬度转腾讯的经纬度
     */
    public static LatLng getLatLon(double latitude, double longitude) {
        // A zero latitude or longitude is treated as "no position" and gives null. Real points
        // exactly on the equator or the prime meridian are also mapped to null.
        if (latitude == 0 || longitude == 0)
            return null;
        return new LatLng(latitude, longitude);
    }

    public static LatLng getLatLon(MapPositionEntity location) {
        if (location == null)
            return null;
        return getLatLon(location.getLat(), location.getLon());
    }

    public static List<LatLng> convertMapPositionEntityArrList(List<MapPositionEntity> locations) {
        List<LatLng> myList = new ArrayList<>();
        // The result has the same size as the input. A null entry, or one with a zero coordinate,
        // becomes a null element; a null list throws.
        for (MapPositionEntity location : locations)
            myList.add(getLatLon(location));
        return myList;
    }

    //====================   传入经纬度 || 自定义图表 ==========================
    public Marker addMarkOnMap(LatLng latLng, int resId, String title, View itemView, TencentMap tMap) {
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        // Without a custom view, the icon is decoded from resId when a context and its resources
        // are available; otherwise the given view is rendered as the icon.
        if (null == itemView &&  MapManagerUtils.getInstance().getContext() != null && MapManagerUtils.getInstance().getContext().getResources() != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), resId)));
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromView(itemView));
        }
        markerOptions.rotation(0f);
        markerOptions.flat(true);
        markerOptions.visible(true);
        markerOptions.zIndex(10);
        markerOptions.title(title);
        markerOptions.anchor(.5f, 1f);//{x, y} x表示相对于Marker的左边，y表示相对于Marker的顶部
        // Repeats the resource icon when no view was given; this is the icon the marker ends up
        // with.
        if (null == itemView)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), resId)));
        return tMap.addMarker(markerOptions);
    }

    /**
     * The returned marker is not stored, so nothing in this class can remove it later.
     */
    public static void addPicMark(double latitude, double longitude, TencentMap tencentMap, int resId) {
        LatLng latLng = new LatLng(latitude, longitude);
        tencentMap.addMarker(new MarkerOptions(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), resId))).flat(true).clockwise(false));
    }

    /**
     * Keeps the first four characters and appends "00"; for example, "123456" gives "123400".
     * Null, empty, or at most four characters gives "0".
     */
    public static String areaCode2CityCode(String areaCode) {
        if (!TextUtils.isEmpty(areaCode) && areaCode.length() > 4) {
            return (areaCode.substring(0, 4) + "00");
        }
        return "0";
    }


    /**
     * Integer.parseInt throws NumberFormatException for null, for decimals such as "1.5", and for
     * values beyond the int range such as "3000000000"; all of these return false.
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);//判断是不是数字
        } catch (NumberFormatException e) {//不是数字时会抛出异常
            LogUtil.w("异常：\"" + str + "\"不是数字/整数...");
            return false;
        }
        return true;
    }


    //====================== 立即用车 ： 地图功能处理=====================================//
    private MapBean mapBean = new MapBean();

    public void poiMarkerMsg(Context context, TencentMap tencentMap, String tipTitle,
                             Class<? extends BaseMarker> poiMarkerClass,
                             MapBean mapBean, OnPoiMarkerClickListener onPoiMarkerClickListener) {
        // Any failure while drawing is caught and printed, so a bad bean or a bad view class never
        // reaches the caller.
        try {
            // Stored before the null checks below, so a null bean still clears the shared field
            // and stops later refreshes.
            this.mapBean = mapBean;
            this.onPoiMarkerClickListener = onPoiMarkerClickListener;
            // 起点显示
            if (TextUtils.equals(tipTitle, "startMark")) {
                // tipTitle selects between the start and end branches. Any other value only stores
                // the bean and the listener.
                if (mapBean == null || mapBean.getStartPoint() == null)
                    return;
                if (startPoiMakerView != null) {
                    if (startPoiMakerView instanceof PoiMarker) {
                        PoiMarker temp = (PoiMarker) startPoiMakerView;
                        temp.clearPoiMarker();
                    } else if (startPoiMakerView instanceof OldManPoiMarker) {
                        OldManPoiMarker temp = (OldManPoiMarker) startPoiMakerView;
                        temp.clearPoiMarker();
                    } else if (startPoiMakerView instanceof SingleNamePoiMarker) {
                        SingleNamePoiMarker temp = (SingleNamePoiMarker) startPoiMakerView;
                        temp.clearPoiMarker();
                    } else if (startPoiMakerView instanceof SubPoiMarker) {
                        SubPoiMarker temp = (SubPoiMarker) startPoiMakerView;
                        temp.clearPoiMarker();
                    }
                }
                try {
                    // Class.newInstance needs an accessible no-argument constructor. If creation
                    // or setup fails, a PoiMarker built from the context and map is used instead.
                    startPoiMakerView = poiMarkerClass.newInstance();
                    startPoiMakerView.setContext(context);
                    startPoiMakerView.setMap(tencentMap);
                } catch (Exception e) {
                    LogUtil.d(e.getMessage());
                    startPoiMakerView = new PoiMarker(context, tencentMap);
                }
                // The start label initially reads "1分钟" unless the bean is an appointment, which
                // shows no time. nearCarInfo later redraws it with the nearest vehicle's time.
                startPoiMarker = (Marker) startPoiMakerView.addMarkOnMap("startMark", mapBean.getStartPoint(),
                        mapBean.isIspAppointment() ? "" : "1分钟", mapBean.getStartAddr(), mapBean.isUpDateEndAddressNumber(),
                        mapBean.isShowStartMarker(), onPoiMarkerClickListener);

                // The plain start icon is removed because the POI view now marks the start; the
                // field still references the removed marker.
                if (startMarker != null)
                    startMarker.remove();
            } else if (TextUtils.equals(tipTitle, "endMark")) {
                // 终点显示
                if (mapBean == null || mapBean.getEndPoint() == null)
                    return;

                if (endPoiMakerView != null) {
                    if (endPoiMakerView instanceof PoiMarker) {
                        PoiMarker temp = (PoiMarker) endPoiMakerView;
                        temp.clearPoiMarker();
                    } else if (endPoiMakerView instanceof OldManPoiMarker) {
                        OldManPoiMarker temp = (OldManPoiMarker) endPoiMakerView;
                        temp.clearPoiMarker();
                    } else if (endPoiMakerView instanceof SingleNamePoiMarker) {
                        SingleNamePoiMarker temp = (SingleNamePoiMarker) endPoiMakerView;
                        temp.clearPoiMarker();
                    } else if (endPoiMakerView instanceof SubPoiMarker) {
                        SubPoiMarker temp = (SubPoiMarker) endPoiMakerView;
                        temp.clearPoiMarker();
                    }
                }
                // Seconds to milliseconds; for example, an estimate of 600 gives 600000 ms, so
                // estimateTime is ten minutes from now.
                routeDistance = mapBean.getEstimateTime() * 1000L;
                long currentTime = System.currentTimeMillis();
                long estimateTime = currentTime + routeDistance;
                try {
                    endPoiMakerView = poiMarkerClass.newInstance();
                    endPoiMakerView.setContext(context);
                    endPoiMakerView.setMap(tencentMap);
                } catch (Exception e) {
                    LogUtil.d(e.getMessage());
                    endPoiMakerView = new PoiMarker(context, tencentMap);
                }
                // In state 60 the arrival uses estimatedTime from the last route-status callback
                // instead of the bean. Before any callback it is 0, so endTime equals the current
                // time.
                if (mapBean.getMapState() == 60) {
                    long endTime = currentTime + estimatedTime * 1000L;
                    String timeDDMM = TimeUtils.getTimeDDMMEstimate(endTime, currentTime);
                    endPoiMarker = (Marker) endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(),
                            mapBean.isIspAppointment() ? "" : timeDDMM, mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(),
                            mapBean.isShowEndMarker(), onPoiMarkerClickListener);
                } else {
                    String timeDDMM = TimeUtils.getTimeDDMMEstimate(estimateTime, currentTime);
                    // Outside state 60 the time text is blank for appointments, and when the
                    // bean's estimate is 0, which makes estimateTime equal the current time.
                    endPoiMarker = (Marker) endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(),
                            mapBean.isIspAppointment() || estimateTime == currentTime ? "" : timeDDMM, mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(),
                            mapBean.isShowEndMarker(), onPoiMarkerClickListener);
                }
                // The plain end icon gives way to the POI-style end view.
                if (endMarker != null)
                    endMarker.remove();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the POI markers but keeps the views, so nearCarInfo and the refresh callbacks can
     * still redraw through them.
     */
    public void clearPoiMarker() {
        if (startPoiMarker != null) {
            startPoiMarker.remove();
            startPoiMarker = null;
        }
        if (endPoiMarker != null) {
            endPoiMarker.remove();
            endPoiMarker = null;
        }
    }

    public void nearCarInfo(NearestVehicleEntity vehicleEntity) {
        try {
            // Stays 0 when no vehicle entity arrives.
            int nearTime = 0;
            String endTime;
            if (vehicleEntity != null) {
                nearTime = StandardDataUtils.getNearTime(vehicleEntity.getNearestVehicleTime());
                LogUtil.d("onNearCarResponse========>" + nearTime);
            }
            // Acts only in state 10, and only after poiMarkerMsg has created a start view. The
            // bean's start point must be non-null here.
            if (startPoiMakerView != null && mapBean != null && mapBean.getMapState() == 10) {
                if (vehicleEntity != null){
                    // A near time of 1 or less shows "1分钟"; for example, 0 gives "1分钟" and 5 gives
                    // "5分钟". With no vehicle entity, "10分钟" is shown.
                    endTime = nearTime <= 1 ? "1分钟" : (nearTime + "分钟");
                }else{
                    endTime = "10分钟";
                }

                LatLng startLatLng = getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
                // Redraws the start label through the existing view, then refreshes the end label
                // with the same state-10 rule.
                startPoiMakerView.addMarkOnMap("startMark", mapBean.getStartPoint(),
                        mapBean.isIspAppointment() ? "" : endTime, mapBean.getStartAddr(),
                        mapBean.isUpDateEndAddressNumber(), mapBean.isShowStartMarker(), onPoiMarkerClickListener);

                setEndPoiMakerChange();
            } else {
                LogUtil.d("onNearCarResponse========>" + "startPoiMakerView==null" + (startPoiMakerView == null) + "mapBean==null=" + (mapBean == null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created when the object is constructed, so the field is non-null before initReceiver runs.
     */
    private BroadcastReceiver timeSetReceiver = newTimeSetReceiver();

    private BroadcastReceiver newTimeSetReceiver() {
        return new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only minute ticks trigger the end-label refresh.
            if (TextUtils.equals(action, Intent.ACTION_TIME_TICK)) {
                setEndPoiMakerChange();
            }
        }
        };
    }

    /**
     * Runs under the same state-10 condition as nearCarInfo. The arrival is now plus
     * routeDistance, so the shown time moves forward with each minute tick. The text is blank when
     * routeDistance is 0.
     */
    private void setEndPoiMakerChange() {
        if (endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 10) {
            String timeDD = "";
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            if (routeDistance != 0) {
                timeDD = TimeUtils.getTimeDDMMEstimate(System.currentTimeMillis() + routeDistance,System.currentTimeMillis());
            }
            endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(),
                    mapBean.isIspAppointment() ? "" : timeDD, mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(),
                    mapBean.isShowEndMarker(), onPoiMarkerClickListener);
        }
    }

    private EndBottomMarker endBottomMarker;
    private Marker endBottomPoiMarker;

    public void endBottomMarkerMsg(Context context, TencentMap tencentMap, MapBean mapBean) {
        try {
            // Stored before the null check, like poiMarkerMsg, so a null bean also clears the
            // shared field.
            this.mapBean = mapBean;
            if (mapBean == null || mapBean.getEndPoint() == null)
                return;
            LatLng latLng = getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());

            // Removes the previous bottom marker; a new EndBottomMarker is created on each call.
            if (endBottomPoiMarker != null)
                endBottomPoiMarker.remove();
            endBottomMarker = new EndBottomMarker(context, tencentMap);
            String distance = com.pellatia.wsutils.StandardDataUtils.standardDistance(1, mapBean.getEstimateDistance());
            String time = com.pellatia.wsutils.StandardDataUtils.standardTime(1, (int) mapBean.getEstimateTime(), true);
            // Stored in both endPoiMarker and endBottomPoiMarker, so clearPoiMarker also removes
            // it.
            endPoiMarker = endBottomMarker.addMarkOnMap(latLng, distance, time);
            endBottomPoiMarker = endPoiMarker;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRouteStatusChange(int isDeviatedRoute, float remainDistance, long remainTime, float passDistance, long RemainEstimateSeconds) {
        // Stored before the checks, so poiMarkerMsg can use the latest remaining seconds even when
        // no redraw happens here.
        estimatedTime = RemainEstimateSeconds;
        // Redraws only in state 60 and when the bean allows end-address updates.
        if (endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 60 && mapBean.isUpDateEndAddress()) {
            LogUtil.e("RouteMsgEntity=time=" + remainTime + " estimatedTime=" + RemainEstimateSeconds);
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            // 根据剩余秒数计算预计到达时间 dd:mm
            long endTime = System.currentTimeMillis() + estimatedTime * 1000;
            String timeDDMM = TimeUtils.getTimeDDMMEstimate(endTime,System.currentTimeMillis());
            endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : timeDDMM,
                    mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
        }
    }

    private String changeEndAddressmapBean;

    public void setChangeEndAddress(MapBean mapBean) {
        // Serialized to JSON so that later changes to the passed bean do not affect the snapshot
        // that onChangeEndAddressSuccess restores.
        changeEndAddressmapBean = new Gson().toJson(mapBean);
    }

    @Override
    public void onChangeEndAddressSuccess() {
        // Replaces the shared bean with a fresh copy of the snapshot; with no snapshot the current
        // bean is kept. The snapshot is not cleared, so each success restores it again.
        if (!TextUtils.isEmpty(changeEndAddressmapBean))
            mapBean = new Gson().fromJson(changeEndAddressmapBean, MapBean.class);
        if (endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 60 && mapBean.isUpDateEndAddress()) {
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            String timeDD = "";
            if (routeDistance != 0) {
                // Uses routeDistance from poiMarkerMsg, not the route-status estimatedTime that
                // onRouteStatusChange uses.
                timeDD = TimeUtils.getTimeDDMMEstimate(System.currentTimeMillis() + routeDistance,System.currentTimeMillis());
            }
            endPoiMakerView.addMarkOnMap("endMark", mapBean.getEndPoint(), mapBean.isIspAppointment() ? "" : timeDD,
                    mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(), mapBean.isShowEndMarker(), onPoiMarkerClickListener);
        }
    }

    /**
     * Same pattern as endBottomMarkerMsg, but without a try/catch, so exceptions reach the caller.
     */
    public void setEndCityLineMarkerMsg(Context context, TencentMap tencentMap, MapBean mapBean) {
        this.mapBean = mapBean;
        if (mapBean == null || mapBean.getEndPoint() == null)
            return;
        LatLng latLng = getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
        if (endCityLinePoiMarker != null)
            endCityLinePoiMarker.remove();
        endCityLineMarker = new EndCityLineMarker(context, tencentMap);
        String distance = com.pellatia.wsutils.StandardDataUtils.standardDistance(1, mapBean.getEstimateDistance());
        String time = com.pellatia.wsutils.StandardDataUtils.standardTime(1, (int) mapBean.getEstimateTime(), true);
        // Shared with endPoiMarker so clearPoiMarker removes this marker too.
        endPoiMarker = endCityLineMarker.addMarkOnMap("endMark", latLng, distance, time, mapBean.getEndAddr());
        endCityLinePoiMarker = endPoiMarker;
    }

    EndCityLineMarker endCityLineMarker;
    private Marker endCityLinePoiMarker;


    //====================== 绘制范围 ==========================

    /**
     * 绘制圆
     */
    public void setScaleCircle(MapBean mapBean, TencentMap mTencentMap, double radii) {
        // mapBean and its start point must be non-null. Fill and stroke use the same translucent
        // colour, and a zero stroke width leaves only the fill.
        if(null != mTencentMap){
            CircleOptions options = new CircleOptions();
            options.center(new LatLng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon())).radius(radii).fillColor(Color.parseColor("#1A4168DF")).strokeColor(Color.parseColor("#1A4168DF")).strokeWidth(0).visible(true);
            Circle circle = mTencentMap.addCircle(options);
            // The new circle starts growing at once from its initial radius.
            scaleCircle(circle);
        }

    }

    /**
     * Fields are not nulled. A cancelled Timer cannot accept new tasks, so scaleCircle always
     * creates a new one.
     */
    public void stopTask() {
        if (null != mTimer)
            mTimer.cancel();
    }

    public void scaleCircle(Circle circle) {
        // Reset before scheduling, so the first tick sees an elapsed time near zero and starts at
        // the base radius.
        start = SystemClock.uptimeMillis();

        stopTask();
        mTimerTask = new CircleTask(circle,1000);
        mTimer = new Timer();
        // Runs immediately and then every 30 ms on the Timer's thread. Each call cancels the
        // previous timer, so only the latest circle keeps animating.
        mTimer.schedule(mTimerTask, 0, 30);
    }

    private class CircleTask extends TimerTask {
        private Circle circle;
        private long duration = 1000;
        /**
         * Base radius captured once; every frame scales this value, not the current radius.
         */
        private double radius;

        public CircleTask(Circle circle,long duration) {
            this.circle = circle;
            radius = circle.getRadius();
            // A non-positive duration keeps the 1000 ms default.
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {

            try {
                long elapsed = SystemClock.uptimeMillis() - start;
                // t is elapsed time over duration, and LinearInterpolator returns t unchanged, so
                // the radius is base times (1 + t). For example, 500 ms of 1000 gives 1.5x and
                // 2000 ms gives 3x. Once t passes 2, start is reset, so the circle cycles from 1x
                // to just over 3x about every two seconds.
                float t = (float) elapsed / duration;
                LinearInterpolator interpolator = new LinearInterpolator();
                float input = interpolator.getInterpolation(t);
                circle.setRadius(radius * (input + 1f));
                if (t > 2) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 返回地图显示比例尺（固定值）
     *
     * @param areaCode
     * @return
     */
    public static float MAP_SCALE(float areaCode) {
        // Returns 17 for any argument, matching the MAP_SCALE constant.
        return 17;
    }

}
