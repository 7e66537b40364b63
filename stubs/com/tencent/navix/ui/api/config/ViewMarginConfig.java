// Stand-in for Tencent navigation UI (com.tencent.navix.ui.api.config.ViewMarginConfig): margins kept free
// of the navigation panel's views; only the type is used.
package com.tencent.navix.ui.api.config;

public class ViewMarginConfig {
}
