/*
 * Joins AMap's pickup-spot recommendation with reverse geocoding and an optional fence check. When
 * the camera settles, onCameraChangeFinish drops near-duplicate positions. If fence checking is
 * on, a target inside a fence is geocoded directly and recommendation is paused; any other target
 * resumes recommendation and requests spots. The SDK's attach callbacks then geocode the attached
 * spot, reuse the address the SDK supplies, or fall back to the last camera target, and two flags
 * can each suppress one such round. Every geocode result is stored in AmapInfoManage and pushed to
 * both listeners; request methods do nothing until the SDK manager is created.
 */
package com.pellatia.amap.manage;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.pickupspot.AMapPrivacyStatusListener;
import com.amap.pickupspot.AreaInfo;
import com.amap.pickupspot.CustomRecommendSpotArea;
import com.amap.pickupspot.CustomRecommendSpotEntity;
import com.amap.pickupspot.CustomRecommendSpotProvider;
import com.amap.pickupspot.RecommendSpotInfo;
import com.amap.pickupspot.RecommendSpotManager;
import com.amap.pickupspot.RecommendSpotOptions;
import com.amap.pickupspot.RequestRecommendSpotListener;
import com.pellatia.amap.R;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.config.WsMapOption;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.service.IFenceInsideListener;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * description ：推荐上车点
 */

