/*
 * Distinct request codes that tell apart results for start address, end address, contact and city
 * picks.
 */
package com.pellatia.wsjc.freight.ui.callback;

public interface RequestCode {
    int START_ADDRESS = 1000 ;
    int END_ADDRESS = 1001 ;
    int GET_CONTACT = 1002 ;
    int REQUEST_CODE_PICK_CITY = 1003;//下单选择城市
}
