/*
 * Declares the map operations that an implementation offers to its callers. These cover
 * configuration and camera moves, geocoding, fence and polygon checks, route planning and drawing,
 * and start, end and recommended-point markers. They also cover nearby cars, bubble windows and
 * fare updates. Asynchronous results come back through listener objects, which are either passed
 * into the call or registered through setter methods. Only five methods return a value directly:
 * containsFence, containsPolygon, isInsideLocationRange, calculateLineDistance and
 * containsEpidemicFence; every other method returns void. Several operations come as overloads
 * that add padding, a context or extra flags to the same call.
 */
package com.pellatia.map_export.baseview;

import android.content.Context;

import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapLatLngBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.interfaces.OnChangeEndPoiListener;
import com.pellatia.map_export.interfaces.OnChangeStartPoiListener;
import com.pellatia.map_export.interfaces.OnPassengerRouteSelectResultCallback;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.service.IFenceInsideListener;
import com.pellatia.map_export.service.IMapAddressListener;
import com.pellatia.map_export.service.INearCarInfoListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.view.BaseBubbleView;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：地图的方法
 */

public interface MapInterface {

    /*
      服务时长
     */
    void setMapConfigInfo(boolean mapSwitch, String testFlag, String callSortTime);

    /**
     * 设置生命周期接口，地图全局唯一
     */
    void setMapStateFree();


    /**
     * 启动地图服务
     */
    void showMapInScreen(MapBean locationBean);


    /**
     * Same call as showMapInScreen(MapBean), with a MapPadding added.
     */
    void showMapInScreen(MapBean locationBean, MapPadding mapPaddingBean);


    /**
     * 显示用户位置
     */
    void showUserLocation(boolean showGoalPoint);


    /**
     * 设置地址显示
     */
    void setMapAddress(String address, String address_detail);


    /**
     * 设置提示地址显示
     */
    void setMapAddressHint(String hint, boolean isShow);


    /**
     * 设置提示地址是否动画显示(auto)
     */
    void setAddressAnimal(boolean isAnimal);


    /**
     * 获取中心
     */
    void setPointToCenter(int flag, int centerX);


    /**
     * 选择某个点作为中心
     */
    void selectStartPoint(MapSearchEntity editPosition);

    /**
     * 根据地址取经纬度
     */
    void geocodeSearchAddress(String address, String city, final IRegeocodeInfoListener iRegeocodeCallBack);

    /**
     * 根据经纬度反地址编码
     */
    void geocodeSearchLatLon(double latitude, double longitude, final IRegeocodeInfoListener iRegeocodeCallBack);

    /**
     * 开始动画
     */
    void startTimer(MapBean mapBean);


    /**
     * 判断当前经纬度点（即当前定位经纬度点），是否在围栏内
     */
    boolean containsFence(MapLocation.Location location);

    /**
     * 设置围栏数据
     */
    void setPolygonList(List<MapPolygonBean> mapPolygonBeans);

    /**
     * 设置围栏数据
     * @param isClean 是否清除
     */
    void setPolygonList(List<MapPolygonBean> mapPolygonBeans, boolean isClean);

    /**
     * 设置围栏数据
     * @param isClean 是否清除
     * @param isShow 是否展示
     */
    void setPolygonList(List<MapPolygonBean> mapPolygonBeans, boolean isClean,boolean isShow);

    /**
     * 清除围栏
     */
    void clearPolygon();

    /**
     * 设置线数据
     */
    void setPolyline(List<MapLocation.Location> locations);
    /**
     * 绘制围栏命中
     */
    void showHitFence(MapLocation.Location locations);

    /**
     * 获取当前命中的围栏
     */
    List<MapPolygonBean> containsPolygon(MapLocation.Location location);


    /**
     * 命中围栏
     */
    void showHitPolygonList(List<MapPolygonBean> polygonList);


    /**
     * 停止动画
     */
    void stopTimer();

    /**
     * 圆形动画
     */
     void loadCircleAnimal(MapBean mapBean, double latitude);

    /**
     * Counterpart of loadCircleAnimal, and it takes no arguments.
     */
    void stopCircleAnimal();


    /**
     * 路径规划
     */

