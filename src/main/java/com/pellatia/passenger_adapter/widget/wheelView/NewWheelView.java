package com.pellatia.passenger_adapter.widget.wheelView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pellatia.passenger_adapter.interfaces.IWheelEntity;
import com.pellatia.passenger_adapter.interfaces.OnSelectItemSureLisener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列 VISIBLE_ITEMS 行，中间一行为选中项。拖动后停在最近的一项，
 * 选中项变化时回调 OnSelectItemSureLisener.onWheelSelected。
 * 每项显示 IWheelEntity.getWheelText()，不是 IWheelEntity 时显示 toString()。
 */
public class NewWheelView<T> extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<T> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int itemHeight;
    private int selectedPosition;
    /**
     * 相对选中项的滚动偏移（像素），向上拖为正
     */
    private float scrollOffset;
    private float lastY;
    private int downPosition;
    private ValueAnimator snapAnimator;
    private OnSelectItemSureLisener<T> onWheelSelectedListener;

    public NewWheelView(Context context) {
        this(context, null);
    }

    public NewWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        itemHeight = (int) (44 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * scaled);
        textPaint.setColor(Color.parseColor("#90969E"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(17 * scaled);
        selectedPaint.setColor(Color.parseColor("#000D1D"));
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selectedPosition = 0;
            return;
        }
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /**
     * 选中的数据；没有数据时为 null
     */
    public T getSelectedItemData() {
        if (selectedPosition < 0 || selectedPosition >= data.size()) {
            return null;
        }
        return data.get(selectedPosition);
    }

    public void setOnWheelSelectedLener(OnSelectItemSureLisener<T> listener) {
        this.onWheelSelectedListener = listener;
    }

    private String textOf(T item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IWheelEntity) {
            String text = ((IWheelEntity) item).getWheelText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedPosition + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - scrollOffset;
            Paint paint = Math.abs(itemCenter - centerY) < itemHeight / 2f ? selectedPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2;
            canvas.drawText(textOf(data.get(index)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastY = event.getY();
                downPosition = selectedPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snap();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 滚动 dy 像素；越过一项的一半时选中项随之移动，到两端时停住
     */
    private void scrollBy(float dy) {
        scrollOffset += dy;
        while (scrollOffset > itemHeight / 2f && selectedPosition < data.size() - 1) {
            scrollOffset -= itemHeight;
            selectedPosition++;
        }
        while (scrollOffset < -itemHeight / 2f && selectedPosition > 0) {
            scrollOffset += itemHeight;
            selectedPosition--;
        }
        if (selectedPosition == 0 && scrollOffset < 0) {
            scrollOffset = Math.max(scrollOffset, -itemHeight / 2f);
        }
        if (selectedPosition == data.size() - 1 && scrollOffset > 0) {
            scrollOffset = Math.min(scrollOffset, itemHeight / 2f);
        }
        invalidate();
    }

    private void snap() {
        snapAnimator = ValueAnimator.ofFloat(scrollOffset, 0);
        snapAnimator.setDuration(150);
        snapAnimator.setInterpolator(new DecelerateInterpolator());
        snapAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.start();
        if (selectedPosition != downPosition) {
            notifySelected();
        }
    }

    private void notifySelected() {
        if (onWheelSelectedListener != null && !data.isEmpty()) {
            onWheelSelectedListener.onWheelSelected(getSelectedItemData(), selectedPosition);
        }
    }
}
