/*
 * Sends the save, update and delete requests for emergency contacts. Each method builds a request
 * bean, fills it from the given info, sets the endpoint path, turns on the progress indicator,
 * attaches the caller's listener and posts the request through the shared HttpManager. The outcome
 * arrives only through that listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.AddEmergencyContactReq;
import com.pellatia.wsjc.account.bean.req.AlarmForHelpReq;
import com.pellatia.wsjc.account.bean.resp.AddEmergencyContactsInfo;
import com.pellatia.wsjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.pellatia.wsjc.account.bean.resp.ManageContactsInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountAddEmergencyContactsContract;

public class AccountAddEmergencyContactsModule implements AccountAddEmergencyContactsContract.Model {

    @Override
    public void addContacts(Context context, AddEmergencyContactsInfo info,HttpOnNextListener httpOnNextListener) {
        AddEmergencyContactReq req=new AddEmergencyContactReq();
        req.setContactName(info.getName());
        req.setContactPhone(info.getPhone());
        req.setUrl("/passenger/safe/contact/save");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void editContacts(Context context, CompileEmergencyContactsInfo info,HttpOnNextListener httpOnNextListener) {
        AddEmergencyContactReq req=new AddEmergencyContactReq();
        req.setContactName(info.getContactName());
        req.setContactPhone(info.getContactPhone());
        req.setSourceContactPhone(info.getSourceContactPhone());
        req.setUrl("/passenger/safe/contact/update");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);

    }

    @Override
    public void reMoveContacts(Context context, ManageContactsInfo.PassengerContastListBean bean, HttpOnNextListener httpOnNextListener) {
        AlarmForHelpReq req=new AlarmForHelpReq();
        req.setContactName(bean.getContactName());
        req.setContactPhone(bean.getContactPhone());
        req.setUrl("/passenger/safe/contact/delete");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }
}
