/*
 * Fetches a recommendation detail list. The request takes a type, a recommendNo, a pageNum and a
 * status string, and the Model repeats them with an HttpOnNextListener appended.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.RecommendInfoListBean;

import java.util.List;

public interface InviteFriendsDetilsContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendInfo(Activity activity, int type, String recommendNo,int pageNum,String status);
    }

    interface Model extends BaseModel {
        void getRecommendInfo(Activity activity, int type, String recommendNo,int pageNum,String status,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * The result is a list of RecommendInfoListBean, delivered with a code and message.
         */
        void recommendInfoComplete(List<RecommendInfoListBean> recommendInfoListBeanList, int code, String msg);
    }
}
