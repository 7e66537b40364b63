/*
 * Draws and animates a driver's route on a Tencent map. updateDriverInfo turns each route and
 * batch of driver positions into a traffic-coloured polyline, an optional relay polyline with
 * last-order end markers, a car marker and a camera fit over the collected points. carMarkerMove
 * hands the positions to a MarkerTranslateAnimator. Its per-frame callback matches the car to a
 * route segment and queues an erase on a background HandlerThread, which trims the polyline behind
 * the car. Erase progress per route id lives in eraseInfoMap and is copied into static fields, so
 * a helper that later draws the same route can restore it. The animation callback, the erase
 * handler, updateDriverInfo and onDestroy all synchronize on the helper instance.
 */
package com.pellatia.tcamap.helper;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.map.lspassenger.anima.MarkerTranslateAnimator;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSBOrder;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSBRouteTrafficItem;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSLatlng;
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
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.RouteUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Describe:腾讯地图辅助类,主要用于设置地图的一些参数,处理标注等
 */

public class FastDrawRouteHelp {
    private static final String TAG = "FastDrawRouteHelp";

    /**
     * Message what code for erase requests; EraseHandler acts only on this code and drops queued
     * duplicates of it.
     */
    private final static int ERASE_MSG = 0;
    private TencentMap tcMap;
    /**
     * Waypoint markers added by addWaysMarker; removeWaysMarker removes them from the map and
     * empties the list.
     */
    private ArrayList<Marker> wayMarkers = new ArrayList<>();//途经点
    /**
     * Points of the current main route, refilled on each updateDriverInfo call and used for the
     * main polyline.
     */
    private ArrayList<LatLng> points = new ArrayList<>();
    private ArrayList<LatLng> relayPoints = new ArrayList<>();//接力单路线点
    /**
     * Points the camera is fitted to in adjustView, rebuilt on each update from a driver or order
     * point, the route, any relay route and the other order point.
     */
    private ArrayList<LatLng> allPoints = new ArrayList<>();
    /**
     * Read only when building allPoints; its first entry, if any, supplies the first camera point.
     */
    private ArrayList<TLSBDriverPosition> posList = new ArrayList<>();

    private MapBean bean;
    /**
     * Bottom padding set by adjustMapSctx; when non-zero, updateDriverInfo writes it into each new
     * bean so later camera fits keep it.
     */
    private int bottomPaddingFromOut;
    /**
     * Route id of the last update; empty until the first update gets past the early returns, which
     * limits the static erase restore to the first drawn route.
     */
    private String curRouteId;
    /**
     * Route id of the relay polyline, compared in addRelayLine to choose between updating its
     * points and redrawing it.
     */
    private String oldRelayPolyLineId;
    private Polyline polyline;
    private Polyline relayPolyline;
    /**
     * Last driver position of the previous batch, prepended to the next batch so the car animates
     * on from where it stopped.
     */
    private TLSBDriverPosition lastPoint;
    private int mDriverCarIco;
    private Marker carMarker;
    private Marker lastOrderEndPointMarker;//上一单的结束点
    private Marker lastOrderEndPointTvMarker;//上一单的结束点文字
    private MarkerTranslateAnimator mTranslateAnimator;
    /**
     * Erase progress keyed by route id: the car's last animated position and the index of the
     * route segment it was matched to. Seeded with the route's first point and index 0, then
     * advanced by reCalcCurrentPointIndex.
     */
    private Map<String, EraseInfo> eraseInfoMap = new HashMap<>();
    /**
     * Animation length in milliseconds; carMarkerMove resets it to one second per step before each
     * animation.
     */
    private int animationTime = 3000;
    /**
     * Icon ids read by addWaysMarker: slot order for type 1 waypoints and slot order + 1 for type
     * 2.
     */
    private int[] passIcons = new int[2];
    /**
     * Created lazily by eraseRoute on eraseThread's looper, so the erase work runs off the
     * animation callback's thread.
     */
    EraseHandler eraseHandler;
    HandlerThread eraseThread;
    /**
     * Being static, these outlive any single helper. A helper whose curRouteId is still empty uses
     * them to erase a newly drawn polyline of the same route up to the last recorded erase
     * position.
     */
    private static int currentIndex;
    private static LatLng erasePoint;
    private static String eraseRouteId;


    /**
     * The default car icon is used when addDriverCar first creates the car marker.
     */
    public FastDrawRouteHelp(TencentMap tcMap, int defaultDriverIco) {
        this.tcMap = tcMap;
        this.mDriverCarIco = defaultDriverIco;
    }

    /**
     * Affects only a car marker created afterwards; an existing marker keeps its icon.
     */
    public void setNewDriverCarIco(int newDriverCarIco) {
        this.mDriverCarIco = newDriverCarIco;
    }

    public Marker getCarMarker() {
        return carMarker;
    }

