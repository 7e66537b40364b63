// Stand-in for AMap SDK (AnimationSet): several animations run together.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
        duration = Math.max(duration, animation.getDuration());
        repeatCount = Math.max(repeatCount, animation.repeatCount);
    }

    public List<Animation> getAnimations() { return animations; }

    public void cleanAnimation() { animations.clear(); }
}
