/*
 * Issues the invitation screen's four network calls for InviteFriendsContract.Model. Three of them
 * build typed request beans and fill them from the arguments and from DeviceManager's user id and
 * current area code. They then post through HttpManager to the caller's listener, and two of these
 * turn the toast flag off. The overload without a page size instead fetches a static rules
 * resource with getNormal and relays results through its own Observer.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.PosterCompositeReq;
import com.pellatia.wsjc.main.bean.req.RecommendInfoListReq;
import com.pellatia.wsjc.main.bean.req.RecommendInfoReq;
import com.pellatia.wsjc.main.mvp.contract.InviteFriendsContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InviteFriendsModule implements InviteFriendsContract.Model {
    @Override
    public void getRecommendInfoList(Activity activity, int activityId, HttpOnNextListener listener) {

        // Only the activity id is set; no passenger id or page size goes with this request.
        RecommendInfoListReq req = new RecommendInfoListReq();

        req.setActivityId(activityId);

        req.setUrl("/activity/passenger/selectTop10RecommendRecord");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getRecommendInfo(Activity activity, int pageSize, HttpOnNextListener listener) {
        RecommendInfoReq req = new RecommendInfoReq();
        // This uses the same guard as the detail list: the string user id is parsed to a long only
        // when it is non-empty.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
            req.setPassengerId(Long.parseLong(DeviceManager.getInstance().getUserBaseInfo().getUserId()));
        }

        // The area code is read from DeviceManager's location at call time, not passed in by the
        // caller.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setPageSize(pageSize);
        req.setUrl("/activity/passenger/selectRecommendInfo");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getPosterComposite(Activity activity, String posterTemplateId, HttpOnNextListener listener) {
        PosterCompositeReq req = new PosterCompositeReq();
        // Here the user id is passed on as a string, without the empty check that getRecommendInfo
        // uses.
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setPosterTemplateId(posterTemplateId);
        // pageUrl is a fixed client page path sent along with the template id; it is separate from
        // the endpoint set by setUrl.
        req.setPageUrl("pages/activity/invitation/share-enter/share-enter");
        req.setUrl("/activity/passenger/posterComposite");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * This call uses an absolute address and getNormal rather than post, unlike every other call
     * in these models.
     */
    @Override
    public void getRecommendInfo(Activity activity, HttpOnNextListener listener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("https://web.app.example/carMobile/images/springFestival2021/invitation_rules_android.json");
        ecarRequestApi.setHttpOnNextListener(listener);
        Map<String, String> map = new HashMap<>();
        // Parameter t carries the current time in milliseconds, so calls made at different moments
        // send different parameters.
        map.put("t", System.currentTimeMillis() + "");
        ecarRequestApi.setParams(map);
        // Results and errors reach the listener; completion stops here.
        ecarRequestApi.onObserverResponse(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object object) {
                listener.onNext(object);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
        HttpManager.getInstance().getNormal(activity, ecarRequestApi);
    }

}
