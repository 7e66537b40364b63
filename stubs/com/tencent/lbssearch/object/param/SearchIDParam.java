// Stand-in for Tencent LBS search SDK (com.tencent.lbssearch): a place-detail request by place id.
package com.tencent.lbssearch.object.param;

public class SearchIDParam {
    String[] ids = new String[0];

    public SearchIDParam() {
    }

    public SearchIDParam searchIds(String... ids) {
        this.ids = ids == null ? new String[0] : ids;
        return this;
    }

    public String[] getIds() { return ids; }
}
