/*
 * Adds to IOcrCallback a success callback that receives both vehicle-license results in one call:
 * the original side and the transcript side, in that order.
 */
package com.pellatia.wsjc.hitch.callback;

import com.webank.mbank.ocr.net.VehicleLicenseResultOriginal;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;

public interface IVehicleLicenseCallback extends IOcrCallback{

    void verifyVehicleLicenseSuccess(VehicleLicenseResultOriginal resultOriginal,VehicleLicenseResultTranscript resultTranscript);
}
