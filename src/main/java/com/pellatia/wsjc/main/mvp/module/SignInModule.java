/*
 * Sends the sign-in activity's requests: the ranking list, the user's sign-in state, signing in,
 * repairing a missed sign-in, and fetching the rules file. The four activity calls build request
 * beans, fill in passenger id, phone and area code from the DeviceManager singleton where needed,
 * and post them through HttpManager to the caller's listener. The rules fetch instead goes through
 * HttpManager's getNormal on an absolute URL. It wraps the listener in an RxJava Observer that
 * forwards the raw response string.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.RecommendInfoListReq;
import com.pellatia.wsjc.main.bean.req.SignInQueryReq;
import com.pellatia.wsjc.main.bean.req.SignInRepairReq;
import com.pellatia.wsjc.main.bean.req.SignInReq;
import com.pellatia.wsjc.main.mvp.contract.SignInContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SignInModule implements SignInContract.Model {

    @Override
    public void getMySignInList(Activity activity, int actId, HttpOnNextListener listener) {
        // Only the activity id is sent; no user or location data is attached to the ranking
        // request.
        RecommendInfoListReq req = new RecommendInfoListReq();
        req.setActivityId(actId);
        req.setUrl("/activity/passenger/cjTop10");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getMySignIn(Activity activity, HttpOnNextListener listener) {
        SignInQueryReq req = new SignInQueryReq();
        // The user id is passed here as the stored string, while signIn and repairSignIn parse it
        // to a long.
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/activity/passenger/cjMySign");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void repairSignIn(Activity activity, int actId,String signDate, long reUid, HttpOnNextListener listener) {
        SignInRepairReq req = new SignInRepairReq();
        // The passenger id is set only when a user id is stored. Because it goes through
        // Long.parseLong, a non-numeric id throws NumberFormatException before any request is
        // posted.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId()))
            req.setPassengerId(Long.parseLong(DeviceManager.getInstance().getUserBaseInfo().getUserId()));
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setActivityId(actId);
        req.setRepairSignDate(signDate);
        // A reUid of 0 means no recommender was given, and the current user's own id is sent
        // instead. For example, reUid 0 with user id "1001" sends 1001, and reUid 2002 sends 2002.
        // With reUid 0 and no stored user id, the recommender id keeps the request's default.
        if (reUid == 0) {
            if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId()))
                req.setRecommendUid(Long.parseLong(DeviceManager.getInstance().getUserBaseInfo().getUserId()));
        } else
            req.setRecommendUid(reUid);
        req.setPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        req.setUrl("/activity/passenger/cjRepairSign");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void signIn(Activity activity, int actId, HttpOnNextListener listener) {
        SignInReq req = new SignInReq();
        // Same parse as repairSignIn: skipped for an empty id, and a non-numeric one throws
        // NumberFormatException before the request is built.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId()))
            req.setPassengerId(Long.parseLong(DeviceManager.getInstance().getUserBaseInfo().getUserId()));
        req.setActivityId(actId);
        req.setPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        req.setUrl("/activity/passenger/cjSign");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getSignInInfo(Activity activity, HttpOnNextListener listener) {
        EcarRequestApi req = new EcarRequestApi();
        // The URL is absolute and points at a static rules file outside the usual API paths.
        req.setUrl("https://web.example/carMobile/images/springFestival2021/sign_in_rules_android.json");
        req.setHttpOnNextListener(listener);
        Map<String,String> map = new HashMap<>();
        // timestamp parameter keeps the rules file from being served from cache
        map.put("t", "" + System.currentTimeMillis());
        req.setParams(map);
        // The response body is handed to the listener's onNext as the raw string, and an error to
        // its onError.
        req.onObserverResponse(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // The listener is captured from the enclosing method; since the parameter is never
                // reassigned it is effectively final, which lets the anonymous Observer use it.
                listener.onNext(s);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
        // getNormal is used instead of post here, and the Observer registered above is what passes
        // the outcome to the listener.
        HttpManager.getInstance().getNormal(activity, req);
    }
}
