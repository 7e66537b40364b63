/*
 * Draws a settings-style row on a single canvas with no child views: an optional centered title, a
 * left icon followed by left text, right text that ends before a trailing arrow, and an optional
 * divider on the top or bottom edge. The constructor resolves the styled attributes into colors
 * and pixel sizes. onSizeChanged builds paints and positions the icon and arrow drawables for the
 * new size, and onDraw creates any paint that is still missing. Each setter changes one field,
 * then drops the affected paint or rebuilds the drawable, and calls invalidate so the next draw
 * picks up the change.
 */
package com.pellatia.wsjc.lib_uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.lib_uikit.R;

public class ItemView extends View {
    /**
     * Values of direction that draw a divider: TOP along the top edge and BOTTOM along the bottom
     * edge. The default of -1 draws none.
     */
    private static int TOP = 1;
    private static int BOTTOM = 3;

    private Context context;

    private String title;
    private int titleColor;
    private int titleSize;

    private String leftText;
    private int leftTextSize;
    private int leftTextColor;

    private String rightText;
    private int rightTextSize;
    private int rightTextColor;

    private int iconRes;
    private int iconSize;

    private int arrowRes;
    private int arrowSize;

    /**
     * With 0, the default, the arrow drawable is loaded and positioned; with other values
     * mDrawableArrow stays unset unless setArrowDrawable supplies one.
     */
    private int arrowVisibility;

    private int paddingImageSize;

    private int direction;
    private int lineTextColor;
    /**
     * Divider stroke width, always taken from the wsresx1 dimension rather than from a styled
     * attribute.
     */
    private int lineSize;
    private int paddingLineLeftSize;
    private int paddingLineRightSize;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    /**
     * Keeps only resource ids while the TypedArray is open, then resolves them after recycle; a
     * value that is not a resource reference falls back to the default id.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        title = attributes.getString(R.styleable.ItemView_itemTitle);
        int titleColorId = attributes.getResourceId(R.styleable.ItemView_itemTitleColor, R.color.color191919);
        int titleSizeId = attributes.getResourceId(R.styleable.ItemView_itemTitleSize, R.dimen.wsresx18);

        leftText = attributes.getString(R.styleable.ItemView_itemLeftText);
        int leftTextColorId = attributes.getResourceId(R.styleable.ItemView_itemLeftTextColor, R.color.color191919);
        int leftTextSizeId = attributes.getResourceId(R.styleable.ItemView_itemLeftTextSize, R.dimen.wsresx16);

        rightText = attributes.getString(R.styleable.ItemView_itemRightText);
        // Holds the itemRightTextColor resource id, resolved below into rightTextColor.
        int rightSizeId = attributes.getResourceId(R.styleable.ItemView_itemRightTextColor, R.color.color191919);
        int rightTextSizeId = attributes.getResourceId(R.styleable.ItemView_itemRightTextSize, R.dimen.wsresx16);

        // 0 when no icon attribute is given.
        iconRes = attributes.getResourceId(R.styleable.ItemView_itemIconRes, 0);
        int sizeId = attributes.getResourceId(R.styleable.ItemView_itemIconSizes, R.dimen.wsresx1);

        arrowRes = attributes.getResourceId(R.styleable.ItemView_itemArrowRes, R.mipmap.ic_more_arrow);
        int arrowSizeId = attributes.getResourceId(R.styleable.ItemView_itemArrowSize, R.dimen.wsresx16);
        // Read as an int, so only the numeric attribute value matters here.
        arrowVisibility = attributes.getInt(R.styleable.ItemView_itemArrowVisibility, 0);

        //线样式
        direction = attributes.getInt(R.styleable.ItemView_itemLineDirection, -1);
        int lineColorId = attributes.getResourceId(R.styleable.ItemView_itemLineColor, R.color.wsres_color_ebebeb);
        int lineLeftSizeId = attributes.getResourceId(R.styleable.ItemView_itemLinePaddingLeft, R.dimen.wsresx1);
        int lineRightSizeId = attributes.getResourceId(R.styleable.ItemView_itemLinePaddingRight, R.dimen.wsresx1);

        //文本icon间距
        int paddingSizeId = attributes.getResourceId(R.styleable.ItemView_itemPaddingSpace, R.dimen.wsresx1);

        attributes.recycle();

        titleColor = ContextCompat.getColor(context, titleColorId);
        titleSize = (int) context.getResources().getDimension(titleSizeId);

        leftTextColor = ContextCompat.getColor(context, leftTextColorId);
        leftTextSize = (int) context.getResources().getDimension(leftTextSizeId);

        rightTextColor = ContextCompat.getColor(context, rightSizeId);
        rightTextSize = (int) context.getResources().getDimension(rightTextSizeId);

        //icon及间距
        iconSize = (int) context.getResources().getDimension(sizeId);
        paddingImageSize = (int) context.getResources().getDimension(paddingSizeId);

        //箭头
        arrowSize = (int) context.getResources().getDimension(arrowSizeId);

        //线颜色及间距
        lineTextColor = ContextCompat.getColor(context, lineColorId);
        paddingLineLeftSize = (int) context.getResources().getDimension(lineLeftSizeId);
        paddingLineRightSize = (int) context.getResources().getDimension(lineRightSizeId);
        lineSize = (int) context.getResources().getDimension(R.dimen.wsresx1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        // Runs on first layout and on every resize, so paints and drawable bounds follow the
        // current width and height.
        setPaint(w, h);
    }

    /**
     * Paints are built only for non-empty texts and for a positive line direction, while the icon
     * and arrow are positioned again on every call.
     */
    private void setPaint(int w, int h) {
        if (!TextUtils.isEmpty(title)) {
            initTitlePaint();
        }
        if (!TextUtils.isEmpty(leftText)) {
            initLeftTextPaint();

        }
        if (!TextUtils.isEmpty(rightText)) {
            initRightTextPaint();

        }

        if (direction > 0) {
            initPaintLine();
        }

        //图标
        updateIconDrawable(h);

        //箭头
        updateArrowDrawable(w, h);
    }

