/*
 * Loads the enterprise balance and its flow records for a date range and passes the balance, the
 * card-binding flag and the record list to the view. A body that cannot be parsed still triggers
 * the success callback with defaults. A request failure goes to a separate callback carrying the
 * code and message.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBalanceRecordResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBalanceContract;

import java.util.List;

public class EnterpriseBalancePresenter extends EnterpriseBalanceContract.Presenter {
    @Override
    public void balanceRecordList(Context context, String startDate, String endDate) {
        // The date strings are passed to the model as given; no format or ordering check happens
        // here.
        mModel.balanceRecordList(context, startDate, endDate, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // These defaults reach the view if parsing throws or returns null: balance 0, not
                // bound, and a null list.
                int balance = 0;
                boolean bindingCard = false;
                List<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos> entCarBalanceFlowDetailVosList = null;
                try {
                    EnterpriceBalanceRecordResp enterpriceBalanceRecordResp = data.getDataBean(EnterpriceBalanceRecordResp.class);
                    if (enterpriceBalanceRecordResp != null) {
                        balance = enterpriceBalanceRecordResp.getBalance();
                        bindingCard = enterpriceBalanceRecordResp.isBindingCard();
                        entCarBalanceFlowDetailVosList = enterpriceBalanceRecordResp.getEntCarBalanceFlowDetailVos();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view call sits outside the try block, so it runs whether or not parsing
                // succeeded.
                if (getView() != null) {
                    getView().balanceRecordList(balance, bindingCard, entCarBalanceFlowDetailVosList);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    getView().balanceRecordListFaile(code, errorMsg);
                }
            }
        });
    }
}
