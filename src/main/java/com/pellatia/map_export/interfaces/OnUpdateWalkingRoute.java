/*
 * Callback with no arguments for a changed route, so the receiver must get the new route data
 * elsewhere.
 */
package com.pellatia.map_export.interfaces;

/**
 * 地面路线变化之后的回调
 */
public interface OnUpdateWalkingRoute {

	public void updateRoute();
}
