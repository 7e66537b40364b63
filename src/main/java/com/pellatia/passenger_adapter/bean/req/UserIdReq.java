/*
 * Request body carrying a single passenger id, sent through the EcarRequestApi base type.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class UserIdReq extends EcarRequestApi {
    String passengerId;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
