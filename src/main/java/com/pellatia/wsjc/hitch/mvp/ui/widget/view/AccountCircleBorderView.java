package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 车身颜色圆点：按颜色值（如 "#FFFFFF"）填充，外加一圈浅灰描边，白色车也能看清。
 */
public class AccountCircleBorderView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AccountCircleBorderView(Context context) {
        this(context, null);
    }

    public AccountCircleBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountCircleBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFDDDDDD);
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * @param color 颜色值，不能解析时保持原色
     */
    public void setColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            fillPaint.setColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
            invalidate();
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }
}
