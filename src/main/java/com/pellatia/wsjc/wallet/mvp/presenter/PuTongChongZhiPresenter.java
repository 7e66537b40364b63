/*
 * Recharge screen presenter that sends two requests through mModel and passes the parsed results
 * to the view. One looks up the reward rules for an entered amount; the other looks up by phone
 * number. Each success callback converts the response data to a bean before calling the view, and
 * skips the view when getView returns null.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InfoByPhoneResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;
import com.pellatia.wsjc.wallet.mvp.contract.PuTongChongZhiContract;

public class PuTongChongZhiPresenter extends PuTongChongZhiContract.Presenter{
    /**
     * 赠送规则
     * @param context
     */
    @Override
    public void getChongZhiPeiZhi(Context context, String customMoney) {
        // customMoney goes to the model unchanged; only a successful response reaches the view,
        // and a failure leaves it without any callback.
        mModel.getChongZhiPeiZhi(context, customMoney, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null) {
                    RechargeRewardBean resp = response.getDataBean(RechargeRewardBean.class);
                    getView().showChongZhiPeiZhi(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void checkByPhone(Context context, String phone) {
        mModel.checkByPhone(context, phone, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    InfoByPhoneResp resp = response.getDataBean(InfoByPhoneResp.class);
                    getView().checkByPhoneComplete(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    // Passing null on failure means checkByPhoneComplete handles both outcomes and
                    // must treat null as no result.
                    getView().checkByPhoneComplete(null);
                }
            }
        });
    }
}
