/*
 * Loads one page of invoice trips for a time range and reports either a list through addInfoSucc
 * or a message through addInfoFail. A code other than 1, unparsable data and a parsing exception
 * are all sent through this listener's own onFailure. As a result, every error reaches the view
 * the same way.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceDataBean;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceStrokeContract;

import java.util.ArrayList;
import java.util.List;

public class InvoiceStrokePresenter extends InvoiceStrokeContract.Presenter{

    @Override
    public void getInvoiceStroke(Context context, long pageNo, String startTime, String endTime, boolean isProgressDialog) {
        // pageNo, startTime and endTime are forwarded as given; the presenter checks neither the
        // page nor the range.
        mModel.getInvoiceStroke(context, pageNo, startTime, endTime, isProgressDialog, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Starts empty, so a null response or missing data still
                // reports success with an empty list.
                List<MyInvoiceResp> list = new ArrayList<>();
                if(httpResponse != null){
                    try {
                        // Calling onFailure directly reuses the view's failure path. For example,
                        // code 0 with msg "x" ends as addInfoFail("x").
                        if(httpResponse.getCode() != 1){
                            onFailure(httpResponse.getCode(), httpResponse.getMsg());
                            return;
                        }
                        InvoiceDataBean dataBean = httpResponse.getDataBean(InvoiceDataBean.class);
                        // getDataBean returns null for data it cannot parse; that is a failure,
                        // not an empty page.
                        if(dataBean == null && !TextUtils.isEmpty(httpResponse.getData())){
                            onFailure(httpResponse.getCode(), httpResponse.getMsg());
                            return;
                        }
                        // Empty data leaves dataBean null without counting as a failure, so it
                        // falls through to success with an empty list.
                        if(dataBean != null){
                            List<MyInvoiceResp> invoiceOrderVos = dataBean.getInvoiceOrderVos();
                            if(invoiceOrderVos != null && !invoiceOrderVos.isEmpty()){
                                list.addAll(invoiceOrderVos);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception message replaces the server message, and
                        // Throwable.getMessage() can be null.
                        onFailure(httpResponse.getCode(), e.getMessage());
                        return;
                    }
                }
                if(getView() != null){
                    getView().addInfoSucc(list);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if(getView() != null){
                    getView().addInfoFail(message);
                }
            }
        });
    }
}
