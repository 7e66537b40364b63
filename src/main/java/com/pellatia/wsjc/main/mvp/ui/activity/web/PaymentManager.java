/*
 * Turns payment requests coming from the embedded web page into native cashier payments and sends
 * each result back to the web page or to a new screen. onCallBack parses the JSON payload and
 * routes it by payType to one handler per business case. Most handlers copy payload fields into a
 * cashier bean with its own request path and call CashierManage.startPay with a listener. On
 * success they load a follow-up URL or JavaScript call into the shared MidWeb, or open a web
 * activity. The account member purchase case skips the cashier and opens a wallet screen instead.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.BalanceRechargeListenser;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.passenger_adapter.bean.CashierInfoBean;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tool_webview.core.MidWeb;
import com.pellatia.wsjc.main.MemberGradeBean;
import com.pellatia.wsjc.main.bean.req.CancleGifeCardReq;
import com.pellatia.wsjc.main.bean.web.CashierMemberBean;
import com.pellatia.wsjc.main.bean.web.CashierSmartLifeBean;
import com.pellatia.wsjc.main.bean.web.EnterpriseRechargeBean;
import com.pellatia.wsjc.main.interfaces.PaymentCallBack;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Payload fields are read with optInt, optLong and optString, so a missing key becomes 0, 0L or an
 * empty string rather than an error. Fields typed Long or Integer therefore hold a boxed zero,
 * never null.
 */
public class PaymentManager implements PaymentCallBack {

    /**
     * Used only as the context for the gift card cancel request posted when that payment fails.
     */
    private Activity mActivity;

    /**
     * The web view that made the request; success handlers load result pages or JavaScript
     * callbacks into it.
     */
    private final MidWeb mMidWeb;

    public PaymentManager(Activity activity, MidWeb midWeb) {
        mActivity = activity;
        mMidWeb = midWeb;
    }

