/*
 * Connects the bank-card screen to its model. Each method sends a request through mModel and turns
 * the HttpResponse callback into one view call. getBankList answers the view in every branch,
 * passing null on failure or empty data, so the screen can always leave its loading state.
 * firstPay and unbind answer only when the reply code is 1 and stay silent otherwise. Every view
 * call first checks getView() for null, since a reply may arrive after the view has detached.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.wsjc.wallet.mvp.contract.CarBagContract;

import java.util.List;

public class CarBagPresenter extends CarBagContract.Presenter {

    /**
     * 获取绑定银行卡列表
     */
    @Override
    public void getBankList(Context context) {
        mModel.getBankList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null reply and a reply with empty data are handled the same way: both give the
                // view null, not an empty list.
                if (httpResponse == null || TextUtils.isEmpty(httpResponse.getData())) {
                    if (getView() != null) getView().getBankListComplete(null);
                } else {
                    // Non-empty data is parsed as a list of BindBankListBean, and the parsed list
                    // is handed to the view as it is.
                    List<BindBankListBean> bean = httpResponse.getDataListBean(BindBankListBean.class);
                    if (getView() != null) getView().getBankListComplete(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null) getView().getBankListComplete(null);
            }
        });
    }

    /**
     * 设置默认
     */
    @Override
    public void firstPay(Context context, BindBankListBean bindBankListBean) {
        mModel.firstPay(context, bindBankListBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Only code 1 counts as success. Any other code, or a null reply, ends here
                // without telling the view.
                if (httpResponse == null || httpResponse.getCode() != 1) return;
                if (getView() != null) getView().firstPay();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * 解绑银行卡
     */
    @Override
    public void unbind(Context context, BindBankListBean bindBankListBean) {
        mModel.unbind(context, bindBankListBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Same rule as setting the default card: a null reply or a code other than 1
                // leaves the view untouched.
                if (httpResponse == null || httpResponse.getCode() != 1) return;
                if (getView() != null) getView().unbind();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
