package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 个人中心基础信息: 头像, 姓名, 性别 (0 女), 职业信息
 */
public class BaseInfo implements Serializable {
    private String name;
    private String headIconUrl;
    private int sex;
    private String industry;
    private String industryId;
    private String company;
    private String occupation;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadIconUrl() {
        return headIconUrl == null ? "" : headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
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
