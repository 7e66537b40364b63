/*
 * Loads advertisements and the action-center list and forwards each result to the view, but only
 * while getView() returns non-null. Advertisement results are cached in shared preferences on
 * success and read back on failure or error, so the view still receives the last stored list when
 * a request fails. The action-center request passes null to the view on failure, so the view must
 * accept a null response.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.ActionCenterResp;
import com.pellatia.wsjc.main.mvp.contract.ActionCenterContract;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

public class ActionCenterPresenter extends ActionCenterContract.Presenter {
    @Override
    public void getAdvertisement(Context context) {
        // The context is cast to Activity, so callers must pass an Activity or a
        // ClassCastException is thrown before any request is sent.
        UpdateInfoUtils.getAdvertisement((Activity) context, 2, null, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                List<AdvertisementResp> advertisementList = data.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(advertisementList);
                }
                // Saving happens after the view is notified, so the view gets the fresh list even
                // if saving fails. This cached value is the fallback that onFailure and onError
                // below read.
                SharedPreferencesUtils.save("HOME_ADVERTISEMENT_ACTIVITY_RESP", advertisementList);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Reads the key that onNext writes and passes the result to the view unchecked, so
                // the view must handle whatever getObject yields for a key that was never saved.
                List<AdvertisementResp> saveActivityList = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_ACTIVITY_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(saveActivityList);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The parent handler runs first, then the cached list is used exactly as in
                // onFailure.
                super.onError(e);
                List<AdvertisementResp> saveActivityList = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_ACTIVITY_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(saveActivityList);
                }
            }
        });
    }

    @Override
    public void getActionList(Context context) {
        mModel.getActionCenterList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ActionCenterResp actionCenterResp = data.getDataBean(ActionCenterResp.class);
                if (getView() != null) {
                    getView().actionCenterList(actionCenterResp);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    // Passing null tells the view that the request failed.
                    getView().actionCenterList(null);
                }
            }
        });
    }

}
