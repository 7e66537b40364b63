// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.TUIThemeManager): holds the current UI theme id (0 light, the default).
package com.tencent.qcloud.tuicore;

public class TUIThemeManager {

    public static final int THEME_LIGHT = 0;

    private static final TUIThemeManager INSTANCE = new TUIThemeManager();

    private volatile int currentTheme = THEME_LIGHT;

    private TUIThemeManager() {
    }

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    public int getCurrentTheme() {
        return currentTheme;
    }

    public void setCurrentTheme(int themeId) {
        currentTheme = themeId;
    }
}
