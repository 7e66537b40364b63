/*
 * Adds to IOcrCallback a success callback that receives a ResultOfDriverLicense.
 */
package com.pellatia.wsjc.hitch.callback;

import com.webank.mbank.ocr.net.ResultOfDriverLicense;

public interface IDriverLicenseCallback extends IOcrCallback{

    void verifyDriverLicenseSuccess(ResultOfDriverLicense result);
}
