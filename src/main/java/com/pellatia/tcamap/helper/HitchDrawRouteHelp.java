/*
 * Draws a driver's live route on a Tencent map, moves the car marker along reported positions and
 * erases the part of the route already travelled. updateDriverInfo is the entry point for each
 * pulled batch. It animates the car marker through the new positions, starting from where the
 * previous animation ended. It then rebuilds the traffic-coloured polyline, refits the camera and
 * redraws the start and end way-point markers. Each animation frame reports a position that
 * eraseRoute posts to a background HandlerThread, whose handler erases the polyline up to that
 * point; adjustMapSctx and adjustMapSctxWithWalk refit the camera over stored points, and
 * onDestroy removes the map objects and the erase thread.
 */
package com.pellatia.tcamap.helper;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.map.lspassenger.anima.MarkerTranslateAnimator;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSBOrder;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSBRouteTrafficItem;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.navi.agent.routes.beans.WalkingRouteRsp;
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
import com.pellatia.tcamap.utils.RouteUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 绘制和擦除路线的帮助类
 */
public class HitchDrawRouteHelp {
    private static final String TAG = "HitchDrawRouteHelp";
    /**
     * What-code for messages sent to EraseHandler; onDestroy clears pending messages with the
     * literal 0, which equals this value.
     */
    private static final int ERASE_MSG = 0;
    /**
     * Latest MapBean, replaced by updateDriverInfo, adjustMapSctx and adjustMapSctxWithWalk;
     * adjustView reads its paddings from it, so it must be set before adjustView runs.
     */
    private MapBean bean;
    private TencentMap tcMap;

    /**
     * Created by addDriverCar on the first animation and reused afterwards; only onDestroy removes
     * it and sets it back to null.
     */
    private Marker carMarker;
    private ArrayList<Marker> wayMarkers = new ArrayList<>();

    /**
     * End position of the previous animation, prepended to the next batch so the car moves on from
     * where it stopped.
     */
    private LatLng lastPoint;
    private int mDriverCarIco;

    private Polyline polyline;
    /**
     * Route points of the current polyline, refilled on each update that shows the route;
     * adjustMapSctx and adjustMapSctxWithWalk refit the view over them.
     */
    private ArrayList<LatLng> points = new ArrayList<>();

    /**
     * Position picked by SHelper.getFirsttLocation from the latest batch; its point index is the
     * start index handed to polyline.eraseTo.
     */
    private TLSBDriverPosition curEraseLatLng;

    /*坐标动画时间*/
    private int animationTime = 3000;

    /**
     * Index 0 holds the start way-point icon and index 1 the end icon, both copied from the bean
     * on each route update.
     */
    private int[] passIcons = new int[2]; //存放起终点的图标

    public HitchDrawRouteHelp(TencentMap tcMap, int mDriverCarIco) {
        this.tcMap = tcMap;
        this.mDriverCarIco = mDriverCarIco;
    }

    /**
     * 用于更新新车图标
     */
    public void setNewDriverCarIco(int driverCarIco) {
        mDriverCarIco = driverCarIco;
    }

    public Marker getCarMarker() {
        return carMarker;
    }

