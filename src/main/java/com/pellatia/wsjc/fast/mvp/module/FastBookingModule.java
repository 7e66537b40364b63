/*
 * Empty Model implementation of the fast booking contract, adding no behaviour.
 */
package com.pellatia.wsjc.fast.mvp.module;

import com.pellatia.wsjc.fast.mvp.contract.FastBookingContract;

public class FastBookingModule implements FastBookingContract.Model {

}
