/*
 * Declares the callback interfaces a passenger-side client uses for location sync events,
 * including route and position pulls, position pushes, the driver's route choice, traffic-light
 * countdowns and passed waypoints. ITLSPassengerListener extends all five nested interfaces and
 * four SyncProtocol listeners, so a single object can receive every event.
 */
package com.tencent.map.lspassenger.lsp.listener;

import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSDFetchedData;
import com.tencent.map.lssupport.bean.TLSTrafficLightInfo;
import com.tencent.map.lssupport.protocol.SyncProtocol;

import java.util.List;

public class PsgDataListener {
    /**
     * Declares no methods of its own; implementing it means implementing every callback of the
     * nine interfaces it extends.
     */
    public interface ITLSPassengerListener extends IPullRouteAndPosFromService,
            IPushPositionToService, ISelectRouteResultFromDriverListener,
            ITrafficLightCountdownListener, IWayPointPassedListener,
            SyncProtocol.IPushRouteListener, SyncProtocol.OnChangedDestinationNotifyListener,
            SyncProtocol.OnDestinationChangeResultListener,
            SyncProtocol.OnRouteSelectResultListener {

    }

    /**
     * Adds a success callback that receives the fetched route and position data as a
     * TLSDFetchedData object.
     */
    public interface IPullRouteAndPosFromService extends SyncProtocol.IPullLsInfoListener {
        /**
         * 拉取路线和位置成功的回调
         *
         * @param fetchedData 返回的路线和位置数据
         */
        void onPullLsInfoSuc(TLSDFetchedData fetchedData);
    }


    /**
     * Adds nothing to SyncProtocol.IPushPositionsListener and only gives that listener a place in
     * this group.
     */
    public interface IPushPositionToService extends SyncProtocol.IPushPositionsListener {

    }


    public interface ISelectRouteResultFromDriverListener {
        /**
         * 司机选择路线后，推送的最终结果
         *
         * @param doRoGuideUID 选择路线的引导号
         * @param resultCode   选择路线的结果
         * @param selectType   选择路线操作类型
         */
        void onRealSelectRouteResult(String doRoGuideUID, int resultCode, int selectType);
    }

    /**
     * Receives each countdown as a TLSTrafficLightInfo.
     */
    public interface ITrafficLightCountdownListener {
        void onReceiveTrafficLightCountdown(TLSTrafficLightInfo lightInfo);
    }

    /**
     * Receives the passed waypoints as a list.
     */
    public interface IWayPointPassedListener {
        void onWayPointPassed(List<TLSBWayPoint> passedWayPoints);
    }

}
