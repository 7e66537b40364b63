package com.pellatia.wsjc.life.login

import com.pellatia.wsjc.common.BaseApplication

/**
 * @description 登陆组件
 */
class LoginApplication : BaseApplication(){

}
