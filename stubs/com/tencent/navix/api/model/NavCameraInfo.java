// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavCameraInfo): a speed camera ahead. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavCameraInfo {
}
