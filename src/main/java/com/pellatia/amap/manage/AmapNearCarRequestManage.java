/*
 * Drives AMap's nearby-vehicle overlay: it supplies vehicle icons to the NearCar singleton, builds
 * NearCarRequest objects for a position and service type, and forwards the nearest vehicle's
 * distance and time to an INearCarListener. The getNearCarMsg overloads fill in missing values
 * from fields remembered by the previous call or from AmapInfoManage, then funnel into the
 * six-argument version, which stores them and, if allowed, calls the private four-argument
 * getNearCar. nearCarFlushTime reuses the stored map and service type but queries around the
 * current map centre, so a getNearCarMsg call with a map must come first.
 */
package com.pellatia.amap.manage;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.lbs.nearbycar.AMapPrivacyStatusListener;
import com.amap.lbs.nearbycar.ICarImageResourceProvider;
import com.amap.lbs.nearbycar.NearCar;
import com.amap.lbs.nearbycar.NearCarRequest;
import com.amap.lbs.nearbycar.NearCarResult;
import com.amap.lbs.nearbycar.NearestVehicleInfo;
import com.amap.lbs.nearbycar.RequestNearCarListener;
import com.pellatia.amap.R;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import java.io.File;

public class AmapNearCarRequestManage implements ICarImageResourceProvider, RequestNearCarListener, AMapPrivacyStatusListener {

    private static final String TAG = "NearCarRequestManage";
    /**
     * 15000 ms, the refresh period for requests built through getNearCarMsg.
     */
    private static final int DEFAULT_FLUSH_TIME = 15 * 1000;

    /**
     * Optional receiver of nearest-vehicle results; responses are still logged when it is unset.
     */
    private INearCarListener nearCarCallBack;

    //附近运力请求类
    private NearCarRequest request;

    //附近运力图标
    private BitmapDescriptor bitmapDescriptor, icon_fast, icon_taxi, icon_special, icon_bus, icon_subdrive;

    private AMap mAMap;

    //是否要获取附近运力信息
    private boolean isShowNearCar = true;
    //当前请求的经纬度
    private LatLng nearCarLatLng;
    /**
     * 取经纬度附近地址
     */
    private String nearCarAddress;

    /**
     * Service type from the last getNearCarMsg call, 0 until one is made, and turned into a car
     * type by getCarType.
     */
    private int serviceType;

