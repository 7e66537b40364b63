// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavLocationInfo): the matched navigation position. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavLocationInfo {
}
