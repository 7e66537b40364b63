/*
 * Runs the nearby-address checks unchanged but looks up configured dialog 104 instead of the base
 * default.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import androidx.fragment.app.Fragment;

public class NearbyStartChecker extends NearbyAddressChecker {
    public NearbyStartChecker(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getDialogId() {
        return 104;
    }
}
