package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹：从中心不断向外扩散的圆环，越往外越淡。start() 开始扩散，stop() 停止并清空（页面销毁前调用）。
 */
public class WaterWaveView extends View {

    /**
     * 每帧间隔（毫秒）
     */
    private static final long FRAME_INTERVAL = 16;
    /**
     * 新波纹出现的间隔（毫秒）
     */
    private static final long WAVE_INTERVAL = 800;
    /**
     * 一个波纹从中心扩散到最外圈的时长（毫秒）
     */
    private static final long WAVE_DURATION = 2400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 每个波纹的出现时间
     */
    private final List<Long> waves = new ArrayList<>();
    private int waveColor = Color.parseColor("#5A68B7");
    private float initRadius;
    private boolean isRunning;
    private long lastWaveTime;

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            long now = System.currentTimeMillis();
            if (now - lastWaveTime >= WAVE_INTERVAL) {
                waves.add(now);
                lastWaveTime = now;
            }
            invalidate();
            postDelayed(this, FRAME_INTERVAL);
        }
    };

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        initRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setWaveColor(int color) {
        this.waveColor = color;
    }

    /**
     * 开始扩散，已在运行时不重复开始
     */
    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        lastWaveTime = 0;
        post(frameRunnable);
    }

    /**
     * 停止扩散并清掉已有波纹
     */
    public void stop() {
        isRunning = false;
        removeCallbacks(frameRunnable);
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frameRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isRunning) {
            removeCallbacks(frameRunnable);
            post(frameRunnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waves.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        if (maxRadius <= initRadius) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<Long> it = waves.iterator();
        while (it.hasNext()) {
            long startTime = it.next();
            float fraction = (now - startTime) / (float) WAVE_DURATION;
            if (fraction >= 1f) {
                it.remove();
                continue;
            }
            float radius = initRadius + (maxRadius - initRadius) * fraction;
            int alpha = (int) (Color.alpha(waveColor) * (1f - fraction));
            paint.setColor(waveColor);
            paint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
