/*
 * Address fields carried directly on a Reply subclass, with empty-string and false defaults.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeAddressInfoResp : Reply() {
    var uId: String = ""
    var uname: String = ""
    var phone: String = ""
    var defaultAddr: Boolean = false
    var selectAddr: String = ""
    var detailAddr: String = ""

}
