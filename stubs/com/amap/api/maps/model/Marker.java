// Stand-in for AMap SDK (com.amap.api.maps) (Marker): a marker kept on the map's overlay list; nothing is drawn.
package com.amap.api.maps.model;

public class Marker {
    private static int sNextId;
    private final String id = "marker_" + (sNextId++);
    private final MarkerOptions options;
    private final OverlayOwner owner;
    private boolean removed;
    private boolean infoWindowShown;
    private boolean clickable = true;
    private Object tag;
    private com.amap.api.maps.model.animation.Animation animation;
    private com.amap.api.maps.model.animation.Animation.AnimationListener animationListener;

    public Marker(MarkerOptions options, OverlayOwner owner) {
        this.options = options;
        this.owner = owner;
        this.tag = options.tag;
    }

    public String getId() { return id; }
    public MarkerOptions getOptions() { return options; }
    public LatLng getPosition() { return options.position; }

    public void setPosition(LatLng p) {
        options.position = p;
        changed();
    }

    public String getTitle() { return options.title; }
    public void setTitle(String t) { options.title = t; changed(); }
    public String getSnippet() { return options.snippet; }
    public void setSnippet(String s) { options.snippet = s; changed(); }
    public void setIcon(BitmapDescriptor icon) { options.icon = icon; changed(); }
    public void setAnchor(float u, float v) { options.anchorU = u; options.anchorV = v; }
    public void setRotation(float r) { options.rotation = r; }
    public float getRotation() { return options.rotation; }
    public void setVisible(boolean v) { options.visible = v; if (!v) infoWindowShown = false; }
    public boolean isVisible() { return options.visible; }
    public void setZIndex(float z) { options.zIndex = z; }
    public float getZIndex() { return options.zIndex; }
    public void setLevel(int l) { options.level = l; }
    public void setClickable(boolean c) { clickable = c; }
    public boolean isClickable() { return clickable; }
    public void setInfoWindowEnable(boolean e) { options.infoWindowEnable = e; }
    public void setTag(Object t) { tag = t; }
    public Object getTag() { return tag; }
    public void setAlpha(float a) { options.alpha = a; }

    public void showInfoWindow() {
        if (options.infoWindowEnable && !removed) {
            infoWindowShown = true;
            changed();
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        changed();
    }

    public void refreshInfoWindow() {
        if (infoWindowShown) changed();
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }
    public boolean isRemoved() { return removed; }

    public void setAnimation(com.amap.api.maps.model.animation.Animation a) { animation = a; }

    public void setAnimationListener(com.amap.api.maps.model.animation.Animation.AnimationListener l) { animationListener = l; }

    /** Runs the set animation; with nothing drawn it starts and ends at once, on the main thread. */
    public boolean startAnimation() {
        if (animation == null || removed) return false;
        final com.amap.api.maps.model.animation.Animation.AnimationListener l = animationListener;
        if (l != null) {
            android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
            h.post(l::onAnimationStart);
            h.postDelayed(l::onAnimationEnd, Math.max(0, animation.getDuration()) * Math.max(1, animation.getRepeatCount() + 1));
        }
        return true;
    }

    public void destroy() {
        remove();
    }

    public void remove() {
        if (removed) return;
        removed = true;
        infoWindowShown = false;
        if (owner != null) owner.removeOverlay(this);
    }

    private void changed() {
        if (owner != null && !removed) owner.onMarkerChanged(this);
    }
}
