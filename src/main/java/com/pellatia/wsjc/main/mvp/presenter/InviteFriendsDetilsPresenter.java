/*
 * Fetches one page of invite reward records and hands them to the view. The request goes through
 * the model with type, recommend code, page and mobile. Success passes the parsed reward list with
 * the server code and message, and failure passes a null list with the failure code and message.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.RecommendInfoBean;
import com.pellatia.wsjc.main.mvp.contract.InviteFriendsDetilsContract;

public class InviteFriendsDetilsPresenter extends InviteFriendsDetilsContract.Presenter{

    @Override
    public void getRecommendInfo(Activity activity, int type, String recommendCode, int page, String mobile) {

        mModel.getRecommendInfo(activity, type,recommendCode, page, mobile, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                RecommendInfoBean mRecommendInfoBean = data.getDataBean(RecommendInfoBean.class);
                // When the response body does not parse into a RecommendInfoBean, no view callback
                // is made, so the view only sees null from the failure path.
                if(mRecommendInfoBean==null){
                    return;
                }
                getView().recommendInfoComplete(mRecommendInfoBean.getRewordList(), data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().recommendInfoComplete(null, code, msg);
            }
        });
    }
}
