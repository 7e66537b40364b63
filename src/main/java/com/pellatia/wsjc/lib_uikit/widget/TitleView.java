/*
 * A title bar view that draws a centered title, an optional back arrow and left text on the left,
 * an optional icon and right text on the right, plus an optional divider line. XML attributes are
 * read once in initView. onSizeChanged builds the paints and drawable bounds. onDraw lazily
 * rebuilds any paint that a setter has cleared. onTouchEvent maps ACTION_UP x positions onto
 * horizontal zones that use the same arithmetic as the drawing code, then calls the matching
 * listener.
 */
package com.pellatia.wsjc.lib_uikit.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.lib_uikit.R;

public class TitleView extends View{
    private int titleColor; //title字体颜色
    private int titleSize; //title字体大小
    private String leftText;//左边textView 的文字
    private int leftTextColor;
    private int leftTextSize;
    private String rightText;
    private int rightTextColor;
    private int rightTextSize;
    private int iconRes; //右边的icon图片
    private int iconSize;
    private int arrowRes;
    private int arrowSize;
    private int paddingImageSize; //左右icon图片的左右padding
    private int arrowVisibility;
    /**
     * Any other value, including the default 4 used in initView, matches neither TOP nor BOTTOM,
     * so no line is drawn.
     */
    private int direction; //0，不画  1，上边画  3，下边画
    private int lineTextColor;
    private int lineSize; //线的大小
    private static int TOP = 1;
    private static int BOTTOM = 3;
    /**
     * Set on ACTION_DOWN inside the arrow zone and cleared on the next non-MOVE action; while
     * true, onDraw fills a pressed background behind the arrow.
     */
    private boolean drawArrowBg;

    /**
     * Each paint is null until measured; setters null it again so onDraw re-measures the text and
     * refreshes the matching width and height fields.
     */
    Paint paintTitle;
    Paint paint;
    Paint paint2;
    Paint paintLine;

