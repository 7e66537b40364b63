/*
 * Presenter for trip-order lists and order details. Each method hands its arguments to the model
 * with a listener, and that listener turns the HttpResponse into beans before calling the view if
 * it is still attached. The list requests always deliver a non-null list, which is empty when the
 * response is null, has no items or fails to parse, so the view's success path also has to handle
 * empty pages. Failures of the list requests reach travleReqFailed. Both detail requests end in
 * orderDetailsReqSuccess, but their failures only show a toast and never reach the view.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AggTravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.mvp.contract.TravelOrderListContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderListPresenter extends TravelOrderListContract.Presenter {

    @Override
    public void getTravelList(Context context, int type, int page, MyTravleResp myTravleResp) {
        mModel.getTravelList(context, type, page, myTravleResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The list is created before parsing, so the view gets an empty list rather than
                // null when nothing can be read.
                List<MyTravleResp> myTravelLists = new ArrayList<>();
                if (httpResponse != null) {
                    // If getDataListBean throws, nothing has been added yet, so the view still
                    // receives the empty list.
                    try {
                        List<MyTravleResp> dataListBean = httpResponse.getDataListBean(MyTravleResp.class);
                        if (dataListBean != null && dataListBean.size() > 0) {
                            myTravelLists.addAll(dataListBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (getView()!=null){
                    getView().travleReqSuccess(myTravelLists);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView()!=null){
                    getView().travleReqFailed(msg);
                }
            }
        });
    }

    @Override
    public void getTranSportOrderList(Context context, MyTravleResp myTravleResp) {
        // This uses the same parsing and the same travleReqSuccess/travleReqFailed callbacks as
        // getTravelList, so the view cannot tell which request produced a result.
        mModel.getTranSportOrderList(context, myTravleResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<MyTravleResp> transportOrders = new ArrayList<>();
                if (httpResponse != null) {
                    try {
                        List<MyTravleResp> dataListBean = httpResponse.getDataListBean(MyTravleResp.class);
                        if (dataListBean != null && dataListBean.size() > 0) {
                            transportOrders.addAll(dataListBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (getView()!=null){
                    getView().travleReqSuccess(transportOrders);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView()!=null){
                    getView().travleReqFailed(msg);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, int category, MyTravleResp myTravleResp) {
        // The model takes category after myTravleResp, which is the reverse of this method's
        // parameter order.
        mModel.getOrderDetails(context, myTravleResp, category, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp travleOrderResp=null;
                if (httpResponse!=null){
                    try {
                        // The driver account category from the request bean is copied onto the
                        // response before getDataBean runs. If either call throws, travleOrderResp
                        // stays null.
                        httpResponse.setDriverAccountCategory(myTravleResp.getDriverAccountCategory());
                        travleOrderResp= httpResponse.getDataBean(TravleOrderResp.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // The view receives null when the response is missing or could not be parsed.
                if (getView()!=null){
                    getView().orderDetailsReqSuccess(travleOrderResp);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // A failure only shows the message; the view is not notified, unlike the list
                // requests.
                ToastUtils.showToast(msg);
            }
        });
    }



    @Override
    public void getTransportOrderDetails(Activity activity, String orderId) {
        mModel.getTransportOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The aggregate response is unwrapped to its orderDetail, and
                // setAggerageOrder(true) flags it before it is passed to the same
                // orderDetailsReqSuccess used by getOrderDetails.
                AggTravleOrderResp aggTravleOrderResp=httpResponse.getDataBean(AggTravleOrderResp.class);
                if(aggTravleOrderResp != null && aggTravleOrderResp.getOrderDetail() != null){
                    aggTravleOrderResp.getOrderDetail().setAggerageOrder(true);
                    if (getView()!=null){
                        getView().orderDetailsReqSuccess(aggTravleOrderResp.getOrderDetail());
                    }
                    // Returning here skips the fallback error toast below.
                    return;
                }
                // A missing bean or a missing orderDetail shows a fixed error toast, and the view
                // is not called.
                ToastUtils.showToast("获取订单信息异常!");
            }

            @Override
            public void onError(Throwable errCode) {
                // onError only defers to the base listener's handling.
                super.onError(errCode);
            }

            @Override
            public void onFailure(int errCode,  String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void deleteOrder(Context context, String orderId, int position) {

        // The caller's position is passed back unchanged on success. A failure shows its message.
        mModel.deleteOrder(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView()!=null){
                    getView().deleteOrderSuccess(position);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
