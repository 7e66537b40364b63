package com.pellatia.wsjc.security.center.bean.resp;

import com.pellatia.middleware.security.bean.SecurityCenterResp;
import java.io.Serializable;
import java.util.List;

/**
 * 安心专栏一页
 */
public class SecurityColumnResp implements Serializable {

    private List<SecurityCenterResp.SpecialColumn> body;
    private int pageSize;

    public List<SecurityCenterResp.SpecialColumn> getBody() {
        return body;
    }

    public void setBody(List<SecurityCenterResp.SpecialColumn> body) {
        this.body = body;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
