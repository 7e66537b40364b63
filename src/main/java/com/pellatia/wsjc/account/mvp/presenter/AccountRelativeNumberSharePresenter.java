/*
 * Fetches the list of calls for relative numbers and checks text for a phone number, reporting
 * both to the view. getRelativeCalled always builds a list, defaulting to an empty one with code
 * 0. getCheckText forwards the raw response with its code and message.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberCalledInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberShareContract;

import java.util.ArrayList;
import java.util.List;

public class AccountRelativeNumberSharePresenter extends AccountRelativeNumberShareContract.Presenter {

    @Override
    public void getRelativeCalled(Context context) {
        mModel.getRelativeCalled(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Starting from an empty list means a null or unsuccessful response still gives
                // the view an empty list, not null; only onFailure passes null.
                List<RelativeNumberCalledInfo> resp = new ArrayList<>();
                int code = 0;
                String msg = "";
                try {
                    if (response != null && response.isSuccess()) {
                        code = response.getCode();
                        msg = response.getMsg();
                        // If getDataListBean throws or returns null, the list stays empty while
                        // code and msg keep the values already read.
                        resp.addAll(response.getDataListBean(RelativeNumberCalledInfo.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    if (getView() != null) {
                        getView().getRelativeCalledComplete(resp, code, msg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRelativeCalledComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getCheckText(Context context, String phoneNo) {
        mModel.getCheckText(context, phoneNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // A null response is tolerated here: the view gets the null response with code
                    // 0 and a fixed fallback message.
                    int code = response != null ? response.getCode() : 0;
                    String msg = response != null ? response.getMsg() : "数据异常";
                    getView().getCheckTextComplete(response, code, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getCheckTextComplete(null, code, msg);
                }
            }
        });
    }
}
