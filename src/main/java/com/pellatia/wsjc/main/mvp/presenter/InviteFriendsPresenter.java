/*
 * Drives the invite-friends screen: the reward summary, a composited poster address, the rules
 * text and a paged reward list. Each method asks the model for data with an anonymous listener,
 * parses the body into a bean and calls a matching view method with the response code and message.
 * The rules call differs because its listener receives raw text. That text is parsed with Gson and
 * carries no server code.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.RecommendInfoBean;
import com.pellatia.wsjc.main.bean.RegulationsBean;
import com.pellatia.wsjc.main.mvp.contract.InviteFriendsContract;
import com.pellatia.wsutils.LogUtil;

import org.json.JSONObject;

public class InviteFriendsPresenter extends InviteFriendsContract.Presenter{

    @Override
    public void getRecommendInfo(Activity activity, int rewardType) {
        mModel.getRecommendInfo(activity, rewardType,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                // The bean may be null if the body does not parse. It is forwarded as is, so the
                // view must handle a null summary.
                RecommendInfoBean dataBean = data.getDataBean(RecommendInfoBean.class);
                getView().recommendInfoComplete(dataBean, data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(HttpResponse data) {
                // A failure that still carries a response body is parsed into the same bean type
                // and sent to the same view callback. The view tells success from failure only by
                // the code it receives.
                super.onFailure(data);
                RecommendInfoBean dataBean = data.getDataBean(RecommendInfoBean.class);
                getView().recommendInfoComplete(dataBean, data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getPosterComposite(Activity activity,  String posterId) {
        mModel.getPosterComposite(activity, posterId,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The data string is turned into bytes and then into a JSONObject by FileUtils.
                // The poster address is then read from that object's "data" key.
                JSONObject jsonObject = FileUtils.getJsonObject(data.getData().getBytes());
                String posterUrl = jsonObject.optString("data");

                getView().posterCompositeComplete(posterUrl, data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().posterCompositeComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getRecommendInfo(Activity activity) {
        mModel.getRecommendInfo(activity,new HttpOnNextListener<String>() {

            @Override
            public void onNext(String data) {

                LogUtil.i("httpResponse",data);
                // Gson returns null for empty input, so dataBean can be null. The size is logged
                // only when both the bean and its list are present.
                RegulationsBean dataBean = new Gson().fromJson(data,RegulationsBean.class);
                if (dataBean != null && dataBean.getList() != null) {
                    LogUtil.i("httpResponse",dataBean.getList().size()+"");
                }
                // Code 0 and an empty message are passed because this listener gets only the body
                // text and no server code or message.
                getView().getRecommendInfoComplete(dataBean, 0, "");
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void getRecommendInfoList(Activity activity, int page) {
        mModel.getRecommendInfoList(activity, page,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                RecommendInfoBean mRecommendInfoBean = data.getDataBean(RecommendInfoBean.class);
                // An unparseable page produces no callback. Only the failure path gives the view a
                // null list with the failure code.
                if(mRecommendInfoBean==null){
                    return;
                }

                getView().recommendInfoCompleteList(mRecommendInfoBean.getRewordList(), data.getCode(), data.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().recommendInfoCompleteList(null, code, msg);
            }
        });
    }
}
