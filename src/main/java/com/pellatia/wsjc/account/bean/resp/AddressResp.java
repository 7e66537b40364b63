/*
 * Pairs two AddressInfo entries, home and company, in one Serializable response. Either may be
 * null when unset, and the accessors assign and return the same references without checks.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;

public class AddressResp implements Serializable {
    AddressInfo home;
    AddressInfo company;

    public AddressInfo getHome() {
        return home;
    }

    public void setHome(AddressInfo home) {
        this.home = home;
    }

    public AddressInfo getCompany() {
        return company;
    }

    public void setCompany(AddressInfo company) {
        this.company = company;
    }
}
