// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lsdriver): the driver-side listener interfaces.
package com.tencent.map.lsdriver.lsd.listener;

import com.tencent.map.lssupport.bean.TLSBPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.map.lssupport.protocol.SyncProtocol;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoutePlan;

import java.util.List;

public class DriDataListener {

    /** Every driver callback of the sync session, the SyncProtocol ones included. */
    public interface ITLSDriverListener extends SyncProtocol.IPushRouteListener,
            SyncProtocol.IPushPositionsListener, SyncProtocol.IPullLsInfoListener,
            SyncProtocol.OnDestinationChangeResultListener,
            SyncProtocol.OnChangedDestinationNotifyListener {
        /** The passenger picked another route. */
        void onSelectedRouteWantToChangeNotify(TLSBRoute route);

        /** The route the passenger picked is no longer among the driver's routes. */
        void onSelectedRouteNotFoundNotify(String routeId);

        /** The passenger positions of a pull. */
        void onPullLsInfoSuc(List<TLSBPosition> positions);
    }

    /** Result of a driving route search. */
    public interface ISearchCallBack {
        /** Either the plan (error null) or the error (plan null). */
        void onResultCallback(NavRoutePlan plan, NavError error);

        /** The search could not be made (no navigator, bad points). */
        void onInternalError(int errCode, String errMsg);
    }

    /** Result of ordering the pass points. */
    public interface ISortedWayPointsCallBack {
        void onSortedWaysSuc(List<TLSDWayPointInfo> waypointList);

        void onSortedWayFail(int errorCode, String message);
    }
}
