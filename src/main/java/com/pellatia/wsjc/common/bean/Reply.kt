/*
 * Base reply holding code, msg and url; toString reports only code and msg.
 */
package com.pellatia.wsjc.common.bean

open class Reply(var code: Int = 0, var msg: String = "", var url: String = "") {
    override fun toString(): String {
        return "Reply(code=$code, msg=$msg)"
    }
}
