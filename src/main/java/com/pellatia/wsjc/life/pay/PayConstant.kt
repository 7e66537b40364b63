/*
 * Holds the pay module's shared constants: WeChat app IDs, user-facing result messages, pay API
 * paths, numeric result codes with their descriptions, and grouped values for connection type, pay
 * method and order result. getTextByCode looks a code up in a map filled once when the object is
 * first used, and getIntCodeByString turns a code string into an int.
 */
package com.pellatia.wsjc.life.pay

object PayConstant {

    const val WECHAT_APP_ID1 = "YOUR_WECHAT_APP_ID_1"

    const val WECHAT_APP_ID2 = "YOUR_WECHAT_APP_ID_2"

    const val WECHAT_APP_ID3 = "YOUR_WECHAT_APP_ID_3"

    const val PAY_SUCCESS = "支付成功"

    const val PAY_ERROR = "支付参数错误"

    const val PAY_CANCEL = "支付取消"

    const val PAY_FAIL = "支付失败"

    const val PAY_SUCCESS_STATUS = "支付完成，正查询支付状态"

    /**
     * These are relative paths and do not include a host.
     */
    const val API_CASHDESK = "/api/app/pay/service/cashDesk"

    const val API_CASHDESK_PAY = "/api/app/order/service/orderPay"

    const val API_ORDERPAY_CHECK = "/api/app/order/service/orderPayCheck"

    @Deprecated("外部支付单号查询接口")
    const val API_PAYQUERY = "/api/app/pay/service/payQuery"

    const val CODE_SUCCESS = "9000" //订单支付成功

    const val CODE_HANDLING = "8000" //正在处理中

    const val CODE_FAIL = "4000" //订单支付失败

    const val CODE_REPEAT = "5000" //重复请求

    const val CODE_CANCEL = "6001" //用户中途取消

    const val CODE_NETWORK = "6002" //网络连接出错

    const val CODE_UNKNOWN = "6004" //支付结果未知

    private const val TEXT_SUCCESS = "订单支付成功"

    private const val TEXT_HANDLING = "正在处理中"

    private const val TEXT_FAIL = "订单支付失败"

    private const val TEXT_REPEAT = "重复请求"

    private const val TEXT_CANCEL = "用户中途取消"

    private const val TEXT_NETWORK = "网络连接出错"

    private const val TEXT_UNKNOWN = "支付结果未知"

    private const val TEXT_ERROR = "未知错误"

    /**
     * The init block below fills this map and nothing else writes to it; each CODE_ constant has
     * exactly one entry.
     */
    private val sErrorMap = HashMap<String, String>()

    init {
        sErrorMap[CODE_SUCCESS] = TEXT_SUCCESS
        sErrorMap[CODE_HANDLING] = TEXT_HANDLING
        sErrorMap[CODE_FAIL] = TEXT_FAIL
        sErrorMap[CODE_REPEAT] = TEXT_REPEAT
        sErrorMap[CODE_CANCEL] = TEXT_CANCEL
        sErrorMap[CODE_NETWORK] = TEXT_NETWORK
        sErrorMap[CODE_UNKNOWN] = TEXT_UNKNOWN
    }

    /**
     * A null or unlisted code falls back to TEXT_ERROR: "6001" gives the cancel text, while "1234"
     * or null gives the unknown-error text.
     */
    fun getTextByCode(code: String?): String {
        return sErrorMap[code] ?: TEXT_ERROR
    }

    /**
     * 业务直连类型
     * 1-直连
     * 2-间连
     */
    object PartnerConnType {
        const val TYPE_ZHI_LIAN = 1
        const val TYPE_JIAN_LIAN = 2
    }

    /**
     * 支付方式
     * 1-支付宝支付
     * 2-微信支付
     */
    object PayType {
        const val ALPAY_PAY = 1
        const val WECHAT_PAY = 2
    }

    //支付结果
    object PayResult {
        const val PAYING = "PAYING"                    // 支付中
        const val PENDING = "PENDING"                // 等待支付
        const val PAID = "PAID"                             // 支付成功
        const val FAILED = "FAILED"                    // 支付失败
        const val CANCELED = "CANCELED"        // 支付被取消
        const val TIMEOUT_CANCELED = "TIMEOUT_CANCELED"  // 支付超时被取消
    }

    fun getIntCodeByString(errorCode: String): Int {
        // Throws NumberFormatException on non-numeric input; "6001" gives 6001.
        return Integer.parseInt(errorCode)
    }

}
