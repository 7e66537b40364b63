/*
 * Turns a driver's order response into a HitchMapBean, with a map stage, start and end points and
 * one waypoint per passenger. It then hands that bean to TSLDExtendDelegate to start syncing and
 * the stage's flow, and draws route, markers and camera when route planning succeeds. One shared
 * instance holds the context, map, current bean, route points and waypoint infos between calls.
 * initMap must run before initMapBean, or drawing is skipped, and release drops those references.
 * The instance is also the map's info-window adapter: it builds bubble views for markers tagged
 * with a passenger order id.
 */
package com.pellatia.wsjc.hitch.map.synchro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.map.inter.IRouteSearchSuccess;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺路车通行管理类
 */
public class HitchSCTXManager implements TencentMap.InfoWindowAdapter {
    /**
     * Bound to the main looper so the camera move posted in moveToCenter runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    //腾讯地图管理类
    private MapApi tencentMap;
    private Context context;
    private HitchMapBean hitchMapBean;

    /**
     * Filled only by the route-search callback; once non-null, moveToCenter centers on the current
     * location instead of fitting start and end.
     */
    private List<LatLng> routePoints;
    /**
     * Extra top offset the route callback passes to moveToCenter; it is added to topBottomPadding
     * for the top edge of the bounds fit.
     */
    private int defaultTopOffSet;
    /**
     * Extra bottom offset, added to topBottomPadding for the bottom edge in the same way as the
     * top offset.
     */
    private int bottomOffSet;
    //左右padding距离
    private int leftRightPadding;
    //上下padding距离
    private int topBottomPadding;
    //途经点信息列表
    private ArrayList<TLSDWayPointInfo> mWayPointyPointInfos;

    /**
     * Private so the only instance is the one held by SingleInstanceHolder.
     */
    private HitchSCTXManager() {
    }

    public static HitchSCTXManager getInstance() {
        // The holder class is initialized on first access, so the instance is created lazily and
        // once, under the JVM's class-initialization locking.
        return SingleInstanceHolder.INSTANCE;
    }

    public void initMap(Context context, MapApi tencentMap) {
        // Must be called before initMapBean, which returns early while context is null; both
        // paddings are 64dp converted to pixels.
        this.tencentMap = tencentMap;
        this.context = context;
        leftRightPadding = NaviUtil.dip2px(context, 64);
        topBottomPadding = NaviUtil.dip2px(context, 64);
    }

