/*
 * Receives the x and y position for drag start, drag end and tap on the map.
 */
package com.pellatia.map_export.interfaces;

public interface OnMapDragListener {
	void onStartDragMap(float x, float y);
	void onEndDragMap(float x, float y);
	void onClickMap(float x, float y);
}
