/*
 * Loads data for the relative-number order screens: a paged list of orders paid for a relative,
 * the details of one order, and an order total. Each handler decodes the response inside a try
 * block and passes a bean or list to the view. Decode failures are logged and treated as a null
 * result, except in the paged list, where they go to the failure callback.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberOrderInfoResp;
import com.pellatia.wsjc.account.mvp.contract.RelativeNumberOrderDetailsContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RelativeNumberOrderDetailsPresenter extends RelativeNumberOrderDetailsContract.Presenter {

    @Override
    public void getRelativePayOrderList(Context activity, long userId, String carServiceCode, int pagerNum) {
        // pagerNum is forwarded to the model unchanged; the presenter itself keeps no paging
        // state.
        mModel.getRelativePayOrderList(activity, userId, carServiceCode, pagerNum, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Starts empty, so the success callback always receives a list, never null,
                // including for a null response.
                List<MyTravleResp> travelList = new ArrayList<>();
                try {
                    if (resp != null) {
                        List<MyTravleResp> res = resp.getDataListBean(MyTravleResp.class);
                        // If getDataListBean returns null, the list is left empty.
                        if (res != null && res.size() > 0) {
                            travelList.addAll(res);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decode exception is reported through the failure callback with its
                    // message, and the return keeps the success callback from running as well.
                    if (getView() != null) {
                        getView().getRelativePayOrderListFailed(e.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().getRelativePayOrderListSuccess(travelList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRelativePayOrderListFailed(msg);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Context activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Stays null when the response is null or decoding throws, and the view then
                // receives null through the success callback.
                TravleOrderResp myTravelDetailResp = null;
                try {
                    if (resp != null) {
                        myTravelDetailResp = resp.getDataBean(TravleOrderResp.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().getOrderDetailsSuccess(myTravelDetailResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only shows the message as a toast; the view is not called.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void getOrderInfoTotal(Context activity, long userId, int orderType) {
        mModel.getOrderInfoTotal(activity, userId, orderType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                RelativeNumberOrderInfoResp relativeNumberOrderInfoResp = null;
                try {
                    if (resp != null) {
                        // A response that does not report success leaves the bean null, the same
                        // result as a failed request.
                        if (resp.isSuccess()) {
                            relativeNumberOrderInfoResp = resp.getDataBean(RelativeNumberOrderInfoResp.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (getView() != null) {
                    getView().getOrderInfoTotalSuccess(relativeNumberOrderInfoResp);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    // Failure reaches the view through the success callback with null, so the view
                    // handles both outcomes in one place.
                    getView().getOrderInfoTotalSuccess(null);
                }
            }
        });
    }
}
