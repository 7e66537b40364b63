package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Answer of /passenger/userContract/pay/isExitAccount: exit true when the user has a contract account.
 */
public class AccountVisibleResp implements Serializable {
    private boolean exit;

    public boolean isExit() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }
}
