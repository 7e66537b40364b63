/*
 * A picker entry holding a name, a code and the JSON node for the next level.
 */
package com.pellatia.wsjc.lib_uikit.dialog.address

import org.json.JSONObject

data class AddressBean(val name: String? = null,val code:Int=0,val next: JSONObject? = null)
