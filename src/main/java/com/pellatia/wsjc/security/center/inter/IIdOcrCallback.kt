package com.pellatia.wsjc.security.center.inter

import com.webank.mbank.ocr.net.EXIDCardResult

/**
 * 身份证识别回调
 */
interface IIdOcrCallback : IOcrCallback {

    /**
     * 身份证识别成功
     */
    fun verifyIDSuccess(result: EXIDCardResult?)
}
