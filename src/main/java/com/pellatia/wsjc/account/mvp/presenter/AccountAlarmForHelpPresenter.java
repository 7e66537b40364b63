/*
 * Loads the SOS contact list, records in the shared DeviceManager alarm info whether any contact
 * exists, and passes the list to the view. The flag is written before the view check, so it is
 * updated even when no view is attached.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.middleware.security.bean.EmergencyContactsInfo;
import com.pellatia.middleware.security.inter.SosContactsListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.mvp.contract.AccountAlarmForHelpContract;

import java.util.ArrayList;
import java.util.List;

public class AccountAlarmForHelpPresenter extends AccountAlarmForHelpContract.Presenter {

    @Override
    public void getHelpContacts(Context context) {

        mModel.getHelpContacts(new SosContactsListener() {
            @Override
            public void onSosContactsListSuccess(List<EmergencyContactsInfo> obj) {

                // The flag is true only for a non-null, non-empty list; a null list or one of size
                // 0 both set false.
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSafeContact(obj != null && obj.size() > 0 ? true : false);
                if (getView() != null) {
                    // The view never receives null: a null list is replaced with a new empty one.
                    getView().getHelpContacts(obj == null ? new ArrayList<EmergencyContactsInfo>() : obj);
                }
            }

            @Override
            public void onSosContactsListFailure(int code, String msg) {

                // A failed load clears the flag and gives the view an empty list, the same result
                // as an empty success.
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSafeContact(false);
                if (getView() != null) {
                    getView().getHelpContacts(new ArrayList<EmergencyContactsInfo>());
                }
            }
        });
    }
}
