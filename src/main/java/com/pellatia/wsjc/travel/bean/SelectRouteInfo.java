package com.pellatia.wsjc.travel.bean;

/**
 * What the route selection page needs about the order, passed to it as a Serializable extra
 * (SELECT_ROUTE_KEY). chanceCount is the remaining change count as the server's raw text.
 * FastSelectRouteActivity reads the extra as com.pellatia.wsjc.fast.bean.SelectRouteInfo, so the
 * fields live there and this class only extends it.
 */
public class SelectRouteInfo extends com.pellatia.wsjc.fast.bean.SelectRouteInfo {
}
