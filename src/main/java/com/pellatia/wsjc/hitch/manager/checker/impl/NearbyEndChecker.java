/*
 * Runs the nearby-address checks unchanged but looks up configured dialog 110 instead of the base
 * default.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import androidx.fragment.app.Fragment;

public class NearbyEndChecker extends NearbyAddressChecker {
    public NearbyEndChecker(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getDialogId() {
        return 110;
    }

}
