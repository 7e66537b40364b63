/*
 * Declares the MVP contract for a list of stations. It loads the station list, cancels following a
 * provider by id and creates a group chat with an isOwner flag. The Model methods take an
 * HttpOnNextListener and return void. The View receives a PostStationResp, a boolean result for
 * cancelling and an IMResp.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.bean.resp.PostStationResp;

public interface PostStationContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void  getStationList(Activity activity);
        /**
         * The matching Model method is named cancelAttentionModel and takes the same providerId
         * plus the listener.
         */
        public abstract void  cancelAttention(Activity activity,String providerId);
        /**
         * This has the same signature as createGroupIm in ManageDetailContract, and its result
         * likewise reaches the view as an IMResp.
         */
        public abstract void createGroupIm(Activity activity, CreateGroupImReq createGroupImReq,boolean isOwner);
    }

    interface Model extends BaseModel {
        void getStationListDetail(Activity activity,HttpOnNextListener onNextListener);
        void cancelAttentionModel(Activity activity,String providerId,HttpOnNextListener onNextListener);

    }

    interface View extends BaseView {
        void stationDetail(PostStationResp stationResp);
        /**
         * The cancel result reaches the view only as a boolean, with no status or message.
         */
        void attentionModel(boolean cancelAttentionModel);
        void imDataToView(IMResp imResp);
    }
}
