// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavRecommendRouteInfo): a better route on offer. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavRecommendRouteInfo {
}
