// Stand-in for GuideView (com.binioter.guideview.GuideBuilder): collects the target, mask settings and components of a guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    View targetView;
    int alpha = 255;
    int highTargetCorner;
    int highTargetPadding;
    boolean autoDismiss = true;
    final List<Component> components = new ArrayList<>();
    private boolean built;

    public GuideBuilder setTargetView(View v) {
        checkNotBuilt();
        targetView = v;
        return this;
    }

    /** Opacity of the dark mask, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be 0 to 255");
        }
        this.alpha = alpha;
        return this;
    }

    /** Corner radius of the highlight, in dp. */
    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        highTargetCorner = Math.max(corner, 0);
        return this;
    }

    /** Space around the target inside the highlight, in dp. */
    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        highTargetPadding = Math.max(padding, 0);
        return this;
    }

    /** Whether a tap anywhere closes the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        checkNotBuilt();
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        built = true;
        return new Guide(this);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
    }
}
