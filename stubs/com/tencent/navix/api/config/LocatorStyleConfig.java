// Stand-in for Tencent navigation SDK (com.tencent.navix.api.config.LocatorStyleConfig): the car locator's
// look by day and night and whether its compass shows.
package com.tencent.navix.api.config;

public class LocatorStyleConfig {
    private final boolean compassEnable;
    private final LocatorStyle dayLocatorStyle;
    private final LocatorStyle nightLocatorStyle;

    private LocatorStyleConfig(Builder b) {
        compassEnable = b.compassEnable;
        dayLocatorStyle = b.day;
        nightLocatorStyle = b.night;
    }

    public static Builder builder() { return new Builder(); }

    public boolean isCompassEnable() { return compassEnable; }
    public LocatorStyle getDayLocatorStyle() { return dayLocatorStyle; }
    public LocatorStyle getNightLocatorStyle() { return nightLocatorStyle; }

    public static class Builder {
        private boolean compassEnable = true;
        private LocatorStyle day;
        private LocatorStyle night;

        public Builder setCompassEnable(boolean enable) { compassEnable = enable; return this; }
        public Builder setDayLocatorStyle(LocatorStyle style) { day = style; return this; }
        public Builder setNightLocatorStyle(LocatorStyle style) { night = style; return this; }
        public LocatorStyleConfig build() { return new LocatorStyleConfig(this); }
    }

    /** The locator bitmaps for normal and weak GPS. */
    public static class LocatorStyle {
        private final BitmapCreator locator;
        private final BitmapCreator locatorForWeakGps;

        private LocatorStyle(Builder b) {
            locator = b.locator;
            locatorForWeakGps = b.weak;
        }

        public static Builder builder() { return new Builder(); }

        public BitmapCreator getLocator() { return locator; }
        public BitmapCreator getLocatorForWeakGps() { return locatorForWeakGps; }

        public static class Builder {
            private BitmapCreator locator;
            private BitmapCreator weak;

            public Builder setLocator(BitmapCreator c) { locator = c; return this; }
            public Builder setLocatorForWeakGps(BitmapCreator c) { weak = c; return this; }
            public LocatorStyle build() { return new LocatorStyle(this); }
        }
    }
}
