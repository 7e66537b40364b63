/*
 * Defines the View, Model and Presenter for managing car users: listing them, creating an invite,
 * deleting one and changing one's memberName. Model calls report through an HttpOnNextListener,
 * which the Presenter methods leave out.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricCarUserResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricInviteCodeResp;

import java.util.List;

public interface ElectricCarUserContract {
    interface View extends BaseView {
        void getCarUserList(List<ElectricCarUserResp> carUserList);
        void createInviteSuccess(ElectricInviteCodeResp api);
        void deleteUserSuccess(Integer api);
        void modifyUserSuccess(String message);
    }

    interface Model extends BaseModel {
        void getCarUserList(Context context,HttpOnNextListener listener);
        void createInvite(Context context,HttpOnNextListener listener);
        /**
         * Users are addressed by a string code. Deletion also takes an int type, and its success
         * callback receives an Integer rather than a message.
         */
        void deleteUser(Context context,String code,int type,HttpOnNextListener listener);
        void modifyUser(Context context,String code,String memberName,HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCarUserList(Context context);
        public abstract void createInvite(Context context);
        public abstract void deleteUser(Context context,String code,int type);
        public abstract void modifyUser(Context context,String code,String memberName);
    }
}
