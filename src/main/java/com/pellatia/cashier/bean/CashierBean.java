/*
 * Request parameter bag for cashier payments. It extends RequestApi and is Serializable, so one
 * object carries order, balance, recharge, scan-code and one-tap-collection fields together. Most
 * optional values are boxed and read back through getters that turn null into 0 or false, while a
 * few getters return the raw field or unbox it directly. Some names alias one field: the cityCode
 * and areaCode accessors share areaCode, and the request-URL accessors read and write payPort. The
 * four-argument setPayType derives payType from a channel number and a wallet type, and the String
 * overloads of setRecommendUserId and setActivityId parse digits.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;

import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.common_http.RequestApi;

import java.io.Serializable;
import java.util.List;

/**
 * Setters store values as given, with no range checks; each getter decides how null is handled.
 */
public class CashierBean extends RequestApi implements Serializable {

    private int partnerConnType;//合作方类型
    /**
     * Starts at 0 rather than null, so getDeductionFee returns 0 on a new instance.
     */
    private Integer deductionFee = 0;//扣款金额(包含余额支付、车费)(订单费用相关,订单结算支付)
    private String orderId;//订单ID,非协议订单为"" 非订单支付方式也调用扫码支付
    private Integer showBalance;//是否展示余额支付选项(订单费用相关,订单结算支付)
    private Integer source;//来源 用于区分各个业务线
    private Integer balanceType;//余额类型(不扣减余额为0;支付余额为1;支付票券类余额为2;订单费用支付 3)
    private Integer payChannel;//通道(订单费用相关,订单结算支付)
    /**
     * setPayType(int) stores any value, while the four-argument setPayType derives this field from
     * a channel number.
     */
    private int payType;//支付方式:即调用哪家的扫码平台(1:微信 2:支付宝 3:银联 4:云闪付 6:云闪付+银联码)(订单费用相关,订单结算支付)
    private String bankCardId;//银行卡ID
    private Integer mixPayType;//余额支付，混合支付时需要 (1：余额+三方， 2：全额充值)(订单费用相关,订单结算支付)
    /**
     * Defaults to 3 until setPayMethod changes it.
     */
    private int payMethod = 3;//支付方式 3:扫码支付  其它同上
    private Integer scanPayVersion;//V2版的扫码
    private String driverId;//司机ID 优惠券快到期的标识
    private String sunCode;//赠送二维码
    private Boolean isRechargePayType;//是否是充值扫码支付
    private Integer realMoney;//充值时真实金额 充值单位（分）(订单费用相关)
    private Integer giveMoney;//充值时赠送金额 充值单位（分）
    private Long gainUid;//设置为被赠送用户ID
    private Long customMoney;//自定义充值金额（钱 后台转换为分）(用户码入口需要参数)
    private Integer giftCardId;//礼品卡id(整数)
    private Integer activityId;//首充赠送活动id(整数)
    private String activityStringId;//活动id 百万赠送参加活动必填
    private Integer activityRuleId;//活动id 对应的档位id 非百万赠送可为空
    /**
     * Stored and returned as the same list reference, with no copy made here.
     */
    private List<ChargingInfo> chargingInfoList;//chargingInfoList 充值参数列表
    private int payMoney;//楼层内充值时付款金额
    private String payPort;//房东新接口需要请求不同的接口 为空则请求原扫码支付
    private Double rechargeMoney;//预计充值金额
    private String passengerId;//用户id
    private Integer recommendUserId;
    private String recommendDriverId;//带code扫描加粉获得的code
    private Integer recommendType;//推广入口放id标识
    private String sim;//sim卡
    private Boolean guideOpenFreePay;//免密签约订单标识  为true 在扫码支付后请求扫码支付
    private String realPayMoney;//实际支付金额，用于埋点
    private Boolean isResultPay;//是否推送支付结果到APP
    private String carNum;//车牌号
    private Integer level;// 单价金额(可空)(订单费用相关,一键收款)
    private Integer orderType;//订单类型(订单费用相关,一键收款)
    private Long orderPrice;//订单价格(订单费用相关)
    private String appId;//一键收款传该值
    private String mchId;//一键收款传该值
    private String partnerNo;//一键收款传该值
    private String partnerName;//一键收款传该值
    private Integer prepayPrice;//prepayPrice 订单费用相关，预付费金额(订单费用相关)
    /**
     * Defaults to 1; getPayPlatform maps only an explicitly set null to 0.
     */
    private Integer payPlatform = 1;//支付平台(订单费用相关)
    private Boolean isPrePay;//是否需要支付预付费 默认false
    private String driverOrderId;//司机订单id 操作被确认后使用该id
    private String smallLoginUrl;//支付结果页点击完成需要回到小程序带的url
    //扫码入口统一加该两个参数
    private int paySceneType = 0;
    /**
     * Backs both the cityCode and the areaCode accessors, so setting either one changes what both
     * getters return; like paySceneType, it is a primitive starting at 0.
     */
    private int areaCode = 0;
    private Long orderMoney;//3b订单金额

