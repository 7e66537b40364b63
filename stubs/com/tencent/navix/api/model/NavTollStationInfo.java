// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavTollStationInfo): a toll station ahead. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavTollStationInfo {
}
