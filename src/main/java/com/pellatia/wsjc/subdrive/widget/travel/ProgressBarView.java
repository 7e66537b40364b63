/*
 * Draws a circular countdown ring: first a full background circle, then a foreground arc that
 * starts at twelve o'clock and sweeps through the fraction of the total wait still remaining. The
 * two-argument and three-argument constructors read the colors and stroke width from the
 * ProgressBarView styleable attributes. setTotalWaitTime must be called before setProgressNum,
 * which turns an elapsed value into that fraction and redraws.
 */
package com.pellatia.wsjc.subdrive.widget.travel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.wsjc.subdrive.R;

/**
 * 类描述: 到达目的地等待计费界面-进度条
 */
public class ProgressBarView extends View {
    private Paint mPaint;
    private Paint mPaintBack;
    private int drawBack;
    private int ProgressColor;
    private int strokeWidth;
    private float mProgress;
    private int mTotalProgress = 100;
    private OnProgressChangedListener mListener;
    private int secondsProgress = 36;
    /**
     * Uses the same unit as setProgressNum's argument. While it stays 0, non-negative progress
     * values are ignored.
     */
    private int mTotleWaitTime = 0;

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        // getDimension returns pixels, and the fallback of 8 is also taken as pixels.
        strokeWidth = (int) typeArray.getDimension(R.styleable.ProgressBarView_strokeWidth, 8);
        drawBack = typeArray.getColor(R.styleable.ProgressBarView_drawBack, context.getResources().getColor(R.color.subdrive_color_fffa6400));
        ProgressColor = typeArray.getColor(R.styleable.ProgressBarView_ProgressColor, context.getResources().getColor(R.color.subdrive_color_ffe1e1e1));
        typeArray.recycle();//回收
    }

    /**
     * Both paints are round-capped strokes of the same width and differ only in color, so the
     * foreground arc lies exactly over the background ring.
     */
    private void init() {
        //背景
        mPaintBack = new Paint();
        mPaintBack.setColor(drawBack);
        mPaintBack.setStyle(Paint.Style.STROKE);
        mPaintBack.setAntiAlias(true);
        mPaintBack.setStrokeCap(Paint.Cap.ROUND);
        mPaintBack.setStrokeWidth(strokeWidth);
        //进度条

        mPaint = new Paint();
        mPaint.setColor(ProgressColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBack(canvas);
        drawProgress(canvas);
    }

    private void drawBack(Canvas canvas) {
        // The stroke straddles the oval's edge, so insetting by the full stroke width keeps it
        // inside the view bounds.
        RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        canvas.drawArc(rectF, 0, 360, false, mPaintBack);
    }

    private void drawProgress(Canvas canvas) {
        RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        // A start angle of -90 degrees puts the start at the top, and a positive sweep runs
        // clockwise, so an mProgress of 0.25 draws a 90° arc.
        canvas.drawArc(rectF, -90, 360 * mProgress, false, mPaint);
    }

    public void setProgressNum(float progress) {
        // Only values below the total update and redraw. With a total of 300, progress 60 gives 1
        // - 0.2 = 0.8, a 288° arc, while 300 or more leaves the last drawn arc in place.
        if (mTotleWaitTime>progress){
            mProgress = 1-(progress /mTotleWaitTime);
            invalidate();
        }
    }

    public void setTotalWaitTime(int mTotleWaitTime) {
        this.mTotleWaitTime = mTotleWaitTime;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(float progress, float total);
    }
}
