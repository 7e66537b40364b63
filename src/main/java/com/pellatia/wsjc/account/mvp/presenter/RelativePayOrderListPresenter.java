/*
 * Backs the list of trips paid for a relative: it loads the list, opens one trip's details and
 * deletes a trip. Results go to the view when one is attached, while failures of the detail and
 * delete requests only show a toast.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.mvp.contract.RelativePayOrderListContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RelativePayOrderListPresenter extends RelativePayOrderListContract.Presenter {


    @Override
    public void getRelativePayTravelList(Context activity, int sysFamilyCreaterId, int sysAccountId, MyTravleResp myTravelResp) {
        mModel.getRelativePayTravelList(activity, sysFamilyCreaterId, sysAccountId, myTravelResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Starts empty, so null, empty or undecodable data all reach the view as an empty
                // list.
                List<MyTravleResp> normalTraveList = new ArrayList<>();
                try {
                    if (resp != null) {
                        List<MyTravleResp> res = resp.getDataListBean(MyTravleResp.class);
                        if (res != null) {
                            if (res.size() > 0) {
                                normalTraveList.addAll(res);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A decode exception is only logged; the success callback below still runs,
                    // with the list as it stands.
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().getRelativePayTravelSuccess(normalTraveList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRelativePayTravelFailed(msg);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Context activity, MyTravleResp myTravelResp) {
        mModel.getOrderDetails(activity, myTravelResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp myTravelDetailResp = null;
                try {
                    if (resp != null) {
                        // The chosen list item's driver account category is set on the response
                        // before the data is decoded. If myTravelResp is null, the
                        // NullPointerException is caught below and the view receives null.
                        resp.setDriverAccountCategory(myTravelResp.getDriverAccountCategory());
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
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void deleteOrder(Context activity, String orderId, String publicServiceType, int position) {

        mModel.deleteOrder(activity, orderId, publicServiceType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // Hands back the position the caller passed in; the response content is not
                    // read.
                    getView().deleteOrderSuccess(position);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure shows the message as a toast without calling the view.
                ToastUtils.showToast(msg);
            }
        });

    }
}
