/*
 * Extends MapBean with a current order id, a passenger id, a driver id and a list of WayPoint legs
 * for the route. isCarpool reads that list to decide whether more than one leg is in play. The
 * passenger and driver getters return "" for null and getWayPoints returns an empty list for null,
 * while getCurrentOrderId passes null through. WayPoint holds one leg's start and end positions,
 * addresses, kinds and status.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class HitchMapBean extends MapBean implements Serializable {
    private String currentOrderId;//进行中的订单

    private String passengerId;//乘客身份标识（可能是自己，可能是乘客）  --- 订单接单时获得
    private String driverId;//司机身份标识（可能是自己，可能是乘客）   --- 订单接单时获得

    /**
     * Null until set; getWayPoints hides that, but isCarpool reads the field directly and treats
     * null as no carpool.
     */
    private ArrayList<WayPoint> wayPoints;//进行中的订单路线规划子订单数据


    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        if(driverId==null){
            return "";
        }
        return driverId;
    }

    /**
     * When the field is null this builds a new empty list on each call without storing it, so
     * items added to the returned list are lost; use setWayPoints to keep them.
     */
    public ArrayList<WayPoint> getWayPoints() {
        if(wayPoints==null){
            return new ArrayList<>();
        }
        return wayPoints;
    }

    public void setWayPoints(ArrayList<WayPoint> wayPoints) {
        this.wayPoints = wayPoints;
    }
    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerId() {
        if(passengerId ==null){
            return "";
        }
        return passengerId;
    }

    public String getCurrentOrderId() {
        return currentOrderId;
    }

    public void setCurrentOrderId(String currentOrderId) {
        this.currentOrderId = currentOrderId;
    }
    //是否拼车
    public boolean isCarpool(){
        // For example, two legs give true, while one leg, an empty list or null give false.
        if(wayPoints!=null&&wayPoints.size()>1){
            return true;
        }else{
            return false;
        }
    }




    //本地虚拟路线规划 当前订单
    public static  class WayPoint implements Serializable{

        /**
         * The only private WayPoint field, so outside these classes it is reached only through
         * getOrderStatus and setOrderStatus; it is 0 until set.
         */
        private int orderStatus;// WAIT_GO 进来即显示起点，到了终点，利用这个状态判断是否乘客到达目的地 (当前的订单状态).判断的是订单状态

        /**
         * Public, so code may assign it directly and bypass setPointName; both routes write the
         * same field.
         */
        public int pointName;//1. AB点  2.BA点  3.家点  4.公司点

        public String pOrderId;

        public String startPoiId;//poi参数,上车地点

        public MapPositionEntity startPoint;
        public String startAddr;
        public int startType;//1：真是位置

        public String endPoiId;//poi参数,下车地点
        public MapPositionEntity endPoint;
        public String endAddr;
        public int endType;//1.终点真实位置  2.家  3. 公司

        /**
         * These strings have no accessors and are reached only as public fields; distance and time
         * are kept as text, so numeric use needs parsing.
         */
        public String startTime;//行程开始时间
        public String startDate;
        public String remainDistance;//剩余距离（单位米）
        public String remainTime;//剩余时间（单位秒）

        public void setEndPoiId(String endPoiId) {
            this.endPoiId = endPoiId;
        }

        public String getEndPoiId() {
            return endPoiId;
        }

        public void setStartPoiId(String startPoiId) {
            this.startPoiId = startPoiId;
        }
        public String getStartPoiId() {
            return startPoiId;
        }

        public MapPositionEntity getEndPoint() {
            return endPoint;
        }

        public MapPositionEntity getStartPoint() {
            return startPoint;
        }
        /**
         * Unlike getStartPoiId and getEndPoiId, which return null as stored, this returns "" for a
         * missing order id.
         */
        public String getpOrderId() {
            if(pOrderId ==null){
                return "";
            }
            return pOrderId;
        }

        public void setStartPoint(MapPositionEntity startPoint) {
            this.startPoint = startPoint;
        }

        public void setEndPoint(MapPositionEntity endPoint) {
            this.endPoint = endPoint;
        }

        public void setpOrderId(String pOrderId) {
            this.pOrderId = pOrderId;
        }
        public String getStartAddr() {
            if(startAddr ==null){
                return "";
            }
            return startAddr;
        }

        public void setStartAddr(String startAddr) {
            this.startAddr = startAddr;
        }

        public String getEndAddr() {
            if(endAddr ==null){
                return "";
            }
            return endAddr;
        }

        public void setEndAddr(String endAddr) {
            this.endAddr = endAddr;
        }

        public void setEndType(int endType) {
            this.endType = endType;
        }
        public void setStartType(int startType) {
            this.startType = startType;
        }
        public int getEndType() {
            return endType;
        }
        public int getStartType() {
            return startType;
        }

        public void setPointName(int pointName) {
            this.pointName = pointName;
        }

        public int getPointName() {
            return pointName;
        }



        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
        /**
         * Reads the fields directly rather than through the getters, so a null pOrderId prints as
         * pOrderId='null' even though getpOrderId would return "".
         */
        @Override
        public String toString() {
            return "WayPoint{" +
                    "orderStatus=" + orderStatus +
                    ", pointName=" + pointName +
                    ", pOrderId='" + pOrderId + '\'' +
                    ", startPoiId='" + startPoiId + '\'' +
                    ", startPoint=" + startPoint +
                    ", startAddr='" + startAddr + '\'' +
                    ", startType=" + startType +
                    ", endPoiId='" + endPoiId + '\'' +
                    ", endPoint=" + endPoint +
                    ", endAddr='" + endAddr + '\'' +
                    ", endType=" + endType +
                    ", startTime='" + startTime + '\'' +
                    ", remainDistance='" + remainDistance + '\'' +
                    ", remainTime='" + remainTime + '\'' +
                    '}';
        }
    }
}
