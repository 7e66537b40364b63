/*
 * Face-verification results as strings, identity types as integers, security-tool open flags of 1
 * and 0, and the module type value 999.
 */
package com.pellatia.wsjc.security.center.utils

object ConstantUtil {
    //人脸审核
    const val RESULT_FACE_VERIFY_SUCCESS = "1"
    const val RESULT_FACE_VERIFY_FAIL = "2"
    const val RESULT_FACE_VERIFY_CANCEL = "3"

    //身份类型 1 乘客 2司机
    const val IDENTITY_TYPE_PASSENGER = 1
    const val IDENTITY_TYPE_CAR_OWNER = 2

    const val SECURITY_TOOL_IS_OPEN_YES =1
    const val SECURITY_TOOL_IS_OPEN_NO =0
    const val SECURITY_TOOL_MODULE_TYPE_999 =999
}
