/*
 * Response extending Reply whose data holds a nullable list of contact entries, each implementing
 * Serializable.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import java.io.Serializable

class MeTopContactResp : Reply() {
  var data: List<MeTopContact>? = null

  /**
   * No property has a default, so each must be supplied when an entry is constructed.
   */
  data class MeTopContact(
      var createTime: String,
      var defaultStatus: Int,
      var id: Int,
      var mobile: String,
      var mobileFlag: Int,
      var mobileLocation: String,
      var nickName: String,
      var updateTime: String
  ) : Serializable
}
