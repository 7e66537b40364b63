/*
 * Request holding only an area code: the setter stores "0" for null or empty input, and the getter
 * gives null only when the field itself is empty.
 */
package com.pellatia.wsjc.main.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class WalletActReq extends EcarRequestApi {
    private String areaCode;

    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? null : areaCode;
    }

    public void setAreaCode(String areaCode) {
        if(TextUtils.isEmpty(areaCode)){
            this.areaCode = "0";
        }else{
            this.areaCode = areaCode;
        }
    }
}
