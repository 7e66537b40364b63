/*
 * Paints the text with a horizontal gradient that runs from the text color through white and back,
 * then slides it across the text to show a moving highlight. onSizeChanged builds the gradient and
 * matrix once, when a positive width is first measured. Each onDraw then shifts the gradient and
 * schedules the next redraw.
 */
package com.pellatia.passenger_adapter.widget.slide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShineTextView extends AppCompatTextView {

    private int mViewWidth = 0;
    private int mTranslate = 0;
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built only for the first positive width, so later size changes keep the
        // first width's gradient.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            if (mViewWidth > 0) {
                getPaint().setShader(mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                        new int[]{getCurrentTextColor(), 0xFFFFFFFF, getCurrentTextColor()},
                        null,
                        Shader.TileMode.CLAMP));
                mGradientMatrix = new Matrix();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGradientMatrix != null) {
            // With a width of 500 the offset steps by 100. Once it passes 1000 it jumps back to
            // -500.
            mTranslate += mViewWidth / 5;
            if (mTranslate > 2 * mViewWidth) {
                mTranslate = -mViewWidth;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);
            // Each draw schedules the next one 80 ms later, which keeps the animation looping.
            postInvalidateDelayed(80);

        }
    }
}
