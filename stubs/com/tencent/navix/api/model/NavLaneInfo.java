// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavLaneInfo): the lane guide of the coming junction. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavLaneInfo {
}
