/*
 * Holds the state of one ride order while it is being built: start and end places with
 * coordinates, city and area codes, up to two passing points, and many order options such as
 * prices, times, line and agency data. Passing points are kept in two linked forms: a map keyed by
 * two fixed strings, and a list of map positions. The setters and the add and delete methods for
 * one form rebuild the other. Several getters return an empty string, "0" or 0 instead of an unset
 * value. The check methods compare a picked place against the neighbouring stops and show a toast
 * when they match.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.resp.ChannelPlatformBean;
import com.pellatia.passenger_adapter.bean.resp.PoiDataBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出发地 目的地 坐标
 */
public class OrderLocation implements Serializable {

    /**
     * 起点 文字
     */
    private String startAddress;

    /**
     * 终点 文字
     */
    private String endAddress;

    /**
     * 起点纬度
     */
    private double startLat;
    /**
     * 起点经度
     */
    private double startLon;
    /**
     * 终点纬度
     */
    private double endLat;
    /**
     * 终点经度
     */
    private double endLon;

    /**
     * 起点城市名
     */
    private String startCity;
    /**
     * 终点城市名
     */
    private String endCity;
    /**
     * 起点城市编码
     */
    private String startCityCode;
    /**
     * 终点城市编码
     */
    private String endCityCode;
    private String code;

    /**
     * 起点行政区编码
     */
    private String startAdCode;
    /**
     * 终点行政区编码
     */
    private String endAdCode;

    /**
     * 订单类型
     *
     * @see OrderTypeEnum
     */

    private int orderType;
    private int isOldManMode;

    /**
     * Defaults to a fixed marker string. setSourseType may store null, and getSourseType then
     * returns an empty string instead.
     */
    private String sourseType = "SOURSE_TYPE_MAIN_HOME";

    private String appId;

    private String mchId;

    private String driverId;//指派司机ID

    /**
     * 服务类型
     */
    private Integer orderChannel;

    /**
     * Kept apart from passengerCount below; neither field is derived from the other here.
     */
    private int passengerNum;//乘车人数

    private boolean isFromHome;//是否是从首页发单，默认false

    private String startID;//起点的poi-id
    private String endID;//终点的poi-id

    private String orderId;

    private int linePlanId;//班线排班ID
    private int lineId;
    private int passengerCount;  //班线人数

    /**
     * List form of the passing points. A list passed to setWaypointList is stored as given, even
     * with more than two entries. Each rebuild from the map holds at most two.
     */
    private List<MapPositionEntity> waypointList;

    /**
     * Returns the list as last stored or rebuilt, without resyncing. Edits made directly on the
     * map from getPassingPointMap show up here only after getWayPoints or a map-side method has
     * run.
     */
    public List<MapPositionEntity> getWaypointList() {
        return waypointList;
    }

