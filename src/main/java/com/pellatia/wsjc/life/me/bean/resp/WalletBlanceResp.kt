/*
 * Reply subclass carrying a nullable list of WalletBlanceBean entries as data.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.WalletBlanceBean

class WalletBlanceResp : Reply() {
    var data: List<WalletBlanceBean>? = null
}
