/*
 * Holds one nullable business-line string, which stays null until a caller sets it.
 */
package com.pellatia.wsjc.common.bean

class BizLineType {
    var bizLine: String? = null
}
