package com.pellatia.wsjc.life.pay.bean

/**
 * The map PayTask.payV2 returns: resultStatus, result and memo.
 */
class AliPayResult(rawResult: Map<String, String>?) {
    var resultStatus: String = rawResult?.get("resultStatus") ?: ""
    var result: String = rawResult?.get("result") ?: ""
    var memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
