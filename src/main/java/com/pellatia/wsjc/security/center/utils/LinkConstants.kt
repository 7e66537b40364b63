/*
 * Holds the key string businessType, used to read a link's jump type.
 */
package com.pellatia.wsjc.security.center.utils

object LinkConstants {
    /**
     * businessType是Link中的一个字段，明确标识了本次跳转的类型。
     */
    const val KEY_BUSINESS_TYPE = "businessType"
}
