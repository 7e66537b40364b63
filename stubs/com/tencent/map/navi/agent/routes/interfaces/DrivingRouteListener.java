// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent).
package com.tencent.map.navi.agent.routes.interfaces;

import com.tencent.map.navi.agent.routes.beans.DrivingRouteRsp;

public interface DrivingRouteListener {
    void onSuccess(DrivingRouteRsp rsp);

    void onError(int errorCode, String errorMsg);
}
