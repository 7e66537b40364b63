/*
 * Declares the MVP contract for the about-us screen: the presenter checks the app version and the
 * view receives the resulting UpdataApkResp, while the Model adds no methods of its own.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.account.bean.resp.UpdataApkResp;

public interface AccountAboutUsContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView{
        void checkAppComplete(UpdataApkResp updataApkResp);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
         public abstract void checkAppVersion(Context context ,boolean show);
    }
}
