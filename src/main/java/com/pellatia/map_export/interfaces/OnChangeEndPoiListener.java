/*
 * Callback that reports only whether changing the end point succeeded or failed, with no details.
 */
package com.pellatia.map_export.interfaces;

public interface OnChangeEndPoiListener {
	void onSuccess();

	void onFail();
}