    /**
     * 创建Map bean
     */
    public HitchMapBean createHitchMapBean(CarOwnerOrderResp carOwnerOrderResp) {
        // Requires getCarOwnerOrderInfo() to be non-null; the driver status read here decides only
        // the route-search flag.
        int sctxOrderStatus = carOwnerOrderResp.getCarOwnerOrderInfo().getOrderStatus();
        // The stage comes from the driver status and, for status 40, from the passenger statuses
        // too.
        int mapState = getMapStateByOrderState(carOwnerOrderResp);
        Log.d("hitchMap", "getMapStateByOrderState" + mapState);
        boolean routeSeach = getIsRouteSearchByOrderState(sctxOrderStatus);
        CarOwnerOrderBean carOwnerOrderBean = carOwnerOrderResp.getCarOwnerOrderInfo();
        HitchMapBean hitchMapBean = new HitchMapBean();

        // Stage 2 shows only the start hot marker, stage 3 only the end one, and every other stage
        // shows both.
        if (mapState == 2) {
            hitchMapBean.setShowStartHotMark(true);
            hitchMapBean.setShowEndHotMark(false);
        } else if (mapState == 3) {
            hitchMapBean.setShowStartHotMark(false);
            hitchMapBean.setShowEndHotMark(true);
        } else {
            hitchMapBean.setShowStartHotMark(true);
            hitchMapBean.setShowEndHotMark(true);
        }
        AddressBean startAddr = carOwnerOrderBean.getStartAddr();
        AddressBean endAddr = carOwnerOrderBean.getEndAddr();
        // With no start address, the bean's start point and name stay unset, and moveToCenter
        // later reads that start point.
        if (startAddr != null) {
            MapPositionEntity mapPositionEntity = new MapPositionEntity();
            mapPositionEntity.setLat(startAddr.getLat());
            mapPositionEntity.setLon(startAddr.getLon());
            mapPositionEntity.setAreaCode(String.valueOf(startAddr.getAreaCode()));
            mapPositionEntity.setPoiId(startAddr.getPoiId());
            hitchMapBean.setStartPoint(mapPositionEntity);
            hitchMapBean.setStartAddr(startAddr.getPoiName());
        }
        if (endAddr != null) {
            MapPositionEntity mapPositionEntity = new MapPositionEntity();
            mapPositionEntity.setLat(endAddr.getLat());
            mapPositionEntity.setLon(endAddr.getLon());
            mapPositionEntity.setAreaCode(String.valueOf(endAddr.getAreaCode()));
            mapPositionEntity.setPoiId(endAddr.getPoiId());
            hitchMapBean.setEndPoint(mapPositionEntity);
            hitchMapBean.setEndAddr(endAddr.getPoiName());
        }

        //设置司机的orderId
        hitchMapBean.setOrderId(carOwnerOrderBean.getCarOwnerOrderId());
        hitchMapBean.setDriverId(carOwnerOrderBean.getCarOwnerId());
        //初始化途经点
        List<PassengerOrderBean> passengerInfo = carOwnerOrderResp.getPassengerInfo();
        // A null passenger list leaves waypoints and the current order unset. An empty list gives
        // an empty waypoint list and no current order id.
        if (passengerInfo != null) {
            ArrayList<HitchMapBean.WayPoint> wayPoints = addWayPoint(passengerInfo);
            //设置默认当前乘客orderid为第一个乘客orderId
            if (passengerInfo.size() > 0) {
                String currentOrderId = passengerInfo.get(0).getPassengerOrderId();
                hitchMapBean.setCurrentOrderId(currentOrderId);
            }
            hitchMapBean.setWayPoints(wayPoints);
        }
        // GPS upload always starts off here.
        hitchMapBean.setUpLoadGPS(false);
        hitchMapBean.setRouteSeach(routeSeach);
        hitchMapBean.setMapState(mapState);
        return hitchMapBean;
    }


    /**
     * 10, 20 and 30 map to 1; 40 maps to 2; 60 to 3; 70 and 80 to 4; any other status, including
     * 50, keeps 5. For status 40 with passenger statuses [200, 230], the loop stops at 230 > 220,
     * giving 3.
     */
    private int getMapStateByOrderState(CarOwnerOrderResp carOwnerOrderResp) {
        int mapState = 5;
        int orderState = carOwnerOrderResp.getCarOwnerOrderInfo().getOrderStatus();
        switch (orderState) {
            case 10:
            case 20:
            case 30:
                mapState = 1;
                break;
            case 40:
                mapState = 2;
                List<PassengerOrderBean> passengerInfo = carOwnerOrderResp.getPassengerInfo();
                if (passengerInfo != null) {
                    // Stops at the first passenger above 220, so one such passenger is enough to
                    // move the stage to 3.
                    for (int i = 0; i < passengerInfo.size(); i++) {
                        //判断是否有乘客订单状态>220
                        if (passengerInfo.get(i).getOrderStatus() > 220) {
                            mapState = 3;
                            break;
                        }
                    }
                }
                break;
            case 60:
                mapState = 3;
                break;
            case 70:
            case 80:
                mapState = 4;
                break;
        }
        return mapState;
    }

    /**
     * True only for 10, 40, 50 and 60. Status 50 therefore asks for a route search while its map
     * stage stays 5.
     */
    private boolean getIsRouteSearchByOrderState(int sctxOrderStatus) {
        boolean isRouteSearch = false;
        //根据订单状态判断是否需要调用终点线路规划
        if (sctxOrderStatus == 10 || sctxOrderStatus == 40 || sctxOrderStatus == 50 || sctxOrderStatus == 60) {
            isRouteSearch = true;
        }
        return isRouteSearch;
    }

