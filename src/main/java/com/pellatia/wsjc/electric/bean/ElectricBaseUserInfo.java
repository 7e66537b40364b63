/*
 * User profile and session token for this module, filled from JSON by ElectricApp.setUserInfo or
 * changed in place by ElectricApp.setToken. Every setter returns this so calls can be chained.
 */
package com.pellatia.wsjc.electric.bean;

public class ElectricBaseUserInfo {

    /**
     * Starts as an empty string, so a newly built object has a non-null token until setToken
     * assigns one.
     */
    private String token = "";
    //用户ID
    private String uid;
    //手机号
    private String mobile;
    //头像
    private String headPictureUrl;
    //用户昵称
    private String nickName;
    //生日
    private String birthday;
    //实名信息
    private int realNameStatus;
    //用户状态
    private int userStatus;

    public String getToken() {
        return token;
    }

    /**
     * Returning this allows chains such as setToken(token).setUid(uid) on the stored object.
     */
    public ElectricBaseUserInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public ElectricBaseUserInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public ElectricBaseUserInfo setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public ElectricBaseUserInfo setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public ElectricBaseUserInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public ElectricBaseUserInfo setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public ElectricBaseUserInfo setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
        return this;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public ElectricBaseUserInfo setUserStatus(int userStatus) {
        this.userStatus = userStatus;
        return this;
    }

}
