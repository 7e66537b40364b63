/*
 * Holds account summary values, all with defaults, so an instance can be built with no arguments.
 */
package com.pellatia.wsjc.life.me.bean

data class AccountInfoBean(var accountTypeName: String? = null,
                           var bizLine: String? = null,
                           var personalAgencySettledAmount: Int = 0,
                           var personalAgencyUnsettledAmount: Int = 0,
                           var todayLeftWithdrawCount: Int = 0,//今日剩余提现次数
                           var agencyFlag: Int = 0//是否代理商
)
