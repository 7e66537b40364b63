/*
 * Loads a passenger's relative contacts and submits a pay request for chosen relatives, forwarding
 * each outcome to the view. Both replies treat code 1 as success and send any other code to the
 * listener's own onFailure, so each request has a single failure callback on the view covering
 * server and transport errors alike.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.RelativeNumberInfo;
import com.pellatia.passenger_adapter.bean.resp.RelativeNumberHomeResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderRelativeListContract;

import java.util.ArrayList;
import java.util.List;

public class FastOlderRelativeListPresenter extends FastOlderRelativeListContract.Presenter {

    @Override
    public void relativesList(Activity activity) {
        mModel.relativesList(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                // The list starts empty and is filled only from a non-null reply. On the success
                // path the view therefore always gets a list, which is empty when the reply or its
                // relatives are missing and never null.
                List<RelativeNumberInfo> dataList = new ArrayList<>();
                if(resultEntity.getCode() == 1){
                    RelativeNumberHomeResp resp = resultEntity.getDataBean(RelativeNumberHomeResp.class);
                    List<RelativeNumberInfo> contacts = resp != null ? resp.getRelatives() : null;
                    if(contacts != null){
                        dataList.addAll(contacts);
                    }
                    if (getView() != null) {
                        getView().relativesList(dataList);
                    }
                }else{
                    onFailure(resultEntity.getCode(),resultEntity.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().relativesListFaild(code,msg);
                }
            }
        });
    }

    @Override
    public void relativesApplyPay(Activity context, String orderNo, List<String> applyIds) {
        // applyIds lists the relatives asked to pay for orderNo. On success the view gets the
        // code, which is always 1 at that point, plus the server's message.
        mModel.relativesApplyPay(context, orderNo, applyIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                if(resultEntity.getCode() == 1) {
                    if (getView() != null) {
                        getView().relativesApplyPay(resultEntity.getCode(), resultEntity.getMsg());
                    }
                }else{
                    onFailure(resultEntity.getCode(),resultEntity.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().relativesApplyPayFailed(code,msg);
                }
            }
        });
    }
}
