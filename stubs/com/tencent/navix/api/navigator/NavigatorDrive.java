// Stand-in for Tencent navigation SDK (com.tencent.navix.api.navigator.NavigatorDrive): the driving navigator;
// route planning as in BaseNavigator.
package com.tencent.navix.api.navigator;

public class NavigatorDrive extends BaseNavigator {
    NavigatorDrive() {
    }
}