    void routeSearch(MapBean mapBean, IDriverRouteListener iDriverRouteListener);

    /**
     * Adds a MapPadding to the two-argument routeSearch.
     */
    void routeSearch(MapBean mapBean, MapPadding mapPadding, final IDriverRouteListener iDriverRouteListener);


    /**
     * The widest routeSearch overload, which also takes a Context as its first argument.
     */
    void routeSearch(Context mContext, MapBean mapBean, MapPadding mapPadding, IDriverRouteListener iDriverRouteListener);

    /**
     * 起点终点包含提示，点
     */
    void addStartAndEndMark(MapBean mapBean);


    /**
     * 起点终点提示 文字
     */
    void showStartAndEndMarkText(MapBean mapBean);


    /**
     * 起点途径点终点提示
     */
    void showStartAndEndMarkWithPassingMark(MapBean mapBean);


    /**
     * 驾车路径
     */
    void drawCarNaviLine(final MapBean naviLearning);


    /**
     * 步行
     */
    void walkingRoute(MapBean mapBean);

    /**
     * 添加或驾车
     */

    void drawMoreLine(MapBean mapBean);


    /**
     * 动态定位当前位置
     */
    void moveToCenter();


    /**
     * Takes latitude first and then longitude, which is the reverse of the longitude-first
     * arguments of moveToSpecifyPoint.
     */
    void moveToCenter(double latitude, double longitude);

    void makeMapCenterSctx(MapBean mapBean);

    void makeMapCenterWithWalk(MapBean mapBean);

    /**
     * Chooses what to remove by a plain int, whereas clearIcoMarker and clearHotMark take a
     * MarkerTitleEnum.
     */
    void remove(int type);

    void clearPoiMarkerMsg();

    /**
     * 推荐点
     */
    void recommendSpot();

    /**
     * This overload lacks the int clickStatus that the overload below takes; the other arguments
     * are the same.
     */
    void poiMarkerMsg(String type, MapBean mapBean, OnPoiMarkerClickListener onPoiMarkerClickListener);


    /**
     * 推荐点击点
     */
    void poiMarkerMsg(String type, MapBean mapBean, int clickStatus, OnPoiMarkerClickListener onPoiMarkerClickListener);


    /**
     * Takes a list of locations together with a placeId string.
     */
    void setRecommendSpotProvider(List<MapLocation.Location> list, String placeId);

    /**
     * 结束标记
     */
    void notifyEndOrder(MapBean mapBean);


    void endBottomMarkerMsg(MapBean mapBean);


    /**
     * 切换终点
     */

    void setEndPosition(MapBean mapBean);


    /**
     * 切换终点
     */
    void setEndPosition(MapBean entity, OnChangeEndPoiListener onChangeEndPoiListener);


    /**
     * 更换mark点终点标题
     */
    void changeEndPointMark(MapPositionEntity locationBean);


    /****
     * 起点点击更改
     */

    void setStartPoiChanged(final MapBean locationBean, final OnChangeStartPoiListener onChangeStartPoiListener);

    /**
     * 切换服务(接冲的准备)
     */
    void changeServiceType(MapBean mapBean);

    void setMapBean(MapBean mapBean);


    /****
     * 附近车辆
     */
    void nearCar(MapBean mapBean);

    /**
     * 释放所有内存
     */
    void onDestroyNearCar();

    /**
     * 获取用户点击某一个车
     */
    void nearCarInfo(NearestVehicleEntity companyDriversBean);


    /**
     * 首页车辆群点击，需要绑定
     */
    void nearCarInfoListener(INearCarInfoListener iNearCarInfoListener);

    /**
     * 首页车辆群点击，需要绑定
     */
    void nearCarListener(INearCarListener iNearCarListener);

    /**
     * 搜索附近车
     */
    void nearCarFlushTime(int needZoom);


    /***
     * 强制销毁内存
     */
    void releaseNearCar();


    /*
      实时计费界面 清空内存
     */

    void clearMap();


    /**
     * 更新实时计费界面数据
     */
    void realTimePrice(UnderwayPriceResp bean);


    /**
     * The controller type extends Serializable, so an implementation can carry it in a Bundle or
     * an Intent.
     */
    void setBubbleController(AbsBubbleController absBubbleController);

