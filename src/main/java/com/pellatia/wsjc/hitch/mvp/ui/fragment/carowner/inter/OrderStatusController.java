/*
 * Callback with two hooks: one for a fragment height change and one for picking up a passenger.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.inter;

public interface OrderStatusController {

    void onFragmentHeightChanged();

    void pickUpPassenger();
}
