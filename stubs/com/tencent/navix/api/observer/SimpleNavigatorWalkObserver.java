// Stand-in for Tencent navigation SDK (com.tencent.navix.api.observer.SimpleNavigatorWalkObserver): walking
// navigation events, each doing nothing unless overridden.
package com.tencent.navix.api.observer;

public class SimpleNavigatorWalkObserver {
    public void onDidStartNavigation() {
    }

    public void onWillArriveDestination() {
    }

    public void onDidStopNavigation() {
    }
}
