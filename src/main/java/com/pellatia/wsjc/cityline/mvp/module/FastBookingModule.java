/*
 * Has no members of its own, so it adds no behavior.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import com.pellatia.wsjc.cityline.mvp.contract.FastBookingContract;

public class FastBookingModule implements FastBookingContract.Model {
}
