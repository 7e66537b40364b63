/*
 * Fetches the payment channels for a cashier order and submits the payment. Both methods treat
 * code 1 as success and pass any other code to their own onFailure. Channel lookup failures are
 * silent, while payment failures show the server message as a toast.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CashierInfoBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelsResp;
import com.pellatia.wsjc.wallet.mvp.contract.PayCommonContract;
import com.pellatia.wsutils.ToastUtils;

public class PayCommonPresenter extends PayCommonContract.Presenter{
    @Override
    public void requestPayChannelInfo(Context context, CashierInfoBean cashierInfoBean) {
        mModel.requestPayChannelInfo(context, cashierInfoBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // A null reply is ignored, so it reaches neither the view nor onFailure.
                if(o != null){
                    if(o.getCode() == 1){
                        PayChannelsResp dataBean = o.getDataBean(PayChannelsResp.class);
                        // The view gets channel info only when the data parses, so a code-1 reply
                        // whose data does not parse produces no callback.
                        if(getView() != null && dataBean != null){
                            getView().getChannelInfo(dataBean);
                        }
                    }else{
                        onFailure(o.getCode(), o.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    @Override
    public void payMoney(Context context, CashierInfoBean cashierInfoBean) {
        mModel.payMoney(context, cashierInfoBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if(o != null){
                    if(o.getCode() == 1){
                        if(getView() != null){
                            getView().payMoneySuccess();
                        }
                    }else{
                        // Sending a code other than 1 through onFailure means the user sees
                        // o.getMsg() as a toast, just as for a transport failure.
                        onFailure(o.getCode(), o.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
