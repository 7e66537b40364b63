/*
 * Holds the signed-in passenger's profile, membership type and list of member rights. Token,
 * phone, nickname and contact phone are written through to SharedPreferences and read back lazily
 * whenever the in-memory field is empty. Every rights getter goes through one lookup that scans
 * the rights list for a type key. Login state is a static flag changed only by setToken and
 * setLogin, so a token loaded from preferences alone leaves it unchanged.
 */
package com.pellatia.passenger_base_adapter.bean;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.bean.resp.UserRightsResp;
import com.pellatia.passenger_base_adapter.enums.MemberTypeEnum;
import com.pellatia.passenger_base_adapter.enums.RightsTypeEnum;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.io.Serializable;
import java.util.List;

public class UserBaseInfo implements Serializable {

    /**
     * Static, so every UserBaseInfo instance reports the same login state.
     */
    private static boolean isLogin;

    public List<UserRightsResp> getUserRightsRespsList() {
        return userRightsRespsList;
    }

    public void setUserRightsRespsList(List<UserRightsResp> userRightsRespsList) {
        this.userRightsRespsList = userRightsRespsList;
    }

    private List<UserRightsResp> userRightsRespsList;

    public String getUserMember() {
        return MemberTypeEnum.valueOf(membertype).getValue();
    }

    public int getUserMemberInt() {
        return membertype;
    }

    public int getMembertype() {
        return membertype;
    }

    public void setMembertype(int membertype) {
        this.membertype = membertype;
    }

    public String getUserAccidentInsurance() {
        return getUserRightsTypeValue(RightsTypeEnum.ACCIDENT_INSURANCE.getKey());
    }

    public String getUserMemberDayRights() {
        return getUserRightsTypeValue(RightsTypeEnum.MEMBER_DAY_RIGHTS.getKey());
    }

    public String getUserVIPSrevice() {
        return getUserRightsTypeValue(RightsTypeEnum.VIP_SREVICE.getKey());
    }
    /**
     * A missing right, an empty value or unparsable text such as "abc" all yield 0, while "30"
     * yields 30.
     */
    public int getUserDelayedTime() {
        String value = getUserRightsTypeValue(RightsTypeEnum.DELAYED_TIME.getKey());
        int delayedTime = 0;
        try {
            if (!TextUtils.isEmpty(value)) {
                delayedTime = Integer.parseInt(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            delayedTime = 0;
        }
        return delayedTime;

    }
    public String getUserNoPlaceOrder() {
        return getUserRightsTypeValue(RightsTypeEnum.NO_PLACE_ORDER.getKey());
    }
    public String getUserNoEmptyTravel() {
        return getUserRightsTypeValue(RightsTypeEnum.NO_EMPTY_TRAVEL.getKey());
    }
    public String getUserNoServiceCharge() {
        return getUserRightsTypeValue(RightsTypeEnum.NO_SERVICE_CHARGE.getKey());
    }

    /**
     * Returns the value of the first entry whose rights type equals the key, so later duplicates
     * are ignored; a null or empty list, or no match, gives "" rather than null.
     */
    public String getUserRightsTypeValue(int rights) {
        if (userRightsRespsList != null && userRightsRespsList.size() > 0) {
            for (UserRightsResp resp : userRightsRespsList) {
                if (resp.getRightsType() == rights) {
                    return resp.getMemberrightsvalue();
                }
            }
        }
        return "";
    }

    public int getRecommendedAward() {
        return recommendedAward;
    }

    public void setRecommendedAward(int recommendedAward) {
        this.recommendedAward = recommendedAward;
    }

    /**
     * Creates an empty AlarmInfo on first access, so this never returns null, even after
     * setAlarmInfo(null).
     */
    public AlarmInfo getAlarmInfo() {
        if (alarmInfo == null) {
            alarmInfo = new AlarmInfo();
        }
        return alarmInfo;
    }

    public void setAlarmInfo(AlarmInfo alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    private AlarmInfo alarmInfo;
    /**
     * Reads the "TOKEN" preference only when the field is null or empty; a non-empty cached value
     * is returned without touching storage.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = SharedPreferencesUtils.getString("TOKEN");
        }
        return token;
    }

    /**
     * A null or empty token marks the user logged out, and is still saved under "TOKEN".
     */
    public void setToken(String token) {
        if (TextUtils.isEmpty(token)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
        SharedPreferencesUtils.save("TOKEN", token);
        this.token = token;
    }

    private String token;//token

    public String getHeadUrl() {
        return headUrl;
    }

    private String headUrl;

    private int recommendedAward = 0;// 是否可领取推荐奖励 1: 将领取奖励 2：已领取奖励 0：默认未达到奖励条件

    private String contactPhone;

    public boolean isCurrentCheckMqttTime() {
        return currentCheckMqttTime;
    }

    public void setCurrentCheckMqttTime(boolean currentCheckMqttTime) {
        this.currentCheckMqttTime = currentCheckMqttTime;
    }

    private boolean currentCheckMqttTime;//是否请求mqtt时间

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getBindCard() {
        return bindCard;
    }

    public void setBindCard(int bindCard) {
        this.bindCard = bindCard;
    }

    private int bindCard;

    /**
     * Same lazy fallback as getToken, from the "USER_PHONE" preference.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = SharedPreferencesUtils.getString("USER_PHONE");
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        SharedPreferencesUtils.save("USER_PHONE", phone);
    }

    private String phone;

    public boolean isLogin() {
        LogUtil.d("isLogin: "+isLogin);
        return isLogin;
    }

    public void setLogin(boolean login) {
        LogUtil.d("isLogin: "+login);
        isLogin = login;
    }

    public boolean isServiceType() {
        return isServiceType;
    }

    public void setServiceType(boolean serviceType) {
        isServiceType = serviceType;
    }

    private boolean isServiceType = false;

    private int bindEnterprise; //0:未绑定,1:已绑定

    public int getBindEnterprise() {
        return bindEnterprise;
    }

    /**
     * Only the value 1 counts as bound; 0 or any other number gives false.
     */
    public boolean isBindEnterprise() {
        return bindEnterprise==1;
    }

    public void setBindEnterprise(int bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    private String tencentImUserSig;



    public String getTencentImUserSig() {
        return tencentImUserSig;
    }

    public void setTencentImUserSig(String tencentImUserSig) {
        this.tencentImUserSig = tencentImUserSig;
    }


    /**
     * A non-empty VIP-service right wins over the stored contact phone, and the rights list is
     * scanned twice in that case. Otherwise the field is returned, loaded from "user_contactphone"
     * first when it is empty.
     */
    public String getContactPhone() {
        if(!TextUtils.isEmpty(getUserVIPSrevice())){
            return getUserVIPSrevice();
        }
        if (TextUtils.isEmpty(contactPhone)) {
            contactPhone = SharedPreferencesUtils.getString("user_contactphone");
        }
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        SharedPreferencesUtils.save("user_contactphone", contactPhone);
    }



    /**
     * Shares the name field with getName, but only this getter falls back to the "NICK_NAME"
     * preference.
     */
    public String getNickName() {
        if (TextUtils.isEmpty(name)) {
            name = SharedPreferencesUtils.getString("NICK_NAME");
        }
        return name;
    }

    public void setNickName(String name) {
        this.name = name;
        SharedPreferencesUtils.save("NICK_NAME", name);
    }

    private String name;
    public String getName() {
        return name;
    }

    /**
     * Unlike setNickName, this changes the shared name field without persisting it.
     */
    public void setName(String name) {
        this.name = name;
    }
    private int membertype; //用户会员类型
}
