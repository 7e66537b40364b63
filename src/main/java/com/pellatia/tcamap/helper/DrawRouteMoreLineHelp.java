/*
 * Draws a set of routes as polylines on a Tencent map, moves a car marker along incoming driver
 * positions, and erases each route up to the car as it moves. updateDriverInfo drives the process:
 * it gathers every route point for camera fitting, animates the car from the previous end point
 * through the new positions, then either refreshes the points of the existing polylines or removes
 * and redraws them. Each interpolated animation position is posted to a background HandlerThread.
 * Its handler holds the instance lock shared with updateDriverInfo and onDestroy, finds a
 * forward-only erase index for each route id, and erases each polyline up to the car. onDestroy
 * removes the drawn objects and stops that thread.
 */
package com.pellatia.tcamap.helper;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.lspassenger.anima.MarkerTranslateAnimator;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.utils.ConvertUtil;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/***
 *
 * 多条线路绘制 可抹除小车实时位置可更新
 *
 */

public class DrawRouteMoreLineHelp {

    /**
     * Last MapBean passed to updateDriverInfo; supplies the start point for placing the car and
     * the paddings read by adjustView.
     */
    private MapBean mapBean;

    private TencentMap tcMap;
    private Polyline mSelectPolyLine;
    private Marker carMarker; // 小车的
    /**
     * End point of the previous animation, prepended to the next batch so the car continues from
     * where it stopped.
     */
    private LatLng lastPoint;

    /**
     * Rebuilt on every update from all routes' points and handed to the camera fit in adjustView.
     */
    private ArrayList<LatLng> pointData = new ArrayList<>(); // 关键点 用于缩放地图使用
    private List<Polyline> polyLines = new ArrayList<>(); // 多条线路

    /**
     * Snapshot taken only after a full redraw; compared with the incoming routes to choose between
     * refreshing points and redrawing.
     */
    private List<TLSBRoute> oldRoutes = new ArrayList<>(); // 上一次绘制进来的所有线路 可能会有更新
    /**
     * Shared with the erase thread, which pairs its entries with polyLines by index.
     */
    private List<TLSBRoute> routesAll = new ArrayList<>(); // 所有线路

    /**
     * Maps a route id to the segment index the erase last reached; entries are never removed, so a
     * returning route id resumes from its stored index.
     */
    private HashMap<String,Integer> curEraseIndexMap = new HashMap<>();

    /**小车图标*/
    private int mDriverCarIco;
    /**
     * Single message type for erase requests, also used as the key to drop pending ones.
     */
    private static final int ERASE_MSG = 0;
    EraseHandler eraseHandler;
    HandlerThread eraseThread;
    /**
     * Duration handed to MarkerTranslateAnimator for each batch of positions.
     */
    private int animationTime  = 3000; // 动画动的时长


    public DrawRouteMoreLineHelp(TencentMap context, int driverCarIco){
        this.tcMap = context;
        this.mDriverCarIco = driverCarIco;
        curEraseIndexMap.clear();

    }


