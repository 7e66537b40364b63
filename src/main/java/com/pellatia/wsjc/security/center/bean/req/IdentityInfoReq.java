package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 提交身份证识别信息
 */
public class IdentityInfoReq extends SecurityRequestApi {

    private String name;
    private String identityNum;
    private String nation;
    private String gender;
    private String residenceAddr;
    private String birthday;
    /**
     * 有效期限
     */
    private String idCardEffectDate;
    /**
     * 签发机关
     */
    private String residenceRegiOrg;
    /**
     * 身份证人像面地址
     */
    private String headUrl;
    /**
     * 身份证国徽面地址
     */
    private String countryUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getResidenceAddr() {
        return residenceAddr;
    }

    public void setResidenceAddr(String residenceAddr) {
        this.residenceAddr = residenceAddr;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCardEffectDate() {
        return idCardEffectDate;
    }

    public void setIdCardEffectDate(String idCardEffectDate) {
        this.idCardEffectDate = idCardEffectDate;
    }

    public String getResidenceRegiOrg() {
        return residenceRegiOrg;
    }

    public void setResidenceRegiOrg(String residenceRegiOrg) {
        this.residenceRegiOrg = residenceRegiOrg;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    /**
     * 供 Kotlin 以 showProgress 属性读写加载框设置
     */
    public boolean getShowProgress() {
        return isShowProgress();
    }
}
