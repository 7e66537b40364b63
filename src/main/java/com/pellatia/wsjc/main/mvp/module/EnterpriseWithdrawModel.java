/*
 * Issues the enterprise withdrawal requests: loading withdrawal info, loading the limit for an
 * account type, a pre-withdraw check, and the withdrawal itself. The check and the withdrawal both
 * read money, id and account type from an EnterpriseBankInfoResp, so one response object can feed
 * both calls. Every method shows a progress indicator and hands its reply to the given listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithdrawCheckReq;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithdrawReq;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseWithdrawContract;

public class EnterpriseWithdrawModel implements EnterpriseWithdrawContract.Model {
    @Override
    public void getEnterpirseWithDrawInfo(Context context, HttpOnNextListener httpOnNextListener) {
        EnterpriseWithdrawReq request = new EnterpriseWithdrawReq();
        // Posts to the infoV2 path with no request fields set, so the reply depends on nothing the
        // caller passes.
        request.setUrl("/passenger/ent/car/drawCash/withdraw/infoV2");
        request.setShowProgress(true);
        request.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void getEnterpirseWithDrawLimit(Context context, int accountType, HttpOnNextListener httpOnNextListener) {
        EnterpriseWithdrawReq request = new EnterpriseWithdrawReq();
        // Only the account type is sent, so the limit returned is for the type the caller picks.
        request.setAccountType(accountType);
        request.setUrl("/passenger/ent/car/drawCash/withdrawLimit");
        request.setShowProgress(true);
        request.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void confirmatWithDraw(Context activity, EnterpriseBankInfoResp infoResp, HttpOnNextListener httpOnNextListener) {
        EnterpriseWithdrawReq request = new EnterpriseWithdrawReq();
        request.setUrl("/passenger/ent/car/drawCash/withdraw");
        // The bank-named request fields are filled from the response's account fields: bank card
        // from getAccount and bank name from getAccountName.
        request.setMoney(infoResp.getMoney());
        request.setBankCard(infoResp.getAccount());
        request.setBankName(infoResp.getAccountName());
        request.setId(infoResp.getId());
        // The account type is copied too, so the same request shape goes out for whichever account
        // type the response holds.
        request.setAccountType(infoResp.getAccountType());
        request.setShowProgress(true);
        request.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, request);
    }

    @Override
    public void beforeWithdrawCheck(Context context, EnterpriseBankInfoResp infoResp, HttpOnNextListener httpOnNextListener) {
        // The check sends money, id and account type but not the account or account name that
        // confirmatWithDraw includes.
        EnterpriseWithdrawCheckReq request = new EnterpriseWithdrawCheckReq();
        request.setUrl("/passenger/ent/car/drawCash/beforeWithdrawCheck");
        request.setId(infoResp.getId());
        request.setAccountType(infoResp.getAccountType());
        request.setMoney(infoResp.getMoney());
        request.setShowProgress(true);
        request.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, request);
    }
}
