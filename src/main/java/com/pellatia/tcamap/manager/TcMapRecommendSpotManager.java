/*
 * Shows Tencent recommended pickup spots on a map and turns map points into address data by
 * reverse geocoding. When the camera stops, onCameraChangeFinish drops moves under 5 m and can
 * check a fence. It then either geocodes the centre itself or passes the position to the spot
 * manager, whose attach callbacks geocode either the attached spot or a fallback point. Every
 * geocoding result goes through OnRegeoListenerMsg into setRegeocodeSearchedData. That method
 * fills the shared mapMsgInfo and mapGeocoderList, stores them in TcMapInfoManage and notifies
 * both listeners. The isAdsorbent flag carries "this result belongs to an attached spot" from the
 * attach callback to that later result, and initRecommendSpot must run before spots can be shown.
 */
package com.pellatia.tcamap.manager;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.map.navi.agent.TencentSearchManager;
import com.tencent.map.navi.agent.data.POIInfo;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.map.navi.agent.regeo.RegeoOptions;
import com.tencent.map.navi.agent.regeo.beans.RegeoRsp;
import com.tencent.map.navi.agent.regeo.interfaces.RegeoListener;
import com.tencent.recommendspot.TMMRBDataManager;
import com.tencent.recommendspot.TMMRecommendedBoardManager;
import com.tencent.recommendspot.recospot.bean.RecommendSpotInfo;
import com.tencent.recommendspot.recospot.bean.TMMLatlng;
import com.tencent.recommendspot.recospot.bean.TMMTraHubBean;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.config.WsMapOption;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.IFenceInsideListener;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.config.TcMapConfigUtils;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Also receives transport hub callbacks, because initRecommendSpotListener registers this instance
 * with the spot manager.
 */
public class TcMapRecommendSpotManager implements TMMRBDataManager.TMMTransportationHubListener {
    private static final String TAG = "TcMapRecommendSpotManag";
    //逆地理编码
    private TencentSearchManager dataManager;
    /**
     * 是否吸附
     */
    public boolean isAdsorbent = false;

    /**
     * Set to 0 when a spot attaches and to 1 when attaching fails; it is static, so all instances
     * share the last value.
     */
    public static int mAddressResultType;
    //逆地理编码回调
    public INewRegeocodeInfoListener iNewRegeocodeInfoListener;

    /**
     * Gets the same mapMsgInfo and list as iNewRegeocodeInfoListener, but none of the error,
     * dedupe or hub calls.
     */
    public IRegeocodeInfoListener iRegeocodeCallBack;
    //起点地址信息
    public MapGeocoderEntity mapMsgInfo = new MapGeocoderEntity();

    //起点地址信息集合
    public List<MapGeocoderEntity> mapGeocoderList = new ArrayList<>();
    /**
     * Told whether each accepted camera stop is inside the fence, and only when recommendSpot is
     * true.
     */
    private IFenceInsideListener iFenceInsideCallBack;
    private TcMapFenceManager mTcMapFenceManager;
    /**
     * Turns on the fence branch in onCameraChangeFinish; set only through setAmapFenceManager.
     */
    private boolean recommendSpot;
    /**
     * Last camera position that passed the 5 m check; used for that check, as a fallback point to
     * geocode, and as the coordinate of results that did not attach.
     */
    private CameraPosition cameraPosition;
    /**
     * One reused object, filled with the camera target before each fence callback.
     */
    private MapLocation.Location mLocation;
    /**
     * 是否吸附选择的是起终点
     */
    private boolean isSelectStartAdress;
    /**
     * 是否需要坐标点地理编码推荐上车点
     */
    private boolean isNeedGeoRecommendSpot;
    /**
     * Point last requested by showRecommendSpot, possibly null; second fallback after the camera
     * target when attaching fails.
     */
    private LatLng lastLatLng;
    private TencentMap tcMap;
    /**
     * Static count of attached spots that were geocoded; once it passes 3, attaching is switched
     * off on the current manager's config.
     */
    private static int recommendNum;
    /**
     * Null until initRecommendSpot runs and again after clearRecommendSpots, which is why most
     * callers check it first.
     */
    private TMMRecommendedBoardManager spotManager;
    /**
     * 是否开启枢纽
     */
    protected boolean isTraHubVisible;
    /**
     * 是否吸附到站点
     */
    protected boolean isAbsorbed = true;
    /**
     * 是否开启推荐上车点
     */
    protected boolean isOpenRecommend = true;

