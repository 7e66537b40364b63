/*
 * Request extending SignInReq with an area code, the date being signed for and a referrer id.
 */
package com.pellatia.wsjc.main.bean.req;

import android.text.TextUtils;

public class SignInRepairReq extends SignInReq{

    String areaCode;
    /**
     * 补签的日期
     */
    private String repairSignDate;

    /**
     * 推荐人id
     */
    private Long recommendUid;

    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? null : areaCode;
    }

    /**
     * Null or empty becomes "0", so getAreaCode returns null only if the field was never set
     * through this setter.
     */
    public void setAreaCode(String areaCode) {
        if(TextUtils.isEmpty(areaCode)){
            this.areaCode = "0";
        }else{
            this.areaCode = areaCode;
        }
    }

    public String getRepairSignDate() {
        return repairSignDate;
    }

    public void setRepairSignDate(String repairSignDate) {
        this.repairSignDate = repairSignDate;
    }

    public Long getRecommendUid() {
        return recommendUid;
    }

    public void setRecommendUid(Long recommendUid) {
        this.recommendUid = recommendUid;
    }
}
