/*
 * Adds a driver's license success callback to the shared OCR failure callback.
 */
package com.pellatia.wsjc.security.center.inter

import com.webank.mbank.ocr.net.ResultOfDriverLicense

interface IDriverLicenseCallback : IOcrCallback {
    /**
     * 驾驶证识别成功
     */
    fun verifyDriverLicenseSuccess(result: ResultOfDriverLicense)
}