    public CashierBean() {
    }

    /**
     * The cityCode argument is stored in areaCode; orderMoney may be null, and getOrderMoney then
     * reports 0.
     */
    public CashierBean(int paySceneType, int cityCode, Long orderMoney) {
        this.paySceneType = paySceneType;
        this.areaCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    /**
     * Returns the raw Integer: 0 by default, but null if setDeductionFee(null) was called.
     */
    public Integer getDeductionFee() {
        return deductionFee;
    }

    public void setDeductionFee(Integer deductionFee) {
        this.deductionFee = deductionFee;
    }

    /**
     * Never returns null even though the return type is Boolean; an unset flag reads as false.
     */
    public Boolean isRechargePayType() {
        return isRechargePayType == null ? false : isRechargePayType;
    }

    public void setRechargePayType(Boolean rechargePayType) {
        isRechargePayType = rechargePayType;
    }

    public String getSunCode() {
        return sunCode;
    }

    public void setSunCode(String sunCode) {
        this.sunCode = sunCode;
    }

    public String getSmallLoginUrl() {
        return smallLoginUrl;
    }

    public void setSmallLoginUrl(String smallLoginUrl) {
        this.smallLoginUrl = smallLoginUrl;
    }


    /**
     * Reports 0 for an unset value, so callers cannot tell unset from an explicit 0.
     */
    public Integer getShowBalance() {
        return showBalance == null ? 0 : showBalance;
    }

    public void setShowBalance(Integer showBalance) {
        this.showBalance = showBalance;
    }

    public Integer getMixPayType() {
        return mixPayType == null ? 0 : mixPayType;
    }

    public void setMixPayType(Integer mixPayType) {
        this.mixPayType = mixPayType;
    }

    /**
     * Maps an unset flag to false; setResultPay takes a primitive, so after any call the field is
     * never null again.
     */
    public boolean isResultPay() {
        return isResultPay == null ? false : isResultPay;
    }

    public void setResultPay(boolean resultPay) {
        isResultPay = resultPay;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public Integer getPayPlatform() {
        return payPlatform == null ? 0 : payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public String getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setRealMoney(Integer realMoney) {
        this.realMoney = realMoney;
    }

    public void setGiveMoney(Integer giveMoney) {
        this.giveMoney = giveMoney;
    }

    public void setGiftCardId(Integer giftCardId) {
        this.giftCardId = giftCardId;
    }

    /**
     * The ternary mixes Long and int, so the result is widened to long and boxed; a null
     * orderPrice comes back as 0L.
     */
    public Long getOrderPrice() {
        return orderPrice == null ? 0 : orderPrice;
    }

    public void setOrderPrice(Long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getPrepayPrice() {
        return prepayPrice == null ? 0 : prepayPrice;
    }

    public void setPrepayPrice(Integer prepayPrice) {
        this.prepayPrice = prepayPrice;
    }

    /**
     * Reads payPort under a different name; per the field note, an empty value means the original
     * scan-pay request is used.
     */
    public String getRequestUrl() {
        return payPort;
    }

    public void setRequestUrl(String requestUrl) {
        this.payPort = requestUrl;
    }

    /**
     * A null value comes back as 0.0 through the same widening of 0, here to double.
     */
    public Double getRechargeMoney() {
        return rechargeMoney == null ? 0 : rechargeMoney;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public Integer getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(Integer recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    /**
     * String overload: null or empty leaves recommendUserId as it was, "15" stores 15, and a
     * non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    public void setRecommendUserId(String recommendUserIdStr) {
        if (!TextUtils.isEmpty(recommendUserIdStr)) {
            recommendUserId = Integer.parseInt(recommendUserIdStr);
        }
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public Integer getRecommendType() {
        return recommendType == null ? 0 : recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public void setRechargeMoney(Double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    /**
     * Gives the same result as getGuideOpenFreePay; both map an unset flag to false.
     */
    public boolean isGuideOpenFreePay() {
        return guideOpenFreePay == null ? false : guideOpenFreePay;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public Integer getLevel() {
        return level == null ? 0 : level;
    }

    public String getActivityStringId() {
        return activityStringId;
    }

    public void setActivityStringId(String activityStringId) {
        this.activityStringId = activityStringId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getOrderType() {
        return orderType == null ? 0 : orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public boolean isPrePay() {
        return isPrePay == null ? false : isPrePay;
    }

    public void setPrePay(boolean isPrePay) {
        this.isPrePay = isPrePay;
    }

    public Integer getPayChannel() {
        return payChannel == null ? 0 : payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay == null ? false : guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payTpe) {
        this.payType = payTpe;
    }

    /**
     * Maps channel to a PayEnum value: 1 gives ALPAY_PAY, 2 WECHAT_PAY, 4 CLOUD_PAY, 5 JD_PAY and
     * 7 CMB_PAY; any other channel leaves payType unchanged.
     */
    public void setPayType(int channel, int walletType, boolean isScanCloudPay, boolean isScanJDPay) {
        if (channel == 1) {
            payType = PayEnum.ALPAY_PAY.getValue();
        } else if (channel == 2) {
            payType = PayEnum.WECHAT_PAY.getValue();
        } else if (channel == 4) {
            payType = PayEnum.CLOUD_PAY.getValue();
        } else if (channel == 5) {
            payType = PayEnum.JD_PAY.getValue();
        }else if (channel==7){
            payType = PayEnum.CMB_PAY.getValue();
        }
        // Checked after the channel mapping, so it overrides it: channel 2 with walletType 19 ends
        // as CLOUD_BLEND_CODE_PAY, not WECHAT_PAY.
        if (walletType == 19) {
            payType = PayEnum.CLOUD_BLEND_CODE_PAY.getValue();
        }
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getRecommendDriverId() {
        return recommendDriverId;
    }

    public void setRecommendDriverId(String recommendDriverId) {
        this.recommendDriverId = recommendDriverId;
    }

    /**
     * Null reads as 0, so version 0 and an unset version are treated alike.
     */
    public Integer getScanPayVersion() {
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        this.scanPayVersion = scanPayVersion;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public int getCityCode() {
        return areaCode;
    }

    public void setCityCode(int cityCode) {
        this.areaCode = cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Null maps to 0L through the same Long and int widening as getOrderPrice.
     */
    public Long getOrderMoney() {
        return orderMoney == null ? 0 : orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * Unboxes realMoney directly instead of defaulting it, so it needs a value set first; reading
     * it while unset throws NullPointerException.
     */
    public int getRealMoney() {
        return realMoney;
    }

    /**
     * Overloads setRealMoney(Integer): an int argument picks this one, while a null or Integer
     * argument picks the boxed one, and both write the same field.
     */
    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * Unboxes giveMoney in the same way, so it needs a prior setGiveMoney call.
     */
    public int getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(int giveMoney) {
        this.giveMoney = giveMoney;
    }

    /**
     * Unset reads as 0; the two setActivityId overloads write this field from a string or an
     * Integer.
     */
    public Integer getActivityId() {
        return activityId == null ? 0 : activityId;
    }

    /**
     * Parses like setRecommendUserId(String): null or empty keeps the previous activityId, "7"
     * stores 7, and non-digits throw NumberFormatException.
     */
    public void setActivityId(String activityId) {
        if (!TextUtils.isEmpty(activityId)) {
            this.activityId = Integer.parseInt(activityId);
        }
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Unboxes giftCardId like getRealMoney, so it also needs a value first; setGiftCardId has int
     * and Integer overloads that write the same field.
     */
    public int getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(int giftCardId) {
        this.giftCardId = giftCardId;
    }

    public List<ChargingInfo> getChargingInfoList() {
        return chargingInfoList;
    }

    public void setChargingInfoList(List<ChargingInfo> chargingInfoList) {
        this.chargingInfoList = chargingInfoList;
    }

    public Integer getSource() {
        return source == null ? 0 : source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getActivityRuleId() {
        return activityRuleId == null ? 0 : activityRuleId;
    }

    public void setActivityRuleId(Integer activityRuleId) {
        this.activityRuleId = activityRuleId;
    }

    /**
     * Returned raw and possibly null, unlike the defaulting getters.
     */
    public Long getGainUid() {
        return gainUid;
    }

    public void setGainUid(Long gainUid) {
        this.gainUid = gainUid;
    }
    public Long getCustomMoney() {
        return customMoney;
    }

    public void setCustomMoney(Long customMoney) {
        this.customMoney = customMoney;
    }
    /**
     * A primitive, so an unset partner type reads 0.
     */
    public int getPartnerConnType() {
        return partnerConnType;
    }

    public void setPartnerConnType(int partnerConnType) {
        this.partnerConnType = partnerConnType;
    }
}
