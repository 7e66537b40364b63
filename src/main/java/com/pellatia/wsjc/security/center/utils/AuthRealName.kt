/*
 * Integer real-name authentication status codes and one string key, faceDignReq.
 */
package com.pellatia.wsjc.security.center.utils

object AuthRealName {
    const val AUTH_STATUS_REAL_NAME_FAIL = 2//实名认证失败
    const val REAL_NAME_MODIFY = 3//实名认证不一致
    const val AUTH_STATUS_REAL_NAME_SUCCESS = 1
    const val FACE_DIGN_REQ = "faceDignReq"
}
