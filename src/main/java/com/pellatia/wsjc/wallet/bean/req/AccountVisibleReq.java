package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/userContract/pay/isExitAccount: whether the user has a contract (BaoGan) account; the user comes from the token.
 */
public class AccountVisibleReq extends EcarRequestApi {
}
