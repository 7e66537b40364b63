/*
 * Presenter for the waiting-for-driver screen. It handles ads, price estimates for extra car
 * types, appending car types, mark-ups, nearby drivers, cancelling, repeat calls, switching to an
 * instant order and security hints. Some calls go through mModel. Others build a request bean, set
 * its URL path, listener and progress flag, and post it through the HttpManager singleton.
 * Callbacks reach the view only when getView() is non-null, and most failures use the same view
 * callback as success, with null or empty data.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.DispatchDetailBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.AddMarkRequest;
import com.pellatia.wsjc.travel.bean.AppendCarRequest;
import com.pellatia.wsjc.travel.bean.DispatchDriverReq;
import com.pellatia.wsjc.travel.bean.EstimateCarRequest;
import com.pellatia.wsjc.travel.mvp.contract.WaitOrderContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WaitOrderPresenter extends WaitOrderContract.Presenter {

    @Override
    public void getAdvertisement(Context mContext,int serviceClass,String cityCode) {
        // The Integer array is a fixed filter passed to the ad lookup. Unlike on the cancel
        // screen, failure and error give the view null rather than a saved list.
        UpdateInfoUtils.getAdvertisement((Activity) mContext, cityCode,serviceClass,new Integer[]{3,4,5,6}, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<AdvertisementResp> list = httpResponse.getDataListBean(AdvertisementResp.class);

                if(getView()!=null)
                    getView().getAdvertisementComplete(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView()!=null)
                    getView().getAdvertisementComplete(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if(getView()!=null)
                    getView().getAdvertisementComplete(null);
            }
        });
    }

    @Override
    public void getEstimatePriceList(Context context, String orderId) {
        EstimateCarRequest estimateRequest = new EstimateCarRequest();
        estimateRequest.setOrderId(orderId);
        estimateRequest.setShowToast(false);
        estimateRequest.setUrl("/carOrder/passenger/estimatePriceList");
        estimateRequest.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                List<EstimateResp> beans = data.getDataListBean(EstimateResp.class);
                // A null list becomes an empty one, and failure also sends an empty list, so this
                // view callback never receives null.
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                if (getView() != null) {
                    getView().estimatePriceListComplete(beans, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().estimatePriceListComplete(new ArrayList<>(), code, msg);
                }
            }
        });
        estimateRequest.setShowProgress(false);
        // The listener must be attached before the post, because the request carries its own
        // callback.
        HttpManager.getInstance().post(context, estimateRequest);
    }

    @Override
    public void appendCarTypes(Context context, final String orderId, List<EstimateResp> dispatchCarTypeList) {
        AppendCarRequest request = new AppendCarRequest();
        request.setOrderId(orderId);

        List<String> rideChargingRuleList = new ArrayList<>();
        List<Integer> rideTypeList = new ArrayList<>();
        // Both lists are filled in the same loop, so index i in each refers to the same estimate.
        // For example, two selected estimates give two ids and two ride types in matching order.
        // The list passed in must not be null.
        for (int i = 0; i < dispatchCarTypeList.size(); i++){
            rideChargingRuleList.add(dispatchCarTypeList.get(i).getEstimateId());
            rideTypeList.add(dispatchCarTypeList.get(i).getRideTypeInt());
        }
        // Passing toArray an array of exactly the list's size makes it fill and return that array.
        request.setRideChargingRule(rideChargingRuleList.toArray(new String[rideChargingRuleList.size()]));
        request.setAppendRequestRideType(rideTypeList.toArray(new Integer[rideTypeList.size()]));
        request.setUrl("/carOrder/exp/dispatch/appendRide");

        request.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().appendCarTypesSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().appendCarTypesFailed(code,msg);
                }
            }

        });
        request.setShowProgress(false);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void getMarkUpSetting(Context context, String orderId) {
        // An EstimateCarRequest is reused as the body here because only the order id and URL are
        // set on it.
        EstimateCarRequest request = new EstimateCarRequest();
        request.setOrderId(orderId);
        request.setUrl("/carOrder/exp/dispatch/getMarkUpSetting");

        request.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                DispatchDetailBean dataBean = data.getDataBean(DispatchDetailBean.class);
                // A missing body returns without notifying the view, while onFailure passes null,
                // so the view sees null only on failure.
                if (dataBean == null) {
                    return;
                }
                if (getView() != null) {
                    getView().getDispatchDetailComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getDispatchDetailComplete(null);
                }
            }
        });
        request.setShowProgress(false);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void addMarkUp(Context context, String orderId, double amount) {
        AddMarkRequest request = new AddMarkRequest();
        request.setOrderId(orderId);
        // The mark-up amount is stored through setDistance. The view gets true with the server
        // message on success, and false with the failure message otherwise.
        request.setDistance(amount);
        request.setUrl("/carOrder/exp/dispatch/addMarkUp");

        request.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    getView().addMarkUpComplete(true, data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().addMarkUpComplete(false, msg);
                }
            }
        });
        request.setShowProgress(false);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void getDriverNearList(Context context, OrderLocation orderLocation, String cityCode) {
        mModel.getDriverNearList(context, orderLocation, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                List<NearDriverResp> beans = data.getDataListBean(NearDriverResp.class);
                // The parsed list is forwarded as is and may be null; failures also pass null
                // along with the code and message.
                if (getView() != null) {
                    getView().getDriverNearListComplete(beans, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getDriverNearListComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp orderDetail) {
        mModel.cancelOrder(context, orderDetail, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    // The toast is shown only while the view is still attached, together with the
                    // completion callback.
                    ToastUtils.showToast("订单已取消");
                    getView().cancelOrderComplete();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only these two codes notify the view, and both make the same cancelOrderFailure
                // call; any other failure code is not passed on.
                if (code == -17001) {
                    if (getView() != null) {
                        getView().cancelOrderFailure();
                    }
                } else if (code == -17004) {
                    if (getView() != null) {
                        getView().cancelOrderFailure();
                    }
                }
            }
        });
    }

    @Override
    public void repeatCall(Context context, String orderNo, int dispatchType) {
        // Logs the MQTT connection state before the repeat call is sent.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        // A raw listener with empty callbacks: neither the result nor any failure of the repeat
        // call reaches the view.
        mModel.repeatCall(context, orderNo, dispatchType, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    @Override
    public void switchInstantOrder(Context context, String travleType, String orderNo) {
        mModel.switchInstantOrder(context, travleType, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The parsed order is forwarded without a null check, together with the server
                // code and message.
                TravleOrderResp orderDetail = data.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    getView().switchInstantOrderComplete(orderDetail, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().switchInstantOrderComplete(null, code, msg);
                }
            }
        });

    }

    @Override
    public void dispatchKeepWaiting(Context context, String orderId) {
        // No listener is attached to this request here; it only sets the order id, the path and a
        // progress indicator before posting.
        DispatchDriverReq request = new DispatchDriverReq();
        request.setOrderId(orderId);
        request.setUrl("/carOrder/exp/dispatch/continueWait");

        request.setShowProgress(true);
        HttpManager.getInstance().post(context, request);
    }

    /**
     * Requests security hint entries for the fast service type with a fixed argument of 3, then
     * passes the typed list straight to the view; failures are not reported.
     */
    public void querySecurityHintConf(Context context) {
        UpdateInfoUtils.getSecurityHintConf(
                context,
                ServiceType.FAST.getValue(),
                3,
                new HttpOnNextListener<List<SecurityHintResp>>() {
                    @Override
                    public void onNext(List<SecurityHintResp> data) {
                        if (getView() != null) {
                            getView().querySecurityHintConfComplete(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {

                    }
                });
    }
}
