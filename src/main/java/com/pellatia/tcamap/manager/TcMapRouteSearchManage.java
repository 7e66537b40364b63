/*
 * Plans driving and walking routes through the Tencent search service, draws them on a TencentMap
 * and reports the shortest driving distance and its duration to an IDriverRouteListener. Each
 * MapBean-based onDriverRoute overload sets the listener, map and padding, turns the bean's
 * passing points into waypoints and calls the coordinate overload, which sends the request with
 * this object as listener. onSuccess draws the first route with per-point traffic colors from
 * handleRouteData, fits the camera, then reports. Walking requests either hand their result to a
 * caller's listener or draw it through drawPolylineWalking. Drawn lines live in polylines, which
 * each draw and clearRouteLine empty first.
 */
package com.pellatia.tcamap.manager;

import android.content.Context;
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
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.RouteUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：路径规划，获取规划路径数据，绘制路径
 */
public class TcMapRouteSearchManage implements DrivingRouteListener {
    private TencentMap tcMap;
    private TcMapUtils tcMapUtils;
    private IDriverRouteListener driverRouteCallBack;
    /**
     * Lines currently on the map; drawRouteLine and drawPolylineWalking remove and clear them
     * before adding one new line, so the list holds one line after either draw.
     */
    ArrayList<Polyline> polylines = new ArrayList<>();
    /**
     * Camera padding for fitting routes; null means defaults derived from the screen size.
     */
    private MapPadding mapPadding;


    public TcMapRouteSearchManage(TcMapUtils tcMapUtils){
        this.tcMapUtils = tcMapUtils;
    }


    /**
     * Clears the map reference, so the reply is reported but not drawn; a map set by an earlier
     * call is dropped as well.
     */
    public void onDriverRoute(MapBean bean, IDriverRouteListener listener) {
        this.driverRouteCallBack = listener;
        this.mapPadding = null;
        this.tcMap = null;
        onDriverRoute(bean.getStartPoint().getLat(), bean.getStartPoint().getLon(),
                bean.getStartPoint().getPoiId(),
                bean.getEndPoint().getLat(), bean.getEndPoint().getLon(),
                bean.getEndPoint().getPoiId(), getWayPoints(bean));
    }

    /**
     * Keeps the map so the reply is drawn, and resets padding to the screen-size defaults.
     */
    public void onDriverRoute(TencentMap tcMap, MapBean bean, IDriverRouteListener listener) {
        this.driverRouteCallBack = listener;
        this.tcMap = tcMap;
        this.mapPadding = null;
        onDriverRoute(bean.getStartPoint().getLat(), bean.getStartPoint().getLon(),
                bean.getStartPoint().getPoiId(),
                bean.getEndPoint().getLat(), bean.getEndPoint().getLon()
                , bean.getEndPoint().getPoiId(), getWayPoints(bean));
    }

    /**
     * Keeps custom padding but no map, so this driving reply is reported and not drawn.
     */
    public void onDriverRoute(MapBean bean,MapPadding mapPadding, IDriverRouteListener listener) {
        this.driverRouteCallBack = listener;
        this.mapPadding = mapPadding;
        this.tcMap = null;
        onDriverRoute(bean.getStartPoint().getLat(), bean.getStartPoint().getLon(),
                bean.getStartPoint().getPoiId(),
                bean.getEndPoint().getLat(), bean.getEndPoint().getLon(),
                bean.getEndPoint().getPoiId(), getWayPoints(bean));
    }

    /**
     * Map and padding are both set, so the reply is drawn and the camera fits it with the given
     * padding.
     */
    public void onDriverRoute(TencentMap tcMap, MapBean bean, MapPadding mapPadding, IDriverRouteListener listener) {
        this.driverRouteCallBack = listener;
        this.tcMap = tcMap;
        this.mapPadding = mapPadding;
        onDriverRoute(bean.getStartPoint().getLat(), bean.getStartPoint().getLon(),
                bean.getStartPoint().getPoiId(),
                bean.getEndPoint().getLat(), bean.getEndPoint().getLon()
                , bean.getEndPoint().getPoiId(), getWayPoints(bean));
    }

