/*
 * Callbacks the login page uses for its one-key and other-login clicks.
 */
package com.pellatia.wsjc.life.login.interf

interface LoginClickListener {

    //一键登录
    abstract fun onOneKeyLoginClick(result: String?)

    //其他登录
    abstract fun onOtherLoginClick()
}
