/*
 * Static helpers for the navigation screens. They look up night-mode resources by name suffix,
 * format distance and time text, read the map key from manifest metadata, convert dp and sp to
 * pixels, and turn location, position and order data into map SDK types. The night lookups depend
 * on the shared static status flag, which callers set beforehand. The two getWayPointInfo
 * overloads turn a HitchMapBean's waypoint list into TLSDWayPointInfo start and end entries,
 * filtered by order status and, in the single-argument form, also by map state.
 */
package com.pellatia.wsjc.hitch.map.navigation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsjc.hitch.map.synchro.HitchMapNewUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 一些通用的工具方法
 */
public class NaviUtil {

    //新旧地图key的命名
    private static final String SDK_KEY = "com.tencent.map.api_key";
    /**
     * Legacy metadata name, read only when the newer key is missing or empty.
     */
    private static final String SDK_KEY_OLD = "TencentMapSDK";
    /**
     * Global night-mode switch shared by all callers of getResourceColor and getResourceDrawable;
     * while false, both return resId unchanged.
     */
    public static boolean status;

    /**
     * 夜间模式下取同名加 _night 后缀的颜色资源，不存在则返回原资源
     */
    public static int getResourceColor(Context context, int resId) {
        if (context == null) {
            return resId;
        }
        if (!status) {
            return resId;
        }
        // Builds the night name from the entry name, e.g. an entry text_main looks up the color
        // text_main_night in the app package. getIdentifier returns 0 when none exists, which
        // falls back to resId. The result is a resource id, not a color value.
        int color = getColor(context, context.getResources().getResourceEntryName(resId) + "_night");
        return color != 0 ? color : resId;
    }

    /**
     * 夜间模式下取同名加 _night 后缀的图片资源，不存在则返回原资源
     */
    public static int getResourceDrawable(Context context, int resId) {
        if (context == null) {
            return resId;
        }
        if (!status) {
            return resId;
        }
        // Same lookup for drawables: the _night id when found, else the original id.
        int drawable = getDrawable(context, context.getResources().getResourceEntryName(resId) + "_night");
        return drawable != 0 ? drawable : resId;
    }

