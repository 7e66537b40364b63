/*
 * Backs the trip-cancel screen. Each method starts one asynchronous request, either through mModel
 * or a shared utility, and hands the parsed result to the view returned by getView(). Every
 * callback that calls the view first checks getView() for null, so a reply that arrives after the
 * view is gone is dropped. Advertisement lists are saved to shared preferences on success and read
 * back from that key on failure or error, so the view still gets the last good list. Plain and
 * aggregate order details both reach the view through the same orderDetailsComplete callback.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.AggTravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.OrderManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.mvp.contract.TravelCancelContract;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelCancelPresenter extends TravelCancelContract.Presenter {

    @Override
    public void getAdvertisement(Context mContext, int serviceClass) {
        // No filter array is given for this screen, while the waiting screen passes a fixed one.
        Integer[] adFilterStr = null;

        // The context is cast to Activity, so a caller passing any other Context gets a
        // ClassCastException here before any request is made.
        UpdateInfoUtils.getAdvertisement((Activity) mContext, serviceClass, adFilterStr, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<AdvertisementResp> list = httpResponse.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(list);
                }
                // The save happens after the view is updated, and it uses the same key that both
                // failure paths read back.
                SharedPreferencesUtils.save("HOME_ADVERTISEMENT_TRAVEL_RESP", list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Falls back to the list saved by the last successful load; the unchecked cast
                // relies on that key holding a List of AdvertisementResp.
                List<AdvertisementResp> list = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's own error handling runs before the saved list is sent to the
                // view.
                super.onError(e);
                List<AdvertisementResp> list = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(list);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String currentOrderNo) {
        mModel.getOrderDetails(activity, currentOrderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                TravleOrderResp orderDetail = data.getDataBean(TravleOrderResp.class);

                // A response without a parsable order body shows a toast and returns, and the view
                // is not called at all in that case.
                if (orderDetail == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null)
                    getView().orderDetailsComplete(orderDetail, data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Passing null with the server code and message lets the view handle failure in
                // the same callback it uses for success.
                if (getView() != null)
                    getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getTransportOrderDetails(Activity activity, String currentOrderNo) {
        // The order number is stored in the OrderManager singleton before the request starts, so
        // it is set even if the request then fails.
        OrderManager.getInstance().setCurrentOrderNo(currentOrderNo);
        mModel.getTransportOrderDetails(activity, currentOrderNo, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(HttpResponse data) {
                AggTravleOrderResp orderDetailAgg = data.getDataBean(AggTravleOrderResp.class);

                // Both the aggregate wrapper and its inner order detail must be present; if either
                // is missing, the toast is shown and the method returns early.
                if (orderDetailAgg == null || orderDetailAgg.getOrderDetail() == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                // This flag is what sets the result apart from one produced by getOrderDetails,
                // since both go to the same view callback.
                orderDetailAgg.getOrderDetail().setAggerageOrder(true);
                if (getView() != null)
                    getView().orderDetailsComplete(orderDetailAgg.getOrderDetail(), data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req) {
        mModel.requestTravelOptionData(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Only the response and the view are checked; the parsed TravelOptionResp is
                // forwarded without a null check.
                if (data != null && getView() != null) {
                    getView().getTravelOptionDataComplete(data.getDataBean(TravelOptionResp.class));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void requestCancelReasonList(Context context, String orderNo) {
        mModel.requestCancelReasonList(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                List<CancelReasonResp> list = data.getDataListBean(CancelReasonResp.class);
                // An empty or missing list returns early, so the view receives nothing rather than
                // three header items with no reasons under them.
                if (list == null || list.size() == 0) {
                    return;
                }
                if (getView() != null) {
                    // Each group starts with a header item built from a label alone, and that
                    // group's reasons follow it.
                    List<CancelReasonResp> mySelfList = new ArrayList<>();
                    List<CancelReasonResp> driverList = new ArrayList<>();
                    List<CancelReasonResp> otherList = new ArrayList<>();
                    //添加分类
                    mySelfList.add(new CancelReasonResp("自己原因"));
                    driverList.add(new CancelReasonResp("司机原因"));
                    otherList.add(new CancelReasonResp("系统/其他"));
                    // Reasons are grouped by type: 1 goes under the first header, 2 under the
                    // second and 3 under the third. Any other type is dropped, and server order is
                    // kept within each group.
                    for (CancelReasonResp bean : list) {
                        if (bean.getType() == 1) {
                            mySelfList.add(bean);
                        } else if (bean.getType() == 2) {
                            driverList.add(bean);
                        } else if (bean.getType() == 3) {
                            otherList.add(bean);
                        }
                    }

                    // Example: types [2,1,3,1] give header one, the two type-1 reasons, header
                    // two, the type-2 reason, header three, the type-3 reason, which is seven
                    // items. A header still appears when its group is empty.
                    List<CancelReasonResp> datas = new ArrayList<>();
                    datas.addAll(mySelfList);
                    datas.addAll(driverList);
                    datas.addAll(otherList);
                    getView().showCancelReasonList(datas);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void submitCancelReason(Context context, String orderNo, String reasonId, int type, String content) {
        // Success carries no data to the view; the callback alone signals that the reason was
        // accepted.
        mModel.submitCancelReason(context, orderNo, reasonId, type, content, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    getView().submitCancelReasonSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
