// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent).
package com.tencent.map.navi.agent.regeo.interfaces;

import com.tencent.map.navi.agent.regeo.beans.RegeoRsp;

public interface RegeoListener {
    void onSuccess(RegeoRsp rsp);

    void onError(int errorCode, String errorMsg);
}
