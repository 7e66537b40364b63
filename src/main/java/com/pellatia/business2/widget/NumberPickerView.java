package com.pellatia.business2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * 滚轮选择器：上下滑动选择 minValue 到 maxValue 之间的值，显示 displayedValues 中对应的文字
 * （值 value 显示 displayedValues[value - minValue]）。滚动停下后值若有变化，回调 OnValueChangeListener；
 * setValue 不回调。
 */
public class NumberPickerView extends View {

    private static final int SHOWN_COUNT = 3;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 44;
    private static final int SNAP_DURATION = 200;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_DIVIDER = 0xFFE5E5E5;

    private String[] mDisplayedValues;
    private int mMinValue = 0;
    private int mMaxValue = 0;
    private int mValue = 0;
    private OnValueChangeListener mOnValueChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSizeSelected;
    private final float mTextSizeNormal;
    private final float mDividerHeight;
    private final int mDefaultItemHeight;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumFlingVelocity;
    private final int mMaximumFlingVelocity;
    private VelocityTracker mVelocityTracker;

    /**
     * 内容的滚动位置，(value - minValue) * itemHeight 时 value 在正中
     */
    private float mCurrentY;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private boolean mScrolling;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSizeSelected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mDividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        mDefaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * 设置显示的文字
     *
     * @param displayedValues 文字，值 value 显示 displayedValues[value - minValue]
     * @param needRefresh     true 时停止正在进行的滚动，立即按新数据重绘
     */
    public void setDisplayedValues(String[] displayedValues, boolean needRefresh) {
        mDisplayedValues = displayedValues;
        if (displayedValues != null && displayedValues.length > 0 && mMaxValue - mMinValue + 1 > displayedValues.length) {
            mMaxValue = mMinValue + displayedValues.length - 1;
        }
        if (needRefresh) {
            stopScrolling();
        }
        applyValue(clamp(mValue));
        if (needRefresh) {
            invalidate();
        }
    }

    public String[] getDisplayedValues() {
        return mDisplayedValues;
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        if (mMaxValue < mMinValue) {
            mMaxValue = mMinValue;
        }
        applyValue(clamp(mValue));
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = Math.max(maxValue, mMinValue);
        applyValue(clamp(mValue));
    }

    public int getMinValue() {
        return mMinValue;
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    /**
     * 选中 value（超出范围时取边界值），不回调监听
     */
    public void setValue(int value) {
        stopScrolling();
        applyValue(clamp(value));
    }

    public int getValue() {
        return mValue;
    }

    private int clamp(int value) {
        return Math.max(mMinValue, Math.min(mMaxValue, value));
    }

    private void applyValue(int value) {
        mValue = value;
        if (!mDragging && !mScrolling) {
            mCurrentY = (mValue - mMinValue) * getItemHeight();
        }
        invalidate();
    }

    private void stopScrolling() {
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mScrolling = false;
        mDragging = false;
    }

    private int getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? Math.max(1, height / SHOWN_COUNT) : mDefaultItemHeight;
    }

    private float getMaxScrollY() {
        return (mMaxValue - mMinValue) * getItemHeight();
    }

    private String getText(int value) {
        int index = value - mMinValue;
        if (mDisplayedValues != null && index >= 0 && index < mDisplayedValues.length) {
            return mDisplayedValues[index];
        }
        return String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = mDefaultItemHeight * SHOWN_COUNT + getPaddingTop() + getPaddingBottom();
        int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stopScrolling();
        mCurrentY = (mValue - mMinValue) * getItemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        mPaint.setColor(COLOR_DIVIDER);
        canvas.drawRect(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f + mDividerHeight, mPaint);
        canvas.drawRect(getPaddingLeft(), centerY + itemHeight / 2f - mDividerHeight, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, mPaint);

        int count = mMaxValue - mMinValue + 1;
        int first = Math.max(0, (int) Math.floor(mCurrentY / itemHeight) - SHOWN_COUNT / 2 - 1);
        int last = Math.min(count - 1, (int) Math.ceil(mCurrentY / itemHeight) + SHOWN_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            float itemCenterY = centerY + i * itemHeight - mCurrentY;
            float distance = Math.abs(itemCenterY - centerY);
            if (distance > itemHeight * (SHOWN_COUNT / 2f + 0.5f)) {
                continue;
            }
            float fraction = Math.min(1f, distance / itemHeight);
            mPaint.setTextSize(mTextSizeSelected + (mTextSizeNormal - mTextSizeSelected) * fraction);
            mPaint.setColor(fraction < 0.5f ? COLOR_SELECTED : COLOR_NORMAL);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            float baseline = itemCenterY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(getText(mMinValue + i), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mMaxValue <= mMinValue) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mScrolling = false;
                mDragging = true;
                mDownY = mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                mCurrentY = Math.max(0, Math.min(getMaxScrollY(), mCurrentY - dy));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // 点击上下两行时滚动一格
                    float centerY = getHeight() / 2f;
                    int itemHeight = getItemHeight();
                    if (event.getY() < centerY - itemHeight / 2f) {
                        smoothScrollTo(Math.round(mCurrentY / itemHeight) - 1);
                    } else if (event.getY() > centerY + itemHeight / 2f) {
                        smoothScrollTo(Math.round(mCurrentY / itemHeight) + 1);
                    } else {
                        smoothScrollTo(Math.round(mCurrentY / itemHeight));
                    }
                    performClick();
                } else if (Math.abs(velocityY) > mMinimumFlingVelocity) {
                    mScrolling = true;
                    mScroller.fling(0, (int) mCurrentY, 0, -velocityY, 0, 0, 0, (int) getMaxScrollY());
                    postInvalidateOnAnimation();
                } else {
                    smoothScrollTo(Math.round(mCurrentY / getItemHeight()));
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                smoothScrollTo(Math.round(mCurrentY / getItemHeight()));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 滚动到第 index 项（相对 minValue），停下后确定选中值
     */
    private void smoothScrollTo(int index) {
        int target = Math.max(0, Math.min(mMaxValue - mMinValue, index)) * getItemHeight();
        int dy = target - (int) mCurrentY;
        if (dy == 0) {
            mCurrentY = target;
            onScrollFinished();
            return;
        }
        mScrolling = true;
        mScroller.startScroll(0, (int) mCurrentY, 0, dy, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!mScrolling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mCurrentY = mScroller.getCurrY();
            postInvalidateOnAnimation();
            return;
        }
        int itemHeight = getItemHeight();
        int target = Math.round(mCurrentY / itemHeight) * itemHeight;
        if ((int) mCurrentY != target) {
            mScroller.startScroll(0, (int) mCurrentY, 0, target - (int) mCurrentY, SNAP_DURATION);
            postInvalidateOnAnimation();
            return;
        }
        mCurrentY = target;
        onScrollFinished();
    }

    private void onScrollFinished() {
        mScrolling = false;
        int oldValue = mValue;
        int newValue = clamp(mMinValue + Math.round(mCurrentY / getItemHeight()));
        mValue = newValue;
        mCurrentY = (mValue - mMinValue) * getItemHeight();
        invalidate();
        if (oldValue != newValue && mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange(this, oldValue, newValue);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
