/*
 * Drives the trip-detail screen by fetching ads, order details, evaluation status, selection and
 * submission, the travelled path, station info, safety hints and an expiry time, and by sending
 * follow, arrival, complaint and photo-upload requests. Most methods pass the request to the
 * inherited mModel, while ads and safety hints go through UpdateInfoUtils. Each callback decodes
 * the response into a bean or list and hands it to the view. Several failure handlers are empty,
 * in which case the view hears nothing. The ad list is cached in SharedPreferences on success and
 * read back as the fallback on failure or error.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoDetail;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.ExpireBean;
import com.pellatia.wsjc.account.constant.FileType;
import com.pellatia.wsjc.account.mvp.contract.AccountTravelDetailContract;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

public class AccountTravelDetailPresenter extends AccountTravelDetailContract.Presenter {
    @Override
    public void getAdvertisement(Context activity) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        UpdateInfoUtils.getAdvertisement((Activity) activity, 4, null, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                List infoList = resp.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(infoList);
                }
                // Saved after the view is updated; onFailure and onError read the same key, so a
                // later failed request can still show this list.
                SharedPreferencesUtils.save("HOME_ADVERTISEMENT_TRAVEL_DETAILS_RESP", infoList);
            }

            @Override
            public void onFailure(int i, String s) {
                // Falls back to the list stored by an earlier successful request.
                List temp_advertisementResp = (List) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_DETAILS_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(temp_advertisementResp);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The superclass handler runs first, then the same cache fallback as onFailure.
                super.onError(t);
                List temp_advertisementResp = (List) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_DETAILS_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(temp_advertisementResp);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp orderInfo = resp.getDataBean(TravleOrderResp.class);
                // A missing order shows a toast and returns without calling the view, so the view
                // gets no callback in this case.
                if (orderInfo == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }

                if (getView() != null) {
                    getView().orderDetailsComplete(orderInfo, resp.getCode(), resp.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    // Failure passes a null order along with the server's code and message.
                    getView().orderDetailsComplete(null, i, s);
                }
            }
        });
    }


    @Override
    public void getTravelEvaluateStatus(Context context, String orderId) {
        mModel.getTravelEvaluateStatus(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null) {
                    // A null response is dropped without notifying the view.
                    return;
                }
                TravelEvaluateStatusResp bean = resp.getDataBean(TravelEvaluateStatusResp.class);
                getView().getTravelEvaluateStatus(bean, resp.getCode(), resp.getMsg());
            }

            // Empty handler: a failed status lookup leaves the view uncalled, as do the empty
            // failure handlers further down.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void getTravelEvaluateSelect(Context context, String orderId) {
        mModel.getTravelEvaluateSelect(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null) {
                    return;
                }
                EvaluateInfoBean bean = resp.getDataBean(EvaluateInfoBean.class);
                getView().getTravelEvaluateSelect(bean, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean) {
        mModel.getTravelEvaluateAdd(context, evaluateInfoBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null) {
                    return;
                }
                EvaluateInfoBean bean = resp.getDataBean(EvaluateInfoBean.class);
                getView().getTravelEvaluateAdd(bean, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }


    @Override
    public void getTravelPath(Context context, String orderId) {
        mModel.getTravelPath(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                // The data is an object of which only the trailInfoVoList field is used; for data
                // {"trailInfoVoList":[...]}, datas becomes the array text [...].
                JSONObject jsonObject = FileUtils.getJsonObject(response.getData().getBytes());
                String datas = jsonObject.optString("trailInfoVoList");
                // org.json's optString gives the text "null" when the field holds JSON null, and
                // that case returns without calling the view.
                if (TextUtils.equals("null", datas)) {
                    return;
                }
                // Replaces the response data with the array text so that getDataListBean decodes
                // it as a list of locations.
                response.setData(datas);
                List<MapLocation.Location> list = response.getDataListBean(MapLocation.Location.class);
                getView().getTravelPath(list, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure here does reach the view, with a null list.
                getView().getTravelPath(null, code, msg);
            }
        });
    }

    @Override
    public void requestFocusDriver(Context context, FocusBlackReq req) {
        mModel.requestFocusDriver(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // The raw response is passed on unchanged, leaving the view to judge the outcome.
                getView().focusDriver(resp);
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp travleOrderResp) {
        mModel.confirmArrive(context, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Only the code and message are forwarded; the response data is not read.
                getView().confirmArriveComplete(resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void getStationInfoPath(Context context, String stationId) {
        mModel.getStationInfo(context, stationId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null) {
                    return;
                }
                StationInfoDetail bean = resp.getDataBean(StationInfoDetail.class);
                if (null != getView()) {
                    // The station record sits one level down, in the bean's own data; if either
                    // level is missing the view receives null.
                    if (bean != null && bean.getData() != null) {
                        getView().stationInfoToView(bean.getData());
                    } else {
                        getView().stationInfoToView(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != getView()) {
                    getView().stationInfoToView(null);
                }
            }
        });
    }

    public void querySecurityHintConf(Context context, int orderStatus) {
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), orderStatus, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> response) {
                if (getView() != null) {
                    // The list arrives already decoded through the listener's type parameter and
                    // is forwarded as is.
                    getView().querySecurityHintConfComplete(response);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void goAttention(Context context, String driverId) {
        mModel.goAttentionModel(context, driverId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Only code 1 counts as success; any other code is reported as false, the same
                    // as a failed request.
                    getView().attentionSuccess(httpResponse.getCode() == 1);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().attentionSuccess(false);
                }
            }
        });
    }

    @Override
    public void cancelAttention(Context context, String driverId) {
        mModel.cancelAttentionModel(context, driverId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(httpResponse.getCode() == 1);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(false);
                }
            }
        });
    }


    @Override
    public void riskManageComplain(Context context, RiskManageComplainReq riskManageComplainReq) {
        mModel.riskManageComplain(context, riskManageComplainReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) {
                    return;
                }
                // Only code 1 reaches the view.
                if (httpResponse.getCode() == 1) {
                    if (getView() != null) {
                        getView().riskManageComplain(httpResponse.getCode(), httpResponse.getMsg());
                    }
                    return;
                }
                // Any other code is routed into this listener's own onFailure, which is empty, so
                // the view is not called.
                onFailure(httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void imgUpload(Context context, File file) {
        // The file type is sent as the decimal string of FileType.GROUP_PHOTO's value.
        mModel.imgUpload(context, file, String.valueOf(FileType.GROUP_PHOTO.getValue()), new BaseSubscriber<HttpResponse>() {
            @Override
            public void onError(RxException e) {
                if (getView() != null) {
                    // Errors also go to imgUploadSuccess, with a null response and the error
                    // message, so the view tells the outcomes apart by that null.
                    getView().imgUploadSuccess(null, e.message);
                }
            }

            @Override
            public void onSuccess(HttpResponse response) {
                if (getView() != null) {
                    getView().imgUploadSuccess(response, response.getMsg());
                }
            }
        }, new UploadProgressListener() {
            @Override
            public void onProgress(long fileSize, long totalSize) {
                if (getView() != null) {
                    // totalSize goes first and fileSize second, narrowed to int.
                    getView().imgUploadProgress(totalSize, (int) fileSize);
                }
            }
        });
    }

    @Override
    public void getExpireTime(Context context) {
        mModel.getExpireTime(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null) {
                    // Decoded only for a non-null response; a failed request is ignored.
                    ExpireBean expireBean = httpResponse.getDataBean(ExpireBean.class);
                    getView().getExpireTime(expireBean);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });

    }
}
