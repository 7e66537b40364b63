// Stand-in for AMap SDK (com.amap.api.maps) (CameraUpdate): a change of camera computed against the map's current state.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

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