    /**
     * Returns the polyLines field itself, not a copy. A null route list returns a new empty list
     * and draws nothing. Any exception in the drawing steps is logged, and the list as built so
     * far is returned.
     */
    public synchronized List<Polyline> updateDriverInfo(MapBean mapBean, List<TLSBRoute> routesAll, int selectRoutePosition, List<TLSBDriverPosition> lstLocation){
        this.mapBean = mapBean;
        if(routesAll == null){
            return  new ArrayList<>();
        }
        this.routesAll = routesAll; // 所有的线路
        // 用于缩放所有的点
        pointData.clear();
        // Routes with null points are skipped here but stop the drawing loops below.
        for(TLSBRoute route : routesAll){
            if(route.getPoints() != null){
                List<LatLng> latLngList = ConvertUtil.toLatLngList(route.getPoints());
                pointData.addAll(latLngList);
            }
        }
        try {
            if(lstLocation == null || lstLocation.size() == 0){
                // With no positions the car is placed at the trip start point; addDriverCar only
                // creates a marker when none exists, so an existing car stays where it is.
                addDriverCar(new LatLng(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon()));
            }else{
                LogUtil.d("DTLX==>","小车的点的个数是："+lstLocation.size());
                LogUtil.save("DTLX==>","小车的点的个数是："+lstLocation.size(),"ws_data_log");
                LatLng[] ll = SHelper.getLatLngsBySynchroLocation(lstLocation);
                // Arrays.asList gives a fixed-size list, so it is copied into a LinkedList to
                // allow addFirst.
                LinkedList<LatLng> latLngs = new LinkedList(Arrays.asList(ll));
                if (lastPoint != null){
                    latLngs.addFirst(lastPoint);
                }
                // 动画运动开始
                LatLng[] anima = latLngs.toArray(new LatLng[latLngs.size()]);
                translateAnima(anima);
                // Example: previous end A and new positions B, C animate A, B, C, and C becomes
                // the next start.
                lastPoint = anima.length > 0 ? anima[anima.length - 1] : null;
            }
            //==============行程中判断是否重绘================
            if( polyLines.size() != 0 && !isEqualRoute(oldRoutes,routesAll)){
                // 线路没有变更 只更新已绘制线路的点
                for (int i = 0; i < routesAll.size(); i++) {
                    // Reached when polylines exist and isEqualRoute reports no change, meaning the
                    // same count and the same ids in order; isEqualRoute returns true on a change,
                    // hence the negation. Only points are replaced, so colours, z-order and the
                    // camera stay as they are. A route with null points stops the loop, leaving
                    // later polylines unchanged.
                    if(routesAll.get(i).getPoints() == null){
                        LogUtil.d("DTLX=====>","刷新第"+i+"条路线points的数量为null");
                        LogUtil.save("DTLX=====>","刷新第"+i+"条路线points的数量为null","ws_data_log");
                        break;
                    }
                    List<LatLng> latLngList = ConvertUtil.toLatLngList(routesAll.get(i).getPoints());
                    polyLines.get(i).setPoints(latLngList);
                }
            }else{
                // 清除重新绘制
                for(Polyline l : polyLines){
                    // Redraw branch, taken on the first draw or when the count or any route id
                    // differs.
                    l.remove();
                }
                polyLines.clear();
                for (int i = 0; i < routesAll.size(); i++) {
                    if(routesAll.get(i).getPoints() == null){
                        LogUtil.d("DTLX=====>","绘制第"+i+"条路线points的数量为null");
                        LogUtil.save("DTLX=====>","绘制第"+i+"条路线points的数量为null","ws_data_log");
                        break;
                    }
                    List<LatLng> latLngList = ConvertUtil.toLatLngList(routesAll.get(i).getPoints());
                    Polyline polyline ;
                    // The selected route is drawn wider, in green and at z-index 100; the rest use
                    // a light colour at the default z-index.
                    if(selectRoutePosition == i){
                        polyline = tcMap.addPolyline(new PolylineOptions()
                                .width(25)
                                .color(Color.parseColor("#16D16A"))
                                .arrow(true)
                                .zIndex(100)
                                .addAll(latLngList));
                        mSelectPolyLine = polyline;
                    }else{
                        polyline = tcMap.addPolyline(new PolylineOptions()
                                .width(20)
                                .arrow(true)
                                .color(Color.parseColor("#C5EADA"))
                                .addAll(latLngList));
                    }
                    // Needed for the eraseTo calls made later by the erase handler.
                    polyline.setEraseable(true);
                    polyLines.add(polyline);
                }
                // Copies the entries, so adding or removing items in the caller's list later does
                // not change the comparison baseline.
                oldRoutes.clear();
                oldRoutes.addAll(routesAll);
                // The camera is refit only on a redraw, not on point refreshes.
                adjustView();
            }

        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("DTLX====>updateDriverInfo=e=="+e.getMessage());
        }

        return polyLines;
    }


