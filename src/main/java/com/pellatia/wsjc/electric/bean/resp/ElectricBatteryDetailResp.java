/*
 * Serializable detail of a rented battery and its order. It holds order and battery identifiers
 * and dates, charge and price values, and a set of boolean show flags for page sections. It also
 * nests a rental agency record (RentOrgInfo) and a scan result (BatteryScanResp). eAmount is the
 * only value with logic of its own: callers check iseAmountError to see whether the value was
 * missing, and geteAmount always returns a usable number. All other members store and return
 * fields unchanged.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.map_export.entity.MapLocation;

import java.io.Serializable;

public class ElectricBatteryDetailResp implements Serializable {

    private String orderNo;
    private String batteryNo;
    private String model;
    private String collectionTime;
    private String returnTime;
    /**
     * Boxed on purpose. A null here means the value was not supplied, which iseAmountError
     * reports.
     */
    private Integer eAmount;
    private String effectTimeEnd;
    private int serviceCharge;
    private boolean showAgreement; //是否展示协议
    private String aesBatteryNo;
    /**
     * Like the other boolean flags, this is false unless set, so a section stays hidden when its
     * flag is absent.
     */
    private boolean showRentOrg; // 展示租电机构
    private boolean showPayRent; // 展示租金缴纳
    private boolean unBind; // 是否允许绑定  true 允许绑定
    private boolean showReturn;
    private boolean showCharge;
    private String status;
    private RentOrgInfo rentOrgInfo; //租电机构信息
    private boolean showNotice; //是否需要查询初装日期  true 查询
    private boolean showPackage; // true 开通月套餐
    private int noticeType; //租金提醒模板类型
    private String noticeTemplate; //提示文字模板
    private String noticeTime; //车辆初装日期
    /**
     * Primitive long, so a missing price reads as 0 rather than null.
     */
    private long noticePrice; //租金单价（单位分）
    private String noticeRemarks;
    private String cityName;
    /**
     * Nested scan result. It is serialized along with this object because BatteryScanResp is
     * Serializable.
     */
    private BatteryScanResp batteryScanResp;



    public boolean isShowReturn() {
        return showReturn;
    }

    public void setShowReturn(boolean showReturn) {
        this.showReturn = showReturn;
    }

    public boolean isShowPackage() {
        return showPackage;
    }

    public void setShowPackage(boolean showPackage) {
        this.showPackage = showPackage;
    }

    public boolean isShowCharge() {
        return showCharge;
    }

    public void setShowCharge(boolean showCharge) {
        this.showCharge = showCharge;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTemplate() {
        return noticeTemplate;
    }

    public void setNoticeTemplate(String noticeTemplate) {
        this.noticeTemplate = noticeTemplate;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public long getNoticePrice() {
        return noticePrice;
    }

    public void setNoticePrice(long noticePrice) {
        this.noticePrice = noticePrice;
    }

    public String getNoticeRemarks() {
        return noticeRemarks;
    }

    public void setNoticeRemarks(String noticeRemarks) {
        this.noticeRemarks = noticeRemarks;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isUnBind() {
        return unBind;
    }

    public void setUnBind(boolean unBind) {
        this.unBind = unBind;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean iseAmountError() {
        // True only when eAmount is null. Example: null gives true and 0 gives false. Use this to
        // tell a missing value from a real zero, which geteAmount cannot do.
        return eAmount == null ? true : false;
    }

    public Integer geteAmount() {
        // Never returns null. Null is mapped to 0, so both a missing value and a stored 0 return
        // 0. Example: after seteAmount(null) this returns 0 while iseAmountError returns true.
        return eAmount == null ? 0 : eAmount;
    }

    public void seteAmount(Integer eAmount) {
        this.eAmount = eAmount;
    }

    public String getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }

    public String getEffectTimeEnd() {
        return effectTimeEnd;
    }

    public void setEffectTimeEnd(String effectTimeEnd) {
        this.effectTimeEnd = effectTimeEnd;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public boolean isShowAgreement() {
        return showAgreement;
    }

    public void setShowAgreement(boolean showAgreement) {
        this.showAgreement = showAgreement;
    }

    public String getAesBatteryNo() {
        return aesBatteryNo;
    }

    public void setAesBatteryNo(String aesBatteryNo) {
        this.aesBatteryNo = aesBatteryNo;
    }

    public boolean isShowPayRent() {
        return showPayRent;
    }

    public void setShowPayRent(boolean showPayRent) {
        this.showPayRent = showPayRent;
    }

    public boolean isShowRentOrg() {
        return showRentOrg;
    }

    public void setShowRentOrg(boolean showRentOrg) {
        this.showRentOrg = showRentOrg;
    }

    public RentOrgInfo getRentOrgInfo() {
        return rentOrgInfo;
    }

    public void setRentOrgInfo(RentOrgInfo rentOrgInfo) {
        this.rentOrgInfo = rentOrgInfo;
    }

    /**
     * Rental agency shown on the detail page. It is static so it can be created without an outer
     * instance, and Serializable so the outer object can be serialized with it attached.
     */
    public static class RentOrgInfo implements Serializable{

        private String idNumber;
        private String agencyName;
        private String address;
        private String openStartTime;
        private String openEndTime;
        /**
         * Agency location. Java serialization of a RentOrgInfo with a non-null point also needs
         * MapLocation.Location to be serializable.
         */
        private MapLocation.Location point;
        private String stationImag;
        private String agencyNumber;

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOpenStartTime() {
            return openStartTime;
        }

        public void setOpenStartTime(String openStartTime) {
            this.openStartTime = openStartTime;
        }

        public String getOpenEndTime() {
            return openEndTime;
        }

        public void setOpenEndTime(String openEndTime) {
            this.openEndTime = openEndTime;
        }

        public String getStationImag() {
            return stationImag;
        }

        public void setStationImag(String stationImag) {
            this.stationImag = stationImag;
        }

        public MapLocation.Location getPoint() {
            return point;
        }

        public void setPoint(MapLocation.Location point) {
            this.point = point;
        }

        public String getAgencyNumber() {
            return agencyNumber;
        }

        public void setAgencyNumber(String agencyNumber) {
            this.agencyNumber = agencyNumber;
        }
    }

    public BatteryScanResp getBatteryScanResp() {
        return batteryScanResp;
    }

    public void setBatteryScanResp(BatteryScanResp batteryScanResp) {
        this.batteryScanResp = batteryScanResp;
    }
}
