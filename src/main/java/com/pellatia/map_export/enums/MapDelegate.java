/*
 * Maps each map feature delegate to a fixed int code and a Chinese label, and turns codes back
 * into constants through valueof.
 */
package com.pellatia.map_export.enums;

/**
 * MapManagerDelegate 的枚举类型
 */
public enum MapDelegate {
	GEOCODE(0, "地理编码"),
	NEAR_CAR(1, "附近运力"),
	RECOMMEND_SPOT(2, "推荐上车点"),
	ROUTE_SEARCH(3, "路径规划"),
	SCTX(4, "司乘同显"),
	MAP_UTILS(5, "地图工具"),
	FENCE_UTILS(6, "围栏工具"),
	MAP_NAVI(7, "带途径点的路线规划"),
	MORE_LINE(8, "绘制多条路线");
	private int value;
	private String name;

	MapDelegate(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Changes the value on the single shared constant, so every later getValue caller in the
	 * process sees the new number.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Switches on fixed literals, not on the value field, so setValue never changes the result;
	 * any code outside 0 to 8, such as 9 or -1, returns MAP_UTILS.
	 */
	public static MapDelegate valueof(int i) {
		switch (i) {
			case 0x00:
				return GEOCODE;
			case 0x01:
				return NEAR_CAR;
			case 0x02:
				return RECOMMEND_SPOT;
			case 0x03:
				return ROUTE_SEARCH;
			case 0x04:
				return SCTX;
			case 0x05:
				return MAP_UTILS;
			case 0x06:
				return FENCE_UTILS;
			case 0x07:
				return MAP_NAVI;
			case 8:
				return MORE_LINE;
			default:
				return MAP_UTILS;
		}
	}
}
