/*
 * Reply subtype adding a mutable CashierDeskResp data field that starts as null.
 */
package com.pellatia.wsjc.life.pay.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.pay.bean.CashierDeskResp

class PayTypeResp : Reply(){
    var data:CashierDeskResp?=null
}
