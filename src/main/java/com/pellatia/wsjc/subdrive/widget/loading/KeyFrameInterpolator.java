/*
 * Maps animation progress piecewise: the fractions split the 0 to 1 range into consecutive
 * segments, and the wrapped curve is replayed inside whichever segment holds the input, so each
 * segment begins and ends on its own boundaries. The static factories build one around a cubic
 * Bezier path curve and then install the fractions through setFractions.
 */
package com.pellatia.wsjc.subdrive.widget.loading;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * 分段插值器：在每个关键帧区间内应用同一个插值器
 */
public class KeyFrameInterpolator implements Interpolator {

    public static KeyFrameInterpolator easeInOut(float... fractions) {
        KeyFrameInterpolator mEaseInOutInterpolator = new KeyFrameInterpolator(PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f));
        mEaseInOutInterpolator.setFractions(fractions);
        return mEaseInOutInterpolator;
    }

    public static KeyFrameInterpolator pathInterpolator(float x1, float y1, float x2, float y2, float... fractions) {
        KeyFrameInterpolator mPathInterpolator = new KeyFrameInterpolator(PathInterpolatorCompat.create(x1, y1, x2, y2));
        mPathInterpolator.setFractions(fractions);
        return mPathInterpolator;
    }

    private TimeInterpolator interpolator;
    private float[] fractions;

    public KeyFrameInterpolator(TimeInterpolator interpolator, float... fractions) {
        this.interpolator = interpolator;
        this.fractions = fractions;
    }

    public void setFractions(float... fractions) {
        this.fractions = fractions;
    }

    /**
     * @param input input   取值范围(0~1)
     */
    @Override
    public float getInterpolation(float input) {
        if (fractions.length > 1) {
            for (int i = 0; i < fractions.length - 1; i++) {
                // For fractions {0, 0.5, 1} and input 0.75, the second segment gives local
                // progress (0.75 - 0.5) / 0.5 = 0.5, and a curve value v there returns 0.5 + v *
                // 0.5.
                float start = fractions[i],end = fractions[i+1], rang = end-start;
                if (input >= start && input <= end) {
                    return start+ interpolator.getInterpolation((input-start)/rang) * rang;
                }
            }
        }
        // Fewer than two fractions, or an input outside every segment, falls back to the curve
        // over the whole range.
        return interpolator.getInterpolation(input);
    }
}