    /**
     * 设置途经点列表
     */
    private ArrayList<HitchMapBean.WayPoint> addWayPoint(List<PassengerOrderBean> passengerOrderBeans) {
        ArrayList<HitchMapBean.WayPoint> wayPoints = new ArrayList<>();
        // Never returns null, so callers can set the result on the bean directly.
        if (passengerOrderBeans == null) {
            return wayPoints;
        }
        for (int i = 0; i < passengerOrderBeans.size(); i++) {
            // A null passenger still adds an empty WayPoint, so list positions stay aligned with
            // the passenger list.
            HitchMapBean.WayPoint wayPoint = new HitchMapBean.WayPoint();
            PassengerOrderBean passengerOrderBean = passengerOrderBeans.get(i);
            if (passengerOrderBean != null) {
                wayPoint.setpOrderId(passengerOrderBean.getPassengerOrderId());
                // The point name is the passenger's index in the list, starting at 0.
                wayPoint.setPointName(i);
                wayPoint.setOrderStatus(passengerOrderBean.getOrderStatus());
                AddressBean addressBeans = passengerOrderBean.getStartAddr();
                if (addressBeans != null) {
                    wayPoint.setStartPoint(new MapPositionEntity(addressBeans.getLat(), addressBeans.getLon(), String.valueOf(addressBeans.getAreaCode())));
                    wayPoint.setStartAddr(addressBeans.getPoiName());
                    // Start and end types are fixed at 1 and 2 and set only when the matching
                    // address exists.
                    wayPoint.setStartType(1);
                    wayPoint.setStartPoiId(addressBeans.getPoiId());
                }
                AddressBean endAddressBeans = passengerOrderBean.getEndAddr();
                if (endAddressBeans != null) {
                    wayPoint.setEndPoint(new MapPositionEntity(endAddressBeans.getLat(), endAddressBeans.getLon(), String.valueOf(endAddressBeans.getAreaCode())));
                    wayPoint.setEndAddr(endAddressBeans.getPoiName());
                    wayPoint.setEndType(2);
                    wayPoint.setEndPoiId(endAddressBeans.getPoiId());
                }
                int appointTime = passengerOrderBean.getAppointTime();
                // An estimated wait time of exactly 1 is passed to the time formatter as the "now"
                // flag.
                boolean isNow = passengerOrderBean.getEstimateWaitTime() == 1;
                String timeHHmm = HitchTimeUtils.getTimeHHmm(appointTime, isNow);
                String date = HitchTimeUtils.friendlyDate(passengerOrderBean.getAppointTime());
                wayPoint.startTime = timeHHmm;
                wayPoint.startDate = date;
                //剩余距离(转换成km或m)
                if (addressBeans != null) {
                    int distance = addressBeans.getDistance();
                    if (distance < 1000) {
                        wayPoint.remainDistance = distance + "m";
                    } else {
                        String formatDistance = NumberFormatUtils.double1ToString(addressBeans.getDistance() / 1000.0) + "km";
                        wayPoint.remainDistance = formatDistance;
                    }
                }
            }
            wayPoints.add(wayPoint);
        }
        return wayPoints;
    }

