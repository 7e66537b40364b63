// Stand-in for Tencent Map SDK (CameraUpdate): a change of camera computed against the map's current state.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Op {
        CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight);
    }

    final Op op;

    CameraUpdate(Op op) {
        this.op = op;
    }

    CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
        return op.apply(current, viewWidth, viewHeight);
    }
}
