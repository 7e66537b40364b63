/*
 * Shared integer request codes that tell apart results coming back to a caller; every value here
 * is distinct.
 */
package com.pellatia.wsjc.subdrive.callback;

public interface RequestCode {
    int WINDON_PERMISSION = 1;

    //出发地和目的地公共requestCode
    int START_ADDRESS = 100;
    int END_ADDRESS = 101;
    int SELECT_CITY_RESULT = 102;
    int LOGIN_REQUEST_CODE = 103;//登录requestCode

    int HOME_ADDRESS = 104;
    int COMPANY_ADDRESS = 105;
}
