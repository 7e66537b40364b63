// Stand-in for AMap navigation SDK (com.amap.api.navi.AmapPageType).
package com.amap.api.navi;

public enum AmapPageType {
    NAVI,
    ROUTE
}
