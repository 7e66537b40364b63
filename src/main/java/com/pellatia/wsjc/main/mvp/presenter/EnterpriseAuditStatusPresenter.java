/*
 * Requests the audit status of the enterprise identified by orgNo and reports the trade status,
 * settlement state name and withdraw flow log to the view. On success the result callback is made
 * whenever a view is attached, with defaults used when the body cannot be read. A failure produces
 * a separate callback carrying the code and message.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.EnterpriseAuditStatusResp;
import com.pellatia.wsjc.main.bean.resp.WithdrawFlowLogFrontVo;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAuditStatusContract;

import java.util.List;

public class EnterpriseAuditStatusPresenter extends EnterpriseAuditStatusContract.Presenter {
    @Override
    public void requestEnterpriseStatus(Context mContext, String orgNo) {
        getModel().doRequestEnterpriseStatus(mContext, orgNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                EnterpriseAuditStatusResp auditStatusResp = null;
                // Parsing errors are caught and printed, so a malformed body still reaches the
                // view with the defaults below.
                try {
                    auditStatusResp = data.getDataBean(EnterpriseAuditStatusResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These defaults are sent when parsing throws or yields null: status 0, an empty
                // name and a null log list. A real status of 0 therefore looks the same to the
                // view.
                int tradeStatus = 0;
                String settleStateName = "";
                List<WithdrawFlowLogFrontVo> withdrawFlowLogFrontVos = null;
                if (auditStatusResp != null) {
                    tradeStatus = auditStatusResp.getTradeStatus();
                    settleStateName = auditStatusResp.getSettleStateName();
                    withdrawFlowLogFrontVos = auditStatusResp.getWithdrawFlowLogFrontVos();
                }
                if (getView()!=null){
                    getView().callBackEnterpriseAuditResult(tradeStatus,settleStateName,withdrawFlowLogFrontVos);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView()!=null){
                    getView().callBackEnterpriseAuditFaile(code, errorMsg);
                }
            }
        });
    }

}
