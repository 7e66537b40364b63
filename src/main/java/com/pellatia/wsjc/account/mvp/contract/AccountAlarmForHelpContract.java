/*
 * Declares the MVP contract for loading help contacts. Its Model takes a SosContactsListener
 * instead of an HttpOnNextListener, and the View receives a List<EmergencyContactsInfo> from the
 * security middleware.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.middleware.security.bean.EmergencyContactsInfo;
import com.pellatia.middleware.security.inter.SosContactsListener;

import java.util.List;

public interface AccountAlarmForHelpContract {

    interface Model extends BaseModel {
        void getHelpContacts(SosContactsListener listener);
    }
    interface View extends BaseView{
        void getHelpContacts(List<EmergencyContactsInfo> list);
    }
    abstract class  Presenter extends BasePresenter<View,Model>{
        public abstract void getHelpContacts(Context context);
    }
}
