/*
 * Two-outcome callback for changing the start point, carrying no result data.
 */
package com.pellatia.map_export.interfaces;

public interface OnChangeStartPoiListener {
	public void onSuccess();
	public void onFail();
}