    /**
     * 司机端绘制逻辑
     *
     * @param hitchMapBean
     */
    public void initMapBean(HitchMapBean hitchMapBean) {
        // A null bean or missing initMap leaves the map untouched and keeps the previous bean.
        if (hitchMapBean == null || context == null) {
            return;
        }
        this.hitchMapBean = hitchMapBean;
        int currentMapState = hitchMapBean.getMapState();
        //管理类初始化
        TSLDExtendDelegate.getInstance().create(hitchMapBean).setRouteSearchSuccess(iRouteSearchSuccess);
        // Makes getInfoWindow supply marker bubbles for this map.
        tencentMap.setInfoWindowAdapter(this);
        //绘制
        if (currentMapState == 4) {
            HitchMapNewUtils.drawOrderComplete(tencentMap, hitchMapBean);
            // 单据完成或者取消之后结束通行
            TSLDExtendDelegate.getInstance().stopSync();
            TSLDExtendDelegate.getInstance().stopNavigationAndLocation();
        } else if (currentMapState == 1) {
            TSLDExtendDelegate.getInstance().startSync(1);
            TSLDExtendDelegate.getInstance().receiveHitchHikeOrder(hitchMapBean);
        } else if (currentMapState == 2) {
            TSLDExtendDelegate.getInstance().startSync(2);
            TSLDExtendDelegate.getInstance().pickUpPassengers(hitchMapBean);
        } else if (currentMapState == 3) {
            TSLDExtendDelegate.getInstance().startSync(3);
            TSLDExtendDelegate.getInstance().giveUpPassengers(hitchMapBean);
        }
    }

    /**
     * 规划路线成功监听器
     */
    private IRouteSearchSuccess iRouteSearchSuccess = new IRouteSearchSuccess() {
        // Route points and waypoint infos are stored before the map null check, so they are kept
        // even when there is no map to draw on.
        @Override
        public void routeSearchSuccess(NavDriveRoute navDriveRoute, ArrayList<TLSDWayPointInfo> wayPointyPointInfos) {
            routePoints = navDriveRoute.getRoutePoints();
            mWayPointyPointInfos = wayPointyPointInfos;
            if (tencentMap == null) {
                return;
            }
            //线路绘制成功

            // 接单前绘制路线
            if (hitchMapBean.getMapState() == 1) {
                tencentMap.addPolyline(HitchMapNewUtils.getPolylineOption(context, navDriveRoute));
            } else {
                TSLDExtendDelegate.getInstance().startMeetingGuest();
            }

            HitchMapNewUtils.updateMarker(tencentMap, hitchMapBean, mWayPointyPointInfos);
            HitchMapNewUtils.updateMarkerAddressName(tencentMap, hitchMapBean, mWayPointyPointInfos);
            // routePoints was just set, so this takes the current-location branch of moveToCenter.
            moveToCenter(tencentMap, defaultTopOffSet, bottomOffSet);
        }
    };

