package com.pellatia.tcamap.view;

/**
 * 代驾等业务的起终点 Marker：只显示地址的单条目样式（marker 类型 5）
 */
public class SubPoiMarker extends SingleNamePoiMarker {
}
