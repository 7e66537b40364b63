/*
 * Reply subclass with vipName, a Long createTime and an Int monery.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeBlessingResp : Reply() {
    var vipName: String = ""
    var createTime: Long = 0L
    var monery: Int = 0
}
