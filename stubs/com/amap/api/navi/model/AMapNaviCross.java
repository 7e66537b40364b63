// Stand-in for AMap navigation SDK (com.amap.api.navi.model.AMapNaviCross): guidance detail that the stand-in navigator,
// which has no road data, never produces; the type exists for the listener methods that take it.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
