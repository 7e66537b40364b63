// Stand-in for AMap SDK (com.amap.api.maps) (PolylineOptions): the points and look of a line to add to the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 9f;
    int color = 0xFF0000FF;
    int[] colors;
    int[] colorIndexes;
    int borderColor;
    float borderWidth;
    boolean arrow;
    int arrowSpacing;
    float zIndex;
    int level;
    boolean visible = true;
    int lineType;
    boolean lineCap;
    List<Integer> pattern;
    BitmapDescriptor colorTexture;
    int eraseColor;
    float alpha = 1f;
    boolean clickable;
    PolylineCollision collision = PolylineCollision.NONE;

    public PolylineOptions() {
    }

    public PolylineOptions add(LatLng point) { if (point != null) points.add(point); return this; }
    public PolylineOptions add(LatLng... pts) { if (pts != null) for (LatLng p : pts) add(p); return this; }
    public PolylineOptions addAll(Iterable<LatLng> pts) { if (pts != null) for (LatLng p : pts) add(p); return this; }
    public PolylineOptions latLngs(List<LatLng> pts) { points.clear(); return addAll(pts); }
    public PolylineOptions width(float w) { width = w; return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    public PolylineOptions colors(int[] colors, int[] indexes) { this.colors = colors; this.colorIndexes = indexes; return this; }
    public PolylineOptions borderColor(int c) { borderColor = c; return this; }
    public PolylineOptions borderWidth(float w) { borderWidth = w; return this; }
    public PolylineOptions arrow(boolean a) { arrow = a; return this; }
    public PolylineOptions arrowSpacing(int s) { arrowSpacing = s; return this; }
    public PolylineOptions zIndex(float z) { zIndex = z; return this; }
    public PolylineOptions level(int l) { level = l; return this; }
    public PolylineOptions visible(boolean v) { visible = v; return this; }
    public PolylineOptions lineType(int t) { lineType = t; return this; }
    public PolylineOptions lineCap(boolean c) { lineCap = c; return this; }
    public PolylineOptions pattern(List<Integer> p) { pattern = p; return this; }
    public PolylineOptions colorTexture(BitmapDescriptor t) { colorTexture = t; return this; }
    public PolylineOptions eraseColor(int c) { eraseColor = c; return this; }
    public PolylineOptions alpha(float a) { alpha = a; return this; }
    LineCapType lineCapType = LineCapType.LineCapRound;
    LineJoinType lineJoinType = LineJoinType.LineJoinBevel;
    boolean dottedLine;
    int dottedLineType;

    public PolylineOptions lineCapType(LineCapType t) { lineCapType = t; return this; }
    public PolylineOptions lineJoinType(LineJoinType t) { lineJoinType = t; return this; }
    public PolylineOptions setDottedLine(boolean d) { dottedLine = d; return this; }
    /** Dash shape of a dotted line: 0 square dashes, 1 round dots. */
    public PolylineOptions setDottedLineType(int t) { dottedLineType = t; return this; }
    public int getDottedLineType() { return dottedLineType; }
    public boolean isDottedLine() { return dottedLine; }
    public PolylineOptions useGradient(boolean g) { return this; }
    public PolylineOptions setCustomTexture(BitmapDescriptor t) { colorTexture = t; return this; }
    public PolylineOptions clickable(boolean c) { clickable = c; return this; }
    public PolylineOptions collisionBy(PolylineCollision c) { collision = c; return this; }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public int[][] getColors() { return new int[][]{colors, colorIndexes}; }
    public float getZIndex() { return zIndex; }
    public int getLevel() { return level; }
    public boolean isVisible() { return visible; }
    public boolean isArrow() { return arrow; }
    public List<Integer> getPattern() { return pattern; }

    @Override
    public String toString() {
        return "PolylineOptions{points=" + points.size() + ", width=" + width + ", colors=" + Arrays.toString(colors) + "}";
    }

    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }

    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }

    public enum PolylineCollision {
        NONE, MARKER, POI, ALL
    }

    public static final class LineType {
        public static final int LINE_TYPE_MULTICOLORLINE = 0;
        public static final int LINE_TYPE_DOTTEDLINE = 1;
        public static final int LINE_TYPE_IMAGEINARROW = 2;
    }
}
