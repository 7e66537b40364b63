/*
 * Clips this RelativeLayout and everything drawn in it to a rounded rectangle. The corner radii
 * are read once from layout attributes in the constructor. The bounds rectangle is refreshed on
 * every size change. Each draw rebuilds the path from the radii and bounds, then clips the canvas
 * before normal drawing runs. A positive uniform radius takes priority over the four per-corner
 * radii.
 */
package com.pellatia.wsjc.subdrive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pellatia.wsjc.subdrive.R;

public class RadiusRelativeLayout extends RelativeLayout {

    private float mRadius;
    private float mRadiusTopLeft;
    private float mRadiusTopRight;
    private float mRadiusBottomLeft;
    private float mRadiusBottomRight;

    private Path mPath = new Path();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private RectF mRectF = new RectF();

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusLayout);
        // An absent attribute gives 0, which means no rounding from this value and hands control
        // to the per-corner radii in genPath.
        mRadius = typedArray.getDimension(R.styleable.RadiusLayout_radius, 0);
        mRadiusTopLeft = typedArray.getDimension(R.styleable.RadiusLayout_radius_top_left, 0);
        mRadiusTopRight = typedArray.getDimension(R.styleable.RadiusLayout_radius_top_right, 0);
        mRadiusBottomLeft = typedArray.getDimension(R.styleable.RadiusLayout_radius_bottom_left, 0);
        mRadiusBottomRight = typedArray.getDimension(R.styleable.RadiusLayout_radius_bottom_right, 0);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // genPath reads this rectangle, so the clip always follows the view's current size.
        mRectF.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save/restore pair limits the clip to this view's own drawing.
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The clip is applied before super.draw, so the background, children and foreground are
        // all cut to the rounded shape.
        canvas.clipPath(genPath());
        super.draw(canvas);
        canvas.restore();
    }

    private Path genPath() {
        mPath.reset();

        float[] radius = new float[8];
        // A uniform radius of 8 rounds all four corners by 8 and ignores every per-corner value.
        if (mRadius > 0) {
            mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW);
        } else {
            // The array holds x,y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left, and each pair uses one value so every corner is circular.
            radius[0] = radius[1] = mRadiusTopLeft;
            radius[2] = radius[3] = mRadiusTopRight;
            radius[4] = radius[5] = mRadiusBottomRight;
            radius[6] = radius[7] = mRadiusBottomLeft;
            mPath.addRoundRect(mRectF, radius, Path.Direction.CW);
        }

        return mPath;
    }

}
