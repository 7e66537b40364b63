/*
 * Loads the SOS contacts by handing the listener to the security helper from BusinessMiddleHelper.
 * No HttpManager request is built here, and results arrive only through that listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import com.pellatia.middleware.security.inter.SosContactsListener;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.wsjc.account.mvp.contract.AccountAlarmForHelpContract;

public class AccountAlarmForHelpModule implements AccountAlarmForHelpContract.Model {
    @Override
    public void getHelpContacts(SosContactsListener listener) {
        BusinessMiddleHelper.getInstance().getSecurityHelper().
                getSosContactsList(listener);
    }
}
