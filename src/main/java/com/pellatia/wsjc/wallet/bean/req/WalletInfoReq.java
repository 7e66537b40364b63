/*
 * Request body with an area code and a sunCode; the area code setter and getter treat null and
 * zero-length values specially.
 */
package com.pellatia.wsjc.wallet.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class WalletInfoReq extends EcarRequestApi {
    private String areaCode;

    private String sunCode;


    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? null : areaCode;
    }

    public void setAreaCode(String areaCode) {
        // Null or zero-length input is stored as "0", so getAreaCode returns null only before any
        // setAreaCode call.
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public String getSunCode() {
        return sunCode;
    }

    public void setSunCode(String sunCode) {
        this.sunCode = sunCode;
    }
}
