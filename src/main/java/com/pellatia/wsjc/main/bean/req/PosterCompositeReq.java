/*
 * Poster composition request that adds a page URL, a passenger id and a poster template id to the
 * area code fields inherited from AreaCodeReq.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

public class PosterCompositeReq  extends AreaCodeReq {

    private String pageUrl;
    /**
     * The passenger id is a String here, while RecommendInfoReq keeps it as a Long.
     */
    private String passengerId;
    private String posterTemplateId;

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPosterTemplateId() {
        return posterTemplateId;
    }

    public void setPosterTemplateId(String posterTemplateId) {
        this.posterTemplateId = posterTemplateId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
