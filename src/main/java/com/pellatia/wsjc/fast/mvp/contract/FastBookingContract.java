/*
 * MVP contract for the booking screen. The presenter creates an IM group from a CreateGroupImReq
 * and a boolean imIntentFlag, and the view receives the resulting IMResp through imDataToView. The
 * view also accepts a safety-hint list. The Model declares nothing beyond BaseModel.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;

import java.util.List;

public interface FastBookingContract {

    interface View extends BaseView {
        //查询安心功能配置
        void querySecurityHintConfComplete(List<SecurityHintResp> securityHintResps);
        //获取环信群组信息
        void imDataToView(IMResp imResp);

    }

    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<FastBookingContract.View, FastBookingContract.Model> {
        //获取环信群组信息
        public abstract void createGroupIm(Activity activity, CreateGroupImReq req, boolean imIntentFlag);


    }
}