public class AmapRecommendSpotManager implements RequestRecommendSpotListener,
        RecommendSpotManager.AttachRecommendSpotCallback
        , GeocodeSearch.OnGeocodeSearchListener, RecommendSpotManager.OnRecommendSpotClickListener, AMap.OnMarkerClickListener, RecommendSpotManager.OnAreaChangedListener {
    private AMap aMap;
    private CameraPosition cameraPosition;
    private GeocodeSearch geocoderSearch;
    private final static String TAG = "AmapRecommendSpotManage";
    private AmapFenceManager mAmapFenceManager;
    private BaseMapDelegate delegate;
    /**
     * Set only through setAmapFenceManager; when false, onCameraChangeFinish goes straight to
     * requesting recommended spots.
     */
    private boolean recommendSpot;//是否开启围栏判断
    private RecommendSpotManager recommendSpotManager;
    private RecommendSpotOptions spotOptions;
    private IFenceInsideListener iFenceInsideCallBack;
    /**
     * Created only in initGeocodeSearch, after GeocodeSearch is built; the same instance is
     * overwritten on each accepted camera change and handed to the fence listener.
     */
    private MapLocation.Location mLocation;
    /**
     * Written as 0 by attachedRecommendSpot and 1 by attachedRecommendSpotFailed; being static, it
     * is shared across all instances.
     */
    public static int mAddressResultType;//地址数据来源

    private boolean isNeedGeoRecommendSpot;//为true时，下一次吸附回调不触发逆地理编码
    /**
     * Set true on a successful attach and reset by setRegeocodeSearchedData, where it picks
     * between spot info and camera info.
     */
    public boolean isAdsorbent = false;//是否附近吸点
    /**
     * Last attached spot, kept until its geocode result arrives so setRegeocodeSearchedData can
     * pass it to AmapInfoManage.
     */
    public RecommendSpotInfo recommendSpotInfos;//推荐上车点实体类
    public IRegeocodeInfoListener iRegeocodeCallBack;//逆地理编码回调
    public INewRegeocodeInfoListener iNewRegeocodeInfoListener;//逆地理编码回调
    private boolean isSelectStartAdress = false;//手动选择起始点

    public void initMap(AMap aMap) {
        this.aMap = aMap;
    }

    /**
     * The geocoder is built from the MapManagerUtils context, so that context must be set before
     * this constructor runs.
     */
    public AmapRecommendSpotManager() {
        initGeocodeSearch();
    }


    /**
     * Builds spotOptions before createRecommendSpotManager because the SDK manager is constructed
     * from them; a null map leaves all fields unchanged.
     */
    public void initRecommendSpot(AMap aMap, BaseMapDelegate delegate) {
        if (aMap == null) {
            LogUtil.e("initRecommendSpot  初始化 推荐上车点 无实例化地图");
            return;
        }
        this.delegate = delegate;
        this.aMap = aMap;
        spotOptions = new RecommendSpotOptions();
        spotOptions.breatheCircleColor(Color.parseColor("#f95757"));//呼吸圈颜色
        spotOptions.dotIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_recommon));//推荐上车点的展示图标
        spotOptions.textSize(14);//文字大小
        spotOptions.textColor(Color.parseColor("#010B2A"));//文字色值
        spotOptions.areaVisible(false);//设置是否显示商圈区域
        createRecommendSpotManager();
    }

    /**
     * Only changes spotOptions, so it has no effect before initRecommendSpot, and a null option is
     * ignored.
     */
    public void updateOption(WsMapOption str) {
        if (spotOptions != null && str != null)
            spotOptions.areaVisible(str.isTraHubVisible());//设置是否显示商圈区域
    }

    /**
     * 实例化推荐上车点manager对象
     */
    public void createRecommendSpotManager() {
        // Needs aMap from initRecommendSpot or initMap; without it no manager exists and every
        // request method below is a no-op.
        if (aMap == null) {
            LogUtil.e("initRecommendSpot  初始化 推荐上车点 无实例化地图");
            return;
        }
        recommendSpotManager = new RecommendSpotManager(MapManagerUtils.getInstance().getContext(), aMap, spotOptions, new AMapPrivacyStatusListener() {
            @Override
            public void privacyStatusCallback(boolean isAllow) {
            }
        });
        //自动附近吸点
        recommendSpotManager.setAutoAttachEnable(true);
        //商圈点吸附控制
        recommendSpotManager.setBusinessAreaAdsorbEnable(false);
        //设置吸点距离
        recommendSpotManager.setAttachDistance(20, 1);
        // Asks the SDK for three recommended spots, shown from zoom level 10.
        recommendSpotManager.setSpotCount(3);
        recommendSpotManager.setZoomLevel(10);
        recommendSpotManager.setAttachRecommendSpotCallback(this);//自动吸附和手动吸附回调
        recommendSpotManager.setRequestRecommendSpotListener(this);//推荐上车点请求监听
        recommendSpotManager.setOnRecommendSpotClickListener(this);//推荐点点击回调监听
        recommendSpotManager.setOnAreaChangedListener(this);
        // Routes every marker click on this map through onMarkerClick, which forwards it to the
        // SDK manager.
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * 初始化逆地理编码
     */
    public void initGeocodeSearch() {
        // If GeocodeSearch throws, the exception is only printed and geocoderSearch and mLocation
        // stay null.
        try {
            geocoderSearch = new GeocodeSearch(MapManagerUtils.getInstance().getContext());
            geocoderSearch.setOnGeocodeSearchListener(this);
            mLocation = new MapLocation.Location();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: the last accepted target is A and the new target lies 3 m away, under the 5 m
     * limit, so the cached entity is reported through deduplicationAddress and cameraPosition
     * keeps A. Because the distance is always measured from the last accepted target, two 4 m
     * moves are skipped and then accepted on the second, which is 8 m from A.
     */
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtil.d("SYDT=======>", "高德地图+onCameraChangeFinish");
        if (this.cameraPosition != null && AMapUtils.calculateLineDistance(this.cameraPosition.target,
                cameraPosition.target) < 5) {
            LogUtil.d("SYDT=======>", "高德地图+同一个点");
            LogUtil.w(TAG, "setOnCameraChange  前后两次数据过于相近，不进行重新获取");
            if (iNewRegeocodeInfoListener != null)
                iNewRegeocodeInfoListener.deduplicationAddress(AmapInfoManage.getInstance().getMapGeocoderEntity());
            return;
        }
        // Stored before the fence check, so onError, attachedRecommendSpotFailed and
        // setRegeocodeSearchedData all work from this target.
        this.cameraPosition = cameraPosition;
        if (recommendSpot) {
            mLocation.setLat(cameraPosition.target.latitude);
            mLocation.setLon(cameraPosition.target.longitude);
            // Inside a fence the camera target itself is geocoded and recommendation is paused, so
            // no SDK attach callback competes with this result.
            if (mAmapFenceManager != null && mAmapFenceManager.containsFence(cameraPosition.target)) {
                Log.e(TAG, "onCameraChangeFinish: 围栏内" + cameraPosition.target.toString());
                getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if (iFenceInsideCallBack != null)
                    iFenceInsideCallBack.insideFence(true, mLocation);
                pauseRequest();
                return;
            } else {
                // Leaving the fence clears the manual start-point flag so the next attach result
                // is not dropped.
                setSelectStartAdress(false);
                Log.e(TAG, "onCameraChangeFinish: 围栏外" + cameraPosition.target.toString());
                if (mAmapFenceManager != null) {
                    mAmapFenceManager.setPolygonList(false);
                }
                if (iFenceInsideCallBack != null) {
                    iFenceInsideCallBack.insideFence(false, mLocation);
                }
            }
        }
        LogUtil.d("SYDT=======>", "高德地图+onCameraChangeFinish2");
        // Resumed on every accepted non-fence move because the inside-fence branch may have paused
        // requests earlier.
        resumeRequest();
        try {
            showRecommendSpot(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 逆地理编码
     *
     * @param latitude
     * @param longitude
     */
    public void getRegeocodeQuery(double latitude, double longitude) {
        Log.w("请求逆地理编码经纬度：", longitude + "," + latitude);
        // A coordinate of exactly 0 on either axis skips the query silently, and no listener is
        // told.
        if (latitude != 0 && longitude != 0) {
            // Searches within 500 m of the point; the result returns asynchronously through
            // onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 500,
                    "autonavi");// 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示坐标系
            // Asks for the extended result rather than the base one, which carries the nearby POIs
            // that AmapInfoManage can turn into the geocoder list.
            query.setExtensions("all");
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求参数
        }
    }

    /**
     * 调用推荐上车点
     */
    public void showRecommendSpot(LatLng latLng) {
        // A null position falls back to the current location from AmapInfoManage; any SDK
        // exception is swallowed, so a failed request reports nothing.
        if (aMap != null && recommendSpotManager != null) {
            if (latLng == null)
                latLng = AmapInfoManage.getInstance().getCurrentLatLng();
            try {
                recommendSpotManager.requestRecommendSport(latLng);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 调用推荐上车点（吸附回调不触发逆地理编码）
     */
    public void recommendSpotNoCall(LatLng latLng) {
        if (aMap != null && recommendSpotManager != null) {
            if (latLng == null)
                latLng = AmapInfoManage.getInstance().getCurrentLatLng();
            // Set before the request so the next attach callback, successful or failed, only
            // clears the flags and skips geocoding; resumeRequest comes first in case a fence
            // check paused requests.
            setNeedGeoRecommendSpot(true);
            try {
                recommendSpotManager.resumeRequest();
                recommendSpotManager.requestRecommendSport(latLng);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 动态设置商圈上车点
     *
     * @param info
     * @param name
     */
    public void setRecommendSpotProvider(List<MapLocation.Location> info, String name) {
        // Switches to display mode 2 and clears the spots; only a non-empty list goes on to
        // install a custom provider, so an empty or null list leaves the provider unchanged.
        if (recommendSpotManager != null) {
            recommendSpotManager.setRecommendSpotDisplayMode(2);
            clearRecommendSpot();
            if (info != null && !info.isEmpty()) {
                recommendSpotManager.setRecommendSpotProvider(null);
                recommendSpotManager.setRecommendSpotDisplayMode(1);
                // Auto-attach is turned off here and is not turned back on by this class except
                // through setAutoAttachEnable.
                recommendSpotManager.setAutoAttachEnable(false);
                //自定义上车点：围栏内返回围栏区域及传入的点位
                recommendSpotManager.setRecommendSpotProvider(new CustomRecommendSpotProvider() {
                    @Override
                    public CustomRecommendSpotEntity getRecommendSpotEntity(LatLng center) {
                        // Called by the SDK with a center point; it returns null, meaning no
                        // custom spots, whenever the center lies in no fence or no fence manager
                        // is set.
                        List<LatLng> coords = new ArrayList<>();
                        if (mAmapFenceManager != null) {
                            List<MapPolygonBean> polygonBeans = mAmapFenceManager.getCoordsFence(center);
                            if (polygonBeans == null || polygonBeans.isEmpty()) {
                                return null;
                            }
                            MapPolygonBean bean = polygonBeans.get(0);
                            // Only fence type 2 contributes an area outline; for any other type
                            // the coordinate list stays empty, but an entity is still returned if
                            // the center lies in a fence.
                            if (bean != null && bean.getFenceType() == 2) {
                                for (MapLocation.Location e : bean.getPolygonPoints()) {
                                    coords.add(new LatLng(e.getLat(), e.getLon()));
                                }
                                // Repeats the first vertex to close the ring, so a 4-point fence
                                // yields 5 coordinates.
                                coords.add(new LatLng(bean.getPolygonPoints().get(0).getLat(), bean.getPolygonPoints().get(0).getLon()));
                            }
                        }
                        if (mAmapFenceManager != null && mAmapFenceManager.containsFence(center)) {
                            CustomRecommendSpotEntity entity = new CustomRecommendSpotEntity();
                            CustomRecommendSpotArea airport = new CustomRecommendSpotArea();
                            // A null name leaves the area unnamed.
                            if (name != null)
                                airport.setName(name);// 区域名称
                            airport.setCoords(coords);// 设置区域的多边形坐标点集合
                            entity.setRecommendSpotArea(airport);
                            // 自定义上车点坐标
                            List<RecommendSpotInfo> recommendSpotInfoList = new ArrayList<>();
                            // info is held by reference, so each provider call reads the caller's
                            // list as it is at that moment; each location becomes one spot titled
                            // with its address.
                            for (MapLocation.Location e : info) {
                                RecommendSpotInfo spot = new RecommendSpotInfo();
                                spot.title = e.getAddress();
                                spot.setLocation(new LatLng(e.getLat(), e.getLon()));
                                recommendSpotInfoList.add(spot);
                            }
                            entity.setRecommendSpotInfos(recommendSpotInfoList);
                            return entity;
                        }
                        return null;
                    }
                });
            }
        }
    }

    /**
     * 获取上车点错误
     *
     * @param errorCode
     * @param logMessage
     */
    @Override
    public void onError(int errorCode, String logMessage) {
        LogUtil.d("SYDT=======>", "高德地图+onError" + errorCode + logMessage);
        // Only error 10024 falls back to geocoding the last accepted camera target; every other
        // code is just logged.
        if (errorCode == 10024) {
            if (cameraPosition != null)
                getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude);
        }
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onError() 高德设置请求推荐点的监听onError-->{}", "code  :  " + errorCode + "   msg:" + StringUtils.isEmptys(logMessage));
    }

    /**
     * 吸附推荐上车点成功回调
     */
    @Override
    public void attachedRecommendSpot(RecommendSpotInfo recommend) {
        LogUtil.d("SYDT=======>", "高德地图+attachedRecommendSpot");
        mAddressResultType = 0;
        if (recommend != null && recommend.getLocation() != null) {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("attachedRecommendSpot() 吸附success返回上车点： -->{}", recommend.getLocation().latitude + "," + recommend.getLocation().longitude);
        }
        // Consumes the flag set by recommendSpotNoCall: both flags are cleared and no geocode is
        // made, though mAddressResultType is still set to 0.
        if (isNeedGeoRecommendSpot()) {
            setNeedGeoRecommendSpot(false);
            setSelectStartAdress(false);
        } else {
            if (recommend != null && recommend.getLocation() != null) {
                // Set before the manual-selection check, so after that early return it stays true
                // until the next setRegeocodeSearchedData resets it.
                isAdsorbent = true;
                if (isSelectStartAdress()) {
                    setSelectStartAdress(false);
                    return;
                }
                recommendSpotInfos = recommend;
                getRegeocodeQuery(recommend.getLocation().latitude, recommend.getLocation().longitude);
            }
        }
    }

    /**
     * Calls the SDK manager directly, so it must run between createRecommendSpotManager and
     * clearRecommendSpots.
     */
    public void setAutoAttachEnable(boolean bool) {
        recommendSpotManager.setAutoAttachEnable(bool);
    }

    /**
     * 吸附推荐上车点失败回调
     */
    @Override
    public void attachedRecommendSpotFailed(RegeocodeAddress regeocodeAddress) {
        LogUtil.d("SYDT=======>", "高德地图+attachedRecommendSpotFailed");
        // Marks that the address did not come from an attached spot.
        mAddressResultType = 1;
        if (isNeedGeoRecommendSpot()) {
            setNeedGeoRecommendSpot(false);
            setSelectStartAdress(false);
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("attachedRecommendSpotFailed() 逆地理数据被拦截 存在围栏 -->{}", "isNeedGeoRecommendSpot()  :  " + isNeedGeoRecommendSpot());
        } else {
            // An address supplied by the SDK is used as is with no new query; a null address falls
            // back to geocoding the last camera target, if there is one.
            if (regeocodeAddress != null) {
                Log.e("aRecommendSpotFailed", "吸附失败返回上车点：" + StringUtils.isEmptys(regeocodeAddress.getAdCode()) + "  position:" + StringUtils.isEmptys(regeocodeAddress.getCity()));
                if (isSelectStartAdress()) {
                    setSelectStartAdress(false);
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("attachedRecommendSpotFailed() 逆地理数据被拦截 手动选择起点 -->{}", "isSelectStartAdress()  :  " + isSelectStartAdress());
                    return;
                }
                setRegeocodeSearchedData(regeocodeAddress);
            } else {
                if (cameraPosition != null) {
                    if (isSelectStartAdress()) {
                        setSelectStartAdress(false);
                        return;
                    }
                    getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true whether or not a manager exists, so the map's default marker handling never
        // runs for any marker.
        if (recommendSpotManager != null) {
            recommendSpotManager.onMarkerClick(marker);
        }
        return true;
    }

    /**
     * 推荐点点击回调
     */
    @Override
    public boolean onRecommendSpotClick(RecommendSpotInfo spotInfo) {
        // Only logs the clicked spot; the false result goes back to the SDK.
        Log.e("CameraUpdate===》", "返回上车点：" + spotInfo.getTitle() + "  position:" + spotInfo.getLocation());
        return false;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the AMap services success code; only then is the address stored and sent out.
        if (rCode == 1000 && result != null) {
            LogUtil.d("SYDT=======>", "高德地图+逆地理成功");
            setRegeocodeSearchedData(result.getRegeocodeAddress());
        } else {
            LogUtil.w("逆地理编码解析失败：" + rCode);
            LogUtil.d("SYDT=======>", "高德地图+逆地理失败");
            // On failure only the newer listener is told, and the message is the literal text
            // "null"; iRegeocodeCallBack gets nothing.
            if (iNewRegeocodeInfoListener != null)
                iNewRegeocodeInfoListener.onErrorAddress(rCode, "null");
        }
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onRegeocodeSearched() 逆地理编码回调-->{}", ",errorCode=" + rCode);
    }

    /**
     * A null address returns before isAdsorbent is reset, so the spot-or-camera choice carries
     * over to the next result.
     */
    public void setRegeocodeSearchedData(RegeocodeAddress regeocodeAddress) {
        if (regeocodeAddress == null)
            return;
        // The base entity is always built with the last camera position; the next call overlays
        // either the attached spot or camera info, depending on isAdsorbent.
        AmapInfoManage.getInstance().setMapGeocoderEntity(regeocodeAddress, cameraPosition);
        if (isAdsorbent)
            AmapInfoManage.getInstance().setRecommendSpotInfo(recommendSpotInfos);
        else
            AmapInfoManage.getInstance().setCameraChangeInfo(cameraPosition);
        // Reset so the next result defaults to camera info unless another successful attach sets
        // it again.
        isAdsorbent = false;
        // Both listeners get the same entity and list, the older one first.
        if (iRegeocodeCallBack != null) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntity());
            iRegeocodeCallBack.regeocodeSearchedList(AmapInfoManage.getInstance().getMapGeocoderList());
        }
        if (iNewRegeocodeInfoListener != null) {
            iNewRegeocodeInfoListener.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntity());
            iNewRegeocodeInfoListener.regeocodeSearchedList(AmapInfoManage.getInstance().getMapGeocoderList());
        }
        MapGeocoderEntity geocoder = AmapInfoManage.getInstance().getMapGeocoderEntity();
        if (geocoder != null) {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("setRegeocodeSearchedData() 逆地理数据 经纬度 转地址-->{}", "MapGeocoderEntity  address:  " + StringUtils.isEmptys(geocoder.getStartAddress()) + "  latlng :" + geocoder.getStartLat() + "," + geocoder.getStartLon() + ",getPoiId=" + StringUtils.isEmptys(geocoder.getPoiId()));
        }
    }

    public boolean isSelectStartAdress() {
        return isSelectStartAdress;
    }

    /**
     * 辅助是否开始点更新
     *
     * @param selectStartAdress
     */
    public void setSelectStartAdress(boolean selectStartAdress) {
        // When true, the next attach callback that is not already suppressed by
        // isNeedGeoRecommendSpot is discarded and the flag is cleared; moving outside a fence also
        // clears it.
        isSelectStartAdress = selectStartAdress;
    }

    public boolean isNeedGeoRecommendSpot() {
        return isNeedGeoRecommendSpot;
    }

    /**
     * 设置下一次吸附回调是否跳过逆地理编码
     *
     * @param needGeoRecommendSpot
     */
    public void setNeedGeoRecommendSpot(boolean needGeoRecommendSpot) {
        // Set by recommendSpotNoCall and cleared by whichever attach callback comes next.
        isNeedGeoRecommendSpot = needGeoRecommendSpot;
    }

    /**
     * Left empty because this class makes no forward geocoding request.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 设置围栏数据
     *
     * @param amapFenceManager
     */
    public void setAmapFenceManager(AmapFenceManager amapFenceManager, boolean recommendSpot) {
        // With a null manager and fence checking on, every camera target takes the outside-fence
        // path.
        this.mAmapFenceManager = amapFenceManager;
        this.recommendSpot = recommendSpot;
    }

    /**
     * 设置逆地理编码回调
     *
     * @param recommendSpotCallBack
     */
    public void setiRegeocodeCallBack(IRegeocodeInfoListener recommendSpotCallBack) {
        this.iRegeocodeCallBack = recommendSpotCallBack;
    }

    /**
     * 设置逆地理编码回调
     *
     * @param recommendSpotCallBack
     */
    public void setINewRegeocodeInfoListener(INewRegeocodeInfoListener recommendSpotCallBack) {
        this.iNewRegeocodeInfoListener = recommendSpotCallBack;
    }

    /**
     * 设置围栏内外状态回调
     *
     * @param iFenceInsideCallBack
     */
    public void setiFenceInsideCallBack(IFenceInsideListener iFenceInsideCallBack) {
        this.iFenceInsideCallBack = iFenceInsideCallBack;
    }

    /**
     * 清除推荐上车点数据
     */
    public void clearRecommendSpot() {
        // Removes only the displayed spots; the manager stays usable, unlike clearRecommendSpots
        // below.
        if (recommendSpotManager != null)
            recommendSpotManager.clearRecommendSpots();
    }

    /**
     * 清除推荐上车点数据并销毁manager
     */
    public void clearRecommendSpots() {
        // After this the manager is null, so request, pause and resume calls do nothing until
        // createRecommendSpotManager runs again.
        if (recommendSpotManager != null) {
            recommendSpotManager.clearRecommendSpots();
            recommendSpotManager.destroy();
            recommendSpotManager = null;
        }
    }

    /**
     * 外部恢复上车点请求
     */
    public void resumeRequest() {
        if (recommendSpotManager != null) {
            recommendSpotManager.resumeRequest();
        }
    }

    /**
     * 外部手动暂停上车点请求
     */
    public void pauseRequest() {
        // Used by the inside-fence branch of onCameraChangeFinish; resumeRequest and
        // recommendSpotNoCall undo it.
        if (recommendSpotManager != null) {
            recommendSpotManager.pauseRequest();
        }
    }

    /**
     * Last list received from onAreaChanged; only used as a non-empty guard in onSelectedArea.
     */
    private List<AreaInfo> areaInfoList;

    /*商圈数据变化回调*/
    @Override
    public void onAreaChanged(List<AreaInfo> areaInfoList) {
        LogUtil.d("高德地图，onAreaChanged");
        this.areaInfoList = areaInfoList;
    }

    /*商圈选中回调*/
    @Override
    public void onSelectedArea(AreaInfo areaInfo) {
        // Logs the selected area only when an earlier onAreaChanged gave a non-empty list; nothing
        // else acts on the selection.
        if (areaInfoList != null && areaInfoList.size() > 0) {
            if (areaInfo != null) {
                LogUtil.d("高德地图，onSelectedArea" + areaInfo.getId() + "," + areaInfo.getName());
            }
        }
    }
}
