/*
 * Carries the inputs for one map screen: display switches, order and user identifiers, start, end,
 * driver and passing positions with their addresses and icons, route line style, paddings and
 * estimates. Three nested beans group route-search parameters, nearby-car refresh settings, and
 * the settings held in SCTXBean; MapBean holds one of each by reference. Most members are plain
 * get/set pairs. getNearCarBean and getMaxWaitTime are the only getters that supply a value when
 * none was set. Every class here implements Serializable.
 */
package com.pellatia.map_export.entity;

import com.pellatia.map_export.interfaces.SctxMsgInterface;

import java.io.Serializable;
import java.util.List;

public class MapBean implements Serializable {
    /**
     * Fields initialised to true here, like this one, stay on unless a caller turns them off;
     * flags without an initialiser start false.
     */
    private boolean showMyLocation = true;      //地图上是否显示我的位置标记（小蓝点）
    private boolean mapSearch = true;           //是否需要搜索拉框
    private boolean isShowSctx = true;          //是否显示行程通气泡，默认为显示,false:显示起终点marker,
    /**
     * Zero with the no-argument constructor; MapBean(int) sets it at creation.
     */
    private int mapState;                       // 当前地图状态
    private String orderId;                     //  本次请求的订单ID
    private MapPositionEntity startPoint;       //起点位置（纬度，经度）
    private MapPositionEntity endPoint;         //终点位置（纬度，经度）
    private String startAddr;                   //起点地址
    private String endAddr;                     //终点地址
    /**
     * Icon fields are plain ints that stay 0 until set; nothing here checks them.
     */
    private int startAddrIcon;                  //起点地址-起点坐标的Icon
    private int endAddrIcon;                    //终点地址-终点坐标的Icon
    private int carIcon;                        //司机车辆位置小车的ICON
    private MapPositionEntity driverPosition;   //司机位置
    /**
     * Both paddings start at 0 and are only stored and returned here.
     */
    private int bottomPadding = 0;              //地图窗口，归正中心点的Padding
    private int topPadding = 0;                 //地图窗口，归正上面的Padding
    private long estimateTime;                  // 时间
    private long estimateDistance;              //距离
    private boolean isUpDateEndAddress;           //手动拖拽位置时,改变终点地址
    private CarNaviBean mCarNaviBean;           //司机导航信息
    /**
     * sctxBean and routeSearchBean stay null until set; unlike nearCarBean, their getters create
     * nothing.
     */
    private SCTXBean sctxBean;
    private RouteSearchBean routeSearchBean;
    /**
     * Created on first read by getNearCarBean if still null.
     */
    private NearCarBean nearCarBean;
    private boolean isShowStartHotMark;
    private boolean isShowEndHotMark;
    /**
     * Separate from NearCarBean.serviceType; setting one leaves the other unchanged.
     */
    private int serviceType;
    private String bubbledMsg;
    /**
     * Boxed so that null can mean not set; getMaxWaitTime turns null into 110.
     */
    private Integer maxWaitTime;//为空时默认110
    private boolean showStartBubbled;
    private boolean showEndBubbled;
    private boolean showOtherBubbled;
    private boolean isUpDateEndAddressNumber;           //手动拖拽位置时,改变终点地址时,判断是否只改变终点编号
    /**
     * Route line defaults are type 1, colour 0 and width 13, kept until a caller overrides them.
     */
    private int lineType = 1;                           //路线类型  默认 1
    private int lineColor = 0;                          //路线颜色
    private int lineWidth = 13;                         //路线宽度
    private int startPassIcon;                          //过路点标记
    private int endPassIcon;
    private String deviceId;
    private boolean isWalkingRoute;
    private boolean isShowStartMarker = true;
    private boolean isShowEndMarker = true;
    private boolean isShowPrice = true;
    private boolean isWSInstantOrder = true;
    private boolean showCityLineEndMarker;//城际接驾显示城际线路点
    private boolean isRouteSeach;
    private boolean isUpLoadGPS;//是否需要上报GPS
    private String userId;
    private String pOrderId;
    /**
     * These four fields are public and also have accessors, so code may read or change them either
     * way; both reach the same value.
     */
    public boolean    isStopLastOrder;//是否需要停止上一单
    /**
     * Null until set.
     */
    public MapPositionEntity lastOrderPointEnd;//用于记录最后一单的终点
    public boolean    isRelayState;//是否为接力打车
    public int subCarType;

    public MapBean() {
    }

