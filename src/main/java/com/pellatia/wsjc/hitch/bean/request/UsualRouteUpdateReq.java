package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 常用路线批量更新请求
 */
public class UsualRouteUpdateReq extends HitchRequestApi {
    private java.util.List<Integer> ids;

    public java.util.List<Integer> getIds() {
        return ids;
    }

    public void setIds(java.util.List<Integer> ids) {
        this.ids = ids;
    }

}
