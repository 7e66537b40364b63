/*
 * Requests one page of the enterprise withdrawal record list and hands either the parsed list or
 * the failure code and message to the view.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseWidthDrawRecordContract;

import java.util.List;

public class EnterpriseWithDrawRecordPresenter extends EnterpriseWidthDrawRecordContract.Presenter {

    @Override
    public void requestWidthDrawRecordList(Context context, int page, String pageTime) {
        getModel().requestWidthDrawRecordList(context, page, pageTime, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A parse exception is printed and then swallowed. The view still gets
                // callBackWidthDrawRecordList, but with null instead of a failure callback, so
                // null there means an unreadable page.
                List<EnterpriceWithDrawRecordResp> dataList = null;
                try {
                    dataList = response.getDataListBean(EnterpriceWithDrawRecordResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().callBackWidthDrawRecordList(dataList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Only network or server failures reach this callback, since parse errors were
                    // already absorbed in onNext.
                    getView().callBackWidthDrawRecordFaile(code, msg);
                }
            }
        });
    }
}
