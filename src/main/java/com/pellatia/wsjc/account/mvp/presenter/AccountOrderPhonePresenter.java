/*
 * Asks the model to update an order's phone contact and hands the returned virtual number to the
 * view. On a response, the data string is turned into bytes, parsed into a JSONObject, and its
 * virtualNum field is read.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.mvp.contract.AccountOrderPhoneContract;

import org.json.JSONObject;

public class AccountOrderPhonePresenter extends AccountOrderPhoneContract.Presenter {
    @Override
    public void updatePhone(Context context, String orderId, String cityCode, String messageType) {
        mModel.updatePhone(context, orderId, cityCode, messageType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (getView() != null) {
                    JSONObject object = FileUtils.getJsonObject(resp.getData().getBytes());
                    // optString yields an empty string, not null, when the field is missing, so
                    // the view receives a string either way.
                    String virtualNum = object.optString("virtualNum");
                    getView().updatePhoneSuccess(virtualNum,resp.getMsg(),resp.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
