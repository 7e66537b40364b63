/*
 * Requests the details of one message by its id and passes the parsed MessageBean to the view. A
 * callback happens only when the response is non-null and its data string is not empty. A blank
 * payload leaves the view unchanged.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.mvp.contract.MessageDetailsContract;

public class MessageDetailsPresenter extends MessageDetailsContract.Presenter{
    @Override
    public void getMessageDetailsList(Context context,int messageId) {
        mModel.getMessageDetailsList(context,messageId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                // TextUtils.isEmpty treats both null and "" as empty, so both skip parsing.
                if(data!=null&& !TextUtils.isEmpty(data.getData())) {
                    MessageBean messageBean = data.getDataBean(MessageBean.class);
                    if (getView() != null) {
                        getView().getMessageDetailsComplete(messageBean);
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
