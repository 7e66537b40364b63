/*
 * Request payload carrying one integer setting, forbidHelpCallCar. It defaults to 0 and is stored
 * and returned unchanged by its accessors.
 */
package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class SettingReplaceCallReq extends EcarRequestApi {
    private int forbidHelpCallCar;


    public int getForbidHelpCallCar() {
        return forbidHelpCallCar;
    }

    public void setForbidHelpCallCar(int forbidHelpCallCar) {
        this.forbidHelpCallCar = forbidHelpCallCar;
    }
}
