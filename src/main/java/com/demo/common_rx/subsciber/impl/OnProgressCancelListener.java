package com.demo.common_rx.subsciber.impl;

/**
 * Told when the user cancels a progress loader.
 */
public interface OnProgressCancelListener {

    void onCancelProgress();
}