    /**
     * Sets up reverse geocoding at construction, so getRegeocodeQuery works before any map is
     * attached.
     */
    public TcMapRecommendSpotManager() {
        initTcGeocodeSearch();
    }

    /**
     * Calling this again replaces dataManager and mLocation, and the new dataManager gets a fresh
     * OnRegeoListenerMsg.
     */
    public void initTcGeocodeSearch() {
        TencentSearchManager.init(MapManagerUtils.getInstance().getContext().getApplicationContext(), TcMapConfigUtils.getInstance().getMapKey(), TcMapConfigUtils.getInstance().getTcMapSk());
        //初始化对象
        dataManager = new TencentSearchManager(MapManagerUtils.getInstance().getContext().getApplicationContext());
        //逆地理编码回调
        dataManager.setRegeoListener(new OnRegeoListenerMsg());
        mLocation = new MapLocation.Location();
    }


    /**
     * Sends every geocoding reply through setRegeocodeSearchedData; a null info there returns at
     * once, so only the error callback reaches the listener.
     */
    class OnRegeoListenerMsg implements RegeoListener {
        @Override
        public void onSuccess(RegeoRsp rsp) {
            LogUtil.i("腾讯推荐上车点 请求逆地理编码成功 TcMapRecommendSpotManager OnAddressListener onSuccess=============>" + "regeoRsp: " + (rsp == null) + "  是否吸附成功：" + isAdsorbent);
            if (rsp != null && rsp.getRegeoInfo() != null) {
                LogUtil.d("SYDT=======>", "腾讯地图+逆地理成功");
                setRegeocodeSearchedData(rsp.getRegeoInfo());
            } else {
                // With null nothing in mapMsgInfo changes and isAdsorbent keeps its value; code 0
                // with an empty message marks an empty but successful reply.
                setRegeocodeSearchedData(null);
                LogUtil.d("SYDT=======>", "腾讯地图+推荐上车点成功但是数据为空");
                if (iNewRegeocodeInfoListener != null) {
                    iNewRegeocodeInfoListener.onErrorAddress(0, "");
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            LogUtil.d("SYDT=======>", "腾讯地图+推荐上车点失败" + errorCode + "msg==" + errorMsg);
            LogUtil.i(errorCode + "OnAddressListener onError=============>" + errorMsg);
            // Same null handling as an empty reply, then the real error code and message go to the
            // listener.
            setRegeocodeSearchedData(null);
            if (iNewRegeocodeInfoListener != null) {
                iNewRegeocodeInfoListener.onErrorAddress(errorCode, errorMsg);
            }
        }
    }


    /**
     * 初始化推荐上车点
     */
    public void initRecommendSpot(TencentMap tcMap) {
        // The map is needed because the spot manager is built on it.
        if (tcMap == null) {
            LogUtil.e("initRecommendSpot  腾讯初始化 推荐上车点 无实例化地图");
            return;
        }
        this.tcMap = tcMap;
        // Destroys any earlier manager so its markers and listeners do not stay behind the new
        // one.
        clearRecommendSpots();
        spotManager = new TMMRecommendedBoardManager(tcMap);
        TMMRecommendedBoardManager.mContext = MapManagerUtils.getInstance().getContext();
        spotManager.setWebServiceKey(TcMapConfigUtils.getInstance().getTcMapSk());

        // Reads isTraHubVisible and isAbsorbed as they are at this moment, so updateOption must
        // set them first.
        spotManager.getManagerConfig()
                //设置显示推荐上车点的最小zoom level
                .setMinMapZoomLevel(10)
                //设置是否显示大型枢纽的标志
                .isTraHubVisiable(isTraHubVisible)
                .setAbsorbThreshHold(20)
                //设置是否吸附到站点
                .isAbsorbed(isAbsorbed);
        //设置最大响应的推荐上车点数目
        spotManager.getBoardOption().limit(3);
        spotManager.getUiStyle()
                //最大展示字体
                .setMaxWordsPerLine(6)
                .setTextColor(0XFF010B2A)
                .setTraHubColor(0X4DFFBCBB)
                .setTraHubEdgeColor(0XFFDE3A38)
                .setTraHubEdgeWidth(1)
                .setTextSize(DensityUtil.dp2px(MapManagerUtils.getInstance().getContext(), 14.0F))
                .setDotIcon(R.mipmap.map_recommon,
                        12);
        // The new manager has no listener until this runs, so attach results would otherwise go
        // nowhere.
        initRecommendSpotListener();
        LogUtil.w("初始化推荐上车点webkey");

        // Null means the request uses the current location from TcMapInfoManage.
        showRecommendSpot(null);
    }

    /**
     * 更新配置
     *
     * @param option
     */
    public void updateOption(WsMapOption option) {
        // Passes when a manager exists or when recommendation is off, so switching it back on
        // still works with no manager. Example: isOpenRecommend false, spotManager null, option
        // has open true, so initRecommendSpot(tcMap) runs and returns early if tcMap is null.
        if ((spotManager != null || !isOpenRecommend) && option != null) {
            isTraHubVisible = option.isTraHubVisible();
            isAbsorbed = option.isAutoAttach();
            isOpenRecommend = option.isOpenRecommend();
            // Flags are read by initRecommendSpot, so they must be set before this call. It builds
            // a new TMMRecommendedBoardManager and requests spots at the current location again.
            // With recommendation off the current manager is removed instead.
            if (isOpenRecommend) {
                initRecommendSpot(tcMap);
            } else {
                clearRecommendSpots();
            }
        }

    }

    /**
     * Passes in-progress camera moves to the manager; does nothing before initRecommendSpot.
     */
    public void setCameraChange(CameraPosition cameraPosition) {
        if (spotManager != null) {
            spotManager.onCamerChangeListener(cameraPosition);
        }

    }

    //TODO: MAP  在移动结束后请求推荐上车点
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // cameraPosition is not updated when a move is dropped, so small steps add up. Example:
        // two 3 m moves are each under 5 m from the last accepted point at first, but the second
        // is 6 m away, so it goes on.
        if (this.cameraPosition != null) {
            float distance = CoorUtils.distanceBetweenPoints(this.cameraPosition.target, cameraPosition.target);
            if (distance < 5) {//如果前后两次数据相差5米则不进行重新请求
                LogUtil.w("setOnCameraChange  前后两次数据过于相近，不进行重新获取");
                // The listener gets the unchanged mapMsgInfo in place of a new lookup.
                if (iNewRegeocodeInfoListener != null) {
                    iNewRegeocodeInfoListener.deduplicationAddress(mapMsgInfo);
                }
                return;
            }
        }
        this.cameraPosition = cameraPosition;
        // Without a fence manager this branch always takes the outside path.
        if (recommendSpot) {
            mLocation.setLat(cameraPosition.target.latitude);
            mLocation.setLon(cameraPosition.target.longitude);
            // Inside the fence, spot markers are removed but the manager is kept, and the centre
            // is geocoded directly. The return skips spotManager, so no attach callback follows.
            if (mTcMapFenceManager != null && mTcMapFenceManager.containsFence(cameraPosition.target)) {//围栏内开启推荐上车点
                clearRecommendSpot();
                Log.e(TAG, "onCameraChangeFinish: 围栏内" + cameraPosition.target.toString());
                getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if (iFenceInsideCallBack != null) {
                    iFenceInsideCallBack.insideFence(true, mLocation);
                }
                return;
            } else {//关闭推荐上车点
                Log.e(TAG, "onCameraChangeFinish: 围栏外" + cameraPosition.target.toString());
                // Outside the fence the listener is told false, and control falls through to the
                // spot manager below.
                if (mTcMapFenceManager != null) {
                    mTcMapFenceManager.setPolygonList(false);
                }
                if (iFenceInsideCallBack != null) {
                    iFenceInsideCallBack.insideFence(false, mLocation);
                }

            }
        }
        // No geocoding is requested here in this path; it comes from the attach listener
        // callbacks.
        if (spotManager != null) {
            spotManager.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * 设置逆地理编码回调
     */
    public void setiRegeocodeCallBack(IRegeocodeInfoListener iRegeocodeCallBack) {
        this.iRegeocodeCallBack = iRegeocodeCallBack;
    }

    /**
     * 设置逆地理编码回调
     */
    public void setINewRegeocodeInfoListener(INewRegeocodeInfoListener iNewRegeocodeInfoListener) {
        this.iNewRegeocodeInfoListener = iNewRegeocodeInfoListener;
    }

    //TODO:MAP 显示推荐上车点
    public void showRecommendSpot(LatLng tarLatLng) {
        if (tcMap == null) {
            LogUtil.e("showRecommendSpot  腾讯请求展示 推荐上车点 无实例化地图");
            return;
        }
        if (tarLatLng == null) {
            tarLatLng = TcMapInfoManage.getInstance().getCurrentLatLng();
        }
        this.lastLatLng = tarLatLng;

        if (tarLatLng != null) {
            try {
                LogUtil.w("腾讯地图推荐上车点  发起请求");
                spotManager.getRecommendSpot(spotManager.getBoardOption()
                        // 设置坐标点.
                        .latlng(new TMMLatlng(tarLatLng.latitude, tarLatLng.longitude)));
            } catch (Exception e) {
                LogUtil.e("腾讯地图推荐上车点出现异常：" + e.getMessage());
            }
        }
    }

    /**
     * 查询附近上车点并展示
     *
     * @param tarLatLng
     */
    public void recommendSpotNoCall(LatLng tarLatLng) {
        LogUtil.e("tcmap 查询附近上车点并展示recommendSpotNoCall : ");
        if (tcMap == null) {
            return;
        }
        if (tarLatLng == null) {
            tarLatLng = TcMapInfoManage.getInstance().getCurrentLatLng();
        }
        if (mTcMapFenceManager == null) {
            LogUtil.e("AMAP查询附近上车点并展示: " + (tcMap == null));
            initRecommendSpot(tcMap);
        }
        setNeedGeoRecommendSpot(true);
        try {
            spotManager.getRecommendSpot(spotManager.getBoardOption()
                    // 设置坐标点.
                    .latlng(new TMMLatlng(tarLatLng.latitude, tarLatLng.longitude)));
        } catch (Exception e) {
        }
    }

    /**
     * 清除上车点点
     */
    public void clearRecommendSpot() {
        if (spotManager != null) {
            spotManager.removeSpotMarkers();
        }
    }

    /**
     * 修改结束 清除上车点及类
     */
    public void clearRecommendSpots() {
        if (spotManager != null) {
            spotManager.removeSpotMarkers();
            spotManager.destory();
            spotManager = null;
        }
    }

    //TODO: MAP  推荐上车点监听返回点数据信息
    public void initRecommendSpotListener() {
        if (spotManager == null) {
            LogUtil.e("腾讯地图  获取推荐上车点监听spotManager为null");
            return;
        }
        spotManager.removeAttachRecommendSpotListener();
        spotManager.setOnAttachRecommendSpotListener(new TMMRBDataManager.TMMRecommendSpotListener() {
            @Override
            public void onAttachRecommendSpot(RecommendSpotInfo spotInfo) {
                LogUtil.d("SYDT=======>", "腾讯地图+onAttachRecommendSpot");
                mAddressResultType = 0;
                LogUtil.w("腾讯推荐上车点吸附成功  onAttachRecommendSpot");
                // Returns after setting mAddressResultType but before isAdsorbent, so a spot
                // without coordinates counts as attached for that field only.
                if (spotInfo == null || spotInfo.getLatLng() == null) {
                    return;
                }
                Log.e("CameraUpdate", "吸附success返回上车点：" + spotInfo.getLatLng().latitude + "  position:");
                // Set before the branch below, and only the geocoding branch leads to a result
                // that clears it again.
                isAdsorbent = true;
                // Order matters: the need-geo flag is checked before the select-start flag. Either
                // of them means the caller does not want a lookup, and both flags are one-shot.
                if (isNeedGeoRecommendSpot()) {
                    setNeedGeoRecommendSpot(false);
                    setSelectStartAdress(false);
                } else if (isSelectStartAdress()) {
                    setSelectStartAdress(false);
                } else {
                    // Coordinates and title come from the spot first; the lookup then adds city
                    // and codes, and isAdsorbent keeps these values from being replaced.
                    setRecommendSpotInfo(spotInfo);
                    getRegeocodeQuery(spotInfo.getLatLng().latitude,
                            spotInfo.getLatLng().longitude);
                    // Example: the fourth geocoded attachment makes recommendNum 4, which is over
                    // 3, so the current manager stops attaching.
                    recommendNum++;
                    if (recommendNum > 3) {
                        spotManager.getManagerConfig().isAbsorbed(false);
                    }
                }
            }

            @Override
            public void attachedRecommendSpotFailed(int errorCode) {
                //errorCode : 回调结果码.
                LogUtil.d("SYDT=======>", "腾讯地图+attachedRecommendSpotFailed==" + errorCode);
                mAddressResultType = 1;
                LogUtil.w("腾讯推荐上车点吸附失败  attachedRecommendSpotFailed  errorCode: " + errorCode);
                // Same flag priority and one-shot clearing as in the success callback.
                if (isNeedGeoRecommendSpot()) {
                    setNeedGeoRecommendSpot(false);
                    setSelectStartAdress(false);
                } else if (isSelectStartAdress()) {
                    setSelectStartAdress(false);
                } else {
                    //对逆地需重复进行处理
                    if (cameraPosition != null && cameraPosition.target != null) {
                        LogUtil.d("SYDT=======>", "腾讯地图+吸附失败+cameraPosition=" + cameraPosition.target);
                        getRegeocodeQuery(cameraPosition.target.getLatitude(), cameraPosition.target.getLongitude());
                    } else if (lastLatLng != null) {
                        LogUtil.d("SYDT=======>", "腾讯地图+吸附失败+lastLatLng=" + String.valueOf(lastLatLng));
                        getRegeocodeQuery(lastLatLng.getLatitude(), lastLatLng.getLongitude());
                    } else {
                        if (TcMapInfoManage.getInstance().getMapCentreLatLng() != null) {
                            LogUtil.d("SYDT=======>", "腾讯地图+吸附失败+TcMapInfoManage.getInstance().getMapCentreLatLng()=" + TcMapInfoManage.getInstance().getMapCentreLatLng());
                            getRegeocodeQuery(TcMapInfoManage.getInstance().getMapCentreLatLng().getLatitude(), TcMapInfoManage.getInstance().getMapCentreLatLng().getLongitude());
                        }
                    }
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("腾讯推荐上车点吸附失败  attachedRecommendSpotFailed  errorCode: " + errorCode);
                }
            }

            @Override
            public void onMovedInTraHub(TMMTraHubBean.TraObjBean.DetailBean.TraHubBean traHubBean) {
                // Only logs the sub-fence and hit sub-fence counts; no listener is told.
                LogUtil.i("腾讯推荐上车点  命中围栏时回调。包含在大型枢纽内部的移动" + traHubBean.getSub_fence().size() + "   --->" + traHubBean.getHit_sub_fence().size());
            }

            @Override
            public void onMovedOutTraHub() {
                LogUtil.i("腾讯推荐上车点  从围栏内移出的回调");
            }
        });
        //添加监听
        spotManager.registerTraHubListener(this);
    }

    /**
     * 请求逆地理编码
     *
     * @param lat
     * @param lon
     */
    public void getRegeocodeQuery(double lat, double lon) {
        Log.w("腾讯推荐上车点 请求逆地理编码经纬度：", lon + "," + lat);
        if (lat != 0 && lon != 0) {
            //初始化参数对象
            RegeoOptions options = new RegeoOptions();
            //构造经纬度对象
            SearchLatLng searchLatLng = new SearchLatLng();
            //设置纬度
            searchLatLng.setLat(lat);
            //设置经度
            searchLatLng.setLng(lon);
            //将经纬度对象设置至参数中
            options.setSearchLatLng(searchLatLng);
            //发起请求
            dataManager.getRegeo(options);
        }
    }


    @Override
    public void onSubTraHub(TMMTraHubBean.TraObjBean.DetailBean.TraHubBean traHubBean) {
        if (iNewRegeocodeInfoListener != null) {
            if (traHubBean != null) {
                if (traHubBean.getCategory_code() == 271016) {
                    iNewRegeocodeInfoListener.onSubTraHub(true, 1);
                } else if (traHubBean.getCategory_code() == 271020) {
                    iNewRegeocodeInfoListener.onSubTraHub(true, 2);
                } else {
                    iNewRegeocodeInfoListener.onSubTraHub(false, 0);
                }
                LogUtil.i("腾讯推荐上车点命中了 大型交通枢纽 " + traHubBean.getCategory() + traHubBean.getCategory_code());
            } else {
                iNewRegeocodeInfoListener.onSubTraHub(false, 0);
                LogUtil.i("腾讯推荐上车点没命中了 大型交通枢纽 ");
            }
        }
    }

    @Override
    public void onFail(int errorCode, String s) {
        LogUtil.i("腾讯推荐上车点命中了 大型交通枢纽 onFail " + errorCode + "s = " + s);
    }

    /**
     * 设置推荐上车点对象 数据信息
     *
     * @param spotInfo
     */
    public void setRecommendSpotInfo(RecommendSpotInfo spotInfo) {
        mapMsgInfo.setStartLat(spotInfo.getLatLng().latitude);
        mapMsgInfo.setStartLon(spotInfo.getLatLng().longitude);
        mapMsgInfo.setStartAddress(spotInfo.getTitle());
    }

    /**
     * TODO:MAP 逆地理编码转化
     *
     * @param regeocodeInfo
     */
    public MapGeocoderEntity setRegeocodeSearchedData(RegeoRsp.RegeoInfo regeocodeInfo) {
        if (regeocodeInfo == null) {
            return null;
        }
        // Without an attached spot, coordinates come from the last camera target; with one, the
        // spot's coordinates are kept.
        if (!isAdsorbent) {
            if (cameraPosition != null) {
                mapMsgInfo.setStartLat(cameraPosition.target.latitude);
                mapMsgInfo.setStartLon(cameraPosition.target.longitude);
            }
        }
        //获取城市CODE
        mapMsgInfo.setStartCityCode(TcMapUtils.areaCode2CityCode(regeocodeInfo.getAdcode()));
        //设置城市
        mapMsgInfo.setStartCity(regeocodeInfo.getAdInfo().getCity());
        mapMsgInfo.setStartAdCode(regeocodeInfo.getAdcode());      //城市区域Code
        if (regeocodeInfo.getPoiInfoList() != null && regeocodeInfo.getPoiInfoList().size() > 0) {
            // With no camera position the nearest POI also supplies the coordinates.
            if (!isAdsorbent) {
                POIInfo poiItem = getPoiItem(regeocodeInfo.getPoiInfoList());
                if (cameraPosition == null) {
                    mapMsgInfo.setStartLat(poiItem.getLocation().getLat());
                    mapMsgInfo.setStartLon(poiItem.getLocation().getLng());
                }
                mapMsgInfo.setStartAddress(poiItem.getTitle());
                mapMsgInfo.setPoiId(poiItem.getId());
                //获取地址内容
                String snippet = (TextUtils.isEmpty(poiItem.getDistrict()) ? "" : poiItem.getDistrict()) + poiItem.getAddress();
                mapMsgInfo.setSnippet(snippet);
            }
        } else if (!isAdsorbent) {
            mapMsgInfo.setStartAddress(regeocodeInfo.getFormattedAddresses());//获取地址标题
            mapMsgInfo.setSnippet(regeocodeInfo.getAddress());       //获取详细信息
        }
        //存储本地
        TcMapInfoManage.getInstance().setMapGeocoderEntity(mapMsgInfo);
        setRegeocodeSearchedDataList(regeocodeInfo);
        if (iRegeocodeCallBack != null) {
            //回调给外部
            iRegeocodeCallBack.regeocodeSearched(mapMsgInfo);
            iRegeocodeCallBack.regeocodeSearchedList(mapGeocoderList);
            LogUtil.i("推荐上车点 地图中心点数据：" + mapMsgInfo.toString());
        }
        if (iNewRegeocodeInfoListener != null) {
            LogUtil.d("SYDT=======>", "腾讯地图+iNewRegeocodeInfoListener");
            iNewRegeocodeInfoListener.regeocodeSearched(mapMsgInfo);
            iNewRegeocodeInfoListener.regeocodeSearchedList(mapGeocoderList);
            LogUtil.i("推荐上车点 地图中心点数据：" + mapMsgInfo.toString());
        }
        // Cleared only here, so a later result counts as attached only if a new attach callback
        // sets it again.
        isAdsorbent = false;
        return mapMsgInfo;
    }

    /**
     * The list is rebuilt only when POIs exist; otherwise the previous list is stored and returned
     * again.
     */
    public List<MapGeocoderEntity> setRegeocodeSearchedDataList(RegeoRsp.RegeoInfo regeocodeInfo) {
        if (regeocodeInfo == null) {
            return null;
        }
        if (regeocodeInfo.getPoiInfoList() != null && regeocodeInfo.getPoiInfoList().size() > 0) {
            //存储本地
            mapGeocoderList.clear();
            List<POIInfo> poiItems;
            int count = regeocodeInfo.getPoiInfoList().size();
            // Keeps at most 10 entries; for example 15 POIs give the first 10 in reply order.
            if (count > 10) {
                poiItems = regeocodeInfo.getPoiInfoList().subList(0, 10);
            } else {
                poiItems = regeocodeInfo.getPoiInfoList();
            }
            for (POIInfo poiItem : poiItems) {
                MapGeocoderEntity geocoderEntity = new MapGeocoderEntity();
                geocoderEntity.setStartLat(poiItem.getLocation().getLat());
                geocoderEntity.setStartLon(poiItem.getLocation().getLng());
                //获取城市CODE
                geocoderEntity.setStartCityCode(TcMapUtils.areaCode2CityCode(poiItem.getAdcode()));
                //设置城市
                geocoderEntity.setStartCity(poiItem.getCity());
                geocoderEntity.setStartAdCode(poiItem.getAdcode());      //城市区域Code
                //id
                geocoderEntity.setPoiId(poiItem.getId());
                //获取地址标题
                geocoderEntity.setStartAddress(poiItem.getTitle());
                //获取地址内容
                geocoderEntity.setSnippet(poiItem.getAddress());
                mapGeocoderList.add(geocoderEntity);
            }
        }
        //存储本地
        TcMapInfoManage.getInstance().setMapGeocoderList(mapGeocoderList);
        return mapGeocoderList;
    }


    /**
     * 取最接近的
     */
    public POIInfo getPoiItem(List<POIInfo> poiItems) {
        POIInfo poiInfo = poiItems.get(0);
        List<POIInfo> infos;
        int count = poiItems.size();
        if (count > 6) {
            infos = poiItems.subList(0, 6);
        } else {
            infos = poiItems;
        }
        for (POIInfo info : infos) {
            if (poiInfo.getDistance() > info.getDistance()) {
                poiInfo = info;
            }
        }
        return poiInfo;
    }

    public void setiFenceInsideCallBack(IFenceInsideListener iFenceInsideCallBack) {
        this.iFenceInsideCallBack = iFenceInsideCallBack;
    }

    /**
     * Setting recommendSpot true is what makes onCameraChangeFinish use this fence manager.
     */
    public void setAmapFenceManager(TcMapFenceManager aMapFenceManager, boolean recommendSpot) {
        this.mTcMapFenceManager = aMapFenceManager;
        this.recommendSpot = recommendSpot;
    }

    /**
     * One-shot flag: the next attach callback, success or failure, clears it and skips geocoding.
     */
    public boolean isSelectStartAdress() {
        return isSelectStartAdress;
    }

    public void setSelectStartAdress(boolean selectStartAdress) {
        isSelectStartAdress = selectStartAdress;
    }

    /**
     * Has priority over the select-start flag in the attach callbacks, and each of them clears
     * both.
     */
    public boolean isNeedGeoRecommendSpot() {
        return isNeedGeoRecommendSpot;
    }

    public void setNeedGeoRecommendSpot(boolean needGeoRecommendSpot) {
        isNeedGeoRecommendSpot = needGeoRecommendSpot;
    }

}
