package com.pellatia.wsjc.electric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the small map in the vehicle head: its children are clipped to rounded corners and get no
 * touch events, so the map cannot be panned or zoomed while the page scrolls. Clicks on the layout
 * itself still work.
 */
public class RoundNoTouchLayout extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF rectF = new RectF();
    private final float radius;

    public RoundNoTouchLayout(Context context) {
        this(context, null);
    }

    public RoundNoTouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundNoTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        rectF.set(0, 0, w, h);
        clipPath.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
