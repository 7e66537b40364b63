/*
 * Fetches message tips for the given request and passes them to the view as a list of MessageTip.
 * Data present in the response is parsed and forwarded even if parsing yields null. A blank
 * payload or a failure sends null to the same callback. The view is checked for null before every
 * call.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageTip;
import com.pellatia.passenger_adapter.bean.req.TipMessageReq;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.mvp.contract.MessageTipContract;

import java.util.List;

public class MessageTipPresenter extends MessageTipContract.Presenter{

    @Override
    public void getMessageTipList(Context context,TipMessageReq req) {
        mModel.getMessageTipList(context,req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                if(data!=null&& !TextUtils.isEmpty(data.getData())) {
                    // The list is parsed only after confirming the data string is non-empty, so
                    // the null sent on the else branch always means there was no payload.
                    List<MessageTip> messages = data.getDataListBean(MessageTip.class);

                    if (getView() != null) {
                        getView().getMessageTipListComplete(messages);
                    }
                }else{
                    if (getView() != null) {
                        getView().getMessageTipListComplete(null);
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getMessageTipListComplete(null);
                }
            }
        });
    }

}
