package com.pellatia.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 扫描框：画出取景画面、框外蒙层、四角、移动的扫描条和框下的提示语
 */
public class ScanBoxView extends View {

    private static final int MASK_COLOR = 0x99000000;
    private static final int CORNER_COLOR = 0xFF1AAD19;
    private static final long ANIM_DELAY = 30;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFramingRect = new Rect();
    private final Rect mDst = new Rect();
    private Bitmap mFrame;
    private String mTipText = "";
    private Drawable mScanLineDrawable;
    private boolean mShowRect = true;
    private boolean mAnimating;
    private float mScanLineTop;
    private final int mCornerLength;
    private final int mCornerSize;
    private final int mScanLineSize;
    private final int mTipMargin;

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mCornerLength = (int) (20 * density);
        mCornerSize = (int) (3 * density);
        mScanLineSize = (int) (2 * density);
        mTipMargin = (int) (20 * density);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText == null ? "" : tipText;
        invalidate();
    }

    /**
     * 扫描条图片，0 时画一条线
     */
    public void setScanLineRes(int drawableRes) {
        mScanLineDrawable = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    /**
     * 取景画面，null 时为黑色
     */
    void setFrame(Bitmap frame) {
        mFrame = frame;
        invalidate();
    }

    void setShowRect(boolean showRect) {
        mShowRect = showRect;
        invalidate();
    }

    void setAnimating(boolean animating) {
        if (mAnimating != animating) {
            mAnimating = animating;
            invalidate();
        }
    }

    /**
     * 扫描框在本视图中的位置（正方形，水平居中，略偏上）
     */
    public Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        int size = (int) (Math.min(width, height) * 0.65f);
        int left = (width - size) / 2;
        int top = Math.max(0, (height - size) / 2 - height / 10);
        mFramingRect.set(left, top, left + size, top + size);
        return mFramingRect;
    }

    /**
     * 取景画面按居中裁剪铺满视图时，画面在视图中的位置
     */
    Rect getFrameDrawRect(Bitmap frame) {
        int width = getWidth();
        int height = getHeight();
        float scale = Math.max(width / (float) frame.getWidth(), height / (float) frame.getHeight());
        int drawWidth = Math.round(frame.getWidth() * scale);
        int drawHeight = Math.round(frame.getHeight() * scale);
        int left = (width - drawWidth) / 2;
        int top = (height - drawHeight) / 2;
        mDst.set(left, top, left + drawWidth, top + drawHeight);
        return mDst;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (mFrame != null) {
            canvas.drawBitmap(mFrame, null, getFrameDrawRect(mFrame), mPaint);
        } else {
            canvas.drawColor(Color.BLACK);
        }
        if (!mShowRect || width == 0 || height == 0) {
            return;
        }
        Rect rect = getFramingRect();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, rect.top, mPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, mPaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, mPaint);
        canvas.drawRect(0, rect.bottom, width, height, mPaint);

        mPaint.setColor(CORNER_COLOR);
        canvas.drawRect(rect.left, rect.top, rect.left + mCornerLength, rect.top + mCornerSize, mPaint);
        canvas.drawRect(rect.left, rect.top, rect.left + mCornerSize, rect.top + mCornerLength, mPaint);
        canvas.drawRect(rect.right - mCornerLength, rect.top, rect.right, rect.top + mCornerSize, mPaint);
        canvas.drawRect(rect.right - mCornerSize, rect.top, rect.right, rect.top + mCornerLength, mPaint);
        canvas.drawRect(rect.left, rect.bottom - mCornerSize, rect.left + mCornerLength, rect.bottom, mPaint);
        canvas.drawRect(rect.left, rect.bottom - mCornerLength, rect.left + mCornerSize, rect.bottom, mPaint);
        canvas.drawRect(rect.right - mCornerLength, rect.bottom - mCornerSize, rect.right, rect.bottom, mPaint);
        canvas.drawRect(rect.right - mCornerSize, rect.bottom - mCornerLength, rect.right, rect.bottom, mPaint);

        drawScanLine(canvas, rect);

        if (!TextUtils.isEmpty(mTipText)) {
            StaticLayout layout = new StaticLayout(mTipText, mTipPaint, width - 2 * mTipMargin,
                    Layout.Alignment.ALIGN_CENTER, 1.0f, 0, true);
            canvas.save();
            canvas.translate(mTipMargin, rect.bottom + mTipMargin);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawScanLine(Canvas canvas, Rect rect) {
        if (mScanLineTop < rect.top || mScanLineTop > rect.bottom - mScanLineSize) {
            mScanLineTop = rect.top;
        }
        int lineTop = (int) mScanLineTop;
        if (mScanLineDrawable != null) {
            int lineHeight = Math.max(mScanLineSize, mScanLineDrawable.getIntrinsicHeight());
            mScanLineDrawable.setBounds(rect.left + mCornerSize, lineTop, rect.right - mCornerSize, Math.min(rect.bottom, lineTop + lineHeight));
            mScanLineDrawable.draw(canvas);
        } else {
            mPaint.setColor(CORNER_COLOR);
            canvas.drawRect(new RectF(rect.left + mCornerSize, lineTop, rect.right - mCornerSize, lineTop + mScanLineSize), mPaint);
        }
        if (mAnimating) {
            mScanLineTop += Math.max(1, rect.height() / 100f);
            postInvalidateDelayed(ANIM_DELAY);
        }
    }
}
