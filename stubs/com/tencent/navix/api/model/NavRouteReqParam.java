// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavRouteReqParam): route request settings.
package com.tencent.navix.api.model;

public class NavRouteReqParam {
    public enum TravelMode {
        TravelModeDriving,
        TravelModeWalking
    }
}
