// Stand-in for Tencent navigation UI (com.tencent.navix.ui.api.config.NavMapVisionConfig): where on the view
// (x and y proportion) the car sits in each navigation mode.
package com.tencent.navix.ui.api.config;

import com.tencent.navix.api.model.NavMode;

import java.util.EnumMap;
import java.util.Map;

public class NavMapVisionConfig {
    private final Map<NavMode, float[]> proportions;

    private NavMapVisionConfig(Map<NavMode, float[]> proportions) {
        this.proportions = proportions;
    }

    public static Builder builder() { return new Builder(); }

    /** {x, y} for the mode, or null when not set. */
    public float[] getProportionOfMode(NavMode mode) {
        float[] p = proportions.get(mode);
        return p == null ? null : p.clone();
    }

    public static class Builder {
        private final Map<NavMode, float[]> proportions = new EnumMap<>(NavMode.class);

        public Builder setProportionOfMode(NavMode mode, float x, float y) {
            proportions.put(mode, new float[]{x, y});
            return this;
        }

        public NavMapVisionConfig build() { return new NavMapVisionConfig(new EnumMap<>(proportions)); }
    }
}
