/*
 * Holds a server reply on whether, after an order is placed, the passenger should be prompted to
 * change a privacy-number setting, plus where that prompt appears and any red-envelope tip text.
 * The type is kept as the raw string received and is read through the is-methods, which compare it
 * against three fixed codes.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GuideNoPassResult implements Serializable {
    private static final String TYPE_GUIDE_WX = "2";
    private static final String TYPE_GUIDE_REMAIN = "3";
    private static final String TYPE_GUIDE_ALL = "10";

    private String guideNoSecretType;//“-1”下单成功且不引导；“2”引导修改微信号隐私协议；“3”引导修改安全号功能
    private String checkPosition;//产生超过一次订单后如需避免换绑安全号，请在取自订单信息接口的telecomType返回0时出现，且在确认点击修改后出现。 2 在下单首页出现 3 在下单确认页出现'
    private String redEnvelopeTips;//修改隐私号码红包满 返回信息 格式为 “电信安全号修改红包满5元*1，联通安全号修改红包满3元*1，移动安全号修改红包满2元*1”
    /**
     * Boxed, so it stays null when the reply omits it; unboxing it needs a null check first.
     */
    private Boolean hasActivity;

    public String getRedEnvelopeTips() {
        return redEnvelopeTips;
    }

    public void setRedEnvelopeTips(String redEnvelopeTips) {
        this.redEnvelopeTips = redEnvelopeTips;
    }

    public String getGuideNoSecretType() {
        return guideNoSecretType;
    }

    public void setGuideNoSecretType(String guideNoSecretType) {
        this.guideNoSecretType = guideNoSecretType;
    }

    /**
     * True only when the type equals one of the three guide codes. Null, "-1" or any other value
     * gives false, because TextUtils.equals returns false when exactly one side is null.
     */
    public boolean needGuide(){
        return TextUtils.equals(TYPE_GUIDE_WX,guideNoSecretType)||TextUtils.equals(TYPE_GUIDE_REMAIN,guideNoSecretType) || TextUtils.equals(TYPE_GUIDE_ALL,guideNoSecretType);
    }

    public boolean isGuideWx(){
        return TextUtils.equals(TYPE_GUIDE_WX,guideNoSecretType);
    }

    public boolean isGuideRemain(){
        return TextUtils.equals(TYPE_GUIDE_REMAIN,guideNoSecretType);
    }

    public boolean isGuideAll(){
        return TextUtils.equals(TYPE_GUIDE_ALL,guideNoSecretType);
    }

    public String getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(String checkPosition) {
        this.checkPosition = checkPosition;
    }

    public Boolean getHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(Boolean hasActivity) {
        this.hasActivity = hasActivity;
    }
}
