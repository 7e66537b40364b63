// Stand-in for Tencent navigation UI (com.tencent.navix.ui.api.NavUIComponent): a built-in part of the
// navigation panel (traffic bar, lane guide, ...).
package com.tencent.navix.ui.api;

public interface NavUIComponent {
}