    /**
     * Stores the list, then clears the map and refills it from the first two entries. A third or
     * later entry stays in this list but never reaches the map. A null or empty list leaves the
     * map empty, and the field keeps what was passed.
     */
    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
        syncPassingPointMapFromWaypointList();
    }

    // 是否快线出站推荐
    private boolean isRecommendSpot;
    private boolean isWsRecommendSpot;//代表网约车有引导点
    /**
     * Starts as an empty list. setMapPolygonBeanList can replace it with null;
     * setMapPolygonBeanListAll then creates a new list, and clearMapPolygonBeanList skips it.
     */
    private List<MapPolygonBean> mapPolygonBeanList = new ArrayList<>();
    private long makerDate;//订单预约时间
    private long startDate;//搭车时间
    // 出发地输入方式
    private String departure_input_way = "自动获取定位";

    /**
     * 预估支付金额
     */
    private Long orderMoney;

    /**
     * 计价参数id
     */
    private Integer chargingParamId;

    /**
     * Reads mRemarkBean, which is a separate field from orderRemarksBean; nothing here links the
     * two.
     */
    public ResultRemarkBean getmRemarkBean() {
        return mRemarkBean;
    }

    public void setmRemarkBean(ResultRemarkBean mRemarkBean) {
        this.mRemarkBean = mRemarkBean;
    }

    /**
     * 车型规格
     */
    private Integer level;

    private ResultRemarkBean mRemarkBean ;

    public String getSourseType() {
        return sourseType == null ? "" : sourseType;
    }

    public void setSourseType(String sourseType) {
        this.sourseType = sourseType;
    }

    public ResultRemarkBean getOrderRemarksBean() {
        return orderRemarksBean;
    }

    public void setOrderRemarksBean(ResultRemarkBean orderRemarksBean) {
        this.orderRemarksBean = orderRemarksBean;
    }

    //下单备注Bean类
    private ResultRemarkBean orderRemarksBean ;

    public Integer getContactPrior() {
        return contactPrior;
    }

    public void setContactPrior(Integer contactPrior) {
        this.contactPrior = contactPrior;
    }

    /**
     * 联系人优先级
     */
    private Integer contactPrior ;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    private TravleOrderResp travleOrderResp;

    /**
     * Returns the live map, not a copy, so callers can change it. Such changes do not rebuild
     * waypointList until getWayPoints or another sync runs.
     */
    public Map<String, SearchBean> getPassingPointMap() {
        return passingPointMap;
    }

    /**
     * Uses only the keys KEY_PASSING_POINT_ONE and KEY_PASSING_POINT_TWO. getPassingPointOne and
     * getPassingPointTwo read it with no null check, so every setter here swaps null for a new
     * map.
     */
    private Map<String,SearchBean> passingPointMap = new HashMap<>();//途经点

    private ChannelPlatformBean channelPlatform;//渠道授权号

    public ChannelPlatformBean getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(ChannelPlatformBean channelPlatform) {
        this.channelPlatform = channelPlatform;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }
    public int getmThanksFee() {
        return mThanksFee;
    }

    public void setmThanksFee(int mThanksFee) {
        this.mThanksFee = mThanksFee;
    }

    private int mThanksFee;

    public String getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    /**
     * 企业经理Id
     */
    private String managerUserId;

    private Integer isImChat;//企业是否允许聊天

    public Integer getIsImChat() {
        return isImChat;
    }

    public void setIsImChat(Integer isImChat) {
        this.isImChat = isImChat;
    }

    private String dispatchAgencyId;//派单调度中心Id

    public String getDispatchAgencyId() {
        return dispatchAgencyId;
    }

    public void setDispatchAgencyId(String dispatchAgencyId) {
        this.dispatchAgencyId = dispatchAgencyId;
    }

    //企业编号、企业名字
    private String agencyNumber;
    private String agencyName;

    public String getAgencyNumber() {
        return agencyNumber;
    }

    public void setAgencyNumber(String agencyNumber) {
        this.agencyNumber = agencyNumber;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    /**
     * A null argument becomes an empty map so the passing-point getters stay usable. A non-null
     * map is kept by reference, not copied. The list form is then rebuilt from it.
     */
    public void setPassingPointMap(Map<String, SearchBean> passingPointMap) {
        if (passingPointMap == null){
            this.passingPointMap = new HashMap<>() ;
        }else{
            this.passingPointMap = passingPointMap;
        }
        syncWaypointListFromPassingPointMap();
    }

    //是否选择了路线的标识
    private int isSelectedTracks;
    /**
     * Values are Integer arrays keyed by strings. This class only stores and returns the map and
     * never reads its contents.
     */
    private Map<String,Integer[]> rideChargingRuleMap;//网约车计价规则

    public Map<String, Integer[]> getRideChargingRuleMap() {
        return rideChargingRuleMap;
    }

    public int getIsSelectedTracks() {
        return isSelectedTracks;
    }

    public void setIsSelectedTracks(int isSelectedTracks) {
        this.isSelectedTracks = isSelectedTracks;
    }

    /**
     * 路线选择的编码
     */
    private String selectedTracks;

    public String getSelectedTracks() {
        // Null and empty both come back as an empty string, so callers can use the result without
        // a check. getRouteId below follows the same rule.
        return TextUtils.isEmpty(selectedTracks) ? "" : selectedTracks;
    }

    public void setSelectedTracks(String selectedTracks) {
        this.selectedTracks = selectedTracks;
    }

    /**
     * 路线选择的ID
     */
    private String routeId;

    public String getRouteId() {
        return TextUtils.isEmpty(routeId) ? "" : routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRideChargingRuleMap(Map<String,Integer[]> rideChargingRuleMap) {
        this.rideChargingRuleMap = rideChargingRuleMap;
    }

    /**
     * 预估费用
     */
    private List<EstimateResp> estimateRespList;

    public List<EstimateResp> getEstimateRespList() {
        return estimateRespList;
    }

    public void setEstimateRespList(List<EstimateResp> estimateRespList) {
        this.estimateRespList = estimateRespList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private long defaultPickupTime;//用车的默认时间

    public void setDefaultPickupTime(long defaultPickupTime) {
        this.defaultPickupTime = defaultPickupTime;
    }

    public long getDefaultPickupTime() {
        return defaultPickupTime;
    }

    /**
     * Stores the index of the picked pickup time; getPickupSelectTime returns it further down.
     */
    public void setPickupSelectTime(int pickupSelectTime) {
        this.pickupSelectTime = pickupSelectTime;
    }
    /**
     * 存储预估的车型
     */
    private List<String> requestRideTypeStr;

    public List<String> getRequestRideTypeStr() {
        return requestRideTypeStr;
    }

    public void setRequestRideTypeStr(List<String> requestRideTypeStr) {
        this.requestRideTypeStr = requestRideTypeStr;
    }

    //用车时间选择的index
    private int pickupSelectTime;

    public int getPickupSelectTime() {
        return pickupSelectTime;
    }

    /*用车时间Json*/
    private String pickupJson;

    public void setPickupJson(String pickupJson) {
        this.pickupJson = pickupJson;
    }

    public String getPickupJson() {
        // Null comes back as an empty string; a stored empty string is returned as it is.
        return pickupJson == null ? "" : pickupJson;
    }

    public void setFlightInfo(FlightInfo flightInfo) {
        this.flightInfo = flightInfo;
    }
    //航班信息
    private FlightInfo flightInfo;

    public FlightInfo getFlightInfo() {
        return flightInfo;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    /**
     * 场景
     */
    private int scenesType;

    public int getScenesType() {
        return scenesType;
    }

    /**
     * Appends to the current list rather than replacing it, and first creates a list if the field
     * was set to null. The argument must not be null, because addAll reads it.
     */
    public void setMapPolygonBeanListAll(List<MapPolygonBean> list) {
        if (mapPolygonBeanList == null){
            mapPolygonBeanList = new ArrayList<>() ;
        }
        mapPolygonBeanList.addAll(list) ;
    }

    /**
     * Empties the same list instance, so a caller holding that list sees it empty too. A null list
     * is left null.
     */
    public void clearMapPolygonBeanList() {
        if (mapPolygonBeanList != null){
            mapPolygonBeanList.clear() ;
        }
    }

    public List<MapPolygonBean> getMapPolygonBeanList() {
        return mapPolygonBeanList;
    }

    /**
     * May store null; a later append through setMapPolygonBeanListAll recovers from that.
     */
    public void setMapPolygonBeanList(List<MapPolygonBean> mapPolygonBeanList) {
        this.mapPolygonBeanList = mapPolygonBeanList;
    }

    //优惠金额
    private long concessionarAmount;

    public long getConcessionarAmount() {
        return concessionarAmount;
    }

    public void setConcessionarAmount(long concessionarAmount) {
        this.concessionarAmount = concessionarAmount;
    }

    //计价规则
    private Integer[] lineValuationInfoId;

    public Integer[] getLineValuationInfoId() {
        return lineValuationInfoId;
    }

    public void setLineValuationInfoId(Integer[] lineValuationInfoId) {
        this.lineValuationInfoId = lineValuationInfoId;
    }

    private long dayLong;//上车日期

    public long getDayLong() {
        return dayLong;
    }

    public void setDayLong(long dayLong) {
        this.dayLong = dayLong;
    }

    private String makerDateStr;//定制班线 订单预约时间

    public String getMakerDateStr() {
        return makerDateStr;
    }

    public void setMakerDateStr(String makerDateStr) {
        this.makerDateStr = makerDateStr;
    }

    private String linePlanTime;//排班时间

    public String getLinePlanTime() {
        return linePlanTime;
    }

    public void setLinePlanTime(String linePlanTime) {
        this.linePlanTime = linePlanTime;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public int getLinePlanId() {
        return linePlanId;
    }

    public void setLinePlanId(int linePlanId) {
        this.linePlanId = linePlanId;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    private Integer[] startFenceIds;//起点围栏Id
    private Integer[] endFenceIds;//终点围栏Id
    private Integer[] requestRideType;//预估的车型列表

    public Integer[] getStartFenceIds() {
        return startFenceIds;
    }

    public void setStartFenceIds(Integer[] startFenceIds) {
        this.startFenceIds = startFenceIds;
    }

    public Integer[] getEndFenceIds() {
        return endFenceIds;
    }

    public void setEndFenceIds(Integer[] endFenceIds) {
        this.endFenceIds = endFenceIds;
    }

    public boolean isRecommendSpot() {
        return isRecommendSpot;
    }

    public void setRecommendSpot(boolean recommendSpot) {
        isRecommendSpot = recommendSpot;
    }

    public boolean isWsRecommendSpot() {
        return isWsRecommendSpot;
    }

    public void setWsRecommendSpot(boolean wsRecommendSpot) {
        isWsRecommendSpot = wsRecommendSpot;
    }

    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public boolean isFromHome() {
        return isFromHome;
    }

    public void setFromHome(boolean fromHome) {
        isFromHome = fromHome;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Long getOrderMoney() {
        // An unset amount reads as 0, so callers always get a number, even before any estimate is
        // stored.
        return orderMoney == null ? 0 : orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Integer getChargingParamId() {
        // An unset id reads as 0.
        return chargingParamId == null ? 0 : chargingParamId;
    }

    public void setChargingParamId(Integer chargingParamId) {
        this.chargingParamId = chargingParamId;
    }

    public Integer getLevel() {
        // An unset level reads as 0.
        return level == null ? 0 : level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public TravleOrderResp getTravleOrderResp() {
        return travleOrderResp;
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
    }

    /**
     * A null bean is ignored, and every start field keeps its value. Otherwise each start field is
     * copied first, then a display address is built. Its layout depends on the map provider that
     * DeviceManager reports.
     */
    public void setStartGeocoderSearchBean(MapGeocoderEntity geocoderSearchBean) {
        if (geocoderSearchBean == null) {
            return;
        }
        setStartCityCode(geocoderSearchBean.getStartCityCode());
        setStartAdCode(geocoderSearchBean.getStartAdCode());
        setStartAddress(geocoderSearchBean.getStartAddress());
        setStartLat(geocoderSearchBean.getStartLat());
        setStartLon(geocoderSearchBean.getStartLon());
        setStartID(geocoderSearchBean.getPoiId());
        setStartCity(geocoderSearchBean.getStartCity());
        LogUtil.d("geocoderSearchBean", ">>>>>setStartGeocoderSearchBean>>>>>>>" + geocoderSearchBean.toString());
        StringBuilder buffer = new StringBuilder();
        // With the Tencent provider the snippet comes first. If it already begins with the city it
        // is used as it is; otherwise the city is put in front. The short address follows when
        // present. Example: city A, snippet A Road and address Gate give A RoadGate. Snippet Road
        // instead gives ARoadGate, with no separator added.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            if (!TextUtils.isEmpty(geocoderSearchBean.getSnippet())) {
                if ((!TextUtils.isEmpty(geocoderSearchBean.getStartCity())) && geocoderSearchBean.getSnippet().startsWith(geocoderSearchBean.getStartCity())) {
                    buffer.append(geocoderSearchBean.getSnippet());
                } else {
                    buffer.append(geocoderSearchBean.getStartCity());
                    buffer.append(geocoderSearchBean.getSnippet());
                }
                if (!TextUtils.isEmpty(geocoderSearchBean.getStartAddress())) {
                    buffer.append(geocoderSearchBean.getStartAddress());
                }
            } else if (!TextUtils.isEmpty(geocoderSearchBean.getStartAddress())) {
                // With no snippet, the short address alone is used; with no short address either,
                // the city alone is used.
                buffer.append(geocoderSearchBean.getStartAddress());
            } else {
                buffer.append(geocoderSearchBean.getStartCity());
            }
        } else {
            // Other providers join city and short address, skipping whichever is empty. If both
            // are empty the full address is empty, and getStartFullAddress then falls back to
            // startAddress.
            if (!TextUtils.isEmpty(geocoderSearchBean.getStartCity())) {
                buffer.append(geocoderSearchBean.getStartCity());
            }
            if (!TextUtils.isEmpty(geocoderSearchBean.getStartAddress())) {
                buffer.append(geocoderSearchBean.getStartAddress());
            }
        }
        setStartFullAddress(buffer.toString());
        LogUtil.d("geocoderSearchBean", ">>>>>setStartGeocoderSearchBean>>>>buffer>>>" + buffer.toString());
    }

    /**
     * Unlike getWaypointList, this first rebuilds the list from the map, so direct edits to the
     * map are included. The field is replaced by a fresh list on every call.
     */
    public List<MapPositionEntity> getWayPoints() {
        syncWaypointListFromPassingPointMap();
        return waypointList;
    }

    /**
     * A null bean is ignored. The alias becomes the short address and the POI name the full
     * address. Start city and start city code keep their previous values.
     */
    public void setStartfencePoiBean(PoiDataBean poiData) {
        if (poiData == null) {
            return;
        }
        setStartAdCode(poiData.getAreaCode());
        setStartAddress(poiData.getAlias());
        setStartLat(poiData.getLat());
        setStartLon(poiData.getLon());
        setStartID(poiData.getId());
        setStartFullAddress(poiData.getPoiName());
    }

    /**
     * Has no null check, so poiData must be non-null. It also copies the recommend-spot flag. The
     * start city code is not touched.
     */
    public void setStartSearchBean(SearchBean poiData) {
        setStartAdCode(poiData.getAdCode());
        setStartAddress(poiData.getName());
        setStartLat(poiData.getLat());
        setStartLon(poiData.getLon());
        setStartID(poiData.getPoiId());
        setStartCity(poiData.getCity());
        setRecommendSpot(poiData.isRecommendSpot());
        setStartFullAddress(poiData.getAddress());
    }

    /**
     * Has no null check. It mirrors setStartSearchBean for the end side but leaves both
     * recommend-spot flags alone.
     */
    public void setEndSearchBean(SearchBean poiData) {
        setEndAdCode(poiData.getAdCode());
        setEndAddress(poiData.getName());
        setEndLat(poiData.getLat());
        setEndCity(poiData.getCity());
        setEndLon(poiData.getLon());
        setEndID(poiData.getPoiId());
        setEndFullAddress(poiData.getAddress());
    }

    /**
     * 检验起点
     *
     * @return 与其他点重合时返回 true
     */
    public boolean checkStartPoint(SearchBean poiData) {

        //普通单
        if (getPassingPointOne() == null && getPassingPointTwo() == null) {
            // With no passing points, the only other stop is the end. Coordinates are compared as
            // exact doubles, so points 0.000001 apart count as different. A null poiData returns
            // false in this branch.
            if (poiData != null && poiData.getLat() == endLat && poiData.getLon() == endLon) {
                ToastUtils.showToast("起点与终点不能一致");
                return true;
            }
            return false;
        }

        //只有路径点二
        if (getPassingPointTwo() != null && getPassingPointOne() == null) {
            // Only the second passing point is set, so it is the stop next to the start. From here
            // on poiData must be non-null.
            if (poiData.getLat() == getPassingPointTwo().getLat() && poiData.getLon() == getPassingPointTwo().getLon()) {
                ToastUtils.showToast("起点与途径点不能一致");
                return true;
            }
        } else {
            // When the first passing point exists it is the stop next to the start, and it is the
            // only one compared. The second point and the end are not checked in this case.
            if (getPassingPointOne() != null) {
                if (poiData.getLat() == getPassingPointOne().getLat() && poiData.getLon() == getPassingPointOne().getLon()) {
                    ToastUtils.showToast("起点与途径点不能一致");
                    return true;
                }
            }
        }

        // Reaching here means no neighbouring stop matched, so no toast is shown.
        return false;
    }

    /**
     * 校验终点
     *
     * @return 与其他点重合时返回 true
     */
    public boolean checkEndPoint(SearchBean poiData) {

        //普通单
        if (getPassingPointOne() == null && getPassingPointTwo() == null) {
            // With no passing points, compare with the start. poiData must be non-null in every
            // branch of this method.
            if (poiData.getLat() == startLat && poiData.getLon() == startLon) {
                ToastUtils.showToast("终点与起点不能一致");
                return true;
            }
            return false;
        }

        //有第一路径点
        if (getPassingPointOne() != null && getPassingPointTwo() == null) {
            // Only the first passing point is set, so it is the stop just before the end.
            if (poiData.getLat() == getPassingPointOne().getLat() && poiData.getLon() == getPassingPointOne().getLon()) {
                ToastUtils.showToast("终点与途径点不能一致");
                return true;
            }
            return false;
        }

        //有第二路径点
        if (getPassingPointTwo() != null) {
            // When the second passing point is set it sits just before the end, so only it is
            // compared, whether or not the first one exists.
            if (poiData.getLat() == getPassingPointTwo().getLat() && poiData.getLon() == getPassingPointTwo().getLon()) {
                ToastUtils.showToast("终点与途径点不能一致");
                return true;
            }
        }

        return false;
    }

    /**
     * 校验途经点
     *
     * @param index 0: 第一个途径点, 1:第二个途径点
     * @return 与其他点重合时返回 true
     */
    public boolean checkPassingPoint(int index, SearchBean poiData) {

        // Index 0 is compared with the start first, then with the next stop. That stop is the end
        // when no second passing point exists, otherwise the second passing point. poiData must be
        // non-null.
        if (index == 0) {
            //起点
            if (poiData.getLat() == startLat && poiData.getLon() == startLon) {
                ToastUtils.showToast("途径点与起点不能一致");
                return true;
            }

            //终点或第二途经点
            if (getPassingPointTwo() == null) {
                if (poiData != null && poiData.getLat() == endLat && poiData.getLon() == endLon) {
                    ToastUtils.showToast("途径点与终点不能一致");
                    return true;
                }
                return false;
            } else {
                if (poiData.getLat() == getPassingPointTwo().getLat() && poiData.getLon() == getPassingPointTwo().getLon()) {
                    ToastUtils.showToast("途径点与途经点不能一致");
                    return true;
                }
            }

        } else if (index == 1) {
            //终点
            if (poiData.getLat() == endLat && poiData.getLon() == endLon) {
                ToastUtils.showToast("途径点与终点不能一致");
                return true;
            }

            //第一路径点
            if (getPassingPointOne() != null) {
                // Index 1 is compared with the end first, then with the first passing point when
                // one is set.
                if (poiData.getLat() == getPassingPointOne().getLat() && poiData.getLon() == getPassingPointOne().getLon()) {
                    ToastUtils.showToast("途径点与途经点不能一致");
                    return true;
                }

            }

        }

        // Also the result for any index other than 0 or 1, which runs no check and shows no toast.
        return false;
    }

    /**
     * Collects passing point one, then point two, as map locations, skipping any that is missing
     * or has a zero coordinate. It returns null rather than an empty list. Example: with only
     * point two set, the result is a one-element list holding point two.
     */
    public List<MapLocation.Location> getPassingPointBean() {
        List<MapLocation.Location> passList = new ArrayList<>();
        //绑定第一路径点
        addPassingPointBean(passList, getPassingPointOne());
        //绑定第二路径点
        addPassingPointBean(passList, getPassingPointTwo());
        if (passList.isEmpty()) {
            return null;
        }
        return passList;
    }

    /**
     * 删除途径点
     *
     * @param index 0: 第一个途径点, 1:第二个途径点
     */
    public void deletePassingPointSearchBean(int index) {
        // Any index other than 0 removes the second point, so index 5 acts like index 1. The list
        // form is rebuilt afterwards.
        if (passingPointMap == null) {
            passingPointMap = new HashMap<>();
        }
        passingPointMap.remove(index == 0 ? "KEY_PASSING_POINT_ONE" : "KEY_PASSING_POINT_TWO");
        syncWaypointListFromPassingPointMap();
    }

    /**
     * 添加途径点
     *
     * @param index 0: 第一个途径点, 1:第二个途径点
     */
    public void addPassingPointSearchBean(int index) {
        if (passingPointMap == null) {
            passingPointMap = new HashMap<>();
        }
        // Stores a blank SearchBean as a placeholder. That slot's getter then returns non-null, so
        // the check methods take their passing-point branches. addWayPoint and addPassingPointBean
        // skip it for as long as its coordinates read 0.
        passingPointMap.put(index == 0 ? "KEY_PASSING_POINT_ONE" : "KEY_PASSING_POINT_TWO", new SearchBean());
        syncWaypointListFromPassingPointMap();
    }

    /**
     * 添加途径点
     *
     * @param index 0: 第一个途径点, 1:第二个途径点
     */
    public void addPassingPointSearchBean(int index, SearchBean poiData) {
        if (passingPointMap == null) {
            passingPointMap = new HashMap<>();
        }
        // A null poiData is stored as a null value, and the slot's getter then returns null as if
        // the slot were empty.
        passingPointMap.put(index == 0 ? "KEY_PASSING_POINT_ONE" : "KEY_PASSING_POINT_TWO", poiData);
        syncWaypointListFromPassingPointMap();
    }

    /**
     * 获取途经点1
     */
    public SearchBean getPassingPointOne() {
        // Reads the map with no null check; the setters here keep the map non-null.
        return passingPointMap.get("KEY_PASSING_POINT_ONE");
    }

    /**
     * 获取途经点2
     */
    public SearchBean getPassingPointTwo() {
        return passingPointMap.get("KEY_PASSING_POINT_TWO");
    }

    /**
     * Clears the existing map in place, so a map a caller passed to setPassingPointMap is emptied
     * too, then refills it from the list.
     */
    private void syncPassingPointMapFromWaypointList() {
        if (passingPointMap == null) {
            passingPointMap = new HashMap<>();
        } else {
            passingPointMap.clear();
        }

        // A null or empty list leaves the map empty, which means no passing points.
        if (waypointList == null || waypointList.isEmpty()) {
            return;
        }

        if (waypointList.size() > 0) {
            // Only the first two list entries are read, and each null entry becomes a blank
            // SearchBean.
            passingPointMap.put("KEY_PASSING_POINT_ONE", buildSearchBeanFromWayPoint(waypointList.get(0)));
        }
        if (waypointList.size() > 1) {
            passingPointMap.put("KEY_PASSING_POINT_TWO", buildSearchBeanFromWayPoint(waypointList.get(1)));
        }
    }

    /**
     * Builds a new list from slot one, then slot two, and replaces the field. A list obtained
     * earlier is therefore not updated.
     */
    private void syncWaypointListFromPassingPointMap() {
        List<MapPositionEntity> newWaypointList = new ArrayList<>();
        addWayPoint(newWaypointList, getPassingPointOne());
        addWayPoint(newWaypointList, getPassingPointTwo());
        waypointList = newWaypointList;
    }

    /**
     * Copies the coordinates, area code and POI id. The entity's address fills both name and
     * address, and the city is left unset.
     */
    private SearchBean buildSearchBeanFromWayPoint(MapPositionEntity waypointEntity) {
        SearchBean searchBean = new SearchBean();
        if (waypointEntity == null) {
            return searchBean;
        }
        searchBean.setLat(waypointEntity.getLat());
        searchBean.setLon(waypointEntity.getLon());
        searchBean.setAdCode(waypointEntity.getAreaCode());
        searchBean.setPoiId(waypointEntity.getPoiId());
        searchBean.setName(waypointEntity.getAddress());
        searchBean.setAddress(waypointEntity.getAddress());
        return searchBean;
    }

    private void addWayPoint(List<MapPositionEntity> wayPointList, SearchBean searchBean) {
        // A missing point, or one with a latitude or longitude of exactly 0, is left out of the
        // list.
        if (searchBean == null || searchBean.getLat() == 0 || searchBean.getLon() == 0) {
            return;
        }

        MapPositionEntity mapPositionEntity = new MapPositionEntity(searchBean.getLat(), searchBean.getLon(), searchBean.getAdCode());
        // The name is preferred as the short address, with the address as fallback; the full
        // address is always the address.
        mapPositionEntity.setAddress(!TextUtils.isEmpty(searchBean.getName()) ? searchBean.getName() : searchBean.getAddress());
        mapPositionEntity.setPoiId(searchBean.getPoiId());
        mapPositionEntity.setFullAddress(searchBean.getAddress());
        wayPointList.add(mapPositionEntity);
    }

    private void addPassingPointBean(List<MapLocation.Location> passList, SearchBean searchBean) {
        // Uses the same skip rule as addWayPoint, so both forms leave out the same points.
        if (searchBean == null || searchBean.getLat() == 0 || searchBean.getLon() == 0) {
            return;
        }

        // The name labels the location, and the city is copied as well, which addWayPoint does not
        // do.
        MapLocation.Location location = new MapLocation.Location(searchBean.getLat(), searchBean.getLon(), searchBean.getAdCode(), searchBean.getName());
        location.setPoiId(searchBean.getPoiId());
        location.setCity(searchBean.getCity());
        passList.add(location);
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    private String contactName;
    private String contactPhone;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * 支付类别
     */
    private int payType;

    public int getPartnerConnType() {
        return partnerConnType;
    }

    public void setPartnerConnType(int partnerConnType) {
        this.partnerConnType = partnerConnType;
    }

    /**
     * 连接类型
     */
    private int partnerConnType;

    public String getStartID() {
        return startID;
    }

    public void setStartID(String startID) {
        this.startID = startID;
    }

    public String getEndID() {
        return endID;
    }

    public void setEndID(String endID) {
        this.endID = endID;
    }

    public long getMakerDate() {
        return makerDate;
    }

    public void setMakerDate(long makerDate) {
        this.makerDate = makerDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getDeparture_input_way() {
        return departure_input_way;
    }

    public void setDeparture_input_way(String departure_input_way) {
        this.departure_input_way = departure_input_way;
    }

    public List<MapLocation.Location> getStartPointList() {
        return startPointList;
    }

    public void setStartPointList(List<MapLocation.Location> startPointList) {
        this.startPointList = startPointList;
    }

    /**
     * Reuses the current list: it clears it and adds one point, so the list always ends with
     * exactly one entry, and anyone holding the same list sees the change. The list must not be
     * null, which the other overload can make it.
     */
    public void setStartPointList(double lat, double lon, String address, String adcode) {
        MapLocation.Location startPoint = new MapLocation.Location();
        startPoint.setLat(lat);
        startPoint.setLon(lon);
        startPoint.setAddress(address);
        startPoint.setAreaCode(adcode);
        startPointList.clear();
        startPointList.add(startPoint);
        setStartPointList(startPointList);
    }

    public List<MapLocation.Location> getEndPointList() {
        return endPointList;
    }

    public void setEndPointList(List<MapLocation.Location> endPointList) {
        this.endPointList = endPointList;
    }

    /**
     * Same as the start overload, for the end list: it clears the same instance and leaves one
     * point in it.
     */
    public void setEndPointList(double lat, double lon, String address, String adcode) {
        MapLocation.Location endPoint = new MapLocation.Location();
        endPoint.setLat(lat);
        endPoint.setLon(lon);
        endPoint.setAddress(address);
        endPoint.setAreaCode(adcode);
        endPointList.clear();
        endPointList.add(endPoint);
        setEndPointList(endPointList);
    }

    public List<MapLocation.Location> getCurrentPointList() {
        return currentPointList;
    }

    public void setCurrentPointList(List<MapLocation.Location> currentPointList) {
        this.currentPointList = currentPointList;
    }

    public boolean isCameraChange() {
        return isCameraChange;
    }

    public void setCameraChange(boolean cameraChange) {
        isCameraChange = cameraChange;
    }

    /**
     * 是否正在选择启动地
     */
    private boolean isCameraChange = true;
    /**
     * 是否点击启动地选项
     */
    private boolean isStartSelect;
    /**
     * 控制完成按钮变灰不可点击
     */
    private boolean isChoice;

    public boolean isStartSelect() {
        return isStartSelect;
    }

    public void setStartSelect(boolean startSelect) {
        isStartSelect = startSelect;
    }

    public String getTitleCity() {
        return titleCity;
    }

    public void setTitleCity(String titleCity) {
        this.titleCity = titleCity;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    private String titleCity;
    /**
     * 地图中心点的经纬度集合
     */
    private List<MapLocation.Location> currentPointList = new ArrayList<>();
    /**
     * 地图启动地点的经纬度集合
     */
    private List<MapLocation.Location> startPointList = new ArrayList<>();
    /**
     * 目的地点的经纬度集合
     */
    private List<MapLocation.Location> endPointList = new ArrayList<>();

    /**
     * Every new instance starts as a real-time fast order until setOrderType changes it.
     */
    public OrderLocation() {
        setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
    }

    public String getStartAddress() {
        // Null or empty becomes an empty string, and surrounding spaces are trimmed.
        return TextUtils.isEmpty(startAddress) ? "" : startAddress.trim();
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    private int orderState;

    public String getEndAddress() {
        return TextUtils.isEmpty(endAddress) ? "" : endAddress.trim();
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     * Falls back to the raw startAddress, so unlike getStartAddress the result can be null or
     * untrimmed.
     */
    public String getStartFullAddress() {
        if (TextUtils.isEmpty(startFullAddress)) {
            return startAddress;
        }
        return startFullAddress;
    }

    public void setStartFullAddress(String startFullAddress) {
        this.startFullAddress = startFullAddress;
    }

    /**
     * Same fallback as the start side, using the raw endAddress.
     */
    public String getEndFullAddress() {
        if (TextUtils.isEmpty(endFullAddress)) {
            return endAddress;
        }
        return endFullAddress;
    }

    public void setEndFullAddress(String endFullAddress) {
        this.endFullAddress = endFullAddress;
    }

    /**
     * 起点文字全称
     */
    private String startFullAddress;

    /**
     * 终点文字全称
     */
    private String endFullAddress;

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    /**
     * An empty code is replaced by "0" and written back into the field, so later toString output
     * shows 0 rather than null.
     */
    public String getStartCityCode() {
        if (TextUtils.isEmpty(startCityCode)) {
            startCityCode = String.valueOf(0);
        }
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    /**
     * Same write-back of "0" as the start city code.
     */
    public String getEndCityCode() {
        if (TextUtils.isEmpty(endCityCode)) {
            endCityCode = String.valueOf(0);
        }
        return endCityCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    /**
     * Writes "0" back into the field, like the city code getters.
     */
    public String getStartAdCode() {
        if (TextUtils.isEmpty(startAdCode)) {
            startAdCode = "0";
        }
        return startAdCode;
    }

    /**
     * Does not write back. It parses the raw code: 110101 gives 110101, while null, empty or
     * non-numeric text such as abc gives 0. The catch turns any parse failure into 0.
     */
    public int getStartAdCodeInt() {
        if (TextUtils.isEmpty(startAdCode)) {
            return 0;
        }
        try {
            return Integer.parseInt(startAdCode);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
    }

    /**
     * Writes "0" back into the field when empty, like getStartAdCode.
     */
    public String getEndAdCode() {
        if (TextUtils.isEmpty(endAdCode)) {
            endAdCode = String.valueOf(0);
        }
        return endAdCode;
    }

    public void setEndAdCode(String endAdCode) {
        this.endAdCode = endAdCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsOldManMode() {
        return isOldManMode;
    }

    public void setIsOldManMode(int isOldManMode) {
        this.isOldManMode = isOldManMode;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    @Override
    public String toString() {
        // Lists only the location fields and reads them raw, so the codes show null until one of
        // the defaulting getters has run.
        return "OrderLocation{" +
                "startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", endLat=" + endLat +
                ", endLon=" + endLon +
                ", startCity='" + startCity + '\'' +
                ", endCity='" + endCity + '\'' +
                ", startCityCode='" + startCityCode + '\'' +
                ", endCityCode='" + endCityCode + '\'' +
                ", startAdCode='" + startAdCode + '\'' +
                ", endAdCode='" + endAdCode + '\'' +
                '}';
    }


    /**
     * Resets only the end side and some screen state: end address, end coordinates, city and
     * codes, the choice flag, the title city and the order state. The start side, passing points,
     * endID, endFullAddress and all pricing fields keep their values.
     */
    public void clear() {
        endAddress = null;
        endLat = 0;
        endLon = 0;
        endCity = null;
        endCityCode = null;
        endAdCode = null;
        isChoice = false;
        titleCity = null;
        orderState = UserStateEnum.FREE.getValue(); // 空闲状态

    }


}
