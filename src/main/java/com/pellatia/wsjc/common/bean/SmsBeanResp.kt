/*
 * Adds to Reply a length field that Kotlin code cannot change from zero.
 */
package com.pellatia.wsjc.common.bean

class SmsBeanResp:Reply(){
    /**
     * 发送短信的次数长度
     */
    val length:Int = 0


}
