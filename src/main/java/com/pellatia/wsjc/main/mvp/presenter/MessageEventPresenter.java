/*
 * Loads a list of message events for the given request and passes it to the view. A response with
 * data is parsed into a list of MessageBean. An empty or null response, or a failure, gives the
 * view null. Each callback checks for a null view first.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.req.MessageReq;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.mvp.contract.MessageEventContract;

import java.util.List;

public class MessageEventPresenter extends MessageEventContract.Presenter{
    @Override
    public void getMessageEventList(Context context,MessageReq req) {
        mModel.getMessageEventList(context,req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if(data!=null&& !TextUtils.isEmpty(data.getData())){
                    List<MessageBean> messageBeanList = data.getDataListBean(MessageBean.class);
                    // Both branches pass the parsed list unchanged. A non-empty list and an empty
                    // or null parse result reach the view the same way, and only a blank payload
                    // is turned into an explicit null.
                    if(messageBeanList!=null&&messageBeanList.size()>0){
                        if (getView() != null) {
                            getView().getMessageEventListComplete(messageBeanList);
                        }
                    }else{
                        if (getView() != null) {
                            getView().getMessageEventListComplete(messageBeanList);
                        }
                    }
                }else{
                    if (getView() != null) {
                        getView().getMessageEventListComplete(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getMessageEventListComplete(null);
                }
            }
        });
    }
}
