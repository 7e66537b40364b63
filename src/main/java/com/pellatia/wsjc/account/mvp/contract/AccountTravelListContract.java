/*
 * Declares an MVP contract for the travel list whose Model, View and Presenter add no methods, so
 * only what BaseModel, BaseView and BasePresenter provide is reachable through it.
 */
package com.pellatia.wsjc.account.mvp.contract;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

public interface AccountTravelListContract {


    interface Model extends BaseModel{


    }

    interface View extends BaseView{

    }

    abstract class  Presenter extends BasePresenter<View,Model>{

    }
}
