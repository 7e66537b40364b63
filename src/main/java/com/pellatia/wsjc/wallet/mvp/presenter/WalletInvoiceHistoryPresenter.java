/*
 * Loads the invoice history list through mModel, passing the tag and the load-more flag through
 * unchanged. It hands the view either a list or the failure code and message.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public class WalletInvoiceHistoryPresenter extends WalletInvoiceHistoryContract.Presenter{

    @Override
    public void selectInvoiceList(Context context, int tag, boolean isOnloadingMore) {
        mModel.selectInvoiceList(context, tag, isOnloadingMore, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The view always gets a non-null list; a null or empty data list leaves it empty.
                List<InvoiceHistoryResp> resp = new ArrayList<>();
                try{
                    List<InvoiceHistoryResp> respSource = response.getDataListBean(InvoiceHistoryResp.class);
                    if(respSource != null && respSource.size() > 0){
                        resp.addAll(respSource);
                    }
                }catch (Exception e){
                    // Any parsing exception, including one from a null response, is swallowed
                    // here, and the empty list is still delivered as a success.
                    e.printStackTrace();
                }

                if(getView() != null){
                    getView().selectInvoiceList(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().selectInvoiceListFailed(code, msg);
                }
            }
        });
    }

}
