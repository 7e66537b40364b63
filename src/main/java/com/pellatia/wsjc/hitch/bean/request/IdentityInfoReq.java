/*
 * Collects identity card details for an identity submission: name, number, ethnicity, gender,
 * birthday, front and back photo links and validity period. Every String getter maps null to "",
 * so a reader never receives null and cannot tell an unset field from one set to the empty string.
 * No field is checked or formatted here. birthday and idCardEffectDate are plain Strings whose
 * layout is whatever the caller sets.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class IdentityInfoReq extends HitchRequestApi implements Serializable {

    private String name;//				姓名
    private String identityNum;//	身份证号
    private String driverNation;//	民族
    private String driverGender;//	性别
    private String birthday;//		生日
    private String idCardFrontUrl;//身份证照片
    private String idCardBackUrl;
    private String idCardEffectDate;//	身份证有效期


    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNum() {
        return identityNum == null ? "" : identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getDriverNation() {
        return driverNation == null ? "" : driverNation;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    public String getDriverGender() {
        return driverGender == null ? "" : driverGender;
    }

    public void setDriverGender(String driverGender) {
        this.driverGender = driverGender;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl == null ? "" : idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    /**
     * Returns "" when no back image link was set, the same way getIdCardFrontUrl treats its field.
     */
    public String getIdCardBackUrl() {
        return idCardBackUrl == null ? "" : idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getIdCardEffectDate() {
        return idCardEffectDate == null ? "" : idCardEffectDate;
    }

    public void setIdCardEffectDate(String idCardEffectDate) {
        this.idCardEffectDate = idCardEffectDate;
    }
}