    /**
     * Icons are loaded before this object is registered as the NearCar image provider and response
     * listener.
     */
    public AmapNearCarRequestManage() {
        LogUtil.i("=================AmapNearCarRequestManage===============>");
        //获取图标
        initBitmap();
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).setCarImageResourceProvider(this);
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).setRequestNearCarListener(this);
    }

    /**
     * Passes the finished camera position on to the NearCar instance.
     */
    public void onCameraChangeFinish(CameraPosition position) {
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).onCameraChangeFinish(position);
    }

    public void setNearCarInfoCallBack(INearCarListener nearCarCallBack) {
        this.nearCarCallBack = nearCarCallBack;

    }

    /**
     * Null or empty paths count as missing without touching the file system.
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            return new File(path).exists();
        }
    }

    /**
     * The fast icon comes from the file named by AmapInfoManage when that name is non-empty and
     * the file exists, otherwise from the bundled car_fast resource; bitmapDescriptor is built
     * from the same source and is the image each request carries. The other four icons always come
     * from resources.
     */
    public void initBitmap() {

        if (TextUtils.isEmpty(AmapInfoManage.getInstance().getFastIconFileName())) {
            icon_fast = BitmapDescriptorFactory.fromResource(R.mipmap.car_fast);
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.car_fast);
        } else if (isFileExists(AmapInfoManage.getInstance().getFastIconFileName())) {
            icon_fast = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeFile(AmapInfoManage.getInstance().getFastIconFileName()));
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeFile(AmapInfoManage.getInstance().getFastIconFileName()));

        } else {
            icon_fast = BitmapDescriptorFactory.fromResource(R.mipmap.car_fast);
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.car_fast);
        }

        icon_taxi = BitmapDescriptorFactory.fromResource(R.mipmap.car_taxi);
        icon_special = BitmapDescriptorFactory.fromResource(R.mipmap.car_special);
        icon_bus = BitmapDescriptorFactory.fromResource(R.mipmap.car_bus);
        icon_subdrive = BitmapDescriptorFactory.fromResource(R.mipmap.car_sub_drive);
        LogUtil.i("=================near initBitmap()===============>" + (bitmapDescriptor == null));
    }

    /**
     * Records serviceType and requests vehicles right away, since the show flag passed is true.
     */
    public void setIcon_fast(int serviceType, AMap aMap) {
        getNearCarMsg(serviceType, aMap, true);
    }

    /**
     * Maps a NearCar vehicle type to its icon, matching getCarType's numbering: 1 taxi, 2
     * sub-drive, 3 fast, 4 special, 5 bus; any other value yields null.
     */
    @Override
    public BitmapDescriptor getCarImage(int i) {
        BitmapDescriptor descriptor;
        switch (i) {
            case 1:
                descriptor = icon_taxi;
                break;
            case 2:
                descriptor = icon_subdrive;
                break;
            case 3:
                descriptor = icon_fast;
                break;
            case 4:
                descriptor = icon_special;
                break;
            case 5:
                descriptor = icon_bus;
                break;
            default:
                descriptor = null;
                break;
        }
        return descriptor;
    }

    /**
     * serviceType的解释
     * 0.默认
     * 200.快车
     * 300.出租车
     * 400.专车
     * 600.顺风车
     * 800.代驾
     */
    public void getNearCarMsg(AMap aMap) {
        // A zero service type is sent as 200, which getCarType turns into car type 3.
        int serviceType = this.serviceType;
        if (serviceType == 0) {
            serviceType = 200;
        }
        // Prefers the position of the previous request and falls back to the map centre.
        LatLng latLng = this.nearCarLatLng;
        if (null == latLng) {
            latLng = AmapInfoManage.getInstance().getMapCentreLatLng();
        }
        //先传递已记录的数据 但是根据最新经度查询
        getNearCarMsg(
                (TextUtils.isEmpty(nearCarAddress) ? AmapInfoManage.getInstance().getLocation().getAddress() : nearCarAddress),
                latLng, serviceType, aMap, false, isShowNearCar);

    }

    /**
     * Same as the single-argument version, but lets the caller release the NearCar instance before
     * the new request.
     */
    public void getNearCarMsg(AMap aMap, boolean needRelease) {
        int serviceType = this.serviceType;
        if (serviceType == 0) {
            serviceType = 200;
        }
        LatLng latLng = this.nearCarLatLng;
        if (null == latLng) {
            latLng = AmapInfoManage.getInstance().getMapCentreLatLng();
        }
        //先传递已记录的数据 但是根据最新经度查询
        getNearCarMsg(
                (TextUtils.isEmpty(nearCarAddress) ? AmapInfoManage.getInstance().getLocation().getAddress() : nearCarAddress),
                latLng, serviceType, aMap, needRelease, isShowNearCar);

    }
    /**
     * 是否显示附近运力
     *
     * @param serviceType
     * @param aMap
     * @param isSelectPassengerService 是否选择乘客服务
     */
    public void getNearCarMsg(int serviceType, AMap aMap, boolean isSelectPassengerService) {
        // Stored first, then passed on; when false, the six-argument version records the new
        // service type and resets the flag without requesting. Example: getNearCarMsg(300, map,
        // false) sends nothing, and a later getNearCarMsg(map) requests car type 1 around the
        // stored position. A zero service type is not replaced here, but getCarType maps it to 3
        // anyway.
        isShowNearCar = isSelectPassengerService;
        LatLng latLng = this.nearCarLatLng;
        if (null == latLng) {
            latLng = AmapInfoManage.getInstance().getMapCentreLatLng();
        }
        //先传递已记录的数据 但是根据最新经度查询
        getNearCarMsg(
                (TextUtils.isEmpty(nearCarAddress) ? AmapInfoManage.getInstance().getLocation().getAddress() : nearCarAddress),
                latLng, serviceType, aMap, false, isSelectPassengerService);


    }

    /**
     * Uses the remembered show flag.
     */
    public void getNearCarMsg(String address, LatLng latLng, int serviceType, AMap aMap, boolean needRelease) {
        getNearCarMsg(address, latLng, serviceType, aMap, needRelease, isShowNearCar);
    }

    public void getNearCarMsg(String address, LatLng latLng, int serviceType, AMap aMap, boolean needRelease, boolean isSelectPassengerService) {
        LogUtil.i("getNearCarMsg=================>" + "latLng: " + (null == latLng) + "  serverType: " + serviceType + "   address:" + address);
        // Every argument is stored even when no request follows, so later calls without a position
        // or address reuse them.
        this.mAMap = aMap;
        this.serviceType = serviceType;
        this.nearCarLatLng = latLng;
        this.nearCarAddress = address;
        // A false flag skips this request only; isShowNearCar goes back to true for the next call.
        if (!isSelectPassengerService) {
            isShowNearCar = true;
            LogUtil.i("isShowNearCar 为false");
            return;
        }
        // A latitude of exactly zero is treated as no position.
        if (aMap == null || latLng == null || (latLng.latitude == 0)) {
            LogUtil.i("getNearCarMsg 运力请求地图/经纬度为null");
            return;
        }

        if (bitmapDescriptor == null) {
            LogUtil.i("getNearCarMsg 运力请求获取小车资源图片为null");
            //获取图标
            initBitmap();
        }
        // Releases the NearCar instance before the new request is shown.
        if (needRelease) {
            nearCarRelease();
        }
        getNearCar(address, latLng, serviceType, aMap);

    }


    /**
     * 请求并显示指定地址附近的运力
     */
    private void getNearCar(String address, LatLng latLng, int serviceType, AMap aMap) {

        // Listener and image provider are registered again before every request.
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).setRequestNearCarListener(this);
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).setCarImageResourceProvider(this);

        // The car type comes from getCarType, so service type 400 gives 4.
        request = new NearCarRequest(getCarType(serviceType), address, latLng);

        if (bitmapDescriptor == null) {
            //获取图标
            initBitmap();
        }
        // Each request gets its own descriptor built from the fast icon's bitmap.
        request.setCarImage(BitmapDescriptorFactory.fromBitmap(bitmapDescriptor.getBitmap()));

        //查询半径1公里范围内，最多10辆车，刷新频率15s
        request.setRadius(1);
        // 最多显示十辆
        request.setMaxCount(10);
        // 刷新频率单位是毫秒
        request.setFlushTime(DEFAULT_FLUSH_TIME);
        // Exceptions from showNearCars are printed and swallowed, so the caller sees no error.
        try {
            NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this)
                    .showNearCars(MapManagerUtils.getInstance().getContext(), aMap, request);
            LogUtil.i("nearCar:  " + "获取附近运力" + " serviceType ：" + serviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void nearCarFlushTime(int flushTime) {

        // Logs the period in whole seconds by integer division, so 7500 shows as 7s.
        LogUtil.i("nearCarFlushTime:  刷新附近运力获取时间：" + (flushTime / 1000) + "s");
        getNearCar(flushTime);

    }

    private void getNearCar(int flushTime) {
        // Unlike the getNearCarMsg path, this request is centred on the current map centre with
        // the current location's address, not on the stored position; a missing centre or a
        // longitude of exactly zero skips it.
        if (AmapInfoManage.getInstance().getMapCentreLatLng() == null || (AmapInfoManage.getInstance().getMapCentreLatLng().longitude == 0)) {
            return;
        }

        LogUtil.d(" currentFlush time  is " + flushTime + "currentThread " + Thread.currentThread());
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).setCarImageResourceProvider(this);
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).setRequestNearCarListener(this);

        if (bitmapDescriptor == null) {
            LogUtil.i("getNearCarMsg 运力请求获取小车资源图片为null");
            //获取图标
            initBitmap();
        }
        // mAMap is only set by getNearCarMsg, so this returns until that has run at least once; it
        // also stops if the icon still could not be loaded.
        if (bitmapDescriptor == null || mAMap == null || AmapInfoManage.getInstance().getMapCentreLatLng() == null || AmapInfoManage.getInstance().getLocation() == null) {
            return;
        }

        request = new NearCarRequest(getCarType(serviceType), AmapInfoManage.getInstance().getLocation().getAddress(), AmapInfoManage.getInstance().getMapCentreLatLng());

        request.setCarImage(BitmapDescriptorFactory.fromBitmap(bitmapDescriptor.getBitmap()));

        //查询半径2公里范围内，最多10辆车，刷新频率
        request.setRadius(2);
        // 最多显示十辆
        request.setMaxCount(10);
        // 刷新频率单位是毫秒
        request.setFlushTime(flushTime);
        try {
            NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this)
                    .showNearCars(MapManagerUtils.getInstance().getContext(), mAMap, request);
            LogUtil.i("nearCar:  " + "获取附近运力：" + serviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases what the NearCar instance holds; later requests register this object again before
     * showing cars.
     */
    public void nearCarRelease() {
        LogUtil.i("nearCarRelease" + "   释放附近运力资源");
        NearCar.getInstance(MapManagerUtils.getInstance().getContext(), this).release();
    }

    @Override
    public void privacyStatusCallback(boolean b) {
    }

    /**
     * Sends null to the listener when the result or its nearest-vehicle info is missing; otherwise
     * only the nearest vehicle's distance and time are passed on.
     */
    @Override
    public void onNearCarResponse(NearCarResult nearCarResult, int i, String s) {
        LogUtil.i("onNearCarResponse" + "  code: " + i + ",      msg:" + s + " Thread: " + Thread.currentThread() + ",ThreadId " + Thread.currentThread().getId());
        if (nearCarResult == null || nearCarResult.getNearestVehicleInfo() == null) {
            if (nearCarCallBack != null) {
                nearCarCallBack.nearCarInfo(null);
            }
            LogUtil.w("onNearCarResponse" + "    msg: " + s + ",    code: " + i);
        } else {
            NearestVehicleInfo nearestVehicleInfo = nearCarResult.getNearestVehicleInfo();
            NearestVehicleEntity nearestVehicleEntity = new NearestVehicleEntity();
            nearestVehicleEntity.setNearestVehicleDistance(nearestVehicleInfo.getDistance());
            nearestVehicleEntity.setNearestVehicleTime(nearestVehicleInfo.getTime());
            if (nearCarCallBack != null) {
                nearCarCallBack.nearCarInfo(nearestVehicleEntity);
            }
            LogUtil.w("onNearCarResponse" + "    time: " + nearCarResult.getNearestVehicleInfo().getTime() + ",    dis: " + nearCarResult.getNearestVehicleInfo().getDistance() + "  msg: " + s + "    code: " + i + "    carNum: " + nearCarResult.getCount());

        }


    }


    /**
     * 业务类型转换为附近运力车辆类型
     * 1:Taxi
     * 2:Subdrive
     * 3:Fast
     * 4:Special
     * 5:bus
     */
    public int getCarType(int serviceType) {
        // Unlisted service types, including 0, fall back to 3, the fast car type; for example 600
        // gives 5 and 123 gives 3.
        return serviceType == 200
                //快车
                ? 3
                : serviceType == 300
                //出租车
                ? 1
                : serviceType == 400
                // 专车
                ? 4
                : serviceType == 600
                // 顺风车
                ? 5
                : serviceType == 800
                // 代驾
                ? 2
                : 3;
    }

}
