// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent).
package com.tencent.map.navi.agent.routes.interfaces;

import com.tencent.map.navi.agent.routes.beans.WalkingRouteRsp;

public interface WalkingRouteListener {
    void onSuccess(WalkingRouteRsp rsp);

    void onError(int errorCode, String errorMsg);
}