    /**
     * Returns null rather than an empty list when the bean is null or has no passing points, and
     * that value goes straight to setWaypoints. Each point keeps only latitude and longitude, in
     * list order.
     */
    public ArrayList<SearchLatLng> getWayPoints(MapBean bean) {
        ArrayList<SearchLatLng> list = null;
        if (bean != null && bean.getPassingPointList() != null && bean.getPassingPointList().size() != 0) {
            list = new ArrayList<>();
            for (MapPositionEntity passingPoint : bean.getPassingPointList()) {
                SearchLatLng searchLatLng = new SearchLatLng();
                searchLatLng.setLat(passingPoint.getLat());
                searchLatLng.setLng(passingPoint.getLon());
                list.add(searchLatLng);
            }
        }
        return list;
    }


    /**
     * 驾车路线规划
     *
     * @param latitude     起点纬度
     * @param longitude    起点经度
     * @param startPoiId   起点Poi ID（未使用）
     * @param endLatitude  终点纬度
     * @param endLongitude 终点经度
     * @param endPoiId     终点Poi ID
     * @param poiIds       途经点
     */
    public void onDriverRoute(double latitude, double longitude, String startPoiId,
                              double endLatitude, double endLongitude, String endPoiId, ArrayList<SearchLatLng> poiIds) {
        Log.w("路径规划", "路径规划发起请求     RoutePlanningStrategy=" );

        // As in the bean overloads, a new search manager is made per request and its reply comes
        // back to onSuccess or onError of this instance.
        TencentSearchManager mDrivingSearch = new TencentSearchManager(MapManagerUtils.getInstance().getContext());
        mDrivingSearch.setDrivingRouteListener(this);
        DrivingOptions drivingOptions = new DrivingOptions();

        SearchLatLng start = new SearchLatLng();
        start.setLat(latitude);
        start.setLng(longitude);
        drivingOptions.setFrom(start);
        SearchLatLng end = new SearchLatLng();
        end.setLat(endLatitude);
        end.setLng(endLongitude);
        // Only the end point carries a POI id; the start is sent as bare coordinates.
        end.setPoiID(endPoiId);
        drivingOptions.setTo(end);
        drivingOptions.setWaypoints(poiIds);
        mDrivingSearch.getDriving(drivingOptions);
    }

    /**
     * Treats a zero latitude or longitude as missing and returns null, so (0, 30.5) gives null
     * instead of a LatLng.
     */
    private LatLng convertToLatLng(double lat, double lon) {
        if (lat == 0 || lon == 0) {
            return null;
        }
        return new LatLng(lat, lon);
    }

