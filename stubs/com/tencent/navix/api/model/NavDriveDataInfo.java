// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDriveDataInfo): the running figures of a drive navigation. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavDriveDataInfo {
}
