/*
 * Reply subclass with a pId, pImg and pName, plus an isDefault flag.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeCashierPayResp : Reply() {
    var isDefault: Boolean = false
    var pId: String = ""
    var pImg: String = ""
    var pName: String = ""
}
