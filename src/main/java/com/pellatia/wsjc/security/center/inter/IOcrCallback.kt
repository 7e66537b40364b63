package com.pellatia.wsjc.security.center.inter

/**
 *@Description : 身份识别回调
 */
interface IOcrCallback {
    /**
     * 识别过程失败
     */
    fun verifyFail(errorMsg: String?)
}
