package com.pellatia.wsjc.account.bean.resp;

/**
 * 个人信息: what /passenger/personal/select returns for the profile page.
 */
public class PersonalResp {
    private String nickName;
    private String headUrl;
    private String phone;
    private String birthday;
    private Integer bindEnterprise;//1 已绑定企业
    private String enterpriseName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getBindEnterprise() {
        return bindEnterprise;
    }

    public void setBindEnterprise(Integer bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