    /**
     * Sets only the map state; every other field keeps its declared default.
     */
    public MapBean(int state) {
        this.mapState = state;
    }

    public int getSubCarType() {
        return subCarType;
    }

    public void setSubCarType(int subCarType) {
        this.subCarType = subCarType;
    }

    public MapPositionEntity getLastOrderPointEnd() {
        return lastOrderPointEnd;
    }

    public void setLastOrderPointEnd(MapPositionEntity lastOrderPointEnd) {
        this.lastOrderPointEnd = lastOrderPointEnd;
    }

    public boolean isStopLastOrder() {
        return isStopLastOrder;
    }

    public void setStopLastOrder(boolean stopLastOrder) {
        isStopLastOrder = stopLastOrder;
    }

    private boolean isOlder;

    public boolean isOlder() {
        return isOlder;
    }

    public void setOlder(boolean older) {
        isOlder = older;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Reads a field declared further down; Java allows this because fields belong to the whole
     * class.
     */
    public MapPositionEntity getWayPoint() {
        return wayPoint;
    }

    public void setWayPoint(MapPositionEntity wayPoint) {
        this.wayPoint = wayPoint;
    }

    private MapPositionEntity wayPoint;         //途经点

    /**
     * Kept by reference: the setter stores the given list and the getter returns that same object,
     * so later edits to the list are seen through this bean.
     */
    private List<MapPositionEntity> passingPointList;       //经过的点

    public boolean isShowSctx() {
        return isShowSctx;
    }

    public void setShowSctx(boolean showSctx) {
        isShowSctx = showSctx;
    }

    public boolean isRelayState() {
        return isRelayState;
    }

    public void setRelayState(boolean relayState) {
        isRelayState = relayState;
    }

    public boolean isShowStartMarker() {
        return isShowStartMarker;
    }

    public void setShowStartMarker(boolean showStartMarker) {
        isShowStartMarker = showStartMarker;
    }

    public boolean isShowEndMarker() {
        return isShowEndMarker;
    }

    public void setShowEndMarker(boolean showEndMarker) {
        isShowEndMarker = showEndMarker;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public CarNaviBean getmCarNaviBean() {
        return mCarNaviBean;
    }

    public void setmCarNaviBean(CarNaviBean mCarNaviBean) {
        this.mCarNaviBean = mCarNaviBean;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public List<MapPositionEntity> getPassingPointList() {
        return passingPointList;
    }

    public void setPassingPointList(List<MapPositionEntity> passingPointList) {
        this.passingPointList = passingPointList;
    }

    public NearCarBean getNearCarBean() {
        // Lazy creation means this never returns null. The first read, or a read after
        // setNearCarBean(null), stores and returns a new NearCarBean with show and refresh on and
        // refreshTime 15.
        if (nearCarBean == null) {
            nearCarBean = new NearCarBean();
        }
        return nearCarBean;
    }

    public void setNearCarBean(NearCarBean nearCarBean) {
        this.nearCarBean = nearCarBean;
    }

    public RouteSearchBean getRouteSearchBean() {
        return routeSearchBean;
    }

    public void setRouteSearchBean(RouteSearchBean routeSearchBean) {
        this.routeSearchBean = routeSearchBean;
    }

    public boolean isWSInstantOrder() {
        return isWSInstantOrder;
    }

    public void setWSInstantOrder(boolean WSInstantOrder) {
        isWSInstantOrder = WSInstantOrder;
    }

    public boolean isShowPrice() {
        return isShowPrice;
    }

    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
    }

    public boolean isShowCityLineEndMarker() {
        return showCityLineEndMarker;
    }

    public void setShowCityLineEndMarker(boolean showCityLineEndMarker) {
        this.showCityLineEndMarker = showCityLineEndMarker;
    }

    public boolean isUpDateEndAddressNumber() {
        return isUpDateEndAddressNumber;
    }

    public void setUpDateEndAddressNumber(boolean upDateEndAddressNumber) {
        isUpDateEndAddressNumber = upDateEndAddressNumber;
    }

    public boolean isUpDateEndAddress() {
        return isUpDateEndAddress;
    }

    public void setUpDateEndAddress(boolean upDateEndAddress) {
        isUpDateEndAddress = upDateEndAddress;
    }

    private boolean ispAppointment;

    public boolean isIspAppointment() {
        return ispAppointment;
    }

    public void setIspAppointment(boolean ispAppointment) {
        this.ispAppointment = ispAppointment;
    }

    public long getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(long estimateTime) {
        this.estimateTime = estimateTime;
    }

    public boolean isRouteSeach() {
        return isRouteSeach;
    }

    public void setRouteSeach(boolean routeSeach) {
        isRouteSeach = routeSeach;
    }

    public boolean isMapSearch() {
        return mapSearch;
    }

    public void setMapSearch(boolean mapSearch) {
        this.mapSearch = mapSearch;
    }

    public boolean isWalkingRoute() {
        return isWalkingRoute;
    }

    public void setWalkingRoute(boolean walkingRoute) {
        isWalkingRoute = walkingRoute;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCarIcon() {
        return carIcon;
    }

    public void setCarIcon(int carIcon) {
        this.carIcon = carIcon;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public MapPositionEntity getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapPositionEntity startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public MapPositionEntity getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapPositionEntity endPoint) {
        this.endPoint = endPoint;
    }

    public MapPositionEntity getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(MapPositionEntity driverPosition) {
        this.driverPosition = driverPosition;
    }

    public long getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(long estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getMapState() {
        return mapState;
    }

    public void setMapState(int mapState) {
        this.mapState = mapState;
    }

    public SCTXBean getSctxBean() {
        return sctxBean;
    }

    public void setSctxBean(SCTXBean sctxBean) {
        this.sctxBean = sctxBean;
    }

    public boolean isShowStartHotMark() {
        return isShowStartHotMark;
    }

    public void setShowStartHotMark(boolean showStartHotMark) {
        isShowStartHotMark = showStartHotMark;
    }

    public int getStartPassIcon() {
        return startPassIcon;
    }

    public void setStartPassIcon(int startPassIcon) {
        this.startPassIcon = startPassIcon;
    }

    public int getEndPassIcon() {
        return endPassIcon;
    }

    public void setEndPassIcon(int endPassIcon) {
        this.endPassIcon = endPassIcon;
    }

    public boolean isShowStartBubbled() {
        return showStartBubbled;
    }

    public void setShowStartBubbled(boolean showStartBubbled) {
        this.showStartBubbled = showStartBubbled;
    }

    public boolean isShowEndBubbled() {
        return showEndBubbled;
    }

    public void setShowEndBubbled(boolean showEndBubbled) {
        this.showEndBubbled = showEndBubbled;
    }

    public boolean isShowOtherBubbled() {
        return showOtherBubbled;
    }

    public void setShowOtherBubbled(boolean showOtherBubbled) {
        this.showOtherBubbled = showOtherBubbled;
    }

    public boolean isShowEndHotMark() {
        return isShowEndHotMark;
    }

    public void setShowEndHotMark(boolean showEndHotMark) {
        isShowEndHotMark = showEndHotMark;
    }

    public boolean isShowMyLocation() {
        return showMyLocation;
    }

    public void setShowMyLocation(boolean showMyLocation) {
        this.showMyLocation = showMyLocation;
    }

    public boolean isUpLoadGPS() {
        return isUpLoadGPS;
    }

    public void setUpLoadGPS(boolean upLoadGPS) {
        isUpLoadGPS = upLoadGPS;
    }

    public String getBubbledMsg() {
        return bubbledMsg;
    }

    public void setBubbledMsg(String bubbledMsg) {
        this.bubbledMsg = bubbledMsg;
    }

    public Integer getMaxWaitTime() {
        // Example: with no call, or after setMaxWaitTime(null), this gives 110; setMaxWaitTime(0)
        // gives 0, since only null is replaced.
        return maxWaitTime == null ? 110 : maxWaitTime;
    }

    public void setMaxWaitTime(Integer maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getpOrderId() {
        return pOrderId;
    }

    public void setpOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
    }

    public int getStartAddrIcon() {
        return startAddrIcon;
    }

    public void setStartAddrIcon(int startAddrIcon) {
        this.startAddrIcon = startAddrIcon;
    }

    public int getEndAddrIcon() {
        return endAddrIcon;
    }

    public void setEndAddrIcon(int endAddrIcon) {
        this.endAddrIcon = endAddrIcon;
    }

    /**
     * Route-search parameters kept as plain strings plus a long departure time; nothing here
     * checks their format or range.
     */
    public static class RouteSearchBean implements Serializable {
        private String startType;
        private String strategyType;
        private long departureTime;
        private String extensions;

        private String customerDeviceID;

        public String getCustomerDeviceID() {
            return customerDeviceID;
        }

        public void setCustomerDeviceID(String customerDeviceID) {
            this.customerDeviceID = customerDeviceID;
        }


        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public long getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(long departureTime) {
            this.departureTime = departureTime;
        }

        public String getStartType() {
            return startType;
        }

        public void setStartType(String startType) {
            this.startType = startType;
        }

        public String getStrategyType() {
            return strategyType;
        }

        public void setStrategyType(String strategyType) {
            this.strategyType = strategyType;
        }
    }

    /**
     * Settings for showing nearby cars. The declared defaults are show on, refresh on, refreshTime
     * 15 and release off; serviceType starts at 0.
     */
    public static class NearCarBean implements Serializable {

        private boolean isShowNearCar = true;
        /**
         * 是否重新刷新
         */
        private boolean isRefresh = true;
        /**
         * 车辆刷新时间
         */
        private int refreshTime = 15;
        /**
         * 页面是否销毁
         */
        private boolean isRelease;
        /**
         * 本次车辆服务类型
         */
        private int serviceType;

        public boolean isRelease() {
            return isRelease;
        }

        public void setRelease(boolean release) {
            isRelease = release;
        }

        public boolean isShowNearCar() {
            return isShowNearCar;
        }

        public void setShowNearCar(boolean showNearCar) {
            isShowNearCar = showNearCar;
        }

        public boolean isRefresh() {
            return isRefresh;
        }

        public void setRefresh(boolean refresh) {
            isRefresh = refresh;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public int getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(int refreshTime) {
            this.refreshTime = refreshTime;
        }
    }

    /**
     * Holds an order price, show/hide switches for markers, routes, bubble and walking line, a
     * carpool flag, a state code and a bubble-message callback.
     */
    public static class SCTXBean implements Serializable {

        /**
         * Starts at -1 until a price is set, so an unset price can be told apart from a real price
         * of 0.
         */
        private long orderPrice = -1;               //订单金额

        private boolean isShowMarkAndRouteRes = true;

        /**
         * Independent of MapBean.isShowEndMarker; the two flags are stored and changed separately.
         */
        private boolean isShowEndMarker = true;

        /**
         * 控制途经点
         */
        private boolean isShowisRoute = true;

        private boolean isShowBubble = true;
        private boolean isCarsharing = false;       //是否为拼车

        private boolean isShowWalkLine = true;      //是否绘制起点Walk路线

        public boolean isShowWalkLine() {
            return isShowWalkLine;
        }

        public void setShowWalkLine(boolean showWalkLine) {
            isShowWalkLine = showWalkLine;
        }

        public boolean isShowEndMarker() {
            return isShowEndMarker;
        }

        public void setShowEndMarker(boolean showEndMarker) {
            isShowEndMarker = showEndMarker;
        }

        public boolean isCarsharing() {
            return isCarsharing;
        }

        public void setCarsharing(boolean carsharing) {
            isCarsharing = carsharing;
        }

        public long getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(long orderPrice) {
            this.orderPrice = orderPrice;
        }

        public SctxMsgInterface getSctxMsgInterface() {
            return sctxMsgInterface;
        }

        public void setSctxMsgInterface(SctxMsgInterface sctxMsgInterface) {
            this.sctxMsgInterface = sctxMsgInterface;
        }

        /**
         * Null until setSctxMsgInterface is called; the getter returns it as stored.
         */
        private SctxMsgInterface                sctxMsgInterface;           //气泡消息
        /**
         * Codes 1 to 4 match the constants in MapConstant.SCTXState; the no-argument constructor
         * leaves 0, which matches none of them.
         */
        private int                             sctxState;                  // 当前状态：  1-接乘客 2-等待 3-送乘客 4-结束

        public SCTXBean() {
        }

        /**
         * Sets the state code only. The display switches keep their defaults, all true except
         * isCarsharing.
         */
        public SCTXBean(int state) {
            this.sctxState = state;
        }

        public int getSctxState() {
            return sctxState;
        }

        public void setSctxState(int sctxState) {
            this.sctxState = sctxState;
        }

        public boolean isShowMarkAndRouteRes() {
            return isShowMarkAndRouteRes;
        }

        public void setShowMarkAndRouteRes(boolean showMarkAndRouteRes) {
            isShowMarkAndRouteRes = showMarkAndRouteRes;
        }

        public boolean isShowisRoute() {
            return isShowisRoute;
        }

        public void setShowisRoute(boolean showisRoute) {
            isShowisRoute = showisRoute;
        }

        public boolean isShowBubble() {
            return isShowBubble;
        }

        public void setShowBubble(boolean showBubble) {
            isShowBubble = showBubble;
        }
    }
}
