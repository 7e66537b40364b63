/*
 * Presenter for the enterprise trip list. getTravelList fetches one page of orders filtered by a
 * sample order, and getOrderDetails fetches a single order by id. Parsing happens inside
 * try/catch, so a malformed response reaches the view as an empty list or a null order rather than
 * an exception.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelListContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FastEnterpriseCarTravelListPresenter extends FastEnterpriseCarTravelListContract.Presenter {

    @Override
    public void getTravelList(Context context, int pageNumber, EnterpriseTravleOrderResp order) {
        // pageNumber and the filter order are passed to the model unchanged. This presenter keeps
        // no paging state, so the caller tracks which page it asked for.
        mModel.getTravelList(context, pageNumber, order, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Starts from an empty list, so getTravelListSuccess always receives a non-null
                // list. It stays empty for a null response, an empty or null parse, or an
                // exception.
                List<EnterpriseTravleOrderResp> lists = new ArrayList<>();
                try {
                    if (httpResponse != null) {
                        List<EnterpriseTravleOrderResp> respList = httpResponse.getDataListBean(EnterpriseTravleOrderResp.class);
                        if (respList != null && respList.size() > 0) {
                            lists.addAll(respList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().getTravelListSuccess(lists);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Only the message is passed on, so the view cannot see the failure code.
                    getView().getTravelListFailed(msg);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                EnterpriseTravleOrderResp orderResp = null;
                try {
                    if (httpResponse != null) {
                        // orderResp stays null for a null response or a parsing exception, and
                        // orderDetailsReqSuccess is called with that null.
                        orderResp = httpResponse.getDataBean(EnterpriseTravleOrderResp.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().orderDetailsReqSuccess(orderResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the user gets a toast, but the view gets no callback.
                ToastUtils.showToast(msg);
            }
        });
    }
}
