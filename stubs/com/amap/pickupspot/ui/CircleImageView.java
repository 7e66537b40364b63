// Stand-in for the AMap recommended pick-up spot SDK (com.amap.pickupspot.ui.CircleImageView): a dot, drawn either as
// a filled circle of the given radius and colour (mode 1) or as the given bitmap (mode 0).
package com.amap.pickupspot.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class CircleImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private int drawMode = 1;
    private int radius = 6;

    public CircleImageView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
        requestLayout();
    }

    public void setCircleFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCircleRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (drawMode == 0 && bitmap != null) {
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        } else {
            setMeasuredDimension(radius * 2, radius * 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawMode == 0 && bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        } else {
            canvas.drawCircle(radius, radius, radius, paint);
        }
    }
}
