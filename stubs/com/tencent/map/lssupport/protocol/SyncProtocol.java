// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the callbacks of a sync session.
package com.tencent.map.lssupport.protocol;

import com.tencent.map.lssupport.bean.MessageModel;
import com.tencent.map.lssupport.bean.TLSBOrder;
import com.tencent.map.lssupport.bean.TLSBPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSLatlng;

import java.util.List;

public interface SyncProtocol {

    interface IPullLsInfoListener {
        void onPullLsInfoSuc(String body);

        void onPullLsInfoFail(int errorCode, String errorMsg);
    }

    interface IPushPositionsListener {
        void onPushPositionSuc();

        void onPushPositionFail(int errorCode, String errorMsg);
    }

    interface IPushRouteListener {
        void onPushRouteSuc();

        void onPushRouteFail(int errorCode, String errorMsg);
    }

    interface OnChangedDestinationNotifyListener {
        void onNewDestinationNotify(TLSLatlng dest, long setTime);
    }

    interface OnDestinationChangeResultListener {
        void onDestinationChangeResult(int errorCode, String errorMsg);
    }

    interface OnRouteSelectResultListener {
        void onRouteSelectSuccess();

        void onRouteSelectFail(int errorCode, String errorMsg);
    }

    interface OnSearchResultListener {
        void onSuccess(List<TLSBRoute> routes);

        void onFail(int errorCode, String errorMsg);
    }

    /** Receives each pull of the session. */
    interface PullInfoListener extends SyncDelegate.Listener {
        void onPullInfoWith(TLSBOrder order, RouteManager routeManager, List<TLSBPosition> positions,
                            List<MessageModel> messageModelList);
    }
}