    //拟合轨迹
    void setDrawPassedTrace(boolean isdraw);


    //小标记移动
    void smoothMarker(MapPositionEntity locationBean);

    /**
     * 车辆刷新时间
     */

    void uploadRouteSelected(String time);

    //行程路线
    void removeSubDriveMark();

    /**
     * Takes a list of MapLatLngBean, whereas addSubDriveMarkOnMap below takes a single MapBean.
     */
    void showSubDriveMarkOnMap(List<MapLatLngBean> locationLatLngs);

    void addSubDriveMarkOnMap(MapBean list);

    //网约车
    void setEndCityLineMarker(MapBean bean);

    void refreshCarWindow();

    void destroySCTX();

    /**
     * The box is given as minimum longitude, minimum latitude, maximum longitude and maximum
     * latitude, in that order. For example, a box from (lat 30, lng 120) to (lat 31, lng 121) is
     * passed as 120, 30, 121, 31.
     */
    void moveToSpecifyPoint(double longitudeMin, double latitudeMin, double longitudeMax, double latitudeMax);

    /**
     * Same box, followed by int top and bottom values and one margin value.
     */
    void moveToSpecifyPoint(double longitudeMin, double latitudeMin, double longitudeMax, double latitudeMax, final int top, final int bottom, final int margin);

    /**
     * Same box, with the margins packed into a MapPadding.
     */
    void moveToSpecifyPoint(double longitudeMin, double latitudeMin, double longitudeMax, double latitudeMax, MapPadding mapPadding);

    void initSctxConfig(MapBean mapBean);


    //停车点
    void addWayPointMarker(List<MapPositionEntity> locationBeans);


    /*
     * 绘制定点范围围栏
     */
    void drawLocationRange(MapLatLngBean center, int diastance);

    /**
     * 地点是否在范围内(自定义点和圆形范围)
     */
    int isInsideLocationRange(MapLocation.Location location);

    /**
     * 设置围栏回调
     */
    void setiFenceInsideListener(IFenceInsideListener iFenceInsideListener);


    /**
     * 设置起始地回调
     */

    void  setIMapAddressListener(IMapAddressListener IMapAddressListener);
    /**
     * Uses IRegeocodeInfoListener, the same callback type that the two geocode searches and
     * recommendSpotListener take.
     */
    void  setGeo2AddressListener(IRegeocodeInfoListener geo2AddressListener);

    /**
     * 设置车辆信息回调
     */
    void setBubbleViews(HashMap<Integer, BaseBubbleView> map_InfoWindow_bean);


    /**
     * 在原来的基础上进行添加位置
     */
    void addPassengerSelectRoute(OnPassengerRouteSelectResultCallback callback,boolean isClear);

    /**
     * 设置点选中状态
     */
    void setRouteSelected(String id);

    /**
     * 获取推荐点
     */
    void recommendSpotListener(IRegeocodeInfoListener iRegeocodeCallBack);

    /**
     * The parameter order is leftTop, rightTop and bottom, with top coming last.
     */
    void setNavigationLineMargin(int leftTop, int rightTop, int bottom, int top);

    /**
     * Variant of recommendSpotListener that takes an INewRegeocodeInfoListener instead.
     */
    void recommendSpotNewListener(INewRegeocodeInfoListener iRegeocodeCallBack);

    /**
     * 同 recommendSpot，无回调
     */
    void recommendSpotNoCall();


    void setFastIcon(int icon);

    /**
     * Counterpart of setEpidemicFenceList, and it takes no arguments.
     */
    void clearEpidemicFence();
    /**
     * Chooses markers by MarkerTitleEnum, the same type that clearHotMark takes.
     */
    void clearIcoMarker(MarkerTitleEnum type);
    /**
     * 估算距离
     */
    int calculateLineDistance(double startLat, double startLng, double endLat, double endLng);


    /**
     * 新冠围栏
     */
    void setEpidemicFenceList(List<MapEpidemicFenceBean> mapEpidemicFenceBeans);

    /**
     * 围栏判断
     */
    boolean containsEpidemicFence(MapLocation.Location location);
    //清除热力图
    void clearHotMark(MarkerTitleEnum type);

    void unBindMapListener();
}
