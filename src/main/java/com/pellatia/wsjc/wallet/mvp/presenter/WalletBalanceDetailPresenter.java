/*
 * Loads the balance detail records for a date through mModel. It delivers them to the view as a
 * list, or reports the failure code and message to balanceDetaileFailed.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBalanceDetailContract;

import java.util.ArrayList;
import java.util.List;

public class WalletBalanceDetailPresenter extends WalletBalanceDetailContract.Presenter{
    @Override
    public void getBalanceInfo(Context context, String date) {
        mModel.getBalanceInfo(context, date, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The view always receives a non-null list; it stays empty when the response is
                // null, holds no items, or fails to parse.
                List<BalanceDetaileResp> balanceAcount = new ArrayList<>();
                try{
                    if(response != null){
                        List<BalanceDetaileResp> balanceAcountResponse = response.getDataListBean(BalanceDetaileResp.class);

                        if(balanceAcountResponse.size() > 0){
                            balanceAcount.addAll(balanceAcountResponse);
                        }
                    }

                }catch (Exception e){
                    // A null list from getDataListBean throws on size() and lands here too, so it
                    // is reported as an empty result rather than as a failure.
                    e.printStackTrace();
                }
                if(getView() != null){
                    getView().reqBalanceComplete(balanceAcount);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().balanceDetaileFailed(code,msg);
                }
            }
        });
    }
}
