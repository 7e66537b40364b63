// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavEnlargedMapInfo): an enlarged junction map to show. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavEnlargedMapInfo {
}