    /***
     * 更改线路的颜色
     */
    public void updateLineColor(int position, boolean isSelected){
        // Positions past the drawn count are logged and ignored.
        if(position >= polyLines.size() ){
            LogUtil.d("DTLX=====>","更新路线颜色"+position+"数组越界");
            LogUtil.save("DTLX=====>","更新路线颜色"+position+"数组越界","ws_data_log");
            return;
        }
        // Selected lines move to z-index 70 and others to 60, both below the car marker at 100.
        if(isSelected){
            polyLines.get(position).setColor(Color.parseColor("#16D16A"));
            polyLines.get(position).setZIndex(70);
        }else{
            polyLines.get(position).setColor(Color.parseColor("#C5EADA"));
            polyLines.get(position).setZIndex(60);
        }

    }

    /**
     * 动画移动物体
     * @param latLngs
     */
    private void translateAnima(LatLng[] latLngs) {
        if (latLngs == null || latLngs.length <= 0) {
            return;
        }

        // Two equal points mean the car did not move, so there is no animation and no erase.
        if (latLngs.length == 2 && SHelper.equalOfLatlng(latLngs[0], latLngs[1])) {
            return;
        }
        // Creates the marker at the first point if it does not exist yet.
        addDriverCar(latLngs[0]);
        MarkerTranslateAnimator animator = new MarkerTranslateAnimator(carMarker, animationTime, latLngs, true);
        animator.startAnimation();

        // Each interpolated position reported by the animator is forwarded to the erase thread.
        animator.setFloatValuesListener(new MarkerTranslateAnimator.IAnimaFloatValuesListener() {
            @Override
            public void floatValues(LatLng location) {
                eraseRoute(location);
            }
        });
    }


    /**
     * 擦除路线
     *
     * @param latLng
     */
    private void eraseRoute(LatLng latLng) {
        // The thread and handler are created on the first position and reused until onDestroy
        // clears them.
        if (eraseThread == null) {
            eraseThread = new HandlerThread("car_erase_line");
            eraseThread.start();
        }
        if (eraseHandler == null) {
            eraseHandler = new EraseHandler(eraseThread.getLooper());
        }
        Message message = Message.obtain();
        message.obj = latLng;
        message.what = ERASE_MSG;
        // Each position becomes one message; the handler drops the backlog after handling one, so
        // under load intermediate positions are skipped.
        eraseHandler.sendMessage(message);
    }