    /**
     * Same as the six-argument version with no relay route, so on a shown route any relay line and
     * last-order end markers are removed.
     */
    public void updateDriverInfo(final MapBean bean, final TLSBRoute route, final TLSBOrder order, final List<TLSBDriverPosition> driverPositions, int distance) {
        updateDriverInfo(bean, route, order, driverPositions, distance, null);
    }

    /**
     * Mutable erase progress for one route: the last car position and its matched segment index,
     * both passed by EraseHandler to eraseTo.
     */
    public static class EraseInfo {
        private LatLng latLng;
        private int curEraseIndex;

        public EraseInfo(LatLng latLng, int curEraseIndex) {
            this.latLng = latLng;
            this.curEraseIndex = curEraseIndex;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }

        public int getCurEraseIndex() {
            return curEraseIndex;
        }

        public void setCurEraseIndex(int curEraseIndex) {
            this.curEraseIndex = curEraseIndex;
        }

    }


    /**
     * Converts degrees to radians; e.g. 180 gives PI.
     */
    private double deg2rad(double deg) {
        return deg * Math.PI / 180.0;
    }

    /**
     * Handles each data push: rebuilds the route points, updates or redraws the polyline, handles
     * the relay route, records the route id, seeds erase progress, moves the car and refits the
     * camera. Null route, order or positions, or a route without points, return before anything on
     * the map changes. An exception part-way is logged and swallowed, leaving the earlier steps
     * applied.
     */
    public synchronized void updateDriverInfo(final MapBean bean, final TLSBRoute route, final TLSBOrder order, final List<TLSBDriverPosition> driverPositions, int distance, TLSBRoute finalRoute) {
        this.bean = bean;
        // Runs before the null checks, so the padding reaches the new bean even when the update
        // returns early.
        if (bottomPaddingFromOut != 0) {
            bean.setBottomPadding(bottomPaddingFromOut);
        }
        if (route == null || order == null || driverPositions == null) {
            LogUtil.saveMap(TAG, "pull数据信息-----" + bean.getOrderId() + " route is null!!");
            return;
        }
        if (route.getPoints() == null || route.getPoints().size() <= 0) {
            return;
        }
        try {
            if (this.points.size() != 0) {
                this.points.clear();
            }
            if (route.getPoints() != null) {
                points.addAll(ConvertUtil.toLatLngList(route.getPoints()));

            }
            if (bean.getSctxBean().isShowisRoute()) {
                // Each traffic item yields one colour and the point index where that colour
                // starts.
                List<TLSBRouteTrafficItem> trafficItems = route.getTrafficItemsWithInternalRoute();
                int[] colorIndexes = new int[trafficItems.size()];
                int[] colors = new int[trafficItems.size()];
                // Arguments are crossed relative to setRouteTraffic's parameter names: the local
                // colors array receives the start indexes and colorIndexes receives the colour
                // values, which is the pair order handed to the polyline below.
                setRouteTraffic(trafficItems, colors, colorIndexes);

                // Same route id reuses the existing polyline so its erase state is kept; a new id
                // removes it and draws a fresh one.
                if (polyline != null && route.getRouteId().equals(curRouteId)) {
                    polyline.setPoints(points);
                    polyline.setColors(colorIndexes, colors);

                    LogUtil.d("sctx" +
                            " 路线更新路线" + route.getRouteId() + " 路线点的个数=" + points.size());

                } else {
                    if (polyline != null) {
                        polyline.remove();
                    }

                    // The erase colour is transparent, so the erased part behind the car
                    // disappears instead of changing colour.
                    polyline = tcMap.addPolyline(new PolylineOptions().collisionBy(PolylineOptions.PolylineCollision.NONE)
                            .latLngs(points)
                            .colors(colorIndexes, colors)
                            .arrow(true).eraseColor(Color.TRANSPARENT));
                    LogUtil.d("sctx" +
                            " 路线绘制" + route.getRouteId() + " 路线点的个数=" + points.size());
                    // The first route drawn by this helper is erased up to the stored static
                    // position when it was stored for this route. If none is stored yet, the first
                    // driver position is used with the stored index.
                    if (TextUtils.isEmpty(curRouteId) && (erasePoint == null || route.getRouteId().equals(eraseRouteId))) {
                        //重新设置起点
                        if (erasePoint == null) {
                            if (driverPositions != null && driverPositions.size() > 0) {
                                erasePoint = new LatLng(driverPositions.get(0).getLatitude(), driverPositions.get(0).getLongitude());
                            }
                        }
                        polyline.eraseTo(currentIndex, erasePoint);
                    }
                }

                // Erasing is enabled on every shown update, whether the polyline was reused or
                // newly drawn.
                polyline.setEraseable(true);
                polyline.setVisible(true);
                //添加接力单和顺风单路线
                addRelayLine(finalRoute, colorIndexes, colors);
            } else {
                // Route hidden: the polylines are kept but made invisible, so a later shown update
                // with the same id reuses and shows them again.
                if (polyline != null) {
                    polyline.setVisible(false);
                    polyline.setEraseable(true);
                }
                if (relayPolyline != null) {
                    relayPolyline.setVisible(false);
                }
            }

            // Set even when the route is hidden, so after the first update the static erase
            // restore above no longer applies.
            curRouteId = route.getRouteId();


            // Only the first sighting of a route id seeds its progress, at the first route point
            // and segment 0; later updates keep the advanced index.
            if (!eraseInfoMap.containsKey(curRouteId)) {
                eraseInfoMap.put(curRouteId, new EraseInfo(ConvertUtil.toLatLng(route.getPoints().get(0)), 0));
            }


            // Passes the helper's own map and polyline; the animation started there erases the
            // polyline asynchronously.
            if (driverPositions.size() != 0) {
                carMarkerMove(driverPositions, route, eraseInfoMap, polyline);
            }

            //构造各点集合
            if (bean.getMapState() != 50 && bean.getMapState() != 40) {
                allPoints.clear();
                if (posList.size() != 0) {
                    // A non-negative distance selects the getAttachLat/getAttachLng coordinates of
                    // the first position, a negative one its latitude and longitude; exactly 0,0
                    // counts as missing.
                    if (distance >= 0) {
                        if (posList.get(0).getAttachLat() == 0d && posList.get(0).getAttachLng() == 0d) {
                            allPoints.add(new LatLng(bean.getStartPoint().getLat(), bean.getStartPoint().getLon()));
                        } else {
                            allPoints.add(new LatLng(posList.get(0).getAttachLat(), posList.get(0).getAttachLng()));
                        }
                    } else {
                        if (posList.get(0).getLatitude() == 0d && posList.get(0).getLongitude() == 0d) {
                            allPoints.add(new LatLng(bean.getStartPoint().getLat(), bean.getStartPoint().getLon()));
                        } else {
                            allPoints.add(new LatLng(posList.get(0).getLatitude(), posList.get(0).getLongitude()));
                        }
                    }
                }
                if (route.getPoints() != null) {
                    allPoints.addAll(points);
                }
                if (bean.getSctxBean().isShowisRoute() && finalRoute != null && finalRoute.getPoints() != null) {
                    // relayPoints were refilled by addRelayLine above; anything that method
                    // appended to allPoints was dropped by the clear, so they are added here.
                    allPoints.addAll(relayPoints);
                }
                allPoints.add(new LatLng(bean.getEndPoint().getLat(), bean.getEndPoint().getLon()));
                // The camera is refitted on every update, so the view follows the route as it
                // changes.
                adjustView();

                LogUtil.d("sctx", "调整视图整条路线点的个数=" + points.size());
            } else {

                // Same construction with the endpoints swapped: the fallback first point is the
                // order end point and the order start point goes last.
                allPoints.clear();
                if (posList.size() != 0) {
                    if (distance >= 0) {
                        if (posList.get(0).getAttachLat() == 0d && posList.get(0).getAttachLng() == 0d) {
                            allPoints.add(new LatLng(bean.getEndPoint().getLat(), bean.getEndPoint().getLon()));
                        } else {
                            allPoints.add(new LatLng(posList.get(0).getAttachLat(), posList.get(0).getAttachLng()));
                        }
                    } else {
                        if (posList.get(0).getLatitude() == 0d && posList.get(0).getLongitude() == 0d) {
                            allPoints.add(new LatLng(bean.getEndPoint().getLat(), bean.getEndPoint().getLon()));
                        } else {
                            allPoints.add(new LatLng(posList.get(0).getLatitude(), posList.get(0).getLongitude()));
                        }
                    }
                }
                if (route.getPoints() != null) {
                    allPoints.addAll(points);
                }
                if (bean.getSctxBean().isShowisRoute() && finalRoute != null && finalRoute.getPoints() != null) {
                    allPoints.addAll(relayPoints);
                }
                allPoints.add(new LatLng(bean.getStartPoint().getLat(), bean.getStartPoint().getLon()));
                adjustView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("sctx Exceptione==" + e.getMessage());
        }
    }

    /**
     * 添加接力单和顺风单路线
     */
    public void addRelayLine(TLSBRoute tlsbRoute, int[] colorIndexes, int[] colors) {
        // A null route clears what this method owns: both last-order markers and the relay
        // polyline. This path returns before bean is read, so onDestroy can use it even before any
        // update.
        if (tlsbRoute == null) {
            if (lastOrderEndPointMarker != null) {
                lastOrderEndPointMarker.remove();
                lastOrderEndPointMarker = null;
            }
            if (lastOrderEndPointTvMarker != null) {
                lastOrderEndPointTvMarker.remove();
                lastOrderEndPointTvMarker = null;
            }

            if (relayPolyline != null) {
                relayPolyline.remove();
                relayPolyline = null;
            }
            return;
        }
        if (tlsbRoute.getPoints() != null) {
            LogUtil.d("SCTX===QRP=======>", "绘制接力单==route的数量=" + tlsbRoute.getPoints().size());
            // Replaces the relay points with those of the new route.
            relayPoints.clear();
            relayPoints.addAll(ConvertUtil.toLatLngList(tlsbRoute.getPoints()));
            allPoints.addAll(relayPoints);

            // Same relay id updates points and colours in place; otherwise the old relay polyline
            // is removed and a new one is drawn and its id remembered.
            if (relayPolyline != null && tlsbRoute.getRouteId().equals(oldRelayPolyLineId)) {
                relayPolyline.setPoints(relayPoints);
                relayPolyline.setColors(colorIndexes, colors);
                LogUtil.d("sctx-QRP" +
                        " 路线更新路线 路线点的个数=" + points.size());

            } else {
                if (relayPolyline != null) {
                    relayPolyline.remove();
                }
                oldRelayPolyLineId = tlsbRoute.getRouteId();
                // Without traffic data the relay line is drawn in one fixed colour; otherwise it
                // takes the main route's colour arrays.
                if (colorIndexes == null || colorIndexes.length == 0) {
                    relayPolyline = tcMap.addPolyline(new PolylineOptions()
                            .latLngs(relayPoints)
                            .color(Color.parseColor("#16D16A"))
                            .arrow(true).eraseColor(Color.TRANSPARENT));
                } else {
                    relayPolyline = tcMap.addPolyline(new PolylineOptions()
                            .latLngs(relayPoints)
                            .colors(colorIndexes, colors)
                            .arrow(true).eraseColor(Color.TRANSPARENT));
                }

                LogUtil.d("sctx-QRP" + " 路线绘制 路线点的个数=" + points.size());

            }
            relayPolyline.setVisible(true);
        } else {
            // A relay route with no point list removes the relay polyline but still updates the
            // last-order markers below.
            if (relayPolyline != null) {
                relayPolyline.remove();
                relayPolyline = null;
            }
        }

        // Uses bean, which updateDriverInfo sets before calling here. Each marker is created once
        // at the previous order's end point and stays until that point is gone from the bean, or
        // updateCarAndMark or a null route removes it.
        if (bean.getLastOrderPointEnd() != null) {
            if (lastOrderEndPointMarker == null) {
                lastOrderEndPointMarker = tcMap.addMarker(new MarkerOptions(ConvertUtil.toLatLng(new TLSLatlng(bean.getLastOrderPointEnd().getLat(), bean.getLastOrderPointEnd().getLon()))).icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_ic_last_end_point)).anchor(0.5f, 1f));
                LogUtil.d("SCTX===QRP=======>", "绘制上一单的结束点");
            }
            if (lastOrderEndPointTvMarker == null) {
                // The label marker is a view inflated from a layout and turned into an icon with
                // fromView; unlike the pin it sets no anchor.
                View textView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);
                TextView tvMarker = textView.findViewById(R.id.tv_marker);
                tvMarker.setText("上一单终点");
                lastOrderEndPointTvMarker = tcMap.addMarker(new MarkerOptions(ConvertUtil.toLatLng(new TLSLatlng(bean.getLastOrderPointEnd().getLat(), bean.getLastOrderPointEnd().getLon()))).icon(BitmapDescriptorFactory.fromView(textView)));
                LogUtil.d("SCTX===QRP=======>", "绘制上一单的结束点文字");
            }

        } else {

            LogUtil.d("SCTX===QRP=======>", "去掉结束点" + (lastOrderEndPointMarker == null ? null : lastOrderEndPointMarker.isRemoved()));
            LogUtil.d("SCTX===QRP=======>", "去掉结束点文字" + (lastOrderEndPointTvMarker == null ? null : lastOrderEndPointTvMarker.isRemoved()));
            if (lastOrderEndPointMarker != null) {
                lastOrderEndPointMarker.remove();
                lastOrderEndPointMarker = null;
            }
            if (lastOrderEndPointTvMarker != null) {
                lastOrderEndPointTvMarker.remove();
                lastOrderEndPointTvMarker = null;
            }
        }

    }

    /**
     * Shows the car's info window again and removes both last-order end markers; a later update
     * that reaches addRelayLine with that end point draws them again.
     */
    public void updateCarAndMark() {
        if (carMarker != null) {
            carMarker.showInfoWindow();
        }
        if (lastOrderEndPointMarker != null) {
            lastOrderEndPointMarker.remove();
            lastOrderEndPointMarker = null;
        }
        if (lastOrderEndPointTvMarker != null) {
            lastOrderEndPointTvMarker.remove();
            lastOrderEndPointTvMarker = null;
        }
    }

    /**
     * Two identical points are skipped, so no zero-length animation runs. Any running animation is
     * cancelled first, so only the newest batch drives the car and the erasing.
     */
    private void translateAnima(final LatLng[] positions, boolean needBearing, final TLSBRoute route, final Map<String, EraseInfo> infoMap) {
        if (positions == null || positions.length <= 0) {
            return;
        }
        if (positions.length == 2 && SHelper.equalOfLatlng(positions[0], positions[1])) {
            return;
        }
        if (mTranslateAnimator != null) {
            mTranslateAnimator.cancelAnimation();
        }
        mTranslateAnimator = new MarkerTranslateAnimator(carMarker, animationTime, positions, true);
        mTranslateAnimator.startAnimation();
        mTranslateAnimator.setFloatValuesListener(new MarkerTranslateAnimator.IAnimaFloatValuesListener() {
            @Override
            public void floatValues(LatLng currentLatlng) {
                try {
                    synchronized (FastDrawRouteHelp.this) {
                        // Each frame re-matches the car to a route segment under the helper lock;
                        // an erase is queued only when reCalcCurrentPointIndex reports enough
                        // movement. The entry comes from the map updateDriverInfo seeds before
                        // moving the car.
                        if (reCalcCurrentPointIndex(infoMap.get(route.getRouteId()), currentLatlng, route)) {
                            eraseRoute(route.getRouteId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on eraseThread and reads the latest progress for the route from eraseInfoMap instead of
     * from the message, so once one request is handled the others queued for it add nothing.
     */
    class EraseHandler extends Handler {

        public EraseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                synchronized (FastDrawRouteHelp.this) {
                    if (msg.what == ERASE_MSG) {
                        String routeId = (String) msg.obj;
                        if (routeId != null) {
                            if (polyline != null && eraseInfoMap.containsKey(routeId)) {
                                // Trims the main polyline up to the matched segment index and the
                                // car's position.
                                polyline.eraseTo(eraseInfoMap.get(routeId).getCurEraseIndex(), eraseInfoMap.get(routeId).getLatLng());
                                LogUtil.d("LXCC 路线擦除=" + "index=" + eraseInfoMap.get(routeId).getCurEraseIndex() + "数据=" + eraseInfoMap.get(routeId).getLatLng());

                                // Copied into the static fields so a helper created later can
                                // restore this erase when it first draws the same route.
                                currentIndex = eraseInfoMap.get(routeId).getCurEraseIndex();
                                erasePoint = eraseInfoMap.get(routeId).getLatLng();
                                eraseRouteId = routeId;
                            }
                        }
                        // Collapses queued erase requests into the one just handled; further
                        // progress queues a new one.
                        removeMessages(ERASE_MSG);
                    }
                }
            } catch (Exception e) {
                LogUtil.d("erase handler handle message error:" + e.getMessage());
            }
        }
    }

    /**
     * Starts the erase thread and handler on first use and posts the route id; onDestroy quits the
     * thread and nulls both, so a later call starts them again.
     */
    private void eraseRoute(String routeId) {
        if (eraseThread == null) {
            eraseThread = new HandlerThread("car_erase_line");
            eraseThread.start();
        }
        if (eraseHandler == null) {
            eraseHandler = new EraseHandler(eraseThread.getLooper());
        }
        Message msg = Message.obtain();
        msg.obj = routeId;
        msg.what = ERASE_MSG;
        eraseHandler.sendMessage(msg);
    }

    /**
     * Creates the car marker only once, at the first position; later calls only refresh its info
     * window. positions must not be empty while the marker is missing.
     */
    public void addDriverCar(List<TLSBDriverPosition> positions) {
        if (carMarker == null) {
            TLSBDriverPosition driverPosition = positions.get(0);
            carMarker = tcMap.addMarker(new MarkerOptions(new LatLng(driverPosition.getLatitude(),
                    driverPosition.getLongitude()))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(mDriverCarIco))
                    .flat(true)
                    .level(100)
                    .zIndex(100f)
                    .clockwise(false)
                    .viewInfoWindow(true));
            //设置旋转角度
            float rotation = -1;
            // Matched course wins over bearing, and each is used only when above -1; e.g. bearing
            // 90 and matched course 85 give 85, bearing 90 and matched course -1 give 90.
            if (driverPosition.getBearing() > -1.F) {
                rotation = driverPosition.getBearing();
            }
            if (driverPosition.getMatchedCourse() > -1.f) {
                rotation = driverPosition.getMatchedCourse();
            }
            if (rotation > -1.F) {
                carMarker.setRotation(rotation);
            }
            carMarker.showInfoWindow();
        } else {
            carMarker.refreshInfoWindow();
        }
    }

    /**
     * 添加途经点
     *
     * @param wayPoint wayPoint
     * @param order    passIcons[] 中的图标下标
     */
    private void addWaysMarker(final TLSBWayPoint wayPoint, final int order) {
        // Only waypoint types 1 and 2 get a marker; with two icon slots, order 0 maps type 1 to
        // slot 0 and type 2 to slot 1.
        if (wayPoint == null) {
            return;
        }
        if (wayPoint.getWayPointType() == 1) {
            wayMarkers.add(addMarker(new LatLng(wayPoint.getPosition().getLatitude(), wayPoint.getPosition().getLongitude()), passIcons[order], 0f, 0.5f, 1f));
        } else if (wayPoint.getWayPointType() == 2) {
            wayMarkers.add(addMarker(new LatLng(wayPoint.getPosition().getLatitude(), wayPoint.getPosition().getLongitude()), passIcons[order + 1], 0f, 0.5f, 1f));
        }
    }

    /**
     * 添加Marker
     *
     * @param pos           pos
     * @param iconId        iconId
     * @param rotate        rotate
     * @param captionOffset captionOffset
     * @param bothYOffset   bothYOffset
     * @return marker
     */
    public Marker addMarker(LatLng pos, int iconId, float rotate, float captionOffset, float bothYOffset) {
        // Returns null when there is no map.
        if (tcMap == null) {
            return null;
        }
        // captionOffset and bothYOffset become the marker's horizontal and vertical anchor
        // fractions.
        return tcMap.addMarker((new MarkerOptions(pos))
                .icon(BitmapDescriptorFactory.fromResource(iconId))
                .rotation(rotate)
                .anchor(captionOffset, bothYOffset));

    }

    private void removeWaysMarker() {
        if (wayMarkers != null && wayMarkers.size() != 0) {
            for (Marker wayMarker : wayMarkers) {
                wayMarker.remove();
            }
            wayMarkers.clear();
        }
    }

    /**
     * 视图调整
     */
    public void adjustView() {
        // With no route points the camera falls back to framing only the order end and start
        // points.
        if (allPoints.size() == 0 || points.size() == 0) {
            allPoints.clear();
            allPoints.add(new LatLng(bean.getEndPoint().getLat(), bean.getEndPoint().getLon()));
            allPoints.add(new LatLng(bean.getStartPoint().getLat(), bean.getStartPoint().getLon()));
        }

        // Defaults: bottom padding of two fifths of the screen height, divided first in integers
        // (e.g. 1920 px gives 1920 / 5 = 384, times 2 = 768), and top padding of 100 dp; the two
        // side values are 65 dp.
        int bottomPadding = bean.getBottomPadding() == 0 ? CoorUtils.getDisplayHeight(MapManagerUtils.getInstance().getContext()) / 5 * 2 : bean.getBottomPadding();
        int topPadding = bean.getTopPadding() == 0 ? CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 100) : bean.getTopPadding();
        LogUtil.d("Vera=======>", "adjustView");
        SHelper.fitsWithRoute(tcMap,
                allPoints,
                topPadding,
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 65),
                CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 65),
                bottomPadding);
    }


    public void adjustMapSctx(int paddingBottom) {
        // Stored first so later updateDriverInfo calls apply it to the new bean; returns when no
        // update has set a bean yet.
        bottomPaddingFromOut = paddingBottom;
        if (allPoints == null || bean == null || points == null) {
            return;
        }
        if (allPoints.size() == 0 || points.size() == 0) {
            allPoints.clear();
            allPoints.add(new LatLng(bean.getEndPoint().getLat(), bean.getEndPoint().getLon()));
            allPoints.add(new LatLng(bean.getStartPoint().getLat(), bean.getStartPoint().getLon()));
        }
        try {
            int bottomPadding;
            // Zero uses the two-fifths-of-screen default without saving it; a non-zero value is
            // also written into the bean so adjustView keeps it.
            if (paddingBottom == 0) {
                bottomPadding = CoorUtils.getDisplayHeight(MapManagerUtils.getInstance().getContext()) / 5 * 2;
            } else {
                bottomPadding = paddingBottom;
                bean.setBottomPadding(bottomPadding);
            }
            int topPadding = bean.getTopPadding() == 0 ? CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 100) : bean.getTopPadding();
            LogUtil.d("Vera=======>", "adjustMapSctx");
            SHelper.fitsWithRoute(tcMap,
                    allPoints,
                    topPadding,
                    CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 65),
                    CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 65),
                    bottomPadding);
        } catch (Exception e) {
            LogUtil.e("Sctx ->  err==" + e);
        }

    }

    /**
     * Removes the main polyline, the relay line, the last-order markers, the car and the waypoint
     * markers, stops the erase thread and the animation, and clears erase progress. The static
     * erase fields stay set, so a new helper for the same route can restore its erase.
     */
    public synchronized void onDestroy() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        // the relay line and both last-order-end markers
        addRelayLine(null, null, null);
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        removeWaysMarker();
        // Quits the erase looper; erase messages still queued are not delivered after this.
        if (eraseThread != null) {
            eraseThread.quit();
            eraseThread = null;
        }
        if (eraseHandler != null) {
            eraseHandler.removeMessages(ERASE_MSG);
            eraseHandler = null;
        }
        if (mTranslateAnimator != null) {
            mTranslateAnimator.cancelAnimation();
        }
        if (eraseInfoMap != null) {
            eraseInfoMap.clear();
        }
    }

    /**
     * Fills both arrays by position, so each must hold at least trafficItems.size() entries.
     * Despite the parameter names, colors receives each item's start point index and colorIndexes
     * the colour that RouteUtils maps from the item's code.
     */
    public void setRouteTraffic(List<TLSBRouteTrafficItem> trafficItems, int[] colors, int[] colorIndexes) {
        for (int i = 0; i < trafficItems.size(); i++) {
            TLSBRouteTrafficItem trafficItem = trafficItems.get(i);
            final int code = trafficItem.getColor();
            colors[i] = trafficItem.getFrom();
            colorIndexes[i] = RouteUtils.getTrafficColorByCode(code);
        }
    }

    /**
     * Haversine distance in metres on a sphere of radius 6371 km; e.g. points 0.001 degrees of
     * latitude apart give about 6371000 x 0.0000174533 = 111 m.
     */
    private double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double dLat = deg2rad(lat2 - lat1);
        double dLon = deg2rad(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        //单位都是m
        double d = 6371 * c * 1000;
        return d;
    }

    /**
     * Distance in metres from point to the segment srcPoint1 to srcPoint2. The projection is taken
     * in a flat plane of latitude and longitude radians and clamped to the segment; the haversine
     * distance to that foot point is returned. A zero-length segment skips the projection and
     * measures to srcPoint1.
     */
    private double distanceBetweenPoint(LatLng point, LatLng srcPoint1, LatLng srcPoint2) {
        if (srcPoint1.getLatitude() != srcPoint2.getLatitude() ||
                srcPoint1.getLongitude() != srcPoint2.getLongitude()) {
            double x1 = deg2rad(point.latitude);
            double y1 = deg2rad(point.longitude);
            double x2 = deg2rad(srcPoint1.latitude);
            double y2 = deg2rad(srcPoint1.longitude);
            double x3 = deg2rad(srcPoint2.latitude);
            double y3 = deg2rad(srcPoint2.longitude);
            // arr is the fraction along the segment of the perpendicular foot: e.g. 0.5 is the
            // midpoint, 0 or below the start, 1 or above the end.
            double arr = ((x1 - x2) * (x3 - x2) + (y1 - y2) * (y3 - y2))
                    / ((x3 - x2) * (x3 - x2) + (y3 - y2) * (y3 - y2));

            if (arr <= 0) {
                // 投影落在线段起点之前，取起点
            } else if (arr >= 1) {
                srcPoint1 = srcPoint2;
            } else {
                srcPoint1 = new LatLng(srcPoint1.latitude + (srcPoint2.latitude - srcPoint1.latitude) * arr,
                        srcPoint1.longitude + (srcPoint2.longitude - srcPoint1.longitude) * arr);
            }
        }
        return distanceBetween(point.latitude, point.longitude,
                srcPoint1.latitude, srcPoint1.longitude);
    }

    /**
     * Updates intervalInfo from the car's animated position and returns whether to queue an erase.
     * A move under 0.0000015 degrees of summed latitude and longitude change returns false and
     * changes nothing. Otherwise the position is stored and true is returned, even when no segment
     * matches and the index stays the same.
     */
    private boolean reCalcCurrentPointIndex(EraseInfo intervalInfo, LatLng curLat, TLSBRoute route) {
        if (curLat == null || route == null || route.getPoints() == null || intervalInfo.getLatLng() == null) {
            return false;
        }
        LatLng oldPoint = intervalInfo.getLatLng();

        double interval = Math.abs(oldPoint.getLatitude() - curLat.getLatitude()) +
                Math.abs(oldPoint.getLongitude() - curLat.getLongitude());

        if (interval < 0.0000015) {
            return false;
        }

        intervalInfo.setLatLng(curLat);
        int iCount = route.getPoints().size();
        // Clamped to the last segment start; e.g. 10 points and a stored index of 12 give min(8,
        // 12) = 8, and a one-point route gives max(0, -1) = 0.
        final int startIndex = Math.max(0, Math.min(iCount - 2, intervalInfo.getCurEraseIndex()));
        int end = iCount - 1;
        // With waypoints the forward search stops at the first waypoint's point index, so the car
        // is not matched past it.
        if (route.getWayPoints() != null && route.getWayPoints().size() > 0) {
            end = route.getWayPoints().get(0).getPointIndex();
        }
        // Searches forward from the current segment within 7 m first, so progress normally only
        // advances.
        int[] result = calcPointIndexWithCoord(curLat, route, startIndex, end, 7., true);
        if (result[0] == 1) {
            intervalInfo.setCurEraseIndex(result[1]);
            return true;
        } else {
            // Falls back to searching backwards from startIndex toward 0 within a tighter 5 m; a
            // match there moves the erase index back.
            int[] result2 = calcPointIndexWithCoord(curLat, route, 0, startIndex,
                    5., false);
            if (result2[0] == 1) {
                intervalInfo.setCurEraseIndex(result2[1]);
            }
        }

        return true;
    }

    /**
     * Returns {1, index} when a segment between startIndex and end lies within maxRange metres of
     * curLat, else {0, startIndex}. The first in-range segment starts a run; under 1 m ends it at
     * once, otherwise it keeps the nearest segment until distances stop falling or leave range.
     * E.g. forward distances 9, 6, 4, 5 with maxRange 7 give startIndex + 2.
     */
    private int[] calcPointIndexWithCoord(LatLng curLat,
                                          TLSBRoute route,
                                          final int startIndex,
                                          int end,
                                          double maxRange,
                                          boolean isForward) {
        int[] result = new int[2];
        double interval = 0;
        boolean isStillPass = false;
        int curIndex = startIndex;
        if (isForward) {
            for (int i = startIndex; i < end; ++i) {
                TLSLatlng srcPoint1 = route.getPoints().get(i);
                // The last point has no following segment, so it is skipped.
                if (i + 1 >= route.getPoints().size()) {
                    continue;
                }
                TLSLatlng srcPoint2 = route.getPoints().get(i + 1);

                double distance = distanceBetweenPoint(curLat,
                        ConvertUtil.toLatLng(srcPoint1),
                        ConvertUtil.toLatLng(srcPoint2));

                //存在循环遍历优化空间
                if (distance < maxRange) {
                    if (isStillPass) {
                        if (distance < interval) {
                            interval = distance;
                            curIndex = i;
                        } else {
                            break;
                        }
                    } else {
                        if (distance < 1.0) {
                            // 足够接近，直接取当前段
                            isStillPass = true;
                            curIndex = i;
                            break;
                        }
                        curIndex = i;
                        interval = distance;
                        isStillPass = true;
                    }
                } else {
                    if (isStillPass) {
                        break;
                    } else {
                        continue;
                    }
                }
            }
        } else {
            // Scans from end - 1 down to startIndex; end is the clamped startIndex from
            // reCalcCurrentPointIndex, so point i + 1 stays inside the list.
            for (int i = end - 1; i >= startIndex; --i) {
                TLSLatlng srcPoint1 = route.getPoints().get(i);
                TLSLatlng srcPoint2 = route.getPoints().get(i + 1);

                double distance = distanceBetweenPoint(curLat,
                        ConvertUtil.toLatLng(srcPoint1),
                        ConvertUtil.toLatLng(srcPoint2));

                //存在循环遍历优化空间
                if (distance < maxRange) {
                    if (isStillPass) {
                        if (distance < interval) {
                            interval = distance;
                            curIndex = i;
                        } else {
                            break;
                        }
                    } else {
                        if (distance < 1.0) {
                            // 足够接近，直接取当前段
                            isStillPass = true;
                            curIndex = i;
                            break;
                        }
                        curIndex = i;
                        interval = distance;
                        isStillPass = true;
                    }
                } else {
                    if (isStillPass) {
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }
        result[0] = isStillPass ? 1 : 0;
        result[1] = curIndex;
        return result;
    }


    /**
     * Animates the car through the new batch; the map and polyline passed in are the helper's own
     * fields, so these assignments leave them unchanged.
     */
    private void carMarkerMove(List<TLSBDriverPosition> driverPositions, TLSBRoute route,
                               Map<String, EraseInfo> eraseInfoMap, Polyline polyline) {
        this.eraseInfoMap = eraseInfoMap;
        this.polyline = polyline;
        if (driverPositions.size() != 0) {
            boolean needRotate = false;
            LinkedList<TLSBDriverPosition> driverPositions1 = new LinkedList<>(driverPositions);
            // Prepending the previous batch's last position makes the animation start where the
            // last one ended.
            if (lastPoint != null) {
                driverPositions1.addFirst(lastPoint);
            }
            addDriverCar(driverPositions1);
            // needRotate turns true when any matched course differs from the first by more than 1
            // degree, or when the first is near zero or negative; only otherwise is the first
            // course applied to the marker directly.
            float rotate = driverPositions1.get(0).getMatchedCourse();
            for (TLSBDriverPosition driverPosition : driverPositions1) {
                if (Math.abs(rotate - driverPosition.getMatchedCourse()) > 1.F) {
                    needRotate = true;
                }
            }
            if (rotate < 0.0000001) {
                needRotate = true;
            } else {
                carMarker.setRotation(rotate);
            }
            LinkedList<LatLng> latLngs = new LinkedList<>(Arrays.asList(SHelper.getLatLngsBySynchroLocation(driverPositions1)));
            LatLng[] positions = latLngs.toArray(new LatLng[]{});
            // One second per step: e.g. a previous point plus three new ones gives 4 positions and
            // 3000 ms.
            animationTime = (positions.length - 1) * 1000;
            for (final LatLng point : positions) {
                LogUtil.e("sctx", "lat: " + point.getLatitude() + ", lng: " + point.getLongitude());
            }
            translateAnima(positions, needRotate, route, eraseInfoMap);
            // Remembered so the next batch starts from here.
            lastPoint = driverPositions1.get(driverPositions1.size() - 1);
        }

    }
}
