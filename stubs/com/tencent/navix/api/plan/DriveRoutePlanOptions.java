// Stand-in for Tencent navigation SDK (com.tencent.navix.api.plan.DriveRoutePlanOptions): options of a driving
// route request, made through DriveRoutePlanOptions.Companion.newBuilder().
package com.tencent.navix.api.plan;

public class DriveRoutePlanOptions {
    public static final Companion Companion = new Companion();

    private final int naviScene;
    private final boolean multiRoute;

    private DriveRoutePlanOptions(Builder b) {
        naviScene = b.naviScene;
        multiRoute = b.multiRoute;
    }

    /** 0 none, 1 driving to the pick-up, 2 driving the passenger. */
    public int getNaviScene() { return naviScene; }

    /** Whether alternative routes may be planned besides the main one. */
    public boolean isMultiRoute() { return multiRoute; }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        private int naviScene;
        private boolean multiRoute = true;

        private Builder() {
        }

        public Builder naviScene(int naviScene) { this.naviScene = naviScene; return this; }
        public Builder multiRoute(boolean multiRoute) { this.multiRoute = multiRoute; return this; }

        public DriveRoutePlanOptions build() {
            return new DriveRoutePlanOptions(this);
        }
    }
}
