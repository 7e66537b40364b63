/*
 * Shows nearby vehicles on a TencentCarsMap and fetches the nearest vehicle's distance and time
 * from the map service. The shorter getNearCarMsg overloads fill in a missing point, area code or
 * service type from stored fields or TcMapInfoManage. The six-argument form saves those values,
 * builds one PreviewMapManager with a NearCarListener when none exists, requests nearby cars and
 * starts periodic refresh once. stopRefresh tears that manager down, so the next getNearCarMsg
 * rebuilds it. getNearInfo posts the pickup point to the service and passes the result to the
 * INearCarListener, and each later nearby-car callback repeats that request while a result is
 * held.
 */
package com.pellatia.tcamap.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.map.carpreview.PreviewMapManager;
import com.tencent.map.carpreview.nearby.beans.NearbyBean;
import com.tencent.map.carpreview.nearby.contract.INearbyListener;
import com.tencent.map.carpreview.ui.TencentCarsMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.constant.MapConstant;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.NearCarInfoReq;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.resp.NearCarInfoResp;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.config.TcMapConfigUtils;
import com.pellatia.tcamap.helper.NearCarHelp;
import com.pellatia.tcamap.utils.net.DataBase;
import com.pellatia.tcamap.utils.net.HttpCallbackModelListener;
import com.pellatia.tcamap.utils.net.HttpUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;

/**
 * All state lives in instance fields shared by the getNearCarMsg path, the refresh controls and
 * the listener callbacks, so the order of calls decides which manager, point and service type are
 * in use.
 */
public class TcMapNearCarMananger {
    private boolean isShowNearCar = true;//是否显示附近打车
    private boolean isRefresh = true;//是否开启附近打车刷新
    /**
     * Interval handed to startRefresh the first time getNearCarMsg begins refreshing;
     * nearCarFlushTime can restart refresh with a different value.
     */
    private int reFreshTime = 15;
    /**
     * True only between a startRefresh on a live manager and the next stopRefresh; it stops
     * getNearCarMsg from restarting refresh on every call and gates the teardown in stopRefresh.
     */
    private boolean isStartRefresh;
    /**
     * Values saved by the six-argument getNearCarMsg and reused by the shorter overloads, where 0
     * or null means fall back to a default.
     */
    private int serviceType;
    private LatLng nearCarLatLng;
    private String nearAreacode;
    private TencentCarsMap tencentCarsMap;
    private NearCarListener nearCarListener;
    private PreviewMapManager previewMapManager;
    private INearCarListener nearCarCallBack;

    public void setNearCarCallBack(INearCarListener nearCarCallBack) {
        this.nearCarCallBack = nearCarCallBack;
    }

    /**
     * Forwards to the registered INearCarListener, if any; getNearInfo calls it with null when the
     * service answer cannot be parsed.
     */
    public void setNearCarInfo(NearestVehicleEntity nearestVehicleEntity) {
        if (nearCarCallBack != null) {
            nearCarCallBack.nearCarInfo(nearestVehicleEntity);
        }
    }

    public TcMapNearCarMananger() {

    }

    public void getNearCarMsg(TencentCarsMap tencentCarsMap) {
        // A stored type of 0 means none was saved yet, as before the first call, so 200 is sent
        // instead.
        int serviceTypeTmp = serviceType;
        if (serviceTypeTmp == 0) {
            //默认服务类型
            serviceTypeTmp = 200;
        }
        // A saved point or area code wins; the map centre from TcMapInfoManage is used only when
        // nothing was saved.
        LatLng latLng = nearCarLatLng;
        if (nearCarLatLng == null) {
            latLng = TcMapInfoManage.getInstance().getMapCentreLatLng();
        }
        String areacode = nearAreacode;
        if (nearAreacode == null) {
            areacode = TcMapInfoManage.getInstance().getMapCenterAreaCode();
        }
        getNearCarMsg(tencentCarsMap, latLng, areacode, serviceTypeTmp, isShowNearCar, isRefresh);
    }

    /**
     * Unlike the no-argument form, the service type is used as given, with no 200 default, and the
     * switch is also stored in isShowNearCar so later no-argument calls keep it.
     */
    public void getNearCarMsg(TencentCarsMap tencentCarsMap, int serviceType, boolean isOpenNearCarSwitch) {
        isShowNearCar = isOpenNearCarSwitch;
        LatLng latLng = nearCarLatLng;
        if (nearCarLatLng == null) {
            latLng = TcMapInfoManage.getInstance().getMapCentreLatLng();
        }
        String areacode = nearAreacode;
        if (nearAreacode == null) {
            areacode = TcMapInfoManage.getInstance().getMapCenterAreaCode();
        }
        getNearCarMsg(tencentCarsMap, latLng, areacode, serviceType, isOpenNearCarSwitch, isRefresh);
    }

    /**
     * Refresh follows the current isRefresh field.
     */
    public void getNearCarMsg(TencentCarsMap tencentCarsMap, LatLng nearCarLatLng, String nearAreacode, int serviceType, boolean isOpenNearCarSwitch) {
        getNearCarMsg(tencentCarsMap, nearCarLatLng, nearAreacode, serviceType, isOpenNearCarSwitch, isRefresh);
    }

