/*
 * Presenter for a station detail screen: each method starts one network request, through the model
 * or directly through the HttpManager singleton, and sends the answer back to the view through a
 * HttpOnNextListener callback. On success the response body is parsed into a bean or list and
 * passed to a matching view method. On failure that same view method gets null or false, so the
 * view must treat null as an error state. Every callback checks getView() first because the reply
 * arrives later, and the view may have detached by then.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.GoodCommentResp;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.mvp.contract.StationDetailContract;

import java.util.List;

public class StationDetailPresenter extends StationDetailContract.Presenter {
    @Override
    public void getStationDetail(Activity context, String dockId) {
        mModel.getStationDetailModel(context, dockId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                StationInfoVo resp = httpResponse.getDataBean(StationInfoVo.class);
                if (getView()!=null){
                    getView().stationDetailToView(resp);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                if (getView()!=null){
                    // Null signals failure to stationDetailToView, the same method used for
                    // success, so the view must handle a null station.
                    getView().stationDetailToView(null);
                }
            }
        });

    }

    @Override
    public void getGoodComment(Activity context, String stationId) {
        mModel.getGoodCommentModel(context, stationId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Parsed as a list, unlike the single bean in getStationDetail; failure passes
                // null rather than an empty list.
                List<GoodCommentResp> goodCommentResps = httpResponse.getDataListBean(GoodCommentResp.class);
                if (getView()!=null){
                    getView().goodCommentList(goodCommentResps);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView()!=null){
                    getView().goodCommentList(null);
                }
            }
        });
    }

    @Override
    public void createGroupIm(Activity context, CreateGroupImReq req, boolean isExtra) {
        // The endpoint path and progress flag are written onto the caller's req object itself
        // before it is posted.
        req.setUrl("/passenger/im/v1/createGroupChat");
        req.setShowProgress(true);
        // When isExtra is false no listener is attached here, and this method never calls
        // imDataToView.
        if (isExtra){
            req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    IMResp imResp = httpResponse.getDataBean(IMResp.class);
                    if (getView()!=null){
                        getView().imDataToView(imResp);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView()!=null){
                        getView().imDataToView(null);
                    }
                }
            });
        }
        // This request goes straight through the HttpManager singleton instead of mModel, with the
        // Activity as context.
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void goAttention(Activity activity, String groupId) {
        mModel.goAttentionModel(activity, groupId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Only a response code of 1 counts as success: code 1 gives true, any other
                    // code such as 0 gives false, and a transport failure also gives false.
                    getView().attentionSuccess(httpResponse.getCode() == 1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null) {
                    getView().attentionSuccess(false);
                }
            }
        });
    }

    @Override
    public void cancelAttention(Activity activity, String groupId) {
        mModel.cancelAttentionModel(activity, groupId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Same rule as goAttention: true only when the response code equals 1, false
                    // for any other code or a failed request.
                    getView().cancelAttentionSuccess(httpResponse.getCode() == 1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(false);
                }
            }
        });
    }

}
