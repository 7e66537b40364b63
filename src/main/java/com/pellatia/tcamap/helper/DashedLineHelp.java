/*
 * Draws a dashed line on a TencentMap from a start point to an end point, shown only while their
 * distance is strictly between minGetInLineDistance and maxGetInLineDistance metres. addDashedLine
 * stores both points in arrayList and starts the compass sensor. Each onDirection callback, at
 * most once every 2000 ms, moves the start point to the location from TcMapInfoManage and then
 * draws, updates or removes the line. removeDashedLine clears isShowLine and stops the sensor.
 * Separately, addWorkingLine requests a walking route and draws it into polylines, which
 * removeWorkingLine clears.
 */
package com.pellatia.tcamap.helper;

import android.content.Context;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.navigator.NavigatorWalk;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.helper.sensor.ISensor;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DashedLineHelp implements ISensor.IDirectionListener {
    private Context mContext;
    private TencentMap tencentMap;
    private BlueCompassHelper mBlueCompassHelper;
    /**
     * After addDashedLine this holds the start point at index 0 and the end point at index 1;
     * onDirection only ever replaces index 0.
     */
    private ArrayList<LatLng> arrayList = new ArrayList<>();
    /**
     * Null while no dashed line is on the map; addLine creates it once and afterwards only updates
     * its points.
     */
    private Polyline dashedLine;

    /**
     * The range is exclusive at both ends, so a distance of exactly 50 or 1000 removes the line.
     */
    public static int maxGetInLineDistance = 1000;//米
    public static int minGetInLineDistance = 50;//米

    public boolean isShowLine;//是否展示等车虚线，开启实时定位
    ArrayList<Polyline> polylines = new ArrayList<>();
    private NavigatorWalk navigatorWalk;//腾讯步行导航
    /**
     * Time in ms of the last handled onDirection tick, used to throttle work to one tick per 2000
     * ms.
     */
    private long lastTime;
    /**
     * One reused object is put at index 0 of arrayList, so each update overwrites its fields in
     * place.
     */
    private LatLng currentLatLng = new LatLng();

    /**
     * Leaves the map and the compass helper null, so the drawing and sensor methods need the
     * two-argument constructor.
     */
    public DashedLineHelp() {
    }

    public DashedLineHelp(Context mContext, TencentMap tencentMap) {
        this.mContext = mContext;
        this.tencentMap = tencentMap;
        mBlueCompassHelper = new BlueCompassHelper(mContext, this);
    }

    /**
     * 地图上画虚线
     *
     * @param startLatLng
     * @param endLatLng
     */
    public void addDashedLine(final LatLng startLatLng, LatLng endLatLng) {
        float distance = CoorUtils.distanceBetweenPoints(startLatLng, endLatLng);
        LogUtil.w("addDashedLine distance :  " + distance);
        isShowLine = true;
        // Stopping first keeps a repeated call from leaving the previous sensor running next to
        // the new one.
        mBlueCompassHelper.stopSensor();
        mBlueCompassHelper.startSensor();
        arrayList.clear();
        arrayList.add(startLatLng);
        arrayList.add(endLatLng);
        // For example, 300 draws or updates the line, while 30 or 1200 removes any drawn line but
        // keeps the points and the sensor, so onDirection can show the line later.
        if (distance > minGetInLineDistance && distance < maxGetInLineDistance) {
            addLine(startLatLng, endLatLng);
        } else {
            pauseLine();
        }
    }



    /**
     * Draws from arrayList, not from its arguments, so callers must store the points there first.
     */
    public void addLine(LatLng startLatLng, LatLng endLatLng) {
        if (dashedLine == null) {
            ArrayList<Integer> types = new ArrayList<>();
            types.add(10);
            types.add(10);
            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.addAll(arrayList);
            lineOptions.width(23);
            lineOptions.level(100);
            lineOptions.lineType(2);
            lineOptions.colorTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dot_bule));
            lineOptions.pattern(types);
            lineOptions.arrow(true);
            dashedLine = tencentMap.addPolyline(lineOptions);
            dashedLine.setZIndex(100);
            dashedLine.setLevel(1);

        } else {
            dashedLine.setPoints(arrayList);
        }
    }

    /**
     * Unlike pauseLine, this also clears isShowLine and stops the sensor, so onDirection no longer
     * redraws; arrayList keeps its points.
     */
    public void removeDashedLine() {
        LogUtil.w("", "removeDashedLine   " + (dashedLine != null));
        isShowLine = false;
        mBlueCompassHelper.stopSensor();
        if (dashedLine != null) {
            dashedLine.remove();
            dashedLine = null;
        }
    }
    /**
     * 清除等车导航线
     */
    public void pauseLine() {
        // Removes only the drawn line; isShowLine and the sensor stay on, so a later tick can
        // redraw it once the distance is back in range.
        LogUtil.w("", "removeDashedLine   pauseLine" + (dashedLine != null));
        if (dashedLine != null) {
            dashedLine.remove();
            dashedLine = null;
        }
    }
    @Override
    public void onDirection(float direction) {
        try {
            if (!isShowLine) {
                return;
            }
            // The direction value is unused; each callback only acts as a timer tick, and runs
            // only with two stored points and more than 2000 ms since the last handled tick.
            if (arrayList.size() > 1 && System.currentTimeMillis() - lastTime > 2000) {
                lastTime = System.currentTimeMillis();
                MapLocation.Location location = TcMapInfoManage.getInstance().getLocation();
                // A null start point is filled from the current location once its latitude is
                // nonzero; until then the tick is dropped.
                if (arrayList.get(0) == null && location.getLat() != 0) {
                    arrayList.set(0, new LatLng(location.getLat(), location.getLon()));
                } else if (arrayList.get(0) == null) {
                    return;
                }
                // The start point is refreshed when the latitude changed or no line is drawn, so a
                // change in longitude alone is not picked up while the line is visible.
                if (arrayList.get(0).getLatitude() != location.getLat() || dashedLine == null) {
                    // Removing and then inserting at index 0 keeps the end point at index 1.
                    arrayList.remove(0);
                    currentLatLng.setLatitude(location.getLat());
                    currentLatLng.setLongitude(location.getLon());
                    arrayList.add(0, currentLatLng);
                    float distance = CoorUtils.distanceBetweenPoints(arrayList.get(0), arrayList.get(1));
                    LogUtil.w("", "addDashedLine 实时测量乘客distance :  " + distance);

                    if (distance > minGetInLineDistance && distance < maxGetInLineDistance) {
                        addLine(arrayList.get(0), arrayList.get(1));
                    } else {
                        pauseLine();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in a tick, such as from a null location, is printed and swallowed, so
            // later callbacks still run.
            e.printStackTrace();
        }
    }

    //等车时沿道路出显示线路
    public void addWorkingLine(Context context, LatLng latLng, LatLng latLngEnd) {
        // Converts map points to navigation search points; the route is drawn later from the
        // request callback.
        NavSearchPoint start = new NavSearchPoint(latLng.latitude,latLng.longitude);
        NavSearchPoint end = new NavSearchPoint(latLngEnd.latitude,latLngEnd.longitude);
        calculateRoute(context,start,end);

    }

    /**
     * Keeps the walking navigator in navigatorWalk and requests a walking route. The callback
     * draws only when no error is returned, and exceptions while building or sending the request
     * are logged.
     */
    public void calculateRoute(Context context,NavSearchPoint start, NavSearchPoint to) {

        // step1:拿到导航核心实例
        NavigatorZygote navigatorZygote = NavigatorZygote.with(context.getApplicationContext());

        // step2:拿到步行导航对象
        navigatorWalk = navigatorZygote.navigator(NavigatorWalk.class);

        try {
            // step3:发起算路
            RoutePlanRequester routePlanRequester = RoutePlanRequester.Companion
                    .newBuilder(NavRouteReqParam.TravelMode.TravelModeWalking)
                    .start(start)
                    .end(to)
                    .build();

            navigatorWalk.searchRoute(routePlanRequester, new RoutePlanRequestCallback<NavNonMotorRoute>() {
                @Override
                public void onResultCallback(NavRoutePlan<NavNonMotorRoute> navRoutePlan, NavError navError) {
                    if (navError == null) {
                        List<NavNonMotorRoute> navRouteDatas = navRoutePlan.getRouteDatas();
                        // Only the first returned route is drawn; an empty route list would make
                        // get(0) throw.
                        drawPolylineWalking(navRouteDatas.get(0));

                    }
                }
            });

        } catch (Exception e) {
            LogUtil.w("", "calculateRoute walking route request error: " + e);
            e.printStackTrace();
        }
    }

    public void drawPolylineWalking(NavNonMotorRoute navNonMotorRoute) {
        // With a null route or null points nothing is drawn, and any earlier walking line stays on
        // the map.
        if (navNonMotorRoute == null || navNonMotorRoute.getRoutePoints() == null) {
            return;
        }
        final List<LatLng> mp = navNonMotorRoute.getRoutePoints();
        PolylineOptions lineOptions = new PolylineOptions()
                .addAll(mp)
                .width(23)
                .level(100)
                .arrowSpacing(50)
                .lineType(2)
                .colorTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dot_bule))
                .zIndex(10)
                .arrow(true);
        // Earlier walking lines are removed before the new one is added, so polylines holds one
        // line after each draw.
        if (polylines.size() != 0) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            polylines.clear();
        }
        polylines.add(tencentMap.addPolyline(lineOptions));

    }

    //等车时沿道路出显示线路
    public void removeWorkingLine() {

        // Only the walking lines are removed; the dashed line and the sensor are left as they are.
        if (polylines.size() != 0) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            polylines.clear();

        }
    }

}
