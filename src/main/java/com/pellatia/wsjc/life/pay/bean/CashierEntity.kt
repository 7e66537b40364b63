/*
 * Gathers what one cashier session needs. It holds parameter maps for the config and pay requests,
 * display info, common and extra parameters, and a token. The config and pay calls each keep their
 * own domain and API path.
 */
package com.pellatia.wsjc.life.pay.bean

class CashierEntity {


    /**
     * 请求config接口参数
     */
    val configRequestParams: HashMap<String, Any> = LinkedHashMap<String, Any>()

    /**
     * 请求支付接口参数
     */
    val payRequestParams: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()



    /**
     * 支付参数
     */
    val showInfo: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()

    /**
     * 公共参数
     */
    var commonParams: LinkedHashMap<String, Any>? = null

    /**
     * token
     */
    var token: String? = null

    /**
     * Both paths start null, so nothing is known about either call until a caller sets them.
     */
    var configAPIPath: String? = null
    var payAPIPath: String? = null

    /**
     * The domains are kept separate from the paths, and both start null like the paths.
     */
    var configDomain: String? = null
    var payDomain :String? = null

    /**
     * 输入参数
     */
    var extendParams: LinkedHashMap<String, Any>? = null



    /**
     * configRequestParams is declared as HashMap but built as a LinkedHashMap, so all three fixed
     * maps print their keys in insertion order. Only token is quoted.
     */
    override fun toString(): String {
        return "CashierBean(configRequestParams=$configRequestParams, payRequestParams=$payRequestParams, showInfo=$showInfo, commonParams=$commonParams, token='$token', configAPIPath=$configAPIPath, payAPIPath=$payAPIPath, configDomain=$configDomain, payDomain=$payDomain, extendParams=$extendParams)"
    }


}
