/*
 * Holds a head icon link, an industry id, a company and an occupation; each getter returns "" for
 * a null field. The existing comments mark headIconUrl and industryId as required, but no code in
 * this class checks them, so an unset required field reaches the reader as "".
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class IndustryReq extends HitchRequestApi implements Serializable {
    private String headIconUrl;//	String	必须	头像
    private String industryId;//	String	必须	行业ID
    private String company;//		String		公司
    private String occupation;//	String		职业


    public String getHeadIconUrl() {
        return headIconUrl == null ? "" : headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public String getIndustryId() {
        return industryId == null ? "" : industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getOccupation() {
        return occupation == null ? "" : occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}
