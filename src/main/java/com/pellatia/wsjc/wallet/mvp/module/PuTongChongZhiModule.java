/*
 * Posts two requests: one for the recharge reward configuration of an area code, and one that
 * looks up a passenger by phone number. Both show progress and pass their reply to the listener.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.CheckByPhoneReq;
import com.pellatia.wsjc.wallet.bean.req.WalletInfoReq;
import com.pellatia.wsjc.wallet.mvp.contract.PuTongChongZhiContract;

public class PuTongChongZhiModule implements PuTongChongZhiContract.Model {
    @Override
    public void getChongZhiPeiZhi(Context context ,String areaCode,HttpOnNextListener callBackListener) {
        WalletInfoReq req = new WalletInfoReq();
        // The area code is sent as given, with none of the empty-to-"0" fallback that
        // PayOtherModel's wallet calls apply.
        req.setAreaCode(areaCode);
        req.setUrl("/activity/generalrechargereward/selectRechargeReward");
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void checkByPhone(Context context,String phone, HttpOnNextListener callBackListener) {
        CheckByPhoneReq req = new CheckByPhoneReq();
        req.setPhone(phone);
        req.setUrl("/passenger/info/byPhone");
        // The phone lookup sets showToast to true explicitly, not relying on the bean's default.
        req.setShowToast(true);
        req.setShowProgress(true);
        req.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context,req);
    }
}
