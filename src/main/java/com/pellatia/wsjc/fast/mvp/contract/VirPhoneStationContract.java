/*
 * Contract for fetching a virtual phone number: the Presenter's virPhone takes an order id, an end
 * phone and a bid, and the result reaches the View as a VirtualPhoneResp; the Model declares no
 * methods of its own.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;

/**
 * 虚拟号契约页
 */
public interface VirPhoneStationContract {
    interface View extends BaseView{
        void virPhoneView(VirtualPhoneResp virtualPhoneResp);
    }

    interface Model extends BaseModel {
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void virPhone(Activity activity, String orderId, String endPhone,String bid);
    }
}
