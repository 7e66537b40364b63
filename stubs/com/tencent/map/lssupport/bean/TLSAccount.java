// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the account role of a sync session.
package com.tencent.map.lssupport.bean;

public enum TLSAccount {
    PASSENGER, DRIVER
}
