/*
 * Loads the feedback template. The Presenter takes an Activity and the Model adds an
 * HttpOnNextListener. The View receives a FeedbackConfigResp through getTemplateComplete.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;

public interface FeedbackContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTemplate(Activity activity);
    }

    interface Model extends BaseModel {
        void getTemplate( Activity activity, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void getTemplateComplete(FeedbackConfigResp respList);
    }
}
