/*
 * Describes the user data returned by the login request, adding profile fields, a messaging user
 * signature, enterprise binding, service phone numbers and lock details to UserResp. On success
 * LoginPresenter copies the token and profile fields from it into the shared UserBaseInfo. When a
 * login or code request fails with a lock code, the whole object is passed to the view's LockLogin
 * instead. Two getters replace a missing value with a default, so callers never have to check them
 * for null.
 */
package com.pellatia.wsjc.login.bean.resp;

import com.pellatia.passenger_base_adapter.bean.resp.UserResp;

import java.util.List;

public class UserLoginResp extends UserResp {
    private String phone;
    private String headUrl;
    private String nickName;
    private String contactPhone;
    private String userId;
    /**
     * Public, so it can be read directly as well as through its getter.
     */
    public String tencentImUserSig;
    private Integer bindEnterprise;
    private List<String> generalServicePhone;

    /**
     * Has no setter here, like the other lock fields, so within this class these values come only
     * from parsing the response.
     */
    private Integer lockType;//为空时返回-1
    private String lockTime;//封禁时间
    private String lockStartTime;//开始时间
    private String lockEndTime;//结束时间
    private String punishResult;//封禁原因

    public List<String> getGeneralServicePhone() {
        return generalServicePhone;
    }

    public void setGeneralServicePhone(List<String> generalServicePhone) {
        this.generalServicePhone = generalServicePhone;
    }

    public String getTencentImUserSig() {
        return tencentImUserSig;
    }

    public void setTencentImUserSig(String tencentImUserSig) {
        this.tencentImUserSig = tencentImUserSig;
    }

    /**
     * Unboxes a missing value to 0, so the int return never throws on null; LoginPresenter stores
     * this defaulted value in UserBaseInfo.
     */
    public int getBindEnterprise() {
        return bindEnterprise == null ? 0 : bindEnterprise;
    }

    public void setBindEnterprise(Integer enterprise) {
        bindEnterprise = enterprise;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Returns a boxed Integer that is still never null, because a missing value becomes -1.
     */
    public Integer getLockType() {
        return lockType == null ? -1 : lockType;
    }

    public String getLockTime() {
        return lockTime;
    }

    public String getLockStartTime() {
        return lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public String getPunishResult() {
        return punishResult;
    }

    /**
     * Prints the raw bindEnterprise and lockType, which may be null, rather than the defaulted
     * getter values, and leaves out lockTime.
     */
    @Override
    public String toString() {
        return "UserLoginResp{" +
                "phone='" + phone + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", userId='" + userId + '\'' +
                ", tencentImUserSig='" + tencentImUserSig + '\'' +
                ", bindEnterprise=" + bindEnterprise +
                ", generalServicePhone=" + generalServicePhone +
                ", lockType=" + lockType +
                ", lockStartTime='" + lockStartTime + '\'' +
                ", lockEndTime='" + lockEndTime + '\'' +
                ", punishResult='" + punishResult + '\'' +
                '}';
    }
}
