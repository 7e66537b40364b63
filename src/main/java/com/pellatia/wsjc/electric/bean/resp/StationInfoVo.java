/*
 * Describes one battery swap station shown in a station list: location, operator, contact, opening
 * hours, follow state, service tags and store status. Most members are plain accessors.
 * getOrderNum and getGoodCommentRation instead turn raw numbers into display text. Each prefers a
 * preformatted string field when one is set, and otherwise computes the text through the
 * BigDecimal helpers multiply and divide to avoid binary floating-point errors. getItemType lets a
 * multi-type list adapter choose the row layout from status.
 */
package com.pellatia.wsjc.electric.bean.resp;

import android.text.TextUtils;

import com.pellatia.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

public class StationInfoVo implements MultiItemEntity {

    private String address;
    private String agencyNumber;// 换电站编号
    private double distance;
    private double latitude;
    private double longitude;
    private String name;
    private String idNumber;// 运营商id
    /**
     * This is kept as text from the source and parsed only inside getOrderNum, which also reads
     * orderNumStr as an override.
     */
    private String orderNum;// 月订单量
    private String orderNumStr;
    /**
     * This is a fraction that getGoodCommentRation scales by 100. Its setter takes a double, while
     * its getter returns display text.
     */
    private double goodCommentRation;
    private String goodCommentRationStr;
    private String stationImage;// 门店图片
    private String simpleName;// 门店简称
    private String openStartTime;// 营业开始时间 “HH:mm:ss”
    private String openEndTime;// 营业结束时间 “HH:mm:ss”
    private String openTimeExplain;// 营业时间说明
    private int openStatus;// 营业状态0无需判断，1营业中，2非营业中
    private int focusStates;// 关注状态 -1不存在,0未关注，1已关注
    private String focusStateChangeTime;// 关注状态变更时间，格式 "YYYY-MM-DD HH:mm:ss"
    /**
     * Only the value 1 makes getItemType return view type 1.
     */
    private int status;
    private String driverId;
    private String driveName;//运营商名称
    private String agencyPhone;       //客服电话

    /**
     * The list reference is stored and returned as given, and it stays null when the source has no
     * tags, so callers must check it before iterating.
     */
    private List<ServiceTagIdList> serviceTagIdList;  //服务标签

    public void setDriverId(String driverId){
        this.driverId=driverId;
    }
    public String getDriverId(){
        return this.driverId;
    }
    public void setDriveName(String driveName){
        this.driveName=driveName;
    }
    public String getDriveName(){
        return this.driveName;
    }
    public void setAgencyPhone(String agencyPhone){
        this.agencyPhone=agencyPhone;
    }
    public String getAgencyPhone(){
        return this.agencyPhone;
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
     * Returns orderNumStr unchanged when it is non-empty. Otherwise it parses orderNum and
     * abbreviates counts above 10000 in units of 万. For example, 25000 divides to 2.5, floors to 2
     * and becomes "2万+". Exactly 10000 is not above the limit, so it is returned raw.
     */
    public String getOrderNum() {
        if (TextUtils.isEmpty(orderNumStr)) {
            long order = 0;
            try {
                order = Long.parseLong(orderNum);
            } catch (Exception e) {
                // A null orderNum, or one that is not a whole number, ends up here: the stack
                // trace is printed, order stays 0, and the raw orderNum, possibly null, is
                // returned.
                e.printStackTrace();
            }
            if (order > 10000) {
                //java中 double和float类型参与运算时会出现不精确的结果。你可以使用 java.mathBigDecimal 来解决这个问题
                return String.format("%s万+", (int) Math.floor(divide(order, 10000)));
            }
            return orderNum;
        } else {
            return orderNumStr;
        }
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns goodCommentRationStr when it is non-empty. Otherwise it scales the ratio to a whole
     * percentage, rounding down. For example, 0.956 gives 95.6 and then "95%". Any ratio from 0 up
     * to just below 0.01, including an unset 0, floors to 0 and shows "暂无".
     */
    public String getGoodCommentRation() {
        if (TextUtils.isEmpty(goodCommentRationStr)) {
            // The multiply helper is used instead of a plain double product, because double math
            // can fall just short: 0.29 * 100 gives 28.999999999999996, which would floor to 28
            // instead of 29.
            int good = (int) Math.floor(multiply(goodCommentRation, 100));
            return good == 0 ? "暂无" : good + "%";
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


    /**
     * Converting through Double.toString makes BigDecimal start from the shortest decimal form of
     * each double, such as 0.29, rather than its exact binary expansion, so the product matches
     * decimal arithmetic.
     */
    private double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    private double divide(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // BigDecimal.divide without a scale throws ArithmeticException when the quotient has no
        // terminating decimal. Its only caller divides by 10000, and that quotient always
        // terminates.
        return b1.divide(b2).doubleValue();
    }


    private int orgType;// 组织类型：1驱动，2渠道
    /**
     * The status codes are held as a String, so comparisons must use string values such as "1",
     * not ints.
     */
    private String storeStatus;  //门店状态 1-运营中 2-筹建中 3-已下线 4-无服务 5-占位 6-预热中
    private String storeIndexUrl;

    public String getStoreIndexUrl() {
        return storeIndexUrl;
    }

    public void setStoreIndexUrl(String storeIndexUrl) {
        this.storeIndexUrl = storeIndexUrl;
    }

    /**
     * Maps status 1 to view type 1, and every other status, including an unset 0, to view type 0.
     */
    @Override
    public int getItemType() {
        if (status == 1) {
            return 1;
        }
        return 0;
    }

    //服务标签
    public static class ServiceTagIdList{
        /**
         * Each tag pairs a service id with its display name, both kept as plain strings.
         */
        private String serviceId;
        private String serviceName;
        public void setServiceId(String serviceId){
            this.serviceId = serviceId;
        }
        public String getServiceId(){
            return this.serviceId;
        }
        public void setServiceName(String serviceName){
            this.serviceName = serviceName;
        }
        public String getServiceName(){
            return this.serviceName;
        }
    }
}
