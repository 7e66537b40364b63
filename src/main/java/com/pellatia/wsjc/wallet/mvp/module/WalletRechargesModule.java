/*
 * Sends the wallet recharge requests: reward description lists for a preset or custom amount,
 * cancelling a recharge activity, choosing the reward for an area, querying a recharge order,
 * looking up a passenger by phone, and checking the recharge configuration. Each method fills a
 * fresh request, attaches the caller's listener and posts it through the shared HttpManager.
 * Results arrive later through that listener.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.bean.req.CheckByPhoneReq;
import com.pellatia.wsjc.wallet.bean.req.CheckRechargeReq;
import com.pellatia.wsjc.wallet.bean.req.RechargeOrderReq;
import com.pellatia.wsjc.wallet.bean.req.RewardPeriodReq;
import com.pellatia.wsjc.wallet.bean.req.WalletInfoReq;
import com.pellatia.wsjc.wallet.bean.resp.PayResultResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletRechargesContract;

public class WalletRechargesModule implements WalletRechargesContract.Model {

    @Override
    public void rechargeDescList(Context context, String activityId, int courseRecharge, HttpOnNextListener listener) {
        RewardPeriodReq req = new RewardPeriodReq();
        req.setActivityId(activityId);
        // The courseRecharge value is sent as the reward ID.
        req.setRewardId(courseRecharge);
        req.setUrl("/activity/rechargereward/getRechargeDescList");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(false);
        req.setShowToast(false);
        // Posts with a null context, so the context argument is not used; with toast and progress
        // both off, the list loads quietly.
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public void rechargeDescListCustomMoney(Context context, String activityId, long money, HttpOnNextListener listener) {
        RewardPeriodReq req = new RewardPeriodReq();
        req.setActivityId(activityId);
        // Sends the custom amount in place of a reward ID, to the ByCustom path, and like the
        // preset version it posts with a null context.
        req.setCustomizeMoney(money);
        req.setUrl("/activity/rechargereward/getRechargeDescListByCustom");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(false);
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public void cancelActivity(Context context, String activityId, String phone, HttpOnNextListener listener) {
        RechargeOrderReq req = new RechargeOrderReq();
        // The phone argument is sent in the passengerId field.
        req.setPassengerId(phone);
        req.setActivityId(activityId);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/recharge/cancelPay");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void selectRechargeReward(Context context, String areaCode, String sunCode, HttpOnNextListener listener) {
        WalletInfoReq req = new WalletInfoReq();
        // The area code is sent as given, with no "0" fallback, unlike checkRechargeConfig.
        req.setAreaCode(areaCode);
        // sunCode is set only when non-empty, so a null or empty value leaves the request field at
        // its default.
        if (!TextUtils.isEmpty(sunCode)) {
            req.setSunCode(sunCode);
        }
        req.setUrl("/activity/rechargereward/selectRechargeReward");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void intervalOrder(Context context, PayResultResp data, HttpOnNextListener listener) {
        RechargeOrderReq req = new RechargeOrderReq();
        // Queries by the order ID from an earlier pay result; the passenger ID here is the
        // logged-in user's ID from DeviceManager, not a phone number.
        req.setOrderId(data.getOrderId());
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/recharge/query");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void checkByPhone(Context context, String phone, HttpOnNextListener listener) {
        CheckByPhoneReq req = new CheckByPhoneReq();
        req.setPhone(phone);
        req.setUrl("/passenger/info/byPhone");
        // The toast flag is turned on here, unlike the quiet description-list calls.
        req.setShowToast(true);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void checkRechargeConfig(Context context, String areaCode, String phone, long rechargeMoney, long rewardMoney, HttpOnNextListener listener) {
        CheckRechargeReq req = new CheckRechargeReq();
        // An empty area code falls back to "0", as in the wallet manager module; the recharge and
        // reward amounts are passed through unchanged as longs.
        req.setAreaCode(TextUtils.isEmpty(areaCode) ? "0" : areaCode);
        req.setRechargePhone(phone);
        req.setRechargeMoney(rechargeMoney);
        req.setRewardMoney(rewardMoney);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/checkRechargeConfig");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
