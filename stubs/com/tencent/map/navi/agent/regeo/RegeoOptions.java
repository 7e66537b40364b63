// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a reverse-geocoding request.
package com.tencent.map.navi.agent.regeo;

import com.tencent.map.navi.agent.data.SearchLatLng;

public class RegeoOptions {
    private SearchLatLng searchLatLng;

    public void setSearchLatLng(SearchLatLng p) { searchLatLng = p; }
    public SearchLatLng getSearchLatLng() { return searchLatLng; }
}
