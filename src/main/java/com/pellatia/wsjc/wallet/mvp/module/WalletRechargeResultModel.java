/*
 * Implements the recharge result contract's Model with no members, so it sends no requests.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import com.pellatia.wsjc.wallet.mvp.contract.WalletRechargeResultContract;

public class WalletRechargeResultModel implements WalletRechargeResultContract.Model {
}
