/*
 * Maps an animation fraction to a value by linear interpolation between evenly spaced samples in
 * mValues, which span 0 to 1. For example, with 5 values the step is 0.25, and input 0.6 gives
 * position 2 and weight 0.4.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.expandable;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float mStepSize;
    private final float[] mValues;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (float) (mValues.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // Clamping to length minus 2 keeps position + 1 inside the array.
        int position = Math.min((int) (input * (mValues.length - 1)),
                mValues.length - 2);

        float quantized = position * mStepSize;
        float difference = input - quantized;
        float weight = difference / mStepSize;

        float result=mValues[position] + weight * (mValues[position + 1] - mValues[position]);

        return result;
    }
}
