// Stand-in for Tencent navigation SDK (com.tencent.navix.api.config.RouteMarkerStyleConfig): the bitmaps of
// the route's start, destination and waypoint markers (day and night); null means the marker is not drawn.
package com.tencent.navix.api.config;

public class RouteMarkerStyleConfig {
    private final BitmapCreator[] start;
    private final BitmapCreator[] dest;
    private final BitmapCreator[] waypoint;

    private RouteMarkerStyleConfig(BitmapCreator[] start, BitmapCreator[] dest, BitmapCreator[] waypoint) {
        this.start = start;
        this.dest = dest;
        this.waypoint = waypoint;
    }

    public static Builder builder() { return new Builder(); }

    /** Day and night bitmap of the start marker, null when not set. */
    public BitmapCreator[] getStartMarker() { return start; }
    public BitmapCreator[] getDestMarker() { return dest; }
    public BitmapCreator[] getWaypointMarker() { return waypoint; }

    /** This config with the markers that other sets replacing its own. */
    public RouteMarkerStyleConfig mergedWith(RouteMarkerStyleConfig other) {
        return new RouteMarkerStyleConfig(other.start != null ? other.start : start,
                other.dest != null ? other.dest : dest, other.waypoint != null ? other.waypoint : waypoint);
    }

    public static class Builder {
        private BitmapCreator[] start;
        private BitmapCreator[] dest;
        private BitmapCreator[] waypoint;

        public Builder setDefaultMakerOfStart(BitmapCreator day, BitmapCreator night) {
            start = new BitmapCreator[]{day, night};
            return this;
        }

        public Builder setDefaultMarkerOfDest(BitmapCreator day, BitmapCreator night) {
            dest = new BitmapCreator[]{day, night};
            return this;
        }

        public Builder setDefaultMarkerOfWaypoint(BitmapCreator bitmap) {
            waypoint = new BitmapCreator[]{bitmap, bitmap};
            return this;
        }

        public RouteMarkerStyleConfig build() { return new RouteMarkerStyleConfig(start, dest, waypoint); }
    }
}