    /**
     * 只获取步行的数据，
     *
     * @param map        地图对象
     * @param from_lat   起点纬度
     * @param from_lng   起点经度
     * @param dest_lat   终点纬度
     * @param dest_lng   终点经度
     * @param lsn        路线规划数据回调处理
     */
    public void onWalkingRouteWithListener(TencentMap map, double from_lat, double from_lng, double dest_lat, double dest_lng, WalkingRouteListener lsn) {

        // Stores the map for later draws but draws nothing here; the walking result goes only to
        // the caller's listener.
        this.tcMap = map;
        TencentSearchManager mWalkingSearch = new TencentSearchManager(MapManagerUtils.getInstance().getContext());

        WalkingOptions walkingOptions = new WalkingOptions();

        SearchLatLng start = new SearchLatLng();
        start.setLat(from_lat);
        start.setLng(from_lng);
        walkingOptions.setFrom(start);
        SearchLatLng end = new SearchLatLng();
        end.setLat(dest_lat);
        end.setLng(dest_lng);
        walkingOptions.setTo(end);
        mWalkingSearch.getWalking(walkingOptions);
        mWalkingSearch.setWalkingRouteListener(lsn);

    }
    /**
     * 获取步行路线并在地图上绘制
     *
     * @param map        地图对象
     * @param from_lat   起点纬度
     * @param from_lng   起点经度
     * @param dest_lat   终点纬度
     * @param dest_lng   终点经度
     */
    public void onWalkingRoute(TencentMap map, double from_lat, double from_lng, double dest_lat, double dest_lng) {

        // Stores the map that drawPolylineWalking will draw on; the padding field is left as the
        // last driving call set it.
        this.tcMap = map;
        TencentSearchManager mWalkingSearch = new TencentSearchManager(MapManagerUtils.getInstance().getContext());

        WalkingOptions walkingOptions = new WalkingOptions();

        SearchLatLng start = new SearchLatLng();
        start.setLat(from_lat);
        start.setLng(from_lng);
        walkingOptions.setFrom(start);
        SearchLatLng end = new SearchLatLng();
        end.setLat(dest_lat);
        end.setLng(dest_lng);
        walkingOptions.setTo(end);
        mWalkingSearch.getWalking(walkingOptions);
        // On success the first walking route replaces any drawn line; the error callback does
        // nothing, so a failed request leaves the map unchanged.
        mWalkingSearch.setWalkingRouteListener(new WalkingRouteListener() {
            @Override
            public void onSuccess(WalkingRouteRsp walkingRouteRsp) {
                drawPolylineWalking(walkingRouteRsp);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }





    /**
     * 路线规划成功
     */
    @Override
    public void onSuccess(DrivingRouteRsp data) {
        MapRouteMsgEntity mapRouteMsgEntity = new MapRouteMsgEntity();
        if (data == null || data.getRoutes() == null || data.getRoutes().size() <= 0) {
            mapRouteMsgEntity.setDistance(0);
            mapRouteMsgEntity.setDuration(0);
        } else {
            // Drawing happens before the shortest route is chosen and always shows route 0, while
            // the reported figures come from the loop below.
            drawRouteLine(data);
            DrivingRouteData route = data.getRoutes().get(0);
            float distance = route.getDistance();
            // Each duration is multiplied by 60 before reporting, so a route with duration 25 is
            // reported as 1500.
            long minTime = route.getDuration() * 60;
            // Strict less-than keeps the first of equally short routes: distances 3000, 2500, 2500
            // report 2500 with route 1's scaled duration.
            for (int i = 0; i < data.getRoutes().size(); i++) {
                float d = data.getRoutes().get(i).getDistance();
                if (d < distance) {
                    minTime = data.getRoutes().get(i).getDuration() * 60;
                    distance = d;
                }
            }
            mapRouteMsgEntity.setDuration(minTime);
            mapRouteMsgEntity.setDistance(distance);
        }
        // With no listener the result is drawn but not reported.
        if (driverRouteCallBack != null) {
            driverRouteCallBack.driveRouteInfo(mapRouteMsgEntity);
            LogUtil.w("路径规划成功  distance: "+mapRouteMsgEntity.getDistance() + "   时长："+mapRouteMsgEntity.getDuration());
        }
    }

    /**
     * 线路规划失败
     */
    @Override
    public void onError(int i, String s) {
        LogUtil.e("路径规划失败 errorCode："+i+"   msg: "+s);
        // A default-constructed entity is sent so the listener hears back on failure as well.
        if (driverRouteCallBack != null) {
            driverRouteCallBack.driveRouteInfo(new MapRouteMsgEntity());
        }
    }

    /**
     * 绘制路线
     */

    private void drawRouteLine(DrivingRouteRsp rsp) {
        // Without a map only the report happens; onSuccess still fills the entity after this
        // returns.
        if (tcMap == null) {
            LogUtil.e("线路规划进行划线需求先实例化地图对象");
            return;
        }

        // The options are built before old lines are removed, and route 0 is always the one styled
        // and drawn.
        PolylineOptions options = handleRouteData(rsp, 0);
        if (polylines.size() != 0) {
            for (Polyline polyLine : polylines) {
                polyLine.remove();
            }
            polylines.clear();
        }
        polylines.add(tcMap.addPolyline(options));

        // With no padding set, the camera keeps a fifth of the width on the left, a quarter of the
        // width on top, a fifth of the height on the right and half of the height at the bottom.
        // On a 1080x1920 screen these are 216, 270, 384 and 960.
        SHelper.fitsWithRoute(tcMap,
                CoorUtils.convertLatLng(rsp.getRoutes().get(0).getPoints()),
                mapPadding == null ? SystemUtils.width / 5 : mapPadding.getPaddingLeft(),
                mapPadding == null ?  SystemUtils.width / 4 : mapPadding.getPaddingTop(),
                mapPadding == null ?  SystemUtils.height / 5 : mapPadding.getPaddingRight(),
                mapPadding == null ?  SystemUtils.height / 2 : mapPadding.getPaddingBottom());

    }

    /**
     * 清除路线
     */
    public void clearRouteLine() {
        // Removes every drawn line, driving or walking, and empties the list so the next draw
        // starts from nothing.
        if (polylines.size() != 0) {
            for (Polyline poluLine : polylines) {
                poluLine.remove();
            }
            polylines.clear();
        }
    }


    /**
     * Builds the styled options for route selectid of the response, so rsp must hold a route at
     * that position and the shared context must be available.
     */
    public PolylineOptions handleRouteData(DrivingRouteRsp rsp, int selectid) {
        Context context = MapManagerUtils.getInstance().getContext();
        ArrayList<DrivingRouteData> mRouteBean = rsp.getRoutes();
        // Width is 10 dp converted to pixels and rounded: density 2.75 gives 27.5 + 0.5 = 28.
        int defaultWidth = (int) (10 * context.getResources()
                .getDisplayMetrics().density + 0.5);
        int width = defaultWidth;
        DrivingRouteData drivingRouteData = mRouteBean.get(selectid);
        ArrayList<DrivingTrafficItem> trafficItems = drivingRouteData.getTrafficItems();
        List<LatLng> list = CoorUtils.convertLatLng(drivingRouteData.getPoints());
        // index counts filled points across all traffic items, apart from each item's from value.
        int index = 0;
        int pointSize = list.size();
        int colorItemSize = trafficItems.size();
        int[] colors = new int[pointSize];
        int[] indexs = new int[pointSize];
        // 按路况分段为每个点设置颜色
        for (int i = 0; i < colorItemSize; i++) {
            int tmpfrom = trafficItems.get(i).getFrom();
            int tmpto = trafficItems.get(i).getTo();
            String tmpColorStr = trafficItems.get(i).getColor();
            int color = RouteUtils
                    .getTrafficColorByCode(tmpColorStr);
            // Each traffic item colors points from its start up to, but not including, its end,
            // and the extra condition lets an item starting at the last point color that point
            // once. With 6 points and items (0,3,c1), (3,5,c2), (5,5,c3), points 0-2 get c1, 3-4
            // get c2 and 5 gets c3. Points that no item reaches keep color 0.
            while ((tmpfrom < tmpto) || (tmpfrom == pointSize - 1)) {
                colors[index] = color;
                indexs[index] = index;
                index++;
                tmpfrom++;
            }
        }
        PolylineOptions polylineOptions =
                new PolylineOptions().addAll(list).width(width).arrow(true);
        // colors and indexs are paired per point, with indexs[k] equal to k for each filled entry.
        polylineOptions.colors(colors, indexs);
        // Same zIndex as the walking line, so driving and walking routes sit on one layer.
        polylineOptions.zIndex(10);
        return polylineOptions;
    }

    /**
     * 绘制步行路径
     */
    public void drawPolylineWalking(WalkingRouteRsp data) {
        // A null or empty response returns before anything on the map changes.
        if (data == null || data.getRoutes() == null || data.getRoutes().isEmpty()) {
            return;
        }
        ArrayList<LatLng> lineLatLngList = CoorUtils.convertLatLng(data.getRoutes().get(0).getPoints());
        // 定义路线
        PolylineOptions lineOptions = new PolylineOptions().addAll(lineLatLngList)
                .width(23f)
                .level(100)
                .arrowSpacing(50)
                .lineType(2)
                .colorTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dot_bule)).zIndex(10).arrow(true);
        // The camera is fitted before old lines are removed, using the same padding rules as
        // drawRouteLine with whatever padding the last driving call stored.
        SHelper.fitsWithRoute(tcMap,
                lineLatLngList,
                mapPadding == null ? SystemUtils.width / 5 : mapPadding.getPaddingLeft(),
                mapPadding == null ?  SystemUtils.width / 4 : mapPadding.getPaddingTop(),
                mapPadding == null ?  SystemUtils.height / 5 : mapPadding.getPaddingRight(),
                mapPadding == null ?  SystemUtils.height / 2 : mapPadding.getPaddingBottom());
        if (polylines.size() != 0) {
            for (Polyline poluLine : polylines) {
                poluLine.remove();
            }
            polylines.clear();
        }
        // 在地图上添加路线
         polylines.add(tcMap.addPolyline(lineOptions));
    }
}
