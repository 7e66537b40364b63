/*
 * Asks the Tencent navigation search SDK for driving and walking routes, sends driving distance
 * and duration to an IDriverRouteListener, and can draw each route as a polyline on a TencentMap
 * while moving the camera to fit it. Each request method stores the map, padding and callback in
 * fields and starts an asynchronous search. The reply callbacks read those fields when the answer
 * arrives, so a later request overwrites the settings an earlier reply will use. Every draw first
 * removes the polylines already in the list, so one route line is shown at a time.
 */
package com.pellatia.wsjc.electric.mvp.ui.map.tc;

import android.graphics.Color;
import android.util.Log;

import com.tencent.map.navi.agent.TencentSearchManager;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.map.navi.agent.routes.DrivingOptions;
import com.tencent.map.navi.agent.routes.WalkingOptions;
import com.tencent.map.navi.agent.routes.beans.DrivingRouteData;
import com.tencent.map.navi.agent.routes.beans.DrivingRouteRsp;
import com.tencent.map.navi.agent.routes.beans.DrivingTrafficItem;
import com.tencent.map.navi.agent.routes.beans.WalkingRouteData;
import com.tencent.map.navi.agent.routes.beans.WalkingRouteRsp;
import com.tencent.map.navi.agent.routes.interfaces.DrivingRouteListener;
import com.tencent.map.navi.agent.routes.interfaces.WalkingRouteListener;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class TcMapRouteSearchManage implements DrivingRouteListener {

    private TcMapUtils tcMapUtils;
    /**
     * Map that driving replies draw on; when null, a driving reply only reports its numbers and
     * draws nothing.
     */
    private TencentMap tcMap;

    /**
     * Receives the MapRouteMsgEntity built by onSuccess or onError; when null, replies are only
     * logged.
     */
    private IDriverRouteListener driverRouteCallBack;
    /**
     * Custom camera padding for fitting a route; when null, drawRouteLine and drawPolylineWalking
     * fall back to fractions of SystemUtils.width and height.
     */
    private MapPadding mapPadding ;
    /**
     * Polylines currently on the map; drawRouteLine, drawPolylineWalking and clearRouteLine remove
     * them and empty the list.
     */
    ArrayList<Polyline> polylines = new ArrayList<>();   //路线段总集合

    public TcMapRouteSearchManage(TcMapUtils tcMapUtils) {
        this.tcMapUtils = tcMapUtils;
    }

    /**
     * 规划路线
     */
    public void onDriverRoute(MapBean mapBean, IDriverRouteListener driverRouteListener){
        // Map and padding are reset so values from an earlier call do not carry into this reply,
        // which then reports the route without drawing it.
        this.driverRouteCallBack = driverRouteListener;
        mapPadding = null;
        tcMap = null;
        onDriverRoute(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon() ,
                mapBean.getStartPoint().getPoiId(),mapBean.getEndPoint().getLat(),
                mapBean.getEndPoint().getLon(),mapBean.getEndPoint().getPoiId());
    }

    /**
     * 规划并画出路线  带上自定义地图对象
     */
    public void onDriverRoute(TencentMap map, MapBean mapBean, IDriverRouteListener driverRouteListener){
        // Keeps the given map so the reply draws the route, and clears any padding left from an
        // earlier call so the default padding applies.
        this.driverRouteCallBack = driverRouteListener;
        this.tcMap = map;
        mapPadding = null;
        onDriverRoute(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon() ,
                mapBean.getStartPoint().getPoiId(),mapBean.getEndPoint().getLat(),
                mapBean.getEndPoint().getLon(),mapBean.getEndPoint().getPoiId());
    }

    /**
     * 规划路线   带上边距
     */
    public void onDriverRoute(MapBean mapBean, MapPadding mapPadding, IDriverRouteListener datesDetailCallBack){
        // Padding is stored, but the map is cleared, so this overload never draws and the padding
        // has no effect on its reply.
        this.driverRouteCallBack = datesDetailCallBack;
        tcMap = null;
        this.mapPadding = mapPadding;
        onDriverRoute(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon() ,
                mapBean.getStartPoint().getPoiId(),mapBean.getEndPoint().getLat(),
                mapBean.getEndPoint().getLon(),mapBean.getEndPoint().getPoiId());
    }

    /**
     * 规划并画出路线  带上边距
     */
    public void onDriverRoute(TencentMap map, MapBean mapBean, MapPadding mapPadding ,IDriverRouteListener driverRouteCallBack){
        this.driverRouteCallBack = driverRouteCallBack;
        this.tcMap = map;
        this.mapPadding = mapPadding;
        onDriverRoute(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon() ,
                mapBean.getStartPoint().getPoiId(),mapBean.getEndPoint().getLat(),
                mapBean.getEndPoint().getLon(),mapBean.getEndPoint().getPoiId());
    }



    /**
     * Each call builds its own TencentSearchManager with this object as the driving listener, so
     * the answer comes back through onSuccess or onError below.
     */
    public void onDriverRoute(double startLat,double startLon , String startPoiId, double endLat ,double endLon ,String endBusId) {
        Log.w("路径规划","路径规划发起请求     RoutePlanningStrategy=");
        TencentSearchManager searchManager = new TencentSearchManager(MapManagerUtils.getInstance().getContext());
        searchManager.setDrivingRouteListener(this);
        DrivingOptions drivingOptions = new DrivingOptions();
        SearchLatLng mStartLatLng = new SearchLatLng();
        mStartLatLng.setLat(startLat);
        mStartLatLng.setLng(startLon);
        drivingOptions.setFrom(mStartLatLng);

        SearchLatLng mEndLatLng = new SearchLatLng();
        mEndLatLng.setLat(endLat);
        mEndLatLng.setLng(endLon);
        // Of the two points, only the destination is given a POI ID.
        mEndLatLng.setPoiID(endBusId);
        drivingOptions.setTo(mEndLatLng);
        searchManager.getDriving(drivingOptions);
    }

    /**
     * Returns null when either coordinate is exactly 0, treating a zero as no position; otherwise
     * wraps the pair in a LatLng.
     */
    private LatLng convertToLatLng(double latitude, double longitude) {
        if (latitude == 0 || longitude == 0) {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * 步行路线
     * @param tencentMap
     * @param fromLatitude
     * @param fromLongitude
     * @param toLatitude
     * @param toLongitude
     * @param wrl
     */
    public void onWalkingRouteWithListener(TencentMap tencentMap, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude, WalkingRouteListener wrl){
        // Replaces the stored map but leaves mapPadding as the last driving request set it.
        tcMap = tencentMap;
        TencentSearchManager searchManager = new TencentSearchManager(MapManagerUtils.getInstance().getContext());
        WalkingOptions walkingOptions = new WalkingOptions();
        SearchLatLng mStartLatLng = new SearchLatLng();
        mStartLatLng.setLat(fromLatitude);
        mStartLatLng.setLng(fromLongitude);
        walkingOptions.setFrom(mStartLatLng);

        SearchLatLng mEndLatLng = new SearchLatLng();
        mEndLatLng.setLat(toLatitude);
        mEndLatLng.setLng(toLongitude);
        walkingOptions.setTo(mEndLatLng);
        searchManager.getWalking(walkingOptions);
        searchManager.setWalkingRouteListener(wrl);
    }

    /**
     * Requests a walking route and, on success, draws the first returned route with
     * drawPolylineWalking on the given map.
     */
    public void onWalkingRoute(TencentMap tencentMap, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        tcMap = tencentMap;
        TencentSearchManager searchManager = new TencentSearchManager(MapManagerUtils.getInstance().getContext());
        WalkingOptions walkingOptions = new WalkingOptions();
        SearchLatLng mStartLatLng = new SearchLatLng();
        mStartLatLng.setLat(fromLatitude);
        mStartLatLng.setLng(fromLongitude);
        walkingOptions.setFrom(mStartLatLng);

        SearchLatLng mEndLatLng = new SearchLatLng();
        mEndLatLng.setLat(toLatitude);
        mEndLatLng.setLng(toLongitude);
        walkingOptions.setTo(mEndLatLng);
        searchManager.getWalking(walkingOptions);

        searchManager.setWalkingRouteListener(new WalkingRouteListener() {
            @Override
            public void onSuccess(WalkingRouteRsp walkingRouteRsp) {
                drawPolylineWalking(walkingRouteRsp);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    @Override
    public void onSuccess(DrivingRouteRsp routeRsp) {
        // Starts with zero distance and duration so an empty response is still reported to the
        // listener.
        MapRouteMsgEntity info = new MapRouteMsgEntity();
        float distance = 0;
        long time = 0;
        // The route list is checked before use because a search that finds no route can return
        // null or an empty list.
        if (routeRsp != null        //为空判断 ，如果没有算出路线导致闪退
                && routeRsp.getRoutes() != null
                && routeRsp.getRoutes().size()>0) {
            // Only the first route is drawn, whatever the loop below picks for the reported
            // numbers.
            drawRouteLine(routeRsp);
            distance = routeRsp.getRoutes().get(0).getDistance();
            // The SDK gives minutes, so the value is multiplied by 60 to report seconds; 12
            // minutes becomes 720.
            time = routeRsp.getRoutes().get(0).getDuration() * 60;    //腾讯sdk返回的路径规划时间单位为分  这里换算成秒
            // Keeps the distance and duration of the shortest route. With distances 5000, 3000,
            // 4000 and durations 12, 9, 10 minutes, the report is 3000 and 540 seconds.
            for (int i = 0; i < routeRsp.getRoutes().size(); i++) {
                if (routeRsp.getRoutes().get(i).getDistance() < distance) {
                    distance = routeRsp.getRoutes().get(i).getDistance();
                    time = routeRsp.getRoutes().get(i).getDuration()*60;
                }
            }
            info.setDuration(time);
            info.setDistance(distance);
        }else {
            info.setDistance(0);
            info.setDuration(0);
        }

        if (driverRouteCallBack != null) {
            driverRouteCallBack.driveRouteInfo(info);
            LogUtil.w("路径规划成功  distance: " + info.getDistance() + "   时长：" + info.getDuration());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        LogUtil.e("路径规划失败 errorCode：" + errorCode + "   msg: " + msg);
        // A new entity with no values set is sent, so the listener learns of the failure through
        // the same driveRouteInfo method it uses for success.
        MapRouteMsgEntity info = new MapRouteMsgEntity();
        if (driverRouteCallBack != null) {
            driverRouteCallBack.driveRouteInfo(info);
        }
    }

    private void drawRouteLine(DrivingRouteRsp routeRsp){
        // Only drawing is skipped here; onSuccess still reports distance and duration after this
        // returns.
        if (tcMap == null) {
            LogUtil.e("线路规划进行划线需求先实例化地图对象");
            return;
        }
        PolylineOptions polygonOptions = handleRouteData(routeRsp,0);
        // Earlier route lines are removed before the new one is added, so the list ends with just
        // this polyline.
        if(polylines.size()!=0){
            for(Polyline polylineTemp : polylines){
                polylineTemp.remove();
            }
            polylines.clear();
        }
        Polyline polyline = tcMap.addPolyline(polygonOptions);
        polylines.add(polyline);
        // Fits the camera to the first route. Without custom padding, a 1080 by 1920 size gives
        // left 216, top 270, right 384 and bottom 960.
        SHelper.fitsWithRoute(tcMap, CoorUtils.convertLatLng(routeRsp.getRoutes().get(0).getPoints())
                ,mapPadding==null?SystemUtils.width/5:mapPadding.getPaddingLeft()
                ,mapPadding==null?SystemUtils.width/4:mapPadding.getPaddingTop()
                ,mapPadding==null?SystemUtils.height/5:mapPadding.getPaddingRight()
                ,mapPadding==null?SystemUtils.height/2:mapPadding.getPaddingBottom());
    }
    /**
     * Removes every route line drawn by this object, driving or walking, and empties the list.
     */
    public void clearRouteLine() {
        if (polylines.size() != 0) {
            for (Polyline polylineTemp : polylines) {
                polylineTemp.remove();
            }
            polylines.clear();
        }
    }

    /**
     * Builds the polyline for route number index, using its points and traffic items to fill one
     * color entry per point. The route list must hold that index.
     */
    public PolylineOptions handleRouteData(DrivingRouteRsp drivingRouteRsp, int index) {
        //画线条
        MapManagerUtils.getInstance().getContext();
        ArrayList<DrivingRouteData> drivingRouteDataList = drivingRouteRsp.getRoutes();
        // Line width is 6 dp turned into pixels for the current screen density.
        int lineWidth = DensityUtil.dp2px(MapManagerUtils.getInstance().getContext(), 6);
        DrivingRouteData drivingRouteData = drivingRouteDataList.get(index);
        ArrayList<DrivingTrafficItem> trafficsArr = drivingRouteData.getTrafficItems();
        List<LatLng> latLngList = CoorUtils.convertLatLng(drivingRouteData.getPoints());

        // The two arrays have one slot per point; indexttt is the next slot to fill as the traffic
        // items are walked in order.
        int numberOfColorPoints = latLngList.size();
        int trafficsArrSize = trafficsArr.size();
        //以下两个数组数据俩俩对应
        int[] colorFromPoints = new int[numberOfColorPoints];
        int[] colorIndexes = new int[numberOfColorPoints];
        int indexttt = 0;

        for (int i = 0; i < trafficsArrSize; i++) {
            int from = trafficsArr.get(i).getFrom();
            int to = trafficsArr.get(i).getTo();

            int color = Color.parseColor("#0872FC");
            // 最后一个点也要着色
            for (int j = from; j < to || j == numberOfColorPoints - 1; j++) {
                colorFromPoints[indexttt] = color;
                colorIndexes[indexttt] = indexttt;
                indexttt++;
            }
        }

        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(latLngList)
                .width(lineWidth).arrow(false);

        // Each slot pairs a color with its own index, so every point is given the blue color set
        // above.
        polylineOptions.colors(colorFromPoints, colorIndexes);
        // The z-index of 10 is the same value drawPolylineWalking uses for walking lines.
        polylineOptions.zIndex(10);
        return polylineOptions;
    }

    /**
     * 步行方式
     * @param walkingRouteRsp
     */
    public void drawPolylineWalking(WalkingRouteRsp walkingRouteRsp){
        // No walking route means nothing is drawn and the existing lines stay on the map.
        if(walkingRouteRsp == null || walkingRouteRsp.getRoutes() == null || walkingRouteRsp.getRoutes().isEmpty())
            return;
        ArrayList<LatLng> latLngList = CoorUtils.convertLatLng(walkingRouteRsp.getRoutes().get(0).getPoints());
        // Walking lines are drawn 23 pixels wide with a dot image texture and direction arrows
        // every 50 units, unlike the plain colored driving line.
        PolylineOptions polygonOptions = new PolylineOptions()
                .addAll(latLngList)
                .width(23)
                .level(100)
                .arrowSpacing(50)
                .lineType(2)
                .colorTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dot_bule))
                .zIndex(10)
                .arrow(true);
        // Here the camera is fitted before the old lines are removed, using the map stored by the
        // walking request and the padding currently in mapPadding.
        SHelper.fitsWithRoute(tcMap, latLngList
                ,mapPadding==null?SystemUtils.width/5:mapPadding.getPaddingLeft()
                ,mapPadding==null?SystemUtils.width/4:mapPadding.getPaddingTop()
                ,mapPadding==null?SystemUtils.height/5:mapPadding.getPaddingRight()
                ,mapPadding==null?SystemUtils.height/2:mapPadding.getPaddingBottom());

        if(polylines.size()!=0){
            for(Polyline polylineTemp : polylines){
                polylineTemp.remove();
            }
            polylines.clear();
        }
        // The new line is kept in the list so a later draw or clearRouteLine can remove it.
        Polyline polyline = tcMap.addPolyline(polygonOptions);
        polylines.add(polyline);
    }
}