    /**
     * 添加小车
     * @param location
     */
    public void addDriverCar(LatLng location){
        // The marker is created only once; later calls neither move it nor change its icon.
        if(carMarker == null){
            carMarker = tcMap.addMarker(new MarkerOptions(location)
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(mDriverCarIco))
                    .flat(true).level(100)
                    .zIndex(100)
                    .clockwise(false));
        }
        carMarker.showInfoWindow();
    }


    /**
     * 缩放地图可视化区间
     */
    public void adjustView(){
        // The variable top takes the map bean's bottom padding and is passed last; zero counts as
        // unset and falls back to two fifths of the display height, e.g. 1920 / 5 * 2 = 768 px
        // with integer division.
        int top;
        if(mapBean.getBottomPadding() == 0){
            top = CoorUtils.getDisplayHeight(MapManagerUtils.getInstance().getContext()) / 5 * 2;
        }else{
            top = mapBean.getBottomPadding();
        }

        // The variable bottom takes the top padding, defaulting to 100 dp, and is passed right
        // after the points; both middle arguments are fixed at 65 dp.
        int bottom;
        if(mapBean.getTopPadding() == 0){
            bottom = CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(),100f);
        }else{
            bottom = mapBean.getTopPadding();
        }
        SHelper.fitsWithRoute(tcMap,pointData,bottom,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(),65f),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(),65f),
                top);
    }


    /**
     * Synchronized so it cannot run while the erase handler walks the polylines. Because polyLines
     * ends empty, a later updateDriverInfo redraws everything; lastPoint, oldRoutes and the erase
     * indices are kept.
     */
    public synchronized void onDestroy(){
        for(Polyline l : polyLines){
            l.remove();
        }
        polyLines.clear();
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        if (eraseThread != null) {
            eraseThread.quit();
            eraseThread = null;
        }
        if (eraseHandler != null) {
            eraseHandler.removeMessages(ERASE_MSG);
            eraseHandler = null;
        }
    }

    /**
     * 判断新旧线路是否有变更
     * 有变更时返回 true 需要重新绘制
     * 没有变更时返回 false 更新线路
     */
    public boolean isEqualRoute(List<TLSBRoute> oldData,List<TLSBRoute> newData){
        // Returns true when the lists differ and false when they match; a count difference is
        // enough.
        if(oldData.size() != newData.size()){
            LogUtil.d("DTLX==>","新旧路线数量不同");
            LogUtil.save("DTLX==>","新旧路线数量不同","ws_data_log");
            return true;
        }

        // Ids are compared position by position, so the same routes in a new order count as a
        // change; points are not compared.
        for(int i = 0; i < newData.size(); i++){
            String newId = newData.get(i).getRouteId();
            String oldId = oldData.get(i).getRouteId();
            if(!newId.equals(oldId)){
                LogUtil.d("DTLX==>","旧的="+oldData.get(i).getRouteId()+"新的="+newData.get(i).getRouteId());
                LogUtil.save("DTLX==>","旧的="+oldData.get(i).getRouteId()+"新的="+newData.get(i).getRouteId(),"ws_data_log");
                return true;
            }
        }
        LogUtil.d("DTLX==>","多条路线没有变更");
        LogUtil.save("DTLX==>","多条路线没有变更","ws_data_log");
        return  false;

    }


    /**
     * 重新计算当前应该删除的点
     * 当抹除逻辑点大于当前线路长度时候
     * 停留在当前线路倒数第二个点
     */
    private int reCalcCurrentPointIndex(TLSBRoute routeResult, LatLng latLng) {
        boolean eraseFinish = false;
        // The first time a route id is seen, its erase starts at segment 0.
        if(curEraseIndexMap.get(routeResult.getRouteId()) == null){
            curEraseIndexMap.put(routeResult.getRouteId(),0);
        }

        // Clamps the start to [0, size - 2] so i + 1 stays in range; e.g. 5 points with stored
        // index 7 scans only segment 3 to 4. Scanning starts at the stored index, so erasing only
        // moves forward.
        int i = Math.max(0, Math.min(routeResult.getPoints().size() - 2, curEraseIndexMap.get(routeResult.getRouteId()).intValue()));
        for (; i < routeResult.getPoints().size() - 1; i++) {
            double distance = distanceBetweenPoint(latLng, ConvertUtil.toLatLng(routeResult.getPoints().get(i)), ConvertUtil.toLatLng(routeResult.getPoints().get(i + 1)));

            // The first segment within 10 m of the car wins, and its start index is stored and
            // returned.
            if (distance < 10) {
                eraseFinish = true;
                break;
            }
        }
        if(eraseFinish){
            LogUtil.d("DTLX==>","被更新了擦除的点:"+i+"id="+routeResult.getRouteId());
            LogUtil.save("DTLX==>","被更新了擦除的点:"+i+"id="+routeResult.getRouteId(),"ws_data_log");
            curEraseIndexMap.put(routeResult.getRouteId(),i);
            return i;
        }else{
            LogUtil.d("DTLX==>","未更新擦除的点:"+curEraseIndexMap.get(routeResult.getRouteId())+"id="+routeResult.getRouteId());
            LogUtil.save("DTLX==>","未更新擦除的点:"+curEraseIndexMap.get(routeResult.getRouteId())+"id="+routeResult.getRouteId(),"ws_data_log");
            // When no segment is close, e.g. the car is off the route, the stored index is
            // returned unchanged.
            return curEraseIndexMap.get(routeResult.getRouteId());
        }
    }

    /**
     * Projects the point onto the segment in a flat latitude/longitude plane, clamps the result to
     * the ends, then measures the great-circle distance in metres. u is the fraction along the
     * segment: u <= 0 takes the begin point, u >= 1 keeps the end point, and u = 0.5 takes the
     * midpoint. A zero-length segment skips projection and measures to its end point.
     */
    private double distanceBetweenPoint(LatLng point, LatLng beginPoint, LatLng toPoint) {
        if (beginPoint.getLatitude() != toPoint.getLatitude() || beginPoint.getLongitude() != toPoint.getLongitude()) {
            double lat1 = deg2rad(point.latitude);
            double lon1 = deg2rad(point.longitude);
            double lat2 = deg2rad(beginPoint.latitude);
            double lon2 = deg2rad(beginPoint.longitude);
            double lat3 = deg2rad(toPoint.latitude);
            double lon3 = deg2rad(toPoint.longitude);
            double lat4 = lat3 - lat2;
            double lon4 = lon3 - lon2;
            double u = ((lat1 - lat2) * lat4 + (lon1 - lon2) * lon4) / (lat4 * lat4 + lon4 * lon4);
            if (u <= 0) {
                toPoint = beginPoint;
            } else if (u >= 1) {
            } else {
                toPoint = new LatLng(beginPoint.latitude + u * (toPoint.latitude - beginPoint.latitude), beginPoint.longitude
                        + u * (toPoint.longitude - beginPoint.longitude));
            }
        }
        return distanceBetween(point.latitude, point.longitude, toPoint.latitude, toPoint.longitude);
    }

    /**
     * Haversine formula with a 6371 km Earth radius, returning metres; e.g. 0.001 degrees of
     * latitude gives about 111 m.
     */
    private double distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        double R = 6371; // km
        double dLat = deg2rad(lat2 - lat1);
        double dLon = deg2rad(lon2 - lon1);
        double lat3 = deg2rad(lat1);
        double lat4 = deg2rad(lat2);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat3) * Math.cos(lat4);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = R * c * 1000; // Distance in m
        return distance;
    }

    private double deg2rad(double deg) {
        return deg * Math.PI / 180;
    }


    /**
     * Runs on the erase thread's looper.
     */
    class EraseHandler extends Handler {

        public EraseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == ERASE_MSG) {
                    LatLng tLSLatlng = (LatLng) msg.obj;
                    if (tLSLatlng != null) {
                        // Locks the outer instance, the same lock as updateDriverInfo and
                        // onDestroy, so polylines are not replaced mid-erase. Routes and polylines
                        // are matched by index, and the loop stops at the first missing polyline.
                        synchronized (DrawRouteMoreLineHelp.this) {
                        for (int i = 0; i < routesAll.size(); i++) {
                            if(i >= polyLines.size() || polyLines.get(i) == null){
                                break;
                            }
                            Polyline polyline = polyLines.get(i);
                            // Erases route i up to the index from reCalcCurrentPointIndex, ending
                            // the erased part at the car position.
                            polyline.eraseTo(reCalcCurrentPointIndex(routesAll.get(i), tLSLatlng), tLSLatlng);
                        }
                        }

                    }
                    // Drops erase messages queued while this one ran, so the next erase uses a
                    // newly sent position rather than working through a backlog.
                    eraseHandler.removeMessages(ERASE_MSG);
                }
            } catch (Exception e) {
                // Failures are logged and the message is dropped; the thread keeps running.
                LogUtil.d("erase handler handle message error:" + e.getMessage());
            }
        }
    }


}
