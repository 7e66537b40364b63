/*
 * Receives route progress as a status code with remaining and total distance and time, and a
 * notice that changing the end address succeeded.
 */
package com.pellatia.map_export.interfaces;

public interface SCTXRouteStatusChange {

    /**
     * @param remainDistance 剩余距离
     */
    void onRouteStatusChange(int routeStatus, float remainDistance, long remainTime, float totalDis, long totalTime);

	void onChangeEndAddressSuccess();
}