    @Override
    public void onCallBack(String params, int payType) {
        // The payload string is converted to bytes and parsed; if parsing yields null the request
        // is dropped without any message.
        JSONObject obj = FileUtils.getJsonObject(params.getBytes());
        if (obj == null) return;
        // Mapping: 0 is a mall coupon, 1 a member purchase, 2 a gift card, 3 an enterprise
        // recharge, 4 a smart life membership and 5 an account member purchase. Any other payType
        // is ignored.
        try {
            if (payType == 1) {
                memberPay(obj);
            } else if (payType == 0) {
                couponPay(obj);
            } else if (payType == 3) {
                enterpriseRecharge(obj);
            } else if (payType == 2) {
                getPayment(obj);
            } else if (payType == 4) {
                getWisdomLive(obj);
            } else if (payType == 5) {
                getAccountBuyMember(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.showToast("支付失败");
        }

    }

    /**
     * Unlike the other cashier handlers, the area code here comes from the payload, not from the
     * device location.
     */
    private void memberPay(JSONObject obj) {
        int packId = obj.optInt("packId");
        int activityId = obj.optInt("activityId");
        long orderMoney = obj.optLong("orderMoney");
        int paySceneType = obj.optInt("paySceneType");
        int areaCode = obj.optInt("areaCode");
        int source = obj.optInt("source");
        int payPlatform = obj.optInt("payPlatform");
        String sunCode = obj.optString("sunCode");
        Long gainUid = obj.optLong("gainUid");
        Long goodsManageId = obj.optLong("goodsManageId");
        Long associateMemberConfigId = obj.optLong("associateMemberConfigId");
        String associateNo = obj.optString("associateNo");
        // The constructor already takes scene type, area code and amount, and the setters below
        // write the same values again.
        CashierMemberBean cashierMemberBean = new CashierMemberBean(paySceneType, areaCode, orderMoney);
        cashierMemberBean.setRequestUrl("/passenger/purchaseMember/pay");
        cashierMemberBean.setPackId(packId);
        cashierMemberBean.setAreaCode(areaCode);
        cashierMemberBean.setOrderMoney(orderMoney);
        cashierMemberBean.setPaySceneType(paySceneType);
        cashierMemberBean.setPayPlatform(payPlatform);
        cashierMemberBean.setActivityId(activityId);
        cashierMemberBean.setSource(source);
        cashierMemberBean.setSunCode(sunCode);
        cashierMemberBean.setGainUid(gainUid);
        cashierMemberBean.setGoodsManageId(goodsManageId);
        cashierMemberBean.setAssociateMemberConfigId(associateMemberConfigId);
        cashierMemberBean.setAssociateNo(associateNo);

        CashierManage.getInstance().startPay(cashierMemberBean, new BalanceRechargeListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                // The MQTT result carries the member grade and order ID, which become query
                // parameters of the next page.
                MemberGradeBean memberGrade = mqttBean.getDataBean(MemberGradeBean.class);
                LogUtil.d("mqtt==========>", "购买会员mqtt的回调===" + memberGrade);
                WebConfigInfo configInfo = new WebConfigInfo();
                String path = "";
                H5ParamsReq paramsReq = H5ParamsReq.create(true);
                paramsReq.append("memberGrade", memberGrade.getMemberGrade());
                // The result page depends on goodsManageId. A non-empty value leads to
                // /notarizeOrder with that ID added, otherwise the user goes to /vipCenter.
                // orderId is appended in both cases, after the branch.
                if (!TextUtils.isEmpty(memberGrade.getGoodsManageId())) {
                    path = "/notarizeOrder?";
                    paramsReq.append("goodsManageId", memberGrade.getGoodsManageId());
                } else {
                    path = "/vipCenter?";
                }
                paramsReq.append("orderId", memberGrade.getOrderId());
                // The base web URL from the load balancer is joined with the chosen path, whose
                // trailing "?" starts the query string, and the built parameters.
                String vipCenterUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + path + paramsReq.build();
                LogUtil.d("mqtt==========>", "url===" + vipCenterUrl);
                mMidWeb.loadUrl(vipCenterUrl);
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    private void couponPay(JSONObject obj) {
        long orderMoney = obj.optLong("orderMoney");
        int paySceneType = obj.optInt("paySceneType");
        String activityId = obj.optString("activityId");
        int areaCode = obj.optInt("areaCode");
        int source = obj.optInt("source");
        CashierBean cashierBean = new CashierBean(paySceneType, areaCode, orderMoney);
        cashierBean.setRequestUrl("/activity/mall/passengerMallPay");
        cashierBean.setActivityId(activityId);
        // The same string activity ID is stored through both setters.
        cashierBean.setActivityStringId(activityId);
        cashierBean.setSource(source);
        CashierManage.getInstance().startPay(cashierBean, new BalanceRechargeListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                // The success page lives under a different base path, so the load-balanced base is
                // rewritten. A base ending in "x/m/carMobile" first becomes "x/m", and the second
                // replace finds nothing. A base ending in "x/carMobile" is left alone by the first
                // replace and becomes "x/activity". "/shopMarket/shopPaySuccess" is then appended.
                String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
                webUrl = webUrl.replace("m/carMobile", "m").replace("carMobile", "activity") + "/shopMarket/shopPaySuccess";
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setWebUrl(webUrl);
                webConfigInfo.setTitle("支付结果");
                webConfigInfo.setShowClose(false);
                // The result opens in a new web activity without a close button instead of
                // reloading the calling page.
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }

            @Override
            public void onFailed(int i, String s) {

            }

            // This is the only handler that reacts to a cancelled payment.
            @Override
            public void onCancel() {
                ToastUtils.showToast("支付被取消");
            }
        });
    }


    private void enterpriseRecharge(JSONObject obj) {
        int operationType = obj.optInt("operationType");
        int paySceneType = obj.optInt("paySceneType");//支付场景枚举
        long orderMoney = obj.optLong("orderMoney");//充值金额
        long rechargePrice = obj.optLong("rechargePrice");//阶梯折扣金额
        Integer stageId = obj.optInt("stageId");//阶梯ID
        Integer id = obj.optInt("id");//充值对象ID
        String successCallbackPath = obj.optString("successCallback");//充值成功回调
        // The area code is taken from the device's current location and must parse as an integer.
        // Otherwise parseInt throws before any payment starts.
        String location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        int areaCode = Integer.parseInt(location);//区域编号

        EnterpriseRechargeBean enterpriseRechargeBean = new EnterpriseRechargeBean();
        // Only operationType 1 (balance) and 2 (tiered) set a request path. Other values leave it
        // unset on the bean.
        if (operationType == 1) { //企业充值业务类型1余额2阶梯
            enterpriseRechargeBean.setRequestUrl("/passenger/enterprise/front/balance/recharge/balanceRecharge");
        } else if (operationType == 2) {
            enterpriseRechargeBean.setRequestUrl("/passenger/enterprise/front/stage/recharge/stageRecharge");
        }
        enterpriseRechargeBean.setId(id);
        enterpriseRechargeBean.setStageId(stageId);
        enterpriseRechargeBean.setPaySceneType(paySceneType);
        enterpriseRechargeBean.setOrderMoney(orderMoney);
        enterpriseRechargeBean.setRechargePrice(rechargePrice);
        enterpriseRechargeBean.setAreaCode(areaCode);

        CashierManage.getInstance().startPay(enterpriseRechargeBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                // On success the web view loads the successCallback value from the payload exactly
                // as given.
                if (mMidWeb!=null) {
                    mMidWeb.loadUrl(successCallbackPath);
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }


    /**
     * Buys a gift card. The amount sent is rechargeMoney, while realMoney is read but not passed
     * on.
     */
    private void getPayment(JSONObject obj) {
        int realMoney = obj.optInt("realMoney");
        int giveMoney = obj.optInt("giveMoney");
        Long rechargeMoney = obj.optLong("rechargeMoney");
        int activityId = obj.optInt("activityId");
        int giftCardId = obj.optInt("giftCardId");
        int areaCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());


        // The scene type is fixed at 2 here instead of being read from the payload.
        CashierBean cashierBean = new CashierBean(2, areaCode, rechargeMoney);
        String driverId = obj.optString("driverId");
        // A non-empty driverId records that driver as the recommender with recommend type 1.
        if (!TextUtils.isEmpty(driverId)) {
            cashierBean.setRecommendUserId(driverId);
            cashierBean.setRecommendType(1);
        }

        cashierBean.setGiveMoney(giveMoney);
        // The real pay amount is sent as a string, so a rechargeMoney of 5000 becomes "5000".
        cashierBean.setRealPayMoney(String.valueOf(rechargeMoney));
        cashierBean.setActivityId(String.valueOf(activityId));
        cashierBean.setGiftCardId(giftCardId);
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setRequestUrl("/activity/gift/card/payGiftCardV2");
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                // Starts with a JavaScript call passing 0. It is replaced only if the MQTT data
                // parses into an object holding myCardBagId and exchangeCode. If parsing fails,
                // objBody is null and optString throws, which the empty catch absorbs, so the page
                // still receives giftCardPaySuccess(0).
                String url = "javascript:giftCardPaySuccess(0)";

                try {
                    JSONObject objBody = FileUtils.getJsonObject(mqttBean.getData().getBytes());
                    Map map = new HashMap<>();
                    map.put("myCardBagId",objBody.optString("myCardBagId"));
                    map.put("exchangeCode",objBody.optString("exchangeCode"));
                    // Gson serializes the map into a JSON object literal that becomes the
                    // JavaScript function argument.
                    url = "javascript:giftCardPaySuccess(" + new Gson().toJson(map) + ")";
                }catch (Exception e){

                }
                mMidWeb.loadUrl(url);
            }

            @Override
            public void onFailed(int i, String s) {
                // On failure a request to unPayGiftCard is posted for the current passenger, using
                // mActivity as the HTTP context.
                CancleGifeCardReq cancleGifeCardReq = new CancleGifeCardReq();
                cancleGifeCardReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                cancleGifeCardReq.setUrl("/activity/gift/card/unPayGiftCard");
                HttpManager.getInstance().post(mActivity,cancleGifeCardReq);
            }
        });
    }

