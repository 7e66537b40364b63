/*
 * Manages the internal users tied to the account: listing them, deleting one, creating an invite
 * code and renaming a user. Each operation calls the model and passes the result to the view while
 * it is attached. Failures are reported with null arguments in place of data, except rename, whose
 * failure handler is empty.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricCarUserResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricInviteCodeResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCarUserContract;

import java.util.List;

/**
 * 描述：内部用户
 */
public class ElectricCarUserPresenter extends ElectricCarUserContract.Presenter {

    @Override
    public void getCarUserList(Context context) {
        // A null list on failure lets the view tell an error from a list that is merely empty.
        getModel().getCarUserList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                List<ElectricCarUserResp> carUserRespList = o.getDataListBean(ElectricCarUserResp.class);
                if (getView() != null){
                    getView().getCarUserList(carUserRespList);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    getView().getCarUserList(null);
                }
            }
        });
    }

    @Override
    public void deleteUser(Context context, String useId, int position) {
        // The list position is passed in so it can be echoed back. On success the view gets the
        // same position and can remove that row without reloading.
        getModel().deleteUser(context, useId, position, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (getView() != null){
                    getView().deleteUserSuccess(position);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    // deleteUserSuccess with null marks a failed delete, because a successful one
                    // always carries the position.
                    getView().deleteUserSuccess(null);
                }
            }
        });
    }

    @Override
    public void createInvite(Context context) {
        getModel().createInvite(context,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // The invite code reply is parsed into its own bean and handed to the view.
                ElectricInviteCodeResp electricInviteCodeResp = o.getDataBean(ElectricInviteCodeResp.class);
                if (getView() != null){
                    getView().createInviteSuccess(electricInviteCodeResp);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    getView().deleteUserSuccess(null);
                }
            }
        });
    }

    @Override
    public void modifyUser(Context context, String name, String id) {
        // Success passes back the name argument, not a value read from the reply. The view shows
        // the name it sent, and nothing is reported on failure.
        getModel().modifyUser(context,name,id,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (getView() != null){
                    getView().modifyUserSuccess(name);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });

    }
}