    /**
     * Null route, order or list logs and returns without drawing. An empty list skips the car
     * animation but still redraws the route. Any exception is caught and logged, so a bad batch
     * leaves the previous drawing in place.
     */
    public void updateDriverInfo(MapBean bean, TLSBRoute route, TLSBOrder order, List<TLSBDriverPosition> lists) {
        this.bean = bean;
        if (route == null || order == null || lists == null) {
            LogUtil.saveMap(TAG, "pull数据信息-----" + bean.getOrderId() + " route is null!!");
            return;
        }
        try {
            if (lists.size() != 0) {
                curEraseLatLng = SHelper.getFirsttLocation(lists);
                LatLng[] tempLatLngs = SHelper.getLatLngsBySynchroLocation(lists);
                LinkedList<LatLng> tempLists = new LinkedList<>(Arrays.asList(tempLatLngs));
                // Example: previous call ended at P and the new batch gives A, B; the animation
                // path is P, A, B and lastPoint becomes B.
                if (lastPoint != null) {
                    tempLists.addFirst(lastPoint);
                }
                LatLng[] latLngs = new LatLng[tempLists.size()];
                tempLists.toArray(latLngs);
                translateAnima(latLngs);
                lastPoint = latLngs.length > 0 ? latLngs[latLngs.length - 1] : null;
            }
            // When the route is hidden, the polyline is kept but made invisible, and the early
            // return also skips the camera fit and way-point markers.
            if (!bean.getSctxBean().isShowisRoute()) { //不展示实时路线则隐藏polyline
                if (polyline != null) {
                    polyline.setVisible(false);
                    polyline.setEraseable(true);
                }
                return;
            }
            if (points.size() != 0)
                points.clear();
            //--------------------添加路线相关 start--------------------
            List<TLSBRouteTrafficItem> pullRouteTrafficItem = route.getTrafficItems();
            List<TLSBWayPoint> pullWays = route.getWayPoints();  //经过点信息
            points.addAll(CoorUtils.transformLatLngs(route.getPoints()));
            int ptsCount = points.size();
            int trafficCount = pullRouteTrafficItem.size();
            int colorCount = 0; //已设置颜色的点的个数
            // One colour per route point, with colorid[i] = i; points no traffic item reaches keep
            // colour 0.
            int[] colors = new int[ptsCount];
            int[] colorid = new int[ptsCount];
            // Each traffic item colours the next to - from uncoloured points in order, plus one
            // more while from equals the last point index; colouring stops once every point has a
            // colour. Example with 5 points and items (0,2,green), (2,4,red), (4,4,blue): indices
            // 0–1 get green, 2–3 get red, and 4 gets blue because 4 equals ptsCount - 1.
            for (int i = 0; i < trafficCount; i++) {
                int from = pullRouteTrafficItem.get(i).getFrom();
                int to = pullRouteTrafficItem.get(i).getTo();
                int colorInt = RouteUtils.getTrafficColorByCode(pullRouteTrafficItem.get(i).getColor());
                while (from < to || from == ptsCount - 1) {
                    if (ptsCount == colorCount) {
                        break;
                    }
                    colors[colorCount] = colorInt;
                    colorid[colorCount] = colorCount;
                    colorCount++;
                    from++;
                }
            }

            // The first route creates the polyline with arrows and a transparent erase colour, so
            // erased parts disappear; later updates reuse it and replace its points and colours.
            if (polyline == null) {
                polyline = tcMap.addPolyline(new PolylineOptions().latLngs(points).colors(colors, colorid).arrow(true)
                        .eraseColor(Color.TRANSPARENT));
                LogUtil.d("sctx 路线绘制 路线点的个数=" + points.size());
            } else {
                polyline.setPoints(points);
                polyline.setColors(colors, colorid);
                LogUtil.d("sctx 路线更新路线 路线点的个数=" + points.size());

            }
            //--------------------添加路线相关 end--------------------
            polyline.setVisible(true);
            polyline.setEraseable(true);
            adjustView(points);  //刷新view调整
            LogUtil.d("sctx", "调整视图整条路线点的个数=" + points.size());

            //--------------------展示途径点信息--------------------
            passIcons[0] = this.bean.getStartPassIcon();
            passIcons[1] = this.bean.getEndPassIcon();
            removeWaysMarker();

            for (TLSBWayPoint way : pullWays) {
                if (TextUtils.equals(way.getPassengerOrderId(), this.bean.getpOrderId())) {
                    continue;
                }
                addWaysMarker(way, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("sctx Exceptione==" + e.getMessage());
        }
    }

    /**
     * 司机图标位移动画
     */
    private void translateAnima(LatLng[] startPoint) {
        // A path of exactly two equal points, such as the previous end point plus one identical
        // new position, is skipped: the car has not moved.
        if (startPoint != null && startPoint.length > 0) {
            if (startPoint.length == 2)
                if (SHelper.equalOfLatlng(startPoint[0], startPoint[1]))//过滤第一个与当前点一样，不需要动画
                    return;
            addDriverCar(startPoint);
            // The animator moves carMarker through every point over animationTime ms and reports
            // each frame position to eraseRoute, so erasing follows the car.
            MarkerTranslateAnimator translateAnimator =
                    new MarkerTranslateAnimator(carMarker, animationTime, startPoint, true);
            translateAnimator.startAnimation();
            translateAnimator.setFloatValuesListener(new MarkerTranslateAnimator.IAnimaFloatValuesListener() {
                @Override
                public void floatValues(LatLng lastLatLng) {
                    eraseRoute(lastLatLng);
                }
            });
        }
    }

    /**
     * Both are created lazily by eraseRoute and torn down in onDestroy.
     */
    HandlerThread eraseThread;
    EraseHandler eraseHandler;

    /**
     * 擦除地图路线
     *
     * @param lastLatLng 擦除到的位置
     */
    private void eraseRoute(LatLng lastLatLng) {

        // The erase thread and handler are created lazily once and reused for every later frame
        // until onDestroy. Without a polyline there is nothing to erase, so no thread is created.
        if (polyline == null) {
            return;
        }
        if (eraseThread == null) {
            eraseThread = new HandlerThread("car_erase_line");
            eraseThread.start();
        }
        if (eraseHandler == null) {
            eraseHandler = new EraseHandler(eraseThread.getLooper());
        }
        // Each frame position travels to the erase thread as the message object.
        Message message = Message.obtain();
        message.obj = lastLatLng;
        message.what = ERASE_MSG;
        eraseHandler.sendMessage(message);
    }

    /**
     * Runs on the erase thread's looper, so polyline.eraseTo is called off the main thread.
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
                    LatLng latLng = (LatLng) msg.obj;
                    if (latLng != null) {
                        if (polyline != null) {
                            polyline.eraseTo(curEraseLatLng != null
                                    ? curEraseLatLng.getPointIndex() : 0, latLng);
                        }
                    }
                    // Drops every erase message still queued behind this one, so a backlog of
                    // frames collapses and the next posted frame erases further.
                    eraseHandler.removeMessages(ERASE_MSG);
                }
            } catch (Exception e) {
                LogUtil.d("erase handler handle message error:" + e.getMessage());
            }
        }
    }


    /**
     * 添加司机车的标注
     */
    public void addDriverCar(LatLng[] latLngs) {
        // The marker is created only once, at the path's first point. An icon set later by
        // setNewDriverCarIco only applies to a marker created after onDestroy clears the old one.
        if (carMarker == null) {
            MarkerOptions options = new MarkerOptions(latLngs[0])
                    .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                            .fromResource(mDriverCarIco)).flat(true).level(100).zIndex(100f)
                    .clockwise(false);
            carMarker = tcMap.addMarker(options);
        }
        carMarker.showInfoWindow();
    }

    /**
     * 添加途径点
     */
    private void addWaysMarker(TLSBWayPoint way, int wayIndex) {
        // Type 1 uses passIcons[wayIndex] and type 2 uses passIcons[wayIndex + 1], which with
        // wayIndex 0 are the start and end icons. Other types get no marker, and markers are
        // anchored at bottom centre.
        if (way == null) {
            return;
        }
        if (way.getWayPointType() == 1) { //起点passIcons[0],wayIndex =0
            wayMarkers.add(addMarker(new LatLng(way.getPosition().getLatitude(), way.getPosition().getLongitude()),
                    passIcons[wayIndex], 0, 0.5f, 1.0f));
        } else if (way.getWayPointType() == 2) { //终点passIcons[1],wayIndex =1
            wayMarkers.add(addMarker(new LatLng(way.getPosition().getLatitude(), way.getPosition().getLongitude()),
                    passIcons[wayIndex + 1], 0, 0.5f, 1.0f));
        }
    }


    /**
     * Returns null when there is no map; otherwise adds an icon marker with the given rotation and
     * anchor.
     */
    public Marker addMarker(LatLng latLng, int passIcon, float rotation, float ax, float ay) {
        if (tcMap == null) {
            return null;
        }
        return tcMap.addMarker(new MarkerOptions(latLng)
                .icon(BitmapDescriptorFactory.fromResource(passIcon)).rotation(rotation)
                .anchor(ax, ay));
    }

    /**
     * Removes every way-point marker from the map and empties the list; called before each redraw
     * and in onDestroy.
     */
    private void removeWaysMarker() {
        if (wayMarkers != null && wayMarkers.size() != 0) {
            for (Marker marker : wayMarkers) {
                marker.remove();
            }
            wayMarkers.clear();
        }
    }

    /**
     * 视图调整
     */
    public void adjustView(ArrayList<LatLng> points) {
        //View adjusting
        int bottomPad = (bean.getBottomPadding() == 0) ?
                (CoorUtils.getDisplayHeight(MapManagerUtils.getInstance().getContext()) / 5) * 2 : bean.getBottomPadding();
        // A padding of 0 in the bean means use a default. Bottom is two fifths of the display
        // height, computed as height / 5 * 2, so 2000 px gives 800. Top is 100 dp.
        int topPad = bean.getTopPadding() == 0 ? CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(),
                100) : bean.getTopPadding();
        // Left and right padding are always 65 dp.
        SHelper.fitsWithRoute(tcMap, points, topPad,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 65),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 65),
                bottomPad);
    }

    /**
     * 调整地图
     */
    public void adjustMapSctx(MapBean mapBean) {
        // Refits the camera over the last drawn route with the new bean's paddings; errors are
        // only logged.
        this.bean = mapBean;
        try {
            adjustView(points);
        } catch (Exception ex) {
            LogUtil.e("Sctx ->  err==" + ex);
        }
    }

    /**
     * Scratch list that joins route and walking points, cleared and refilled on each call.
     */
    ArrayList<LatLng> lines = new ArrayList<>();

    /**
     * Only the first walking route is used; a missing or empty response returns before the bean is
     * replaced.
     */
    public void adjustMapSctxWithWalk(MapBean mapBean, WalkingRouteRsp walkingRouteRsp) {
        if (walkingRouteRsp == null) {
            return;
        }
        if (walkingRouteRsp.getRoutes() == null || walkingRouteRsp.getRoutes().isEmpty()) {
            return;
        }
        ArrayList<LatLng> walkPoints =
                CoorUtils.convertLatLng(walkingRouteRsp.getRoutes().get(0).getPoints());
        lines.clear();
        lines.addAll(points);
        lines.addAll(walkPoints);
        this.bean = mapBean;
        try {
            adjustView(lines);
        } catch (Exception ex) {
            LogUtil.e("Sctx ->  err==" + ex);
        }
    }

    /**
     * After this the next update creates a new polyline and car marker, and the next frame a new
     * erase thread. lastPoint is not reset, so a later animation still starts from the old end
     * position.
     */
    public void onDestroy() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        this.removeWaysMarker();

        if (eraseThread != null) {
            eraseThread.quit();
            eraseThread = null;
        }
        if (eraseHandler != null) {
            eraseHandler.removeMessages(0);
            eraseHandler = null;
        }
    }
}
