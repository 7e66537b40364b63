// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a walking route request.
package com.tencent.map.navi.agent.routes;

import com.tencent.map.navi.agent.data.SearchLatLng;

public class WalkingOptions {
    private SearchLatLng from, to;

    public void setFrom(SearchLatLng f) { from = f; }
    public SearchLatLng getFrom() { return from; }
    public void setTo(SearchLatLng t) { to = t; }
    public SearchLatLng getTo() { return to; }
}
