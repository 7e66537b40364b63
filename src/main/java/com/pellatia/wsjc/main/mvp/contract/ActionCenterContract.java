/*
 * Wires a Presenter, typed through BasePresenter over this View and Model, to the action center
 * screen. The Model loads the action list and passes the response to an HttpOnNextListener. The
 * View receives that list as an ActionCenterResp and a separate list of AdvertisementResp.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.wsjc.main.bean.resp.ActionCenterResp;

import java.util.List;

public interface ActionCenterContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getActionList(Context context);
        /**
         * No Model method here matches getAdvertisement; its result reaches the View through
         * getAdvertisementComplete.
         */
        public abstract void getAdvertisement(Context context);
    }

    interface Model extends BaseModel {
        void getActionCenterList(Context context, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void actionCenterList(ActionCenterResp actionCenterResps);

        void getAdvertisementComplete(List<AdvertisementResp> list);
    }
}
