// Stand-in for Tencent navigation UI (com.tencent.navix.ui.api.config.UIComponentConfig): whether the
// panel's built-in components are shown.
package com.tencent.navix.ui.api.config;

public class UIComponentConfig {
    private final boolean allComponentVisibility;

    private UIComponentConfig(boolean allComponentVisibility) {
        this.allComponentVisibility = allComponentVisibility;
    }

    public static Builder builder() { return new Builder(); }

    public boolean isAllComponentVisibility() { return allComponentVisibility; }

    public static class Builder {
        private boolean allComponentVisibility = true;

        public Builder setAllComponentVisibility(boolean visible) {
            allComponentVisibility = visible;
            return this;
        }

        public UIComponentConfig build() { return new UIComponentConfig(allComponentVisibility); }
    }
}
