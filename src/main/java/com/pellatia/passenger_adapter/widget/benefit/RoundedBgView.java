package com.pellatia.passenger_adapter.widget.benefit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;

/**
 * 会员卡背景: a rounded rectangle (8dp corners) in the background colour of the member grade
 * (BenefitUtils.getBgColor).
 */
public class RoundedBgView extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private final float radius;

    public RoundedBgView(int memberGrade, Context context) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(BenefitUtils.getBgColor(memberGrade)));
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        rectF.set(getBounds());
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
