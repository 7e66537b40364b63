/*
 * Supports inviting friends with three kinds of request: recommend info, a recommend list by
 * pageNum, and composing a poster by posterId. getRecommendInfo is overloaded, with and without a
 * pageNum, in both the Presenter and the Model, and the Model adds an HttpOnNextListener to every
 * method.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.RecommendInfoBean;
import com.pellatia.wsjc.main.bean.RecommendInfoListBean;
import com.pellatia.wsjc.main.bean.RegulationsBean;

import java.util.List;

public interface InviteFriendsContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendInfo(Activity activity);
        public abstract void getRecommendInfoList(Activity activity,int pageNum);
        public abstract void getPosterComposite(Activity activity,String posterId);
        public abstract void getRecommendInfo(Activity activity,int pageNum);
    }

    interface Model extends BaseModel {

        void getRecommendInfo(Activity activity, HttpOnNextListener onNextListener);
        void getRecommendInfoList(Activity activity,int pageNum, HttpOnNextListener onNextListener);
        void getPosterComposite(Activity activity,String posterId, HttpOnNextListener onNextListener);
        void getRecommendInfo(Activity activity,int pageNum, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * Every callback carries a code and message beside its payload; getRecommendInfoComplete
         * delivers a RegulationsBean and posterCompositeComplete a file path String.
         */
        void getRecommendInfoComplete(RegulationsBean regulationsBean,int code, String msg);
        void recommendInfoCompleteList(List<RecommendInfoListBean> recommendInfoListBeanList, int code, String msg);
        void recommendInfoComplete(RecommendInfoBean recommendInfoBean, int code, String msg);
        void posterCompositeComplete(String FilePath, int code, String msg);
    }
}
