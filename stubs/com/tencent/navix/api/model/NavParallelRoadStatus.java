// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavParallelRoadStatus): the parallel road (main/side, bridge) state. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavParallelRoadStatus {
}
