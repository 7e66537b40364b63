/*
 * Draws a rotating icon bitmap by advancing an angle on each onDraw and redrawing on a fixed tick.
 * start posts a runnable that re-posts itself every 20 ms and invalidates the view. stop removes
 * that runnable from both the handler and the view's own queue. The size comes from measure, which
 * falls back to a dimension resource when the parent does not fix it.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.pellatia.wsjc.fast.R;

public class ProgressBarView extends View {

    /**
     * Used as the size in each direction unless the parent gives EXACTLY, and capped by the spec
     * size under AT_MOST.
     */
    private final int DEFAULT_MIN_WIDTH = (int) getResources().getDimension(R.dimen.wsresx186);

    private float width;

    private float height;

    private float raduis;

    private Paint paint = new Paint();

    private float currentAngle = 0;

    private Handler handler = new Handler();

    /**
     * The first run comes from handler, but every later run is posted on the view's queue, which
     * is why stop clears both.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            postDelayed(mRunnable, 20);
            ProgressBarView.this.postInvalidate();
        }
    };

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Recomputed on every draw so the rotation center follows the current size; raduis is half the
     * shorter side.
     */
    private void resetParams() {
        width = getWidth();
        height = getHeight();
        raduis = Math.min(width, height) / 2;
    }

    public void start() {
        if (handler != null) {
            handler.post(mRunnable);
        }
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }
        // the runnable re-posts itself on the view's queue
        removeCallbacks(mRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measure(widthMeasureSpec);
        int measuredHeight = measure(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * UNSPECIFIED keeps the default; for example, a default of 186 under AT_MOST 100 gives 100,
     * and EXACTLY 300 gives 300.
     */
    private int measure(int measureSpec) {
        int result = DEFAULT_MIN_WIDTH;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        resetParams();
        canvas.translate(0, 0);
        // The angle advances by 4 per drawn frame, not per tick, so the speed depends on how often
        // the view actually draws. Trace: frames draw at 0, 4, up to 356, then 360; the frame
        // drawn at 360 resets the angle to 0, so one turn takes 91 frames.
        canvas.rotate(currentAngle, width / 2, height / 2);
        if (currentAngle >= 360) {
            currentAngle -= 360;
        } else {
            currentAngle += 4;
        }

        float progressStrokeWidth = (int) getResources().getDimension(R.dimen.wsresx10);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.fast_ic_older_rotate);
        // The bitmap's left edge sits at raduis, the horizontal center for a square view, near the
        // top, so it sweeps around the center as the canvas turns.
        canvas.drawBitmap(iconBitmap, raduis, (progressStrokeWidth / 6), paint);
    }


}