    Paint paintTitle;
    private int titleWidth;

    private void initTitlePaint() {
        paintTitle = new Paint();
        paintTitle.setAntiAlias(true);
        paintTitle.setStyle(Paint.Style.FILL);
        paintTitle.setTextSize(titleSize);
        paintTitle.setColor(titleColor);
        Rect r = new Rect();
        paintTitle.getTextBounds(title, 0, title.length(), r);

        // Measured once and reused by onDraw to center the title; every title setter clears
        // paintTitle so this width is measured again.
        titleWidth = r.right - r.left;
    }

    Paint paint;

    /**
     * No width is measured because the left text starts at a fixed x.
     */
    private void initLeftTextPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(leftTextSize);
        paint.setColor(leftTextColor);
    }

    Paint paint2;
    private int rightTextWidth;

    private void initRightTextPaint() {
        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setTextSize(rightTextSize);
        paint2.setColor(rightTextColor);


    }

    //画笔
    Paint paintLine;

    private void initPaintLine() {
        paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLine.setStrokeWidth(lineSize);
        paintLine.setColor(lineTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(title)) {
            if (paintTitle == null) {
                initTitlePaint();
            }
            // Approximates a vertically centered baseline: height 100 and size 40 give (100+40)/2
            // - 40/8 = 70 - 5 = 65.
            canvas.drawText(title, (getWidth() - titleWidth) / 2f, (getHeight() + titleSize) / 2f - (titleSize / 8f), paintTitle);
        }
        if (!TextUtils.isEmpty(leftText)) {
            if (paint == null) {
                initLeftTextPaint();

            }
            // Starts after the icon with the gap on both sides of it, x = 2*gap + iconSize, for
            // example gap 10 and icon 24 give 44. iconSize counts even when no icon is drawn.
            canvas.drawText(leftText, paddingImageSize * 2 + iconSize, (getHeight() + leftTextSize) / 2f - (leftTextSize / 8f), paint);
        }
        if (!TextUtils.isEmpty(rightText)) {
            if (paint2 == null) {
                initRightTextPaint();
            }

            // Measured on every draw because setRightText keeps paint2, so the width always
            // matches the current text.
            Rect r2 = new Rect();
            paint2.getTextBounds(rightText, 0, rightText.length(), r2);
            rightTextWidth = r2.right - r2.left;

            // Ends two gaps and one arrow width before the right edge: width 300, arrow 16, gap 10
            // and text 50 give x = 300-16-50-20 = 214.
            canvas.drawText(rightText, getWidth() - arrowSize - rightTextWidth - paddingImageSize * 2f, (getHeight() + rightTextSize) / 2f - (rightTextSize / 8f), paint2);
        }
        //线
        if ((direction > 0) && paintLine == null) {
            initPaintLine();
        }
        if (direction == TOP) {
            //上
            canvas.drawLine(paddingLineLeftSize, 0, getWidth() - paddingLineRightSize, 0, paintLine);
        } else if (direction == BOTTOM) {
            //下
            canvas.drawLine(paddingLineLeftSize, getHeight() - lineSize, getWidth() - paddingLineRightSize, getHeight() - lineSize, paintLine);

        }

        //icon
        if (mDrawable != null) {
            // Bounds come from updateIconDrawable. Drawing it after the texts and divider puts it
            // on top of them.
            mDrawable.draw(canvas);
        }
        //箭头
        if (mDrawableArrow != null) {
            mDrawableArrow.draw(canvas);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // Dropping the paint makes onDraw call initTitlePaint, which re-measures titleWidth for
        // the new text.
        paintTitle = null;
        // 刷新单个View
        invalidate();
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        paintTitle = null;
        invalidate();
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        paintTitle = null;
        invalidate();
    }

    public void setLeftText(String leftText) {
        // The left-text paint does not depend on the text, so it is kept.
        this.leftText = leftText;
        invalidate();
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        paint = null;
        invalidate();
    }

    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        paint = null;
        invalidate();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        invalidate();
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        paint2 = null;
        invalidate();
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        paint2 = null;
        invalidate();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        // Before the first layout getHeight() is 0, so the bounds use height 0 until onSizeChanged
        // positions the icon again.
        updateIconDrawable(getHeight());
        invalidate();
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        updateIconDrawable(getHeight());
        invalidate();
    }

    private Drawable mDrawable;
    private Drawable mDrawableArrow;

    private void updateIconDrawable(int h) {
        if (iconRes > lineSize) {
            mDrawable = getResources().getDrawable(iconRes);
            // Centers the icon vertically and places it paddingImageSize from the left edge, for
            // example height 60 and icon 24 give a top of 18.
            int top = (int) ((h - iconSize) / 2f);
            mDrawable.setBounds(paddingImageSize, top, paddingImageSize + iconSize, top + iconSize);
        }
    }

    private void updateArrowDrawable(int w, int h) {
        if (arrowVisibility == 0) {
            mDrawableArrow = getResources().getDrawable(arrowRes);
            int top = (int) ((h - arrowSize) / 2f);
            // Right-aligned with paddingImageSize from the edge: width 300, arrow 16 and gap 10
            // give left 274 and right 290.
            mDrawableArrow.setBounds(w - arrowSize - paddingImageSize, top, w - paddingImageSize, top + arrowSize);
        }
    }

    public void setArrowRes(int arrowRes) {
        this.arrowRes = arrowRes;
        // Before the first layout, width and height are 0, so onSizeChanged repositions the arrow
        // later.
        updateArrowDrawable(getWidth(), getHeight());
        invalidate();
    }

    public void setArrowSize(int arrowSize) {
        this.arrowSize = arrowSize;
        updateArrowDrawable(getWidth(), getHeight());
        invalidate();
    }

    public void setArrowDrawable(Drawable mDrawableArrow) {
        // The drawable keeps its own bounds. While arrowVisibility is 0, a later resize,
        // setArrowRes or setArrowSize replaces it with arrowRes.
        this.mDrawableArrow = mDrawableArrow;
        invalidate();
    }


}
