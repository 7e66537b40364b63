/*
 * Request payload with a single salutation name string. It is stored and returned unchanged and
 * stays null until setSalutationName is called.
 */
package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class RelativeNumberCheckTextReq extends EcarRequestApi {

    private String salutationName;

    public String getSalutationName() {
        return salutationName;
    }

    public void setSalutationName(String salutationName) {
        this.salutationName = salutationName;
    }
}
