/*
 * Loads the bound relative numbers, unbinds one by id, and sends a pay-for-other request,
 * reporting each outcome to the view with a response object, a code and a message. Every failure
 * reaches the view with a null response plus the failure code and message.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberContract;

public class AccountRelativeNumberPresenter extends AccountRelativeNumberContract.Presenter {


    @Override
    public void getAddedRelativeNumber(Context context) {
        mModel.getAddedRelativeNumber(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Defaults are set first so the view is still called with usable values. When the
                // response is null or not successful, or parsing throws early, the view gets an
                // empty RelativeNumberHomeResp with code 0 and an empty message.
                RelativeNumberHomeResp resp = new RelativeNumberHomeResp();
                int code = 0;
                String msg = "";
                try {
                    if (response != null && response.isSuccess()) {
                        code = response.getCode();
                        msg = response.getMsg();
                        // If getDataBean throws after code and msg were set, the view gets the
                        // real code and message together with the empty default resp.
                        resp = response.getDataBean(RelativeNumberHomeResp.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view call sits outside the try, so an exception thrown by the view here is
                // not caught.
                if (getView() != null) {
                    getView().getAddedRelativeNumberComplete(resp, code, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAddedRelativeNumberComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getUnbindRelativeNumber(Context context, long id) {
        mModel.getUnbindRelativeNumber(context, id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // Unlike getAddedRelativeNumber, the response is passed through raw with its
                    // code and message, with no success check and no parsing.
                    getView().getUnbindRelativeNumberComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getUnbindRelativeNumberComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getPayForOther(Context context, long phoneNo, int type) {
        mModel.getPayForOther(context, phoneNo, type, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().getPayForOtherComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getPayForOtherComplete(null, code, msg);
                }
            }
        });
    }
}
