/*
 * Extends Reply with the user's profile fields, each null until set.
 */
package com.pellatia.wsjc.life.me.bean

import com.pellatia.wsjc.common.bean.Reply

class UserInfoResp : Reply(){

    var headerUrl: String? = null//用户头像
    var nickName: String? = null//用户名称
    var phone: String? = null//用户电话号码
    var birthDay: Long? = null//生日
}
