// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a place-suggestion request.
package com.tencent.map.navi.agent.sug;

import com.tencent.map.navi.agent.data.SearchLatLng;

public class SugOptions {
    private String keyword;
    private String region;
    private int regionFix;
    private String policy;
    private SearchLatLng location;

    public void setKeyword(String k) { keyword = k; }
    public String getKeyword() { return keyword; }
    public void setRegion(String r) { region = r; }
    public String getRegion() { return region; }
    /** 1 limits results to the region. */
    public void setRegionFix(int f) { regionFix = f; }
    public int getRegionFix() { return regionFix; }
    public void setPolicy(String p) { policy = p; }
    public String getPolicy() { return policy; }
    public void setLocation(SearchLatLng l) { location = l; }
    public SearchLatLng getLocation() { return location; }
}
