/*
 * Defines the three roles of the station detail screen. The Presenter takes an Activity and a
 * station id, asks the Model to run the matching request with a listener, and pushes results back
 * through the View callbacks. Detail, follow, unfollow and comment list each have a Model method
 * taking the same Activity, id and listener. createGroupIm takes a request object and a flag
 * instead, and has no Model counterpart in this contract.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.GoodCommentResp;
import com.pellatia.wsjc.fast.bean.resp.IMResp;

import java.util.List;

/**
 * 站点详情-契约页
 */
public interface StationDetailContract {
    /**
     * Callbacks the presenter uses to deliver results; the two attention callbacks report only a
     * boolean success rather than carrying data.
     */
    interface View extends BaseView{

        void stationDetailToView(StationInfoVo stationInfoVo);

        void cancelAttentionSuccess(boolean success);

        void attentionSuccess(boolean success);

        void goodCommentList(List<GoodCommentResp> lists);

        void imDataToView(IMResp resp);
    }

    interface Model extends BaseModel {

        void getStationDetailModel(Activity activity, String stationId, HttpOnNextListener listener);

        void cancelAttentionModel(Activity activity, String stationId, HttpOnNextListener listener);
        void goAttentionModel(Activity activity, String stationId, HttpOnNextListener listener);

        void getGoodCommentModel(Activity activity, String stationId, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getStationDetail(Activity activity, String stationId);

        public abstract void cancelAttention(Activity activity, String stationId);

        public abstract void goAttention(Activity activity, String stationId);

        public abstract void getGoodComment(Activity activity, String stationId);

        public abstract void createGroupIm(Activity activity, CreateGroupImReq imReq, boolean isPreToChat);
    }
}
