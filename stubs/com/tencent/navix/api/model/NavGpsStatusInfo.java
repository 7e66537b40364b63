// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavGpsStatusInfo): the GPS signal state. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavGpsStatusInfo {
}
