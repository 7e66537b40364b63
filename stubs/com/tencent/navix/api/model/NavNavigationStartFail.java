// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavNavigationStartFail): why navigation could not start. The stand-in navigator produces none; only the type is used.
package com.tencent.navix.api.model;

public class NavNavigationStartFail {
}
