/*
 * Works as a MagicIndicator pager title that shows an image instead of text. It draws its drawable
 * once as is, then again tinted with mClipColor inside a clip rectangle. onEnter and onLeave set
 * the rectangle's side and width from the scroll progress, so the tint sweeps across the image as
 * pages scroll. Measuring and the content-edge getters use the drawable's bounds, kept in
 * mTextBounds, centred within the view and its padding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ClipImageTitleView extends AppCompatImageView implements IMeasurablePagerTitleView {


    private Paint mPaint;
    private int mTextColor;
    private int mClipColor;
    private boolean mLeftToRight;//是否从左向右
    private float mClipPercent;//裁剪的百分比

    private Rect mTextBounds = new Rect(); //图片边界

    public ClipImageTitleView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // The paint gets a 16dp text size and the view gets 20dp of left and right padding.
        // Measuring adds that padding to the drawable's size.
        int textSize = UIUtil.dip2px(context, 16);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(textSize);

        int padding = UIUtil.dip2px(context, 20);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mTextBounds is replaced with the drawable's bounds before every measure, so a drawable
        // must already be set when layout happens.
        measureTextBounds();
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            // EXACTLY也就是match_parent
            case View.MeasureSpec.EXACTLY:
                break;
            // AT_MOST wrap_content了
            case View.MeasureSpec.AT_MOST:
                // For example, a 60px-wide drawable with 40px of total padding under an AT_MOST
                // limit of 90 gives min(100, 90) = 90.
                width = Math.min(mTextBounds.width() + getPaddingLeft()
                        + getPaddingRight(), width);
                break;
            // UNSPECIFIED 这种情况下，图片多大，宽度就是多大
            case View.MeasureSpec.UNSPECIFIED:
                width = mTextBounds.width() + getPaddingLeft()
                        + getPaddingRight();
                break;
        }
        return width;
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            // EXACTLY也就是match_parent
            case View.MeasureSpec.EXACTLY:
                break;
            // AT_MOST wrap_content了
            case View.MeasureSpec.AT_MOST:
                height = Math.min(mTextBounds.height() + getPaddingTop()
                        + getPaddingBottom(), height);
                break;
            // UNSPECIFIED 这种情况下，图片多大，高度就是多大
            case View.MeasureSpec.UNSPECIFIED:
                height = mTextBounds.height() + getPaddingTop()
                        + getPaddingBottom();
                break;
        }
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Centres the drawable. For example, a 200px-wide view with a 60px-wide drawable draws it
        // at x = 70.
        int x = (getWidth() - mTextBounds.width()) / 2;
        int y = (getHeight() - mTextBounds.height()) / 2;

        Bitmap bitmap = drawableToBitmap(getDrawable());
        canvas.drawBitmap(bitmap, x, y, mPaint);

        // save and restore limit the clip to the tinted second draw, so later drawing on this
        // canvas is not clipped.
        canvas.save();
        // For example, with mClipPercent 0.3 on a 200px-wide view, the tint covers x from 0 to 60
        // going left to right, or from 140 to 200 going the other way.
        if (mLeftToRight) {
            // 从左到右，裁剪右边
            canvas.clipRect(0, 0, getWidth() * mClipPercent, getHeight());
        } else {
            // 从右到左，裁剪左边
            canvas.clipRect(getWidth() * (1 - mClipPercent), 0, getWidth(),
                    getHeight());
        }

        // SRC_IN keeps the bitmap's alpha and replaces its color with mClipColor, so only the
        // image's shape is tinted. The filter is cleared afterwards so the next frame's first draw
        // is untinted.
        mPaint.setColorFilter(new PorterDuffColorFilter(mClipColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, x, y, mPaint);
        mPaint.setColorFilter(null);
        canvas.restore();//恢复画布
    }


    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }


    @Override
    public void onLeave(int index, int totalCount, float leavePercent,
                        boolean leftToRight) {
        // 和onEnter完全是相互逆行的
        mLeftToRight = !leftToRight;
        // Leaving mirrors entering: a leavePercent of 0.25 leaves 0.75 of the width tinted,
        // clipped from the opposite side.
        mClipPercent = 1 - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent,
                        boolean leftToRight) {
        mLeftToRight = leftToRight;
        // invalidate makes onDraw run again with the new clip side and width.
        mClipPercent = enterPercent;
        invalidate();
    }


    private void measureTextBounds() {
        mTextBounds = getDrawable().getBounds();
    }

    public float getTextSize() {
        return mPaint.getTextSize();
    }

    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return mClipColor;
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        // These getters return coordinates relative to the parent's left edge. The tab indicator
        // uses them to find the centred drawable.
        int contentWidth = mTextBounds.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // bottom minus top is the bounds' height, the same value getContentBottom uses.
        float contentHeight = mTextBounds.bottom - mTextBounds.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        int contentWidth = mTextBounds.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        float contentHeight = mTextBounds.height();
        return (int) (getHeight() / 2 + contentHeight / 2);
    }



    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size, and a null drawable returns null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(
                0,
                0,
                canvas.getWidth(),
                canvas.getHeight()
        );
        drawable.draw(canvas);
        return bitmap;
    }
}
