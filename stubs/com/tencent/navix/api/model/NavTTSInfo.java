// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavTTSInfo): one voice guidance text. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavTTSInfo {
}
