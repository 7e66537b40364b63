/*
 * Adds nothing to FastBookingContract.Presenter; all behavior comes from that base class.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import com.pellatia.wsjc.cityline.mvp.contract.FastBookingContract;

public class FastBookingPresenter extends FastBookingContract.Presenter {

}
