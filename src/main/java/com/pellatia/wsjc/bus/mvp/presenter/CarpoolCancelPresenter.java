/*
 * Backs a carpool cancellation screen. It loads advertisements with a cached fallback, order
 * details, travel options and a grouped list of cancel reasons, and it sends a focus-driver
 * request and the chosen cancel reason. Advertisements share the SharedPreferences key
 * "HOME_ADVERTISEMENT_TRAVEL_RESP": each successful load overwrites the cache, and failures or
 * errors serve the last saved list instead. The other calls go through the contract's model, and
 * each turns an HttpResponse into at most one view callback. Several failure paths stay silent.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolCancelContract;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CarpoolCancelPresenter extends CarpoolCancelContract.Presenter {

    @Override
    public void getAdvertisement(Context context, int from) {
        // The Context is cast to Activity, so a caller passing any other Context gets a
        // ClassCastException.
        UpdateInfoUtils.getAdvertisement((Activity) context,from, null,
                new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // The view receives the fresh list first. The list is then cached even
                        // when no view is attached, so later failures can fall back to it.
                        List<AdvertisementResp> advertisementBeanList = httpResponse.getDataListBean(AdvertisementResp.class);
                        if (getView() != null) {
                            getView().getAdvertisementComplete(advertisementBeanList);
                        }
                        SharedPreferencesUtils.save("HOME_ADVERTISEMENT_TRAVEL_RESP", advertisementBeanList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On a server failure the view gets the last cached list, which may be
                        // null if nothing was ever saved.
                        List<AdvertisementResp> advertisementCache = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                        if (getView() != null) {
                            getView().getAdvertisementComplete(advertisementCache);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base onError first, then serves the same cached fallback as
                        // onFailure.
                        super.onError(e);
                        List<AdvertisementResp> advertisementCache = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                        if (getView() != null) {
                            getView().getAdvertisementComplete(advertisementCache);
                        }
                    }
                });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderNo) {
        mModel.getOrderDetails(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {

                TravleOrderResp data = response.getDataBean(TravleOrderResp.class);
                // A null bean shows a toast and returns, so the view is never handed a null order
                // on the success path.
                if (data == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(data, response.getCode(), response.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures pass null data with the code and message, but only while a view is
                // attached.
                if (getView() != null) {
                    getView().orderDetailsComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req) {
        mModel.requestTravelOptionData(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null) {
                    TravelOptionResp mCallResponse = httpResponse.getDataBean(TravelOptionResp.class);
                    // This contract reports through getTravelOptionDataComplete, with a possibly
                    // null bean.
                    getView().getTravelOptionDataComplete(mCallResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void requestFocusDriver(Context context, FocusBlackReq focusBlackBean) {
        mModel.requestFocusDriver(context, focusBlackBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The original FocusBlackReq is passed back with the raw response, so the view can
                // match the reply to its request.
                getView().focusDriver(httpResponse, focusBlackBean);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void requestCancelReasonList(Context context, String orderId) {
        mModel.requestCancelReasonList(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {

                List<CancelReasonResp> responseList = httpResponse.getDataListBean(CancelReasonResp.class);
                // An empty or missing list returns early, so the view gets no callback and keeps
                // its current reasons.
                if (responseList == null || responseList.size() == 0) {
                    return;
                }
                if (getView() != null) {
                    // Each group starts with a header entry built only from a label string, then
                    // collects the server reasons of its type.
                    List<CancelReasonResp> passengerReasonList = new ArrayList<CancelReasonResp>();
                    List<CancelReasonResp> driverReasonList = new ArrayList<CancelReasonResp>();
                    List<CancelReasonResp> otherReasonList = new ArrayList<CancelReasonResp>();
                    passengerReasonList.add(new CancelReasonResp("自己原因"));
                    driverReasonList.add(new CancelReasonResp("司机原因"));
                    otherReasonList.add(new CancelReasonResp("系统/其他"));
                    // Type 1 joins the first group, 2 the second and 3 the third; other types are
                    // dropped. Example: reasons r1..r4 with types 2, 1, 3, 1 give the groups [h1,
                    // r2, r4], [h2, r1] and [h3, r3], keeping server order within each group.
                    for (CancelReasonResp cancelReasonResp : responseList) {
                        if (cancelReasonResp.getType() == 1) {
                            passengerReasonList.add(cancelReasonResp);
                        } else if (cancelReasonResp.getType() == 2) {
                            driverReasonList.add(cancelReasonResp);
                        } else if (cancelReasonResp.getType() == 3) {
                            otherReasonList.add(cancelReasonResp);
                        }
                    }

                    // The groups are joined in fixed order into one flat list, where headers mark
                    // where each group starts. A group with no reasons still contributes its
                    // header.
                    List<CancelReasonResp> allCancelReasonList = new ArrayList<>();
                    allCancelReasonList.addAll(passengerReasonList);
                    allCancelReasonList.addAll(driverReasonList);
                    allCancelReasonList.addAll(otherReasonList);
                    getView().showCancelReasonList(allCancelReasonList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void submitCancelReason(Context context,String orderNum, String orderGuid, int cancelType, String cancelReason) {
        mModel.submitCancelReason(context,orderNum, orderGuid, cancelType, cancelReason, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Success only notifies the view. A failed submission gives no feedback.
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
