/*
 * Requests a driving route between a MapBean's start and end points from the Tencent search
 * service, then reports and draws the shortest option returned. onDriverRoute stores the map, bean
 * and listener before drawLine reads the bean, so calling drawLine alone needs an earlier call
 * that set them. The search replies through this object's onSuccess or onError. onSuccess records
 * the chosen route in index, and drawRouteLine then reads it. The single polyline field holds the
 * last drawn line, which clearRouteLine removes from the map.
 */
package com.pellatia.tcamap.manager;

import com.tencent.map.navi.agent.TencentSearchManager;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.map.navi.agent.routes.DrivingOptions;
import com.tencent.map.navi.agent.routes.beans.DrivingRouteData;
import com.tencent.map.navi.agent.routes.beans.DrivingRouteRsp;
import com.tencent.map.navi.agent.routes.interfaces.DrivingRouteListener;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.helper.DrawDiffStyleLine;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;

/**
 * 描述：路径规划，获取规划路径数据，绘制路径
 */
public class TcMapRouteMoreManager implements DrivingRouteListener {
    private TencentMap tcMap;
    private MapBean bean;

    private IDriverRouteListener driverRouteCallBack;
    private com.pellatia.tcamap.helper.DrawDiffStyleLine line = new DrawDiffStyleLine();
    private Polyline polyline;

    /**
     * Position of the shortest route in the latest response; onSuccess sets it before
     * drawRouteLine uses it to pick the points to draw.
     */
    private int index;

    public void onDriverRoute(TencentMap tcMap, MapBean bean, IDriverRouteListener listener) {
        this.bean = bean;
        this.driverRouteCallBack = listener;
        this.tcMap = tcMap;
        drawLine();
    }

    public void drawLine() {
        onDriverRoute(bean.getStartPoint().getLat(), bean.getStartPoint().getLon(),
                bean.getEndPoint().getLat(), bean.getEndPoint().getLon());
    }
    /**
     * Each call builds a new search manager with this object as its listener, so the reply arrives
     * at onSuccess or onError below; no waypoints or POI ids are sent.
     */
    public void onDriverRoute(double slat, double slon, double elat, double elon) {
        TencentSearchManager mDrivingSearch = new TencentSearchManager(MapManagerUtils.getInstance().getContext());
        mDrivingSearch.setDrivingRouteListener(this);
        DrivingOptions drivingOptions = new DrivingOptions();

        SearchLatLng start = new SearchLatLng();
        start.setLat(slat);
        start.setLng(slon);
        drivingOptions.setFrom(start);
        SearchLatLng end = new SearchLatLng();
        end.setLat(elat);
        end.setLng(elon);
        drivingOptions.setTo(end);
        mDrivingSearch.getDriving(drivingOptions);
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

            ArrayList<DrivingRouteData> routes = data.getRoutes();
            DrivingRouteData route = routes.get(0);
            float distance = route.getDistance();
            long minTime = route.getDuration();
            // Reset for every response, so a shorter earlier result never carries over.
            index = 0;
            // 选出距离最短的路线
            for (int i = 0; i < data.getRoutes().size(); i++) {
                float d = data.getRoutes().get(i).getDistance();
                if (d < distance) {
                    minTime = data.getRoutes().get(i).getDuration();
                    index = i;
                    distance = d;
                }
            }
            // Must come after the loop, because drawRouteLine reads index.
            drawRouteLine(data);
            mapRouteMsgEntity.setDuration(minTime);
            mapRouteMsgEntity.setDistance(distance);
        }
        // Without a listener the route is only drawn, not reported or logged.
        if (driverRouteCallBack != null) {
            driverRouteCallBack.driveRouteInfo(mapRouteMsgEntity);
            LogUtil.w("Lena======>"+mapRouteMsgEntity.getDistance()+"   时长："+mapRouteMsgEntity.getDuration());
        }
    }

    /**
     * 线路规划失败
     */
    @Override
    public void onError(int i, String s) {
        if (driverRouteCallBack != null) {
            // A default-constructed entity goes to the listener, so a failed request still gets a
            // reply.
            driverRouteCallBack.driveRouteInfo(new MapRouteMsgEntity());
        }

    }



    private void drawRouteLine(DrivingRouteRsp mRouteRsp) {
        // With no map the method logs and returns, and onSuccess still reports the distance and
        // duration.
        if (tcMap == null) {
            LogUtil.e("线路规划进行划线需求先实例化地图对象");
            return;
        }

        ArrayList<LatLng> list = CoorUtils.convertLatLng(mRouteRsp.getRoutes().get(index).getPoints());

        // The previous polyline is handed to the helper together with the new points and the
        // bean's width and color, and the returned line replaces the field.
        polyline = line.drawRouteWithColor(tcMap, polyline, list, bean.getLineWidth(), bean.getLineColor());
        // The camera fits the route with a fifth of the screen width on the left and right, plus
        // the bean's own top and bottom padding.
        SHelper.fitsWithRoute(tcMap, list, SystemUtils.width/5,
                bean.getTopPadding(), SystemUtils.width/5, bean.getBottomPadding());
    }

    /**
     * 清除路线
     */
    public void clearRouteLine() {
        // Removes the line from the map but keeps the reference, which the next draw passes to the
        // helper again.
        if (polyline != null) {
            polyline.remove();
        }
    }
}
