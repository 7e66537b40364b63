/*
 * Single no-argument callback, so the listener gets no reason or state with the quit event.
 */
package com.pellatia.map_export.interfaces;

public interface OnWalkNaviListener {
	/**
	 * 关闭导航
	 */
	public void onQuit();
}
