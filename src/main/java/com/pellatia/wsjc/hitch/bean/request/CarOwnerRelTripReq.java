/*
 * Request describing a car owner's trip on top of the inherited order id: start and end addresses,
 * seat count, a latitude and longitude, a POI id, an area code, an estimated start time and two
 * int flags. The boxed fields stay null until set, so an omitted seat count, coordinate or start
 * time is distinct from zero. Only getAreaCode maps null to "". particular and isHaveFriend are
 * ints and read 0 when never set.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.wsjc.hitch.bean.AddressBean;

public class CarOwnerRelTripReq extends CarOwnerCommonReq {
	private AddressBean startAddr;
	private AddressBean endAddr;
	private Integer seatNum;
	private Double lat;
	private Double lon;
	private String poiId;
	private String  areaCode;
	/**
	 * Boxed Integer, so it is null until set; no unit is fixed here.
	 */
	private Integer etdStartTime;
	/**
	 * An int flag that reads 0 unless set.
	 */
	private int particular;
	// 是否有朋友同行
	private int isHaveFriend;

	public int getIsHaveFriend() {
		return isHaveFriend;
	}

	public void setIsHaveFriend(int isHaveFriend) {
		this.isHaveFriend = isHaveFriend;
	}

	public int getParticular() {
		return particular;
	}

	public void setParticular(int particular) {
		this.particular = particular;
	}

	public Integer getEtdStartTime() {
		return etdStartTime;
	}

	public void setEtdStartTime(Integer etdStartTime) {
		this.etdStartTime = etdStartTime;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaCode() {
		return areaCode==null?"":areaCode;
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

	public Integer getSeatNum() {
		return seatNum;
	}

	public void setSeatNum(Integer seatNum) {
		this.seatNum = seatNum;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public Double getLon() {
		return lon;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	/**
	 * Returns the raw value, so it may be null, unlike getAreaCode.
	 */
	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}
}
