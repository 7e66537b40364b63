/*
 * Outlines text by drawing it twice per frame: first as a thick stroke in the outline colour, then
 * as normal filled text on top. Stroke width and colour come from the mapStroke styleable
 * attributes, defaulting to 8 and opaque white, and the setters change them later and trigger a
 * redraw.
 */
package com.pellatia.map_export.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellatia.map_export.R;

/**
 * 文字描边
 */
public class StrokeTextView extends AppCompatTextView {

    private TextPaint mPaint;
    private float strokeWidth = 8;
    /**
     * Only mStrokeTextColor has an initializer here; mTextColor is refreshed on each draw.
     */
    private int mTextColor, mStrokeTextColor = 0xFFFFFFFF;

    public StrokeTextView(Context context) {
        super(context);
        initAttributeSet(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(context, attrs);
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        mPaint = this.getPaint();
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.mapStroke, 0, 0);
        if (array != null) {
            strokeWidth = array.getDimension(R.styleable.mapStroke_map_stroke_width, 8);
            mStrokeTextColor = array.getColor(R.styleable.mapStroke_map_stroke_color, 0xFFFFFFFF);
            array.recycle();
        }
    }

    public void setmStrokeTextColor(int mStrokeTextColor) {
        // Redraws only when the colour actually changes.
        if (this.mStrokeTextColor != mStrokeTextColor) {
            this.mStrokeTextColor = mStrokeTextColor;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of zero or less skips the outline pass and draws only the normal text.
        if (strokeWidth > 0) {
            // 拿到当前文字颜色
            mTextColor = this.getCurrentTextColor();
            // 设定画笔参数
            mPaint.setStrokeWidth(strokeWidth);// 画笔宽度
            // Fake bold is never turned off again, so the fill pass is drawn bold too.
            mPaint.setFakeBoldText(true);//设置加粗
            //设置阴影的位置以及宽度与颜色
            mPaint.setShadowLayer(strokeWidth, 0f, 0f, 0);

            mPaint.setStyle(Paint.Style.STROKE);// 描边
            // 设定文字颜色为描边颜色
            mPaint.setColor(mStrokeTextColor);
            // The text colour is switched as well because TextView paints with its current text
            // colour rather than the paint colour alone; the saved colour is put back after the
            // stroke pass.
            setTextColor(mStrokeTextColor);
            // 拿掉渐变色
            mPaint.setShader(null);
            // 绘制文字的描边
            super.onDraw(canvas);

            // Back to fill so the second super.onDraw paints solid text over the inner half of the
            // stroke.
            mPaint.setStyle(Paint.Style.FILL);// 填充
            // 设定文字本身颜色
            setTextColor(mTextColor);
            // 还原画笔宽度与阴影
            mPaint.setStrokeWidth(0);
            mPaint.setShadowLayer(0f, 0f, 0f, 0);
        }
        // 绘制本来的内容
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float strokeWidth) {
        // Applies on the next draw; zero turns the outline off.
        this.strokeWidth = strokeWidth;
        invalidate();
    }

}
