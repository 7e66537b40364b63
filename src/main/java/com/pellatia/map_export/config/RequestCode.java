/*
 * Integer request codes for screen results and permission outcomes; all ten values are distinct,
 * so a result handler can tell them apart.
 */
package com.pellatia.map_export.config;

public interface RequestCode {

    int START_ADDRESS = 100;
    int END_ADDRESS = 101;
    int SELECT_CITY_RESULT = 102;
    int LOGIN_REQUEST_CODE = 103;
    int HOME_ADDRESS = 104;
    int COMPANY_ADDRESS = 105;
    int INSUFFICIENT_PERMISSIONS = 10024;
    int INSUFFICIENT_SUCCESS = 10000;
    int GEOCODE_SEARCH_CODE = 1000;
    int WINDON_PERMISSION = 1;
}