    private static int getDrawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    private static int getColor(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    /**
     * Examples: 850,false gives "850米". 2000 gives "2公里" after the ".0" is stripped. 12345 gives
     * "12.3公里". The strip matches a dot or comma decimal separator, which depends on the default
     * locale.
     */
    public static String distance2string(int meters, boolean showDec) {
        // Values below 1000 are shown in metres only when showDec is false; with showDec true,
        // 1500 gives 1.5公里.
        if (meters < 1000 && !showDec) {
            return meters + "米";
        } else {
            // One decimal in the default locale, so the separator may be a comma; the check below
            // covers both separators.
            String km = String.format(Locale.getDefault(), "%.1f", meters / 1000d);
            if (km.endsWith(".0") || km.endsWith(",0")) {
                km = km.substring(0, km.length() - 2);
            }
            return km + "公里";
        }
    }

    /**
     * Examples: 45 gives "45分钟". 125 gives "2小时5分钟". 120 gives "2小时", because a zero remainder
     * omits the minutes.
     */
    public static String time2string(int seconds) {
        // Inputs up to 60 are returned as-is with the minute unit, e.g. 60 gives 60分钟. Above that,
        // the quotient and remainder by 60 fill the two parts, e.g. 61 gives 1小时1分钟.
        if (seconds <= 60) {
            return seconds + "分钟";
        } else {
            int hrs = seconds / 60;
            int mins = seconds % 60;
            return hrs + "小时" + (mins > 0 ? mins + "分钟" : "");
        }
    }

    /**
     * 获取地图Auth Key
     */
    public static String getAuthKey(Context context) {
        // A null context yields an empty string rather than null.
        if (context == null) {
            return "";
        }
        String sdkKey = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Tries the newer key first and falls back to SDK_KEY_OLD when it is null or
                // empty. Bundle.getString returns null for a missing key, so metaData holding
                // neither key gives null. An exception leaves whatever value was read so far.
                sdkKey = info.metaData.getString(SDK_KEY);
            }
            if (TextUtils.isEmpty(sdkKey) && info.metaData != null) {
                sdkKey = info.metaData.getString(SDK_KEY_OLD);
            }
        } catch (Exception e) {
        }
        return sdkKey;
    }


    /**
     * 根据手机分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values, e.g. 15
        // dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the same sp value gives more
        // pixels with larger system fonts.
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 腾讯定位经纬度转换腾讯司机模块定位
     */
    public static TLSBDriverPosition tenPoToTLSDPo(TencentLocation location){
        // Returns null for null input; otherwise copies time, city code, coordinates, accuracy,
        // bearing, speed and altitude field by field.
        if(location==null) return null;
        TLSBDriverPosition position = new TLSBDriverPosition();
        position.setTime(location.getTime());
        position.setCityCode(location.getCityCode());
        position.setLatitude(location.getLatitude());
        position.setLongitude(location.getLongitude());
        position.setAccuracy(location.getAccuracy());
        position.setBearing(location.getBearing());
        position.setVelocity(location.getSpeed());
        position.setTime(location.getTime());
        position.setAltitude(location.getAltitude());
        // Integer.parseInt throws NumberFormatException when the provider string is not a decimal
        // integer, and that exception reaches the caller.
        position.setProvider(Integer.parseInt(location.getProvider()));
        position.setCityCode(location.getCityCode());

        return position;
    }

    /**
     * 获取地图上的经纬度
     */
    public static LatLng getLatLon(MapPositionEntity mapPositionEntity){
        // With no entity, falls back to the current location held by TcMapInfoManage.
        if(mapPositionEntity!=null) {
            return new LatLng(mapPositionEntity.getLat(), mapPositionEntity.getLon());
        }else {
            return new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(),TcMapInfoManage.getInstance().getLocation().getLon());
        }
    }

    /**
     * Returns null when the bean or its waypoint list is null. Otherwise all starts come before
     * all ends: waypoints A and B, both status 210, give A start, B start, A end, B end.
     */
    public static ArrayList<TLSDWayPointInfo> getWayPointInfo(HitchMapBean publicMapBean,int curType) {
        if(publicMapBean==null) return null;
        ArrayList<HitchMapBean.WayPoint> wayPoints = publicMapBean.getWayPoints();
        ArrayList<TLSDWayPointInfo> resultList = null;
        if (wayPoints!=null) {
            //把所有起点，终点分开
            List<TLSDWayPointInfo> fromList = new ArrayList<>();
            List<TLSDWayPointInfo> toList = new ArrayList<>();
            resultList = new ArrayList<>();
            if (curType == 2) {//做一下反向
                // Reverses the bean's own list in place, so the caller sees the new order, and a
                // second call with curType 2 restores the original order.
                Collections.reverse(wayPoints);
            }
            for (int i = 0; i < wayPoints.size(); i++) {
                HitchMapBean.WayPoint wayPoint = wayPoints.get(i);
                if (wayPoint != null) {
                    // Status 230 adds only the end point, 240 and 241 add nothing, and any other
                    // status adds both start and end.
                    if (wayPoint.getOrderStatus() == 230) {
                        TLSDWayPointInfo driverTrafficInfo = new TLSDWayPointInfo();
                        //构造终点包信息
                        driverTrafficInfo.setpOrderId(wayPoint.getpOrderId());
                        driverTrafficInfo.setLat(wayPoint.getEndPoint().getLat());
                        driverTrafficInfo.setLng(wayPoint.getEndPoint().getLon());
                        driverTrafficInfo.setWayPointType(wayPoint.getEndType());
                        // POI id is set only when non-empty; the waypoint type comes from the
                        // bean's own start or end type.
                        if(!TextUtils.isEmpty(wayPoint.getEndPoiId())) {
                            driverTrafficInfo.setPoiId(wayPoint.getEndPoiId());
                        }
                        toList.add(driverTrafficInfo);
                    }else if(wayPoint.getOrderStatus() == 240 || wayPoint.getOrderStatus() == 241){
                        //什么都不做
                    }else{
                        TLSDWayPointInfo driverTrafficInfo = new TLSDWayPointInfo();
                        //构造起点包信息
                        driverTrafficInfo.setpOrderId(wayPoint.getpOrderId());
                        driverTrafficInfo.setLat(wayPoint.getStartPoint().getLat());
                        driverTrafficInfo.setLng(wayPoint.getStartPoint().getLon());
                        driverTrafficInfo.setWayPointType(wayPoint.getStartType());
                        if(!TextUtils.isEmpty(wayPoint.getStartPoiId())) {
                            driverTrafficInfo.setPoiId(wayPoint.getStartPoiId());
                        }
                        //构造终点包信息
                        TLSDWayPointInfo driverTrafficInfo2 = new TLSDWayPointInfo();
                        driverTrafficInfo2.setpOrderId(wayPoint.getpOrderId());
                        driverTrafficInfo2.setLat(wayPoint.getEndPoint().getLat());
                        driverTrafficInfo2.setLng(wayPoint.getEndPoint().getLon());
                        driverTrafficInfo2.setWayPointType(wayPoint.getEndType());
                        if(!TextUtils.isEmpty(wayPoint.getEndPoiId())) {
                            driverTrafficInfo2.setPoiId(wayPoint.getEndPoiId());
                        }

                        fromList.add(driverTrafficInfo);
                        toList.add(driverTrafficInfo2);
                    }
                }
            }
            // This concatenation fixes the final order: every start, then every end, each in
            // waypoint order.
            resultList.addAll(fromList);
            resultList.addAll(toList);
        }
        return resultList;
    }

    /**
     * publicMapBean and every waypoint must be non-null, since both are dereferenced unchecked.
     * Always returns a list, empty when there are no waypoints. Each waypoint's entries sit next
     * to each other: A and B, both status 210, under map state 3 give A start, A end, B start, B
     * end.
     */
    public static ArrayList<TLSDWayPointInfo> getWayPointInfo(HitchMapBean publicMapBean) {
        ArrayList<TLSDWayPointInfo> resultList = new ArrayList<>();
        ArrayList<HitchMapBean.WayPoint> wayPoints = publicMapBean.getWayPoints();
        if (wayPoints!=null) {
            for (int i = 0; i < wayPoints.size(); i++) {
                HitchMapBean.WayPoint wayPoint = wayPoints.get(i);


                //构造起点包信息
                TLSDWayPointInfo driverTrafficInfo = new TLSDWayPointInfo();
                driverTrafficInfo.setpOrderId(wayPoint.getpOrderId());
                driverTrafficInfo.setLat(wayPoint.getStartPoint().getLat());
                driverTrafficInfo.setLng(wayPoint.getStartPoint().getLon());
                // Types are fixed here, 1 for start and 2 for end, rather than taken from the
                // bean.
                driverTrafficInfo.setWayPointType(1);
                // POI ids are passed on only when HitchMapNewUtils.isNumber accepts them.
                if(HitchMapNewUtils.isNumber(wayPoint.getStartPoiId())) {
                    driverTrafficInfo.setPoiId(wayPoint.getStartPoiId());
                }

                //构造终点包信息
                TLSDWayPointInfo driverTrafficInfo2 = new TLSDWayPointInfo();
                driverTrafficInfo2.setpOrderId(wayPoint.getpOrderId());
                driverTrafficInfo2.setLat(wayPoint.getEndPoint().getLat());
                driverTrafficInfo2.setLng(wayPoint.getEndPoint().getLon());
                driverTrafficInfo2.setWayPointType(2);
                if(HitchMapNewUtils.isNumber(wayPoint.getEndPoiId())) {
                    driverTrafficInfo2.setPoiId(wayPoint.getEndPoiId());
                }

                int mapState = publicMapBean.getMapState();
                // Map state 4 and any unlisted state add both points. State 2 adds only the start,
                // and only for status 210 or 220. State 3 applies the same status rules as the
                // other overload.
                if (mapState == 4) {
                    resultList.add(driverTrafficInfo);//起点
                    resultList.add(driverTrafficInfo2);//终点
                } else if (mapState == 2) {
                    if (wayPoint.getOrderStatus() == 210 || wayPoint.getOrderStatus() == 220) {
                        resultList.add(driverTrafficInfo);//起点
                    }
                } else if (mapState == 3) {
                    if (wayPoint.getOrderStatus() == 230) {
                        resultList.add(driverTrafficInfo2);//终点
                    }else if(wayPoint.getOrderStatus() == 241 || wayPoint.getOrderStatus() == 240){
                        //什么都不做
                    }else{
                        resultList.add(driverTrafficInfo);//起点
                        resultList.add(driverTrafficInfo2);//终点
                    }
                }else {
                    resultList.add(driverTrafficInfo);//起点
                    resultList.add(driverTrafficInfo2);//终点
                }
            }
        }

        // Logs how many entries were built, which is 0 when there are no waypoints.
        LogUtil.d("hitchmap", "getWayPoints...." + resultList.size());
        return resultList;
    }

}
