/*
 * Declares the car-owner screen's view contract: the base view plus one call that resets its
 * running-order area.
 */
package com.pellatia.wsjc.hitch.mvp.contract;

import com.pellatia.business2.mvp.contract.BasePassengerContract;

public interface CarOwnerContract {
    interface View extends BasePassengerContract.View {
        void initRunningOrderViewStatus();
    }
}
