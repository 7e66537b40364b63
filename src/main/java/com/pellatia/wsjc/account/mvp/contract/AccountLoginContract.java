/*
 * Declares the MVP contract for phone login and SMS code requests. The Presenter takes a plain
 * phone number and flag values, while the Model takes a prepared EcarRequestApi, so that request
 * object has to be built between the two layers. Both success callbacks pass the reply as an
 * Object with a reqType string, and failures arrive through loginFaileInfo.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public interface AccountLoginContract {
  interface Model extends BaseModel{
     void getLoginInfo(Activity activity, EcarRequestApi ecarRequestApi);

      void getMsgInfo(Activity activity, EcarRequestApi ecarRequestApi);
  }
  interface View extends BaseView{
      void loginReqSuccess(Object response, String reqType);
      void smsReqSuccess(Object response, String reqType);

      void loginFaileInfo(int type, String reqType);
  }
  abstract class Presenter extends BasePresenter<View,Model>{
      public abstract void getLoginInfo(Activity activity,String phoneNumber,String type,int typeFlag);
      public abstract void getMsgInfo(Activity activity,String phoneNumber,int typeFlag);
  }
}
