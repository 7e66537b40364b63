/*
 * Request body extending EcarRequestApi with an area code, two long amounts that default to 0 and
 * a phone number; only the phone getter substitutes a value for null.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CheckRechargeReq extends EcarRequestApi {
    /**
     * 区域编码
     */
    private String areaCode;

    /**
     * 充值金额
     */
    private long rechargeMoney;

    /**
     * 赠送金额
     */
    private long rewardMoney;

    /**
     * 充值手机号码
     */
    private String rechargePhone;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public long getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(long rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    /**
     * Returns an empty string in place of null, so callers may call string methods on the result
     * without a null check.
     */
    public String getRechargePhone() {
        return rechargePhone == null ? "" : rechargePhone;
    }

    public void setRechargePhone(String rechargePhone) {
        this.rechargePhone = rechargePhone;
    }
}
