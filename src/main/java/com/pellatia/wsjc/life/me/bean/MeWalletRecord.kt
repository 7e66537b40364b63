package com.pellatia.wsjc.life.me.bean

import java.io.Serializable

/**余额提现数据类*/
data class MeWalletRecord(var amount: Int, var assetSerialId: String, var bankCard: String, var bankCardId: String,
                          var bankName: String, var reservePhone: String, var status: Int? = 0, var withdrawTime: String): Serializable
