/*
 * Holds one ride order being booked: pickup and drop-off addresses, booking time, type, state,
 * payment type, contact and driver fields. Each address is either set directly or built as a new
 * AddressBean from a map geocoder result or a place search result. getCurAddr builds a further
 * address from the map manager's current location without storing it. String getters turn null
 * into an empty string, and the booking time is cut to whole minutes as it is set.
 */
package com.pellatia.wsjc.subdrive.bean;

import android.text.TextUtils;

import com.pellatia.business2.manager.MapManager;
import com.pellatia.map_export.entity.MapGeocoderEntity;

import java.io.Serializable;

public class OrderLocation implements Serializable {

    /**
     * Stored already truncated to a whole minute by setMakerDate; the getter returns it unchanged.
     */
    private long makerDate;//预约时间
    private AddressBean startAddr;
    private AddressBean endAddr;
    private int orderType;//订单类型
    private int orderState;
    private int payType;
    private long startDate;
    /**
     * Starts non-null, so it is null only after an explicit setDeparture_input_way(null), which
     * the getter then reports as an empty string.
     */
    private String departure_input_way = "自动获取定位";//上车点输入方式

    private String contactPhone;
    private String contactName;
    private boolean isHaveReservation;

    //司机id
    private String driverId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Replaces startAddr with a new AddressBean from a geocoder result; a null argument returns
     * early and keeps the previous start address. The snippet is preferred as the address and
     * falls back to the start address text, which is also used as the POI name, so both fields can
     * end up holding the same text.
     */
    public void setStartGeocoderSearchBean(MapGeocoderEntity geocoderSearchBean) {
        if (geocoderSearchBean == null) return;
        AddressBean start = new AddressBean();
        if (TextUtils.isEmpty(geocoderSearchBean.getSnippet())) {
            start.setAddress(geocoderSearchBean.getStartAddress());
        } else {
            start.setAddress(geocoderSearchBean.getSnippet());
        }
        start.setPoiName(geocoderSearchBean.getStartAddress());
        start.setLat(geocoderSearchBean.getStartLat());
        start.setLon(geocoderSearchBean.getStartLon());
        start.setPoiId(geocoderSearchBean.getPoiId());
        start.setAreaCode(geocoderSearchBean.getStartAdCode());
        setStartAddr(start);

    }

    /**
     * Replaces startAddr with a new AddressBean from a place search result, using the name when
     * the address is empty; searchBean must be non-null because its getters are called directly.
     */
    public void setStartSearchBean(com.pellatia.passenger_adapter.bean.SearchBean searchBean) {
        AddressBean start = new AddressBean();
        if (TextUtils.isEmpty(searchBean.getAddress())) {
            start.setAddress(searchBean.getName());
        } else {
            start.setAddress(searchBean.getAddress());
        }
        start.setPoiName(searchBean.getName());
        start.setLat(searchBean.getLat());
        start.setLon(searchBean.getLon());
        start.setPoiId(searchBean.getPoiId());
        start.setAreaCode(searchBean.getAdCode());
        setStartAddr(start);
    }

    /**
     * Same conversion as setStartSearchBean, with the same empty-address fallback and non-null
     * requirement, but it writes endAddr.
     */
    public void setEndSearchBean(com.pellatia.passenger_adapter.bean.SearchBean searchBean) {
        AddressBean end = new AddressBean();
        if (TextUtils.isEmpty(searchBean.getAddress())) {
            end.setAddress(searchBean.getName());
        } else {
            end.setAddress(searchBean.getAddress());
        }
        end.setPoiName(searchBean.getName());
        end.setLat(searchBean.getLat());
        end.setLon(searchBean.getLon());
        end.setPoiId(searchBean.getPoiId());
        end.setAreaCode(searchBean.getAdCode());
        setEndAddr(end);
    }

    /**
     * Returns a fresh snapshot each call and never changes startAddr or endAddr. Each field calls
     * getLocation() again, so the location must be non-null and each field reflects what that call
     * returns.
     */
    public AddressBean getCurAddr() {
        AddressBean addr = new AddressBean();
        addr.setAddress(MapManager.getInstance().getLocation().getAddress());
        addr.setPoiName(MapManager.getInstance().getLocation().getName());
        addr.setLat(MapManager.getInstance().getLocation().getLat());
        addr.setLon(MapManager.getInstance().getLocation().getLon());
        addr.setPoiId(MapManager.getInstance().getLocation().getPoiId());
        addr.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        return addr;
    }


    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public long getMakerDate() {
        return makerDate;
    }

    //去除秒
    public void setMakerDate(long makerDate) {
        // Long division drops everything below a minute: 90,500 ms gives 90,500/60 = 1,508, then
        // /1,000 = 1, then ×60×1,000 = 60,000 ms.
        this.makerDate = makerDate / 60 / 1000 * 60 * 1000;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getDeparture_input_way() {
        return departure_input_way == null ? "" : departure_input_way;
    }

    public void setDeparture_input_way(String departure_input_way) {
        this.departure_input_way = departure_input_way;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactName() {
        return contactName == null ? "" : contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public boolean isHaveReservation() {
        return isHaveReservation;
    }

    public void setHaveReservation(boolean haveReservation) {
        isHaveReservation = haveReservation;
    }
}
