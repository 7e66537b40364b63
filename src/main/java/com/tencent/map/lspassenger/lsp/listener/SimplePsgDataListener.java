/*
 * Implements every callback of the combined passenger listener with an empty body. A caller can
 * subclass it and override only the events it cares about, and every other event is then ignored.
 */
package com.tencent.map.lspassenger.lsp.listener;

import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSDFetchedData;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.bean.TLSTrafficLightInfo;

import java.util.List;

public class SimplePsgDataListener implements PsgDataListener.ITLSPassengerListener {
    @Override
    public void onRealSelectRouteResult(String doRoGuideUID, int resultCode, int selectType) {
    }

    /**
     * Receives the fetched data object, while the String overload below receives only an id; each
     * overload is a separate callback, and overriding one leaves the other empty.
     */
    @Override
    public void onPullLsInfoSuc(TLSDFetchedData fetchedData) {
    }

    @Override
    public void onPullLsInfoSuc(String lsInfoId) {
    }

    /**
     * Failures are ignored unless a subclass overrides this.
     */
    @Override
    public void onPullLsInfoFail(int errorCode, String errorMsg) {

    }

    @Override
    public void onPushPositionSuc() {
    }

    @Override
    public void onPushPositionFail(int errorCode, String errorMsg) {

    }

    @Override
    public void onReceiveTrafficLightCountdown(TLSTrafficLightInfo lightInfo) {

    }

    @Override
    public void onWayPointPassed(List<TLSBWayPoint> passedWayPoints) {

    }



    /**
     * Route push results come through the SyncProtocol push-route listener.
     */
    @Override
    public void onPushRouteSuc() {

    }

    @Override
    public void onPushRouteFail(int errorCode, String errorMsg) {

    }

    /**
     * Receives the new destination and the time it was set.
     */
    @Override
    public void onNewDestinationNotify(TLSLatlng dest, long setTime) {

    }

    @Override
    public void onDestinationChangeResult(int ErrorCode, String errorMsg) {

    }



    /**
     * Success and failure of route selection arrive as two separate callbacks.
     */
    @Override
    public void onRouteSelectSuccess() {

    }

    @Override
    public void onRouteSelectFail(int errorCode, String errorMsg) {

    }
}
