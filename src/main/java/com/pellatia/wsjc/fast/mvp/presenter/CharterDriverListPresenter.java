/*
 * Supplies the charter driver picker with the nearby drivers for an order and a saved history of
 * driver codes entered before. The history is a list of up to ten codes stored under the
 * CHARTER_DRIVER_HISTORY key through SharedPreferencesUtils. It is appended oldest first and
 * reversed on read, so the view shows the newest code first. Clearing writes an empty list and
 * gives the view null.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.resp.CharterDriverResp;
import com.pellatia.wsjc.fast.mvp.contract.CharterDriverListContract;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CharterDriverListPresenter extends CharterDriverListContract.Presenter {


    @Override
    public void getDriverNearList(Activity activity, String orderId) {
        mModel.getDriverNearList(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                CharterDriverResp charterDriverResp= httpResponse.getDataBean(CharterDriverResp.class);
                // The list stays null when the response has no data bean, so the view must handle
                // a null list.
                List charterDriverInfos=null;
                if (charterDriverResp!=null){
                    charterDriverInfos=charterDriverResp.getDriverInfoList();
                }
                getView().getDriverNearListComplete(charterDriverInfos,httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {
                getView().getDriverNearListComplete(null,i, s);
            }
        });
    }

    @Override
    public void getDriverHistoryList() {
        List<String> driverHistoryList = (List<String>) SharedPreferencesUtils.getPersistenceObject("CHARTER_DRIVER_HISTORY");
        if (driverHistoryList != null) {
            // The list is reversed so the newest code comes first; for example, stored [A, B, C]
            // is shown as [C, B, A].
            Collections.reverse(driverHistoryList);
        }
        getView().getDriverHistoryListComplete(driverHistoryList);
    }

    @Override
    public void setDriverHistoryList(String driverCode) {
        List<String> driverHistoryList = (List<String>) SharedPreferencesUtils.getPersistenceObject("CHARTER_DRIVER_HISTORY");
        if (driverHistoryList == null) {
            driverHistoryList = new ArrayList<String>();
        }
        if (TextUtils.isEmpty(driverCode)) {
            return;
        }
        // A code already in the history is neither moved nor saved again. With ten codes stored, a
        // new code first drops index 0, the oldest, and is then appended, so the list stays at
        // ten.
        if (!driverHistoryList.contains(driverCode)) {
            if (driverHistoryList.size() >= 10) {
                driverHistoryList.remove(0);
            }
            driverHistoryList.add(driverCode);
            SharedPreferencesUtils.savePersistence("CHARTER_DRIVER_HISTORY", driverHistoryList);
        }
    }

    @Override
    public void clearDriverHistoryList() {
        SharedPreferencesUtils.savePersistence("CHARTER_DRIVER_HISTORY", new ArrayList<String>());
        // The view gets null here, the same value getDriverHistoryList passes when nothing is
        // stored.
        getView().getDriverHistoryListComplete(null);
    }
}
