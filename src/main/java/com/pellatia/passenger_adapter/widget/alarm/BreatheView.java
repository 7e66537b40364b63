/*
 * Draws one filled circle whose radius pulses. On the first measure pass it reads a base radius
 * from a dimension resource and puts the centre at half the measured width on both axes. It then
 * starts an endless ObjectAnimator that calls setPointRadius, taking the radius from the base
 * value up to a larger dimension and back down. startAnim does nothing until measuring has set the
 * radius, and stopAnim cancels the animator.
 */
package com.pellatia.passenger_adapter.widget.alarm;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pellatia.passenger_adapter.R;

public class BreatheView extends View {

    private Paint paint;
    private ObjectAnimator animator;
    private float pointRadius;
    private float roundX;
    private float roundY;
    private Context context;

    public BreatheView(Context context) {
        super(context);
        init();
    }

    public BreatheView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero radius marks the first measure pass. Later passes skip this block, so the centre
        // is not recomputed and the animation is not restarted.
        if (pointRadius == 0) {
            pointRadius = getResources().getDimension(R.dimen.wsresx19);
            roundX = getMeasuredWidth() / 2;
            roundY = getMeasuredWidth() / 2;
            startAnim();
        }
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#51ef5050"));
        paint.setStyle(Paint.Style.FILL);
        //抗锯齿
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(roundX, roundY, pointRadius, paint);
    }

    public void startAnim() {
        // Before the first measure there is no radius or centre, so the animation is left for
        // onMeasure to start.
        if (pointRadius == 0) {
            return;
        }
        // Prevents a second animator from being built while one is already running.
        if (animator == null || !animator.isRunning()) {
            //动画效果是渐变的，先变大，再变小
            Log.e("----------","start");
            // The property name "pointRadius" is resolved to setPointRadius(int), so the values
            // passed to ofInt must be ints. The casts truncate the float dimensions.
            animator = ObjectAnimator.ofInt(this, "pointRadius",
                    (int) getResources().getDimension(R.dimen.wsresx19),
                    (int) getResources().getDimension(R.dimen.wsresx24),
                    (int) getResources().getDimension(R.dimen.wsresx19));
            //设置动画时间为2500ms
            animator.setDuration(2500);
            //无限重复
            animator.setRepeatCount(ValueAnimator.INFINITE);
            //匀速播放
            animator.setInterpolator(new LinearInterpolator());
            //动画开始执行
            animator.start();
        }
    }

    public void stopAnim() {
        Log.e("----------","stop");

        if (animator != null) {
            // Cancelling leaves the radius at whatever value the animation had reached.
            animator.cancel();
        }
    }

    //set方法，给ObjectAnimator用的
    public void setPointRadius(int pointRadius) {
        // invalidate schedules onDraw so the new radius is drawn.
        this.pointRadius = pointRadius;
        invalidate();
    }

}
