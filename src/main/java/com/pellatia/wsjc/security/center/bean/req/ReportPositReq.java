package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 求助进行中上报当前位置
 */
public class ReportPositReq extends SecurityRequestApi {

    private CurPositReq curPosit;

    public CurPositReq getCurPosit() {
        return curPosit;
    }

    public void setCurPosit(CurPositReq curPosit) {
        this.curPosit = curPosit;
    }

}