    public void getNearCarMsg(TencentCarsMap tencentCarsMap, LatLng nearCarLatLng, String nearAreacode,
                              int serviceType, boolean isShowNearCar, boolean isRefresh) {
        // Fields are saved before any check, so even a call that hides the cars or lacks a point
        // changes what later short overloads reuse. The isShowNearCar and isRefresh parameters
        // shadow the fields and are not stored.
        this.serviceType = serviceType;
        this.nearCarLatLng = nearCarLatLng;
        this.nearAreacode = nearAreacode;
        this.tencentCarsMap = tencentCarsMap;
        // Hiding the layer stops refresh, releases a started manager and clears the markers.
        if (!isShowNearCar) {
            stopRefresh();
            return;
        }
        // Without both a map and a point nothing is requested.
        if (tencentCarsMap != null && nearCarLatLng != null) {
            // The manager is built once and kept until stopRefresh discards it;
            // PreviewMapManager.init runs before it is constructed.
            if (previewMapManager == null) {
                PreviewMapManager.init(MapManagerUtils.getInstance().getContext());
                if (nearCarListener == null) {
                    nearCarListener = new NearCarListener();
                }
                previewMapManager = new PreviewMapManager();
                previewMapManager.setCarsCount(10);
                previewMapManager.setMock(false);
                previewMapManager.setRadius(1000);
                previewMapManager.setTimeDelta(10);
                previewMapManager.attachCarsMap(tencentCarsMap);

                previewMapManager.isOpenLog(false);
                previewMapManager.setWebServiceKey(TcMapConfigUtils.getInstance().getTcMapSk(), true);
                LogUtil.w("腾讯附近运力 PreviewMapManager: WebServiceKey set");

                // A failure here is only logged; the manager stays assigned and is still used
                // below.
                try {
                    previewMapManager.setCarTypeConfigMap(NearCarHelp.getNearCarIco());
                    // Unregistering first keeps the same listener from being registered twice.
                    previewMapManager.unregisterNearbyCarsListener(nearCarListener);
                    previewMapManager.registerNearbyCarsListener(nearCarListener);
                    LogUtil.i("腾讯附近运力 NearByCar create entity  ");
                } catch (Exception e) {
                    LogUtil.e("腾讯附近运力 previewMapManager setCarsTypeResMap() error:" + e.getMessage());
                    e.printStackTrace();
                }
            }
            try {
                if (previewMapManager != null) {
                    // These run on every call, so a new service type, city or point takes effect
                    // on an existing manager.
                    previewMapManager.setCarsType(NearCarHelp.carTypeFactory(serviceType));
                    // getCurrentCity throws if a code is not numeric; the catch below then skips
                    // the request.
                    previewMapManager.setCity(getCurrentCity());
                    previewMapManager.isNearCarShow(true);
                    previewMapManager.getNearbyCars(nearCarLatLng);
                    // Refresh starts only on the first successful pass; later calls just request
                    // once, since isStartRefresh stays true until stopRefresh.
                    if (isRefresh && !isStartRefresh) {
                        startRefresh(reFreshTime);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The delta is divided by 1000 with integer division before restarting: 15000 becomes 15 and
     * 999 becomes 0. Nothing happens if no manager exists.
     */
    public void nearCarFlushTime(int flushTimeDelta) {
        startRefresh(flushTimeDelta / 1000);
    }

    /**
     * isStartRefresh is set only when a manager exists; otherwise the call is ignored.
     */
    public void startRefresh(int t) {
        if (previewMapManager != null) {
            isStartRefresh = true;
            previewMapManager.isNearCarShow(true);
            previewMapManager.startRefresh(t);
            LogUtil.i("腾讯附近运力 NearByCar startRefresh  " + t);
        }
    }

    public void stopRefresh() {
        // Teardown happens only if refresh was started; a manager that was built but never
        // refreshed is kept.
        if (previewMapManager != null && isStartRefresh) {
            isStartRefresh = false;
            previewMapManager.isNearCarShow(false);
            previewMapManager.stopRefresh();
            previewMapManager.unregisterNearbyCarsListener(nearCarListener);
            // Dropping both forces the next getNearCarMsg to rebuild the manager and register a
            // new listener.
            previewMapManager = null;
            nearCarListener = null;
            LogUtil.i("腾讯附近运力 NearByCar stopRefresh  ");
        }
        // Markers are cleared even when no teardown happened.
        clearCarsMarkers();
    }

    public void clearCarsMarkers() {
        if (tencentCarsMap != null) {
            tencentCarsMap.clearCarsMarkers();
        }
    }

    /**
     * 重置附近运力图标
     */
    public void resetNearCarIco() {
        // No effect before a manager exists; a manager built later loads the icons itself.
        if (previewMapManager != null) {
            previewMapManager.setCarTypeConfigMap(NearCarHelp.getNearCarIco());
        }
    }


    /**
     * Both success and error only log and, if an earlier getNearInfo produced a result, request
     * the nearest-vehicle info again with the saved geocoder entity, so distance and time are
     * refreshed along with the cars.
     */
    class NearCarListener implements INearbyListener {

        @Override
        public void onNearbyDataSu(ArrayList<NearbyBean.DriversBean> drivers) {
            LogUtil.w("腾讯附近运力===================>onNearbyDataSu serviceType：" + serviceType);
            if (drivers != null && !drivers.isEmpty()) {
                LogUtil.w("腾讯附近运力===================>onNearbyDataSu Drivers ：" + drivers.size());
            } else {
                LogUtil.w("腾讯附近运力===================>onNearbyDataSu运力数据返回空 serviceType：" + serviceType);
            }
            if (nearestVehicleEntity != null) {
                //重新网络获取
                getNearInfo(geocoderSearchBean);
            }
        }

        @Override
        public void onNearbyDataErr(String errorMsg) {
            if (nearestVehicleEntity != null) {
                //重新网络获取
                getNearInfo(geocoderSearchBean);
            }
        }
    }

    /**
     * Prefers the geocoder's start city code, then the current location's area code, else 0. Both
     * must be numeric strings, since Integer.parseInt throws on anything else.
     */
    public int getCurrentCity() {
        MapGeocoderEntity addressInfo = TcMapInfoManage.getInstance().getMapGeocoderEntity();
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getStartCityCode())) {
            LogUtil.i("腾讯附近运力 NearByCar set city  " + addressInfo.getStartCityCode());
            return Integer.parseInt(addressInfo.getStartCityCode());
        } else if (TcMapInfoManage.getInstance().getLocation() != null &&
                !TextUtils.isEmpty(TcMapInfoManage.getInstance().getLocation().getAreaCode())) {
            return Integer.parseInt(TcMapInfoManage.getInstance().getLocation().getAreaCode());
        } else {
            return 0;
        }
    }

    public void onDestory() {
        stopRefresh();
        LogUtil.i("腾讯附近运力 NearByCar onDestory");
    }

    /**
     * State for getNearInfo: the geocoder entity is kept for the listener's repeated requests, and
     * the vehicle entity is reused across responses and set to null when one cannot be parsed.
     */
    private Gson gson;
    private MapGeocoderEntity geocoderSearchBean;
    private NearestVehicleEntity nearestVehicleEntity;

    public void getNearInfo(MapGeocoderEntity geocoderSearchBean) {
        if (gson == null) {
            gson = new Gson();
        }
        this.geocoderSearchBean = geocoderSearchBean;
        if (this.geocoderSearchBean == null) {
            return;
        }
        NearCarInfoReq nearCarInfoReq = new NearCarInfoReq();
        MapLocation.Location p = new MapLocation.Location();
        // Both coordinates must be nonzero; a start latitude of 0 logs and returns without a
        // request.
        if (geocoderSearchBean.getStartLat() != 0 && geocoderSearchBean.getStartLon() != 0) {
            p.setLat(geocoderSearchBean.getStartLat());
            p.setLon(geocoderSearchBean.getStartLon());
            p.setAreaCode(geocoderSearchBean.getStartAdCode());
        } else {
            LogUtil.save("map", "腾讯地图经度或者纬度为0,不请求接口");
            return;
        }
        nearCarInfoReq.setPoint(p);
        nearCarInfoReq.setRideTypes(NearCarHelp.NearCarType(serviceType));
        // The request is serialised to JSON, wrapped in a DataBase, and that wrapper is serialised
        // again as the POST body.
        String jsonParam = gson.toJson(nearCarInfoReq);
        DataBase dataBase = new DataBase(jsonParam);
        String json = gson.toJson(dataBase);
        HttpUtils.doPost(MapManagerUtils.getInstance().getContext(), MapConstant.requestUrl("/mapService/dispatch/nearby/car/time"), null, json, DataBase.class, new HttpCallbackModelListener<DataBase>() {
            @Override
            public void onFinish(DataBase response) {
                if (response == null) return;
                NearCarInfoResp nearCarInfoResp = response.getDataBean(NearCarInfoResp.class);
                if (nearCarInfoResp != null) {
                    // One entity is created once and then updated in place by later responses.
                    if (nearestVehicleEntity == null) {
                        nearestVehicleEntity = new NearestVehicleEntity();
                    }
                    nearestVehicleEntity.setNearestVehicleDistance(nearCarInfoResp.getDistance());
                    nearestVehicleEntity.setNearestVehicleTime(nearCarInfoResp.getDuration());
                } else {
                    // The null is passed to the callback and also stops the listener from
                    // re-requesting until a later getNearInfo response sets an entity again.
                    nearestVehicleEntity = null;
                }
                setNearCarInfo(nearestVehicleEntity);
            }

            @Override
            public void onError(Exception e) {

                // Errors are only logged; the held entity and the callback are left unchanged.
                LogUtil.e("============onError====================");
            }
        });
    }
}
