// Stand-in for AMap search SDK (com.amap.api.services.route.RideRouteResult): the stand-in route search plans driving
// routes only, so this answer type exists for the listener method that takes it.
package com.amap.api.services.route;

public class RideRouteResult {
}
