package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of the user behind a phone number (top up for someone else).
 */
public class CheckByPhoneReq extends EcarRequestApi {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
