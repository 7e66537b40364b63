/*
 * Holds a pricing response for an order in progress: order type, id, total time, total mileage and
 * price as plain fields with getters and setters. This class does not fix the units for time,
 * mileage or price.
 */
package com.pellatia.map_export.resp;

/**
 * 获取计价
 */
public class UnderwayPriceResp {


	/**
	 * orderType : 0
	 * orderId : 0
	 * totalTime : 0
	 * orderPrice : 0
	 * totalMile : 0
	 */

	private int orderType;
	private String orderId;
	private int totalTime;
	private int orderPrice;
	private int totalMile;
	/**
	 * Missing from the sample above; like orderId it stays null until set, while the int fields
	 * default to 0.
	 */
	private String orderTag;

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	public void setOrderPrice(int orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setTotalMile(int totalMile) {
		this.totalMile = totalMile;
	}

	public int getOrderType() {
		return orderType;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public int getOrderPrice() {
		return orderPrice;
	}

	public int getTotalMile() {
		return totalMile;
	}

	public String getOrderTag() {
		return orderTag;
	}

	public void setOrderTag(String orderTag) {
		this.orderTag = orderTag;
	}
}
