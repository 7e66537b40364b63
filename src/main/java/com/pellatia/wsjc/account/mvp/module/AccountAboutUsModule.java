/*
 * Empty model for the about-us screen; it declares no requests and sends nothing.
 */
package com.pellatia.wsjc.account.mvp.module;

import com.pellatia.wsjc.account.mvp.contract.AccountAboutUsContract;

public class AccountAboutUsModule implements AccountAboutUsContract.Model {
}
