/*
 * Describes one station entry for a multi-item list: address, coordinates, distance, opening hours
 * and status, agency and driver details, order count, rating, service tags and store links. Most
 * members store and return values unchanged; three do more. getItemType turns status into a row
 * type for the list adapter. getOrderNum and getGoodCommentRation build display text, each
 * returning its server-supplied text field verbatim when that field is non-empty. The private
 * multiply and divide helpers do that arithmetic with BigDecimal.
 */
package com.pellatia.passenger_adapter.bean.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

public class StationInfoVo implements MultiItemEntity {

    private String address;
    /**
     * 代办编号
     */
    private String agencyNumber;
    /**
     * distance, latitude and longitude are doubles set from outside; no method here computes
     * distance from the coordinates.
     */
    private double distance;
    private int focusStates;
    private String focusStateChangeTime;
    /**
     * 身份证号码
     */
    private String idNumber;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    private String name;
    /**
     * 经营结束时间
     */
    private String openEndTime;
    /**
     * 经营开始时间
     */
    private String openStartTime;
    /**
     * 营业状态
     */
    private int openStatus;
    /**
     * 营业时间说明
     */
    private String openTimeExplain;

    /**
     * 代办电话
     */
    private String agencyPhone;

    /**
     * 驾驶员姓名
     */
    private String driveName;

    /**
     * 司机id
     */
    private String driverId;

    /**
     * 订单数量
     */
    private String orderNum;

    /**
     * 订单数量的展示文案，非空时直接返回
     */
    private String orderNumStr;

    /**
     * 机构类型
     */
    private int orgType;
    private String simpleName;
    /**
     * 机构状态
     */
    private int status;
    private String stationImage;

    /**
     * 好评率
     */
    private double goodCommentRation;
    /**
     * 好评率的展示文案，非空时直接返回
     */
    private String goodCommentRationStr;
    /**
     * 服务标签id集合
     */
    private List<ServiceTagIdList> serviceTagIdList;

    private String storeStatus;//门店状态
    private String storeIndexUrl;//门店首页url

    /**
     * 列表类型
     */
    @Override
    public int getItemType() {
        // Only status 1 maps to row type 1. Every other status, including the default 0, maps to
        // row type 0, so a new status value falls into the type-0 layout unless this check
        // changes.
        if (status == 1) {
            return 1;
        } else {
            return 0;
        }
    }


   /**
    * One service tag as an id and name pair, both strings, as held in serviceTagIdList.
    */
   public static class ServiceTagIdList {
        private String serviceId;
        private String serviceName;



       public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }



    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriveName(String driveName) {
        this.driveName = driveName;
    }

    public String getDriveName() {
        return driveName;
    }

    public void setAgencyPhone(String agencyPhone) {
        this.agencyPhone = agencyPhone;
    }

    public String getAgencyPhone() {
        return agencyPhone;
    }

    public String getOpenTimeExplain() {
        return openTimeExplain;
    }

    public void setOpenTimeExplain(String openTimeExplain) {
        this.openTimeExplain = openTimeExplain;
    }

    public List<ServiceTagIdList> getServiceTagIdList() {
        return serviceTagIdList;
    }

    public void setServiceTagIdList(List<ServiceTagIdList> serviceTagIdList) {
        this.serviceTagIdList = serviceTagIdList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgencyNumber() {
        return agencyNumber;
    }

    public void setAgencyNumber(String agencyNumber) {
        this.agencyNumber = agencyNumber;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getFocusStates() {
        return focusStates;
    }

    public void setFocusStates(int focusStates) {
        this.focusStates = focusStates;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * When orderNumStr is empty, the text is built from orderNum: values above 10000 become whole
     * ten-thousands followed by the suffix, and anything else is returned as the raw string.
     */
    public String getOrderNum() {
        if (TextUtils.isEmpty(orderNumStr)) {

            // num starts at 0, so a null or non-numeric orderNum (the parse throws and the trace
            // is printed) skips the rounding branch and returns orderNum unchanged, null included.
            long num = 0;
            try {
                num = Long.parseLong(orderNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The test is strictly greater: 10000 itself is returned as "10000", while 25300 goes
            // to divide, giving 2.53, which is floored to 2, so the text is 2 followed by the
            // suffix.
            if (num > 10000) {
                // 超过一万时按万取整显示
                return String.format("%s万+", Integer.valueOf((int) Math.floor(divide(num, 10000))));
            } else {
                return orderNum;
            }
        }
        return orderNumStr;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * With goodCommentRationStr empty, the fraction is turned into a whole percent by flooring;
     * e.g. 0.876 gives 87.6, so "87%". A result of 0 returns the fixed no-rating text instead of
     * "0%"; that covers the unset default and anything below 0.01, such as 0.005.
     */
    public String getGoodCommentRation() {
        if (TextUtils.isEmpty(goodCommentRationStr)) {
            // multiply goes through BigDecimal so decimal inputs scale exactly: 0.29 * 100 in
            // double is 28.999999999999996, which would floor to 28, while here it gives 29.
            int percent = (int) Math.floor(multiply(goodCommentRation, 100));
            if (percent == 0) {
                return "暂无";
            } else {
                return percent + "%";
            }
        } else {
            return goodCommentRationStr;
        }
    }

    public void setGoodCommentRation(double goodCommentRation) {
        this.goodCommentRation = goodCommentRation;
    }

    public String getFocusStateChangeTime() {
        return focusStateChangeTime;
    }

    public void setFocusStateChangeTime(String focusStateChangeTime) {
        this.focusStateChangeTime = focusStateChangeTime;
    }

    public String getStationImage() {
        return stationImage;
    }

    public void setStationImage(String stationImage) {
        this.stationImage = stationImage;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getStoreIndexUrl() {
        return storeIndexUrl;
    }

    public void setStoreIndexUrl(String storeIndexUrl) {
        this.storeIndexUrl = storeIndexUrl;
    }
    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.29 enters as exactly 0.29
     * rather than its binary approximation before the multiplication.
     */
    private double multiply(double value, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * divide without a scale throws ArithmeticException when the quotient has no finite decimal
     * form. The only caller divides by 10000, whose quotients always terminate, e.g. 25300 / 10000
     * = 2.53.
     */
    private double divide(double value, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.divide(b2).doubleValue();
    }

}