    /**
     * Buys a smart life membership through the cashier. The whole build is wrapped in a try, so a
     * bad area code or payload only logs a stack trace, with no toast.
     */
    private void getWisdomLive(JSONObject obj) {
        long orderMoney;
        int paySceneType;
        int ruleId;
        int chooseCityCode;
        int referrerAgencyNumber;
        String referrerPhone;
        String name;
        String idNumber;
        String buyType;
        int orgType;
        try {
            orderMoney = obj.optLong("orderMoney");
            paySceneType = obj.optInt("paySceneType");
            ruleId = obj.optInt("ruleId");
            chooseCityCode = obj.optInt("chooseCityCode");
            referrerAgencyNumber = obj.optInt("referrerAgencyNumber");
            referrerPhone = obj.optString("referrerPhone");
            name = obj.optString("name");
            idNumber = obj.optString("idNumber");
            buyType = obj.optString("buyType");
            orgType = obj.optInt("orgType");
            int areaCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            // The area code comes from the device location, as in getPayment, while every other
            // value comes from the payload.
            CashierSmartLifeBean cashierBean = new CashierSmartLifeBean(paySceneType, areaCode, orderMoney);
            cashierBean.setRequestUrl("/passenger/smartvip/buyVip");
            cashierBean.setRuleId(ruleId);
            cashierBean.setChooseCityCode(chooseCityCode);
            cashierBean.setReferrerAgencyNumber(referrerAgencyNumber);
            cashierBean.setReferrerPhone(referrerPhone);
            cashierBean.setName(name);
            cashierBean.setIdNumber(idNumber);
            cashierBean.setBuyType(buyType);
            cashierBean.setOrgType(orgType);
            CashierManage.getInstance().startPay(cashierBean, new BalanceRechargeListenser() {
                @Override
                public void onSuccess(MqttBean mqttBean) {
                    LogUtil.e("智慧生活会员支付成功","PaymentManager");
                    // The success page is built from the base returned by
                    // WebUrlUtils.getWebUrl("new") plus the brand fee success path. It loads only
                    // while the web view exists.
                    String vipCenterUrl = WebUrlUtils.getWebUrl("new");
                    String url = vipCenterUrl+"/wisdom-live/brandFeeSeccess";
                    if (mMidWeb!=null) {
                        mMidWeb.loadUrl(url);
                    }
                }
                @Override
                public void onFailed(int i, String s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same fields as getWisdomLive but starts no payment. It hands them to the wallet
     * screen, which takes over the payment.
     */
    private void getAccountBuyMember(JSONObject obj){
        long orderMoney;
        int paySceneType;
        int ruleId;
        int chooseCityCode;
        int referrerAgencyNumber;
        String referrerPhone;
        String name;
        String idNumber;
        String buyType;
        int orgType;
        try {
            orderMoney = obj.optLong("orderMoney");
            paySceneType = obj.optInt("paySceneType");
            ruleId = obj.optInt("ruleId");
            chooseCityCode = obj.optInt("chooseCityCode");
            referrerAgencyNumber = obj.optInt("referrerAgencyNumber");
            referrerPhone = obj.optString("referrerPhone");
            name = obj.optString("name");
            idNumber = obj.optString("idNumber");
            buyType = obj.optString("buyType");
            orgType = obj.optInt("orgType");
            CashierInfoBean cashierInfo = new CashierInfoBean();
            cashierInfo.setPaySceneType(paySceneType);
            cashierInfo.setOrderMoney(orderMoney);
            cashierInfo.setRuleId(ruleId);
            cashierInfo.setChooseCityCode(chooseCityCode);
            cashierInfo.setReferrerAgencyNumber(referrerAgencyNumber);
            cashierInfo.setReferrerPhone(referrerPhone);
            cashierInfo.setName(name);
            cashierInfo.setIdNumber(idNumber);
            cashierInfo.setBuyType(buyType);
            cashierInfo.setOrgType(orgType);
            // The pay path matches the one getWisdomLive uses, and a second path is set for
            // fetching cashier channel info.
            cashierInfo.setPayUrl("/passenger/smartvip/buyVip");
            cashierInfo.setChannelInfoUrl("/passenger/smartvip/getUserContractCashierDesk");
            cashierInfo.setChannelType(1);

            // The bean goes to the wallet member purchase route as a Serializable extra under the
            // key PAY_CHANNEL_INFO.
            ARouterManager.startActivityWithSerializable("/wallet/user/account/buy_member","PAY_CHANNEL_INFO",cashierInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