    private int titleWidth;
    private int titleHeight;
    private Drawable mDrawable; //icon
    private Drawable mDrawableArrow; //返回箭头
    /**
     * Text widths feed both drawing and the touch zones, so they stay 0 until the matching paint
     * has been built.
     */
    private int leftTextWidth;
    private int leftTextHeight;
    private int rightTextWidth;
    private int rightTextHeight;
    private View.OnClickListener backListener, leftListener, iconListener, rightListener;
    private Context context;
    private String title;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        // super.onTouchEvent returns true for a clickable view, so the gesture that starts with
        // ACTION_DOWN keeps being delivered and ACTION_UP reaches the hit tests below.
        setClickable(true);//为了能点击
    }

    private void initView(Context context, AttributeSet attrs){
        this.context = context;
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Every attribute except the text, arrowVisibility and direction is read as a resource id
        // with a fallback id, then resolved after recycle. A literal color or dimension in XML
        // falls back to the default id.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        title = array.getString(R.styleable.TitleView_title);
        int titleColorId = array.getResourceId(R.styleable.TitleView_titleColor, R.color.wsres_color_333333);
        int titleSizeId = array.getResourceId(R.styleable.TitleView_titleSize, R.dimen.wsresx18);

        leftText = array.getString(R.styleable.TitleView_text);
        int leftTextColorId = array.getResourceId(R.styleable.TitleView_textColor, R.color.wsres_color_333333);
        int leftTextSizeId = array.getResourceId(R.styleable.TitleView_textSize, R.dimen.wsresx16);

        rightText = array.getString(R.styleable.TitleView_text2);
        int rightTextColorId = array.getResourceId(R.styleable.TitleView_textColor2, R.color.wsres_color_333333);
        int rightTextSizeId = array.getResourceId(R.styleable.TitleView_textSize2, R.dimen.wsresx16);

        iconRes = array.getResourceId(R.styleable.TitleView_iconRes, 0);
        int iconSizeId= array.getResourceId(R.styleable.TitleView_iconSizes, R.dimen.wsresx1);
        arrowRes = array.getResourceId(R.styleable.TitleView_arrowRes, R.mipmap.icon_back_black);
        int arrowSizeId = array.getResourceId(R.styleable.TitleView_arrowSize, R.dimen.wsresx24);
        int paddingImageSizeId = array.getResourceId(R.styleable.TitleView_paddingImage, R.dimen.wsresx8);
        arrowVisibility = array.getInt(R.styleable.TitleView_arrowVisibility, View.VISIBLE);
        direction = array.getInt(R.styleable.TitleView_direction, 4);
        int lineColorId = array.getResourceId(R.styleable.TitleView_lineColor, R.color.wsres_color_ebebeb);
        array.recycle();

        titleColor = ContextCompat.getColor(context, titleColorId);
        // getDimension yields pixels; the int cast truncates any fraction, and all later layout
        // math works in these integer pixels.
        titleSize = (int) context.getResources().getDimension(titleSizeId);

        leftTextColor = ContextCompat.getColor(context, leftTextColorId);
        leftTextSize = (int) context.getResources().getDimension(leftTextSizeId);

        rightTextColor = ContextCompat.getColor(context, rightTextColorId);
        rightTextSize = (int) context.getResources().getDimension(rightTextSizeId);

        iconSize = (int) context.getResources().getDimension(iconSizeId);
        paddingImageSize = (int) context.getResources().getDimension(paddingImageSizeId);
        arrowSize = (int) context.getResources().getDimension(arrowSizeId);
        lineTextColor = ContextCompat.getColor(context, lineColorId);
        // Line thickness is always this fixed dimension; no attribute or setter changes it.
        lineSize = (int) context.getResources().getDimension(R.dimen.wsresx1);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pressed highlight is tracked only when the arrow is shown. ACTION_DOWN inside the
        // arrow zone turns it on. UP, CANCEL and any other non-MOVE action turns it off, so
        // dragging keeps the highlight until release.
        if(arrowVisibility == View.VISIBLE){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                float x = event.getX();
                int leftMargin = 0;
                int arrowMaxMargin = arrowSize + paddingImageSize;
                // The arrow zone spans x in (0, arrowSize + paddingImageSize), for example (0, 32)
                // with arrowSize 24 and padding 8; the bounds are exclusive, so x exactly 0 does
                // not count.
                if (x > leftMargin && x < arrowMaxMargin && arrowVisibility == View.VISIBLE) {
                    //视图无效化，让其重新调用onDraw方法进行画布填充
                    drawArrowBg = true;
                    invalidate();
                }
            }else if(event.getAction() != MotionEvent.ACTION_MOVE){
                //视图无效化，让其重新调用onDraw方法进行画布填充
                drawArrowBg = false;
                invalidate();
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            int leftMargin = 0;
            int arrowMaxMargin = arrowSize + paddingImageSize;
            // These bounds mirror onDraw. Left text starts at arrowSize + 2*padding, for example
            // 40, and ends 40 + leftTextWidth. The icon zone is the last padding + iconSize
            // pixels, for example 1048 to 1080 on a 1080-wide view. Right text ends 2*padding +
            // iconSize from the right edge.
            int minLeftText = arrowMaxMargin + paddingImageSize;
            int maxLeftText = minLeftText + leftTextWidth;
            int minIcon = getWidth() - paddingImageSize - iconSize;
            int maxIcon = getWidth();
            int minRightText = getWidth() - paddingImageSize * 2 - iconSize - rightTextWidth;
            int maxRightText = getWidth() - paddingImageSize * 2 - iconSize;
            // A tap in the arrow zone is always consumed. It goes to backListener if set, else it
            // finishes the hosting Activity when the context is one, else nothing happens.
            if (x > leftMargin && x < arrowMaxMargin && arrowVisibility == View.VISIBLE) {
                if(backListener != null){
                    backListener.onClick(this);
                } else if(context instanceof Activity){
                    Activity activity = (Activity) context;
                    activity.finish();
                }
                return true;
            }
            // The zones are tried in order. Left text, icon and right text only consume the event
            // when their listener is set; with no listener, the check falls through to the next
            // zone and finally to super.
            if (x > minLeftText && x < maxLeftText && !TextUtils.isEmpty(leftText)) {
                if(leftListener != null){
                    leftListener.onClick(this);
                    return true;
                }
            }
            if(x > minIcon && x < maxIcon && iconRes != 0){
                if(iconListener != null){
                    iconListener.onClick(this);
                    return true;
                }
            }
            if(x > minRightText && x < maxRightText && !TextUtils.isEmpty(rightText)){
                if(rightListener != null){
                    rightListener.onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void initTitlePaint() {
        paintTitle = new Paint();
        paintTitle.setAntiAlias(true);
        paintTitle.setStyle(Paint.Style.FILL);
        paintTitle.setTextSize(titleSize);
        paintTitle.setColor(titleColor);
        Rect bounds = new Rect();
        // getTextBounds gives the tight pixel box of the glyphs. Its height is usually smaller
        // than the text size and is used in onDraw for vertical placement. This runs only when the
        // title is non-empty.
        paintTitle.getTextBounds(this.title, 0, this.title.length(), bounds);
        // 计算出width 和 Height
        titleWidth = bounds.right - bounds.left;
        titleHeight = bounds.bottom - bounds.top;
    }

    private void initLeftTextPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(leftTextSize);
        paint.setColor(leftTextColor);
        Rect bounds = new Rect();
        paint.getTextBounds(this.leftText, 0, this.leftText.length(), bounds);
        // 计算出width 和 Height
        leftTextWidth = bounds.right - bounds.left;
        leftTextHeight = bounds.bottom - bounds.top;
    }

    private void initRightTextPaint() {
        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setTextSize(rightTextSize);
        paint2.setColor(rightTextColor);
        Rect bounds = new Rect();
        paint2.getTextBounds(this.rightText, 0, this.rightText.length(), bounds);
        // 计算出width 和 Height
        rightTextWidth = bounds.right - bounds.left;
        rightTextHeight = bounds.bottom - bounds.top;
    }

    //onSizeChanged 每次view尺寸变化时都会调用
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(!TextUtils.isEmpty(this.title)){
            initTitlePaint();
        }

        if(!TextUtils.isEmpty(this.leftText)){
            initLeftTextPaint();
        }

        if(!TextUtils.isEmpty(this.rightText)){
            initRightTextPaint();
        }

        // paintLine serves both the divider and the pressed-arrow background, so both use
        // lineColor.
        paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLine.setStrokeWidth(lineSize); //画笔宽度
        paintLine.setColor(lineTextColor);

        initIconDrawable(w, h);
        initArrowDrawable(h);
    }

    private void initIconDrawable(int w, int h) {
        if(iconRes != 0){
            mDrawable = getResources().getDrawable(iconRes);
            // Despite the name, this is the top offset that centers the icon vertically, for
            // example (100 - 24) / 2 = 38; horizontally the icon sits paddingImageSize from the
            // right edge.
            int leftMargin = (int) ((h - iconSize) / 2.0f);
            mDrawable.setBounds(w - iconSize - paddingImageSize, leftMargin, w - paddingImageSize, leftMargin + iconSize);
        } else {
            // Clearing the drawable when iconRes is 0 lets setIconRes(0) remove the icon; the
            // touch code also skips the icon zone for 0.
            mDrawable = null;
        }
    }

    private void initArrowDrawable(int h) {
        // When the arrow is not visible the drawable is left as it was. If it was never created,
        // onDraw draws no arrow and the back zone stays inactive.
        if(arrowVisibility == View.VISIBLE){
            mDrawableArrow = getResources().getDrawable(arrowRes);
            int leftMargin = (int) ((h - arrowSize) / 2.0f);
            // The arrow sits from paddingImageSize to paddingImageSize + arrowSize horizontally,
            // centered vertically like the icon.
            mDrawableArrow.setBounds(paddingImageSize, leftMargin, paddingImageSize + arrowSize, leftMargin + arrowSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!TextUtils.isEmpty(this.title)){
            if(paintTitle == null){
                initTitlePaint();
            }
            // The x value centers the measured width. The baseline is (height + size)/2 minus
            // twice the gap between text size and glyph height, for example (100 + 36)/2 - (36 -
            // 26)*2 = 48.
            canvas.drawText(this.title, (getWidth() - titleWidth)/2.0f, (getHeight() + titleSize)/2.0f - (titleSize-titleHeight) * 2.0f, paintTitle);
        }
        if(!TextUtils.isEmpty(this.leftText)){
            if(paint == null){
                initLeftTextPaint();
            }
            // Starts at arrowSize + 2*padding, the same point the touch code uses for minLeftText,
            // whether or not the arrow is shown.
            canvas.drawText(this.leftText, arrowSize + paddingImageSize * 2, (getHeight() + leftTextSize)/2.0f - (leftTextSize - leftTextHeight) * 2.0f, paint);
        }
        if(!TextUtils.isEmpty(this.rightText)){
            if(paint2 == null){
                initRightTextPaint();
            }
            // The right edge of the text lands 2*padding + iconSize from the view edge, matching
            // maxRightText; this space is reserved even when there is no icon.
            canvas.drawText(this.rightText, getWidth() - iconSize - rightTextWidth - paddingImageSize*1.0f * 2, (getHeight() + rightTextSize)/2.0f - (rightTextSize-rightTextHeight) * 2.0f, paint2);
        }
        if(direction == TOP){ //上边画
            canvas.drawLine(0f, 0f,
                    getWidth(), 0f, paintLine);
        }else if(direction == BOTTOM){ //下边画
            // Offsetting by lineSize keeps the full stroke thickness inside the view.
            canvas.drawLine(0f, getHeight() - lineSize,
                    getWidth(), getHeight() - lineSize, paintLine);
        }
        if(mDrawable != null){
            mDrawable.draw(canvas);
        }
        if(mDrawableArrow != null){
            if(drawArrowBg){
                // The highlight is drawn after the icon but before the arrow, so the arrow stays
                // on top of its pressed background. It covers the full height from x 0 to
                // arrowSize + 2*padding.
                canvas.drawRect(0, 0, paddingImageSize * 2 + arrowSize, getHeight(), paintLine);
            }
            mDrawableArrow.draw(canvas);
        }
    }

    public void setBackListener(OnClickListener backListener) {
        this.backListener = backListener;
    }

    public void setLeftListener(OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setIconListener(OnClickListener iconListener) {
        this.iconListener = iconListener;
    }

    public void setRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    /**
     * Clearing paintTitle makes onDraw re-measure the new text; titleWidth keeps its old value
     * until that redraw happens.
     */
    public void setTitle(String title){
        this.title = title;
        this.paintTitle = null; // 重新测量文字
        this.invalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        this.paintTitle = null;
        this.invalidate();
    }

    /**
     * The value goes straight to Paint.setTextSize, so it is in pixels, not a resource id like the
     * XML attribute.
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        this.paintTitle = null;
        this.invalidate();
    }

    /**
     * leftTextWidth, which the touch zone depends on, is refreshed only when onDraw rebuilds the
     * paint.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        this.paint = null;
        this.invalidate();
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        this.paint = null;
        this.invalidate();
    }

    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        this.paint = null;
        this.invalidate();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        this.paint2 = null;
        this.invalidate();
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        this.paint2 = null;
        this.invalidate();
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        this.paint2 = null;
        this.invalidate();
    }

    /**
     * Bounds are recomputed from the current size. Before the first layout both are 0, and
     * onSizeChanged later recomputes them anyway.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        initIconDrawable(getWidth(), getHeight());
        this.invalidate();
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        initIconDrawable(getWidth(), getHeight());
        this.invalidate();
    }

    /**
     * This only takes effect while the arrow is visible, because initArrowDrawable skips loading
     * otherwise.
     */
    public void setArrowRes(int arrowRes) {
        this.arrowRes = arrowRes;
        initArrowDrawable(getHeight());
        this.invalidate();
    }

    /**
     * The new size also moves the arrow touch zone and the left text on the next draw, since both
     * are derived from arrowSize.
     */
    public void setArrowSize(int arrowSize) {
        this.arrowSize = arrowSize;
        initArrowDrawable(getHeight());
        this.invalidate();
    }
}
