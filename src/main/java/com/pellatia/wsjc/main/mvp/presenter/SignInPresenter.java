/*
 * Presenter for the sign-in screen that asks the model for the sign-in list page, the current
 * sign-in status, a repair of a missed day, the sign-in itself and the rules text. Each listener
 * turns the response data into a bean with getDataBean and hands it to a view method, together
 * with the code and message where the view takes them. View methods are called through getView()
 * without a null check. The rules request is the exception: its listener receives the raw string
 * and parses it with Gson.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.RegulationsBean;
import com.pellatia.wsjc.main.bean.SignInListBean;
import com.pellatia.wsjc.main.bean.SignInRepairBean;
import com.pellatia.wsjc.main.mvp.contract.SignInContract;
import com.pellatia.wsutils.LogUtil;

public class SignInPresenter extends SignInContract.Presenter {
    @Override
    public void getMySignInList(Activity activity, int page) {
        mModel.getMySignInList(activity, page, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResp) {
                SignInListBean signInListBean = baseResp.getDataBean(SignInListBean.class);
                // If the data cannot be turned into the bean, the method returns and the view gets
                // neither a result nor an error.
                if (signInListBean == null) {
                    return;
                }
                // Only the assistance top-info list goes to the view, not the whole bean.
                getView().getSignInListComplete(signInListBean.getAssistanceTopInfos(), baseResp.getCode(), baseResp.getMsg());
            }
            @Override
            public void onFailure(int code, String msg) {

                getView().getSignInListComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getMySignIn(Activity activity) {
        mModel.getMySignIn(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResp) {
                // No null check here, so the view may receive a null bean along with the code and
                // message.
                SignInListBean signInListBean = baseResp.getDataBean(SignInListBean.class);

                getView().getMySignInComplete(signInListBean, baseResp.getCode(), baseResp.getMsg());
            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                SignInListBean signInListBean = httpResponse.getDataBean(SignInListBean.class);

                getView().getMySignInComplete(signInListBean, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void repairSignIn(Activity activity, int id, String date, long amont) {
        // The view receives only the parsed bean, not the code or message, and a failure sends it
        // nothing.
        mModel.repairSignIn(activity, id, date, amont, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResp) {
                SignInRepairBean signInRepairBean = baseResp.getDataBean(SignInRepairBean.class);
                getView().repairSignInComplete(signInRepairBean);
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void signIn(Activity activity,int id) {
        mModel.signIn(activity,id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResp) {
                RedEnvelopeResp redEnvelopeResp = baseResp.getDataBean(RedEnvelopeResp.class);
                getView().signInComplete(redEnvelopeResp, baseResp.getCode(), baseResp.getMsg());
            }
            @Override
            public void onFailure(int code, String msg) {
                // A failure passes a null envelope with the code and message.
                getView().signInComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getSignInInfo(Activity activity) {
        mModel.getSignInInfo(activity, new HttpOnNextListener<String>() {
            @Override
            public void onNext(String httpResponse) {

                // 拿到http返回的字符串

                LogUtil.i("httpResponse", httpResponse);

                // Gson returns null for empty input, so regulationsBean may be null when it
                // reaches the view.
                RegulationsBean regulationsBean = new Gson().fromJson(httpResponse,RegulationsBean.class);

                if (regulationsBean != null && regulationsBean.getList() != null) {
                    // The list size is logged only when a list exists; this is diagnostic only.
                    LogUtil.i("httpResponse", regulationsBean.getList().size() + "");
                }

                // Code 0 and an empty message are fixed values, because the raw string is never
                // checked for a server code; failures never reach the view.
                getView().getSignInInfoComplete(regulationsBean, 0, "");

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
