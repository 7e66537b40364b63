// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent).
package com.tencent.map.navi.agent.sug.interfaces;

import com.tencent.map.navi.agent.sug.beans.SugRsp;

public interface SugListener {
    void onSuccess(SugRsp rsp);

    void onError(int errorCode, String errorMsg);
}
