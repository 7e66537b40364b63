/*
 * Carries a driver search: a search type and the text to search for.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class DriverSearchReq extends EcarRequestApi {
    private Integer focusType;//搜索类型
    private String param;//搜索内容，含义由focusType决定

    public Integer getFocusType() {
        return focusType;
    }

    public void setFocusType(Integer focusType) {
        this.focusType = focusType;
    }

    /**
     * Returns an empty string in place of null; focusType has no such default and may be null.
     */
    public String getParam() {
        return param == null ? "" : param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
