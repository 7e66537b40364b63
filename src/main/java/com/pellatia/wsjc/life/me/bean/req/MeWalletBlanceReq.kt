package com.pellatia.wsjc.life.me.bean.req

import com.pellatia.wsjc.common.bean.PageEntity

//查询余额
class MeWalletBlanceReq: PageEntity(){
// 收入动账状态 1无 2收入 3支出 4失败
    var incomeType: String? = null


}
