// Stand-in for Tencent navigation SDK (the simulator of NavigatorDrive.simulator()): whether navigation runs
// along the route by simulation instead of the device position; kept as state.
package com.tencent.navix.api.navigator;

public class NavSimulator {
    private boolean enable;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
