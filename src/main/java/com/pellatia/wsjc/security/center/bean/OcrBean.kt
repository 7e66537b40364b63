/*
 * Serializable holder of six nullable strings: app id, app version, nonce, sign, user id and order
 * number, all null until set.
 */
package com.pellatia.wsjc.security.center.bean

import java.io.Serializable

class OcrBean: Serializable {
    var openApiAppId: String? = null
    var openApiAppVersion: String? = null
    var openApiNonce: String? = null
    var openApiSign: String? = null
    var openApiUserId: String? = null
    var orderNo: String? = null
}