    /**
     * 地图生命周期管理类释放
     */
    public void release() {
        // Drops the context, map and bean so the long-lived instance does not hold them. The
        // waypoint list is cleared before its reference is dropped.
        try {
            routePoints = null;
            context = null;
            hitchMapBean = null;
            tencentMap = null;
            HitchMapNewUtils.clearCurrentMarker();
            if (mWayPointyPointInfos != null) {
                mWayPointyPointInfos.clear();
                mWayPointyPointInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改当前乘客orderid,重新绘制marker
     *
     * @param currentPassenger
     */
    public void updateCurrentPassenger(PassengerOrderBean currentPassenger, MapApi mapApi) {
        //避免hitchmap绘制时，获取到null
        if (hitchMapBean == null) {
            // Guards calls made before initMapBean or after release. currentPassenger itself must
            // be non-null.
            return;
        }
        hitchMapBean.setCurrentOrderId(currentPassenger.getPassengerOrderId());
        // Stage 4 redraws the completed view. Otherwise markers are redrawn with the last route's
        // waypoint infos, which are null before the first route result.
        if (hitchMapBean.getMapState() == 4) {
            HitchMapNewUtils.drawOrderComplete(mapApi, hitchMapBean);
        } else {
            HitchMapNewUtils.updateMarker(mapApi, hitchMapBean, mWayPointyPointInfos);
        }
    }

    /**
     * 移动 Camera 到中心点
     *
     * @param tencentMap
     * @param defaultTopOffSet
     * @param bottomOffSet
     */
    public void moveToCenter(final MapApi tencentMap, final int defaultTopOffSet, final int bottomOffSet) {
        //有路线的时候移动到当前位置
        if (routePoints != null) {
            // Posted to the main thread; it moves the camera to zoom 17 on the location held by
            // TcMapInfoManage.
            HANDLER.post(() -> {
                List<LatLng> mWayPointMarkerList = new ArrayList<>();
                HitchMapNewUtils.getmWayPointMarkerList().forEach(marker -> mWayPointMarkerList.add(marker.getPosition()));
                if (tencentMap != null) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon()), 17));
                }
            });
        } else {
            // With no route yet, the camera fits the bounds of start and end. Left and right use
            // leftRightPadding; top and bottom use each offset plus topBottomPadding, so an offset
            // of 0 leaves just the 64dp padding.
            if (hitchMapBean != null) {
                //只有起终点两个点的时候展示逻辑
                HitchMapNewUtils.showMapInScreen(tencentMap, NaviUtil.getLatLon(hitchMapBean.getStartPoint()), NaviUtil.getLatLon(hitchMapBean.getEndPoint()), null);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(NaviUtil.getLatLon(hitchMapBean.getStartPoint()));
                builder.include(NaviUtil.getLatLon(hitchMapBean.getEndPoint()));
                LatLngBounds bounds = builder.build();
                if (tencentMap != null) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, leftRightPadding, leftRightPadding, defaultTopOffSet + topBottomPadding, bottomOffSet + topBottomPadding));
                }
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // No bean means no bubble for any marker.
        if (hitchMapBean == null) return null;
        int mapState = hitchMapBean.getMapState();
        ArrayList<HitchMapBean.WayPoint> wayPoints = hitchMapBean.getWayPoints();
        //拿到orderId，然后找到途经点，
        String pOrderId = (String) marker.getTag();
        LogUtil.d("hitchMapBean", "pOrder id " + pOrderId);
        HitchMapBean.WayPoint wayPoint = null;
        if (!TextUtils.isEmpty(pOrderId)) {
            for (int i = 0; i < wayPoints.size(); i++) {
                if (TextUtils.equals(wayPoints.get(i).getpOrderId(), pOrderId)) {
                    wayPoint = wayPoints.get(i);
                    break;
                }
            }
        }
        if (wayPoint == null) return null;
        // Stage 1 shows the date and time before "出发", plus the passenger's start distance.
        if (mapState == 1) { //开始前
            LogUtil.d("hitchMapBean", "CAROWNER_MAP_START "+wayPoint.getpOrderId());
            View inflate = LayoutInflater.from(context).inflate(R.layout.map_carowner_start_buble, null);
            TextView tvStartTime = inflate.findViewById(R.id.tv_start_time);
            tvStartTime.setText(String.format("%s%s出发", wayPoint.startDate, wayPoint.startTime));
            TextView tvDistanceContent = inflate.findViewById(R.id.tv_distance_content);
            tvDistanceContent.setText(wayPoint.remainDistance);
            return inflate;
        } else if (mapState == 2 || mapState == 3) { //接乘客时
            LogUtil.d("hitchMapBean", "CAROWNER_MAP_PICK");
            if (hitchMapBean.isCarpool()) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.map_carowner_pick_buble, null);
                TextView carownerTimeStart = inflate.findViewById(R.id.carowner_time_start);
                carownerTimeStart.setText(wayPoint.startDate);
                TextView hitchCarWaitTvTime = inflate.findViewById(R.id.hitch_car_wait_tv_time);
                hitchCarWaitTvTime.setText(wayPoint.startTime);
                return inflate;
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Null before initMapBean succeeds and after release.
     */
    public HitchMapBean getHitchMapBean() {
        return hitchMapBean;
    }

    /**
     * 静态内部类单例模式
     */
    private static class SingleInstanceHolder {
        /**
         * Created when the holder class is first loaded, which happens inside getInstance.
         */
        private static HitchSCTXManager INSTANCE = new HitchSCTXManager();
    }

}
