/*
 * Reply subclass whose only added payload is one non-null String in data.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

data class MeFqzResp(var data: String): Reply()
