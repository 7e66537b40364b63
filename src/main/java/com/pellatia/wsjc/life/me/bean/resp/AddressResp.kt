/*
 * Models a response whose payload is a two-level tree of regions. Each level carries an id, a
 * numeric code and a name, plus a nullable list of child entries.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.google.gson.annotations.SerializedName
import com.pellatia.wsjc.common.bean.Reply

class AddressResp : Reply() {
    var data: List<DataData>? = null
    class DataData {
        var children: List<ChildrenData>? = null
        /**
         * Gson reads the JSON key code into codeX, so the Kotlin name differs from the key on the
         * wire.
         */
        @SerializedName("code")
        var codeX: Int = 0
        var id: Int = 0
        var name: String? = null
        class ChildrenData {
            var children: List<ChildrenData_2>? = null
            @SerializedName("code")
            var codeX: Int = 0
            var id: Int = 0
            var name: String? = null
            class ChildrenData_2
        }
    }
}
