/*
 * Declares the MVP contract for a manager detail screen. It loads a manager's details by provider
 * id and manager id, and it creates a group chat from a CreateGroupImReq with an isOwner flag. The
 * Model method returns void and sends its result to an HttpOnNextListener typed with HttpResponse.
 * The View receives a ManagerInfoResp and an IMResp.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.bean.resp.ManagerInfoResp;

public interface ManageDetailContract {
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The presenter action is named getManageDetailBean, while the Model method is
         * getManageDetail; both take providerId then managerId.
         */
        public abstract void getManageDetailBean(Activity activity, String providerId, String managerId);
        public abstract void createGroupIm(Activity activity, CreateGroupImReq createGroupImReq,boolean isOwner);

    }

    interface Model extends BaseModel {
        /**
         * Unlike the other contracts, this listener is parameterised with HttpResponse rather than
         * used raw.
         */
        void getManageDetail(Activity activity, String providerId, String managerId, HttpOnNextListener<HttpResponse> onNextListener);

    }

    interface View extends BaseView {
        void manageDetailToView(ManagerInfoResp bean);
        void imDataToView(IMResp imResp);
    }
}
