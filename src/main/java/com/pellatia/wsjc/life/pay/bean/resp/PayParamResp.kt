/*
 * Reply subtype adding a read-only PayEntity data field that stays null by default.
 */
package com.pellatia.wsjc.life.pay.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.pay.bean.PayEntity

class PayParamResp : Reply(){
    val data:PayEntity?=null
}
