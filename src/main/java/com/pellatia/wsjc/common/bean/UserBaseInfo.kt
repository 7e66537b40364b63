/*
 * Caches the current user's profile in memory, backed by KvUtils storage. Each string getter
 * reloads its field from storage while the field is empty, so a new instance still returns saved
 * values. saveInfo writes the fields back, putting the phone in the keep store and the rest in the
 * user store. clearInfo nulls the fields and clears the user store.
 */
package com.pellatia.wsjc.common.bean

import android.text.TextUtils
import com.pellatia.wsjc.common.utils.KvUtils
import java.io.Serializable

/**
 * 用户明细
 */
class UserBaseInfo:Serializable {
    var token: String? = null
        get() {
            // TextUtils.isEmpty treats null and "" alike, so a stored empty token is read again on
            // every access.
            if (TextUtils.isEmpty(field)) {
                field = KvUtils.getUserString("SP_TOKEN", "")
            }
            return field
        }
    var uid: String? = ""
        get() {
            if (TextUtils.isEmpty(field))
                field = KvUtils.getUserString("SP_USER_ID")
            return field
        }
    var mobile: String? = null
        get() {
            if (TextUtils.isEmpty(field))
                // The phone is read from the keep store, which clearInfo does not clear, so this
                // getter returns the saved number again after clearInfo.
                field = KvUtils.getKeepString("SP_USER_PHONE")
            return field
        }

    //头像
    var headPictureUrl: String? = null
        get() {
            if (TextUtils.isEmpty(field))
                field = KvUtils.getUserString("SP_HEAD_URL")
            return field
        }

    //昵称
    var nickName: String? = null
        get() {
            if (TextUtils.isEmpty(field))
                field = KvUtils.getUserString("SP_NICK_NAME")
            return field
        }

    var birthday: String? = null
        get() {
            if (TextUtils.isEmpty(field))
                field = KvUtils.getUserString("SP_BIRTHDAY")
            return field
        }


    /**
     * This class does not save, load or reset either status field.
     */
    var realNameStatus: Int = 0


    var userStatus = 0

    /**
     * Each value is read through its getter, so an empty field is filled from storage before it is
     * written back.
     */
    fun saveInfo() {
        KvUtils.saveKeepString("SP_USER_PHONE", mobile)
        KvUtils.saveUserString("SP_TOKEN", token)
        KvUtils.saveUserString("SP_USER_ID", uid)
        KvUtils.saveUserString("SP_HEAD_URL", headPictureUrl)
        KvUtils.saveUserString("SP_NICK_NAME", nickName)
        KvUtils.saveUserString("SP_BIRTHDAY", birthday)
    }

    fun clearInfo() {
        token = null
        uid = null
        mobile = null
        headPictureUrl = null
        nickName = null
        birthday = null
        KvUtils.clear(KvUtils.kvUser)
    }

    override fun toString(): String {
        return "UserBaseInfo(token=$token, uid=$uid, mobile=$mobile, headPictureUrl=$headPictureUrl, nickName=$nickName, birthDay=$birthday, realNameStatus=$realNameStatus, userStatus=$userStatus)"
    }


}
