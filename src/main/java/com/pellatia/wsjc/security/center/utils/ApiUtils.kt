/*
 * Relative URL paths for the security center, held as compile-time string constants and grouped by
 * feature: home and column config, emergency contacts, identity and face authentication, recording
 * management, and SOS assistance.
 */
package com.pellatia.wsjc.security.center.utils

object ApiUtils {
    /**
     * This is the only path whose first segment is spelled securityCenter; every other constant
     * starts with securitycenter, so a shared prefix cannot be factored out without changing this
     * value.
     */
    const val GET_SEC_CENTER = "/securityCenter/getSecurityCenter"

    // 公共服务物料
    const val GET_SECURITY_CENTER_HOME = "/securitycenter/securityconfig/homeInfo"
    const val GET_SECURITY_COLUMN_LIST = "/securitycenter/securityconfig/specialcolList"

    // 安全手机
    const val GET_CONTACT_LIST = "/securitycenter/linkman/getList"
    const val SAVE_CONTACT = "/securitycenter/linkman/save"
    const val UPDATE_CONTACT = "/securitycenter/linkman/update"

    // 身份认证
    const val GET_OCR_SIGN = "/securitycenter/userauth/getOcrSign"
    const val SUBMIT_USER_AUTH_INFO = "/securitycenter/userauth/submitIdentityInfo"
    const val SUBMIT_IDENTITY_FACE_AUTH = "/securitycenter/userauth/submitIdentityAuth"
    const val GET_USER_AUTH_INFO = "/securitycenter/userauth/queryUserAuthInfoById"
    const val UPLOAD_PICTURE = "/securitycenter/userauth/upload"
    const val GET_SERVICE_PHONE = "/securitycenter/userauth/queryCommonParam"
    const val GET_FACE_SIGN = "/securitycenter/userauth/getFaceSignApp"

    // 录音记录管理
    // 记录管理信息接口
    const val UPLOAD_RECORD_MANAGE = "/securitycenter/recordmanage/insertRecordManage"
    const val GET_RECORD_MANAGE = "/securitycenter/recordmanage/getRecordManage"

    // sos
    const val SUBMIT_SOS_ASSIST_ORDER = "/securitycenter/assist/submitAssistOrder"
    const val QUERY_SOS_ORDER_STATUS = "/securitycenter/assist/queryOrderStatus"
    const val SOS_REPORT_POSIT = "/securitycenter/assist/reportPosit"
    const val SEND_SOS_ASSIST_ORDER_SMS = "/securitycenter/assist/sendAssistOrderSms"


}
