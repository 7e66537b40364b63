/*
 * Adds a vehicle license success callback, which receives both the original and the transcript
 * results, to the shared OCR failure callback.
 */
package com.pellatia.wsjc.security.center.inter

import com.webank.mbank.ocr.net.VehicleLicenseResultOriginal
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript

interface IVehicleLicenseCallback : IOcrCallback {
    fun verifyVehicleLicenseSuccess(resultOriginal: VehicleLicenseResultOriginal, resultTranscript: VehicleLicenseResultTranscript)
}
